/*
 * Gives typed access to the views of the activity_sponsorsip layout, either by inflating that
 * layout or by binding a view that is already inflated. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.activity_sponsorsip. The short overloads fill in
 * DataBindingUtil's default component before delegating. A concrete subclass passes the views in
 * through the protected constructor, which stores each in a final field, so the fields are set
 * once per binding and never reassigned.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvera.opendrivers.R;

/**
 * Holds a typed reference to each view with an id in activity_sponsorsip.
 */
public abstract class ActivitySponsorsipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyReferralUser;

  @NonNull
  public final TextView tvHeadingCode;

  @NonNull
  public final TextView tvHeadingUsers;

  @NonNull
  public final TextView tvRefererCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTncUrl;

  /**
   * Views arrive in this parameter order, not in layout order, and the subclass casts each from
   * its slot to match. Reordering the parameters without changing the subclass would put views
   * into the wrong fields or fail on a cast.
   */
  protected ActivitySponsorsipBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView ivBack, ImageView ivShare, LinearLayout llToolbar, ProgressBar progressBar, RecyclerView recyclerView, TextView tvEmptyReferralUser, TextView tvHeadingCode, TextView tvHeadingUsers, TextView tvRefererCode, TextView tvTitle, TextView tvTncUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvEmptyReferralUser = tvEmptyReferralUser;
    this.tvHeadingCode = tvHeadingCode;
    this.tvHeadingUsers = tvHeadingUsers;
    this.tvRefererCode = tvRefererCode;
    this.tvTitle = tvTitle;
    this.tvTncUrl = tvTncUrl;
  }

  @NonNull
  public static ActivitySponsorsipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload, so both paths
    // inflate the layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySponsorsipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true the inflated tree is added to root.
    // With a null root, the root view's layout_ attributes are not resolved against a parent.
    return ViewDataBinding.<ActivitySponsorsipBinding>inflateInternal(inflater, R.layout.activity_sponsorsip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySponsorsipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySponsorsipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned tree stands alone and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivitySponsorsipBinding>inflateInternal(inflater, R.layout.activity_sponsorsip, null, false, component);
  }

  public static ActivitySponsorsipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySponsorsipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sponsorsip. The layout id lets
    // ViewDataBinding return the binding for that layout, and the cast relies on it being this
    // type.
    return (ActivitySponsorsipBinding)bind(component, view, R.layout.activity_sponsorsip);
  }
}

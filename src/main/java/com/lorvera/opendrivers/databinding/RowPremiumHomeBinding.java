/*
 * Gives typed access to the views of the row_premium_home layout, a card row with a star image, a
 * message and a read-more button. Instances come from inflating the layout or from binding an
 * existing root view. Each route resolves through ViewDataBinding with R.layout.row_premium_home.
 * The protected constructor assigns the views handed in by the subclass to final fields, one
 * assignment each.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvera.opendrivers.R;

/**
 * Holds a typed reference to each view with an id in row_premium_home.
 */
public abstract class RowPremiumHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReadMore;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final LinearLayout llPremiumHome;

  @NonNull
  public final TextView tvPremiumMsg;

  /**
   * The parameter order is the contract with the subclass, which casts each slot in this order;
   * llPremiumHome here is the layout's root.
   */
  protected RowPremiumHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnReadMore, CardView cardView, ImageView ivStar, LinearLayout llPremium, LinearLayout llPremiumHome, TextView tvPremiumMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadMore = btnReadMore;
    this.cardView = cardView;
    this.ivStar = ivStar;
    this.llPremium = llPremium;
    this.llPremiumHome = llPremiumHome;
    this.tvPremiumMsg = tvPremiumMsg;
  }

  @NonNull
  public static RowPremiumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so both overloads take the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPremiumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the row is returned unattached, which leaves adding it to the
    // parent to the caller.
    return ViewDataBinding.<RowPremiumHomeBinding>inflateInternal(inflater, R.layout.row_premium_home, root, attachToRoot, component);
  }

  @NonNull
  public static RowPremiumHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPremiumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against one.
    return ViewDataBinding.<RowPremiumHomeBinding>inflateInternal(inflater, R.layout.row_premium_home, null, false, component);
  }

  public static RowPremiumHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPremiumHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a row_premium_home root. The cast relies on ViewDataBinding returning this
    // layout's binding for that id.
    return (RowPremiumHomeBinding)bind(component, view, R.layout.row_premium_home);
  }
}

/*
 * Holds typed, non-null references to the views of the activity_ride_user layout, plus a nested
 * binding for its included toolbar, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. A subclass finds each view and passes it to the
 * protected constructor, which stores it in a final field and registers the toolbar binding as
 * contained. The overloads that take no component forward to the deprecated ones with
 * DataBindingUtil's default component, so every path ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_ride_user.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.custom.CircleAppCompatImageView;

/**
 * Abstract: callers get an instance only from the inflate and bind factories below, which return
 * the subclass the data binding library maps to this layout, and then reach views through these
 * fields instead of findViewById.
 */
public abstract class ActivityRideUserBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineVertical;

  /**
   * The included toolbar is exposed as its own binding rather than as a plain view, so its views
   * and pending bindings are reached through this object.
   */
  @NonNull
  public final ToolbarRideReadyBinding includeLayout;

  @NonNull
  public final ImageView ivCallContact;

  @NonNull
  public final CircleAppCompatImageView ivContactUser;

  @NonNull
  public final ImageView ivLeble;

  @NonNull
  public final LinearLayout llCancelRace;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvCancelRace;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDateHour;

  @NonNull
  public final TextView tvDateTimeField;

  @NonNull
  public final TextView tvHeadingContact;

  @NonNull
  public final TextView tvLeble;

  @NonNull
  public final TextView tvMarkAsComplete;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvReportAProblem;

  @NonNull
  public final TextView tvStepFirst;

  @NonNull
  public final TextView tvStepSecond;

  @NonNull
  public final TextView tvToTakeInFrontOfTheChurch;

  @NonNull
  public final View viewBgPayment;

  @NonNull
  public final View viewContact;

  @NonNull
  public final View viewFreeGap;

  @NonNull
  public final View viewGapContact;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityRideUserBindingImpl passes 1, reserved for the included toolbar binding.
   */
  protected ActivityRideUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineVertical, ToolbarRideReadyBinding includeLayout, ImageView ivCallContact,
      CircleAppCompatImageView ivContactUser, ImageView ivLeble, LinearLayout llCancelRace,
      ScrollView scrollView2, TextView tvCancelRace, TextView tvContactName, TextView tvDateHour,
      TextView tvDateTimeField, TextView tvHeadingContact, TextView tvLeble,
      TextView tvMarkAsComplete, TextView tvNote, TextView tvPayment, TextView tvPrice,
      TextView tvPriceSymbol, TextView tvReportAProblem, TextView tvStepFirst, TextView tvStepSecond,
      TextView tvToTakeInFrontOfTheChurch, View viewBgPayment, View viewContact, View viewFreeGap,
      View viewGapContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVertical = guidelineVertical;
    this.includeLayout = includeLayout;
    // The field is assigned first because this call reads it; registering the toolbar as a
    // contained binding links it to this parent binding.
    setContainedBinding(this.includeLayout);
    this.ivCallContact = ivCallContact;
    this.ivContactUser = ivContactUser;
    this.ivLeble = ivLeble;
    this.llCancelRace = llCancelRace;
    this.scrollView2 = scrollView2;
    this.tvCancelRace = tvCancelRace;
    this.tvContactName = tvContactName;
    this.tvDateHour = tvDateHour;
    this.tvDateTimeField = tvDateTimeField;
    this.tvHeadingContact = tvHeadingContact;
    this.tvLeble = tvLeble;
    this.tvMarkAsComplete = tvMarkAsComplete;
    this.tvNote = tvNote;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvReportAProblem = tvReportAProblem;
    this.tvStepFirst = tvStepFirst;
    this.tvStepSecond = tvStepSecond;
    this.tvToTakeInFrontOfTheChurch = tvToTakeInFrontOfTheChurch;
    this.viewBgPayment = viewBgPayment;
    this.viewContact = viewContact;
    this.viewFreeGap = viewFreeGap;
    this.viewGapContact = viewGapContact;
  }

  /**
   * Forwards with DataBindingUtil.getDefaultComponent(), so callers that use no custom binding
   * component need not pass one.
   */
  @NonNull
  public static ActivityRideUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ride_user under root, attaching the result only
    // when attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityRideUserBinding>inflateInternal(inflater, R.layout.activity_ride_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached and the caller adds it
    // to a parent, for example with setContentView.
    return ViewDataBinding.<ActivityRideUserBinding>inflateInternal(inflater, R.layout.activity_ride_user, null, false, component);
  }

  @NonNull
  public static ActivityRideUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds this layout; the cast assumes the view was inflated from
    // activity_ride_user, not from another layout.
    return (ActivityRideUserBinding)bind(component, view, R.layout.activity_ride_user);
  }
}

/*
 * Holds the ride-ready screen's root layout, guideline, image, two linear rows, progress bar,
 * scroll view, text views and two plain views as final public fields, plus the binding of an
 * included toolbar layout. The constructor stores them and links the toolbar binding to this one
 * as its container. Static factories either inflate the ride-ready layout or wrap an already
 * inflated view; those without a component argument forward DataBindingUtil's default component to
 * deprecated overloads, which pass the layout id to the data binding runtime.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

public abstract class ActivityRideReadyBinding extends ViewDataBinding {
  /**
   * The root layout; the implementation's include table places the toolbar include inside it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout guideline, an invisible helper that other views in the layout can be
   * positioned against.
   */
  @NonNull
  public final Guideline guidelineVertical;

  /**
   * A binding for the included toolbar layout, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarRideReadyBinding includeLayout;

  @NonNull
  public final ImageView ivLeble;

  @NonNull
  public final LinearLayout llAccepter;

  @NonNull
  public final LinearLayout llReportAProblem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvBottomFirst;

  @NonNull
  public final TextView tvBottomSecond;

  @NonNull
  public final TextView tvBottomThird;

  @NonNull
  public final TextView tvCommissionPercent;

  @NonNull
  public final TextView tvCreationDate;

  @NonNull
  public final TextView tvDateHour;

  @NonNull
  public final TextView tvDateTimeField;

  @NonNull
  public final TextView tvHistoryCommissionPaid;

  @NonNull
  public final TextView tvLeble;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentBoard;

  @NonNull
  public final TextView tvPaymentCv;

  @NonNull
  public final TextView tvPaypalEmail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvReportAProblem;

  @NonNull
  public final TextView tvToTakeInFrontOfTheChurch;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewBgPayment;

  @NonNull
  public final View viewFreeGap;

  /**
   * Parameters follow alphabetical field order rather than layout order, so each caller must pass
   * views in this exact sequence; two TextViews swapped would still compile.
   */
  protected ActivityRideReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Guideline guidelineVertical,
      ToolbarRideReadyBinding includeLayout, ImageView ivLeble, LinearLayout llAccepter,
      LinearLayout llReportAProblem, ProgressBar progressBar, ScrollView scrollView2,
      TextView tvBottomFirst, TextView tvBottomSecond, TextView tvBottomThird,
      TextView tvCommissionPercent, TextView tvCreationDate, TextView tvDateHour,
      TextView tvDateTimeField, TextView tvHistoryCommissionPaid, TextView tvLeble,
      TextView tvNote, TextView tvPayment, TextView tvPaymentBoard, TextView tvPaymentCv,
      TextView tvPaypalEmail, TextView tvPrice, TextView tvPriceSymbol, TextView tvReportAProblem,
      TextView tvToTakeInFrontOfTheChurch, View viewBgPayment, View viewFreeGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.guidelineVertical = guidelineVertical;
    this.includeLayout = includeLayout;
    // Marks this binding as the container of the toolbar binding, so the toolbar's rebind requests
    // run through this one; it must follow the assignment because it reads the stored field.
    setContainedBinding(this.includeLayout);
    this.ivLeble = ivLeble;
    this.llAccepter = llAccepter;
    this.llReportAProblem = llReportAProblem;
    this.progressBar = progressBar;
    this.scrollView2 = scrollView2;
    this.tvBottomFirst = tvBottomFirst;
    this.tvBottomSecond = tvBottomSecond;
    this.tvBottomThird = tvBottomThird;
    this.tvCommissionPercent = tvCommissionPercent;
    this.tvCreationDate = tvCreationDate;
    this.tvDateHour = tvDateHour;
    this.tvDateTimeField = tvDateTimeField;
    this.tvHistoryCommissionPaid = tvHistoryCommissionPaid;
    this.tvLeble = tvLeble;
    this.tvNote = tvNote;
    this.tvPayment = tvPayment;
    this.tvPaymentBoard = tvPaymentBoard;
    this.tvPaymentCv = tvPaymentCv;
    this.tvPaypalEmail = tvPaypalEmail;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvReportAProblem = tvReportAProblem;
    this.tvToTakeInFrontOfTheChurch = tvToTakeInFrontOfTheChurch;
    this.viewBgPayment = viewBgPayment;
    this.viewFreeGap = viewFreeGap;
  }

  @NonNull
  public static ActivityRideReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityRideReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new root to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityRideReadyBinding>inflateInternal(inflater, R.layout.activity_ride_ready, root, attachToParent, component);
  }

  @NonNull
  public static ActivityRideReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityRideReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityRideReadyBinding>inflateInternal(inflater, R.layout.activity_ride_ready, null, false, component);
  }

  public static ActivityRideReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityRideReadyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_ride_ready hierarchy.
    return (ActivityRideReadyBinding)bind(component, view, R.layout.activity_ride_ready);
  }
}

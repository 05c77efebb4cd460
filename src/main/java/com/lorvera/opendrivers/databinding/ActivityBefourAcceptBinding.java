/*
 * Gives typed, final references to the views of the activity_befour_accept layout, so screens
 * reach them without looking views up by id. The static inflate overloads all lead to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that was
 * already inflated. The overloads without a component argument fill it in with DataBindingUtil's
 * default component. The fields are filled only through the protected constructor, which a
 * concrete subclass calls with views it has already found.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityBefourAcceptBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding keeps pointing at
   * the same views for its whole life.
   */
  @NonNull
  public final AppBarLayout collapsingToolbarAppbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Despite its name this is a CoordinatorLayout; the implementation passes the layout's root view
   * (slot 0) here.
   */
  @NonNull
  public final CoordinatorLayout constraintLayout;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * Guidelines are invisible positioning helpers in a ConstraintLayout, kept here so their
   * position can be changed at run time.
   */
  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlueDot;

  @NonNull
  public final ImageView ivGreenDot;

  @NonNull
  public final ImageView ivLeble;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llAccepter;

  @NonNull
  public final LinearLayout llReportAProblem;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for vTop, viewBgPayment and viewFreeGap.
   */
  @NonNull
  public final View spratorLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbTitle;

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
  public final TextView tvDayRide;

  @NonNull
  public final TextView tvFirstAddress;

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
  public final TextView tvReference;

  @NonNull
  public final TextView tvReportAProblem;

  @NonNull
  public final TextView tvSecondAddress;

  @NonNull
  public final TextView tvSubFirstAddress;

  @NonNull
  public final TextView tvSubSecondAddress;

  @NonNull
  public final TextView tvTimeDestination;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvToTakeInFrontOfTheChurch;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final View vTop;

  @NonNull
  public final View viewBgPayment;

  @NonNull
  public final View viewFreeGap;

  /**
   * All arguments are positional, and many share the type TextView, so swapping two of them in a
   * caller still compiles but wires the wrong views to the wrong fields; the order here must match
   * the subclass call. _localFieldCount is the number of observable fields the base class tracks,
   * and the subclass passes 0.
   */
  protected ActivityBefourAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout collapsingToolbarAppbarlayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout constraintLayout, FrameLayout framelayout, Guideline guidelineHeader,
      Guideline guidelineVertical, ConstraintLayout header, ImageView ivBack, ImageView ivBlueDot,
      ImageView ivGreenDot, ImageView ivLeble, ImageView ivLike, ImageView ivMore, ImageView ivTag,
      LinearLayout llAccepter, LinearLayout llReportAProblem, NestedScrollView nestedScroll,
      ProgressBar progressBar, View spratorLine, Toolbar toolbar, TextView tvAbTitle,
      TextView tvBottomFirst, TextView tvBottomSecond, TextView tvBottomThird,
      TextView tvCommissionPercent, TextView tvCreationDate, TextView tvDateHour,
      TextView tvDateTimeField, TextView tvDayRide, TextView tvFirstAddress,
      TextView tvHistoryCommissionPaid, TextView tvLeble, TextView tvNote, TextView tvPayment,
      TextView tvPaymentBoard, TextView tvPaymentCv, TextView tvPaypalEmail, TextView tvPrice,
      TextView tvPriceSymbol, TextView tvReference, TextView tvReportAProblem,
      TextView tvSecondAddress, TextView tvSubFirstAddress, TextView tvSubSecondAddress,
      TextView tvTimeDestination, TextView tvTimeStart, TextView tvToTakeInFrontOfTheChurch,
      TextView tvVehicleType, View vTop, View viewBgPayment, View viewFreeGap) {
    // The base class records the component and root before any field is assigned, which Java
    // requires as the first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbarAppbarlayout = collapsingToolbarAppbarlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintLayout = constraintLayout;
    this.framelayout = framelayout;
    this.guidelineHeader = guidelineHeader;
    this.guidelineVertical = guidelineVertical;
    this.header = header;
    this.ivBack = ivBack;
    this.ivBlueDot = ivBlueDot;
    this.ivGreenDot = ivGreenDot;
    this.ivLeble = ivLeble;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivTag = ivTag;
    this.llAccepter = llAccepter;
    this.llReportAProblem = llReportAProblem;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.spratorLine = spratorLine;
    this.toolbar = toolbar;
    this.tvAbTitle = tvAbTitle;
    this.tvBottomFirst = tvBottomFirst;
    this.tvBottomSecond = tvBottomSecond;
    this.tvBottomThird = tvBottomThird;
    this.tvCommissionPercent = tvCommissionPercent;
    this.tvCreationDate = tvCreationDate;
    this.tvDateHour = tvDateHour;
    this.tvDateTimeField = tvDateTimeField;
    this.tvDayRide = tvDayRide;
    this.tvFirstAddress = tvFirstAddress;
    this.tvHistoryCommissionPaid = tvHistoryCommissionPaid;
    this.tvLeble = tvLeble;
    this.tvNote = tvNote;
    this.tvPayment = tvPayment;
    this.tvPaymentBoard = tvPaymentBoard;
    this.tvPaymentCv = tvPaymentCv;
    this.tvPaypalEmail = tvPaypalEmail;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvReference = tvReference;
    this.tvReportAProblem = tvReportAProblem;
    this.tvSecondAddress = tvSecondAddress;
    this.tvSubFirstAddress = tvSubFirstAddress;
    this.tvSubSecondAddress = tvSubSecondAddress;
    this.tvTimeDestination = tvTimeDestination;
    this.tvTimeStart = tvTimeStart;
    this.tvToTakeInFrontOfTheChurch = tvToTakeInFrontOfTheChurch;
    this.tvVehicleType = tvVehicleType;
    this.vTop = vTop;
    this.viewBgPayment = viewBgPayment;
    this.viewFreeGap = viewFreeGap;
  }

  @NonNull
  public static ActivityBefourAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called earlier.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_befour_accept, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBefourAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view hierarchy is detached, so the caller
    // must attach getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityBefourAcceptBinding>inflateInternal(inflater, R.layout.activity_befour_accept, null, false, component);
  }

  @NonNull
  public static ActivityBefourAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component rule as the single-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_befour_accept, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBefourAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params apply to the inflated root; the view is added to root
    // only if attachToRoot is true.
    return ViewDataBinding.<ActivityBefourAcceptBinding>inflateInternal(inflater, R.layout.activity_befour_accept, root, attachToRoot, component);
  }

  /**
   * For a view that was already inflated from activity_befour_accept; it uses the default
   * component like the inflate overloads.
   */
  public static ActivityBefourAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static ActivityBefourAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which concrete binding to build for this view; the result
    // is cast to this type.
    return (ActivityBefourAcceptBinding)bind(component, view, R.layout.activity_befour_accept);
  }
}

/*
 * Holds direct references to the views of the activity_detail layout, so screen code can reach
 * each one through a typed field instead of looking it up by id. The static inflate overloads
 * build the view tree from R.layout.activity_detail through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view tree that already exists, and both paths return an
 * ActivityDetailBinding. Because the class is abstract, any instance is a subclass that calls the
 * protected constructor, which hands the root view and binding component to ViewDataBinding and
 * stores each view reference in a public final field. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads that take one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.custom.CircleAppCompatImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract, so callers get an instance through inflate or bind rather than a constructor. Its
 * fields are public and final: they can be read freely but are fixed for the life of the binding.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout collapsingToolbarAppbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Despite its name, this field holds a CoordinatorLayout, not a ConstraintLayout, so
   * ConstraintLayout-specific APIs and layout params do not apply to it.
   */
  @NonNull
  public final CoordinatorLayout constraintLayout;

  /**
   * constraintLayoutHistory, constraintLayoutMiddle and constraintLayoutSelf are three separate
   * container fields. The History and Self prefixes recur in later names, and each prefixed view
   * is its own field, apart from any unprefixed field whose name otherwise matches.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutHistory;

  @NonNull
  public final ConstraintLayout constraintLayoutMiddle;

  @NonNull
  public final ConstraintLayout constraintLayoutSelf;

  /**
   * Guideline fields expose positioning aids inside a ConstraintLayout, so their position can be
   * changed at runtime, for example with Guideline.setGuidelinePercent, just as other views can be
   * changed.
   */
  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final Guideline guidelineVertical3;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlueDot;

  @NonNull
  public final ImageView ivCallClient;

  @NonNull
  public final ImageView ivCallContact;

  @NonNull
  public final ImageView ivCallDriverContact;

  /**
   * ivContactUser, ivDriverContactUser and ivHistoryDriverContactUser are typed as the project's
   * CircleAppCompatImageView rather than ImageView, so code can call that class's own methods on
   * them without a cast.
   */
  @NonNull
  public final CircleAppCompatImageView ivContactUser;

  @NonNull
  public final CircleAppCompatImageView ivDriverContactUser;

  @NonNull
  public final ImageView ivGreenDot;

  @NonNull
  public final ImageView ivHistoryCallClient;

  @NonNull
  public final ImageView ivHistoryCallDriverContact;

  @NonNull
  public final CircleAppCompatImageView ivHistoryDriverContactUser;

  @NonNull
  public final ImageView ivLeble;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTag;

  /**
   * Many ll-prefixed LinearLayout fields pair by name with tv-prefixed TextView fields, for
   * example llCancelRace and tvCancelRace. They are stored separately, so code that sets click
   * listeners or visibility must pick which of the pair it targets.
   */
  @NonNull
  public final LinearLayout llCancelRace;

  @NonNull
  public final LinearLayout llCancelRaceSelf;

  @NonNull
  public final LinearLayout llCommissionPaid;

  @NonNull
  public final LinearLayout llHistoryCommissionPaid;

  @NonNull
  public final LinearLayout llHistoryReportAProblem;

  @NonNull
  public final LinearLayout llMarkAsComplete;

  @NonNull
  public final LinearLayout llModifierRide;

  @NonNull
  public final LinearLayout llReportAProblem;

  @NonNull
  public final LinearLayout llReportAProblemSelf;

  @NonNull
  public final LinearLayout llSeeBookingBook;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * spratorLine, vTop and the view-prefixed fields are typed as plain View, so only View methods
   * such as setVisibility or setBackground are available on them without a cast.
   */
  @NonNull
  public final View spratorLine;

  /**
   * This is the androidx.appcompat Toolbar, the type that AppCompatActivity.setSupportActionBar
   * accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbTitle;

  @NonNull
  public final TextView tvCancelRace;

  @NonNull
  public final TextView tvCancelRaceSelf;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientNumber;

  @NonNull
  public final TextView tvCommissionPaid;

  @NonNull
  public final TextView tvCommissionPercent;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvCreationDate;

  @NonNull
  public final TextView tvCreationDateSelf;

  @NonNull
  public final TextView tvDateHour;

  @NonNull
  public final TextView tvDateTimeField;

  @NonNull
  public final TextView tvDayRide;

  @NonNull
  public final TextView tvDriverContactName;

  @NonNull
  public final TextView tvFirstAddress;

  @NonNull
  public final TextView tvHeadingClient;

  @NonNull
  public final TextView tvHeadingContact;

  @NonNull
  public final TextView tvHeadingDriverContact;

  @NonNull
  public final TextView tvHeadingHistoryContact;

  @NonNull
  public final TextView tvHistoryClientName;

  @NonNull
  public final TextView tvHistoryClientNumber;

  @NonNull
  public final TextView tvHistoryCommissionPaid;

  @NonNull
  public final TextView tvHistoryCreationDateSelf;

  @NonNull
  public final TextView tvHistoryDriverContactName;

  @NonNull
  public final TextView tvHistoryHeadingClient;

  @NonNull
  public final TextView tvHistoryReportAProblem;

  @NonNull
  public final TextView tvLeble;

  @NonNull
  public final TextView tvMarkAsComplete;

  @NonNull
  public final TextView tvModifierRide;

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
  public final TextView tvPointBtnSelf;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvReferenceHistory;

  @NonNull
  public final TextView tvReferenceSelf;

  @NonNull
  public final TextView tvReportAProblem;

  @NonNull
  public final TextView tvReportAProblemSelf;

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
  public final View viewClientBg;

  @NonNull
  public final View viewContact;

  @NonNull
  public final View viewDriverContact;

  @NonNull
  public final View viewExtra;

  @NonNull
  public final View viewFreeGap;

  @NonNull
  public final View viewGapClient;

  @NonNull
  public final View viewGapContact;

  @NonNull
  public final View viewGapDriverContact;

  @NonNull
  public final View viewHistoryClientBg;

  @NonNull
  public final View viewHistoryDriverContact;

  @NonNull
  public final View viewHistoryExtra;

  @NonNull
  public final View viewHistoryGapClient;

  @NonNull
  public final View viewHistoryGapDriverContact;

  /**
   * Takes the binding component, the root view and a count of local observable fields, then one
   * argument per view field in the same order as the field declarations. Many neighbouring
   * parameters share a type, such as long runs of TextView. Swapping two of them would still
   * compile and would silently bind the wrong views, so a subclass must keep this exact order.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout collapsingToolbarAppbarlayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout constraintLayout, ConstraintLayout constraintLayoutHistory,
      ConstraintLayout constraintLayoutMiddle, ConstraintLayout constraintLayoutSelf,
      Guideline guidelineHeader, Guideline guidelineVertical, Guideline guidelineVertical1,
      Guideline guidelineVertical2, Guideline guidelineVertical3, ConstraintLayout header,
      ImageView ivBack, ImageView ivBlueDot, ImageView ivCallClient, ImageView ivCallContact,
      ImageView ivCallDriverContact, CircleAppCompatImageView ivContactUser,
      CircleAppCompatImageView ivDriverContactUser, ImageView ivGreenDot,
      ImageView ivHistoryCallClient, ImageView ivHistoryCallDriverContact,
      CircleAppCompatImageView ivHistoryDriverContactUser, ImageView ivLeble, ImageView ivLike,
      ImageView ivMore, ImageView ivTag, LinearLayout llCancelRace, LinearLayout llCancelRaceSelf,
      LinearLayout llCommissionPaid, LinearLayout llHistoryCommissionPaid,
      LinearLayout llHistoryReportAProblem, LinearLayout llMarkAsComplete,
      LinearLayout llModifierRide, LinearLayout llReportAProblem, LinearLayout llReportAProblemSelf,
      LinearLayout llSeeBookingBook, ProgressBar progressBar, View spratorLine, Toolbar toolbar,
      TextView tvAbTitle, TextView tvCancelRace, TextView tvCancelRaceSelf, TextView tvClientName,
      TextView tvClientNumber, TextView tvCommissionPaid, TextView tvCommissionPercent,
      TextView tvContactName, TextView tvCreationDate, TextView tvCreationDateSelf,
      TextView tvDateHour, TextView tvDateTimeField, TextView tvDayRide,
      TextView tvDriverContactName, TextView tvFirstAddress, TextView tvHeadingClient,
      TextView tvHeadingContact, TextView tvHeadingDriverContact, TextView tvHeadingHistoryContact,
      TextView tvHistoryClientName, TextView tvHistoryClientNumber,
      TextView tvHistoryCommissionPaid, TextView tvHistoryCreationDateSelf,
      TextView tvHistoryDriverContactName, TextView tvHistoryHeadingClient,
      TextView tvHistoryReportAProblem, TextView tvLeble, TextView tvMarkAsComplete,
      TextView tvModifierRide, TextView tvNote, TextView tvPayment, TextView tvPaymentBoard,
      TextView tvPaymentCv, TextView tvPaypalEmail, TextView tvPointBtnSelf, TextView tvPrice,
      TextView tvPriceSymbol, TextView tvReference, TextView tvReferenceHistory,
      TextView tvReferenceSelf, TextView tvReportAProblem, TextView tvReportAProblemSelf,
      TextView tvSecondAddress, TextView tvSubFirstAddress, TextView tvSubSecondAddress,
      TextView tvTimeDestination, TextView tvTimeStart, TextView tvToTakeInFrontOfTheChurch,
      TextView tvVehicleType, View vTop, View viewBgPayment, View viewClientBg, View viewContact,
      View viewDriverContact, View viewExtra, View viewFreeGap, View viewGapClient,
      View viewGapContact, View viewGapDriverContact, View viewHistoryClientBg,
      View viewHistoryDriverContact, View viewHistoryExtra, View viewHistoryGapClient,
      View viewHistoryGapDriverContact) {
    // super must run first. ViewDataBinding keeps the component and root, and uses
    // _localFieldCount to size its tracking of observed fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no checks. A null passed in is stored despite @NonNull and
    // only shows up later, as a NullPointerException where the field is used.
    this.collapsingToolbarAppbarlayout = collapsingToolbarAppbarlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutHistory = constraintLayoutHistory;
    this.constraintLayoutMiddle = constraintLayoutMiddle;
    this.constraintLayoutSelf = constraintLayoutSelf;
    this.guidelineHeader = guidelineHeader;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVertical1 = guidelineVertical1;
    this.guidelineVertical2 = guidelineVertical2;
    this.guidelineVertical3 = guidelineVertical3;
    this.header = header;
    this.ivBack = ivBack;
    this.ivBlueDot = ivBlueDot;
    this.ivCallClient = ivCallClient;
    this.ivCallContact = ivCallContact;
    this.ivCallDriverContact = ivCallDriverContact;
    this.ivContactUser = ivContactUser;
    this.ivDriverContactUser = ivDriverContactUser;
    this.ivGreenDot = ivGreenDot;
    this.ivHistoryCallClient = ivHistoryCallClient;
    this.ivHistoryCallDriverContact = ivHistoryCallDriverContact;
    this.ivHistoryDriverContactUser = ivHistoryDriverContactUser;
    this.ivLeble = ivLeble;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivTag = ivTag;
    this.llCancelRace = llCancelRace;
    this.llCancelRaceSelf = llCancelRaceSelf;
    this.llCommissionPaid = llCommissionPaid;
    this.llHistoryCommissionPaid = llHistoryCommissionPaid;
    this.llHistoryReportAProblem = llHistoryReportAProblem;
    this.llMarkAsComplete = llMarkAsComplete;
    this.llModifierRide = llModifierRide;
    this.llReportAProblem = llReportAProblem;
    this.llReportAProblemSelf = llReportAProblemSelf;
    this.llSeeBookingBook = llSeeBookingBook;
    this.progressBar = progressBar;
    this.spratorLine = spratorLine;
    this.toolbar = toolbar;
    this.tvAbTitle = tvAbTitle;
    this.tvCancelRace = tvCancelRace;
    this.tvCancelRaceSelf = tvCancelRaceSelf;
    this.tvClientName = tvClientName;
    this.tvClientNumber = tvClientNumber;
    this.tvCommissionPaid = tvCommissionPaid;
    this.tvCommissionPercent = tvCommissionPercent;
    this.tvContactName = tvContactName;
    this.tvCreationDate = tvCreationDate;
    this.tvCreationDateSelf = tvCreationDateSelf;
    this.tvDateHour = tvDateHour;
    this.tvDateTimeField = tvDateTimeField;
    this.tvDayRide = tvDayRide;
    this.tvDriverContactName = tvDriverContactName;
    this.tvFirstAddress = tvFirstAddress;
    this.tvHeadingClient = tvHeadingClient;
    this.tvHeadingContact = tvHeadingContact;
    this.tvHeadingDriverContact = tvHeadingDriverContact;
    this.tvHeadingHistoryContact = tvHeadingHistoryContact;
    this.tvHistoryClientName = tvHistoryClientName;
    this.tvHistoryClientNumber = tvHistoryClientNumber;
    this.tvHistoryCommissionPaid = tvHistoryCommissionPaid;
    this.tvHistoryCreationDateSelf = tvHistoryCreationDateSelf;
    this.tvHistoryDriverContactName = tvHistoryDriverContactName;
    this.tvHistoryHeadingClient = tvHistoryHeadingClient;
    this.tvHistoryReportAProblem = tvHistoryReportAProblem;
    this.tvLeble = tvLeble;
    this.tvMarkAsComplete = tvMarkAsComplete;
    this.tvModifierRide = tvModifierRide;
    this.tvNote = tvNote;
    this.tvPayment = tvPayment;
    this.tvPaymentBoard = tvPaymentBoard;
    this.tvPaymentCv = tvPaymentCv;
    this.tvPaypalEmail = tvPaypalEmail;
    this.tvPointBtnSelf = tvPointBtnSelf;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvReference = tvReference;
    this.tvReferenceHistory = tvReferenceHistory;
    this.tvReferenceSelf = tvReferenceSelf;
    this.tvReportAProblem = tvReportAProblem;
    this.tvReportAProblemSelf = tvReportAProblemSelf;
    this.tvSecondAddress = tvSecondAddress;
    this.tvSubFirstAddress = tvSubFirstAddress;
    this.tvSubSecondAddress = tvSubSecondAddress;
    this.tvTimeDestination = tvTimeDestination;
    this.tvTimeStart = tvTimeStart;
    this.tvToTakeInFrontOfTheChurch = tvToTakeInFrontOfTheChurch;
    this.tvVehicleType = tvVehicleType;
    this.vTop = vTop;
    this.viewBgPayment = viewBgPayment;
    this.viewClientBg = viewClientBg;
    this.viewContact = viewContact;
    this.viewDriverContact = viewDriverContact;
    this.viewExtra = viewExtra;
    this.viewFreeGap = viewFreeGap;
    this.viewGapClient = viewGapClient;
    this.viewGapContact = viewGapContact;
    this.viewGapDriverContact = viewGapDriverContact;
    this.viewHistoryClientBg = viewHistoryClientBg;
    this.viewHistoryDriverContact = viewHistoryDriverContact;
    this.viewHistoryExtra = viewHistoryExtra;
    this.viewHistoryGapClient = viewHistoryGapClient;
    this.viewHistoryGapDriverContact = viewHistoryGapDriverContact;
  }

  /**
   * Overload for inflating with a known parent. It supplies the default binding component and
   * forwards to the four-argument version.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type witness makes the generic inflateInternal return ActivityDetailBinding
    // directly, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent ViewGroup, forwarding the default component to the two-argument
   * version.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout parameters are applied and the
    // returned tree is unattached. The caller must add it to a hierarchy itself, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind is keyed by the layout id and returns a general ViewDataBinding,
    // hence the cast. A non-null result that is not an ActivityDetailBinding would throw
    // ClassCastException here, while a null result passes through the cast unchanged.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}

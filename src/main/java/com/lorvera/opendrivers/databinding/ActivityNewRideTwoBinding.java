/*
 * Holds a final, typed reference to each view of the activity_new_ride_two layout, plus a nested
 * binding for the toolbar it includes, so callers can reach views without id lookups. The inflate
 * methods inflate that layout through ViewDataBinding.inflateInternal, and the bind methods wrap a
 * view that has already been inflated. The overloads that take no component pass DataBindingUtil's
 * default component. A subclass such as ActivityNewRideTwoBindingImpl finds the views and hands
 * them to the protected constructor, so every field is set once and never reassigned.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

/**
 * Abstract because change tracking and executing bindings belong to the concrete subclass; this
 * type only fixes which views exist and how to obtain an instance.
 */
public abstract class ActivityNewRideTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final EditText edtPrice;

  /**
   * Unlike the other fields, this is a whole binding for the included toolbar layout rather than a
   * single view, so its own views are reached through it.
   */
  @NonNull
  public final ToolbarNewRideBinding includeLayout;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llPublishedRide;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final SwitchCompat switchPaymentBoard;

  @NonNull
  public final SwitchCompat switchPaymentCb;

  @NonNull
  public final RadioButton tabBerline;

  @NonNull
  public final RadioButton tabEco;

  @NonNull
  public final RadioButton tabVan;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvBtnPoint;

  @NonNull
  public final TextView tvPaymentBoard;

  @NonNull
  public final TextView tvPaymentCb;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPricePayment;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvTypeVehicle;

  @NonNull
  public final TextView tvVtcMsg;

  @NonNull
  public final View viewBottomSpace;

  @NonNull
  public final View viewPricePayment;

  @NonNull
  public final View viewSprator;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the concrete
   * subclass passes 1, the included toolbar binding.
   */
  protected ActivityNewRideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutBottom, EditText edtPrice,
      ToolbarNewRideBinding includeLayout, ImageView ivHelp, LinearLayout llPublishedRide,
      LinearLayout llTab, ProgressBar progressBar, RadioGroup radioGroup, ScrollView scrollView2,
      SwitchCompat switchPaymentBoard, SwitchCompat switchPaymentCb, RadioButton tabBerline,
      RadioButton tabEco, RadioButton tabVan, TextView tvAdditionalInfo, TextView tvBtnPoint,
      TextView tvPaymentBoard, TextView tvPaymentCb, TextView tvPrice2, TextView tvPricePayment,
      TextView tvSubmit, TextView tvTnc, TextView tvTypeVehicle, TextView tvVtcMsg,
      View viewBottomSpace, View viewPricePayment, View viewSprator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.edtPrice = edtPrice;
    this.includeLayout = includeLayout;
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // are routed through this binding instead of being scheduled separately.
    setContainedBinding(this.includeLayout);
    this.ivHelp = ivHelp;
    this.llPublishedRide = llPublishedRide;
    this.llTab = llTab;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.scrollView2 = scrollView2;
    this.switchPaymentBoard = switchPaymentBoard;
    this.switchPaymentCb = switchPaymentCb;
    this.tabBerline = tabBerline;
    this.tabEco = tabEco;
    this.tabVan = tabVan;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvBtnPoint = tvBtnPoint;
    this.tvPaymentBoard = tvPaymentBoard;
    this.tvPaymentCb = tvPaymentCb;
    this.tvPrice2 = tvPrice2;
    this.tvPricePayment = tvPricePayment;
    this.tvSubmit = tvSubmit;
    this.tvTnc = tvTnc;
    this.tvTypeVehicle = tvTypeVehicle;
    this.tvVtcMsg = tvVtcMsg;
    this.viewBottomSpace = viewBottomSpace;
    this.viewPricePayment = viewPricePayment;
    this.viewSprator = viewSprator;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view and is not its
   * parent afterwards.
   */
  @NonNull
  public static ActivityNewRideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the cast to this type matches the views the
    // constructor expects.
    return ViewDataBinding.<ActivityNewRideTwoBinding>inflateInternal(inflater, R.layout.activity_new_ride_two, root, attachToRoot, component);
  }

  /**
   * This form inflates with no parent, so the root view gets no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static ActivityNewRideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which is the same as the three-argument form with no parent.
    return ViewDataBinding.<ActivityNewRideTwoBinding>inflateInternal(inflater, R.layout.activity_new_ride_two, null, false, component);
  }

  /**
   * For a view that was inflated elsewhere from activity_new_ride_two; no new views are created.
   */
  public static ActivityNewRideTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewRideTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general binding for the given layout id, and the cast narrows it
    // to this type.
    return (ActivityNewRideTwoBinding)bind(component, view, R.layout.activity_new_ride_two);
  }
}

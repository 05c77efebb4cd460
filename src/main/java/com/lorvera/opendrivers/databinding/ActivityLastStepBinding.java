/*
 * Declares the binding type for the last-step layout: public final fields for its views, plus
 * includeLayout, a nested ToolbarQuickRegisterBinding. The protected constructor stores them and
 * links the nested binding. The static inflate and bind overloads produce instances from
 * R.layout.activity_last_step through ViewDataBinding, and the overloads without a component
 * forward DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

/**
 * Abstract, so instances come only from the inflate and bind methods below, which return a
 * concrete subclass for this layout.
 */
public abstract class ActivityLastStepBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintlayoutTop;

  @NonNull
  public final EditText edtImmatriculation;

  @NonNull
  public final EditText edtRefferalCode;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  /**
   * Holds a binding, not a view, so the included layout's views are reached through this object's
   * own fields.
   */
  @NonNull
  public final ToolbarQuickRegisterBinding includeLayout;

  @NonNull
  public final ImageView ivDesh;

  @NonNull
  public final ImageView ivIconCamera;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final RadioButton tabBerline;

  @NonNull
  public final RadioButton tabEco;

  @NonNull
  public final RadioButton tabVan;

  @NonNull
  public final TextView tvEngagement;

  @NonNull
  public final TextView tvEngagement2;

  @NonNull
  public final TextView tvHeadingThanks;

  @NonNull
  public final TextView tvMapVtc;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvSponsorshipCode;

  @NonNull
  public final TextView tvTypeVehicle;

  @NonNull
  public final TextView tvVtcClick;

  /**
   * Parameters follow field declaration order. The three RadioButtons and the many TextViews share
   * types, so a caller that swaps two of them still compiles but exposes the wrong view under each
   * name.
   */
  protected ActivityLastStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat btnSwitch, Button buttonFinish, CardView cardView,
      ConstraintLayout constraintLayout, ConstraintLayout constraintlayoutTop,
      EditText edtImmatriculation, EditText edtRefferalCode, Guideline guidelineVerticalCenter,
      ToolbarQuickRegisterBinding includeLayout, ImageView ivDesh, ImageView ivIconCamera,
      LinearLayout llTab, ProgressBar progressBar, RadioGroup radioGroup, ScrollView scrollView2,
      RadioButton tabBerline, RadioButton tabEco, RadioButton tabVan, TextView tvEngagement,
      TextView tvEngagement2, TextView tvHeadingThanks, TextView tvMapVtc, TextView tvMiddle,
      TextView tvSponsorshipCode, TextView tvTypeVehicle, TextView tvVtcClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.buttonFinish = buttonFinish;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.constraintlayoutTop = constraintlayoutTop;
    this.edtImmatriculation = edtImmatriculation;
    this.edtRefferalCode = edtRefferalCode;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.includeLayout = includeLayout;
    // Registers the included binding as contained by this one, so its rebind requests are routed
    // through this binding. It must follow the assignment above because it reads the field.
    setContainedBinding(this.includeLayout);
    this.ivDesh = ivDesh;
    this.ivIconCamera = ivIconCamera;
    this.llTab = llTab;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.scrollView2 = scrollView2;
    this.tabBerline = tabBerline;
    this.tabEco = tabEco;
    this.tabVan = tabVan;
    this.tvEngagement = tvEngagement;
    this.tvEngagement2 = tvEngagement2;
    this.tvHeadingThanks = tvHeadingThanks;
    this.tvMapVtc = tvMapVtc;
    this.tvMiddle = tvMiddle;
    this.tvSponsorshipCode = tvSponsorshipCode;
    this.tvTypeVehicle = tvTypeVehicle;
    this.tvVtcClick = tvVtcClick;
  }

  @NonNull
  public static ActivityLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, the tree is added to root; with
    // false, root, when non-null, is only borrowed for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_last_step and returns the binding built for it, cast to this type
    // by the generic call.
    return ViewDataBinding.<ActivityLastStepBinding>inflateInternal(inflater, R.layout.activity_last_step, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no parent view; it reaches the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ActivityLastStepBinding>inflateInternal(inflater, R.layout.activity_last_step, null, false, component);
  }

  public static ActivityLastStepBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLastStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of view under the last-step layout ID and casts the
    // result.
    return (ActivityLastStepBinding)bind(component, view, R.layout.activity_last_step);
  }
}

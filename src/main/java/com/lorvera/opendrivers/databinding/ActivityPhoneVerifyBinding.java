/*
 * Holds final, typed references to the views of the activity_phone_verify layout: two
 * ConstraintLayout sections, each with an input field, a button and a resend text. It also holds a
 * nested binding for the included quick-register toolbar. The inflate methods inflate that layout
 * by its id through ViewDataBinding.inflateInternal, and the bind methods wrap an already inflated
 * view; the forms without a component pass DataBindingUtil's default component. A concrete
 * subclass, ActivityPhoneVerifyBindingImpl, locates the views and fills every field once through
 * the protected constructor.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

public abstract class ActivityPhoneVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutFirst;

  @NonNull
  public final ConstraintLayout constraintLayoutSecond;

  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final AppCompatEditText edtVerificationCode;

  /**
   * A whole binding for the included toolbar_quick_register layout, rather than a view; its views
   * are reached through it.
   */
  @NonNull
  public final ToolbarQuickRegisterBinding includeLayout;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvResendTwo;

  /**
   * The subclass passes 1 as _localFieldCount, for the one observed field, the toolbar binding.
   */
  protected ActivityPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnVerify, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayoutFirst, ConstraintLayout constraintLayoutSecond,
      AppCompatEditText edtPhoneNumber, AppCompatEditText edtVerificationCode,
      ToolbarQuickRegisterBinding includeLayout, TextView tvResend, TextView tvResendTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnVerify = btnVerify;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutFirst = constraintLayoutFirst;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtVerificationCode = edtVerificationCode;
    this.includeLayout = includeLayout;
    // Registers this binding as the toolbar binding's container, so rebinds the toolbar requests
    // are carried out through this binding.
    setContainedBinding(this.includeLayout);
    this.tvResend = tvResend;
    this.tvResendTwo = tvResendTwo;
  }

  /**
   * Passing attachToRoot false uses root only for layout parameters; true also adds the new view
   * to root.
   */
  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must be activity_phone_verify, or the cast inside inflateInternal would
    // not fit this type.
    return ViewDataBinding.<ActivityPhoneVerifyBinding>inflateInternal(inflater, R.layout.activity_phone_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, the inflated root gets no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPhoneVerifyBinding>inflateInternal(inflater, R.layout.activity_phone_verify, null, false, component);
  }

  /**
   * Wraps a view that already holds the activity_phone_verify layout instead of inflating a new
   * one.
   */
  public static ActivityPhoneVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id; the result is narrowed to this type.
    return (ActivityPhoneVerifyBinding)bind(component, view, R.layout.activity_phone_verify);
  }
}

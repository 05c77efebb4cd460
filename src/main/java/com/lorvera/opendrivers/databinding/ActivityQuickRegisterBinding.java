/*
 * Holds final, typed references to the views of the activity_quick_register layout, which include
 * name, last-name, company and SIRET input fields, an address text, two user images and a next
 * button, plus a nested binding for the included quick-register toolbar. The inflate methods
 * inflate that layout by its id through ViewDataBinding.inflateInternal, and the bind methods wrap
 * an existing view, with DataBindingUtil's default component used when none is given. A subclass
 * passes the located views to the protected constructor, which sets each field once.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.custom.CircleAppCompatImageView;

public abstract class ActivityQuickRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as TextView rather than EditText, unlike the other edt fields, so only TextView methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView edtAddress;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtLname;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNumberSiret;

  @NonNull
  public final ToolbarQuickRegisterBinding includeLayout;

  /**
   * Typed as the app's own CircleAppCompatImageView, whereas ivUser2 is a plain ImageView.
   */
  @NonNull
  public final CircleAppCompatImageView ivUser;

  @NonNull
  public final ImageView ivUser2;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final TextView tvLname;

  @NonNull
  public final TextView tvUrNotVtsDriver;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewAddress;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for this binding.
   */
  protected ActivityQuickRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ConstraintLayout constraintLayout, TextView edtAddress,
      EditText edtCompanyName, EditText edtLname, EditText edtName, EditText edtNumberSiret,
      ToolbarQuickRegisterBinding includeLayout, CircleAppCompatImageView ivUser, ImageView ivUser2,
      ScrollView scrollView2, TextView tvCompany, TextView tvFname, TextView tvLname,
      TextView tvUrNotVtsDriver, TextView tvUserName, View viewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.constraintLayout = constraintLayout;
    this.edtAddress = edtAddress;
    this.edtCompanyName = edtCompanyName;
    this.edtLname = edtLname;
    this.edtName = edtName;
    this.edtNumberSiret = edtNumberSiret;
    this.includeLayout = includeLayout;
    // Sets this binding as the container of the toolbar binding, so the toolbar's rebind requests
    // go through this binding.
    setContainedBinding(this.includeLayout);
    this.ivUser = ivUser;
    this.ivUser2 = ivUser2;
    this.scrollView2 = scrollView2;
    this.tvCompany = tvCompany;
    this.tvFname = tvFname;
    this.tvLname = tvLname;
    this.tvUrNotVtsDriver = tvUrNotVtsDriver;
    this.tvUserName = tvUserName;
    this.viewAddress = viewAddress;
  }

  /**
   * root supplies layout parameters; it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the activity_quick_register id, which makes the returned object an instance
    // matching this type.
    return ViewDataBinding.<ActivityQuickRegisterBinding>inflateInternal(inflater, R.layout.activity_quick_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view has no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form called with a null root and false.
    return ViewDataBinding.<ActivityQuickRegisterBinding>inflateInternal(inflater, R.layout.activity_quick_register, null, false, component);
  }

  /**
   * Binds to an existing activity_quick_register view instead of creating new views.
   */
  public static ActivityQuickRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup works from the layout id and returns a general binding, which the cast narrows to
    // this type.
    return (ActivityQuickRegisterBinding)bind(component, view, R.layout.activity_quick_register);
  }
}

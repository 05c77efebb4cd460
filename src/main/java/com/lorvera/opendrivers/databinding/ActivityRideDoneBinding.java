/*
 * Exposes the button, icon and name views of the ride-done layout as final fields and offers
 * static factories that inflate that layout or wrap an already inflated view. Each factory without
 * a component argument delegates to its deprecated twin with DataBindingUtil's default component,
 * and the data binding runtime picks the concrete binding by the layout id.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

public abstract class ActivityRideDoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Views come from the subclass after it has located them; the fields are final, so they stay
   * fixed for the binding's life.
   */
  protected ActivityRideDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityRideDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityRideDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRideDoneBinding>inflateInternal(inflater, R.layout.activity_ride_done, root, attachToParent, component);
  }

  @NonNull
  public static ActivityRideDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityRideDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityRideDoneBinding>inflateInternal(inflater, R.layout.activity_ride_done, null, false, component);
  }

  public static ActivityRideDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityRideDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ride_done hierarchy for this cast to hold.
    return (ActivityRideDoneBinding)bind(component, view, R.layout.activity_ride_done);
  }
}

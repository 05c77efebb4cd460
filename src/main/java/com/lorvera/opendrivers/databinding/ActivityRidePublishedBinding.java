/*
 * Holds the button, icon and name views of the ride-published layout as final fields and supplies
 * static factories for it. Inflating creates the layout and returns its binding; bind wraps a view
 * that was already inflated. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated versions, which hand the layout id to the data binding
 * runtime.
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

public abstract class ActivityRidePublishedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Called by the subclass with views it has already located; nothing here checks them.
   */
  protected ActivityRidePublishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityRidePublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityRidePublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new root to root; false only uses root for layout parameters.
    return ViewDataBinding.<ActivityRidePublishedBinding>inflateInternal(inflater, R.layout.activity_ride_published, root, attachToParent, component);
  }

  @NonNull
  public static ActivityRidePublishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityRidePublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent view and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityRidePublishedBinding>inflateInternal(inflater, R.layout.activity_ride_published, null, false, component);
  }

  public static ActivityRidePublishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityRidePublishedBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an activity_ride_published hierarchy.
    return (ActivityRidePublishedBinding)bind(component, view, R.layout.activity_ride_published);
  }
}

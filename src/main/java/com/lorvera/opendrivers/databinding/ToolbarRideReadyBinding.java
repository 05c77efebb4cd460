/*
 * Gives typed access to the views of the toolbar_ride_ready layout, holding each view in a final
 * field: a Toolbar, four TextViews, four ImageViews and a separator View. The static inflate and
 * bind methods turn either the layout resource or an already inflated view into an instance
 * through ViewDataBinding. The concrete subclass's constructor fills every field, so all of them
 * are set once a factory method returns. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

public abstract class ToolbarRideReadyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlueDot;

  @NonNull
  public final ImageView ivGreenDot;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View spratorLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvFirstAddress;

  @NonNull
  public final TextView tvSecondAddress;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Only subclasses call this. It forwards the binding component, root view and observed-field
   * count to ViewDataBinding and keeps each view reference as given, so callers must pass the
   * views in exactly this parameter order.
   */
  protected ToolbarRideReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBlueDot, ImageView ivGreenDot, ImageView ivMore,
      View spratorLine, Toolbar toolbar, TextView toolbarTitle, TextView tvFirstAddress,
      TextView tvSecondAddress, TextView tvVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBlueDot = ivBlueDot;
    this.ivGreenDot = ivGreenDot;
    this.ivMore = ivMore;
    this.spratorLine = spratorLine;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvFirstAddress = tvFirstAddress;
    this.tvSecondAddress = tvSecondAddress;
    this.tvVehicleType = tvVehicleType;
  }

  @NonNull
  public static ToolbarRideReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. With attachToRoot true the
    // inflated layout is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRideReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here, passing the toolbar_ride_ready layout id so
    // the returned binding matches that layout.
    return ViewDataBinding.<ToolbarRideReadyBinding>inflateInternal(inflater, R.layout.toolbar_ride_ready, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarRideReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRideReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // parent. The caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ToolbarRideReadyBinding>inflateInternal(inflater, R.layout.toolbar_ride_ready, null, false, component);
  }

  public static ToolbarRideReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarRideReadyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from toolbar_ride_ready. The cast assumes the binding found
    // for that layout id is of this type.
    return (ToolbarRideReadyBinding)bind(component, view, R.layout.toolbar_ride_ready);
  }
}

/*
 * Gives typed access to the id-bearing views of toolbar_new_ride and the static ways to get a
 * binding for it. The inflate overloads build a new view tree from the layout, and the bind
 * overloads wrap a tree that is already inflated; all of them end in a ViewDataBinding call given
 * R.layout.toolbar_new_ride. The seven view fields are set once, in the constructor, from
 * arguments a subclass supplies.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvera.opendrivers.R;

/**
 * Holds a typed reference to each view with an id in toolbar_new_ride.
 */
public abstract class ToolbarNewRideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llToolbarContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvFirstAddress;

  @NonNull
  public final TextView tvSecondAddress;

  /**
   * The views arrive already cast and in this parameter order, so two arguments of the same type,
   * such as the two LinearLayouts, must not be swapped by a caller.
   */
  protected ToolbarNewRideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llToolbar, LinearLayout llToolbarContent, Toolbar toolbar, TextView toolbarTitle, TextView tvFirstAddress, TextView tvSecondAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.llToolbarContent = llToolbarContent;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvFirstAddress = tvFirstAddress;
    this.tvSecondAddress = tvSecondAddress;
  }

  @NonNull
  public static ToolbarNewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the toolbar is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarNewRideBinding>inflateInternal(inflater, R.layout.toolbar_new_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarNewRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters until a container adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarNewRideBinding>inflateInternal(inflater, R.layout.toolbar_new_ride, null, false, component);
  }

  public static ToolbarNewRideBinding bind(@NonNull View view) {
    // view must be the root of an inflated toolbar_new_ride; the generic result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarNewRideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarNewRideBinding)bind(component, view, R.layout.toolbar_new_ride);
  }
}

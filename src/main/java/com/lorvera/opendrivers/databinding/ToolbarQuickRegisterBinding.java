/*
 * Gives typed access to the three id-bearing views of toolbar_quick_register, an ImageView, the
 * Toolbar and a title TextView, with static factories to get its binding. inflate builds a new
 * tree through ViewDataBinding.inflateInternal and bind wraps an existing one; both pass
 * R.layout.toolbar_quick_register. The fields are set once, in the constructor, from arguments a
 * subclass has already cast.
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

/**
 * Holds a typed reference to each view with an id in toolbar_quick_register.
 */
public abstract class ToolbarQuickRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; ToolbarQuickRegisterBindingImpl passes 0.
   */
  protected ToolbarQuickRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the toolbar is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarQuickRegisterBinding>inflateInternal(inflater, R.layout.toolbar_quick_register, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarQuickRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, null root and false, so no layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarQuickRegisterBinding>inflateInternal(inflater, R.layout.toolbar_quick_register, null, false, component);
  }

  public static ToolbarQuickRegisterBinding bind(@NonNull View view) {
    // The result of ViewDataBinding's bind is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarQuickRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarQuickRegisterBinding)bind(component, view, R.layout.toolbar_quick_register);
  }
}

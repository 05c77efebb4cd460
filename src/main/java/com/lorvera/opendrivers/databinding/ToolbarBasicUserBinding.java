/*
 * Gives typed access to the views of the toolbar_basic_user layout, whose root is an AppCompat
 * Toolbar holding a circular user image, a title, a share icon and a material TabLayout. The
 * static inflate and bind overloads all end in ViewDataBinding calls keyed by
 * R.layout.toolbar_basic_user. The overloads without a component substitute DataBindingUtil's
 * default component. The protected constructor fixes each view in a final field when the subclass
 * supplies it.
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
import com.google.android.material.tabs.TabLayout;
import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.custom.CircleAppCompatImageView;

/**
 * Holds a typed reference to each view with an id in toolbar_basic_user.
 */
public abstract class ToolbarBasicUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CircleAppCompatImageView ivUser;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llToolbarContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass casts its slots in this parameter order. Changing the order here without matching
   * it there would misassign the views or fail a cast.
   */
  protected ToolbarBasicUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShare, CircleAppCompatImageView ivUser, LinearLayout llToolbar, LinearLayout llToolbarContent, TabLayout tabs, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.ivUser = ivUser;
    this.llToolbar = llToolbar;
    this.llToolbarContent = llToolbarContent;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarBasicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBasicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the toolbar tree is added to root. With a null root, the tree is
    // returned on its own.
    return ViewDataBinding.<ToolbarBasicUserBinding>inflateInternal(inflater, R.layout.toolbar_basic_user, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBasicUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBasicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned toolbar must be placed by the caller.
    return ViewDataBinding.<ToolbarBasicUserBinding>inflateInternal(inflater, R.layout.toolbar_basic_user, null, false, component);
  }

  public static ToolbarBasicUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBasicUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root Toolbar of an inflated toolbar_basic_user. The cast depends on
    // ViewDataBinding resolving that layout id to this binding.
    return (ToolbarBasicUserBinding)bind(component, view, R.layout.toolbar_basic_user);
  }
}

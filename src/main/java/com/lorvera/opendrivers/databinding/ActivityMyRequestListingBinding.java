/*
 * Exposes the views of the activity_my_request_listing layout as public final fields and offers
 * static factories that inflate the layout or attach to a view inflated from it. Unlike the
 * main-screen bindings, it holds no nested binding, so the constructor only stores the ten views
 * and calls no setContainedBinding. Factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated twins that call ViewDataBinding
 * with R.layout.activity_my_request_listing.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.opendrivers.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyRequestListingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A Material Components TabLayout held as a plain view; nothing in this binding adds tabs or
   * listeners.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * A plain androidx Toolbar view, whereas the main-screen bindings hold their toolbar as an
   * included binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMyClasses;

  @NonNull
  public final TextView tvNoRequest;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; with no nested binding here,
   * nothing else is registered.
   */
  protected ActivityMyRequestListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView ivBack,
      ImageView ivIcon, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TabLayout tabs, Toolbar toolbar, TextView tvMyClasses,
      TextView tvNoRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvMyClasses = tvMyClasses;
    this.tvNoRequest = tvNoRequest;
  }

  @NonNull
  public static ActivityMyRequestListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRequestListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRequestListingBinding>inflateInternal(inflater, R.layout.activity_my_request_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRequestListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRequestListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back detached and the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ActivityMyRequestListingBinding>inflateInternal(inflater, R.layout.activity_my_request_listing, null, false, component);
  }

  @NonNull
  public static ActivityMyRequestListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRequestListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_request_listing.
    return (ActivityMyRequestListingBinding)bind(component, view, R.layout.activity_my_request_listing);
  }
}

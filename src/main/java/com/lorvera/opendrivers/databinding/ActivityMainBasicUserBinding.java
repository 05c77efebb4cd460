/*
 * Exposes the views of the activity_main_basic_user layout as public final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The protected constructor only stores the views handed to it; ActivityMainBasicUserBindingImpl
 * locates them in the view tree and passes them in. Each factory without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which
 * reaches ViewDataBinding with R.layout.activity_main_basic_user.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.opendrivers.R;

public abstract class ActivityMainBasicUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding for the included toolbar layout, not a view; its own views are reached
   * through its fields, and it keeps its own pending state.
   */
  @NonNull
  public final ToolbarBasicUserBinding includeLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llSuggestRace;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoRequest;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; ActivityMainBasicUserBindingImpl passes 1,
   * matching the single local field id 0 it uses for includeLayout.
   */
  protected ActivityMainBasicUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewBottom, ConstraintLayout constraintLayoutMain,
      CoordinatorLayout coordinatorLayout, ToolbarBasicUserBinding includeLayout,
      ImageView ivIcon, LinearLayout llSuggestRace, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView tvNoRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBottom = cardViewBottom;
    this.constraintLayoutMain = constraintLayoutMain;
    this.coordinatorLayout = coordinatorLayout;
    this.includeLayout = includeLayout;
    // Registers includeLayout as contained in this binding, so the data binding library treats the
    // toolbar as a child of this binding rather than a standalone one.
    setContainedBinding(this.includeLayout);
    this.ivIcon = ivIcon;
    this.llSuggestRace = llSuggestRace;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvNoRequest = tvNoRequest;
  }

  @NonNull
  public static ActivityMainBasicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBasicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBasicUserBinding>inflateInternal(inflater, R.layout.activity_main_basic_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBasicUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBasicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned binding's root is detached and the caller must
    // place getRoot() in a hierarchy itself.
    return ViewDataBinding.<ActivityMainBasicUserBinding>inflateInternal(inflater, R.layout.activity_main_basic_user, null, false, component);
  }

  @NonNull
  public static ActivityMainBasicUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBasicUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view comes from activity_main_basic_user, the layout id passed here.
    return (ActivityMainBasicUserBinding)bind(component, view, R.layout.activity_main_basic_user);
  }
}

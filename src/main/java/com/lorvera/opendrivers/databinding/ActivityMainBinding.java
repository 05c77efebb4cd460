/*
 * Exposes the views of the activity_main layout, including a DrawerLayout with its drawer panel
 * and the main list area, as public final fields, with static factories that inflate the layout or
 * attach to a view inflated from it. Two fields are nested bindings rather than views,
 * includeLayout and rowPremiumHome, and the constructor registers each with setContainedBinding
 * right after storing it. Factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated twins that call ViewDataBinding
 * with R.layout.activity_main; ActivityMainBindingImpl finds the views and passes them in.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.custom.CircleAppCompatImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CardView contentCardview;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Binding of the included toolbar layout; its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding includeLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as the app's CircleAppCompatImageView, so the view at this id must be that class or
   * the cast in ActivityMainBindingImpl fails.
   */
  @NonNull
  public final CircleAppCompatImageView ivUser;

  @NonNull
  public final ImageView ivUser2;

  @NonNull
  public final LinearLayout llSuggestRace;

  @NonNull
  public final LinearLayout llSuggestRaceEmpty;

  @NonNull
  public final LinearLayout llWillBe;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included row_premium_home layout, held like includeLayout and with its own
   * pending state.
   */
  @NonNull
  public final RowPremiumHomeBinding rowPremiumHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFitPremium;

  @NonNull
  public final TextView tvMyClasses;

  @NonNull
  public final TextView tvMyRequest;

  @NonNull
  public final TextView tvNoRequest;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWillBe;

  /**
   * Arguments follow the field order, sorted by name, not the layout's tree order;
   * ActivityMainBindingImpl must pass each slot in this same sequence, since many neighbours share
   * a type and a swap would compile but wire the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutMain, FrameLayout content, CardView contentCardview,
      CoordinatorLayout coordinatorLayout, LinearLayout drawer, DrawerLayout drawerLayout,
      Guideline guidelineTop, ToolbarBinding includeLayout, ImageView ivIcon,
      CircleAppCompatImageView ivUser, ImageView ivUser2, LinearLayout llSuggestRace,
      LinearLayout llSuggestRaceEmpty, LinearLayout llWillBe, ProgressBar progressBar,
      RecyclerView recyclerView, RowPremiumHomeBinding rowPremiumHome,
      SwipeRefreshLayout swipeRefresh, TextView tvFitPremium, TextView tvMyClasses,
      TextView tvMyRequest, TextView tvNoRequest, TextView tvPoint, TextView tvSetting,
      TextView tvShareApp, TextView tvToday, TextView tvTomorrow, TextView tvUserName,
      TextView tvWillBe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutMain = constraintLayoutMain;
    this.content = content;
    this.contentCardview = contentCardview;
    this.coordinatorLayout = coordinatorLayout;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.guidelineTop = guidelineTop;
    this.includeLayout = includeLayout;
    // Each nested binding is registered right after its field is set, making it a child of this
    // binding for the library.
    setContainedBinding(this.includeLayout);
    this.ivIcon = ivIcon;
    this.ivUser = ivUser;
    this.ivUser2 = ivUser2;
    this.llSuggestRace = llSuggestRace;
    this.llSuggestRaceEmpty = llSuggestRaceEmpty;
    this.llWillBe = llWillBe;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rowPremiumHome = rowPremiumHome;
    // Same registration for the premium row; ActivityMainBindingImpl also forwards invalidateAll,
    // the lifecycle owner and executeBindings to it.
    setContainedBinding(this.rowPremiumHome);
    this.swipeRefresh = swipeRefresh;
    this.tvFitPremium = tvFitPremium;
    this.tvMyClasses = tvMyClasses;
    this.tvMyRequest = tvMyRequest;
    this.tvNoRequest = tvNoRequest;
    this.tvPoint = tvPoint;
    this.tvSetting = tvSetting;
    this.tvShareApp = tvShareApp;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvUserName = tvUserName;
    this.tvWillBe = tvWillBe;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root may be null, and then
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back detached and the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_main, the layout id passed here; otherwise the
    // cast fails.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

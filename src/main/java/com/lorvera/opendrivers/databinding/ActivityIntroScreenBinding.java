/*
 * Declares the intro screen binding's six view fields and the static ways to obtain one. The
 * inflate overloads build the tree from R.layout.activity_intro_screen through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that already exists.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.opendrivers.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityIntroScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses pass the views in this parameter order; each is stored once, after the base
   * constructor runs.
   */
  protected ActivityIntroScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, TextView btnPass, ConstraintLayout constraintLayout, ImageView logo,
      TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnPass = btnPass;
    this.constraintLayout = constraintLayout;
    this.logo = logo;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root, when non-null,
    // is only used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroScreenBinding>inflateInternal(inflater, R.layout.activity_intro_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place binding.getRoot() in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityIntroScreenBinding>inflateInternal(inflater, R.layout.activity_intro_screen, null, false, component);
  }

  public static ActivityIntroScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against the intro layout ID and casts it to this type.
    return (ActivityIntroScreenBinding)bind(component, view, R.layout.activity_intro_screen);
  }
}

/*
 * Declares the typed binding for the my-ride listing layout, with one public final field per view
 * that has an id. Each field is set once by the constructor from views a subclass has already
 * looked up. All static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_my_ride_listing. The overloads without a component argument pass
 * DataBindingUtil's default component instead.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.opendrivers.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyRideListingBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once, in the constructor, and is read directly by
     * callers afterwards.
     */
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
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvMyClasses;
    @NonNull
    public final TextView tvNoRequest;

    protected ActivityMyRideListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, ImageView ivBack, ImageView ivIcon, ProgressBar progressBar
        , RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TabLayout tabs, Toolbar toolbar, TextView tvMyClasses
        , TextView tvNoRequest)
    {
        // _localFieldCount tells the base class how many observed fields to track. The
        // ride-listing subclass passes 0.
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

    // Inflate view and obtain an instance of the binding.
    @NonNull
    public static ActivityMyRideListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component. The inflated view joins
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyRideListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding registered for this layout
        // id.
        return (ActivityMyRideListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_ride_listing, root, attachToRoot, bindingComponent);
    }

    // Inflate view and obtain an instance of the binding.
    @NonNull
    public static ActivityMyRideListingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyRideListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false is the parent-less case of the same inflateInternal call used
        // above.
        return (ActivityMyRideListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_ride_listing, null, false, bindingComponent);
    }

    public static ActivityMyRideListingBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyRideListingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for activity_my_ride_listing. The cast relies on the view coming
        // from that layout.
        return (ActivityMyRideListingBinding)bind(bindingComponent, view, R.layout.activity_my_ride_listing);
    }
}

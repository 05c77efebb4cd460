/*
 * Declares the typed binding for the third new-ride form layout. It exposes the form's inputs
 * (name, telephone, plane, PayPal, public note), a spinner, a payment switch, the labels and
 * separator views, and a progress bar. The included toolbar is not exposed as a view but as its
 * own ToolbarQuickRegisterBinding. The constructor stores each view and registers that included
 * binding as a child. The static inflate and bind methods all resolve to
 * R.layout.activity_new_ride_three, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

public abstract class ActivityNewRideThreeBinding extends ViewDataBinding {

    /**
     * Every field is final and set once in the constructor, in the same order as the parameter
     * list.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatEditText edtName;
    @NonNull
    public final AppCompatEditText edtPaypal;
    @NonNull
    public final AppCompatEditText edtPlane;
    @NonNull
    public final AppCompatEditText edtPublicNote;
    @NonNull
    public final AppCompatEditText edtTelephone;
    @NonNull
    public final Guideline guidelineVertical;
    /**
     * A nested binding, not a View. The toolbar's own views are reached through its fields.
     */
    @NonNull
    public final ToolbarQuickRegisterBinding includeLayout;
    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final ImageView ivEuro;
    @NonNull
    public final ImageView ivName;
    @NonNull
    public final ImageView ivPaypal;
    @NonNull
    public final ImageView ivPlane;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final SwitchCompat switchPaymentBoard;
    @NonNull
    public final TextView tvClient;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvMsgInfo;
    @NonNull
    public final TextView tvMsgInfoThree;
    @NonNull
    public final TextView tvMsgInfoTwo;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvSwitchCommission;
    @NonNull
    public final View viewClientInfo;
    @NonNull
    public final View viewCommissions;
    @NonNull
    public final View viewExtra;
    @NonNull
    public final View viewExtraTwo;
    /**
     * viewSprator, viewSpratorMontant and viewSpratorTwo are plain Views with no widget type, so
     * only View methods are available on them.
     */
    @NonNull
    public final View viewSprator;
    @NonNull
    public final View viewSpratorMontant;
    @NonNull
    public final View viewSpratorTwo;

    /**
     * The subclass must pass the views in exactly this order. Two parameters of the same type
     * swapped would compile but bind the wrong views.
     */
    protected ActivityNewRideThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext, ConstraintLayout constraintLayout, AppCompatEditText edtName, AppCompatEditText edtPaypal
        , AppCompatEditText edtPlane, AppCompatEditText edtPublicNote, AppCompatEditText edtTelephone, Guideline guidelineVertical
        , ToolbarQuickRegisterBinding includeLayout, ImageView ivCall, ImageView ivEuro, ImageView ivName
        , ImageView ivPaypal, ImageView ivPlane, ProgressBar progressBar, ScrollView scrollView2, Spinner spinner
        , SwitchCompat switchPaymentBoard, TextView tvClient, TextView tvCommission, TextView tvMsgInfo, TextView tvMsgInfoThree
        , TextView tvMsgInfoTwo, TextView tvNote, TextView tvSwitchCommission, View viewClientInfo, View viewCommissions
        , View viewExtra, View viewExtraTwo, View viewSprator, View viewSpratorMontant, View viewSpratorTwo
        )
    {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes 1,
        // for the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.constraintLayout = constraintLayout;
        this.edtName = edtName;
        this.edtPaypal = edtPaypal;
        this.edtPlane = edtPlane;
        this.edtPublicNote = edtPublicNote;
        this.edtTelephone = edtTelephone;
        this.guidelineVertical = guidelineVertical;
        this.includeLayout = includeLayout;
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.includeLayout);
        this.ivCall = ivCall;
        this.ivEuro = ivEuro;
        this.ivName = ivName;
        this.ivPaypal = ivPaypal;
        this.ivPlane = ivPlane;
        this.progressBar = progressBar;
        this.scrollView2 = scrollView2;
        this.spinner = spinner;
        this.switchPaymentBoard = switchPaymentBoard;
        this.tvClient = tvClient;
        this.tvCommission = tvCommission;
        this.tvMsgInfo = tvMsgInfo;
        this.tvMsgInfoThree = tvMsgInfoThree;
        this.tvMsgInfoTwo = tvMsgInfoTwo;
        this.tvNote = tvNote;
        this.tvSwitchCommission = tvSwitchCommission;
        this.viewClientInfo = viewClientInfo;
        this.viewCommissions = viewCommissions;
        this.viewExtra = viewExtra;
        this.viewExtraTwo = viewExtraTwo;
        this.viewSprator = viewSprator;
        this.viewSpratorMontant = viewSpratorMontant;
        this.viewSpratorTwo = viewSpratorTwo;
    }

    // Inflate view and obtain an instance of the binding.
    @NonNull
    public static ActivityNewRideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component. The view is added to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewRideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding registered for
        // activity_new_ride_three.
        return (ActivityNewRideThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_ride_three, root, attachToRoot, bindingComponent);
    }

    // Inflate view and obtain an instance of the binding.
    @NonNull
    public static ActivityNewRideThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to attach the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewRideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // null and false select the parent-less path of the same inflateInternal call.
        return (ActivityNewRideThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_ride_three, null, false, bindingComponent);
    }

    public static ActivityNewRideThreeBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewRideThreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for activity_new_ride_three. The cast relies on the view having
        // come from that layout.
        return (ActivityNewRideThreeBinding)bind(bindingComponent, view, R.layout.activity_new_ride_three);
    }
}

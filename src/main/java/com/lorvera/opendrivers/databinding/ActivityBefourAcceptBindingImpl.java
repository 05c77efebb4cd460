/*
 * Builds the concrete binding for activity_befour_accept by mapping each view id to a slot in an
 * array of 51 entries. mapBindings walks the view tree once to fill that array, and the private
 * constructor casts each slot to its field's type. The layout declares no variables or
 * observables, so setVariable stores nothing, onFieldChange never asks for a rebind, and
 * executeBindings only clears the dirty flags. The flags are read and written only under
 * synchronized(this).
 */
package com.lorvera.opendrivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

public class ActivityBefourAcceptBindingImpl extends ActivityBefourAcceptBinding {

    /**
     * Null because the layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_appbarlayout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.framelayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.tv_ab_title, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.v_top, 9);
        sViewsWithIds.put(R.id.iv_tag, 10);
        sViewsWithIds.put(R.id.nestedScroll, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.guideline_header, 13);
        sViewsWithIds.put(R.id.iv_blue_dot, 14);
        sViewsWithIds.put(R.id.iv_green_dot, 15);
        sViewsWithIds.put(R.id.sprator_line, 16);
        sViewsWithIds.put(R.id.tv_day_ride, 17);
        sViewsWithIds.put(R.id.tv_time_start, 18);
        sViewsWithIds.put(R.id.tv_time_destination, 19);
        sViewsWithIds.put(R.id.tv_first_address, 20);
        sViewsWithIds.put(R.id.tv_sub_first_address, 21);
        sViewsWithIds.put(R.id.tv_second_address, 22);
        sViewsWithIds.put(R.id.tv_sub_second_address, 23);
        sViewsWithIds.put(R.id.tv_vehicle_type, 24);
        sViewsWithIds.put(R.id.guideline_vertical, 25);
        sViewsWithIds.put(R.id.tv_date_hour, 26);
        sViewsWithIds.put(R.id.tv_date_time_field, 27);
        sViewsWithIds.put(R.id.tv_payment, 28);
        sViewsWithIds.put(R.id.view_bg_payment, 29);
        sViewsWithIds.put(R.id.tv_price, 30);
        sViewsWithIds.put(R.id.tv_price_symbol, 31);
        sViewsWithIds.put(R.id.iv_leble, 32);
        sViewsWithIds.put(R.id.tv_leble, 33);
        sViewsWithIds.put(R.id.tv_payment_board, 34);
        sViewsWithIds.put(R.id.tv_payment_cv, 35);
        sViewsWithIds.put(R.id.tv_commission_percent, 36);
        sViewsWithIds.put(R.id.tv_paypal_email, 37);
        sViewsWithIds.put(R.id.view_free_gap, 38);
        sViewsWithIds.put(R.id.tv_note, 39);
        sViewsWithIds.put(R.id.tv_to_take_in_front_of_the_church, 40);
        sViewsWithIds.put(R.id.ll_accepter, 41);
        sViewsWithIds.put(R.id.tv_bottom_first, 42);
        sViewsWithIds.put(R.id.tv_bottom_second, 43);
        sViewsWithIds.put(R.id.ll_report_a_problem, 44);
        sViewsWithIds.put(R.id.tv_history_commission_paid, 45);
        sViewsWithIds.put(R.id.tv_report_a_problem, 46);
        sViewsWithIds.put(R.id.tv_bottom_third, 47);
        sViewsWithIds.put(R.id.tv_reference, 48);
        sViewsWithIds.put(R.id.tv_creation_date, 49);
        // 50 is the highest slot, which is why the array size passed to mapBindings is 51.
        sViewsWithIds.put(R.id.progressBar, 50);
    }

    public ActivityBefourAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument 51 must be one more than the highest slot in sViewsWithIds, or slot
        // 50 would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityBefourAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to CoordinatorLayout, so the layout's root must be a
        // CoordinatorLayout or this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ProgressBar) bindings[50]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[38]
            );
        // Removes the marker tag from the root, then setRootTag stores this binding on the root
        // view so the binding can later be found from that view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a binding pass, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later rather than right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores the value, since this class has no
        // variable fields to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so a change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock; with no views to update, the only effect is
        // that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

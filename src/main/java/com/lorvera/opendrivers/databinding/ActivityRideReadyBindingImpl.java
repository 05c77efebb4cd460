/*
 * Concrete binding for the ride-ready screen. Construction walks the inflated hierarchy once,
 * filling 28 slots: the root ConstraintLayout at 0, the included toolbar binding at 1 and the
 * id-only views at 2 to 27, which the private constructor casts and passes up in the base class's
 * parameter order. No data is bound; the dirty flag word records full invalidation and
 * whole-object changes reported by the toolbar, and every rebind pass runs the toolbar's pending
 * bindings.
 */
package com.lorvera.opendrivers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

public class ActivityRideReadyBindingImpl extends ActivityRideReadyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 matches the slot count given to mapBindings; the view in slot 0 holds the
        // toolbar_ride_ready include, whose binding is put in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_ride_ready"},
            new int[] {1},
            new int[] {com.lorvera.opendrivers.R.layout.toolbar_ride_ready});
        // Slots are assigned in layout order but read in the constructor by parameter order, e.g.
        // progressBar is slot 27 and the seventh view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.scrollView2, 2);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.guideline_vertical, 3);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_date_hour, 4);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_date_time_field, 5);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_payment, 6);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.view_bg_payment, 7);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_price, 8);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_price_symbol, 9);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.iv_leble, 10);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_leble, 11);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_payment_board, 12);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_payment_cv, 13);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_commission_percent, 14);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_paypal_email, 15);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.view_free_gap, 16);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_note, 17);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_to_take_in_front_of_the_church, 18);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.ll_accepter, 19);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_bottom_first, 20);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_bottom_second, 21);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.ll_report_a_problem, 22);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_history_commission_paid, 23);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_report_a_problem, 24);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_bottom_third, 25);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_creation_date, 26);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.progressBar, 27);
    }

    public ActivityRideReadyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All lookups happen here, once, before any cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRideReadyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field slot, number 0, for the toolbar binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[3]
            , (ToolbarRideReadyBinding) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (ProgressBar) bindings[27]
            , (ScrollView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (TextView) bindings[14]
            , (TextView) bindings[26]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (View) bindings[7]
            , (View) bindings[16]
            );
        // The root layout's lookup tag is cleared, the root is tagged with this binding and the
        // first full pass is scheduled; invalidateAll also invalidates the toolbar.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is flag 1, the full-invalidation bit; flag 0 is left for toolbar changes.
                mDirtyFlags = 2L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as this binding's, since executeBindings runs it.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value ignored; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.opendrivers.databinding.ToolbarRideReadyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.opendrivers.databinding.ToolbarRideReadyBinding IncludeLayout, int fieldId) {
        // Field id 0 is data binding's whole-object change; only it sets flag 0 and returns true
        // to ask for a rebind, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so changes arriving during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

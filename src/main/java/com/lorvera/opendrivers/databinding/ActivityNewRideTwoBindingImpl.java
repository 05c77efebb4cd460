/*
 * Concrete binding for activity_new_ride_two. Two static tables tell mapBindings how to fill a
 * 28-slot array: slot 0 is the root, slot 1 is the included toolbar_new_ride binding, and slots 2
 * to 27 are the views with ids. The private constructor then casts each slot into the matching
 * argument of the base constructor. Rebind state is a long bit mask, mDirtyFlags, always read and
 * written under synchronized(this). invalidateAll and onFieldChange set bits, and executeBindings
 * clears them and forwards the work to the toolbar binding, the only thing this layout rebinds.
 */
package com.lorvera.opendrivers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.BR;
import com.lorvera.opendrivers.R;

public class ActivityNewRideTwoBindingImpl extends ActivityNewRideTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the length of the bindings array: indices 0 to 27, the highest being progressBar
        // at 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Index 0 is the parent of the include (the root). Its single include, toolbar_new_ride,
        // is stored in slot 1 and inflated from R.layout.toolbar_new_ride.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new_ride"},
            new int[] {1},
            new int[] {R.layout.toolbar_new_ride});
        // Maps each view id to its slot. For example, R.id.edt_price maps to 11, and the
        // constructor casts bindings[11] to EditText for edtPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.tv_type_vehicle, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.tab_eco, 6);
        sViewsWithIds.put(R.id.tab_berline, 7);
        sViewsWithIds.put(R.id.tab_van, 8);
        sViewsWithIds.put(R.id.tv_price_payment, 9);
        sViewsWithIds.put(R.id.view_price_payment, 10);
        sViewsWithIds.put(R.id.edt_price, 11);
        sViewsWithIds.put(R.id.tv_price2, 12);
        sViewsWithIds.put(R.id.iv_help, 13);
        sViewsWithIds.put(R.id.switch_payment_board, 14);
        sViewsWithIds.put(R.id.switch_payment_cb, 15);
        sViewsWithIds.put(R.id.tv_payment_board, 16);
        sViewsWithIds.put(R.id.tv_payment_cb, 17);
        sViewsWithIds.put(R.id.view_sprator, 18);
        sViewsWithIds.put(R.id.view_bottom_space, 19);
        sViewsWithIds.put(R.id.constraint_layout_bottom, 20);
        sViewsWithIds.put(R.id.tv_additional_info, 21);
        sViewsWithIds.put(R.id.ll_published_ride, 22);
        sViewsWithIds.put(R.id.tv_submit, 23);
        sViewsWithIds.put(R.id.tv_btn_point, 24);
        sViewsWithIds.put(R.id.tv_vtc_msg, 25);
        sViewsWithIds.put(R.id.tv_tnc, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
    }

    /**
     * mapBindings walks the root view's tree once, using both static tables, and returns the
     * filled slot array for the private constructor.
     */
    public ActivityNewRideTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the base constructor exactly; for example, tabBerline takes
     * slot 7 and tabEco slot 6, following the id table. The 1 is the single observed field, the
     * include.
     */
    private ActivityNewRideTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[11]
            , (com.lorvera.opendrivers.databinding.ToolbarNewRideBinding) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            );
        // Clears the tag the layout placed on the root now that mapping has read it, so it is not
        // left on the view.
        this.constraintLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call for the same view can
        // find it.
        setRootTag(root);
        // Schedules the first pass that binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L), the full-invalidate bit. Plain assignment rather than OR,
                // because a full rebind covers any bits that were set before.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding is invalidated too, since executeBindings only forwards to it and
        // would otherwise find nothing pending there.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, for example 0x2L after invalidateAll, means a pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this mask is 0 but the toolbar has unbound changes.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so both arguments are ignored and true is returned
        // for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's observed data follows the same lifecycle as this binding.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the one field counted in the constructor; any
        // other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.opendrivers.databinding.ToolbarNewRideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.opendrivers.databinding.ToolbarNewRideBinding IncludeLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 (0x1L); a change to a single field of
        // the toolbar returns false here.
        if (fieldId == BR._all) {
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
        // The mask is copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work now, as part of this pass.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

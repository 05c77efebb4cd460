/*
 * Builds the data binding for the last registration step: mapBindings walks the inflated view tree
 * once and fills a 26-slot array, and the private constructor casts each slot into the typed
 * fields of ActivityLastStepBinding. The layout has no variables, so the only binding work is
 * keeping the included toolbar binding in step; invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on includeLayout. mDirtyFlags is read and
 * written under this object's lock, bit 0 set by changes from the include and bit 1 by a full
 * invalidation.
 */
package com.lorvera.opendrivers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.BR;
import com.lorvera.opendrivers.R;

/**
 * Maps the views of activity_last_step to their slots: the root at 0, the tagged containers and the includes, then the views with ids.
 */
public class ActivityLastStepBindingImpl extends ActivityLastStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: the root at 0, the toolbar_quick_register include inside the root at 1, and
        // the 24 views with ids at 2 to 25. This size, the size passed to mapBindings and the
        // slots read in the constructor must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_quick_register"},
            new int[] {1},
            new int[] {R.layout.toolbar_quick_register});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot; the constructor reads the same numbers, so
        // edt_immatriculation put at 12 is cast from bindings[12].
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.constraintlayout_top, 3);
        sViewsWithIds.put(R.id.guideline_vertical_center, 4);
        sViewsWithIds.put(R.id.tv_heading_thanks, 5);
        sViewsWithIds.put(R.id.tv_type_vehicle, 6);
        sViewsWithIds.put(R.id.ll_tab, 7);
        sViewsWithIds.put(R.id.radio_group, 8);
        sViewsWithIds.put(R.id.tab_eco, 9);
        sViewsWithIds.put(R.id.tab_berline, 10);
        sViewsWithIds.put(R.id.tab_van, 11);
        sViewsWithIds.put(R.id.edt_immatriculation, 12);
        sViewsWithIds.put(R.id.tv_map_vtc, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.iv_desh, 15);
        sViewsWithIds.put(R.id.iv_icon_camera, 16);
        sViewsWithIds.put(R.id.tv_sponsorship_code, 17);
        sViewsWithIds.put(R.id.edt_refferal_code, 18);
        sViewsWithIds.put(R.id.tv_middle, 19);
        sViewsWithIds.put(R.id.btn_switch, 20);
        sViewsWithIds.put(R.id.tv_engagement, 21);
        sViewsWithIds.put(R.id.tv_engagement2, 22);
        sViewsWithIds.put(R.id.tv_vtc_click, 23);
        sViewsWithIds.put(R.id.button_finish, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
    }

    public ActivityLastStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 26, the same size as sIncludes, so every slot written by sViewsWithIds fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLastStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, which onFieldChange accepts as id 0. Casts follow the
        // parent constructor's parameter order, not slot order: btnSwitch from slot 20 comes
        // first, and slot 1 arrives as a ToolbarQuickRegisterBinding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.Button) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.lorvera.opendrivers.databinding.ToolbarQuickRegisterBinding) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tag mapBindings read from the root; setRootTag then records this binding on
        // the root view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only bit 1; executeBindings never tests single bits, so
                // any nonzero value means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its flags are set when this pass binds it.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding has any dirty bit or, failing that, when the include still
            // has work waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all from an included binding marks its flag dirty.
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    // For id 0, the only one accepted, this sets 1L << 0 = 0x1; returning true
                    // asks the base class for a rebind.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock before the include is bound, so a change reported
            // during the pass sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

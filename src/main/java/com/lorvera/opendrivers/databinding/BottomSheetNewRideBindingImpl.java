/*
 * Builds the bottom sheet binding by scanning the inflated tree into a seven-slot array, then
 * casting each slot into the typed field the parent class expects. No variables or observable
 * fields are declared. A single dirty flag records whether a binding pass is still due: it starts
 * pending, invalidateAll keeps it pending, and executeBindings clears it.
 */
package com.lorvera.opendrivers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

/**
 * Maps the views of bottom_sheet_new_ride to their slots: the root at 0, then the views with ids.
 */
public class BottomSheetNewRideBindingImpl extends BottomSheetNewRideBinding {

    /**
     * Null because the bottom sheet includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 6 must line up with the bindings indexes cast in the private
        // constructor; for example, btn_next goes to slot 6, read as bindings[6] and cast to
        // Button.
        sViewsWithIds.put(R.id.tv_tittle_bottom_sheet, 1);
        sViewsWithIds.put(R.id.tv_point_text, 2);
        sViewsWithIds.put(R.id.edt_first_address, 3);
        sViewsWithIds.put(R.id.edt_second_address, 4);
        sViewsWithIds.put(R.id.singleDateAndTimePicker, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    public BottomSheetNewRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at index 0 plus the six id entries, so slot 6 is the last
        // valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetNewRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (stn.app.dateandtimepickercustom.SingleDateAndTimePicker) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The LinearLayout at slot 0 is the root. Its plain tag is cleared after mapping, and
        // setRootTag then stores this binding on it.
        this.llBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value, so hasPendingBindings stays true until the rebind requested
                // just below runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view values are computed from expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

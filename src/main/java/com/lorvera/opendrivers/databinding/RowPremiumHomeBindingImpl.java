/*
 * Builds the premium row binding by mapping the inflated tree into six slots and casting each slot
 * to the field type the parent constructor expects. The row declares no variables or observed
 * fields, so its only state is a dirty flag. The flag is set pending at creation and by
 * invalidateAll, and cleared once executeBindings runs.
 */
package com.lorvera.opendrivers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

/**
 * Maps the views of row_premium_home to their slots: the root at 0, then the views with ids.
 */
public class RowPremiumHomeBindingImpl extends RowPremiumHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the constructor's casts. For example, tv_premium_msg
        // goes to slot 4 and is read as bindings[4] into a TextView.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ll_premium, 2);
        sViewsWithIds.put(R.id.iv_star, 3);
        sViewsWithIds.put(R.id.tv_premium_msg, 4);
        sViewsWithIds.put(R.id.btn_read_more, 5);
    }

    public RowPremiumHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0 plus five id entries, the last being btn_read_more at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowPremiumHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The root LinearLayout's plain tag is cleared after mapping, and setRootTag then records
        // this binding on it for later lookups.
        this.llPremiumHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Stays non-zero, so the binding reports pending work until the requested rebind
                // executes.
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
        // Takes any variable id without storing it; the row has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, since no values flow into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

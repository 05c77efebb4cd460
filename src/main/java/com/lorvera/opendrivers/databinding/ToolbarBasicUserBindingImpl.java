/*
 * Builds the user toolbar binding by mapping the inflated tree into seven slots and casting each
 * slot into the field type the parent constructor declares, including the custom circular image
 * view. The layout has no variables or observed fields. A dirty flag alone tracks whether a
 * binding pass is pending: it is set by creation and invalidateAll, and cleared by
 * executeBindings.
 */
package com.lorvera.opendrivers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

/**
 * Maps the views of toolbar_basic_user to their slots: the root at 0, then the views with ids.
 */
public class ToolbarBasicUserBindingImpl extends ToolbarBasicUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers must match the constructor's reads. For example, iv_user goes to slot 3 and
        // is cast from bindings[3] to CircleAppCompatImageView.
        sViewsWithIds.put(R.id.ll_toolbar_content, 1);
        sViewsWithIds.put(R.id.ll_toolbar, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.tabs, 6);
    }

    public ToolbarBasicUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root Toolbar at 0 plus the six id entries, the highest being tabs at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarBasicUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.lorvera.opendrivers.custom.CircleAppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The root Toolbar's plain tag is cleared once mapping has used it, and setRootTag then
        // stores this binding on the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value that keeps hasPendingBindings true until the scheduled rebind
                // runs.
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
        // Any variable id is accepted and dropped, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only zeroes the flag; no view properties are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

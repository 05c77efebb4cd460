/*
 * Locates each view of activity_main_basic_user in one pass over the inflated tree, hands them to
 * the abstract parent, then drives the rebind cycle through a dirty-flag mask. mapBindings fills a
 * 10-slot array using sIncludes for the included toolbar and sViewsWithIds for views with ids; the
 * private constructor casts each slot to its field type. setVariable stores nothing, so
 * executeBindings only forwards to the included toolbar binding. invalidateAll, onFieldChange and
 * executeBindings share mDirtyFlags under a lock on this.
 */
package com.lorvera.opendrivers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.BR;
import com.lorvera.opendrivers.R;

public class ActivityMainBasicUserBindingImpl extends ActivityMainBasicUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 10 covers slots 0 to 9: slot 0 the CoordinatorLayout, 1 the ConstraintLayout
        // hosting the include, 2 the toolbar binding, 3 to 9 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Inside the view at slot 1, toolbar_basic_user is bound as its own binding and stored at
        // slot 2; the constructor reads these exact indexes, so they must change together.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_basic_user"},
            new int[] {2},
            new int[] {R.layout.toolbar_basic_user});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view lands in, for example swipe_refresh to 3, which the
        // constructor casts to SwipeRefreshLayout.
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_no_request, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.cardView_bottom, 8);
        sViewsWithIds.put(R.id.ll_suggest_race, 9);
    }

    public ActivityMainBasicUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBasicUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, used for includeLayout in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lorvera.opendrivers.databinding.ToolbarBasicUserBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the markers the layout put on these id-less views so mapBindings could find them;
        // setRootTag then ties the root view to this binding.
        this.constraintLayoutMain.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first rebind or executePendingBindings applies
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2, the flag bound to no field, marks a full rebind,
                // and the includeLayout flag 0x1 is dropped.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated separately before
        // the rebind is requested.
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
        // Pending work in the included binding also counts, so the answer is true even when this
        // binding's own mask is 0.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id is reported as handled and its value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed in the toolbar binding follows the same owner as this
        // binding.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.opendrivers.databinding.ToolbarBasicUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.opendrivers.databinding.ToolbarBasicUserBinding IncludeLayout, int fieldId) {
        // Only a whole-binding change (BR._all) of the toolbar sets flag 0x1; a single-property
        // change returns false and sets nothing.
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
        synchronized(this) {
            // Taking and zeroing the mask under one lock means changes arriving during execution
            // set flags for the next pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

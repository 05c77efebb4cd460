/*
 * Locates every view of activity_main in one pass over the inflated tree, hands them to
 * ActivityMainBinding, and runs the rebind cycle for the two included bindings through a
 * dirty-flag mask. mapBindings fills a 30-slot array using sIncludes for the toolbar and
 * premium-row includes and sViewsWithIds for views with ids; the private constructor casts each
 * slot to its field type. setVariable stores nothing, so executeBindings only forwards to
 * includeLayout and rowPremiumHome. invalidateAll, onFieldChange and executeBindings share
 * mDirtyFlags under a lock on this.
 */
package com.lorvera.opendrivers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.BR;
import com.lorvera.opendrivers.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 slots, 0 to 29: slot 0 the CoordinatorLayout, 1 and 2 the two ConstraintLayouts
        // hosting the includes, 3 and 4 the included bindings, 5 to 29 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Inside slot 1 the toolbar layout becomes its own binding at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Inside slot 2 row_premium_home becomes its own binding at slot 4; the constructor reads
        // these exact indexes, so they must move together.
        sIncludes.setIncludes(2, 
            new String[] {"row_premium_home"},
            new int[] {4},
            new int[] {R.layout.row_premium_home});
        sViewsWithIds = new SparseIntArray();
        // Slots are assigned in this order, for example drawerLayout to 5 and tv_setting to 29,
        // which the constructor casts to DrawerLayout and TextView.
        sViewsWithIds.put(R.id.drawerLayout, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.content_cardview, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_no_request, 10);
        sViewsWithIds.put(R.id.ll_suggest_race_empty, 11);
        sViewsWithIds.put(R.id.tv_today, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.tv_tomorrow, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.ll_suggest_race, 16);
        sViewsWithIds.put(R.id.drawer, 17);
        sViewsWithIds.put(R.id.guideline_top, 18);
        sViewsWithIds.put(R.id.iv_user, 19);
        sViewsWithIds.put(R.id.iv_user_2, 20);
        sViewsWithIds.put(R.id.tv_user_name, 21);
        sViewsWithIds.put(R.id.tv_point, 22);
        sViewsWithIds.put(R.id.ll_will_be, 23);
        sViewsWithIds.put(R.id.tv_will_be, 24);
        sViewsWithIds.put(R.id.tv_my_request, 25);
        sViewsWithIds.put(R.id.tv_my_classes, 26);
        sViewsWithIds.put(R.id.tv_fit_premium, 27);
        sViewsWithIds.put(R.id.tv_share_app, 28);
        sViewsWithIds.put(R.id.tv_setting, 29);
    }
    /**
     * The ConstraintLayout at slot 2 that hosts row_premium_home; it has no public field, so only
     * this class keeps it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: id 0 for includeLayout and id 1 for rowPremiumHome, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.lorvera.opendrivers.databinding.ToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.lorvera.opendrivers.custom.CircleAppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.lorvera.opendrivers.databinding.RowPremiumHomeBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the markers the layout put on these id-less views so mapBindings could find them;
        // setRootTag then ties the root view to this binding.
        this.constraintLayoutMain.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Assigned after the super call because Java requires super first, then cleared like the
        // other id-less views.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4, the flag bound to no field, marks a full rebind,
                // and the per-include flags 0x1 and 0x2 are dropped.
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        // Each included binding keeps its own dirty state, so both are invalidated before the
        // rebind is requested.
        rowPremiumHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        // Either include with pending work makes the answer true even when this mask is 0.
        if (rowPremiumHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so LiveData they observe follows the same lifecycle as
        // this binding.
        rowPremiumHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.opendrivers.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRowPremiumHome((com.lorvera.opendrivers.databinding.RowPremiumHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.opendrivers.databinding.ToolbarBinding IncludeLayout, int fieldId) {
        // Only a whole-binding change (BR._all) of the toolbar sets 0x1; a single-property change
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowPremiumHome(com.lorvera.opendrivers.databinding.RowPremiumHomeBinding RowPremiumHome, int fieldId) {
        // Same rule for the premium row, which sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The toolbar runs before the premium row; each applies only its own pending bindings.
        executeBindingsOn(rowPremiumHome);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): rowPremiumHome
        flag 2 (0x4L): null
    flag mapping end*/
}

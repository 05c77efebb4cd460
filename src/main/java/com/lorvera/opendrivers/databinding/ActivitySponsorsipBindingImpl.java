/*
 * Builds the sponsorship screen binding by walking the inflated tree once, placing each view with
 * an id into a numbered slot, and handing the slots to the parent constructor as typed fields. The
 * layout declares no variables or observable fields. The only mutable state is therefore a dirty
 * flag: it is set pending on creation and by invalidateAll, read by hasPendingBindings, and
 * cleared by executeBindings.
 */
package com.lorvera.opendrivers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

/**
 * Maps the views of activity_sponsorsip to their slots: the root at 0, then the views with ids.
 */
public class ActivitySponsorsipBindingImpl extends ActivitySponsorsipBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads. For example,
        // ll_toolbar goes to slot 1 and is cast from bindings[1] to LinearLayout.
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.tv_heading_code, 5);
        sViewsWithIds.put(R.id.tv_referer_code, 6);
        sViewsWithIds.put(R.id.tv_tnc_url, 7);
        sViewsWithIds.put(R.id.tv_heading_users, 8);
        sViewsWithIds.put(R.id.tv_empty_referral_user, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }

    public ActivitySponsorsipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the root's slot 0 plus the eleven id entries. The highest slot, 11
        // for progressBar, must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySponsorsipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's plain tag once mapBindings has read it. setRootTag then records this
        // binding on the root, so a later bind on the same view can find it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending and schedules a first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit. The flag is still
                // non-zero, so hasPendingBindings reports true until executeBindings runs.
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
        // Accepts any variable id and stores nothing, because the layout has no variables to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty or requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag to zero, because there are no expressions to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_ride_user. Two static tables give every view and the included
 * toolbar a fixed slot index, mapBindings walks the inflated tree once to fill a 27-entry array by
 * those indices, and the private constructor casts each entry into the parent's fields. The layout
 * binds no expressions, so rebinding only forwards to the included toolbar binding. mDirtyFlags,
 * always read or written under synchronized(this), records pending work: bit 0x1 is set when the
 * toolbar reports a change and bit 0x2 by invalidateAll. executeBindings takes and clears the
 * flags, then runs the toolbar's own pending bindings.
 */
package com.lorvera.opendrivers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

public class ActivityRideUserBindingImpl extends ActivityRideUserBinding {

    /**
     * 27 is the total slot count; the single include sits under slot 0, the root ConstraintLayout,
     * and its binding for layout toolbar_ride_ready is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_ride_ready"},
            new int[] {1},
            new int[] {R.layout.toolbar_ride_ready});
        // Maps each remaining view id to slots 2 through 26; with slot 0 for the root and slot 1
        // for the include, this fills all 27 slots that mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.guideline_vertical, 3);
        sViewsWithIds.put(R.id.tv_date_hour, 4);
        sViewsWithIds.put(R.id.tv_date_time_field, 5);
        sViewsWithIds.put(R.id.tv_payment, 6);
        sViewsWithIds.put(R.id.view_bg_payment, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_price_symbol, 9);
        sViewsWithIds.put(R.id.iv_leble, 10);
        sViewsWithIds.put(R.id.tv_leble, 11);
        sViewsWithIds.put(R.id.tv_step_first, 12);
        sViewsWithIds.put(R.id.tv_step_second, 13);
        sViewsWithIds.put(R.id.view_free_gap, 14);
        sViewsWithIds.put(R.id.tv_note, 15);
        sViewsWithIds.put(R.id.tv_to_take_in_front_of_the_church, 16);
        sViewsWithIds.put(R.id.tv_heading_contact, 17);
        sViewsWithIds.put(R.id.view_contact, 18);
        sViewsWithIds.put(R.id.iv_contact_user, 19);
        sViewsWithIds.put(R.id.tv_contact_name, 20);
        sViewsWithIds.put(R.id.iv_call_contact, 21);
        sViewsWithIds.put(R.id.view_gap_contact, 22);
        sViewsWithIds.put(R.id.tv_mark_as_complete, 23);
        sViewsWithIds.put(R.id.tv_report_a_problem, 24);
        sViewsWithIds.put(R.id.ll_cancel_race, 25);
        sViewsWithIds.put(R.id.tv_cancel_race, 26);
    }
    /**
     * Root ConstraintLayout from slot 0; kept here because the parent class declares no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRideUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array of 27 entries, placing each view
        // or included binding at the index sIncludes or sViewsWithIds gives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRideUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves observable slot 0 for includeLayout, matching onFieldChange. Each
        // index here must agree with the tables above: guideline_vertical is put at 3 and read
        // back from bindings[3], so changing one side alone would cast the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.lorvera.opendrivers.databinding.ToolbarRideReadyBinding) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (com.lorvera.opendrivers.custom.CircleAppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then records this binding on root,
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 is the bit the flag mapping below gives to
                // invalidateAll, so any pending 0x1 is replaced.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding keeps its own dirty state, so it has to be invalidated separately;
        // requestRebind then schedules executeBindings.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding's flags are nonzero; otherwise the answer
            // depends on whether the included toolbar still has pending bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing, because this layout has no
        // variables to assign.
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle as this
        // binding.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable registered, the included toolbar; any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.opendrivers.databinding.ToolbarRideReadyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.opendrivers.databinding.ToolbarRideReadyBinding IncludeLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the data binding library's whole-object change id; setting 0x1 and
            // returning true asks the library to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change flagged while bindings run sets
        // mDirtyFlags again and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so executing its bindings means running the
        // toolbar's pending bindings.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

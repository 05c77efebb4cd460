/*
 * Builds the concrete binding for the third new-ride form. It maps thirty id'd views plus one
 * included toolbar layout into a 32-slot array and hands them to the superclass. The included
 * toolbar binding is local field 0: its changes arrive through onFieldChange and set dirty flag
 * 0x1, while a full invalidation sets flag 0x2. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each apply to the child as well. executeBindings clears the flags and then
 * runs the child's bindings in the same pass.
 */
package com.lorvera.opendrivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.BR;
import com.lorvera.opendrivers.R;

public class ActivityNewRideThreeBindingImpl extends ActivityNewRideThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 slots: the root at 0, the included toolbar at 1, and the thirty ids at 2 through 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include sits inside the view at slot 0 (the root), is tagged toolbar_quick_register,
        // and is stored at slot 1 as a binding rather than a view.
        sIncludes.setIncludes(0
            , new String[] {"toolbar_quick_register"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_quick_register});
        // Slot numbers start at 2 because 0 and 1 are taken by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.tv_client, 3);
        sViewsWithIds.put(R.id.view_client_info, 4);
        sViewsWithIds.put(R.id.guideline_vertical, 5);
        sViewsWithIds.put(R.id.iv_name, 6);
        sViewsWithIds.put(R.id.edt_name, 7);
        sViewsWithIds.put(R.id.view_sprator, 8);
        sViewsWithIds.put(R.id.iv_call, 9);
        sViewsWithIds.put(R.id.edt_telephone, 10);
        sViewsWithIds.put(R.id.view_sprator_two, 11);
        sViewsWithIds.put(R.id.iv_plane, 12);
        sViewsWithIds.put(R.id.edt_plane, 13);
        sViewsWithIds.put(R.id.view_extra, 14);
        sViewsWithIds.put(R.id.tv_msg_info, 15);
        sViewsWithIds.put(R.id.tv_commission, 16);
        sViewsWithIds.put(R.id.view_commissions, 17);
        sViewsWithIds.put(R.id.switch_payment_board, 18);
        sViewsWithIds.put(R.id.tv_switch_commission, 19);
        sViewsWithIds.put(R.id.iv_euro, 20);
        sViewsWithIds.put(R.id.spinner, 21);
        sViewsWithIds.put(R.id.view_sprator_montant, 22);
        sViewsWithIds.put(R.id.iv_paypal, 23);
        sViewsWithIds.put(R.id.edt_paypal, 24);
        sViewsWithIds.put(R.id.view_extra_two, 25);
        sViewsWithIds.put(R.id.tv_msg_info_two, 26);
        sViewsWithIds.put(R.id.tv_note, 27);
        sViewsWithIds.put(R.id.edt_public_note, 28);
        sViewsWithIds.put(R.id.tv_msg_info_three, 29);
        sViewsWithIds.put(R.id.btn_next, 30);
        sViewsWithIds.put(R.id.progressBar, 31);
    }

    public ActivityNewRideThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 32 slots in one walk, creating the included binding while it does
        // so.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityNewRideThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the included binding as the single observed local field. Example: btn_next
        // was put at 30, so bindings[30] becomes btnNext, the first argument. bindings[1] is cast
        // to the toolbar binding, not to a View.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.lorvera.opendrivers.databinding.ToolbarQuickRegisterBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Spinner) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[11]
            );
        // Removes the root's layout tag once mapping is done. setRootTag then ties this binding to
        // the root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass for this binding and, through the override below, for the included
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, a full refresh. Flag 0 (0x1) is kept for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh covers the toolbar views.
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
        // Work is pending if either this binding or the included one has unapplied changes.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both stop and resume observing together.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.opendrivers.databinding.ToolbarQuickRegisterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(ToolbarQuickRegisterBinding IncludeLayout, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed. Setting 0x1 and returning true asks the base
            // class for a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any narrower field id from the child is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a concurrent invalidation from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

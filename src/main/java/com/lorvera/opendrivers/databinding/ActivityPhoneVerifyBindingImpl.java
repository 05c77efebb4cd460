/*
 * Concrete binding for activity_phone_verify. A 10-slot array is filled by mapBindings from two
 * static tables: slot 0 is the root, slot 1 the toolbar_quick_register include, and slots 2 to 9
 * the views with ids. The private constructor casts each slot into the base class. A single long
 * mask, mDirtyFlags, guarded by synchronized(this), records pending work. invalidateAll and
 * toolbar changes set bits there, and executeBindings clears the mask and runs the toolbar
 * binding's pending work, the only binding this layout performs.
 */
package com.lorvera.opendrivers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.BR;
import com.lorvera.opendrivers.R;

public class ActivityPhoneVerifyBindingImpl extends ActivityPhoneVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the slot count: indices 0 to 9, with edt_verification_code at 9 the highest.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 0, the root, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_quick_register"},
            new int[] {1},
            new int[] {R.layout.toolbar_quick_register});
        // Id-to-slot table. For example, R.id.btn_verify maps to 3, so bindings[3] becomes
        // btnVerify.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout_first, 2);
        sViewsWithIds.put(R.id.btn_verify, 3);
        sViewsWithIds.put(R.id.tv_resend, 4);
        sViewsWithIds.put(R.id.edt_phone_number, 5);
        sViewsWithIds.put(R.id.constraintLayout_second, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.tv_resend_two, 8);
        sViewsWithIds.put(R.id.edt_verification_code, 9);
    }

    public ActivityPhoneVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root's tree once and returns the slot array used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, btnLogin
        // comes first but takes slot 7.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.lorvera.opendrivers.databinding.ToolbarQuickRegisterBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the tag the layout left on the root once mapping has used it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-invalidate bit. It replaces the mask, since a full pass
                // makes earlier bits redundant.
                mDirtyFlags = 0x2L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means work set by invalidateAll or onFieldChange has not been run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts as pending here.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id and value are ignored and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's observers on the same lifecycle owner as this binding.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 among observed fields is the toolbar binding; unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.opendrivers.databinding.ToolbarQuickRegisterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.opendrivers.databinding.ToolbarQuickRegisterBinding IncludeLayout, int fieldId) {
        // Sets flag 0 (0x1L) only for BR._all; any other field id leaves the mask unchanged and
        // reports no change.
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
        // The read and reset happen together under the lock, so bits set by another thread after
        // this point start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Forwards the pass to the toolbar binding so its own pending bindings run now.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

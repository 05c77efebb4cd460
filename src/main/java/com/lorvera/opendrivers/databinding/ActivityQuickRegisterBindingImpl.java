/*
 * Connects the quick registration screen to its views. Construction walks the inflated hierarchy
 * once, gathers 17 views into an index-addressed array and hands them, cast to their widget types,
 * to the superclass. The root ConstraintLayout is slot 0, the included toolbar binding is slot 1
 * and the id-only views are slots 2 to 16. No data is bound; the dirty flag word only records
 * invalidation and changes reported by the toolbar binding, and each rebind pass just runs that
 * toolbar binding.
 */
package com.lorvera.opendrivers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvera.opendrivers.custom.CircleAppCompatImageView;

public class ActivityQuickRegisterBindingImpl extends ActivityQuickRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include entry says the view in slot 0 holds one toolbar_quick_register include,
        // whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_quick_register"},
            new int[] {1},
            new int[] {com.lorvera.opendrivers.R.layout.toolbar_quick_register});
        // Slot numbers here must match the casts in the private constructor; for example btn_next
        // lands in slot 16 and comes back as the Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.scrollView2, 2);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.iv_user, 3);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.iv_user_2, 4);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_user_name, 5);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_fname, 6);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.edt_name, 7);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_lname, 8);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.edt_lname, 9);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_company, 10);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.edt_company_name, 11);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.edt_address, 12);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.view_address, 13);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.edt_number_siret, 14);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.tv_ur_not_vts_driver, 15);
        sViewsWithIds.put(com.lorvera.opendrivers.R.id.btn_next, 16);
    }

    public ActivityQuickRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 17 slots in one pass before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityQuickRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field slot: slot 0 is the included toolbar binding, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (Button) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[12]
            , (EditText) bindings[11]
            , (EditText) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[14]
            , (ToolbarQuickRegisterBinding) bindings[1]
            , (CircleAppCompatImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ScrollView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (View) bindings[13]
            );
        // Clears the lookup tag on the root layout, tags the root with this binding, then
        // schedules the first full pass.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 sets flag 1, the whole-layout bit in the flag map; the toolbar is
                // invalidated as well so both rebind together.
                mDirtyFlags = 2L;
        }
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
        // Work pending in the toolbar counts here because executeBindings runs it.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and its value ignored; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.lorvera.opendrivers.databinding.ToolbarQuickRegisterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.lorvera.opendrivers.databinding.ToolbarQuickRegisterBinding IncludeLayout, int fieldId) {
        // Only field id 0, which data binding sends when the whole object changed, sets flag 0 and
        // asks for a rebind; any other id returns false.
        if (fieldId == 0) {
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
        // Read and clear under the lock, so changes that arrive mid-pass set fresh flags for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

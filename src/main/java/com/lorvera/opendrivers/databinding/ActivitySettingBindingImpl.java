/*
 * Builds the data binding for the settings screen: mapBindings walks the inflated view tree once
 * and fills a 70-slot array from sIncludes and sViewsWithIds, and the private constructor casts
 * each slot into the typed fields of ActivitySettingBinding. The layout declares no variables, so
 * the only binding work is keeping the included toolbar_setting binding in step; invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on includeLayout.
 * mDirtyFlags is read and written under this object's lock, bit 0 set by changes reported from the
 * include and bit 1 by a full invalidation.
 */
package com.lorvera.opendrivers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.BR;
import com.lorvera.opendrivers.R;

/**
 * Maps the views of activity_setting to their slots: the root at 0, the tagged containers and the includes, then the views with ids.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 70 slots: the root at 0, the toolbar_setting include inside the root at 1, and the 68
        // views with ids at 2 to 69. This size, the size passed to mapBindings and the highest
        // slot read in the constructor must agree, so adding a view means raising all three.
        sIncludes = new ViewDataBinding.IncludedLayouts(70);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_setting"},
            new int[] {1},
            new int[] {R.layout.toolbar_setting});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers only need to be unique and match the constructor's reads: edt_address is
        // put at 21 and edtAddress is cast from bindings[21].
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.ll_info_layout, 3);
        sViewsWithIds.put(R.id.fl_user, 4);
        sViewsWithIds.put(R.id.iv_user, 5);
        sViewsWithIds.put(R.id.iv_user_2, 6);
        sViewsWithIds.put(R.id.tv_modifier_image, 7);
        sViewsWithIds.put(R.id.heading_information, 8);
        sViewsWithIds.put(R.id.view_white_one, 9);
        sViewsWithIds.put(R.id.edt_first_name, 10);
        sViewsWithIds.put(R.id.edt_last_name, 11);
        sViewsWithIds.put(R.id.ll_enterprise, 12);
        sViewsWithIds.put(R.id.edt_entreprise_no, 13);
        sViewsWithIds.put(R.id.edt_email, 14);
        sViewsWithIds.put(R.id.ll_telephone, 15);
        sViewsWithIds.put(R.id.edt_phone_number, 16);
        sViewsWithIds.put(R.id.ll_village, 17);
        sViewsWithIds.put(R.id.tv_car_type, 18);
        sViewsWithIds.put(R.id.edt_car_number, 19);
        sViewsWithIds.put(R.id.ll_address, 20);
        sViewsWithIds.put(R.id.edt_address, 21);
        sViewsWithIds.put(R.id.tv_buy_point, 22);
        sViewsWithIds.put(R.id.view_gray_one, 23);
        sViewsWithIds.put(R.id.heading_notifications, 24);
        sViewsWithIds.put(R.id.ll_passer_premimum, 25);
        sViewsWithIds.put(R.id.tv_premium_label, 26);
        sViewsWithIds.put(R.id.switch_is_premium, 27);
        sViewsWithIds.put(R.id.tv_restore_purchase, 28);
        sViewsWithIds.put(R.id.ll_new_request_nearby, 29);
        sViewsWithIds.put(R.id.tv_new_request_label, 30);
        sViewsWithIds.put(R.id.switch_new_request_nearby, 31);
        sViewsWithIds.put(R.id.ll_be_warned, 32);
        sViewsWithIds.put(R.id.tv_be_warned_label, 33);
        sViewsWithIds.put(R.id.switch_be_warned, 34);
        sViewsWithIds.put(R.id.ll_whats_new_in_this_app, 35);
        sViewsWithIds.put(R.id.tv_whats_new_label, 36);
        sViewsWithIds.put(R.id.switch_whats_new_in_this_app, 37);
        sViewsWithIds.put(R.id.ll_notifications, 38);
        sViewsWithIds.put(R.id.tv_notifications_label, 39);
        sViewsWithIds.put(R.id.view_white_two, 40);
        sViewsWithIds.put(R.id.heading_about, 41);
        sViewsWithIds.put(R.id.ll_confidentiality, 42);
        sViewsWithIds.put(R.id.tv_confidentiality_label, 43);
        sViewsWithIds.put(R.id.ll_term_of_service, 44);
        sViewsWithIds.put(R.id.tv_term_label, 45);
        sViewsWithIds.put(R.id.ll_rate_app, 46);
        sViewsWithIds.put(R.id.tv_rate_label, 47);
        sViewsWithIds.put(R.id.ll_contact_us, 48);
        sViewsWithIds.put(R.id.tv_contact_label, 49);
        sViewsWithIds.put(R.id.ll_report_bug, 50);
        sViewsWithIds.put(R.id.tv_report_bug_label, 51);
        sViewsWithIds.put(R.id.view_gray_two, 52);
        sViewsWithIds.put(R.id.ll_hastag, 53);
        sViewsWithIds.put(R.id.ll_internet, 54);
        sViewsWithIds.put(R.id.iv_1, 55);
        sViewsWithIds.put(R.id.ll_facebook, 56);
        sViewsWithIds.put(R.id.iv_facebook, 57);
        sViewsWithIds.put(R.id.ll_insta, 58);
        sViewsWithIds.put(R.id.iv_insta, 59);
        sViewsWithIds.put(R.id.view_white_three, 60);
        sViewsWithIds.put(R.id.ll_version, 61);
        sViewsWithIds.put(R.id.iv_app_icon, 62);
        sViewsWithIds.put(R.id.tv_version, 63);
        sViewsWithIds.put(R.id.tv_disconnect, 64);
        sViewsWithIds.put(R.id.tv_delete_my_account, 65);
        sViewsWithIds.put(R.id.view_gray_three, 66);
        sViewsWithIds.put(R.id.tv_copyright, 67);
        sViewsWithIds.put(R.id.tv_powered_by, 68);
        // progressBar takes the last slot, 69, one below the array size of 70.
        sViewsWithIds.put(R.id.progressBar, 69);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 70, the same size as sIncludes, so every slot written by sViewsWithIds has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, which onFieldChange accepts as id 0. Casts follow the
        // parameter order of ActivitySettingBinding's constructor, not slot order: the root from
        // bindings[0] comes first, the include from bindings[1] arrives as a
        // ToolbarSettingBinding, and iv_user at slot 5 is cast to CircleAppCompatImageView, so the
        // layout must use that class there or the cast fails.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (com.lorvera.opendrivers.databinding.ToolbarSettingBinding) bindings[1]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[62]
            , (com.lorvera.opendrivers.custom.CircleAppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[69]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[63]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[40]
            );
        // Clears the tag mapBindings read from the root; setRootTag then records this binding on
        // the root view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass, the toolbar's included, is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only bit 1; executeBindings never tests single bits, so
                // any nonzero value means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind, so its flags are already set when this
        // pass calls executeBindingsOn on it.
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
        // Reached only when this binding is clean; work waiting in the toolbar binding still
        // counts as pending, so callers also wait for the include.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all from an included binding marks its flag dirty.
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    // For id 0, the only id accepted, this sets 1L << 0 = 0x1; any other id or
                    // field returns false with no rebind.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true asks the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock before the include is bound, so a change reported
            // during the pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, inside this pass.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

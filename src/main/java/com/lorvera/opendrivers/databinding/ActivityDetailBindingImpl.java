/*
 * Binds the views of a detail layout to typed fields. A static table gives each view with an ID a
 * slot, mapBindings fills a 104-slot array from the inflated tree, and the private constructor
 * casts those slots into the parent constructor's arguments. After construction the object only
 * tracks a dirty-flag long guarded by its own monitor: invalidateAll sets it and schedules a
 * rebind, executeBindings takes and clears it, and hasPendingBindings reports whether it is
 * nonzero. Nothing is bound to variables or observable fields, so setVariable and onFieldChange
 * never change that state.
 */
package com.lorvera.opendrivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

/**
 * Concrete binding whose view references all live in the parent's fields; they are set once, in
 * the private constructor, from the array that mapBindings returns.
 */
public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    /**
     * Null, so mapBindings creates no child bindings for included layouts and no slot holds a
     * nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource ID to its index in the bindings array. Indices 1 to 103 are assigned
     * here; index 0 is not in the table, and the constructor reads it as the root
     * CoordinatorLayout, which is why 104 is passed as the array size.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put ties one ID to one index. Indices must stay unique and below the size given to
        // mapBindings, or two views would compete for one slot or fall outside the array.
        sViewsWithIds.put(R.id.collapsing_toolbar_appbarlayout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        // This ID is taken from com.onesignal.R instead of the app's R class. The toolbar in the
        // inflated tree has to carry that same ID value for index 3 to receive it; otherwise the
        // slot stays null.
        sViewsWithIds.put(com.onesignal.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.tv_ab_title, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
        sViewsWithIds.put(R.id.v_top, 8);
        sViewsWithIds.put(R.id.iv_tag, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.guideline_header, 11);
        sViewsWithIds.put(R.id.iv_blue_dot, 12);
        sViewsWithIds.put(R.id.iv_green_dot, 13);
        sViewsWithIds.put(R.id.sprator_line, 14);
        sViewsWithIds.put(R.id.tv_day_ride, 15);
        sViewsWithIds.put(R.id.tv_time_start, 16);
        sViewsWithIds.put(R.id.tv_time_destination, 17);
        sViewsWithIds.put(R.id.tv_first_address, 18);
        sViewsWithIds.put(R.id.tv_sub_first_address, 19);
        sViewsWithIds.put(R.id.tv_second_address, 20);
        sViewsWithIds.put(R.id.tv_sub_second_address, 21);
        sViewsWithIds.put(R.id.tv_vehicle_type, 22);
        sViewsWithIds.put(R.id.guideline_vertical, 23);
        sViewsWithIds.put(R.id.tv_date_hour, 24);
        sViewsWithIds.put(R.id.tv_date_time_field, 25);
        sViewsWithIds.put(R.id.tv_payment, 26);
        sViewsWithIds.put(R.id.view_bg_payment, 27);
        sViewsWithIds.put(R.id.tv_price, 28);
        sViewsWithIds.put(R.id.tv_price_symbol, 29);
        sViewsWithIds.put(R.id.iv_leble, 30);
        sViewsWithIds.put(R.id.tv_leble, 31);
        sViewsWithIds.put(R.id.tv_payment_board, 32);
        sViewsWithIds.put(R.id.tv_payment_cv, 33);
        sViewsWithIds.put(R.id.tv_commission_percent, 34);
        sViewsWithIds.put(R.id.tv_paypal_email, 35);
        sViewsWithIds.put(R.id.view_free_gap, 36);
        sViewsWithIds.put(R.id.tv_note, 37);
        sViewsWithIds.put(R.id.tv_to_take_in_front_of_the_church, 38);
        sViewsWithIds.put(R.id.constraintLayout_middle, 39);
        sViewsWithIds.put(R.id.guideline_vertical1, 40);
        sViewsWithIds.put(R.id.tv_heading_contact, 41);
        sViewsWithIds.put(R.id.view_contact, 42);
        sViewsWithIds.put(R.id.iv_contact_user, 43);
        sViewsWithIds.put(R.id.tv_contact_name, 44);
        sViewsWithIds.put(R.id.iv_call_contact, 45);
        sViewsWithIds.put(R.id.view_gap_contact, 46);
        sViewsWithIds.put(R.id.tv_heading_client, 47);
        sViewsWithIds.put(R.id.view_client_bg, 48);
        sViewsWithIds.put(R.id.tv_client_name, 49);
        sViewsWithIds.put(R.id.tv_client_number, 50);
        sViewsWithIds.put(R.id.iv_call_client, 51);
        sViewsWithIds.put(R.id.view_gap_client, 52);
        sViewsWithIds.put(R.id.ll_see_booking_book, 53);
        sViewsWithIds.put(R.id.ll_mark_as_complete, 54);
        sViewsWithIds.put(R.id.tv_mark_as_complete, 55);
        sViewsWithIds.put(R.id.view_extra, 56);
        sViewsWithIds.put(R.id.ll_commission_paid, 57);
        sViewsWithIds.put(R.id.tv_commission_paid, 58);
        sViewsWithIds.put(R.id.ll_report_a_problem, 59);
        sViewsWithIds.put(R.id.tv_report_a_problem, 60);
        sViewsWithIds.put(R.id.ll_cancel_race, 61);
        sViewsWithIds.put(R.id.tv_cancel_race, 62);
        sViewsWithIds.put(R.id.tv_reference, 63);
        sViewsWithIds.put(R.id.tv_creation_date, 64);
        sViewsWithIds.put(R.id.constraintLayout_self, 65);
        sViewsWithIds.put(R.id.guideline_vertical2, 66);
        sViewsWithIds.put(R.id.tv_heading_driver_contact, 67);
        sViewsWithIds.put(R.id.view_driver_contact, 68);
        sViewsWithIds.put(R.id.iv_driver_contact_user, 69);
        sViewsWithIds.put(R.id.tv_driver_contact_name, 70);
        sViewsWithIds.put(R.id.iv_call_driver_contact, 71);
        sViewsWithIds.put(R.id.view_gap_driver_contact, 72);
        sViewsWithIds.put(R.id.ll_modifier_ride, 73);
        sViewsWithIds.put(R.id.tv_modifier_ride, 74);
        sViewsWithIds.put(R.id.ll_report_a_problem_self, 75);
        sViewsWithIds.put(R.id.tv_report_a_problem_self, 76);
        sViewsWithIds.put(R.id.ll_cancel_race_self, 77);
        sViewsWithIds.put(R.id.tv_cancel_race_self, 78);
        sViewsWithIds.put(R.id.tv_point_btn_self, 79);
        sViewsWithIds.put(R.id.tv_reference_self, 80);
        sViewsWithIds.put(R.id.tv_creation_date_self, 81);
        sViewsWithIds.put(R.id.constraintLayout_history, 82);
        sViewsWithIds.put(R.id.guideline_vertical3, 83);
        sViewsWithIds.put(R.id.tv_heading_history_contact, 84);
        sViewsWithIds.put(R.id.view_history_driver_contact, 85);
        sViewsWithIds.put(R.id.iv_history_driver_contact_user, 86);
        sViewsWithIds.put(R.id.tv_history_driver_contact_name, 87);
        sViewsWithIds.put(R.id.iv_history_call_driver_contact, 88);
        sViewsWithIds.put(R.id.view_history_gap_driver_contact, 89);
        sViewsWithIds.put(R.id.tv_history_heading_client, 90);
        sViewsWithIds.put(R.id.view_history_client_bg, 91);
        sViewsWithIds.put(R.id.tv_history_client_name, 92);
        sViewsWithIds.put(R.id.tv_history_client_number, 93);
        sViewsWithIds.put(R.id.iv_history_call_client, 94);
        sViewsWithIds.put(R.id.view_history_gap_client, 95);
        sViewsWithIds.put(R.id.view_history_extra, 96);
        sViewsWithIds.put(R.id.ll_history_commission_paid, 97);
        sViewsWithIds.put(R.id.tv_history_commission_paid, 98);
        sViewsWithIds.put(R.id.ll_history_report_a_problem, 99);
        sViewsWithIds.put(R.id.tv_history_report_a_problem, 100);
        sViewsWithIds.put(R.id.tv_reference_history, 101);
        sViewsWithIds.put(R.id.tv_history_creation_date_self, 102);
        // The progress bar holds the highest index, 103. A new view needs index 104 or above, a
        // raised array size in the public constructor and a matching argument in the parent
        // constructor call.
        sViewsWithIds.put(R.id.progressBar, 103);
    }

    /**
     * Entry point from the inflated root: mapBindings walks the view tree once, looks up each
     * view's ID in sViewsWithIds and stores the view at the mapped index of a new 104-element
     * array, which the private constructor then unpacks. For example, the view with R.id.iv_back
     * ends up at index 4 and R.id.progressBar at index 103.
     */
    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; no view is looked up by ID again after this point.
     */
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching the empty switch in onFieldChange.
        // Each cast must agree with both the view's real class and the parent parameter at that
        // position. A wrong class throws ClassCastException during construction, while swapping
        // two indices of the same type compiles and silently exposes the wrong view. For example,
        // bindings[0] (the root) is the third argument and bindings[4] (iv_back) the thirteenth.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[66]
            , (androidx.constraintlayout.widget.Guideline) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[71]
            , (com.lorvera.opendrivers.custom.CircleAppCompatImageView) bindings[43]
            , (com.lorvera.opendrivers.custom.CircleAppCompatImageView) bindings[69]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[88]
            , (com.lorvera.opendrivers.custom.CircleAppCompatImageView) bindings[86]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ProgressBar) bindings[103]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[91]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[96]
            , (android.view.View) bindings[95]
            , (android.view.View) bindings[89]
            );
        // Clears the plain tag on the view held in constraintLayout. setRootTag below then stores
        // this binding on root, so later lookups on that view return this object.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass sees a fully constructed object; it replaces the
        // field's all-ones start value with the single bit 0x1.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules a pass; requestRebind leads to executeBindings later
     * rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough because hasPendingBindings only tests for nonzero.
                // The lock keeps this write from interleaving with the read-and-clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or the last invalidateAll until executeBindings clears the
     * flags, and false afterwards. Only this object's own flags are examined.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and value and returns true without storing either. No field here
     * holds a variable, so the call has no effect on later passes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no cases, every field-change callback falls through to false, so no change notification
     * ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs when a scheduled pass executes. Copying and zeroing mDirtyFlags in one synchronized
     * step means an invalidateAll from another thread lands either before the copy, and is
     * consumed now, or after it, and stays pending for the next pass. There are no view
     * expressions to apply, so the visible effect is that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

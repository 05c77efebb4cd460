/*
 * Concrete binding for toolbar_ride_ready that finds the layout's child views and hands them to
 * the abstract parent. The static id table tells mapBindings which array slot each child lands in,
 * and the private constructor unpacks that array into the parent's fields. The class handles no
 * variables or observed fields, so the dirty flags only record whether a rebind is pending:
 * invalidateAll sets them, executeBindings clears them and hasPendingBindings reports them, each
 * under the object's lock.
 */
package com.lorvera.opendrivers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.opendrivers.R;

public class ToolbarRideReadyBindingImpl extends ToolbarRideReadyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child's view id to its slot in the bindings array. Slot 0 is kept for the root, so
    // the ids use slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_more, 3);
    sViewsWithIds.put(R.id.iv_blue_dot, 4);
    sViewsWithIds.put(R.id.iv_green_dot, 5);
    sViewsWithIds.put(R.id.sprator_line, 6);
    sViewsWithIds.put(R.id.tv_first_address, 7);
    sViewsWithIds.put(R.id.tv_second_address, 8);
    sViewsWithIds.put(R.id.tv_vehicle_type, 9);
  }

  public ToolbarRideReadyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover the root plus the nine ids in the table. The private constructor then
    // unpacks the resulting array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ToolbarRideReadyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are unpacked by table index, not by parameter order. For example, iv_back was put at
    // 2, so bindings[2] becomes ivBack, and the root Toolbar comes from bindings[0]. Zero observed
    // fields is passed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (View) bindings[6]
        , (Toolbar) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    // Clears the tag the root carried from inflation, now that its views have been mapped.
    this.toolbar.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; this binding uses only bit 0.
        mDirtyFlags = 0x1L;
    }
    // The flag is set before the request so the scheduled executeBindings sees it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The read is locked because invalidateAll and executeBindings change the flags from other
        // calls.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The value is ignored, and every variable id is reported as set.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the flags ends the pending state, so hasPendingBindings returns false
        // afterwards. No view is updated because nothing is bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

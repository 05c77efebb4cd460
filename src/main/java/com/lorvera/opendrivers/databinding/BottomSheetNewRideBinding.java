/*
 * Gives typed access to the views of the bottom_sheet_new_ride layout, including a
 * SingleDateAndTimePicker from the stn.app library. Callers obtain an instance by inflating the
 * layout or by binding an existing root view. Both routes resolve through ViewDataBinding with
 * R.layout.bottom_sheet_new_ride. The overloads without a component argument substitute
 * DataBindingUtil's default component. The protected constructor receives the views from the
 * concrete subclass and assigns each final field exactly once.
 */
package com.lorvera.opendrivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvera.opendrivers.R;
import stn.app.dateandtimepickercustom.SingleDateAndTimePicker;

/**
 * Holds a typed reference to each view with an id in bottom_sheet_new_ride.
 */
public abstract class BottomSheetNewRideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView edtFirstAddress;

  @NonNull
  public final TextView edtSecondAddress;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final SingleDateAndTimePicker singleDateAndTimePicker;

  @NonNull
  public final TextView tvPointText;

  @NonNull
  public final TextView tvTittleBottomSheet;

  /**
   * The subclass supplies these views in this exact order from its slot array. Adding or moving a
   * parameter requires the same change to the casts there.
   */
  protected BottomSheetNewRideBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, TextView edtFirstAddress, TextView edtSecondAddress, LinearLayout llBottomSheet, SingleDateAndTimePicker singleDateAndTimePicker, TextView tvPointText, TextView tvTittleBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtFirstAddress = edtFirstAddress;
    this.edtSecondAddress = edtSecondAddress;
    this.llBottomSheet = llBottomSheet;
    this.singleDateAndTimePicker = singleDateAndTimePicker;
    this.tvPointText = tvPointText;
    this.tvTittleBottomSheet = tvTittleBottomSheet;
  }

  @NonNull
  public static BottomSheetNewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so this overload and the four-argument one share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated tree joins root; with a null root the
    // tree is returned on its own.
    return ViewDataBinding.<BottomSheetNewRideBinding>inflateInternal(inflater, R.layout.bottom_sheet_new_ride, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNewRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the bottom
    // sheet's views are placed.
    return ViewDataBinding.<BottomSheetNewRideBinding>inflateInternal(inflater, R.layout.bottom_sheet_new_ride, null, false, component);
  }

  public static BottomSheetNewRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNewRideBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated bottom_sheet_new_ride. The layout id guides ViewDataBinding,
    // and the cast depends on the result being this binding type.
    return (BottomSheetNewRideBinding)bind(component, view, R.layout.bottom_sheet_new_ride);
  }
}

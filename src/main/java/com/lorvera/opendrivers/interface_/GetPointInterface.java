/*
 * Declares one callback that receives a ModelPointDataPlan together with a Dialog.
 */
package com.lorvera.opendrivers.interface_;

import android.app.Dialog;

import com.lorvera.opendrivers.model.ModelPointDataPlan;

public interface GetPointInterface {
    public void  onClickPoint(ModelPointDataPlan data, Dialog dialog);
}

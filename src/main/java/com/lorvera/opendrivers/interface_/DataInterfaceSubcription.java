/*
 * Declares one callback that receives two TextViews, a price one and a duration one.
 */
package com.lorvera.opendrivers.interface_;

import android.widget.TextView;

public interface DataInterfaceSubcription {
    public void subcriptionClick(TextView tv_price, TextView tv_duration);
}

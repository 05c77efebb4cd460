/*
 * Declares one no-argument callback; implementers decide where the data comes from.
 */
package com.lorvera.opendrivers.interface_;

public interface GetSettingDataInterface {
    public void getSettingData();
}

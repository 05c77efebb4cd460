/*
 * Declares one callback taking a ModelRide and its int position.
 */
package com.lorvera.opendrivers.interface_;

import com.lorvera.opendrivers.model.ModelRide;

public interface DataInterface {
    public void rideListClick(ModelRide ride, int postion);
}

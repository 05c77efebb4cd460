/*
 * Declares one callback that receives a ModelRide and an int position.
 */
package com.lorvera.opendrivers.interface_;

import com.lorvera.opendrivers.model.ModelRide;

public interface DataInterfaceHome {
     void rideListClick(ModelRide ride, int postion);
}

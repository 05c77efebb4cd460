/*
 * Gson type token for reading JSON into a single ModelMyRidesList.
 */
package com.lorvera.opendrivers

import com.lorvera.opendrivers.model.ModelMyRidesList
import com.google.gson.reflect.TypeToken

class RideRequestListType : TypeToken<ModelMyRidesList>()

/*
 * Captures the generic type ArrayList of ModelRide for Gson deserialization.
 */
package com.lorvera.opendrivers

import com.lorvera.opendrivers.model.ModelRide
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class DashBoardRideListType : TypeToken<ArrayList<ModelRide?>?>()

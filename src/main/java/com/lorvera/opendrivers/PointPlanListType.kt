/*
 * Gson type token capturing ArrayList of ModelPointDataPlan for generic deserialization.
 */
package com.lorvera.opendrivers

import com.lorvera.opendrivers.model.ModelPointDataPlan
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PointPlanListType : TypeToken<ArrayList<ModelPointDataPlan?>?>()

/*
 * Receives one JSON object grouping ModelRide lists under four keys, filled by Gson and read
 * through getters.
 */
package com.lorvera.opendrivers.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelMyRidesList {

    @SerializedName("accepted")
    @Expose
    private ArrayList<ModelRide> arr_accepted_list = null;

    /**
     * Key matching is case-sensitive. "accepted" and "published" are lowercase while "Assigned"
     * and "Historical" are capitalized, and a key absent from the JSON leaves its list null.
     */
    @SerializedName("Assigned")
    @Expose
    private ArrayList<ModelRide> arr_assigned_list = null;

    @SerializedName("Historical")
    @Expose
    private ArrayList<ModelRide> arr_historical_list = null;

    @SerializedName("published")
    @Expose
    private ArrayList<ModelRide> arr_published_list = null;


    /**
     * Each getter returns the stored list itself, so a caller's changes affect this object, and
     * callers must check for null.
     */
    public ArrayList<ModelRide> getArr_accepted_list() {
        return arr_accepted_list;
    }

    public ArrayList<ModelRide> getArr_historical_list() {
        return arr_historical_list;
    }

    public ArrayList<ModelRide> getArr_published_list() {
        return arr_published_list;
    }

    public ArrayList<ModelRide> getArr_assigned_list() {
        return arr_assigned_list;
    }
}

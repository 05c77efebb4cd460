/*
 * Stand-in for Play services location (the Play services host program isn't here): hands out the
 * FusedLocationProviderClient stand-in beside it.
 */
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}

/*
 * Stand-in for the Google Maps SDK's camera update (its host, Play services, isn't here): the
 * bounds to fit, or none for a zoom, which the drawing here does not follow.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLngBounds bounds;

    CameraUpdate(LatLngBounds bounds) {
        this.bounds = bounds;
    }
}

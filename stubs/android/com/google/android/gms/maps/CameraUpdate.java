/*
 * Stand-in for the Google Maps SDK's camera update (its host, Play services, isn't here): the
 * bounds to fit or the zoom to take.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLngBounds bounds;
    final Float zoom;

    CameraUpdate(LatLngBounds bounds, Float zoom) {
        this.bounds = bounds;
        this.zoom = zoom;
    }
}

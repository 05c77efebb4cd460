/*
 * Stand-in for the Google Maps SDK's camera updates (its host, Play services, isn't here).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(bounds);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null);
    }
}

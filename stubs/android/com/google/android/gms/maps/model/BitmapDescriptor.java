/*
 * Stand-in for the Google Maps SDK's marker icon (its host, Play services, isn't here): the
 * default marker in a hue.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}

/*
 * Stand-in for the Google Maps SDK's map settings (its host, Play services, isn't here): the
 * drawn map has no compass or zoom controls to show or hide.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    public void setCompassEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}

/*
 * Stand-in for the Google Maps SDK (its host, Play services, isn't here): what a map fragment
 * calls back when its map is ready.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

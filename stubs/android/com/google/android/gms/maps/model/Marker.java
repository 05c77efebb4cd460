/*
 * Stand-in for the Google Maps SDK's marker (its host, Play services, isn't here): what addMarker
 * answers; the map keeps the marker's options.
 */
package com.google.android.gms.maps.model;

public final class Marker {
}

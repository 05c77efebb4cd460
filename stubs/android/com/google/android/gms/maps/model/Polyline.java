/*
 * Stand-in for the Google Maps SDK's polyline (its host, Play services, isn't here): what
 * addPolyline answers; the map keeps the polyline's options.
 */
package com.google.android.gms.maps.model;

public final class Polyline {
}

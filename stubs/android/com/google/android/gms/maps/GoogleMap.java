/*
 * Stand-in for the Google Maps SDK's map (its host, Play services, isn't here): it keeps the
 * markers, routes and camera that the screen sets, for its fragment to draw and a run to read.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final Runnable changed;
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private LatLngBounds cameraBounds;

    GoogleMap(Runnable changed) {
        this.changed = changed;
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        changed.run();
        return new Marker();
    }

    public Polyline addPolyline(PolylineOptions options) {
        polylines.add(options);
        changed.run();
        return new Polyline();
    }

    /** Removes the markers and routes; the camera stays. */
    public void clear() {
        markers.clear();
        polylines.clear();
        changed.run();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            cameraBounds = update.bounds;
            changed.run();
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The map has nothing to load here: it is loaded at once. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        callback.onMapLoaded();
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public List<PolylineOptions> getPolylines() {
        return polylines;
    }

    public LatLngBounds getCameraBounds() {
        return cameraBounds;
    }
}

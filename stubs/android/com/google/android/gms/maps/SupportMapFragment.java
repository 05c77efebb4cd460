/*
 * Stand-in for the Google Maps SDK's map fragment (its host, Play services, isn't here): a plain
 * view that draws what the screen puts on its GoogleMap (markers, route, camera bounds), handing
 * that map to onMapReady once the view exists.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap(this::redraw);
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private MapView view;

    /** The map this fragment shows, with what has been drawn on it. */
    public GoogleMap getMap() {
        return map;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (view != null) {
            view.post(() -> callback.onMapReady(map));
        } else {
            waiting.add(callback);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        view = new MapView(inflater.getContext());
        layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (OnMapReadyCallback callback : waiting) {
            view.post(() -> callback.onMapReady(map));
        }
        waiting.clear();
        return layout;
    }

    private void redraw() {
        if (view != null) {
            view.invalidate();
        }
    }

    private class MapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapView(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0xE5, 0xF0, 0xE0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            LatLngBounds bounds = map.getCameraBounds();
            // Nothing is drawn until a camera update with bounds arrives, unlike the SDK's map,
            // which shows its tiles at once; markers become plain circles of radius 14 pixels in
            // their hue.
            if (bounds == null) {
                return;
            }
            for (PolylineOptions line : map.getPolylines()) {
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                List<LatLng> points = line.getPoints();
                for (int i = 1; i < points.size(); i++) {
                    canvas.drawLine(x(points.get(i - 1), bounds), y(points.get(i - 1), bounds), x(points.get(i), bounds), y(points.get(i), bounds), paint);
                }
            }
            for (MarkerOptions marker : map.getMarkers()) {
                paint.setColor(Color.HSVToColor(new float[]{marker.getIcon().hue, 1f, 0.9f}));
                canvas.drawCircle(x(marker.getPosition(), bounds), y(marker.getPosition(), bounds), 14, paint);
            }
        }

        private float x(LatLng point, LatLngBounds bounds) {
            // This is a flat linear projection, not the SDK's Mercator: the bounds fill the middle
            // 80% of the view, so at width 1000 the west edge lands at x 100 and the east edge at
            // x 900.
            double span = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6);
            return (float) (getWidth() * (0.1 + 0.8 * (point.longitude - bounds.southwest.longitude) / span));
        }

        private float y(LatLng point, LatLngBounds bounds) {
            double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, 1e-6);
            return (float) (getHeight() * (0.9 - 0.8 * (point.latitude - bounds.southwest.latitude) / span));
        }
    }
}

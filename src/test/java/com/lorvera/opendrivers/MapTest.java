/*
 * Checks the map on the offered-ride and accepted-ride detail screens with Robolectric, against a
 * stub backend that is restarted before each test so every test starts from the same rides and
 * users. Each test signs a driver in and opens a ride from the home list through helpers in other
 * test classes. It then waits for a route polyline and checks the markers, the route ends, the
 * camera bounds and the arrival time shown. The accepted-ride test also sends the push broadcast
 * that reloads the ride, and checks that the reload replaces the route instead of adding a second
 * one.
 */
package com.lorvera.opendrivers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lorvera.opendrivers.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import org.robolectric.RobolectricTestRunner;

/** The map and the route on both ride screens, with the directions from the stub. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubBackend.start();
    }

    @Before
    public void freshServer() throws Exception {
        // restart returns a new server, so the field is reassigned and every later call uses the
        // running instance.
        server = StubBackend.restart(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static GoogleMap map(FragmentActivity screen) {
        // The map fragment is found by its layout id. The route only appears once the directions
        // answer has been drawn, hence the wait for a polyline.
        GoogleMap map = ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        StubBackend.waitFor(() -> !map.getPolylines().isEmpty());
        return map;
    }

    /** Two markers on the ride's ends, the straight route between them, the camera on both. */
    private static void assertRoute(GoogleMap map, double[] from, double[] to) {
        // the details screen draws when the map is ready and again when the ride arrives: the
        // later route replaces the earlier one
        assertEquals(2, map.getMarkers().size());
        assertEquals(1, map.getPolylines().size());
        // Only the first marker's latitude and the second marker's longitude are compared. The
        // tolerance of 1e-4 degrees is about 11 m of latitude.
        assertEquals(from[0], map.getMarkers().get(0).getPosition().latitude, 1e-4);
        assertEquals(to[1], map.getMarkers().get(1).getPosition().longitude, 1e-4);
        PolylineOptions route = map.getPolylines().get(0);
        assertEquals(from[0], route.getPoints().get(0).latitude, 1e-4);
        // The route's first point must sit at the departure latitude and its last point at the
        // destination latitude.
        assertEquals(to[0], route.getPoints().get(route.getPoints().size() - 1).latitude, 1e-4);
        LatLngBounds camera = map.getCameraBounds();
        // Southwest takes the smaller latitude and northeast the larger longitude, so both ends
        // are inside the view whichever way the ride runs. For the offered ride, min(43.6584,
        // 43.5503) = 43.5503 and max(7.2159, 7.0174) = 7.2159.
        assertEquals(Math.min(from[0], to[0]), camera.southwest.latitude, 1e-4);
        assertEquals(Math.max(from[1], to[1]), camera.northeast.longitude, 1e-4);
    }

    @Test
    public void offeredRideShowsItsRouteAndArrivalTime() {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000001", MainActivity.class);
        // A helper in RideScreensTest opens a row of the home list and builds the screen that row
        // starts.
        RideDetailsBeforeAcceptActivity offered = RideScreensTest.openRow(home, 3, 0, RideDetailsBeforeAcceptActivity.class);
        assertRoute(map(offered), new double[]{43.6584, 7.2159}, new double[]{43.5503, 7.0174});
        // about 20 km at 60 km/h after a 14:30 start
        assertEquals("14:50", ((TextView) offered.findViewById(R.id.tv_time_destination)).getText().toString());
    }

    @Test
    public void acceptedRideShowsItsRouteAndArrivalTime() throws Exception {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000002", MainActivity.class);
        RideDetailsActivity details = RideScreensTest.openRow(home, 2, 1, RideDetailsActivity.class);
        GoogleMap map = map(details);
        assertRoute(map, new double[]{43.7046, 7.2619}, new double[]{43.7396, 7.4276});
        // Only the prefix is checked, so any arrival from 09:10 to 09:19 passes.
        StubBackend.waitFor(() -> ((TextView) details.findViewById(R.id.tv_time_destination)).getText().toString().startsWith("09:1"));
        // a push reloads the ride and its route is drawn again in place of the first
        details.getApplicationContext().sendBroadcast(new Intent("notification")
                .putExtra("notify_type", "notify_type_accept_ride").putExtra("ride_id", 2).putExtra("notification_id", 7));
        // Twenty rounds advance the main looper 100 ms each, about 2 s of simulated time. Short
        // real sleeps in between give work running off the main thread time to finish, so its
        // posted callbacks can run.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // The ends are the same as before the push. The single-polyline count inside assertRoute
        // is what shows the redraw replaced the first route.
        assertRoute(map, new double[]{43.7046, 7.2619}, new double[]{43.7396, 7.4276});
    }
}

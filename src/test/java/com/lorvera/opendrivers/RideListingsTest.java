/*
 * Checks the driver's ride list and request list, opened from the home's drawer entries, with
 * Robolectric against a stub that is restarted before each test. A shared helper opens the first
 * row's menu and checks that the details item starts an intent carrying the ride. It then reports
 * the ride with the abnormal-price reason and waits until the stub holds one report. The rides
 * test also marks the ride completed on the stub, refreshes, and finds it under the second tab.
 * The requests test finds the list hidden under its second tab.
 */
package com.lorvera.opendrivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvera.opendrivers.model.ModelRide;
import com.lorvera.opendrivers.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The driver's rides and the creator's requests, opened from the driver's drawer, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class RideListingsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubBackend.start();
    }

    @Before
    public void freshServer() throws Exception {
        server = StubBackend.restart(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The first row's menu: "Voir les détails" opens its ride, "Signaler" reports it. */
    private static void rowMenuOpensAndReportsTheRide(android.app.Activity listing, RecyclerView list, int rideId) {
        // The menu is opened once for each item that is picked.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        RideScreensTest.clickMenu(R.id.menu_see_details);
        // The details intent carries the ride as a parcelable under "data".
        assertEquals(rideId, ((ModelRide) shadowOf(listing).getNextStartedActivity().getParcelableExtra("data")).getId());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        RideScreensTest.clickMenu(R.id.menu_report);
        RideScreensTest.clickMenu(R.id.menu_price_not_normal);
        // The report reaches the stub asynchronously, so the test polls. With a restart before
        // each test, one report is the expected count.
        StubBackend.waitFor(() -> server.rideReports().size() == 1);
        // ride_id is read as a string, whatever its JSON type, and compared with the id as text.
        assertEquals(String.valueOf(rideId), server.rideReports().get(0).get("ride_id").getAsString());
    }

    @Test
    public void myRidesListsTheAcceptedAndThePastOnes() {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000002", MainActivity.class);
        home.findViewById(R.id.tv_my_classes).performClick();
        MyRideListingActivity rides = Robolectric.buildActivity(MyRideListingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = DriverHomeTest.list(rides, 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        Intent details = shadowOf(rides).getNextStartedActivity();
        assertEquals(RideDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The first row of the accepted list is ride 2.
        assertEquals(2, ((ModelRide) details.getParcelableExtra("data")).getId());
        rowMenuOpensAndReportsTheRide(rides, list, 2);

        // The ride's state is changed on the stub itself. The pull to refresh then reloads the
        // list, which is hidden once the ride leaves it.
        server.ride(2).addProperty("ride_status", "completed");
        StubBackend.pullToRefresh(rides.findViewById(R.id.swipe_refresh));
        StubBackend.waitFor(() -> list.getVisibility() != android.view.View.VISIBLE);
        ((TabLayout) rides.findViewById(R.id.tabs)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        DriverHomeTest.list(rides, 1);
    }

    @Test
    public void myRequestsListsThePostedRidesByState() {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000002", MainActivity.class);
        home.findViewById(R.id.tv_my_request).performClick();
        MyRideRequestActivity requests = Robolectric.buildActivity(MyRideRequestActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = DriverHomeTest.list(requests, 1);
        // The first-address column shows the departure city.
        assertEquals("Antibes", DriverHomeTest.text(list, 0, R.id.tv_first_address));
        rowMenuOpensAndReportsTheRide(requests, list, 3);
        ((TabLayout) requests.findViewById(R.id.tabs)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        // The requests' second tab leaves the list hidden.
        assertEquals(android.view.View.GONE, list.getVisibility());
    }
}

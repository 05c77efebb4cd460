/*
 * Runs the driver's home under Robolectric against the stub server with the device placed in Nice,
 * and holds the sign-in and list helpers the other screen tests share. signInAndOpenHome sets up
 * location, goes through the phone-code sign-in and builds the home that sign-in started, after
 * checking it is the expected class. list waits for a RecyclerView's adapter to reach a row count
 * and lays it out, so that text can read rows by position. The tests cover ride labels and
 * overlays, what a tap does per ride, reports, sharing, the location rationale, the gate for an
 * unapproved driver and day headers.
 */
package com.lorvera.opendrivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.opendrivers.phonenumberui.PhoneNumberActivity;
import com.lorvera.opendrivers.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** The driver's home against the stub, with a location fix in Nice. */
@RunWith(RobolectricTestRunner.class)
public class DriverHomeTest {
    /**
     * The current test's stub server, replaced before each test. The static helpers take a server
     * parameter instead, so other test classes pass their own.
     */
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

    /** Signs in with the phone and opens the home the sign-in leads to, as the device has a fix. */
    public static <T extends android.app.Activity> T signInAndOpenHome(StubServer server, String phone, Class<T> home) {
        // GPS is enabled with a fix at Nice's coordinates, stamped with the current time, and fine
        // location is granted. All of this happens before sign-in, so it is in place when the home
        // starts.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location nice = new Location(LocationManager.GPS_PROVIDER);
        nice.setLatitude(43.7031);
        nice.setLongitude(7.2661);
        nice.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(nice);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PhoneNumberActivity signIn = SignInTest.openSignIn();
        SignInTest.askCode(signIn, phone);
        // The stub gives back the code it issued for this phone. Entering it completes sign-in,
        // which finishes the sign-in screen and starts the home.
        SignInTest.enterCode(signIn, server.codeFor(phone));
        StubBackend.waitFor(signIn::isFinishing);
        Intent intent = shadowOf(signIn).getNextStartedActivity();
        // Fails at once if the account leads to a different home than the one asked for.
        assertEquals(home.getName(), intent.getComponent().getClassName());
        // The home is built from the started intent, so it receives whatever extras sign-in set.
        return Robolectric.buildActivity(home, intent).setup().get();
    }

    /**
     * Waits until the activity's RecyclerView has an adapter with exactly count rows. It then
     * measures and lays the list out at 1080 by 20000 pixels so every row gets a bound view
     * holder; without the layout, findViewHolderForAdapterPosition returns null.
     */
    public static RecyclerView list(android.app.Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StubBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Reads a TextView in the row at position. The list must already be laid out by list, or the
     * holder lookup returns null and the cast call throws.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void homeLoadsTheProfileAndTheRidesNearTheDevice() {
        MainActivity home = signInAndOpenHome(server, "+33600000001", MainActivity.class);
        RecyclerView list = list(home, 3);
        // The points label is filled after the home opens, so the test waits for any text before
        // reading it.
        StubBackend.waitFor(() -> ((TextView) home.findViewById(R.id.tv_point)).getText().length() > 0);
        assertEquals("Marc Durand", ((TextView) home.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("12 pts", ((TextView) home.findViewById(R.id.tv_point)).getText().toString());
        // Rows 0 and 1 show their commission and free labels. Row 1 carries the overlay and row 2
        // does not.
        assertEquals("COM. 10%", text(list, 0, R.id.tv_leble));
        assertEquals("100% FREE", text(list, 1, R.id.tv_leble));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_overlay).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.view_overlay).getVisibility());
        // three rides near, two allowed, no subscription paid: the premium card shows
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardView).getVisibility());
    }

    @Test
    public void tappingARideFollowsItsStatus() {
        MainActivity home = signInAndOpenHome(server, "+33600000001", MainActivity.class);
        RecyclerView list = list(home, 3);
        // The first ride opens the pre-acceptance details. The second, the one with the overlay,
        // starts nothing and shows a dialog instead.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        assertEquals(RideDetailsBeforeAcceptActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardView).performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        PopupMenu rowMenu = ShadowPopupMenu.getLatestPopupMenu();
        // Report in the row menu opens a reason menu. The chosen reason reaches the server as its
        // French label, with ride id 1 as a string.
        shadowOf(rowMenu).getOnMenuItemClickListener().onMenuItemClick(rowMenu.getMenu().findItem(R.id.menu_report));
        PopupMenu reportMenu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(reportMenu).getOnMenuItemClickListener().onMenuItemClick(reportMenu.getMenu().findItem(R.id.menu_price_not_normal));
        StubBackend.waitFor(() -> server.rideReports().size() == 1);
        assertEquals("Prix proposé incohérent", server.rideReports().get(0).get("reason").getAsString());
        assertEquals("1", server.rideReports().get(0).get("ride_id").getAsString());

        home.findViewById(R.id.iv_gift).performClick();
        assertEquals(SponsorShipActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Sharing the app starts a chooser. Its wrapped intent carries the referral code in the
        // text, and the same web address as the stream and the first email extra.
        home.findViewById(R.id.tv_share_app).performClick();
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("OD1001"));
        assertEquals(android.net.Uri.parse("http://www.rideo.example"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("http://www.rideo.example", share.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void locationDeniedOnceIsAskedAgainFromTheRationale() {
        MainActivity driver = signInAndOpenHome(server, "+33600000001", MainActivity.class);
        MainBasicUserActivity basic = signInAndOpenHome(server, "+33600000003", MainBasicUserActivity.class);
        // Both homes are signed in while permission is granted; only then is it denied, with a
        // rationale requested. Each home class is then rebuilt from its own intent, so it starts
        // fresh under those conditions.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        for (android.app.Activity signedIn : new android.app.Activity[] {driver, basic}) {
            android.app.Activity home = Robolectric.buildActivity(signedIn.getClass(), signedIn.getIntent()).setup().get();
            assertEquals(home.getString(R.string.msg_location_access), Snackbars.text(home));
            // The snackbar's action requests fine location again, which shows up as the last
            // requested permission.
            home.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        }
    }

    @Test
    public void unapprovedDriverIsHeldAtTheApprovalGate() {
        // Setting status false on user 2's server record before sign-in makes the account
        // unapproved. The ride, my-classes and gift entries then start nothing and a dialog shows,
        // while settings still opens.
        server.user(2).addProperty("status", false);
        MainActivity home = signInAndOpenHome(server, "+33600000002", MainActivity.class);
        RecyclerView list = list(home, 2);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        home.findViewById(R.id.tv_my_classes).performClick();
        home.findViewById(R.id.iv_gift).performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        home.findViewById(R.id.tv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dayHeadersShowOncePerDay() {
        MainActivity home = signInAndOpenHome(server, "+33600000001", MainActivity.class);
        list(home, 3);
        // Dates come from the device clock in the yyyy-MM-dd form passed to postRide; tomorrow is
        // now plus 86400000 ms, one day.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date());
        String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        // Adds two rides today, at 23:00 and 23:30, and one tomorrow at 08:00. After the pull to
        // refresh, the list grows from 3 to 6 rows.
        StubBackend.postRide(server, 3, today + " 23:00:00");
        StubBackend.postRide(server, 3, today + " 23:30:00");
        StubBackend.postRide(server, 3, tomorrow + " 08:00:00");
        StubBackend.pullToRefresh(home.findViewById(R.id.swipe_refresh));
        RecyclerView list = list(home, 6);
        // Row 0 heads today's group, and row 1, on the same day, hides its header. Row 2 starts
        // tomorrow's group with its own header, and row 3 still has header text.
        assertEquals("Aujourd'hui", text(list, 0, R.id.tv_today));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_today).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_today).getVisibility());
        assertEquals("Demain", text(list, 2, R.id.tv_today));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_today).getVisibility());
        assertFalse(text(list, 3, R.id.tv_today).isEmpty());
    }
}

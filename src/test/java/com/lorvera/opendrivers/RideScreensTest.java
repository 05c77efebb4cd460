/*
 * Robolectric tests that drive the ride screens against a local stub backend. They cover accepting
 * an offered ride, the no-points dialog, problem reports, calling and paying the commission,
 * completing a ride, cancelling from either side, downloading the booking document, and a
 * broadcast reload. The static server is started once for the class, restarted from its seed
 * before each test, and stopped after the last one. Each test signs in, opens a row of the home
 * list through the helpers, and clicks the screen's views. It then pumps the main looper with
 * StubBackend.waitFor until the screen or the stub reaches the expected state, and asserts on the
 * stub's stored rides, users and reports.
 */
package com.lorvera.opendrivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.lorvera.opendrivers.model.ModelRide;
import com.lorvera.opendrivers.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.concurrent.TimeUnit;

/** An offered ride and a ride's details, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class RideScreensTest {
    /**
     * Shared by every test and reassigned by the restart before each one, so each test reads the
     * instance that is currently serving.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubBackend.start();
    }

    @Before
    public void freshServer() throws Exception {
        // Reseeding keeps one test's changes, such as ride 1 becoming accepted, out of the next
        // test. Keeping the port keeps the api.base_url property set in startServer pointing at
        // the new instance.
        server = StubBackend.restart(server);
    }

    @AfterClass
    public static void stopServer() {
        // Stops whichever instance the last restart, or a test that restarted the server itself,
        // left in the field.
        server.stop();
    }

    /** Opens the ride of the home's row, after the screen's 200 ms wait for its extras. */
    static <T extends Activity> T openRow(Activity home, int rows, int row, Class<T> screen) {
        // Clicks the card view of the given row's view holder, once DriverHomeTest.list has been
        // given the home and the expected row count.
        DriverHomeTest.list(home, rows).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cardView).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails on a row that launches a different screen, before that screen is built with the
        // intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(intent, screen);
    }

    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // setup runs the activity through create, start and resume. The 200 ms idle then advances
        // the paused main looper so work the screen posts within that delay runs before the caller
        // looks at it.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return activity;
    }

    static void clickMenu(int item) {
        // Works on the most recently shown popup, so a second call acts on a popup that the first
        // call's item opened. The menu must already be on screen, for instance after clicking
        // iv_more.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /** Types the text in the report dialog open on screen and confirms it. */
    static void report(String text) {
        // The report dialog must already be showing; the latest dialog is taken as it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edt_text)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm click posted, so the request is under way when the caller
        // starts waiting.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void driverAcceptsAnOfferedRideForItsPoints() {
        // This phone signs in as user 1, the account whose points and driver id are checked below.
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000001", MainActivity.class);
        // Row 0 of the three rows is ride 1, from Nice to Cannes.
        RideDetailsBeforeAcceptActivity offered = openRow(home, 3, 0, RideDetailsBeforeAcceptActivity.class);
        assertEquals("Nice", ((TextView) offered.findViewById(R.id.tv_first_address)).getText().toString());
        assertEquals("Cannes", ((TextView) offered.findViewById(R.id.tv_second_address)).getText().toString());
        offered.findViewById(R.id.ll_accepter).performClick();
        // The accept goes through the stub asynchronously, so the looper is pumped until the
        // offered screen finishes.
        StubBackend.waitFor(offered::isFinishing);
        Intent details = shadowOf(offered).getNextStartedActivity();
        assertEquals(RideDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The stub's records after the accept: ride 1 carries driver 1 and status accepted, and
        // user 1 holds 9 points.
        assertEquals(1, details.getIntExtra("ride_id", 0));
        assertEquals(1, server.ride(1).get("driver_id").getAsInt());
        assertEquals("accepted", server.ride(1).get("ride_status").getAsString());
        assertEquals(9, server.user(1).get("point").getAsInt());

        RideDetailsActivity screen = open(details, RideDetailsActivity.class);
        // The middle block shows only once the details screen has loaded the ride; iv_more is
        // checked only after that.
        StubBackend.waitFor(() -> screen.findViewById(R.id.constraintLayout_middle).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_more).getVisibility());
    }

    @Test
    public void driverShortOfPointsGetsTheNoPointsDialog() {
        // User 2 sees two rows; row 0 is ride 1, still offered to this driver.
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000002", MainActivity.class);
        RideDetailsBeforeAcceptActivity offered = openRow(home, 2, 0, RideDetailsBeforeAcceptActivity.class);
        offered.findViewById(R.id.ll_accepter).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog appears on the click itself, without waiting for the stub.
        assertEquals(offered.getString(R.string.txt_you_have_no_more_point), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(offered.isFinishing());
        // The accept never reached the stub: ride 1 is still waiting after the dialog's negative
        // button closes the screen.
        assertEquals("waiting", server.ride(1).get("ride_status").getAsString());
    }

    @Test
    public void offeredRideReportsReachTheServer() {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000001", MainActivity.class);
        RideDetailsBeforeAcceptActivity offered = openRow(home, 3, 0, RideDetailsBeforeAcceptActivity.class);
        offered.findViewById(R.id.ll_report_a_problem).performClick();
        // A whitespace-only reason is expected not to be sent: the first stored report carries the
        // typed reason below.
        report("  ");
        offered.findViewById(R.id.ll_report_a_problem).performClick();
        report("Adresse introuvable");
        offered.findViewById(R.id.iv_more).performClick();
        // The first item opens a further menu, and the second call picks its item from that newer
        // popup.
        clickMenu(R.id.menu_report_race);
        clickMenu(R.id.menu_price_not_normal);
        // Exactly two reports are expected, in order: the typed text, then the reason of the price
        // menu item.
        StubBackend.waitFor(() -> server.rideReports().size() == 2);
        assertEquals("Adresse introuvable", server.rideReports().get(0).get("reason").getAsString());
        assertEquals("Prix proposé incohérent", server.rideReports().get(1).get("reason").getAsString());
    }

    @Test
    public void driverCompletesTheRideAndPaysTheCommission() {
        // The commission fields are set on the stub's ride 2 before sign-in, so the details screen
        // loads the ride with a commission to pay.
        server.ride(2).addProperty("commissions", true);
        server.ride(2).addProperty("commissionamount", "10");
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000002", MainActivity.class);
        // the row's ride reaches the screen through a Parcel, as the system hands it on, with its creator
        DriverHomeTest.list(home, 2).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardView).performClick();
        // Writing the started intent to a parcel and reading it back through Intent.CREATOR makes
        // the extras go through ModelRide's parceling.
        Parcel parcel = Parcel.obtain();
        shadowOf(home).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(parcel);
        // Without the test class loader for ModelRide, getParcelableExtra could not rebuild the
        // ride from the unparcelled extras.
        sent.setExtrasClassLoader(ModelRide.class.getClassLoader());
        assertEquals("Claire", ((ModelRide) sent.getParcelableExtra("data")).getCreator_user_data().getFirst_name());
        RideDetailsActivity details = open(sent, RideDetailsActivity.class);
        StubBackend.waitFor(() -> details.findViewById(R.id.constraintLayout_middle).getVisibility() == View.VISIBLE);
        assertEquals("Claire Petit", ((TextView) details.findViewById(R.id.tv_contact_name)).getText().toString());

        // The call menu's phone item starts a dial intent for the creator's number, without
        // placing the call.
        details.findViewById(R.id.iv_call_client).performClick();
        clickMenu(R.id.menu_call_by_phone);
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+33622222222", dial.getDataString());

        details.findViewById(R.id.ll_commission_paid).performClick();
        // The confirm dialog's positive button sends the payment. Success hides the action and
        // sets is_commision_paid on ride 2.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubBackend.waitFor(() -> details.findViewById(R.id.ll_commission_paid).getVisibility() == View.GONE);
        assertTrue(server.ride(2).get("is_commision_paid").getAsBoolean());

        details.findViewById(R.id.ll_mark_as_complete).performClick();
        // peek rather than get, so the wait does not consume the intent that is read and checked
        // right after.
        StubBackend.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals("completed", server.ride(2).get("ride_status").getAsString());
        Intent done = shadowOf(details).getNextStartedActivity();
        assertEquals("done", done.getStringExtra("from"));
    }

    @Test
    public void creatorCancelsThroughTheCreatorsCall() {
        // User 3 is the creator of ride 1 and lands on the basic-user home with one row.
        MainBasicUserActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000003", MainBasicUserActivity.class);
        RideDetailsActivity details = openRow(home, 1, 0, RideDetailsActivity.class);
        // As the creator, the screen shows its own block and hides the driver's middle block.
        StubBackend.waitFor(() -> details.findViewById(R.id.constraintLayout_self).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.constraintLayout_middle).getVisibility());
        details.findViewById(R.id.ll_cancel_race_self).performClick();
        // The cancel reason goes through the same dialog as a report. Confirming it cancels ride 1
        // on the stub and returns to the basic-user home.
        report("Client absent");
        StubBackend.waitFor(details::isFinishing);
        assertEquals("cancelled", server.ride(1).get("ride_status").getAsString());
        assertEquals(MainBasicUserActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void driverCancelsThroughTheDriversCall() {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000002", MainActivity.class);
        // Row 1 for user 2 is ride 2, which this driver cancels.
        RideDetailsActivity details = openRow(home, 2, 1, RideDetailsActivity.class);
        StubBackend.waitFor(() -> details.findViewById(R.id.constraintLayout_middle).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.ll_cancel_race).performClick();
        // An empty reason still cancels the ride.
        report("");
        StubBackend.waitFor(details::isFinishing);
        assertEquals("cancelled", server.ride(2).get("ride_status").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookingBookDownloadsAndOpens() throws Exception {
        // Granting the storage permission up front lets the download run without a permission
        // prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000002", MainActivity.class);
        RideDetailsActivity details = openRow(home, 2, 1, RideDetailsActivity.class);
        StubBackend.waitFor(() -> details.findViewById(R.id.constraintLayout_middle).getVisibility() == View.VISIBLE);
        // with the server out of reach, the download says it failed
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
        details.findViewById(R.id.ll_see_booking_book).performClick();
        StubBackend.waitFor(() -> "Le document n'a pas pu être téléchargé.".equals(Snackbars.text(details)));
        // A failed download shows only the Snackbar; no dialog is opened.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // Reassigned so that the next test's restart and the class's stop act on this instance.
        server = StubServer.start(port);
        // Lets the failure Snackbar time out, so the next one can show on its own.
        Snackbars.waitGone(details);
        details.findViewById(R.id.ll_see_booking_book).performClick();
        StubBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The document is expected under switchr_pdf in the external storage root, and it must not
        // be empty.
        java.io.File pdf = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "switchr_pdf/switchr_2.pdf");
        assertTrue(pdf.length() > 0);
        // The negative button opens the document with an ACTION_VIEW intent typed application/pdf.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // a device with no PDF viewer tells the user
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        details.findViewById(R.id.ll_see_booking_book).performClick();
        StubBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Snackbars.text idles the looper itself, so the message is read without a separate wait.
        assertEquals("Aucune application ne peut ouvrir ce document.", Snackbars.text(details));
    }

    @Test
    public void creatorsReportsAndTheNotificationReload() {
        MainBasicUserActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000003", MainBasicUserActivity.class);
        RideDetailsActivity details = openRow(home, 1, 0, RideDetailsActivity.class);
        StubBackend.waitFor(() -> details.findViewById(R.id.constraintLayout_self).getVisibility() == View.VISIBLE);
        // a waiting ride has no driver yet: its driver block is hidden
        assertEquals(View.GONE, details.findViewById(R.id.tv_heading_driver_contact).getVisibility());
        details.findViewById(R.id.ll_report_a_problem_self).performClick();
        // The popup item alone sends the report, with no dialog; exactly one report reaches the
        // stub.
        clickMenu(R.id.menu_not_response);
        StubBackend.waitFor(() -> server.rideReports().size() == 1);

        // a driver accepts the ride meanwhile, and the push's broadcast reloads the screen
        com.google.gson.JsonObject accept = new com.google.gson.JsonObject();
        // User 1 accepts ride 1 directly on the stub, as the driver's device would.
        accept.addProperty("user_id", 1);
        accept.addProperty("ride_id", 1);
        assertTrue(StubBackend.call(server, "acceptride", accept).get("success").getAsBoolean());
        // The same "notification" broadcast the app's push handling sends. The open details screen
        // reloads ride 1 and fills in the driver block.
        details.getApplicationContext().sendBroadcast(new Intent("notification")
                .putExtra("notify_type", "notify_type_accept_ride").putExtra("ride_id", 1).putExtra("notification_id", 7));
        StubBackend.waitFor(() -> "Marc Durand".equals(((TextView) details.findViewById(R.id.tv_driver_contact_name)).getText().toString()));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_driver_contact_name).getVisibility());
    }
}

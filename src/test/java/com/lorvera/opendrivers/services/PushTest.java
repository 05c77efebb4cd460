/*
 * Robolectric tests that deliver pushes to the app as OneSignal would, against the stub backend.
 * push sends a c2dm broadcast, finds the service start for the notification extender, and runs the
 * extender with AsyncTask work forced onto the calling thread. Its notification is therefore
 * posted when push returns. posted finds that notification by its content text, and tap reads the
 * intent that tapping it would start. The tests check routing by push type and role, the channel's
 * sound, the reload of an open home, and the admin notice with and without a link. As in the ride
 * tests, the server is reseeded on the same port before each test.
 */
package com.lorvera.opendrivers.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvera.opendrivers.DriverHomeTest;
import com.lorvera.opendrivers.MainActivity;
import com.lorvera.opendrivers.MainBasicUserActivity;
import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.RideDetailsActivity;
import com.lorvera.opendrivers.SponsorShipActivity;
import com.lorvera.opendrivers.StubBackend;
import com.lorvera.opendrivers.stub.StubServer;

import org.json.JSONObject;
import java.util.UUID;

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
import org.robolectric.shadows.ShadowPausedAsyncTask;


/** Pushes handed to the app's notification extender as OneSignal would, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Reassigned by the restart before each test; pushes and checks read the current instance.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubBackend.start();
    }

    @Before
    public void freshServer() throws Exception {
        // Reseeding keeps the ride posted by one test out of another's home list.
        server = StubBackend.restart(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The extender that built the last push's notification. */
    private static NotificationExtenderBareBonesExample extender;

    /**
     * Delivers a push as Play services would: a c2dm broadcast carrying OneSignal's payload, whose
     * additional data is the app's. OneSignal's receiver starts the extender for a high-priority
     * push; the extender then runs as the system would run it.
     */
    private static void push(JSONObject data) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Priority "10" marks the push high-priority, so OneSignal starts the extender. "custom"
        // holds a fresh random id under "i", so no two pushes share it, and the app's data under
        // "a".
        Intent gcm = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("from", "REMOTE").putExtra("pri", "10")
                .putExtra("title", data.getString("title")).putExtra("alert", data.getString("message"))
                .putExtra("custom", new JSONObject().put("i", UUID.randomUUID().toString()).put("a", data).toString());
        // OneSignal's receiver handles the ordered broadcast once the looper runs.
        app.sendOrderedBroadcast(gcm, null);
        ShadowLooper.idleMainLooper();
        // OneSignal's receiver starts the extender; the billing binds of the open screens come before it
        Intent work;
        // Skips started services whose intent has no component, until the extender's start is
        // reached.
        do {
            work = shadowOf((android.app.Application) app).getNextStartedService();
        } while (work.getComponent() == null);
        assertEquals(NotificationExtenderBareBonesExample.class.getName(), work.getComponent().getClassName());
        // the extender's background work runs on this thread: its notification is out when the start returns,
        // and its broadcast waits for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The service is built from the same intent and started directly with start id 1. It never
        // runs through the system's start queue.
        extender = Robolectric.buildService(NotificationExtenderBareBonesExample.class, work).create().get();
        extender.onStartCommand(work, 0, 1);
    }

    /**
     * The message is "Message " followed by the type, which is how posted finds each notification.
     */
    private static JSONObject payload(String type, int userId) throws Exception {
        return new JSONObject().put("title", "Open Drivers").put("message", "Message " + type)
                .put("notify_type", type).put("user_id", userId);
    }

    /** The notification posted for the push of this type. */
    private static Notification posted(String type) {
        NotificationManager manager = (NotificationManager) extender.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks through every posted notification, so earlier pushes in the same test do not hide
        // this one.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (("Message " + type).equals(shadowOf(notification).getContentText().toString())) {
                return notification;
            }
        }
        throw new AssertionError("no notification for " + type + " among " + shadowOf(manager).size());
    }

    private static Intent tap(Notification notification) {
        // The saved intent is what the notification's tap would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void newRidePushShowsANotificationThatOpensTheRide() throws Exception {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000001", MainActivity.class);
        // Waits for the home's three rows before the new ride exists.
        DriverHomeTest.list(home, 3);
        // User 3 posts a ride, which becomes ride 4 on the stub, the id the push then carries.
        StubBackend.postRide(server, 3, "2027-03-13 10:00:00");
        push(payload("notify_type_new_ride", 1).put("data", new JSONObject().put("id", 4)));

        Notification notification = posted("notify_type_new_ride");
        assertEquals("Open Drivers", shadowOf(notification).getContentTitle().toString());
        assertEquals("Message notify_type_new_ride", shadowOf(notification).getContentText().toString());
        assertEquals(R.drawable.status_notify_icon, notification.getSmallIcon().getResId());
        NotificationManager manager = (NotificationManager) extender.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel("my_channel_01");
        // The notifications go to channel my_channel_01, whose sound is the app's raw notification
        // sound.
        assertEquals("android.resource://com.lorvera.opendrivers/" + R.raw.notification_sound, channel.getSound().toString());
        Intent opens = tap(notification);
        assertEquals(RideDetailsActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(4, opens.getIntExtra("ride_id", 0));
        // the broadcast reloads the open home, which now lists the new ride, and clears the notification
        DriverHomeTest.list(home, 4);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void pushesRouteByTypeAndRole() throws Exception {
        DriverHomeTest.signInAndOpenHome(server, "+33600000003", MainBasicUserActivity.class);
        // As user 3 on the basic home, a referral push opens the sponsorship screen, and a
        // commission-paid push opens the basic home.
        push(payload("notify_type_referral_code", 3));
        assertEquals(SponsorShipActivity.class.getName(), tap(posted("notify_type_referral_code")).getComponent().getClassName());
        push(payload("notify_type_commission_paid", 3));
        assertEquals(MainBasicUserActivity.class.getName(), tap(posted("notify_type_commission_paid")).getComponent().getClassName());
        // An admin push with no link also opens the basic home.
        push(payload("notify_type_admin", 0));
        Intent admin = tap(posted("notify_type_admin"));
        assertEquals(MainBasicUserActivity.class.getName(), admin.getComponent().getClassName());
        // without a link, the home opens on its notice with no link button
        MainBasicUserActivity basic = Robolectric.buildActivity(MainBasicUserActivity.class, admin).setup().get();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Open Drivers", shadowOf(notice).getTitle().toString());
        assertEquals(View.GONE, notice.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertTrue(!basic.isFinishing());
        // a push the app cannot read is handed back to OneSignal, which shows it
        push(new JSONObject().put("title", "Open Drivers").put("message", "Message sans type").put("user_id", 3));
        posted("sans type");
    }

    @Test
    public void adminPushShowsItsNoticeOnTheOpenDriverHome() throws Exception {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000001", MainActivity.class);
        // With the driver home open, an admin push with a link shows its notice on that home.
        push(payload("notify_type_admin", 1).put("link", "https://opendrivers.example/nouveautes"));
        ShadowLooper.idleMainLooper();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Message notify_type_admin", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        Intent opens = tap(posted("notify_type_admin"));
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // Opening the home from the tap shows the notice again. Its positive button opens a dialog
        // whose web view loads the link, and both homes stay open.
        MainActivity fromTap = Robolectric.buildActivity(MainActivity.class, opens).setup().get();
        ShadowLooper.idleMainLooper();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        android.webkit.WebView web = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("https://opendrivers.example/nouveautes", shadowOf(web).getLastLoadedUrl());
        assertTrue(!fromTap.isFinishing() && !home.isFinishing());
    }
}

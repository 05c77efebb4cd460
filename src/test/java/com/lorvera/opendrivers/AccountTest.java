/*
 * Drives the settings, sponsorship and purchase screens under Robolectric against a local stub
 * server, then checks what the server recorded. Each test signs in through the phone-code flow
 * shared from DriverHomeTest and opens its screen from the home that sign-in leads to. It then
 * acts on the views and reads the server's user records and bug reports, or the locally stored
 * session, to see the effect. The server starts once per class, is replaced by the one
 * StubBackend.restart returns before every test, and is stopped at the end. Purchases never go
 * through a billing service: the tests call the activity's purchase callback themselves, with
 * details built by paid.
 */
package com.lorvera.opendrivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.lorvera.opendrivers.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStream;
import java.net.URL;

/** Settings, sponsorship and the purchases, opened from the driver's home, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Shared by every test and by openSettings. It is reassigned in freshServer, so any lambda
     * reading it sees the running test's server.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubBackend.start();
    }

    @Before
    public void freshServer() throws Exception {
        // Tests change user records (names, points, premium, and even delete user 2), so each test
        // begins from the server this returns rather than the one the last test left.
        server = StubBackend.restart(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Signs in with the given phone, taps the home's settings entry and builds SettingActivity
     * from the intent the home started. It returns only once StorageUtil holds both the setting
     * info and the point data, so the fields and switches the tests read or edit are already
     * filled.
     */
    private static SettingActivity openSettings(String phone) {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, phone, MainActivity.class);
        home.findViewById(R.id.tv_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StubBackend.waitFor(() -> new StorageUtil(settings).getSettingInfo() != null && new StorageUtil(settings).getPointDataInfo() != null);
        return settings;
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Billing answering that the product was paid: what only test code may make it say. */
    static TransactionDetails paid(String productId) {
        // The product id goes into both productId and the purchase token; for example,
        // paid("com.opendrivers.50pts") carries the token "token-com.opendrivers.50pts". The tests
        // pass the result straight to onProductPurchased rather than through a billing service.
        return new TransactionDetails(new PurchaseInfo("{\"orderId\":\"GPA.1234-5678\",\"packageName\":\"com.lorvera.opendrivers\","
                + "\"productId\":\"" + productId + "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-" + productId + "\",\"autoRenewing\":false}", "signature"));
    }

    @Test
    public void settingsSavesTheEditedProfileAndPhoto() throws Exception {
        // The form opens filled from user 1's profile, and the enterprise block is visible for
        // this account.
        SettingActivity settings = openSettings("+33600000001");
        assertEquals("Marc", ((TextView) settings.findViewById(R.id.edt_first_name)).getText().toString());
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_enterprise).getVisibility());

        RegistrationTest.takePhoto(settings, R.id.iv_user, Activity.RESULT_OK);
        // a cancelled capture or a cloud picture keeps the photo taken
        RegistrationTest.takePhoto(settings, R.id.iv_user, Activity.RESULT_CANCELED);
        RegistrationTest.pickCloudPicture(settings, R.id.iv_user);
        setText(settings, R.id.edt_first_name, "Marc-Antoine");
        setText(settings, R.id.edt_email, "marc@opendrivers.example");
        ((android.widget.CompoundButton) settings.findViewById(R.id.switch_new_request_nearby)).setChecked(false);
        settings.findViewById(R.id.tv_save).performClick();
        // Saving finishes the screen. Waiting for isFinishing is what lets the server reads below
        // see the saved values.
        StubBackend.waitFor(settings::isFinishing);
        assertEquals("Marc-Antoine", server.user(1).get("first_name").getAsString());
        assertEquals("marc@opendrivers.example", server.user(1).get("email").getAsString());
        assertFalse(server.user(1).get("is_ride_available").getAsBoolean());
        // The server keeps the uploaded photo under a URL. Opening it and reading at least one
        // byte shows a file was really sent, and the local session must hold the same URL.
        String photo = server.user(1).get("image").getAsString();
        try (InputStream in = new URL(photo).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        assertEquals(photo, new StorageUtil(settings).getUserInfo().getImage());

        // The web entry starts a view intent for the site, while the confidentiality entry loads
        // its page in the WebView of an in-app dialog.
        settings.findViewById(R.id.ll_internet).performClick();
        assertEquals("https://opendrivers.example", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.ll_confidentiality).performClick();
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("https://opendrivers.example/confidentialite", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void saveChecksRunInOrder() {
        SettingActivity settings = openSettings("+33600000001");
        // All three fields start blank, and each tap of save reports only the first check that
        // fails. Filling one field at a time therefore walks through the messages in order: empty
        // name, then empty first name, then empty company name.
        setText(settings, R.id.edt_first_name, "");
        setText(settings, R.id.edt_last_name, "");
        setText(settings, R.id.edt_entreprise_no, "");
        settings.findViewById(R.id.tv_save).performClick();
        // Idling runs the work posted on the main thread, so Snackbars.text reads the message of
        // this tap.
        ShadowLooper.idleMainLooper();
        assertEquals(settings.getString(R.string.alert_empty_name), Snackbars.text(settings));
        // Waits for the snackbar to go, so the next read cannot pick up the old message.
        Snackbars.waitGone(settings);
        setText(settings, R.id.edt_first_name, "Marc");
        settings.findViewById(R.id.tv_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(settings.getString(R.string.alert_empty_first_name), Snackbars.text(settings));
        Snackbars.waitGone(settings);
        setText(settings, R.id.edt_last_name, "Durand");
        settings.findViewById(R.id.tv_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(settings.getString(R.string.alert_empty_company_name), Snackbars.text(settings));
        // A failed check keeps the screen open.
        assertFalse(settings.isFinishing());
    }

    @Test
    public void bugReportLogoutAndDeleteReachTheServer() {
        SettingActivity settings = openSettings("+33600000001");
        settings.findViewById(R.id.ll_report_bug).performClick();
        // A report with an empty reason comes first. The server must end with exactly one report,
        // holding the second report's text.
        RideScreensTest.report("");
        settings.findViewById(R.id.ll_report_bug).performClick();
        RideScreensTest.report("La carte ne s'affiche pas");
        StubBackend.waitFor(() -> server.bugReports().size() == 1);
        assertEquals("La carte ne s'affiche pas", server.bugReports().get(0).get("reason").getAsString());

        settings.findViewById(R.id.tv_disconnect).performClick();
        // The negative button of the confirmation is the one that carries out the logout here. It
        // clears the stored user, opens LoginActivity and leaves an empty device token on the
        // server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StubBackend.waitFor(() -> new StorageUtil(settings).getUserInfo() == null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", server.user(1).get("_device_token").getAsString());

        // Deletion uses user 2, signed in with its own phone. Once that account is gone, the
        // server lookup below returns null.
        SettingActivity again = openSettings("+33600000002");
        // offline, the deletion is refused on the screen, which stays
        ConnectivityManager connectivity = again.getSystemService(ConnectivityManager.class);
        // The current mobile network info is kept so it can be put back after the offline attempt;
        // otherwise the second delete would also see no connection.
        NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        again.findViewById(R.id.tv_delete_my_account).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("Pas de connexion Internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(again.isFinishing());
        // Back online, the same confirmation path deletes the account, clears the session and
        // opens LoginActivity.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        again.findViewById(R.id.tv_delete_my_account).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StubBackend.waitFor(() -> new StorageUtil(again).getUserInfo() == null);
        assertNull(server.user(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sponsorshipShowsTheCodeAndTheReferredUsers() {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000001", MainActivity.class);
        home.findViewById(R.id.iv_gift).performClick();
        // The list holds one referred user, and the screen shows user 1's referral code.
        SponsorShipActivity sponsorship = Robolectric.buildActivity(SponsorShipActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = DriverHomeTest.list(sponsorship, 1);
        assertEquals("OD1001", ((TextView) sponsorship.findViewById(R.id.tv_referer_code)).getText().toString());
        assertEquals("Sophie Martin", DriverHomeTest.text(list, 0, R.id.txt_name));
        sponsorship.findViewById(R.id.iv_share).performClick();
        // The share action starts a chooser, so the text to share sits in the wrapped intent under
        // EXTRA_INTENT.
        Intent share = shadowOf(sponsorship).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("OD1001"));
        // The terms link loads inside a dialog's WebView.
        sponsorship.findViewById(R.id.tv_tnc_url).performClick();
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("https://opendrivers.example/conditions-generales", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void premiumAndPointsArePaidOnlyWhenBillingSaysSo() {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000001", MainActivity.class);
        home.findViewById(R.id.tv_fit_premium).performClick();
        android.app.Dialog premium = ShadowDialog.getLatestDialog();
        // Skipping the premium offer leaves is_premium false; only the billing callback below sets
        // it.
        premium.findViewById(R.id.ll_skip_premium).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(server.user(1).get("is_premium").getAsBoolean());
        // Calls the purchase callback directly, as billing would. The server then sets is_premium
        // and the user's points reach 22.
        home.onProductPurchased("com.opendrivers.premium", paid("com.opendrivers.premium"));
        StubBackend.waitFor(() -> server.user(1).get("is_premium").getAsBoolean());
        assertEquals(22, server.user(1).get("point").getAsInt());
        // the home drops its "Passer Premium" entry once the server has the subscription
        StubBackend.waitFor(() -> home.findViewById(R.id.tv_fit_premium).getVisibility() == View.GONE);

        SettingActivity settings = openSettings("+33600000001");

        // Buying points opens a dialog listing five plans. Laying its list out at 1080 by 5000
        // binds every row, since findViewHolderForAdapterPosition returns null for rows that are
        // not laid out.
        settings.findViewById(R.id.tv_buy_point).performClick();
        android.app.Dialog points = ShadowDialog.getLatestDialog();
        RecyclerView plans = points.findViewById(R.id.recyclerView);
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        plans.layout(0, 0, 1080, 5000);
        assertEquals(5, plans.getAdapter().getItemCount());
        // Position 2 is the 50-point plan. Every non-digit is stripped from its label so only the
        // number is compared.
        assertEquals("50", ((TextView) plans.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_point)).getText().toString().replaceAll("\\D", ""));
        plans.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.constraintLayout_row).performClick();
        // Tapping the plan alone leaves points at 22. Only the callback for the 50-point product
        // adds them: 22 + 50 = 72.
        ShadowLooper.idleMainLooper();
        assertEquals(22, server.user(1).get("point").getAsInt());
        settings.onProductPurchased("com.opendrivers.50pts", paid("com.opendrivers.50pts"));
        StubBackend.waitFor(() -> server.user(1).get("point").getAsInt() == 72);
    }
}

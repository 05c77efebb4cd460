/*
 * Robolectric tests of phone sign-in against the stub backend, through the login screen's
 * Continue, the phone step and the code step. openSignIn, askCode and enterCode are public helpers
 * that other tests can reuse. The code to type is read from the stub with codeFor, so a test signs
 * in with whatever code the stub issued. The server starts once for the class and is never
 * reseeded, so codes issued in one test stay in the stub for the others.
 */
package com.lorvera.opendrivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.lorvera.opendrivers.phonenumberui.PhoneNumberActivity;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.lorvera.opendrivers.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Phone sign-in through the two userLogin steps, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Unlike the ride tests, this server is not restarted between tests.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Login's Continue, as the user reaches the sign-in screen. */
    public static PhoneNumberActivity openSignIn() {
        // setup takes the login screen through resume. Its Continue button only starts the next
        // screen, whose intent is then used to build the phone screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_continue).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(PhoneNumberActivity.class, next).setup().get();
    }

    /** Types the phone, asks for the code and waits for the code step. */
    public static void askCode(PhoneNumberActivity activity, String phone) {
        ((TextView) activity.findViewById(R.id.edt_phone_number)).setText(phone);
        activity.findViewById(R.id.btn_verify).performClick();
        // The code step becomes visible only after the stub answers the phone request, so the
        // looper is pumped until then.
        StubBackend.waitFor(() -> activity.findViewById(R.id.constraintLayout_second).getVisibility() == View.VISIBLE);
    }

    public static void enterCode(PhoneNumberActivity activity, String code) {
        ((TextView) activity.findViewById(R.id.edt_verification_code)).setText(code);
        // No wait here; each caller waits for the outcome it expects.
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void seedDriverSignsInAndLandsOnTheDriverHome() {
        PhoneNumberActivity activity = openSignIn();
        askCode(activity, "+33600000001");
        // codeFor returns the code the stub issued for this phone.
        enterCode(activity, server.codeFor("+33600000001"));
        StubBackend.waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The signed-in account is user 1, stored on the device through StorageUtil.
        assertEquals(1, new StorageUtil(activity).getUserInfo().getUser_id());
        // the stored record stays out of the system log
        assertTrue(ShadowLog.getLogsForTag("userInfo").stream().noneMatch(log -> log.msg.contains("+33600000001")));
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() {
        PhoneNumberActivity activity = openSignIn();
        activity.findViewById(R.id.btn_verify).performClick();
        // The click on an empty phone gives a Snackbar, which Snackbars.text reads after idling
        // the looper.
        StubBackend.waitFor(() -> Snackbars.text(activity) != null);
        assertEquals(activity.getString(R.string.alert_empty_phone), Snackbars.text(activity));
        // No code was issued for an empty phone, so the request never reached the stub.
        assertNull(server.codeFor(""));

        askCode(activity, "+33600000002");
        String code = server.codeFor("+33600000002");
        // Picks a code sure to differ: "1111" when the issued code is "0000", otherwise "0000".
        enterCode(activity, code.equals("0000") ? "1111" : "0000");
        StubBackend.waitFor(() -> "Le code saisi est incorrect.".equals(Snackbars.text(activity)));
        // A refused code leaves no user stored on the device.
        assertNull(new StorageUtil(activity).getUserInfo());
    }

    @Test
    public void wifiOnlyPhoneOfflineGetsTheInternetAlert() {
        PhoneNumberActivity activity = openSignIn();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // No mobile network, and a Wi-Fi network that exists but is disconnected, so the device is
        // offline.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        ((TextView) activity.findViewById(R.id.edt_phone_number)).setText("+33600000001");
        activity.findViewById(R.id.btn_verify).performClick();
        // The offline alert shows on the click itself, with no wait.
        assertEquals("Pas de connexion Internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The offline check comes before the request, so the stub issued no code for this phone.
        assertNull(server.codeFor("+33600000001"));
    }
}

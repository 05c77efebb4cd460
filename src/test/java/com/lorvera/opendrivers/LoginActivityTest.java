/*
 * Drives the login screen with Robolectric against a stub backend that is started once for the
 * whole class and is not restarted between tests. Each test opens the intro, taps its skip button,
 * and builds the login activity from the intent the intro started, so login receives the same
 * extras a real launch would. Opening then waits until the settings fetched from the stub are
 * stored, because the terms link reads its address from them.
 */
package com.lorvera.opendrivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.lorvera.opendrivers.phonenumberui.PhoneNumberActivity;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.lorvera.opendrivers.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The login screen as the intro's Skip opens it, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Shared by both tests. With no restart in between, the second test sees whatever state the
     * first one left on the stub.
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

    private LoginActivity openFromIntro() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.btn_pass).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Polls until the stored settings are non-null. Without this wait, a terms tap could run
        // before the settings response has been saved.
        StubBackend.waitFor(() -> new StorageUtil(login).getSettingInfo() != null);
        return login;
    }

    @Test
    public void termsOpenTheSettingsTermsPage() {
        LoginActivity login = openFromIntro();
        login.findViewById(R.id.tv_tnc).performClick();
        // getLatestDialog returns the most recently shown dialog, which here is the one the terms
        // tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView webView = dialog.findViewById(R.id.webView);
        // The expected address is the one served in the stub's settings.
        assertEquals("https://opendrivers.example/conditions-generales", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void continueAndTheVtcDialogOpenPhoneSignIn() {
        LoginActivity login = openFromIntro();
        // getNextStartedActivity also removes the intent from the queue, so the second check below
        // only sees what the dialog started.
        login.findViewById(R.id.btn_continue).performClick();
        assertEquals(PhoneNumberActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        login.findViewById(R.id.tv_vtc).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets work posted by the button click run before the started
        // activity is read.
        ShadowLooper.idleMainLooper();
        assertEquals(PhoneNumberActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Covers sign-up of a new phone with Robolectric against a stub that is started once for the
 * class. One test goes from phone sign-in through quick register to the last step, then checks the
 * user the stub stored. The other builds the last step directly and checks its validation messages
 * in order. The photo helpers fake what surrounds the app: a camera registered in the package
 * manager that writes a JPEG where the capture intent asks, or a media cursor for a gallery item
 * that has no file path. Results reach the activity through receiveResult, as if the camera or
 * gallery had returned.
 */
package com.lorvera.opendrivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;
import com.lorvera.opendrivers.phonenumberui.PhoneNumberActivity;
import com.lorvera.opendrivers.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Registration of a new phone, through quick register and the last step, against the stub. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Not restarted between tests. Each test registers a different phone number, so neither one
     * finds the other's user.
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

    private static Intent next(Activity activity) {
        // Removes the next started intent from the queue, so each call sees the next start in
        // order.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The host's camera: it resolves the capture intent and writes a picture where it is asked to. */
    private static void takeCardPhoto(LastStepRegistrationActivity activity) throws Exception {
        takePhoto(activity, R.id.cardView, Activity.RESULT_OK);
    }

    /** Taps the photo view, picks the camera in the chooser and lets the host's camera answer: a photo, or a cancel. */
    static void takePhoto(Activity activity, int photoView, int result) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants camera and storage permissions up front so the photo flow does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registering a ResolveInfo for the capture action makes the package manager report an app
        // that can handle it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        activity.findViewById(photoView).performClick();
        // Item 0 of the chooser is the camera. pickCloudPicture uses item 1 for the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        Intent capture = next(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Rebuilds the file under the external storage directory from the output path with its
        // first segment dropped. For example, "/external/Pictures/p.jpg" gives "/Pictures/p.jpg".
        File picture = new File(Environment.getExternalStorageDirectory(), output.getPath().substring(output.getPath().indexOf('/', 1)));
        // A file is written only for RESULT_OK. A cancel leaves nothing at the output path.
        if (result == Activity.RESULT_OK) {
            try (OutputStream out = new FileOutputStream(picture)) {
                // Writes a 40 by 30 bitmap as a JPEG at quality 90.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // No data intent is passed, so the app has to read the picture from the output path it
        // chose.
        shadowOf(activity).receiveResult(capture, result, null);
    }

    /** Picks from the gallery a picture kept in the cloud: its row has no file path. */
    static void pickCloudPicture(Activity activity, int photoView) {
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The cursor claims a first row, resolves any column to index 0 and returns null for it,
        // so the app finds the row but gets no file path.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(picture, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return null; }
            @Override public void close() { }
        });
        activity.findViewById(photoView).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        // The result carries only the content URI as its data.
        shadowOf(activity).receiveResult(next(activity), Activity.RESULT_OK, new Intent().setData(picture));
    }

    private static LastStepRegistrationActivity lastStep(String phone) {
        // These are the extras quick register passes on, with an empty user image.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LastStepRegistrationActivity.class)
                .putExtra("first_name", "Luc").putExtra("last_name", "Moreau").putExtra("society_name", "Moreau VTC")
                .putExtra("siret_number", "12345678901234").putExtra("str_phone", phone).putExtra("img_user", "")
                .putExtra("address", "Nice");
        return Robolectric.buildActivity(LastStepRegistrationActivity.class, intent).setup().get();
    }

    @Test
    public void newPhoneRegistersAsADriverLinkedToItsSponsor() throws Exception {
        PhoneNumberActivity signIn = SignInTest.openSignIn();
        SignInTest.askCode(signIn, "+33612345678");
        // The stub supplies the code it issued for this phone.
        SignInTest.enterCode(signIn, server.codeFor("+33612345678"));
        // peekNextStartedActivity waits without consuming the intent, which next then takes.
        StubBackend.waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        QuickRegisterActivity quick = Robolectric.buildActivity(QuickRegisterActivity.class, next(signIn)).setup().get();

        ((TextView) quick.findViewById(R.id.edt_name)).setText("Luc");
        ((TextView) quick.findViewById(R.id.edt_lname)).setText("Moreau");
        ((TextView) quick.findViewById(R.id.edt_company_name)).setText("Moreau VTC");
        ((TextView) quick.findViewById(R.id.edt_number_siret)).setText("12345678901234");
        quick.findViewById(R.id.edt_address).performClick();
        Intent places = next(quick);
        assertEquals(AutocompleteActivity.class.getName(), places.getComponent().getClassName());
        // The Places answer is built by hand with an address and coordinates, so no Places screen
        // is run here.
        shadowOf(quick).receiveResult(places, Activity.RESULT_OK, new Intent()
                .putExtra(AutocompleteActivity.EXTRA_ADDRESS, "10 rue de France, 06000 Nice")
                .putExtra(AutocompleteActivity.EXTRA_LAT_LNG, new LatLng(43.6961, 7.2631)));
        assertEquals("10 rue de France, 06000 Nice", ((TextView) quick.findViewById(R.id.edt_address)).getText().toString());
        quick.findViewById(R.id.btn_next).performClick();

        Intent toLastStep = next(quick);
        // The phone carries over from sign-in, through quick register, to the last step.
        assertEquals("+33612345678", toLastStep.getStringExtra("str_phone"));
        LastStepRegistrationActivity last = Robolectric.buildActivity(LastStepRegistrationActivity.class, toLastStep).setup().get();
        last.findViewById(R.id.tab_van).performClick();
        ((TextView) last.findViewById(R.id.edt_immatriculation)).setText("JK-789-LM");
        ((TextView) last.findViewById(R.id.edt_refferal_code)).setText("OD1001");
        takeCardPhoto(last);
        ((android.widget.CompoundButton) last.findViewById(R.id.btn_switch)).setChecked(true);
        last.findViewById(R.id.button_finish).performClick();

        StubBackend.waitFor(last::isFinishing);
        assertEquals(MainActivity.class.getName(), next(last).getComponent().getClassName());
        JsonObject user = server.userByPhone("+33612345678");
        // The referral code entered above is expected to link the user to sponsor id 1.
        assertEquals(1, user.get("_sponsor_id").getAsInt());
        assertEquals("van", user.get("vahicle_type").getAsString());
        assertEquals(12345678901234L, user.get("siret_number").getAsLong());
        // A newly registered driver is stored with status false.
        assertFalse(user.get("status").getAsBoolean());
        // The card photo is stored as an upload under the stub's base URL.
        assertTrue(user.get("vtc_card_image").getAsString().startsWith(server.baseUrl() + "uploads/"));
        assertEquals("10 rue de France, 06000 Nice", user.get("address").getAsString());
    }

    @Test
    public void lastStepChecksRunInOrder() throws Exception {
        LastStepRegistrationActivity last = lastStep("+33687654321");
        // neither a cancelled capture nor a cloud picture gives the card a photo
        takePhoto(last, R.id.cardView, Activity.RESULT_CANCELED);
        pickCloudPicture(last, R.id.cardView);
        // With no card photo, the first check to fail is the missing-image one.
        last.findViewById(R.id.button_finish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(last.getString(R.string.alert_empty_vtc_image), Snackbars.text(last));
        Snackbars.waitGone(last);

        takeCardPhoto(last);
        // With a photo but no plate number, the next check reports the vehicle number.
        last.findViewById(R.id.button_finish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(last.getString(R.string.alert_vahicle_number), Snackbars.text(last));
        Snackbars.waitGone(last);

        ((TextView) last.findViewById(R.id.edt_immatriculation)).setText("JK-789-LM");
        // With a plate but the switch left off, the terms message is shown.
        last.findViewById(R.id.button_finish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(last.getString(R.string.alert_tnc_message), Snackbars.text(last));
        // None of the refused finishes stored a user for this phone.
        assertEquals(null, server.userByPhone("+33687654321"));
    }
}

/*
 * Exercises proposing and editing a ride with Robolectric against a stub backend that is restarted
 * before each test. Geocoder answers come from the GeocoderAnswers shadow, which is primed with
 * two known addresses before every test. The tests sign in through DriverHomeTest and open the
 * bottom sheet from a home. They fill addresses by driving the Places screen in pickPlace, then
 * build step two and step three from the intents each screen starts, feeding step three's result
 * back to step two. They then check what the stub stored, the snackbar each validation shows in
 * turn, and the commission switch under a shadow that reports an owned subscription.
 */
package com.lorvera.opendrivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;
import com.lorvera.opendrivers.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Proposing a ride from a home through the sheet and the two steps, and editing one, against the stub. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderAnswers.class)
public class NewRideTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubBackend.start();
    }

    @Before
    public void freshServer() throws Exception {
        // Reassigned before each test, so the field always points at the stub that is currently
        // running.
        server = StubBackend.restart(server);
        // Each known address maps to a city and coordinates. The sheet shows the address with the
        // trailing ", France" dropped, as the publish test expects.
        GeocoderAnswers.know("12 avenue Jean Médecin, 06000 Nice, France", "Nice", 43.7031, 7.2661);
        GeocoderAnswers.know("La Croisette, 06400 Cannes, France", "Cannes", 43.5503, 7.0174);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the address field, types in the Places screen and hands its answer back to the home. */
    static void pickPlace(Activity home, Dialog sheet, int field, String typed) {
        pickPlace(home, sheet, field, typed, () -> { });
    }

    /** The same, with what happens on the device before the answer reaches the home. */
    static void pickPlace(Activity home, Dialog sheet, int field, String typed, Runnable meanwhile) {
        // The field sits in a dialog owned by the home, so the Places intent is taken from the
        // home's queue of started activities.
        sheet.findViewById(field).performClick();
        Intent places = shadowOf(home).getNextStartedActivity();
        AutocompleteActivity screen = Robolectric.buildActivity(AutocompleteActivity.class, places).setup().get();
        // The form is the first child of the content view: its child 0 is the text field typed
        // into and its child 1 is the button that submits it.
        ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) form.getChildAt(0)).setText(typed);
        form.getChildAt(1).performClick();
        // Idling lets the Places screen set its result code and intent before they are read.
        ShadowLooper.idleMainLooper();
        // Runs after the Places screen has answered but before the home receives that answer, so a
        // test can change the geocoder in between.
        meanwhile.run();
        // Hands the screen's result code and intent to the home, as if the Places activity had
        // returned.
        shadowOf(home).receiveResult(places, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void driverPublishesARideThatIsOfferedNearby() {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000001", MainActivity.class);
        DriverHomeTest.list(home, 3);
        home.findViewById(R.id.ll_suggest_race).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The departure is the geocoder's known address, shown without the country.
        assertEquals("12 avenue Jean Médecin, 06000 Nice", text(sheet.getWindow().getDecorView(), R.id.edt_first_address));
        pickPlace(home, sheet, R.id.edt_second_address, "Croisette");
        assertEquals("La Croisette, 06400 Cannes", text(sheet.getWindow().getDecorView(), R.id.edt_second_address));
        sheet.findViewById(R.id.btn_next).performClick();

        // Step two is built from the intent the sheet started through the home.
        NewRideStepSecondActivity step2 = Robolectric.buildActivity(NewRideStepSecondActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        step2.findViewById(R.id.tab_berline).performClick();
        ((TextView) step2.findViewById(R.id.edt_price)).setText("45");
        // Typing 45 displays "45€" because the field appends the euro sign.
        assertEquals("45€", text(step2.getWindow().getDecorView(), R.id.edt_price));
        // The bottom layout starts step three. Its intent is kept so step three's result can be
        // routed back to it.
        step2.findViewById(R.id.constraint_layout_bottom).performClick();
        Intent toStep3 = shadowOf(step2).getNextStartedActivity();
        NewRideStepThreeActivity step3 = Robolectric.buildActivity(NewRideStepThreeActivity.class, toStep3).setup().get();
        ((TextView) step3.findViewById(R.id.edt_name)).setText("Jean Dupont");
        ((TextView) step3.findViewById(R.id.edt_telephone)).setText("+33611111111");
        ((TextView) step3.findViewById(R.id.edt_plane)).setText("AF7700");
        ((TextView) step3.findViewById(R.id.edt_public_note)).setText("Deux valises");
        step3.findViewById(R.id.btn_next).performClick();
        // Step three's result goes back to step two, which carries the passenger details into the
        // ride it publishes.
        shadowOf(step2).receiveResult(toStep3, shadowOf(step3).getResultCode(), shadowOf(step3).getResultIntent());
        step2.findViewById(R.id.ll_published_ride).performClick();

        // Step two finishes only after the stub answers the publish, so the test polls
        // isFinishing.
        StubBackend.waitFor(step2::isFinishing);
        Intent published = shadowOf(step2).getNextStartedActivity();
        assertEquals("published", published.getStringExtra("from"));
        // The published ride is expected under id 4. The validation test expects no ride 4 when
        // nothing is published.
        JsonObject ride = server.ride(4);
        assertEquals(1, ride.get("user_id").getAsInt());
        assertEquals("Nice", ride.get("source_city").getAsString());
        assertEquals("Cannes", ride.get("destination_city").getAsString());
        assertEquals("berline", ride.get("type_of_vehicule").getAsString());
        assertEquals(45, ride.get("amount").getAsInt());
        assertEquals("Jean Dupont", ride.get("last_name_first_name").getAsString());
        assertEquals("Deux valises", ride.get("note").getAsString());

        RidePublishedActivity done = Robolectric.buildActivity(RidePublishedActivity.class, published).setup().get();
        // The published screen shows its string resource as the title, and continue leads back to
        // the driver home.
        assertEquals(done.getString(R.string.txt_ride_published), text(done.getWindow().getDecorView(), R.id.tv_name));
        done.findViewById(R.id.btn_continue).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sheetAndStepTwoChecksRunInOrder() {
        // Signs in the third phone, whose home opens as MainBasicUserActivity.
        MainBasicUserActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000003", MainBasicUserActivity.class);
        // no address is known at the device's position: the sheet keeps its example departure
        GeocoderAnswers.reset();
        home.findViewById(R.id.ll_suggest_race).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View sheetRoot = sheet.getWindow().getDecorView();
        // "Aéroport Nice" is the sheet's example departure, kept because the geocoder knows
        // nothing at this point.
        assertEquals("Aéroport Nice", text(sheetRoot, R.id.edt_first_address));
        // The geocoder learns the two addresses only after the sheet is open. This affects the
        // picks below but not the departure the sheet already filled in.
        GeocoderAnswers.know("La Croisette, 06400 Cannes, France", "Cannes", 43.5503, 7.0174);
        GeocoderAnswers.know("Gare de Nice-Ville, 06000 Nice, France", "Nice", 43.7046, 7.2619);
        // Next is refused with the starting-address message while only the example departure is
        // there.
        sheet.findViewById(R.id.btn_next).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.msg_starting_address), Snackbars.text(sheetRoot));
        // Waiting for the snackbar to disappear keeps the next check from reading this same
        // message.
        Snackbars.waitGone(sheetRoot);
        // The geocoder knows this address, so this pick resolves to Nice.
        pickPlace(home, sheet, R.id.edt_first_address, "Gare de Nice");
        // picked again while the geocoder is out: the earlier pick's city does not go with it
        pickPlace(home, sheet, R.id.edt_first_address, "Croisette", GeocoderAnswers::reset);
        // The geocoder is primed again for the destination pick that follows.
        GeocoderAnswers.know("La Croisette, 06400 Cannes, France", "Cannes", 43.5503, 7.0174);
        // The re-picked departure is accepted now, and the missing destination is reported next,
        // so the checks run departure first.
        sheet.findViewById(R.id.btn_next).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.msg_destination_address), Snackbars.text(sheetRoot));
        pickPlace(home, sheet, R.id.edt_second_address, "Croisette");
        sheet.findViewById(R.id.btn_next).performClick();

        NewRideStepSecondActivity step2 = Robolectric.buildActivity(NewRideStepSecondActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The second departure was picked while the geocoder knew nothing, so step two shows no
        // city instead of Nice from the first pick.
        assertEquals("", text(step2.getWindow().getDecorView(), R.id.tv_first_address));
        step2.findViewById(R.id.ll_published_ride).performClick();
        ShadowLooper.idleMainLooper();
        // The first publish tap with no price is refused with the empty-price message.
        assertEquals(step2.getString(R.string.alert_empty_proposed_price), Snackbars.text(step2));
        Snackbars.waitGone(step2);
        ((TextView) step2.findViewById(R.id.edt_price)).setText("12");
        step2.findViewById(R.id.ll_published_ride).performClick();
        ShadowLooper.idleMainLooper();
        // A price of 12 is refused with the low-price message.
        assertEquals(step2.getString(R.string.alert_proposed_price_less_then_15), Snackbars.text(step2));
        Snackbars.waitGone(step2);
        // the digits cleared, only the euro sign is left: no price, not the one refused before
        ((TextView) step2.findViewById(R.id.edt_price)).setText("€");
        step2.findViewById(R.id.ll_published_ride).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(step2.getString(R.string.alert_empty_proposed_price), Snackbars.text(step2));
        // None of the refused attempts stored a ride.
        assertEquals(null, server.ride(4));
    }

    /** Billing answering that the premium subscription is held: what only test code may make it say. */
    @Implements(BillingProcessor.class)
    public static class SubscribedBilling {
        @Implementation
        protected boolean loadOwnedPurchasesFromGoogle() {
            // Reports that loading owned purchases succeeded.
            return true;
        }

        @Implementation
        protected TransactionDetails getSubscriptionTransactionDetails(String productId) {
            // Returns paid transaction details, built by AccountTest for whichever product id is
            // asked.
            return AccountTest.paid(productId);
        }
    }

    @Test
    @Config(shadows = {GeocoderAnswers.class, SubscribedBilling.class}, instrumentedPackages = "com.anjlab.android.iab.v3")
    public void subscribedDriverTurnsTheCommissionOnAndOff() {
        DriverHomeTest.signInAndOpenHome(server, "+33600000001", MainActivity.class);
        // Step three is built with no intent, after sign-in has stored the user.
        NewRideStepThreeActivity step3 = Robolectric.buildActivity(NewRideStepThreeActivity.class).setup().get();
        CompoundButton commission = step3.findViewById(R.id.switch_payment_board);
        // The starting state is read rather than assumed. The test only checks that one tap flips
        // it and a second tap restores it.
        boolean before = commission.isChecked();
        commission.performClick();
        assertEquals(!before, commission.isChecked());
        commission.performClick();
        assertEquals(before, commission.isChecked());
    }

    @Test
    public void driverSheetKeepsItsExampleWhereNoAddressIsKnown() {
        MainActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000001", MainActivity.class);
        // Clearing the known addresses before opening the sheet leaves the driver's sheet with its
        // example departure.
        GeocoderAnswers.reset();
        home.findViewById(R.id.ll_suggest_race).performClick();
        assertEquals("Aéroport Nice", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.edt_first_address));
    }

    @Test
    public void creatorEditsARideFromItsDetails() {
        MainBasicUserActivity basic = DriverHomeTest.signInAndOpenHome(server, "+33600000003", MainBasicUserActivity.class);
        // Tapping the first row's card starts that ride's details screen.
        DriverHomeTest.list(basic, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        RideDetailsActivity details = Robolectric.buildActivity(RideDetailsActivity.class, shadowOf(basic).getNextStartedActivity()).setup().get();
        // Advances the main looper 200 ms of simulated time so posted work runs before the
        // visibility polling starts.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The edit link is tapped only after this section is shown.
        StubBackend.waitFor(() -> details.findViewById(R.id.constraintLayout_self).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.tv_modifier_ride).performClick();

        // Edit starts a new basic home, which opens the sheet itself with the editing title and
        // the ride's departure filled in.
        MainBasicUserActivity home = Robolectric.buildActivity(MainBasicUserActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Modifier la course", text(sheet.getWindow().getDecorView(), R.id.tv_tittle_bottom_sheet));
        assertEquals("Aéroport Nice Côte d'Azur, Nice", text(sheet.getWindow().getDecorView(), R.id.edt_first_address));
        sheet.findViewById(R.id.btn_next).performClick();

        NewRideStepSecondActivity step2 = Robolectric.buildActivity(NewRideStepSecondActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Step two shows the save label and the ride's stored price with the euro sign.
        assertEquals("ENREGISTRER", text(step2.getWindow().getDecorView(), R.id.tv_submit));
        assertEquals("80€", text(step2.getWindow().getDecorView(), R.id.edt_price));
        ((TextView) step2.findViewById(R.id.edt_price)).setText("95");
        step2.findViewById(R.id.ll_published_ride).performClick();
        StubBackend.waitFor(step2::isFinishing);
        assertEquals(MainBasicUserActivity.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
        // The save updates ride 1's amount from 80 to 95 while its vehicle type and passenger name
        // stay as stored, and no ride 4 is created.
        assertEquals(95, server.ride(1).get("amount").getAsInt());
        assertEquals("berline", server.ride(1).get("type_of_vehicule").getAsString());
        assertEquals("Jean Dupont", server.ride(1).get("last_name_first_name").getAsString());
        assertEquals(null, server.ride(4));
    }
}

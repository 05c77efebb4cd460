/*
 * Checks the basic user's home under Robolectric against the stub server: rides listed per tab,
 * the row menu acting on its own ride, Back, and the admin notice dialog. Each test signs in with
 * the basic account through DriverHomeTest's helper, which must lead to MainBasicUserActivity. The
 * server is restarted before every test, so reports do not carry over. Tab switches go through
 * selectTab, so the work a tab triggers runs before the list is read.
 */
package com.lorvera.opendrivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** The basic user's home against the stub. */
@RunWith(RobolectricTestRunner.class)
public class BasicHomeTest {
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

    /**
     * Selecting a tab runs its listener. Idling the main looper then lets whatever that listener
     * posts run before the test reads the list.
     */
    private static void selectTab(MainBasicUserActivity home, int index) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        tabs.getTabAt(index).select();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homeListsTheOwnRidesByTab() {
        MainBasicUserActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000003", MainBasicUserActivity.class);
        // Tab 0 holds one ride. Tapping it opens RideDetailsActivity with that ride, id 1, as the
        // "data" extra.
        RecyclerView list = DriverHomeTest.list(home, 1);
        assertEquals("Nice", DriverHomeTest.text(list, 0, R.id.tv_first_address));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(RideDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, ((ModelRide) details.getParcelableExtra("data")).getId());

        selectTab(home, 1);
        list = DriverHomeTest.list(home, 1);
        // Tab 1 also holds one ride; its second address is what tells it apart from tab 0's ride.
        assertEquals("Monaco", DriverHomeTest.text(list, 0, R.id.tv_second_address));

        selectTab(home, 2);
        // The last tab has no rides, so the list is hidden and the empty message shows. The list
        // variable still points to the same RecyclerView, because it is looked up by id.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("Aucune course passée pour le moment.", ((TextView) home.findViewById(R.id.tv_no_request)).getText().toString());

        home.findViewById(R.id.iv_user).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Back on the home shows an alert dialog.
        home.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void rowMenuActsOnTheRideOfItsRow() {
        MainBasicUserActivity home = DriverHomeTest.signInAndOpenHome(server, "+33600000003", MainBasicUserActivity.class);
        // Lets the first tab's ride load before switching, then waits for tab 1's. Both lists hold
        // one ride, so the id checked below is what proves tab 1's row was used.
        DriverHomeTest.list(home, 1);
        selectTab(home, 1);
        RecyclerView list = DriverHomeTest.list(home, 1);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The row's popup menu is driven by calling its click listener with the wanted item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_see_details));
        // See details starts the details screen with this row's ride, id 2.
        assertEquals(2, ((ModelRide) shadowOf(home).getNextStartedActivity().getParcelableExtra("data")).getId());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_report));
        // Report opens a second popup of reasons. Picking one sends a ride report whose ride_id,
        // as a string, is this row's ride.
        PopupMenu reasons = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(reasons).getOnMenuItemClickListener().onMenuItemClick(reasons.getMenu().findItem(R.id.menu_price_not_normal));
        StubBackend.waitFor(() -> server.rideReports().size() == 1);
        assertEquals("2", server.rideReports().get(0).get("ride_id").getAsString());
    }

    @Test
    public void adminNoticeShowsItsDialogWithTheLink() {
        DriverHomeTest.signInAndOpenHome(server, "+33600000003", MainBasicUserActivity.class);
        // The session is stored by the sign-in above. The home is then built anew from a
        // notification-style intent carrying the admin type, title, message and link.
        Intent notice = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainBasicUserActivity.class)
                .putExtra("notify_type", "notify_type_admin").putExtra("title", "Nouveauté")
                .putExtra("message", "Découvrez la nouvelle version.").putExtra("link", "https://opendrivers.example/nouveautes");
        MainBasicUserActivity home = Robolectric.buildActivity(MainBasicUserActivity.class, notice).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Nouveauté", shadowOf(dialog).getTitle().toString());
        // The positive button opens the link in a dialog's WebView, and the home itself stays
        // open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        android.webkit.WebView web = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("https://opendrivers.example/nouveautes", shadowOf(web).getLastLoadedUrl());
        assertTrue(!home.isFinishing());
    }
}

/*
 * Any activity can open these popups and dialogs by passing in the views they act on: sideMenuCopy
 * shows the first menu, whose report item opens sideMenuTop, whose items send a report through
 * CommonWebServices.rideReport, open an email composer, or open reportBugDialog for free text. The
 * progress bar, the coordinator view and the ride id pass unchanged down this chain to rideReport.
 * Only the internet alert is static; the other methods need an instance, though the class holds no
 * fields.
 */
package com.lorvera.opendrivers.staticmethod;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import com.lorvera.opendrivers.BaseActivity;
import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.common_web_services.CommonWebServices;

/**
 * Dialogs and menus shared by several screens: the no-internet alert, the report menus of a ride
 * (moved here from RideDetailsActivity, taking the ride and the views as arguments) and the
 * premium dialog.
 */
public class DialogClasses {

    /**
     * The title and message are fixed French strings; only the button label comes from resources.
     */
    public static void showDialogInternetAlert(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Pas de connexion Internet")
                .setMessage("Vérifiez votre connexion Internet, puis réessayez.")
                .setPositiveButton(activity.getString(R.string.btn_ok), (dialog, id) -> dialog.dismiss())
                .show();
    }

    /**
     * The premium dialog of BaseActivity, for a screen that has only the activity at hand.
     */
    public void dialogPremium(AppCompatActivity activity) {
        ((BaseActivity) activity).dialogPremium(activity.findViewById(android.R.id.content), activity.findViewById(R.id.progressBar));
    }

    /**
     * Shows the ride menu anchored on v; choosing the report item opens sideMenuTop on the same
     * view, carrying progressBar, coordinatorLayout and rideId along.
     */
    public void sideMenuCopy(AppCompatActivity mActivity, View v, ProgressBar progressBar, CoordinatorLayout coordinatorLayout, int rideId) {
        PopupMenu popup = new PopupMenu(mActivity, v);
        popup.getMenuInflater().inflate(R.menu.menu_ride_detail, popup.getMenu());
        popup.show();

        Typeface face = ResourcesCompat.getFont(mActivity, R.font.sf_pro_display_regular);

        MenuItem reportRide = popup.getMenu().findItem(R.id.menu_report_race);
        // The colour covers the whole title, but the typeface span covers a fixed 18 characters.
        // The menu title must be at least that long, or setSpan throws IndexOutOfBoundsException.
        // The same holds for each fixed count in the menus below.
        SpannableString s2 = new SpannableString(reportRide.getTitle().toString());
        s2.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_negative)), 0, s2.length(), 0);
        s2.setSpan(new CustomTypefaceSpan("", face), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        reportRide.setTitle(s2);

        // Other items of menu_ride_detail have no action here.
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_report_race) {
                sideMenuTop(v, mActivity, progressBar, coordinatorLayout, rideId);
            }
            return false;
        });
    }

    /**
     * Opens the reason menu that sideMenuCopy chains to; each of its three items leads to a
     * different way of reporting ride rideId.
     */
    public void sideMenuTop(View v, Activity mActivity, ProgressBar progressBar, View coordinatorLayout, int rideId) {
        PopupMenu popup = new PopupMenu(mActivity, v);
        popup.getMenuInflater().inflate(R.menu.menu_ride_detail_before_accept_ride, popup.getMenu());
        popup.show();

        Typeface face = ResourcesCompat.getFont(mActivity, R.font.sf_pro_display_regular);

        MenuItem price = popup.getMenu().findItem(R.id.menu_price_not_normal);
        SpannableString s3 = new SpannableString(price.getTitle().toString());
        s3.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, s3.length(), 0);
        s3.setSpan(new CustomTypefaceSpan("", face), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        price.setTitle(s3);

        MenuItem needHelp = popup.getMenu().findItem(R.id.menu_need_help);
        SpannableString s2 = new SpannableString(needHelp.getTitle().toString());
        s2.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, s2.length(), 0);
        s2.setSpan(new CustomTypefaceSpan("", face), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        needHelp.setTitle(s2);

        MenuItem anotherReason = popup.getMenu().findItem(R.id.menu_other_reason);
        SpannableString s1 = new SpannableString(anotherReason.getTitle().toString());
        s1.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, s1.length(), 0);
        s1.setSpan(new CustomTypefaceSpan("", face), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        anotherReason.setTitle(s1);

        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                // Opens an email composer with a preset subject and a body asking for the user's
                // contact details.
                case R.id.menu_need_help:
                    ContactUs contactUs = new ContactUs();
                    // The address array, the subject resource and a French body go to
                    // ContactUs.contactUsEmailIntent; no report request is sent for this choice.
                    contactUs.contactUsEmailIntent(mActivity, new String[]{"contact@company.example"}, mActivity.getResources().getString(R.string.txt_email_subject_report),
                            "Merci d'indiquer vos coordonnées (nom et numéro de téléphone) afin que nous puissions vous recontacter si besoin.");
                    break;

                case R.id.menu_price_not_normal:
                    // Sends a fixed French reason and the ride id, as text, to rideReport with the
                    // views passed down.
                    new CommonWebServices().rideReport(mActivity, coordinatorLayout, progressBar, "Prix proposé incohérent", String.valueOf(rideId));
                    break;

                case R.id.menu_other_reason:
                    // The free-text route; a request is made only from that dialog's confirm
                    // button.
                    reportBugDialog(mActivity, progressBar, coordinatorLayout, rideId);
                    break;

            }
            return false;
        });
    }

    private void reportBugDialog(Activity mActivity, ProgressBar progressBar, View coordinatorLayout, int rideId) {
        // Inflated with no parent because setView gives it one inside the dialog; the lint warning
        // about this is suppressed.
        @SuppressLint("InflateParams") View view = mActivity.getLayoutInflater().inflate(R.layout.custom_report_layout, null);
        EditText edt_text = view.findViewById(R.id.edt_text);
        edt_text.setHint(mActivity.getString(R.string.hint_report_message));

        AlertDialog alertDialogReport = new AlertDialog.Builder(mActivity)
                .setTitle(mActivity.getString(R.string.txt_to_report_problem))
                .setView(view)
                .setMessage(mActivity.getString(R.string.report_dialog_msg))
                .setPositiveButton(mActivity.getString(R.string.btn_to_confirm), (dialog, id) -> {
                    // Text of only spaces counts as empty: a Toast asks for a reason and nothing
                    // is sent.
                    if (!edt_text.getText().toString().trim().isEmpty()) {
                        new CommonWebServices().rideReport(mActivity, coordinatorLayout, progressBar, edt_text.getText().toString().trim(), String.valueOf(rideId));
                        dialog.cancel();
                    } else {
                        Toast.makeText(mActivity, "S'il vous plaît entrer la raison d'annulation.", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(mActivity.getString(R.string.btn_cancel), (dialog, id) -> dialog.cancel())
                .create();
        // getButton returns null until show() has built the dialog, so the button styling below
        // must come after this call.
        alertDialogReport.show();
        Button positiveButton = alertDialogReport.getButton(DialogInterface.BUTTON_POSITIVE);
        // The confirm button takes the negative-action colour and the medium face, the cancel
        // button the menu colour and the regular face.
        positiveButton.setTextColor(mActivity.getResources().getColor(R.color.btn_action_negative));
        positiveButton.setTypeface(ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_medium));
        Button negativeButton = alertDialogReport.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(mActivity.getResources().getColor(R.color.color_option_menu));
        negativeButton.setTypeface(ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_regular));
    }
}

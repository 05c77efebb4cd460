/*
 * Groups helpers that hand work to other apps or to the system: an email chooser, a plain-text
 * share sheet, an alert dialog, a full-screen web view dialog, and device and push identifiers.
 * The alert's positive button reuses the email helper. StorageUtil supplies the stored user's role
 * for the share text and receives the OneSignal ids in shared preferences. Nothing is kept in
 * fields, so the methods can be called in any order; getOneSignalData initialises OneSignal itself
 * before reading the subscription state.
 */
package com.lorvera.opendrivers.staticmethod;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.provider.Settings;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.phonenumberui.PhoneNumberActivity;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import java.util.List;
import java.util.Objects;

public class ContactUs {

    /**
     * Builds an ACTION_SEND email with the recipients, subject and body, and shows it in a chooser
     * whose title comes from resources.
     */
    public void contactUsEmailIntent(Activity activity, String[] to, String subject, String textbody) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, textbody);
        emailIntent.setType("text/html");
        // The second setType replaces the first, so the intent goes out as message/rfc822, the
        // type that mail apps register for.
        emailIntent.setType("message/rfc822");
        List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(emailIntent, 0);
        if(!resInfo.isEmpty()){
            // prefer a Gmail app when one is installed
            for (ResolveInfo info : resInfo) {
                // Each match overwrites the package, so with several apps whose package or
                // activity name contains "gmail" the last one in the query result is used. With no
                // match, the intent stays open to any app that can handle it.
                if (info.activityInfo.packageName.toLowerCase().contains("gmail") || info.activityInfo.name.toLowerCase().contains("gmail") ) {
                    emailIntent.setPackage(info.activityInfo.packageName);
                }
            }
        }
        activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.title_select_option)));
    }

    /**
     * Builds a plain-text share intent whose body depends on the stored user's role: role 2 gets a
     * referral message containing the given id, and any other role gets a general invitation.
     */
    public void shareData(AppCompatActivity activity, String id){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String body = "";
        String subject = "Rejoins moi sur Drivelink";
        int role = new StorageUtil(activity).getUserInfo().getRole();
        if(role == 2){
            body =  "Rejoins moi sur Drivelink pour que l'on puisse !" +
                    "\n\n Pour prendre tes premières courses gratuitement : "+id +
                    "\n\n Plus de détails sur\nhttp://www.drivelink.example";

        }else
            body =  "J'utilise Drivelink pour partager mes demandes de course facilement avec tous les chauffeurs de la." +
                    "\n\n http://www.drivelink.example et fait toi aussi une demande d'inscription en quelques secondes.";
        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_TEXT, body);
        share.putExtra(Intent.EXTRA_STREAM, "http://www.drivelink.example");
        activity.startActivity(Intent.createChooser(share,  activity.getString(R.string.share)));
    }

    /**
     * Shows an alert with three buttons. Positive opens the contact email chooser, negative starts
     * PhoneNumberActivity, and neutral only closes the dialog.
     */
    public void dialogVTS(Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Devenez apporteur d’affaire !\n" +
                "Le système Drivelink vous permet de proposer une course à notre communauté et d’être commissionné.\n\n"+ "Pour obtenir un accès gratuit, contactez-nous maintenant.");
        // Back presses and outside touches cannot dismiss the alert, so the user has to pick one
        // of the buttons.
        builder.setCancelable(false);
        builder.setTitle("Rejoindre le réseau\nOpen");

        builder.setPositiveButton("Contactez-nous", (dialog, which) -> {
            new ContactUs().contactUsEmailIntent(activity,new String[]{"contact@drivelink.example"}, "Demande d'inscription Drivelink","Merci de nous préciser votre nom et numéro de téléphone afin que nous puissions vous recontacter au plus vite.");
        });
        builder.setNegativeButton("Je suis chauffeur VTC ?", (dialog, which) -> {
            activity.startActivity(new Intent(activity, PhoneNumberActivity.class));
        });
        // The empty listener still closes the dialog, because AlertDialog dismisses itself after
        // any button click.
        builder.setNeutralButton("Fermer", (dialog, which) -> {

        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Typeface bold = ResourcesCompat.getFont(activity, R.font.sf_pro_display_bold);
        Typeface reg = ResourcesCompat.getFont(activity, R.font.sf_pro_display_regular);
        // getButton returns null until the dialog is shown, so all button styling has to come
        // after show().
        Button buttonNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
        buttonNegative.setTextColor(activity.getResources().getColor(R.color.color_details_menu));
        buttonNegative.setTypeface(bold);
        Button buttonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        buttonPositive.setTextColor(activity.getResources().getColor(R.color.color_details_menu));
        buttonPositive.setTypeface(bold);
        //nutral button
        Button buttonNutral = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setAllCaps(false);
        buttonNutral.setTextColor(activity.getResources().getColor(R.color.color_details_menu));
        // The neutral button gets the regular font, while the positive and negative buttons are
        // bold.
        buttonNutral.setTypeface(reg);
    }

    /**
     * Opens a full-screen dialog holding a WebView that loads the given URL with JavaScript
     * enabled, and uses the tag as the toolbar title.
     */
    public void dialogWebView(String url, String tag, AppCompatActivity activity){
        Dialog dialog = new Dialog(activity, R.style.DialogFullscreen);
        dialog.setContentView(R.layout.dialog_fullscr_webview);
        ImageView back = dialog.findViewById(R.id.iv_back);
        TextView tvToolbar = dialog.findViewById(R.id.toolbar_title);

	    tvToolbar.setText(tag);
        WebView webView = dialog.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        // Keeps the soft keyboard hidden when the dialog opens; requireNonNull throws if the
        // dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The back arrow dismisses the whole dialog rather than navigating back inside the
        // WebView.
        back.setOnClickListener(v -> {
              dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Reads the ANDROID_ID secure setting; the annotation silences lint's warning about hardware
     * identifiers.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Initialises the OneSignal SDK without a location prompt, showing notifications while the app
     * is in focus and unsubscribing when notifications are disabled. It then saves the
     * subscription's user id and push token in the app's shared preferences.
     */
    public static void getOneSignalData(Activity activity){
        //onesignal push notifications code
        OneSignal.startInit(activity)
                .autoPromptLocation(false)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        //getting data from onesignal
        OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
        // If either value is null, appending an empty string turns it into the text "null", which
        // is then stored under the key instead of leaving the key out.
        String deviceId = status.getSubscriptionStatus().getUserId();
        String tokenId = status.getSubscriptionStatus().getPushToken();
        SharedPreferences sharedPref = new StorageUtil(activity).getSharedPreferences();
        // apply() commits to memory at once and writes to disk asynchronously.
        sharedPref.edit().putString("onesignal_userid", deviceId+"").putString("onesignal_pushtoken", tokenId+"").apply();
    }
}

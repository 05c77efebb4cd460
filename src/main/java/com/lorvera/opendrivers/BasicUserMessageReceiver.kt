/*
 * Shows an admin notice as an alert dialog on the basic-user screen when a broadcast carries that
 * notice type; other notice types are ignored.
 */
package com.lorvera.opendrivers

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent

import java.util.Objects

class BasicUserMessageReceiver(private val activity: MainBasicUserActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // requireNonNull throws if the intent lacks notify_type, so every broadcast this receiver
        // gets must carry it.
        if (Objects.requireNonNull(intent.getStringExtra("notify_type")) == "notify_type_admin") {
            val title = intent.getStringExtra("title")!!
            val message = intent.getStringExtra("message")!!
            val link = intent.getStringExtra("link") ?: ""
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity.mActivity)
                .setTitle(title)
                .setMessage(message)

            // Title and message must be present. Only a non-empty link adds the web view button.
            if (link.isNotEmpty()) {
                // This button opens the link in the activity's web view dialog, titled with the
                // notice title.
                builder.setPositiveButton("En savoir plus") { dialog: DialogInterface, which: Int -> activity.dialogWebView(link, title, activity.binding.progressBar) }

            }

            builder.setNegativeButton(
                "Fermer") { dialog: DialogInterface, which: Int -> dialog.dismiss() }

            builder.create().show()
        }
    }
}

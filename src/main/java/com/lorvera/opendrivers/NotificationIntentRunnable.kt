/*
 * Reads the intent that started MainActivity and, when it is an admin notice, shows its title and
 * message in an alert dialog. A link, if present, adds a button that opens it in the activity's
 * web view dialog, and a close button is always added.
 */
package com.lorvera.opendrivers

import android.app.AlertDialog
import android.content.DialogInterface

class NotificationIntentRunnable internal constructor(private val activity: MainActivity) :
    Runnable {
    override fun run() {
        // Without extras there is nothing to show, so run returns with no dialog.
        if (activity.intent.extras != null) {
            if (activity.intent.getStringExtra("notify_type") == "notify_type_admin") {
                // Title and message must both be present, or the !! throws.
                val title = activity.intent.getStringExtra("title")!!
                val message = activity.intent.getStringExtra("message")!!
                val link = activity.intent.getStringExtra("link") ?: ""
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(activity.mActivity)
                        .setTitle(title)
                        .setMessage(message)
                if (link.isNotEmpty()) {
                    builder.setPositiveButton("En savoir plus") { dialog: DialogInterface, which: Int ->
                        activity.dialogWebView(
                        link,
                        title,
                        activity.binding.progressBar
                    ) }
                }
                builder.setNegativeButton(
                    "Fermer",
                    DialogInterface.OnClickListener { obj: DialogInterface, _: Int ->
                        obj.dismiss()
                    })
                builder.create().show()
            }
        }
    }

}

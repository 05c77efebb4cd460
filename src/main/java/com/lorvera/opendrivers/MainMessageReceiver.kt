package com.lorvera.opendrivers

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent

import com.lorvera.opendrivers.model.ModelUser
import com.lorvera.opendrivers.services.NotificationExtenderBareBonesExample
import com.lorvera.opendrivers.storage.StorageUtil

import java.util.Objects

/**
 * Runs while MainActivity is alive. It reloads rides on each notice, cancels a new-ride
 * notification and shows a dialog for admin messages.
 */
class MainMessageReceiver(private val activity: MainActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra("notify_type")) {
            // requireNonNull still throws if notify_type is present but maps to null.
            val isNewRide: Boolean =
                Objects.requireNonNull(intent.getStringExtra("notify_type")) == "notify_type_new_ride"

            if (isNewRide) {

                val notificationExtenderBareBonesExample = NotificationExtenderBareBonesExample()
                // Removes the matching system notification. Without a notification_id extra, id 0
                // is cancelled.
                notificationExtenderBareBonesExample.cancelNotification(
                    intent.getIntExtra(
                        "notification_id",
                        0
                    )
                )
            }

            // Every broadcast reloads the home, as the screen's own receiver did.
            val cacheUtil = StorageUtil(activity.mActivity)
            val user: ModelUser = cacheUtil.userInfo

            // Role 2 reloads the dashboard at the last known location, once there is one.
            if (user.role == 2) {
                activity.mLastLocation?.let { activity.getDashBoardData(it.longitude, it.latitude) }
            } else {
                activity.forBasicUser()
            }

            if (Objects.requireNonNull(intent.getStringExtra("notify_type")) == "notify_type_admin") {
                // Admin notices must carry title and message, or the !! throws; the link may be absent.
                val title = intent.getStringExtra("title")!!
                val message = intent.getStringExtra("message")!!
                val link = intent.getStringExtra("link") ?: ""
                val builder: AlertDialog.Builder = AlertDialog.Builder(activity.mActivity)
                    .setTitle(title)
                    .setMessage(message)

                // An empty link offers only the close button.
                if (link.isNotEmpty()) {
                    builder.setPositiveButton("En savoir plus") { dialog: DialogInterface, which: Int ->
                        activity.dialogWebView(
                            link,
                            title,
                            activity.binding.progressBar)
                    }
                }

                builder.setNegativeButton(
                    "Fermer",
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> dialog.dismiss() })

                builder.create().show()
            }
        }
    }
}

/*
 * Intercepts OneSignal pushes before OneSignal displays them and builds the app's own notification
 * from the payload's additional data. sendNotification wakes the screen if it is off and reads
 * title, link, message, user_id and notify_type. From user_id, notify_type and the stored user's
 * role it picks the activity to open, posts the notification through setNotification, and then,
 * for some notify types, sends an app-wide "notification" broadcast. Any exception on that path
 * makes onNotificationProcessing return false, so OneSignal shows the push itself. The static
 * NotificationManager is set by setNotification and read by cancelNotification. The per-instance
 * random NOTIFICATION_ID serves as notification id, PendingIntent request code and intent extra.
 */
package com.lorvera.opendrivers.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lorvera.opendrivers.MainActivity;
import com.lorvera.opendrivers.MainBasicUserActivity;
import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.RideDetailsActivity;
import com.lorvera.opendrivers.SponsorShipActivity;
import com.lorvera.opendrivers.model.ModelRide;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

import java.lang.reflect.Type;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationExtenderBareBonesExample extends NotificationExtenderService {
    String url = "";
    private static NotificationManager mNotificationManager;
    /**
     * Drawn once per instance from 0 to 543253. Every notification this instance posts reuses it,
     * so a later one replaces an earlier one.
     */
    private int NOTIFICATION_ID = new Random().nextInt(543254);

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {

        JSONObject data = receivedResult.payload.additionalData;
        String notificationID = receivedResult.payload.notificationID;
        String title = receivedResult.payload.title;
        String body = receivedResult.payload.body;
        String smallIcon = receivedResult.payload.smallIcon;
        String largeIcon = receivedResult.payload.largeIcon;
        String bigPicture = receivedResult.payload.bigPicture;
        String smallIconAccentColor = receivedResult.payload.smallIconAccentColor;
        String sound = receivedResult.payload.sound;
        String ledColor = receivedResult.payload.ledColor;
        int lockScreenVisibility = receivedResult.payload.lockScreenVisibility;
        String groupKey = receivedResult.payload.groupKey;
        String groupMessage = receivedResult.payload.groupMessage;
        String fromProjectNumber = receivedResult.payload.fromProjectNumber;
        String rawPayload = receivedResult.payload.rawPayload;
        Log.i("MainActivity",
                "receivedResultID received: " + notificationID);

        // customkey is only logged and plays no part in routing.
        if (data != null) {
            String customKey = data.optString("customkey", null);
            if (customKey != null)
                Log.i(" MainActivity", "customkey set with value: " + customKey);
        }

        // Returning true tells OneSignal the notification was handled here, so it does not display
        // its own. A payload the app cannot build a notification from returns false, and
        // OneSignal displays it.
        return sendNotification(data);

    }

    private boolean sendNotification(JSONObject data) {

        Log.e("data_notification:-", "" + data);


        PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // Both locks time out on their own after 10 seconds. The first turns the screen on bright,
        // and the second keeps the CPU running while the notification is built.
        if (!pm.isInteractive()) {
            PowerManager.WakeLock w1 = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP|
                    PowerManager.ON_AFTER_RELEASE, "MH24_SCREENLOCK");
            w1.acquire(10000);

            PowerManager.WakeLock w2 = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MH24_SCREENLOCK");
            w2.acquire(10000);
        }


        try {

            // A null payload throws here, and the outer catch hands the push back to OneSignal.
            Log.e("data", data.toString());
            String title = data.has("title") ? (String) data.get("title") : null;
            String link = data.has("link") ? (String) data.get("link") : null;
            String message = data.has("message") ? (String) data.get("message") : null;
            // The cast unboxes only an Integer, so a user_id sent as a string or a long throws
            // ClassCastException, which the outer catch turns into false. A missing key gives 0.
            int userId = data.has("user_id") ? (int) data.get("user_id") : 0;
            String notification_type = data.has("notify_type") ? (String) data.get("notify_type") : null;

            Intent intent = null;
            // With no stored user this returns true, so neither this code nor OneSignal shows
            // anything.
            if (new StorageUtil(NotificationExtenderBareBonesExample.this).getUserInfo() == null) {
                return true;
            }
            // A user_id of 0 skips the type switch and the broadcast: role 2 opens MainActivity,
            // and any other role opens MainBasicUserActivity. getString throws JSONException if
            // title, message or notify_type is missing, so such a payload returns false.
            if ( userId == 0) {
                if (new StorageUtil(NotificationExtenderBareBonesExample.this).getUserInfo().getRole() == 2) {
                    intent = new Intent(this, MainActivity.class);
                } else {
                    intent = new Intent(this, MainBasicUserActivity.class);
                }
                setNotification(intent, data.getString("title"), data.getString("message"), data.getString("notify_type"));
                return true;
            }

            ModelRide ride = null;
            // A null notify_type throws NullPointerException in this switch, so OneSignal posts the
            // notification.
            switch (notification_type) {
                case "notify_type_cancel_ride":

                case "notify_type_accept_ride":

                case "notify_type_new_ride":

                case "notify_type_edit_ride":
                    // Ride notifications open the details of the ride sent in "data"
                    try {
                        Type rideType = new TypeToken<ModelRide>() {
                        }.getType();
                        // getJSONObject throws if "data" is absent or is not an object. That
                        // exception is logged here and leaves ride null, so no ride_id is
                        // attached.
                        ride = new Gson().fromJson(String.valueOf(data.getJSONObject("data")), rideType);
                        if (ride != null) {
                            intent = new Intent(this, RideDetailsActivity.class);
                            intent.putExtra("ride_id", ride.getId());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "notify_type_referral_code":
                    intent = new Intent(this, SponsorShipActivity.class);
                    break;
                case "notify_type_admin":
                    intent = new Intent(this, MainActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("link", link);

                    break;
                default:
                    // notify_type_cancel_ride_by_user and notify_type_commission_paid are not
                    // listed above, so they open the role's home screen like any unknown type.
                    if (new StorageUtil(NotificationExtenderBareBonesExample.this).getUserInfo().getRole() == 2) {
                        intent = new Intent(this, MainActivity.class);
                    } else {
                        intent = new Intent(this, MainBasicUserActivity.class);
                    }
                    break;
            }

            setNotification(intent, data.getString("title"), data.getString("message"), data.getString("notify_type"));

            // The broadcast goes out after the notification is posted and carries the same
            // notify_type and NOTIFICATION_ID, so a receiver can match it to the shown
            // notification.
            Intent notification = new Intent("notification");
            notification.putExtra("notify_type", (String) data.get("notify_type"));

            notification.putExtra("notification_id", NOTIFICATION_ID);

            // The broadcast is decided apart from the target activity. Ride types parse the ride
            // again and broadcast with ride_id only when it parses; edit_ride and commission_paid
            // broadcast nothing; referral_code broadcasts the bare intent; admin adds title,
            // message and link.
            switch (notification_type) {
                case "notify_type_cancel_ride_by_user":
                case "notify_type_cancel_ride":
                case "notify_type_accept_ride":
                case "notify_type_new_ride":

                    try {
                        Type rideType = new TypeToken<ModelRide>() {
                        }.getType();
                        // For cancel_ride_by_user this is the only parse, since the first switch
                        // sent it to default; a failure keeps ride null, so no broadcast is sent.
                        ride = new Gson().fromJson(String.valueOf(data.getJSONObject("data")), rideType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if(ride!=null)
                    {
                        notification.putExtra("ride_id", ride.getId());
                        getApplicationContext().sendBroadcast(notification);
                    }
                    break;
                case "notify_type_edit_ride":
                    break;
                case "notify_type_referral_code":
                    getApplicationContext().sendBroadcast(notification);
                    break;
                case "notify_type_commission_paid":
                    break;
                case "notify_type_admin":
                    notification.putExtra("title", title);
                    notification.putExtra("message", message);
                    notification.putExtra("link", link);
                    getApplicationContext().sendBroadcast(notification);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;

    }


    public void setNotification(Intent intent, String title, String message, String notify_type) {
        // With CLEAR_TOP, an existing instance of the target activity comes forward with the
        // activities above it closed, and it receives these extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("notify_type", notify_type);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("notification_id", NOTIFICATION_ID);
        CharSequence adminTitle;
        adminTitle = getString(R.string.app_name);

        // FLAG_ONE_SHOT lets the tap fire only once. The request code is NOTIFICATION_ID, the same
        // id that keys the notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, intent, PendingIntent.FLAG_ONE_SHOT);
        // raw sound resource id
        Uri notificationSound = Uri.parse("android.resource://" + getApplication().getPackageName() + "/" + R.raw.notification_sound);
        Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);


        // The message is parsed as HTML for both the collapsed text and the expanded big-text
        // style, while the ticker keeps the raw string.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "my_channel_01")
                .setLargeIcon(b)
                .setSmallIcon(R.drawable.status_notify_icon)
                .setTicker(message)
                .setColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent)) // small icon background color
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(message)))
                .setContentText(Html.fromHtml(message))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (mNotificationManager != null) {
            // From Android 8.0 on, sound, lights, vibration and importance belong to the channel,
            // so they are set there. Once a channel id exists, the system keeps its first
            // settings, and later calls here do not change them. Older versions take the sound
            // from the builder instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = adminTitle;
                String description = getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel("my_channel_01", name, importance);
                mChannel.setDescription(description);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                mChannel.enableVibration(true);
                AudioAttributes att = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build();
                mChannel.setSound(notificationSound, att);
                mChannel.setSound(notificationSound, att);
                mNotificationManager.createNotificationChannel(mChannel);


            } else {
                notificationBuilder.setSound(notificationSound)
                        .setChannelId("my_channel_01");

            }

            // Every notify_type, accept_ride included, is posted under NOTIFICATION_ID.
            switch (notify_type) {
                case "notify_type_accept_ride":
                default:

                    mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                    break;
            }
        }
    }

    /**
     * mNotificationManager is static and assigned only in setNotification, so until a notification
     * has been posted in this process this does nothing.
     */
    public void cancelNotification(int notificationId) {

        if (mNotificationManager != null) {
            mNotificationManager.cancel(notificationId);
        }
    }


}

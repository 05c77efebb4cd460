/*
 * Receives Firebase Cloud Messaging callbacks and keeps the latest registration token in a static
 * field shared by all instances and by the static accessors. onNewToken overwrites that field,
 * while getCurrentToken asks Firebase for the token asynchronously and writes it only on success.
 * Each incoming message passes its data map to generateNotification, which reads the expected keys
 * and logs the notify type.
 */
package com.lorvera.opendrivers.services;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.lorvera.opendrivers.storage.StorageUtil;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class MyFcmListenerService extends FirebaseMessagingService
{

    /**
     * Starts empty, so refereshedToken and getCurrentToken return "" until onNewToken runs or a
     * token request succeeds.
     */
    private static String refreshedToken = "";
    private static String TAG=MyFcmListenerService.class.getSimpleName();
    private static NotificationManager mNotificationManager;
    /**
     * A random id from 0 to 543253, drawn once per service instance.
     */
    int NOTIFICATION_ID = new Random().nextInt(543254);

    /**
     * Cancels the given id and then every notification of the app.
     */
    public void cancelNotification(int notificationId, Context context) {
        // Stores the manager in the static field before cancelling. cancelAll after cancel removes
        // every notification the app has posted, so the given id makes no difference to what ends
        // up cleared.
        mNotificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            NotificationManager   systemNotificationManager = (NotificationManager) context.getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            systemNotificationManager.cancel(notificationId);
            systemNotificationManager.cancelAll();
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG,"Refreshed token: "+token);

        refreshedToken = token;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        super.onMessageReceived(remoteMessage);
        Log.e(TAG,"remoteMessage"+remoteMessage.getData());
        Map data = remoteMessage.getData();
        generateNotification(data);
    }

    public static String refereshedToken()
    {
        return refreshedToken;
    }

    public static String getCurrentToken()
    {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if(!task.isSuccessful()){
                        Log.w(TAG, "getInstanceId failed", task.getException());
                        return;
                    }

                    // Get new Instance ID token
                    String token = Objects.requireNonNull(task.getResult()).getToken();

                    refreshedToken = token;
                    Log.w(TAG, "getCurrentToken: "+token);
                });
        // Returns before the listener runs, so the result is whatever was stored earlier; the
        // fetched token reaches callers only on a later call.
        return refreshedToken;
    }

    private void generateNotification(Map data)
    {
        String user_id = (String) data.get("data");
        String userID = (String) data.get("user_id");
        String notify_type = (String) data.get("notify_type");
        String title = (String) data.get("title");
        Log.e("notify_type",""+notify_type);

        new StorageUtil(this).getUserInfo();
    }
}

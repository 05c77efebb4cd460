/*
 * Sets up process-wide state when the app starts. The instance is stored for static access through
 * getInstance, and one Retrofit API service is built against BASE_URL and handed out by
 * getAPIInterface. OneSignal push setup starts, and the OneSignal user id and push token are saved
 * to shared preferences. MultiDex is installed while the base context is attached, which happens
 * before onCreate.
 */
package com.lorvera.opendrivers.appController;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.lorvera.opendrivers.api.APICallServices;
import com.lorvera.opendrivers.api.RestService;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

public class MyApplication extends Application {
    static {
        // A static block runs once when the class loads, before any instance exists, so compat
        // widgets can load vector drawables from resources from the start.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final String TAG = MyApplication.class.getSimpleName();
    private static MyApplication mInstance;
    public static SharedPreferences mSharedPreferences;
    public static NotificationManager notificationManager;
    public static Typeface englebert_regulaz, roboto_bold, impact_regular, roboto_medium, roboto_regular;
    public AppCompatActivity activity;
    private APICallServices service;

    /**
     * Returns null until onCreate has run; callers such as CommonWebServices depend on it being
     * set.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    /**
     * Cancels every notification this app has posted and keeps the manager in the static field.
     */
    public static void deleteNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        // Set first so that getInstance works for the rest of onCreate.
        mInstance = this;

        // Built once per process; every caller of getAPIInterface shares this service.
        service = RestService.createRetrofitService(APICallServices.class, APICallServices.BASE_URL);

        OneSignal.startInit(this)
                .autoPromptLocation(false)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();

        String userId = status.getSubscriptionStatus().getUserId();
        String pushToken = status.getSubscriptionStatus().getPushToken();

        SharedPreferences preferences = new StorageUtil(this).getSharedPreferences();

        // Appending "" turns a null id or token into the text "null", so an unregistered device
        // stores "null" rather than no value.
        preferences.edit().putString("onesignal_userid", userId + "").putString("onesignal_pushtoken", pushToken + "").apply();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, before onCreate, so classes in secondary dex files can
        // be loaded by onCreate.
        MultiDex.install(this);
    }

    public APICallServices getAPIInterface() {
        return service;
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        Log.d(TAG, "onTerminate");
    }

}

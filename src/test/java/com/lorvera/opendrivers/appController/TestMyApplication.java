package com.lorvera.opendrivers.appController;

import android.os.Environment;
import android.provider.Settings;

import com.google.firebase.FirebaseApp;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app under Robolectric, as a device runs it: Robolectric creates no manifest content provider
 * at start, so this does what Firebase's init provider does, from the app's settings; and its
 * external storage root is made the folder that holds the public directories, as on a device
 * (FileProvider's roots, kept from an earlier test's folders, are read afresh, and the Snackbar
 * queue starts empty, with no Snackbar of an earlier test's screen in it); and the device has its
 * ANDROID_ID.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4e60");
        FirebaseApp.initializeApp(this);
        clearFileProviderRoots();
        clearSnackbarQueue();
        super.onCreate();
    }

    private static void clearFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clearSnackbarQueue() {
        try {
            java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

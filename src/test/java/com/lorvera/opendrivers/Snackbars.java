package com.lorvera.opendrivers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Reads the text of the Snackbar an activity shows. */
final class Snackbars {
    private Snackbars() {
    }

    static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /**
     * The Snackbar shown in the window of this view (a dialog's, say), once a newer one has had
     * the time to replace an older one.
     */
    static String text(View root) {
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        TextView view = find(root);
        return view == null ? null : view.getText().toString();
    }

    /** Lets the Snackbar on screen time out, so that the next one shows on its own. */
    static void waitGone(Activity activity) {
        waitGone(activity.getWindow().getDecorView());
    }

    static void waitGone(View root) {
        for (int i = 0; i < 20 && find(root) != null; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    private static TextView find(View view) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                TextView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.lorvera.opendrivers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Reads the text of the Snackbar an activity shows. */
final class Snackbars {
    private Snackbars() {
    }

    static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** The Snackbar shown in the window of this view (a dialog's, say). */
    static String text(View root) {
        TextView view = find(root);
        return view == null ? null : view.getText().toString();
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

package com.lorvera.opendrivers.staticmethod;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when the user touches anything that is not a text field.
 */
public class HideKeyboard {

    /**
     * Sets a touch listener on every view under root, except the text fields, that hides the
     * keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupUI(View root, Activity activity) {
        if (!(root instanceof EditText)) {
            root.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(activity);
                return false;
            });
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i), activity);
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

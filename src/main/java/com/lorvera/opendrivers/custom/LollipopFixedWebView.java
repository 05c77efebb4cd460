/*
 * Provides a WebView whose constructors all swap the incoming Context through one helper before
 * the WebView is built.
 */
package com.lorvera.opendrivers.custom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

// On API 21/22 the WebView is created with a fresh configuration context
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * On SDK 21 or 22 it returns a context made from an empty Configuration; on every other level
     * it returns the given context unchanged, and all three constructors pass through here.
     */
    private static Context getFixedContext(Context context) {
        return Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22
                ? context.createConfigurationContext(new Configuration()) : context;
    }
 }

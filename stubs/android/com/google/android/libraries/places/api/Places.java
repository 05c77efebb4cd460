/*
 * Stand-in for the Google Places SDK's old entry point (that API isn't served): the Places screen
 * here is AutocompleteActivity, which resolves the typed address with Android's Geocoder, so
 * initialising only records that it was done.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public class Places {
    private static boolean initialized;

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

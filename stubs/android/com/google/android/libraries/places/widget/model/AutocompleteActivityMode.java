/*
 * Stand-in for the Google Places SDK's AutocompleteActivityMode (that API isn't served).
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN }

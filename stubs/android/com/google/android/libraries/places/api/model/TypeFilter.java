/*
 * Stand-in for the Google Places SDK's TypeFilter (that API isn't served).
 */
package com.google.android.libraries.places.api.model;

public enum TypeFilter { ADDRESS }

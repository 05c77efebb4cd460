package com.google.maps;

/**
 * The setting that points the app's directions requests at another server: the Java system
 * property "maps.base_url" (such as a server on this machine). Unset, they go to Google. It lives
 * in this package because GeoApiContext.Builder takes another base URL only package-privately.
 */
public final class GeoApiContextSetting {
    private GeoApiContextSetting() {
    }

    public static GeoApiContext.Builder apply(GeoApiContext.Builder builder) {
        String baseUrl = System.getProperty("maps.base_url");
        return baseUrl == null ? builder : builder.baseUrlOverride(baseUrl);
    }
}

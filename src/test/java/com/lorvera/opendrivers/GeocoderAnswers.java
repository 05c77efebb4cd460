/*
 * Stands in for Geocoder under Robolectric with one static list of places, filled by tests through
 * know and cleared by the resetter. Reverse lookups return the places nearest a point, and name
 * lookups return those whose first address line contains the query.
 */
package com.lorvera.opendrivers;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * What the device's geocoder answers, for every Geocoder the app makes (Robolectric's own shadow
 * answers per instance): the known places, nearest first for a position.
 */
@Implements(Geocoder.class)
public class GeocoderAnswers {
    /**
     * Static, so a place added by a test is seen by every Geocoder instance until reset runs.
     */
    private static final List<Address> places = new ArrayList<>();

    public static void know(String line, String city, double latitude, double longitude) {
        Address address = new Address(Locale.FRANCE);
        address.setAddressLine(0, line);
        address.setLocality(city);
        address.setAdminArea("Provence-Alpes-Côte d'Azur");
        address.setCountryCode("FR");
        address.setCountryName("France");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        places.add(address);
    }

    @Resetter
    public static void reset() {
        places.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        // Always true, so Geocoder.isPresent() reports a geocoder.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Sorts a copy by plain distance in degrees, not along the earth; from (0, 0), a place at
        // (0.03, 0.04) lies 0.05 away. At most maxResults places are returned, as a view of the
        // sorted copy.
        List<Address> sorted = new ArrayList<>(places);
        sorted.sort((a, b) -> Double.compare(distance(a, latitude, longitude), distance(b, latitude, longitude)));
        return sorted.subList(0, Math.min(maxResults, sorted.size()));
    }

    @Implementation
    protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
        List<Address> found = new ArrayList<>();
        for (Address address : places) {
            // Matches case-insensitively, on the first address line only, keeping insertion order
            // and adding no more than maxResults. The listener is called at once on the calling
            // thread, even with an empty list when nothing matches.
            if (address.getAddressLine(0).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)) && found.size() < maxResults) {
                found.add(address);
            }
        }
        listener.onGeocode(found);
    }

    private static double distance(Address a, double latitude, double longitude) {
        return Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude);
    }
}

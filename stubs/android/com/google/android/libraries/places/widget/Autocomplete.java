/*
 * Stand-in for the Google Places SDK's Autocomplete (that API isn't served): builds the intent of
 * the AutocompleteActivity stand-in and reads back the place or the status it returns.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public class Autocomplete {

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra(AutocompleteActivity.EXTRA_ADDRESS),
                (LatLng) intent.getParcelableExtra(AutocompleteActivity.EXTRA_LAT_LNG));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(AutocompleteActivity.EXTRA_STATUS);
    }

    public static class IntentBuilder {
        private String country = "";

        /**
         * Mode and fields are ignored in this stub, and so is the type filter below, while the
         * Places SDK uses them.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public IntentBuilder setTypeFilter(TypeFilter typeFilter) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class).putExtra(AutocompleteActivity.EXTRA_COUNTRY, country);
        }
    }
}

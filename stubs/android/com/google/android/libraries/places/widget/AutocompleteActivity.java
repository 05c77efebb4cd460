/*
 * Stand-in for the Google Places SDK's autocomplete screen (that API isn't served): the user types
 * an address and Android's Geocoder resolves it; the first match, within the requested country,
 * is handed back. No match answers RESULT_ERROR with a Status.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;
    static final String EXTRA_COUNTRY = "places_country";
    /** The result this screen hands back: the address line and its LatLng, or a Status. */
    public static final String EXTRA_ADDRESS = "places_address";
    public static final String EXTRA_LAT_LNG = "places_lat_lng";
    public static final String EXTRA_STATUS = "places_status";

    EditText query;
    TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(this);
        query.setHint("Adresse");
        Button search = new Button(this);
        search.setText("Rechercher");
        message = new TextView(this);
        layout.addView(query);
        layout.addView(search);
        layout.addView(message);
        setContentView(layout);
        search.setOnClickListener(v -> search(query.getText().toString().trim()));
    }

    private void search(String text) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(text, 5, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> found) {
                    runOnUiThread(() -> answer(text, found));
                }

                @Override
                public void onError(String error) {
                    runOnUiThread(() -> fail(new IOException(error)));
                }
            });
        } else {
            try {
                answer(text, geocoder.getFromLocationName(text, 5));
            } catch (IOException e) {
                fail(e);
            }
        }
    }

    private void answer(String text, List<Address> found) {
        String country = getIntent().getStringExtra(EXTRA_COUNTRY);
        if (found != null) {
            for (Address address : found) {
                // A requested country is checked against each geocoded address's country code,
                // whereas the Places SDK limits its suggestions to that country instead.
                if (country == null || country.isEmpty() || country.equalsIgnoreCase(address.getCountryCode())) {
                    String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : text;
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_ADDRESS, line)
                            .putExtra(EXTRA_LAT_LNG, new LatLng(address.getLatitude(), address.getLongitude())));
                    finish();
                    return;
                }
            }
        }
        message.setText("Aucune adresse trouvée");
    }

    private void fail(IOException e) {
        // Every geocoder failure is reported as NETWORK_ERROR with the failure's message, unlike
        // the Places SDK, which gives a status code by cause.
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_STATUS, new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage())));
        finish();
    }
}

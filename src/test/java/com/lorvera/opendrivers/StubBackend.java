package com.lorvera.opendrivers;

import com.lorvera.opendrivers.stub.StubServer;

import org.robolectric.shadows.ShadowLooper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Starts the backend's stand-in on a free loopback port and points the app at it. */
public final class StubBackend {

    private StubBackend() {
    }

    /**
     * Call before the app starts (a @BeforeClass): the app reads the settings when it builds its
     * service (api.base_url) and its maps' directions requests (maps.base_url).
     */
    public static StubServer start() throws IOException {
        StubServer server = StubServer.start(0);
        System.setProperty("api.base_url", server.baseUrl());
        System.setProperty("maps.base_url", server.baseUrl().replaceAll("/$", ""));
        return server;
    }

    /** The same server started afresh from its seed, on the same port, so that the app still reaches it. */
    public static StubServer restart(StubServer server) throws IOException {
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
        return StubServer.start(port);
    }

    /** Runs the main looper until the condition holds, as the app's replies arrive on it. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A call to the stub from another user's device: the endpoint with a JSON body. */
    public static JsonObject call(StubServer server, String endpoint, JsonObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "webservices/" + endpoint).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a ride from Nice airport to Cannes by the user, on the date, as the app's step 2 does. */
    public static void postRide(StubServer server, int userId, String date) {
        JsonObject ride = JsonParser.parseString("{\"source_address\":\"Aéroport Nice Côte d'Azur, Nice\",\"source_city\":\"Nice\","
                + "\"source_lat\":\"43.6584\",\"source_lng\":\"7.2159\",\"destination_address\":\"La Croisette, Cannes\","
                + "\"destination_city\":\"Cannes\",\"destination_lat\":\"43.5503\",\"destination_lng\":\"7.0174\","
                + "\"type_of_vehicule\":\"eco\",\"amount\":\"40\",\"payment_on_board\":true,\"payment_cb\":false,"
                + "\"last_name_first_name\":\"Client\",\"phone\":\"+33600000099\",\"flight_number_notes\":\"\",\"commissions\":false,"
                + "\"commissionamount\":\"\",\"paypalemail\":\"\",\"note\":\"\"}").getAsJsonObject();
        ride.addProperty("user_id", userId);
        ride.addProperty("date_of_journey", date);
        if (!call(server, "driverbooking", ride).get("success").getAsBoolean()) {
            throw new AssertionError("the stub refused the ride");
        }
    }

    /** The user's pull to refresh: the layout hands it to the screen's listener. */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Stand-in for the app's REST backend (the real server can't be had here): a small working server
 * on the JDK's HTTP server with every endpoint of APICallServices under /webservices/, keeping its
 * accounts, rides, reports and uploads in memory while it runs. The general settings, point plans,
 * rules (points to accept a ride, radius of the dashboard...), approved accounts and a few rides
 * come from the seed file stubs/server/seed.json. The sign-in code that a real server would text
 * is printed on the console. Uploaded photos are served back under /uploads/, and each ride's
 * booking book as a PDF under /booking/. It also answers the directions requests of the ride
 * screens' maps (/maps/api/directions/json): a straight route between the two points, driven at the
 * seed's speed.
 *
 * Alone: java -cp <gson jar> stubs/server/com/lorvera/opendrivers/stub/StubServer.java [port]
 */
package com.lorvera.opendrivers.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StubServer {
    private static final String SEED = "stubs/server/seed.json";

    private final HttpServer http;
    private final JsonObject seed;
    private final JsonObject rules;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> rides = new LinkedHashMap<>();
    private final List<JsonObject> rideReports = new ArrayList<>();
    private final List<JsonObject> bugReports = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;
    private int nextRideId = 1;

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + server.baseUrl());
    }

    /** Starts on the loopback port given, or on a free one for 0, with the seed file's data. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, new File(SEED));
    }

    private StubServer(int port, File seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        rules = seed.getAsJsonObject("rules");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            users.put(user.get("user_id").getAsInt(), user);
            nextUserId = Math.max(nextUserId, user.get("user_id").getAsInt() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("rides")) {
            JsonObject ride = e.getAsJsonObject().deepCopy();
            rides.put(ride.get("id").getAsInt(), ride);
            nextRideId = Math.max(nextRideId, ride.get("id").getAsInt() + 1);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last sign-in code made for the phone: what the SMS would carry. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    public synchronized JsonObject user(int id) {
        return users.get(id);
    }

    public synchronized JsonObject userByPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(str(u, "phone"))).findFirst().orElse(null);
    }

    public synchronized JsonObject ride(int id) {
        return rides.get(id);
    }

    public synchronized List<JsonObject> rideReports() {
        return new ArrayList<>(rideReports);
    }

    public synchronized List<JsonObject> bugReports() {
        return new ArrayList<>(bugReports);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        try {
            if (path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) {
                send(exchange, 200, "image/jpeg", uploads.get(path.substring(9)));
            } else if (path.startsWith("/booking/")) {
                JsonObject ride = rides.get(Integer.parseInt(path.replaceAll("\\D", "")));
                send(exchange, ride == null ? 404 : 200, "application/pdf", ride == null ? new byte[0] : bookingPdf(ride));
            } else if (path.equals("/maps/api/directions/json")) {
                send(exchange, 200, "application/json", String.valueOf(directions(exchange.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/webservices/")) {
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                JsonObject request = type.startsWith("multipart/") ? multipart(body, type) : body.length == 0 ? new JsonObject()
                        : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject answer = endpoint(path.substring(13), request);
                send(exchange, answer == null ? 404 : 200, "application/json", String.valueOf(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 400, "application/json", String.valueOf(fail("Requête invalide")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject endpoint(String name, JsonObject in) {
        switch (name) {
            case "general_setting": return ok("", seed.get("general_setting"));
            case "point_plan_list": return ok("", seed.get("point_plans"));
            case "userLogin": return userLogin(in);
            case "register": return register(in);
            case "viewProfile": return withUser(in, "userid", u -> ok("", profile(u)));
            case "editProfile": return withUser(in, "user_id", u -> editProfile(u, in));
            case "deleteuser": return withUser(in, "user_id", u -> {
                users.remove(num(u, "user_id"));
                return ok("Votre compte a été supprimé.", null);
            });
            case "deviceTokenUpdate": return withUser(in, "user_id", u -> {
                boolean logout = num(in, "flag") == 2;
                u.addProperty("_device_token", logout ? "" : str(in, "device_token"));
                u.addProperty("_onesignal_token", logout ? "" : str(in, "onesignal_token"));
                return ok(logout ? "Vous êtes déconnecté." : "Appareil enregistré.", null);
            });
            case "refferalData": return withUser(in, "user_id", this::referralData);
            case "purchasePoint": return withUser(in, "user_id", u -> {
                u.addProperty("point", num(u, "point") + num(in, "point"));
                return ok(num(in, "point") + " points ont été ajoutés à votre compte.", null);
            });
            case "purchaseMembership": return withUser(in, "user_id", u -> {
                u.addProperty("is_premium", true);
                u.addProperty("point", num(u, "point") + num(in, "point"));
                return ok("Vous êtes maintenant Premium.", null);
            });
            case "signaler_un_bug": return withUser(in, "user_id", u -> {
                bugReports.add(in);
                return ok("Merci, votre signalement a été envoyé.", null);
            });
            case "ridereport": return withUser(in, "user_id", u -> withRide(in, r -> {
                rideReports.add(in);
                return ok("Merci, la course a été signalée.", null);
            }));
            case "dashboard": return withUser(in, "userid", u -> dashboard(u, in));
            case "myRideListing": return withUser(in, "user_id", u -> listing(u, "driver_id"));
            case "myRequestListing": return withUser(in, "user_id", u -> listing(u, "user_id"));
            case "driverbooking": return withUser(in, "user_id", u -> saveRide(u, in, new JsonObject()));
            case "driverbookingupdate": return withUser(in, "user_id", u -> withRide(in, r -> num(r, "user_id") != num(u, "user_id")
                    ? fail("Seul le créateur peut modifier cette course.") : saveRide(u, in, r)));
            case "ridedetails": return withUser(in, "user_id", u -> withRide(in, r -> ok("", rideFor(r, u))));
            case "acceptride": return withUser(in, "user_id", u -> withRide(in, r -> acceptRide(u, r)));
            case "completeRide": return withUser(in, "user_id", u -> withRide(in, r -> {
                if (num(r, "driver_id") != num(u, "user_id") || !"accepted".equals(str(r, "ride_status"))) {
                    return fail("Cette course ne peut pas être terminée.");
                }
                r.addProperty("ride_status", "completed");
                return ok("La course est terminée.", null);
            }));
            case "cancelRideByUser": return withUser(in, "user_id", u -> withRide(in, r -> cancel(r, u, "user_id", in)));
            case "cancelRideByDriver": return withUser(in, "user_id", u -> withRide(in, r -> cancel(r, u, "driver_id", in)));
            case "commissionsPaid": return withUser(in, "user_id", u -> withRide(in, r -> {
                if (num(r, "driver_id") != num(u, "user_id") || !r.get("commissions").getAsBoolean()) {
                    return fail("Aucune commission à régler pour cette course.");
                }
                r.addProperty("is_commision_paid", true);
                return ok("Le créateur de la course a été prévenu du paiement.", null);
            }));
            default: return null;
        }
    }

    // ---- accounts

    private JsonObject userLogin(JsonObject in) {
        String phone = str(in, "phone").trim();
        if (phone.isEmpty()) {
            return fail("Veuillez saisir votre numéro de téléphone.");
        }
        if (!in.has("code")) {
            String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
            codes.put(phone, code);
            System.out.println("[stub] SMS to " + phone + ": your code is " + code);
            return ok("Un code vous a été envoyé par SMS au " + phone + ".", null);
        }
        if (!str(in, "code").equals(codes.get(phone))) {
            return fail("Le code saisi est incorrect.");
        }
        codes.remove(phone);
        JsonObject user = userByPhone(phone);
        if (user == null) {
            return ok("Numéro vérifié, créez votre compte.", null);
        }
        user.addProperty("_device_token", str(in, "device_token"));
        user.addProperty("_onesignal_token", str(in, "onesignal_token"));
        return ok("Bienvenue !", profile(user));
    }

    private JsonObject register(JsonObject in) {
        if (str(in, "phone").isEmpty() || userByPhone(str(in, "phone")) != null) {
            return fail("Ce numéro de téléphone a déjà un compte.");
        }
        JsonObject sponsor = null;
        if (!str(in, "referal_code").isEmpty()) {
            sponsor = users.values().stream().filter(u -> str(in, "referal_code").equalsIgnoreCase(str(u, "referal_code"))).findFirst().orElse(null);
            if (sponsor == null) {
                return fail("Ce code de parrainage n'existe pas.");
            }
        }
        int id = nextUserId++;
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("role", 2);
        user.addProperty("status", false);
        for (String key : new String[]{"first_name", "last_name", "company_name", "address", "phone", "vahicle_type", "vahicle_number"}) {
            user.addProperty(key, str(in, key));
        }
        user.addProperty("siret_number", str(in, "siret_number").matches("\\d+") ? Long.parseLong(str(in, "siret_number")) : 0);
        user.addProperty("email", "");
        user.addProperty("referal_code", "OD" + (1000 + id));
        user.addProperty("point", num(rules, "new_account_points"));
        user.addProperty("max_ride", num(rules, "max_ride"));
        user.addProperty("is_premium", false);
        user.addProperty("is_ride_available", true);
        user.addProperty("be_warned_first", false);
        user.addProperty("is_notification_from_admin", true);
        user.addProperty("image", upload(in, "image"));
        user.addProperty("vtc_card_image", upload(in, "vtc_card_image"));
        user.addProperty("latitude", "");
        user.addProperty("longitude", "");
        user.addProperty("_sponsor_id", sponsor == null ? 0 : num(sponsor, "user_id"));
        user.addProperty("_device_token", str(in, "device_token"));
        user.addProperty("_onesignal_token", str(in, "onesignal_token"));
        users.put(id, user);
        return ok("Votre compte a été créé. Il sera validé sous peu.", profile(user));
    }

    private JsonObject editProfile(JsonObject u, JsonObject in) {
        for (String key : new String[]{"first_name", "last_name", "company_name", "address", "email", "vahicle_type", "vahicle_number"}) {
            if (in.has(key)) {
                u.addProperty(key, str(in, key));
            }
        }
        for (String key : new String[]{"is_premium", "is_ride_available", "be_warned_first", "is_notification_from_admin"}) {
            if (in.has(key)) {
                u.addProperty(key, Boolean.parseBoolean(str(in, key)));
            }
        }
        if (in.has("profile_pic")) {
            u.addProperty("image", upload(in, "profile_pic"));
        }
        return ok("Votre profil a été enregistré.", profile(u));
    }

    private JsonObject referralData(JsonObject u) {
        JsonArray referred = new JsonArray();
        for (JsonObject other : users.values()) {
            if (num(other, "_sponsor_id") == num(u, "user_id")) {
                referred.add(simpleUser(other));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("referal_code", str(u, "referal_code"));
        data.addProperty("url", str(seed.getAsJsonObject("general_setting"), "site_url"));
        data.add("reffer_user", referred);
        return ok("", data);
    }

    private JsonObject profile(JsonObject u) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.add(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    private JsonObject simpleUser(JsonObject u) {
        JsonObject out = new JsonObject();
        out.addProperty("user_id", String.valueOf(num(u, "user_id")));
        out.addProperty("first_name", str(u, "first_name"));
        out.addProperty("last_name", str(u, "last_name"));
        out.addProperty("phone", str(u, "phone"));
        out.addProperty("profile_pic", str(u, "image"));
        return out;
    }

    // ---- rides

    private JsonObject saveRide(JsonObject u, JsonObject in, JsonObject ride) {
        if (num(in, "amount") < num(rules, "minimum_price")) {
            return fail("Le prix proposé doit être d'au moins " + num(rules, "minimum_price") + " €.");
        }
        boolean created = !ride.has("id");
        if (created) {
            int id = nextRideId++;
            ride.addProperty("id", id);
            ride.addProperty("user_id", num(u, "user_id"));
            ride.addProperty("driver_id", 0);
            ride.addProperty("ride_status", "waiting");
            ride.addProperty("is_commision_paid", false);
            ride.addProperty("unique_key", String.format(Locale.ROOT, "OD%06d", id));
            ride.addProperty("create_date", now());
            ride.addProperty("vahicle_number", "");
        }
        for (String key : new String[]{"source_address", "source_city", "source_lat", "source_lng", "destination_address", "destination_city",
                "destination_lat", "destination_lng", "date_of_journey", "type_of_vehicule", "last_name_first_name", "phone",
                "flight_number_notes", "commissionamount", "paypalemail", "note"}) {
            ride.addProperty(key, str(in, key));
        }
        ride.addProperty("amount", num(in, "amount"));
        for (String key : new String[]{"payment_on_board", "payment_cb", "commissions"}) {
            ride.addProperty(key, in.has(key) && in.get(key).getAsBoolean());
        }
        rides.put(num(ride, "id"), ride);
        return created ? ok("Votre course est publiée.", null) : ok("La course a été modifiée.", null);
    }

    private JsonObject acceptRide(JsonObject u, JsonObject r) {
        int cost = num(rules, "points_to_accept");
        if (num(u, "role") != 2 || !u.get("status").getAsBoolean()) {
            return fail("Votre compte est en attente de validation.");
        } else if (!"waiting".equals(str(r, "ride_status"))) {
            return fail("Cette course a déjà été acceptée.");
        } else if (num(r, "user_id") == num(u, "user_id")) {
            return fail("Vous ne pouvez pas accepter votre propre course.");
        } else if (num(u, "point") < cost) {
            return fail("Vous n'avez pas assez de points pour accepter cette course.");
        }
        u.addProperty("point", num(u, "point") - cost);
        r.addProperty("driver_id", num(u, "user_id"));
        r.addProperty("ride_status", "accepted");
        r.addProperty("vahicle_number", str(u, "vahicle_number"));
        return ok("La course vous est attribuée.", null);
    }

    private JsonObject cancel(JsonObject r, JsonObject u, String role, JsonObject in) {
        if (num(r, role) != num(u, "user_id") || !(str(r, "ride_status").equals("waiting") || str(r, "ride_status").equals("accepted"))) {
            return fail("Vous ne pouvez pas annuler cette course.");
        }
        r.addProperty("ride_status", "cancelled");
        r.addProperty("cancel_reason", str(in, "reason"));
        return ok("La course a été annulée.", null);
    }

    private JsonObject dashboard(JsonObject u, JsonObject in) {
        double lat = Double.parseDouble(str(in, "latitude"));
        double lng = Double.parseDouble(str(in, "longitude"));
        JsonArray near = new JsonArray();
        rides.values().stream()
                .filter(r -> num(r, "user_id") != num(u, "user_id") && !"completed".equals(str(r, "ride_status")))
                .filter(r -> km(lat, lng, Double.parseDouble(str(r, "source_lat")), Double.parseDouble(str(r, "source_lng"))) <= num(rules, "nearby_km"))
                .sorted(Comparator.comparing(r -> str(r, "date_of_journey")))
                .forEach(r -> near.add(rideFor(r, u)));
        return ok(near.size() == 0 ? "Aucune course près de vous." : "", near);
    }

    /** A driver's rides (by driver_id) or a creator's (by user_id), split as the listings read them. */
    private JsonObject listing(JsonObject u, String owner) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"published", "accepted", "Assigned", "Historical"}) {
            data.add(key, new JsonArray());
        }
        rides.values().stream().filter(r -> num(r, owner) == num(u, "user_id"))
                .sorted(Comparator.comparing(r -> str(r, "date_of_journey"))).forEach(r -> {
                    String state = str(r, "ride_status");
                    String key = state.equals("waiting") ? "published" : state.equals("accepted") ? (owner.equals("driver_id") ? "accepted" : "Assigned") : "Historical";
                    data.getAsJsonArray(key).add(rideFor(r, u));
                });
        return ok("", data);
    }

    /** The ride as the viewer sees it: status "1" open to accept, "2" taken by another driver, "3" otherwise. */
    private JsonObject rideFor(JsonObject r, JsonObject viewer) {
        JsonObject out = r.deepCopy();
        String state = str(r, "ride_status");
        boolean mine = num(r, "user_id") == num(viewer, "user_id") || num(r, "driver_id") == num(viewer, "user_id");
        out.addProperty("status", state.equals("waiting") && !mine ? "1" : state.equals("accepted") && !mine ? "2" : "3");
        out.remove("cancel_reason");
        JsonObject creator = users.get(num(r, "user_id"));
        JsonObject driver = users.get(num(r, "driver_id"));
        out.add("creator_user_data", creator == null ? emptyUser() : simpleUser(creator));
        if (driver != null) {
            out.add("driver_user_data", simpleUser(driver));
        }
        out.addProperty("pdf_url", baseUrl() + "booking/" + num(r, "id") + ".pdf");
        return out;
    }

    private JsonObject emptyUser() {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"user_id", "first_name", "last_name", "phone", "profile_pic"}) {
            out.addProperty(key, "");
        }
        return out;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A one-page PDF with the ride's booking details. */
    private byte[] bookingPdf(JsonObject r) {
        String[] lines = {"Bon de reservation " + str(r, "unique_key"), "Date : " + str(r, "date_of_journey"),
                "Depart : " + str(r, "source_address"), "Arrivee : " + str(r, "destination_address"),
                "Client : " + str(r, "last_name_first_name"), "Prix : " + num(r, "amount") + " EUR"};
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- directions

    /** Google's directions answer for origin and destination ("lat,lng"): one straight leg. */
    private JsonObject directions(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String[] from = params.getOrDefault("origin", "").split(",");
        String[] to = params.getOrDefault("destination", "").split(",");
        JsonObject out = new JsonObject();
        // Only "lat,lng" pairs are read, and anything else gives INVALID_REQUEST, while Google's
        // directions service also accepts place names; no API key is checked here.
        if (from.length != 2 || to.length != 2) {
            out.addProperty("status", "INVALID_REQUEST");
            return out;
        }
        double lat1 = Double.parseDouble(from[0]), lng1 = Double.parseDouble(from[1]);
        double lat2 = Double.parseDouble(to[0]), lng2 = Double.parseDouble(to[1]);
        // Distance is the great-circle length between the points, not a road route. The time
        // assumes the seed's directions_kmh, so 30 km at 60 km/h (16.67 m/s) gives 1800 seconds,
        // shown as "30 mins".
        double meters = km(lat1, lng1, lat2, lng2) * 1000;
        long seconds = Math.round(meters / (num(rules, "directions_kmh") / 3.6));
        JsonObject leg = new JsonObject();
        leg.add("start_location", point(lat1, lng1));
        leg.add("end_location", point(lat2, lng2));
        leg.add("distance", measure(Math.round(meters), String.format(Locale.ROOT, "%.1f km", meters / 1000)));
        leg.add("duration", measure(seconds, (seconds + 59) / 60 + " mins"));
        JsonObject polyline = new JsonObject();
        // The polyline holds only the two ends, both in Google's encoding: the start as absolute
        // values, then the end as a difference from it.
        long[] a = {Math.round(lat1 * 1e5), Math.round(lng1 * 1e5)}, b = {Math.round(lat2 * 1e5), Math.round(lng2 * 1e5)};
        polyline.addProperty("points", encode(a[0]) + encode(a[1]) + encode(b[0] - a[0]) + encode(b[1] - a[1]));
        JsonObject step = leg.deepCopy();
        step.addProperty("travel_mode", "DRIVING");
        // The instruction text is fixed for the one step, where Google gives turn-by-turn
        // directions.
        step.addProperty("html_instructions", "Tout droit");
        step.add("polyline", polyline);
        JsonArray steps = new JsonArray();
        steps.add(step);
        leg.add("steps", steps);
        JsonObject route = new JsonObject();
        JsonArray legs = new JsonArray();
        legs.add(leg);
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        route.addProperty("summary", "");
        JsonArray routes = new JsonArray();
        routes.add(route);
        out.addProperty("status", "OK");
        out.add("routes", routes);
        return out;
    }

    private static JsonObject point(double lat, double lng) {
        JsonObject out = new JsonObject();
        out.addProperty("lat", lat);
        out.addProperty("lng", lng);
        return out;
    }

    private static JsonObject measure(long value, String text) {
        JsonObject out = new JsonObject();
        out.addProperty("value", value);
        out.addProperty("text", text);
        return out;
    }

    /** Google's encoded-polyline form of a coordinate (or a delta) in 1e-5 degrees. */
    private static String encode(long e5) {
        StringBuilder out = new StringBuilder();
        long v = e5 < 0 ? ~(e5 << 1) : e5 << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
        return out.toString();
    }

    // ---- requests and answers

    private interface Action {
        JsonObject run(JsonObject target);
    }

    private JsonObject withUser(JsonObject in, String key, Action action) {
        JsonObject user = users.get(num(in, key));
        return user == null ? fail("Utilisateur introuvable.") : action.run(user);
    }

    private JsonObject withRide(JsonObject in, Action action) {
        JsonObject ride = rides.get(num(in, "ride_id"));
        return ride == null ? fail("Course introuvable.") : action.run(ride);
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("message", message);
        if (data != null) {
            out.add("data", data);
        }
        return out;
    }

    private static JsonObject fail(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("success", false);
        out.addProperty("message", message);
        return out;
    }

    /** A string value, whether the app sent a string or a number; "" when absent. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** An int value, whether the app sent a number or a numeric string; 0 when absent or not a number. */
    private static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** The URL on this server of the uploaded file part; "" when none was sent. */
    private static String upload(JsonObject in, String part) {
        return in.has(part) && in.get(part).isJsonObject() ? str(in.getAsJsonObject(part), "url") : "";
    }

    /** Text parts become string values; each file part is stored and becomes {filename, url}. */
    private JsonObject multipart(byte[] body, String contentType) {
        byte[] boundary = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject out = new JsonObject();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headerStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                JsonObject file = new JsonObject();
                file.addProperty("filename", headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                String stored = (uploads.size() + 1) + "_" + str(file, "filename").replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(stored, content);
                file.addProperty("url", baseUrl() + "uploads/" + stored);
                out.add(name, file);
            } else {
                out.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
        return out;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

/*
 * Shows the details of one ride. It loads the ride from the server by id, fills the header,
 * address, price and commission views, and picks one of three bottom layouts from the ride status
 * and from whether the signed-in user is the ride's driver. onCreate posts a delayed step that
 * reads the ride from the intent, starts rideDetail and asks the map fragment for its map.
 * rideDetail and onMapReady each call drawPolyline, which requests directions and draws markers,
 * the route line and the arrival time once both the ride and the map exist. The modelRide field is
 * set from the intent and replaced by each successful detail reply, and it feeds the report,
 * cancel, commission, completion, contact and PDF download actions. A broadcast receiver,
 * registered in onResume and removed in onPause, reloads the ride when a matching notification
 * arrives.
 */
package com.lorvera.opendrivers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.opendrivers.api.RestService;
import com.lorvera.opendrivers.appController.MyApplication;
import com.lorvera.opendrivers.common_web_services.CommonWebServices;
import com.lorvera.opendrivers.databinding.ActivityDetailBinding;
import com.lorvera.opendrivers.model.ModelRide;
import com.lorvera.opendrivers.model.ModelUser;
import com.lorvera.opendrivers.services.NotificationExtenderBareBonesExample;
import com.lorvera.opendrivers.staticmethod.ChangeDateFormat;
import com.lorvera.opendrivers.staticmethod.CheckInternetConection;
import com.lorvera.opendrivers.staticmethod.ContactUs;
import com.lorvera.opendrivers.staticmethod.CustomTypefaceSpan;
import com.lorvera.opendrivers.staticmethod.DialogClasses;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.DirectionsApi;
import com.google.maps.DirectionsApiRequest;
import com.google.maps.errors.ApiException;
import com.google.maps.model.DirectionsLeg;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.DirectionsStep;
import com.google.maps.model.Duration;
import com.google.maps.model.EncodedPolyline;
import com.google.maps.model.TravelMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick handles every clickable view on the screen by switching on its id, and onMapReady
 * receives the map that onCreate requests from the map fragment.
 */
public class RideDetailsActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {
    private ActivityDetailBinding binding;
    /**
     * Ride id sent as "ride_id" in the detail request. It is empty until the intent extras or a
     * notification broadcast set it, and rideDetail reads it at call time, so it must be set
     * before each reload.
     */
    private String str_ride_id = "";

    /**
     * Null until the "data" extra is read or a detail reply is parsed. Click handlers, dialogs and
     * request builders dereference it without a null check, so they assume one of those has
     * happened.
     */
    private ModelRide modelRide;
    /**
     * Read once from storage in onCreate and not refreshed afterwards. Its role value picks the
     * cancel dialog message, the main screen to open after cancelling or when editing, and which
     * views are hidden.
     */
    private ModelUser modelUser;

    /**
     * Kept so that a second tap dismisses the report dialog that is already showing before a new
     * one is built. ReportBugDialog and ReportRideDialog both store their dialog here, so opening
     * one closes the other.
     */
    private AlertDialog alertDialogReport;
    /**
     * Holds the cancel dialog so that a repeated tap closes the previous one instead of stacking
     * two.
     */
    private AlertDialog alertDialogCancelRide;
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    /**
     * Index of the first route and of its first leg, used by addMarkersToMap and
     * getEndLocationTitle when they read the directions result.
     */
    private static final int overview = 0;

    /**
     * Request code used when onClick asks for storage permission. onRequestPermissionsResult does
     * not compare the code, so any grant for this activity starts the download.
     */
    public static final int REQUEST_CODE = 1212;
    /**
     * showPdf builds the same folder path from its own literal string, so that string and
     * Folder_Name must stay equal or the viewer is pointed at a file that was never written.
     */
    public static final String File_Path = "/switchr_pdf/";
    /**
     * Name of the folder that downloadFile creates under the external storage root to hold the
     * booking PDFs.
     */
    public static final String Folder_Name = "switchr_pdf";

    /**
     * Sets up the view and the collapsing header, then defers the ride and map loading by 200 ms
     * and sizes the app bar from the screen and header heights.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding. Every view access in this class goes through
        // binding, so this must run before anything that touches a view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        // The stored user is read here once. Later requests read the user id again from storage,
        // but role checks use this copy.
        modelUser = new StorageUtil(mActivity).getUserInfo();

        try {
            // The screen draws its own toolbar inside the layout. requireNonNull throws a
            // NullPointerException when no action bar exists, and the empty catch turns that into
            // a no-op.
            Objects.requireNonNull(getSupportActionBar()).hide();
        } catch (NullPointerException e) {
        }

        // Clears every text and wires the click listeners before any ride data exists, so the
        // screen shows empty fields until rideDetail fills them. Calling it again after a load
        // would wipe the loaded values.
        setDataUi();

        // Display density used to convert dp paddings to pixels in the offset listener below. With
        // a density of 2.0, 15 dp becomes (int)(30 + 0.5) = 30 px.
        final float scale = getResources().getDisplayMetrics().density;

        binding.collapsingToolbarAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Total scroll range of the app bar, cached on the first callback. The value -1 means
            // it has not been read yet.
            int scrollRange = -1;
            // True while the collapsed style is applied. Starting at true makes the first offset
            // that is not fully collapsed apply the expanded style.
            boolean isShow = true;

            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
                // getTotalScrollRange needs a laid-out app bar, and the first offset callback only
                // arrives after layout, so reading it here gives a real value.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when fully expanded to minus the scroll range when
                // fully collapsed, so a sum of 0 means fully collapsed. For example, a range of
                // 600 and an offset of -600 apply the white toolbar with the title.
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                    binding.ivBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_back));
                    binding.ivMore.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_more));

                    // 15 dp of padding around the plain icons in the collapsed toolbar. At a
                    // density of 3.0 this gives (int)(45 + 0.5) = 45 px.
                    int paddingPX = (int) (15.0f * scale + 0.5f);

                    binding.ivBack.setPadding(paddingPX, paddingPX, paddingPX, paddingPX);
                    binding.ivMore.setPadding(paddingPX, paddingPX, paddingPX, paddingPX);

                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.tvAbTitle.setVisibility(View.VISIBLE);
                    binding.vTop.setVisibility(View.GONE);
                    binding.ivTag.setVisibility(View.GONE);
                } else if (isShow) {
                    isShow = false;
                    binding.ivBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_back_round));
                    binding.ivMore.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_more_round));

                    // Smaller 5 dp padding, because the round icons used over the expanded header
                    // carry their own background.
                    int paddingPX = (int) (5.0f * scale + 0.5f);

                    binding.ivBack.setPadding(paddingPX, paddingPX, paddingPX, paddingPX);
                    binding.ivMore.setPadding(paddingPX, paddingPX, paddingPX, paddingPX);

                    binding.toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    binding.tvAbTitle.setVisibility(View.GONE);
                    binding.vTop.setVisibility(View.VISIBLE);
                    binding.ivTag.setVisibility(View.VISIBLE);
                }
            }
        });

        // The same LayoutParams object is read again further down to set the app bar height, so
        // both changes land on one params instance.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.collapsingToolbarAppbarlayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        // A drag callback that returns false stops drags that start on the app bar from expanding
        // or collapsing it. Only scrolling of the content below moves the bar.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return false;
            }
        });
        layoutParams.setBehavior(behavior);

        // Runs on the main thread 200 ms after onCreate. If the intent carries both "data" and
        // "ride_id", both branches run: the id from "ride_id" wins, and rideDetail is started
        // twice.
        new Handler().postDelayed(() -> {
            if (getIntent().hasExtra("data")) {
                // The parcelled ride is stored at once, so drawPolyline and the click handlers
                // have data before the server reply replaces it.
                modelRide = getIntent().getParcelableExtra("data");
                str_ride_id = String.valueOf(modelRide.getId());
                rideDetail();
            }

            if (getIntent().hasExtra("ride_id")) {
                // getIntExtra falls back to 0 when the extra is missing or is not an int, and that
                // 0 is then sent as the ride id.
                str_ride_id = String.valueOf(getIntent().getIntExtra("ride_id", 0));
                rideDetail();
            }

            // Looked up inside the delayed step. getMapAsync later calls onMapReady on the main
            // thread, which stores mMap and tries the route draw.
            mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(RideDetailsActivity.this);
        }, 200);

        // Measuring with 0 for both specs (UNSPECIFIED) makes the header report the height it
        // wants before any layout has happened. drawPolyline later reads the same measured height.
        binding.header.measure(0, 0);
        int headerHeight = binding.header.getMeasuredHeight();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        // The app bar fills the screen minus the header and a 40 px margin. A 2000 px screen with
        // a 500 px header gives 2000 - 540 = 1460.
        int newHeight = height - (headerHeight + 40);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.collapsingToolbarAppbarlayout.getLayoutParams();

        // Lower bound of 300 px for short screens or tall headers. An 800 px screen with a 600 px
        // header would give 160, so 300 is used instead.
        if (newHeight < 300) {
            params.height = 300;
        } else {
            params.height = newHeight;
        }
    }

    /**
     * Looks up the system navigation bar height by resource name. getIdentifier returns 0 when the
     * name is not found, in which case this method returns 0 px.
     */
    private int getNavigationBarHeight() {
        Resources resources = mActivity.getResources();
        int resourceid = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        if (resourceid > 0) {
            return resources.getDimensionPixelSize(resourceid);
        }

        return 0;
    }

    /**
     * Turns off the compass overlay. The map is stored in mMap separately in onMapReady.
     */
    private void setupGoogleMapScreenSettings(GoogleMap mMap) {
        UiSettings mUiSettings = mMap.getUiSettings();
        mUiSettings.setCompassEnabled(false);
    }

    /**
     * Frames the ride's source and destination with 7 px of padding, then zooms to level 4.
     * Double.parseDouble throws NumberFormatException if a stored coordinate is not numeric.
     */
    private void positionCamera(DirectionsRoute route, GoogleMap mMap) {
        LatLng latLng1 = new LatLng(Double.parseDouble(modelRide.getSource_lat()), Double.parseDouble(modelRide.getSource_lng()));
        LatLng latLng2 = new LatLng(Double.parseDouble(modelRide.getDestination_lat()), Double.parseDouble(modelRide.getDestination_lng()));

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLng1);
        builder.include(latLng2);


        final CameraUpdate zoomin;
        // newLatLngBounds without a view size can only be applied after the map has been laid out.
        // That is why the move is deferred to the map-loaded callback below.
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(),7);
        zoomin = CameraUpdateFactory.zoomTo(4);
        // The camera first jumps to the bounds, then animates to zoom 4 around that same center.
        mMap.setOnMapLoadedCallback(() -> {
            mMap.moveCamera(cameraUpdate);
            mMap.animateCamera(zoomin);
        });
    }

    /**
     * Adds a blue marker at the start and a red marker at the end of the first leg of the first
     * route. Both markers carry the same time-and-distance snippet.
     */
    private void addMarkersToMap(DirectionsResult results, GoogleMap mMap) {
        mMap.addMarker(new MarkerOptions().position(new LatLng(results.routes[overview].legs[overview].startLocation.lat, results.routes[overview].legs[overview].startLocation.lng)).snippet(getEndLocationTitle(results)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
        mMap.addMarker(new MarkerOptions().position(new LatLng(results.routes[overview].legs[overview].endLocation.lat, results.routes[overview].legs[overview].endLocation.lng)).snippet(getEndLocationTitle(results)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    }

    private String getEndLocationTitle(DirectionsResult results) {
        // Builds the snippet text from the leg's readable duration and distance, for example "Time
        // :25 mins Distance :18.3 km". It throws if the result has no route or leg at index 0.
        return "Time :" + results.routes[overview].legs[overview].duration.humanReadable + " Distance :" + results.routes[overview].legs[overview].distance.humanReadable;
    }

    /**
     * Builds a directions request from the ride's stored coordinates as "lat,lng" strings, for
     * example "48.85,2.35" for the origin. It does nothing while modelRide is null.
     */
    public void drawPolyline() {
        if (modelRide != null) {
            DirectionsApiRequest directions = DirectionsApi.getDirections(getGeoContext(), modelRide.getSource_lat() + "," + modelRide.getSource_lng(), modelRide.getDestination_lat() + "," + modelRide.getDestination_lng());

            // A failed request draws with no answer. Drawing before the map is ready fails on the
            // null mMap and is only logged; the draw from onMapReady follows.
            requestDirections(directions, res -> {
                try {
                    drawPolyline(res);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Turns a directions result into map drawing. It clears old markers and lines, adds new
     * markers, computes the arrival time, collects the decoded route points and moves the camera.
     * It uses mMap directly, so the map must be ready.
     */
    private void drawPolyline(DirectionsResult res) {
        if (modelRide != null) {
            // Decoded points gathered in order across all legs and steps, then drawn as a single
            // polyline.
            List<LatLng> path = new ArrayList<>();

            try {
                // With no routes, the map is neither cleared nor given new markers. Path stays
                // empty, so no line is drawn, but the camera is still moved to the ride's
                // endpoints below.
                if (res.routes != null && res.routes.length > 0) {
                    DirectionsRoute route = res.routes[0];

                    // A new route replaces the markers and line of an earlier draw.
                    mMap.clear();
                    addMarkersToMap(res, mMap);

                    if (route.legs != null) {
                        for (int i = 0; i < route.legs.length; ++i) {
                            DirectionsLeg leg = route.legs[i];


                            // Only the first leg sets the arrival time: the journey's date and
                            // time plus that leg's duration. A departure at 08:30:00 with a
                            // duration of 1500 s shows 08:55.
                            if (i == 0) {
                                Duration duration = leg.duration;
                                Log.e("humanReadable:-", duration.inSeconds + "");

                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                // The stored journey date must match the pattern above. A
                                // ParseException jumps to the catch, which skips collecting all
                                // points, so no route line is drawn.
                                Date date = formatter.parse(modelRide.getDate_of_journey());

                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                // Adds the leg duration in whole seconds. The long is narrowed to
                                // int, which is ample for any driving duration.
                                calendar.add(Calendar.SECOND, (int) duration.inSeconds);
                                calendar.getTime();
                                SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                System.out.println(outputFormat.format(calendar.getTime()));
                                Log.e("timeeee:-", outputFormat.format(calendar.getTime()) + "");
                                // Overwrites the destination time, which setSameData leaves empty,
                                // with the computed arrival time in hours and minutes.
                                binding.tvTimeDestination.setText(outputFormat.format(calendar.getTime()));
                            }

                            if (leg.steps != null) {
                                for (int j = 0; j < leg.steps.length; ++j) {
                                    DirectionsStep step = leg.steps[j];

                                    // A step that has sub-steps contributes its sub-steps'
                                    // polylines instead of its own, so the finer points are used
                                    // and the same stretch is not added twice.
                                    if (step.steps != null && step.steps.length > 0) {
                                        for (int k = 0; k < step.steps.length; k++) {
                                            DirectionsStep step1 = step.steps[k];
                                            EncodedPolyline points1 = step1.polyline;

                                            if (points1 != null) {
                                                //Decode polyline and add points to list of route coordinates
                                                List<com.google.maps.model.LatLng> coords1 = points1.decodePath();
                                                for (com.google.maps.model.LatLng coord1 : coords1) {
                                                    path.add(new LatLng(coord1.lat, coord1.lng));
                                                }
                                            }
                                        }
                                    } else {
                                        // A step without sub-steps contributes its own encoded
                                        // polyline. A null polyline adds nothing.
                                        EncodedPolyline points = step.polyline;

                                        if (points != null) {
                                            List<com.google.maps.model.LatLng> coords = points.decodePath();
                                            for (com.google.maps.model.LatLng coord : coords) {
                                                path.add(new LatLng(coord.lat, coord.lng));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Any failure while reading the result is logged. Points collected before the
                // failure are still drawn below.
                Log.e(TAG, String.valueOf(ex.getLocalizedMessage()));
            }

            // The polyline is added only when at least one point was decoded, 10 px wide in the
            // app's route color.
            if (path.size() > 0) {
                PolylineOptions opts = new PolylineOptions()
                        .addAll(path)
                        .color(getResources().getColor(R.color.color_polyline))
                        .width(10);

                mMap.addPolyline(opts);
            }


            // Zoom buttons are hidden. This runs on every draw, whether or not a route was found.
            mMap.getUiSettings().setZoomControlsEnabled(false);

            // The camera frames the ride's two stored endpoints, not the decoded path points.
            LatLng latLng1 = new LatLng(Double.parseDouble(modelRide.getSource_lat()), Double.parseDouble(modelRide.getSource_lng()));
            LatLng latLng2 = new LatLng(Double.parseDouble(modelRide.getDestination_lat()), Double.parseDouble(modelRide.getDestination_lng()));

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(latLng1);
            builder.include(latLng2);

            LatLngBounds bounds = builder.build();

            // The header was measured in onCreate, so its measured height is already set when this
            // runs later.
            int headerHeight = binding.header.getMeasuredHeight();

            int width = getResources().getDisplayMetrics().widthPixels;
            // The viewport is given explicitly. With 1080 px of width, 2000 px of height and a 500
            // px header, the bounds fit a 1080 by 1400 box with 108 px of padding.
            int height = getResources().getDisplayMetrics().heightPixels - (headerHeight + 100);
            int paddingMap = (int) (width * 0.10); //offset from edges of the map 10% of screen


            // The overload that takes width and height can be applied before the map view is laid
            // out, which the bounds-only overload cannot.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, paddingMap);
            mMap.moveCamera(cu);

        }
    }

    /**
     * Applies the UI settings and stores the map before drawing, so that the drawPolyline
     * triggered here, and any later one from rideDetail, can use mMap.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        setupGoogleMapScreenSettings(googleMap);
        this.mMap = googleMap;

        // drawPolyline returns at once while modelRide is null. The catch covers the case where
        // the ride is set but the directions request cannot be built.
        try {
            drawPolyline();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocking directions request that departs now and asks for alternative routes, so the result
     * may hold several routes. It waits on the calling thread and returns null on an API,
     * interrupt or I/O failure.
     */
    private DirectionsResult getDirectionsDetails(String origin, String destination, TravelMode mode) {
        DateTime now = new DateTime();
        try {
            return DirectionsApi.newRequest(getGeoContext()).mode(mode).origin(origin).destination(destination).departureTime(now).
                    alternatives(true).await();
        } catch (ApiException | InterruptedException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reacts to broadcasts carrying one of four notify types. It switches str_ride_id to the ride
     * named in the broadcast, cancels the matching notification and reloads, so the screen may
     * change to a different ride.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("notify_type")) {
                if (Objects.requireNonNull(intent.getStringExtra("notify_type")).equals("notify_type_accept_ride") ||
                        Objects.requireNonNull(intent.getStringExtra("notify_type")).equals("notify_type_cancel_ride_by_user") ||
                        Objects.requireNonNull(intent.getStringExtra("notify_type")).equals("notify_type_new_ride") ||
                        Objects.requireNonNull(intent.getStringExtra("notify_type")).equals("notify_type_cancel_ride")) {
                    // The broadcast's ride_id becomes the current ride. If it is missing, 0 is
                    // used.
                    str_ride_id = String.valueOf(intent.getIntExtra("ride_id", 0));
                    NotificationExtenderBareBonesExample one = new NotificationExtenderBareBonesExample();
                    // Removes the notification by the id carried in the broadcast, so the user
                    // does not open the same update twice.
                    one.cancelNotification(intent.getIntExtra("notification_id", 0));

                    rideDetail();
                }
            }
        }
    };

    /**
     * Unregisters the receiver that onResume registered on the same application context. Each
     * pause follows a resume, so both calls stay paired, and reloads only happen while the screen
     * is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        getApplicationContext().unregisterReceiver(mMessageReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only broadcasts whose action is "notification" reach mMessageReceiver. It is registered
        // on the application context, so onPause must unregister it from that same context.
        getApplicationContext().registerReceiver(mMessageReceiver, new IntentFilter("notification"));
    }

    /**
     * Resets the fixed text fields to empty and wires this activity as the click listener for the
     * header icons and the action rows. It also sets default visibilities: the more icon and title
     * are hidden, and the booking, complete, cancel and commission rows are shown.
     */
    private void setDataUi() {
        binding.tvDayRide.setText("");
        binding.tvVehicleType.setText("");
        binding.tvTimeStart.setText("");
        binding.tvTimeDestination.setText("");

        binding.tvFirstAddress.setText("");
        binding.tvSubFirstAddress.setText("");
        binding.tvSecondAddress.setText("");
        binding.tvSubSecondAddress.setText("");
        binding.tvPrice.setText("");
        binding.tvToTakeInFrontOfTheChurch.setText("");
        binding.tvContactName.setText("");

        binding.tvClientName.setText("");
        binding.tvClientNumber.setText("");

        binding.ivBack.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivCallContact.setOnClickListener(this);
        binding.ivCallClient.setOnClickListener(this);

        binding.llReportAProblem.setOnClickListener(this);
        binding.llReportAProblemSelf.setOnClickListener(this);
        binding.llSeeBookingBook.setOnClickListener(this);
        binding.llMarkAsComplete.setOnClickListener(this);
        binding.llCancelRace.setOnClickListener(this);
        binding.llCancelRaceSelf.setOnClickListener(this);

        binding.progressBar.setVisibility(View.GONE);

        // The more icon stays hidden until rideDetail finds that the viewer is the ride's driver.
        binding.ivMore.setVisibility(View.GONE);

        binding.tvHeadingContact.setText("Contact");
        binding.llSeeBookingBook.setVisibility(View.VISIBLE);
        binding.llMarkAsComplete.setVisibility(View.VISIBLE);
        binding.llCancelRace.setVisibility(View.VISIBLE);
        binding.llCancelRaceSelf.setVisibility(View.VISIBLE);
        binding.viewExtra.setVisibility(View.GONE);

        binding.tvAbTitle.setVisibility(View.GONE);

        // The commission row is visible by default. Only a successful commission request hides it
        // again.
        binding.llCommissionPaid.setVisibility(View.VISIBLE);
        binding.llCommissionPaid.setOnClickListener(this);
    }

    /**
     * Dispatches every click by view id. Most branches read modelRide, so they assume the ride has
     * been loaded or passed in the intent.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // The ride's report menus, shared with the home screens.
                new DialogClasses().sideMenuCopy(mActivity, v, binding.progressBar, binding.constraintLayout, modelRide.getId());
                break;
            // Sends the completed status. On success, completeRide opens the published-rides
            // screen.
            case R.id.ll_mark_as_complete:
                completeRide();
                break;
            // With a PDF URL, downloads the booking document, checking storage permission first on
            // Android 6 and above. Without a URL, reloads the ride in case the server now provides
            // one.
            case R.id.ll_see_booking_book:

                if (modelRide.getPdf_url() != null && !modelRide.getPdf_url().equals("")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (isStoragePermissionGranted()) {
                            Log.v(TAG, "Permission is granted");
                            new downloadFile(mActivity, binding.progressBar, modelRide.getPdf_url()).execute();
                        } else {
                            // Asks for write permission with REQUEST_CODE. The answer arrives in
                            // onRequestPermissionsResult, which starts the download on a grant.
                            ActivityCompat.requestPermissions(RideDetailsActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                        }
                    } else {
                        new downloadFile(mActivity, binding.progressBar, modelRide.getPdf_url()).execute();
                    }
                } else {
                    rideDetail();
                }
                break;

            // The driver's own report row opens the styled report menu, while the other report row
            // goes straight to the free-text dialog.
            case R.id.ll_report_a_problem_self:
                sideMenuSecond(v);
                break;

            case R.id.ll_report_a_problem:
                ReportBugDialog();
                break;
            // Both cancel rows open the same dialog. CancelRide picks the endpoint from the ride's
            // user id, not from which row was tapped.
            case R.id.ll_cancel_race_self:
            case R.id.ll_cancel_race:
                CancelRideDialog();
                break;
            // The contact icon uses the ride creator's phone, and the client icon uses the phone
            // stored on the ride itself.
            case R.id.iv_call_contact:
                contactMenu(v, modelRide.getCreator_user_data().getPhone());
                break;
            case R.id.iv_call_client:
                contactMenu(v, modelRide.getPhone());
                break;
            // Opens the ride form for editing on the main screen that matches the user's role,
            // passing the current ride and "edit" = true.
            case R.id.tv_modifier_ride:
                Intent modifierScreen;
                if (modelUser.getRole() == 2) {
                    modifierScreen = new Intent(mActivity, MainActivity.class);
                } else {
                    modifierScreen = new Intent(mActivity, MainBasicUserActivity.class);
                }
                modifierScreen.putExtra("edit", true);
                modifierScreen.putExtra("data", modelRide);
                startActivity(modifierScreen);
                break;
            // Both commission rows, on the middle and history layouts, lead to the same
            // confirmation dialog.
            case R.id.ll_commission_paid:
            case R.id.ll_history_commission_paid:
                dialogCommissionPay();
                break;
        }
    }

    /**
     * Starts the download when the first requested permission was granted. The request code is not
     * compared, so a grant answering any request made by this activity triggers it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
            new downloadFile(mActivity, binding.progressBar, modelRide.getPdf_url()).execute();
        }
    }

    /**
     * Before Android 6, storage permission is granted at install, so this returns true. From 6 on
     * it returns whether write permission is held, and when it is not, it requests it with request
     * code 1 before returning false.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }


    /**
     * Downloads the booking PDF. onPreExecute creates the folder and file on the main thread,
     * doInBackground streams the URL into the file, and onPostExecute hides the progress bar and
     * shows the success dialog or an error snackbar. As an inner class it reads the activity's
     * modelRide and binding.
     */
    public class downloadFile extends AsyncTask<Void, Void, Void> {
        private String mall_id;
        private Context mActivity;
        private File file;
        private ProgressBar progressBar;

        private String url;
        /**
         * Set only in doInBackground and read in onPostExecute. AsyncTask makes background writes
         * visible to onPostExecute.
         */
        private boolean failed;

        public downloadFile(Context mActivity, ProgressBar progressBar, String url) {
            this.mall_id = mall_id;
            this.mActivity = mActivity;
            this.progressBar = progressBar;
            this.url = url;
        }

        /**
         * Runs on the main thread before the download, so the file object exists when
         * doInBackground opens it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            String root = Environment.getExternalStorageDirectory().toString();
            File newFolderPath = new File(root, Folder_Name);
            // mkdir returns false when the folder already exists, and the result is ignored, so
            // repeat downloads reuse the folder.
            newFolderPath.mkdir();
            // File named from the ride id, so ride 42 is saved as switchr_42.pdf. Downloading
            // again for the same ride overwrites that file.
            file = new File(newFolderPath, "switchr" + "_" + modelRide.getId() + ".pdf");
            try {
                // createNewFile returns false when the file exists, which is harmless, because
                // FileOutputStream truncates the file when it is opened.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The output stream is opened before connecting, so a failed request leaves an empty
            // or partial file at that path.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {

                URL u = new URL(url);

                HttpURLConnection c = (HttpURLConnection) u.openConnection();
                c.setRequestMethod("GET");
                c.connect();

                // The response is copied in 1024-byte chunks until read returns -1 at end of
                // stream. An error status throws from getInputStream.
                try (InputStream in = c.getInputStream()) {
                    byte[] buffer = new byte[1024];
                    int len1 = 0;
                    // read returns -1 at end of stream, which ends the loop. Each pass writes only
                    // the bytes actually read, len1, not the whole buffer.
                    while ((len1 = in.read(buffer)) > 0) {
                        fileOutputStream.write(buffer, 0, len1);
                    }
                } finally {
                    c.disconnect();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, whether a bad URL, an error status or an I/O error, makes
                // onPostExecute show the download-failed snackbar instead of the success dialog.
                failed = true;
            }
            return null;
        }

        /**
         * Runs on the main thread, so it can touch the progress bar and show dialogs.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressBar.setVisibility(View.GONE);
            if (failed) {
                Snackbar.make(binding.constraintLayout, "Le document n'a pas pu être téléchargé.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            } else {
                completeDialog();
            }
        }

    }

    /**
     * Confirms a finished download. The dialog cannot be dismissed by tapping outside, so the user
     * must choose: OK just closes it, while the negative button opens the PDF through showPdf.
     */
    public void completeDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity);
        builder1.setTitle("Document");
        builder1.setMessage("Document téléchargé avec succès !");
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                "OK",
                (dialog, id) -> {
                });

        builder1.setNegativeButton(
                "VOIR",
                (dialog, id) -> showPdf());

        builder1.show();
    }

    /**
     * Opens the downloaded PDF in another app. The path is rebuilt from the ride id, and read
     * permission is granted so the viewer can open the content URI.
     */
    public void showPdf() {
        try {
            File file = new File(Environment.getExternalStorageDirectory() + "/switchr_pdf/switchr" + "_" + modelRide.getId() + ".pdf");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The authority is the package name plus ".provider". getUriForFile throws
            // IllegalArgumentException when that provider cannot serve the file, and the catch
            // below turns this into the no-viewer snackbar.
            Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".provider", file);

            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // startActivity throws ActivityNotFoundException when no app handles PDFs, which ends
            // in the same snackbar.
            mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Snackbar.make(binding.constraintLayout, "Aucune application ne peut ouvrir ce document.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Shows the driver's report menu. Each title is recolored over its whole length and given a
     * custom font over a fixed leading span, then the choice is routed to a dialog or a direct
     * report request.
     */
    private void sideMenuSecond(View v) {
        PopupMenu popup = new PopupMenu(mActivity, v);
        popup.getMenuInflater().inflate(R.menu.menu_ride_detail_second, popup.getMenu());
        // The popup is shown before the titles are restyled. Setting the item titles afterwards
        // updates the visible menu.
        popup.show();

        Typeface face = ResourcesCompat.getFont(mActivity, R.font.sf_pro_display_regular);
        Typeface face1 = ResourcesCompat.getFont(mActivity, R.font.avenir_next_medium);

        MenuItem reference = popup.getMenu().findItem(R.id.menu_reference_course);
        SpannableString s = new SpannableString(reference.getTitle().toString());
        s.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_818181)), 0, s.length(), 0);
        // setSpan throws IndexOutOfBoundsException if the end index is past the title's length, so
        // each fixed span end must stay no longer than its menu title.
        s.setSpan(new CustomTypefaceSpan("", face1), 0, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        reference.setTitle(s);

        MenuItem notResponse = popup.getMenu().findItem(R.id.menu_not_response);
        SpannableString not_response = new SpannableString(notResponse.getTitle().toString());
        not_response.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, not_response.length(), 0);
        not_response.setSpan(new CustomTypefaceSpan("", face), 0, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        notResponse.setTitle(not_response);

        MenuItem commissionNotSettled = popup.getMenu().findItem(R.id.menu_commission_not_settled);
        SpannableString commission_not_settled = new SpannableString(commissionNotSettled.getTitle().toString());
        commission_not_settled.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, commission_not_settled.length(), 0);
        commission_not_settled.setSpan(new CustomTypefaceSpan("", face), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        commissionNotSettled.setTitle(commission_not_settled);

        MenuItem anotherProblem = popup.getMenu().findItem(R.id.menu_another_problem);
        SpannableString another_problem = new SpannableString(anotherProblem.getTitle().toString());
        another_problem.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, another_problem.length(), 0);
        another_problem.setSpan(new CustomTypefaceSpan("", face), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        anotherProblem.setTitle(another_problem);

        MenuItem reportRide = popup.getMenu().findItem(R.id.menu_report_race);
        SpannableString s2 = new SpannableString(reportRide.getTitle().toString());
        s2.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_negative)), 0, s2.length(), 0);
        s2.setSpan(new CustomTypefaceSpan("", face), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        reportRide.setTitle(s2);

        // Ride reports and free-text problems open dialogs. The two fixed problems are sent at
        // once through rideReport with a set message and the ride id.
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_report_race:
                    ReportRideDialog();
                    break;

                case R.id.menu_not_response:
                    new CommonWebServices().rideReport(mActivity, binding.constraintLayout, binding.progressBar, "Le client / contact ne répond pas",
                            String.valueOf(modelRide.getId()));
                    break;

                case R.id.menu_commission_not_settled:
                    new CommonWebServices().rideReport(mActivity, binding.constraintLayout, binding.progressBar, "Commission non réglée",
                            String.valueOf(modelRide.getId()));
                    break;

                case R.id.menu_another_problem:
                    ReportBugDialog();
                    break;
            }
            return false;
        });
    }

    /**
     * Shows a menu for one phone number: the number itself as the first item, then call, text and
     * copy actions. The number must not be null, because its length is read at once.
     */
    private void contactMenu(View v, String number) {
        PopupMenu popup = new PopupMenu(mActivity, v);
        popup.getMenuInflater().inflate(R.menu.menu_conatct, popup.getMenu());
        popup.show();

        Typeface face = ResourcesCompat.getFont(mActivity, R.font.sf_pro_display_regular);
        Typeface face1 = ResourcesCompat.getFont(mActivity, R.font.avenir_next_medium);
        int number_length = number.length();

        MenuItem mNumber = popup.getMenu().findItem(R.id.menu_number);
        mNumber.setTitle(number);
        SpannableString s = new SpannableString(mNumber.getTitle().toString());
        s.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_818181)), 0, s.length(), 0);
        // The font span covers the whole number. An empty number gives a span from 0 to 0.
        s.setSpan(new CustomTypefaceSpan("", face1), 0, number_length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mNumber.setTitle(s);

        MenuItem callByPhone = popup.getMenu().findItem(R.id.menu_call_by_phone);
        SpannableString call_by_phone = new SpannableString(callByPhone.getTitle().toString());
        call_by_phone.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, call_by_phone.length(), 0);
        call_by_phone.setSpan(new CustomTypefaceSpan("", face), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        callByPhone.setTitle(call_by_phone);

        MenuItem sendMsg = popup.getMenu().findItem(R.id.menu_send_text_message);
        SpannableString send_msg = new SpannableString(sendMsg.getTitle().toString());
        send_msg.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, send_msg.length(), 0);
        send_msg.setSpan(new CustomTypefaceSpan("", face), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sendMsg.setTitle(send_msg);

        MenuItem copyNumber = popup.getMenu().findItem(R.id.menu_copy_number);
        SpannableString copy_number = new SpannableString(copyNumber.getTitle().toString());
        copy_number.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, copy_number.length(), 0);
        copy_number.setSpan(new CustomTypefaceSpan("", face), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        copyNumber.setTitle(copy_number);

        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_call_by_phone:
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                    startActivity(intentPhone);
                    break;

                case R.id.menu_copy_number:
                    Snackbar.make(binding.constraintLayout, mActivity.getString(R.string.msg_copied_txt), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    // Copies the raw number as plain text. The snackbar above confirms the copy.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", number);
                    clipboard.setPrimaryClip(clip);
                    break;

                case R.id.menu_send_text_message:
                    // An smsto URI opens a messaging app addressed to the number.
                    Intent intentSend = new Intent(Intent.ACTION_VIEW, Uri.parse("smsto:" + number));
                    startActivity(intentSend);
                    break;
            }
            return false;
        });
    }

    /**
     * Asks for confirmation before sending the commission-paid request. Confirm dismisses the
     * dialog and calls sendCommissionNotification, while the other button cancels.
     */
    public void dialogCommissionPay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getResources().getString(R.string.txt_to_tittle_commission));
        builder.setMessage(getResources().getString(R.string.commission_dialog_msg))
                .setPositiveButton(getString(R.string.btn_to_confirm),
                        (dialog, id) -> {
                            dialog.dismiss();
                            sendCommissionNotification();
                        })
                .setNegativeButton(getString(R.string.btn_cancel), (dialog, id) -> dialog.cancel());

        AlertDialog alert = builder.create();
        alert.show();
        Typeface type_face = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_medium);
        Typeface type_face_regular = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_regular);
        // getButton returns the buttons only after show, which is why the colors and fonts are
        // applied after alert.show.
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.color_option_menu));
        positiveButton.setTypeface(type_face);
        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.btn_action_negative));
        negativeButton.setTypeface(type_face_regular);
    }

    /**
     * Sends the user, driver and ride ids to the commission notification endpoint. Without a
     * connection, only the internet alert is shown and nothing is sent.
     */
    private void sendCommissionNotification() {
        if (!CheckInternetConection.isInternetConnection(this)) {
            DialogClasses.showDialogInternetAlert(this);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);

            JSONObject mainObj = new JSONObject();
            try {
                mainObj.put("user_id", new StorageUtil(mActivity).getUserInfo().getUser_id());
                mainObj.put("driver_id", modelRide.getDriver_id());
                mainObj.put("ride_id", modelRide.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            MyApplication.getInstance().getAPIInterface().send_commission_notification(RestService.requestBodyJsonObject(mainObj + "")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    try {
                        // The progress bar is hidden before the response is inspected, so every
                        // outcome, including a parse failure, clears it.
                        binding.progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            String strResponse = response.body().string();
                            JSONObject mainObj = new JSONObject(strResponse);

                            // Once the server accepts the notification, the pay buttons are hidden
                            // so the same commission is not sent again from this screen.
                            if (mainObj.getBoolean("success")) {

                                binding.llHistoryCommissionPaid.setVisibility(View.GONE);
                                binding.llCommissionPaid.setVisibility(View.GONE);

                            } else {
                                // When success is false, the server's own message is shown.
                                Snackbar.make(binding.constraintLayout, mainObj.getString("message") + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            }
                        } else {
                            Snackbar.make(binding.constraintLayout, response.message() + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable throwable) {
                    binding.progressBar.setVisibility(View.GONE);
                    Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }
            });
        }
    }


    /**
     * Opens the free-text problem report for this ride. A non-empty trimmed text is sent through
     * rideReport and the dialog closes, while an empty text shows a toast asking for a reason.
     */
    public void ReportBugDialog() {
        if (alertDialogReport != null && alertDialogReport.isShowing()) {
            alertDialogReport.dismiss();
        }
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the dialog supplies its own container. Each call
        // builds a fresh view, so no text carries over between openings.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_report_layout, null);
        EditText edt_text = view.findViewById(R.id.edt_text);
        edt_text.setHint(getString(R.string.hint_report_message));

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getResources().getString(R.string.txt_to_report_problem));
        builder.setView(view);
        builder.setMessage(getResources().getString(R.string.report_dialog_msg))
                .setPositiveButton(getString(R.string.btn_to_confirm),
                        (dialog, id) -> {
                            // Trimmed text is what gets checked and what gets sent, so whitespace
                            // alone counts as empty.
                            if (!edt_text.getText().toString().trim().isEmpty()) {
                                new CommonWebServices().rideReport(mActivity, binding.constraintLayout, binding.progressBar, edt_text.getText().toString().trim(), String.valueOf(modelRide.getId()));
                                dialog.cancel();
                            } else {
                                Toast.makeText(mActivity, "S'il vous plaît entrer la raison d'annulation.", Toast.LENGTH_SHORT).show();
                            }
                        })
                .setNegativeButton(getString(R.string.btn_cancel), (dialog, id) -> dialog.cancel());
        alertDialogReport = builder.create();
        alertDialogReport.show();
        // Styling is applied after show, because getButton only returns the buttons once the
        // dialog is showing.
        Typeface type_face = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_medium);
        Typeface type_face1 = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_regular);
        Button positiveButton = alertDialogReport.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.btn_action_negative));
        positiveButton.setTypeface(type_face);
        Button negativeButton = alertDialogReport.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.color_option_menu));
        negativeButton.setTypeface(type_face1);
    }

    /**
     * Same flow as ReportBugDialog, with the ride-report hint, title and message. Both use
     * alertDialogReport, so opening one dismisses the other.
     */
    public void ReportRideDialog() {
        if (alertDialogReport != null && alertDialogReport.isShowing()) {
            alertDialogReport.dismiss();
        }
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_report_layout, null);
        EditText edt_text = view.findViewById(R.id.edt_text);
        edt_text.setHint(getString(R.string.hint_report_ride));

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getResources().getString(R.string.txt_to_report_ride));
        builder.setView(view);
        builder.setMessage(getResources().getString(R.string.report_ride_dialog_msg))
                .setPositiveButton(getString(R.string.btn_to_confirm),
                        (dialog, id) -> {
                            if (!edt_text.getText().toString().trim().isEmpty()) {
                                new CommonWebServices().rideReport(mActivity, binding.constraintLayout, binding.progressBar, edt_text.getText().toString().trim(), String.valueOf(modelRide.getId()));
                                dialog.cancel();
                            } else {
                                Toast.makeText(mActivity, "S'il vous plaît entrer la raison d'annulation.", Toast.LENGTH_SHORT).show();
                            }
                        })
                .setNegativeButton(getString(R.string.btn_cancel), (dialog, id) -> dialog.cancel());
        alertDialogReport = builder.create();
        alertDialogReport.show();
        Typeface type_face = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_medium);
        Typeface type_face1 = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_regular);
        Button positiveButton = alertDialogReport.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.btn_action_negative));
        positiveButton.setTypeface(type_face);
        Button negativeButton = alertDialogReport.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.color_option_menu));
        negativeButton.setTypeface(type_face1);
    }

    /**
     * Asks for a cancellation reason, then calls CancelRide with the trimmed text. An empty reason
     * is sent as given, since this dialog does not check it.
     */
    public void CancelRideDialog() {
        if (alertDialogCancelRide != null && alertDialogCancelRide.isShowing()) {
            alertDialogCancelRide.dismiss();
        }
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_report_layout, null);
        EditText edt_text = view.findViewById(R.id.edt_text);
        edt_text.setHint(getString(R.string.hint_cancel_ride_dialog));

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getResources().getString(R.string.btn_cancel_race));
        builder.setView(view);
        // Users with role 2 see a different cancellation message from everyone else.
        builder.setMessage((modelUser.getRole() == 2) ? getResources().getString(R.string.message_dialog_cancel) : getResources().getString(R.string.message_dialog_cancel_basic))
                .setPositiveButton(getString(R.string.btn_to_confirm),
                        (dialog, id) -> {
                            dialog.cancel();
                            CancelRide(edt_text.getText().toString().trim());
                        })
                .setNegativeButton(getString(R.string.btn_cancel), (dialog, id) -> dialog.cancel());
        alertDialogCancelRide = builder.create();
        alertDialogCancelRide.show();
        Typeface type_face = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_medium);
        Typeface type_face_regular = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_regular);
        Button positiveButton = alertDialogCancelRide.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.btn_action_negative));
        positiveButton.setTypeface(type_face);
        Button negativeButton = alertDialogCancelRide.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.color_option_menu));
        negativeButton.setTypeface(type_face_regular);
    }

    // Ride detail API
    private void rideDetail() {
        // Without a connection, only the internet alert appears, and modelRide and the screen keep
        // their current state.
        if (!CheckInternetConection.isInternetConnection(this)) {
            DialogClasses.showDialogInternetAlert(this);
        } else {

            // The signed-in user's id is read again here and is compared with the ride's driver id
            // in the reply handler.
            int my_user_id = new StorageUtil(mActivity).getUserInfo().getUser_id();
            binding.progressBar.setVisibility(View.VISIBLE);
            JSONObject mainObj = new JSONObject();

            try {
                mainObj.put("user_id", my_user_id);
                // The ride id is sent as the string held in str_ride_id, for example "42".
                mainObj.put("ride_id", str_ride_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            MyApplication.getInstance().getAPIInterface().ride_detail(RestService.requestBodyJsonObject(mainObj + "")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    try {
                        binding.progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            String strResponse = response.body().string();
                            JSONObject mainObj = new JSONObject(strResponse);

                            // A reply with success false shows the server's message and leaves the
                            // previous ride in place.
                            if (mainObj.getBoolean("success")) {

                                final Type type = new TypeToken<ModelRide>() {
                                }.getType();

                                // Gson maps the "data" object onto ModelRide and replaces whatever
                                // ride was there before, including the one taken from the intent.
                                modelRide = new Gson().fromJson(String.valueOf(mainObj.getJSONObject("data")), type);

                                if (modelRide != null) {
                                    setSameData();

                                    //If other user post ride
                                    if (modelRide.getDriver_id() != my_user_id) {
                                        binding.ivMore.setVisibility(View.GONE);
                                        // This branch is for viewers who are not the ride's
                                        // driver. Waiting and accepted rides use the self layout,
                                        // waiting without a driver block; completed uses history;
                                        // cancelled uses self with the edit and cancel rows
                                        // hidden; any other status uses the middle layout. A null
                                        // status throws here and lands in the outer catch.
                                        switch (modelRide.getRide_status()) {
                                            case "waiting":
                                            case "accepted":
                                                binding.constraintLayoutSelf.setVisibility(View.VISIBLE);
                                                binding.constraintLayoutMiddle.setVisibility(View.GONE);
                                                binding.constraintLayoutHistory.setVisibility(View.GONE);
                                                if (modelRide.getRide_status().equals("waiting")) {
                                                    setPublishedDefaultData();
                                                } else {
                                                    setAcceptedDefaultData();
                                                }
                                                break;
                                            case "completed":
                                                binding.constraintLayoutSelf.setVisibility(View.GONE);
                                                binding.constraintLayoutMiddle.setVisibility(View.GONE);
                                                binding.constraintLayoutHistory.setVisibility(View.VISIBLE);
                                                binding.llCancelRace.setVisibility(View.GONE);
                                                binding.llCancelRaceSelf.setVisibility(View.GONE);
                                                setCompletedDefaultData();
                                                break;
                                            case "cancelled":
                                                binding.constraintLayoutSelf.setVisibility(View.VISIBLE);
                                                binding.constraintLayoutMiddle.setVisibility(View.GONE);
                                                binding.constraintLayoutHistory.setVisibility(View.GONE);
                                                binding.llModifierRide.setVisibility(View.GONE);
                                                binding.llCancelRace.setVisibility(View.GONE);
                                                binding.llCancelRaceSelf.setVisibility(View.GONE);
                                                setAcceptedDefaultData();
                                                break;
                                            default:
                                                binding.constraintLayoutSelf.setVisibility(View.GONE);
                                                binding.constraintLayoutMiddle.setVisibility(View.VISIBLE);
                                                binding.constraintLayoutHistory.setVisibility(View.GONE);

                                                setDefaultData();
                                                break;
                                        }
                                    } else {
                                        // This branch is for the viewer who is the ride's driver.
                                        // The more menu is shown, an accepted ride uses the middle
                                        // layout, and every other status uses the history layout.
                                        binding.ivMore.setVisibility(View.VISIBLE);

                                        //=======accepted layout=============
                                        if (modelRide.getRide_status().equals("accepted")) {
                                            // Accepted rides let the driver see the creator's
                                            // contact and the client block on the middle layout.
                                            binding.constraintLayoutSelf.setVisibility(View.GONE);
                                            binding.constraintLayoutMiddle.setVisibility(View.VISIBLE);
                                            binding.constraintLayoutHistory.setVisibility(View.GONE);

                                            setDefaultData();
                                        } else {
                                            // Any other status for the driver, such as completed
                                            // or cancelled, falls through to the history layout.
                                            binding.constraintLayoutSelf.setVisibility(View.GONE);
                                            binding.constraintLayoutMiddle.setVisibility(View.GONE);
                                            binding.constraintLayoutHistory.setVisibility(View.VISIBLE);

                                            setCompletedDefaultData();

                                        }
                                    }
                                }

                                // drawPolyline runs both here and from onMapReady, so whichever of
                                // the two finishes last draws the route. The catch keeps a failure
                                // from reaching the outer handler and replacing a successful load
                                // with the error snackbar.
                                try {
                                    // Redraws the route for the freshly loaded ride. When the map
                                    // is not ready yet, the draw from onMapReady covers it.
                                    drawPolyline();
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // A server-side failure with a 2xx status shows the message field
                                // from the JSON body.
                                Snackbar.make(binding.constraintLayout, mainObj.getString("message") + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            }
                        } else {
                            // A non-2xx status shows the HTTP reason phrase.
                            Snackbar.make(binding.constraintLayout, response.message() + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Covers an empty body, malformed JSON and exceptions from the layout
                        // setters above.
                        Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    // Network failures and cancelled calls end here with the generic error.
                    binding.progressBar.setVisibility(View.GONE);
                    Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }
            });
        }
    }

    /**
     * Fills the fields shared by all three layouts: cities and addresses, date and time,
     * reference, vehicle type, price, the commission label, payment methods and the note.
     */
    public void setSameData() {
        // for moving text
        binding.tvFirstAddress.setSelected(true);
        binding.tvSecondAddress.setSelected(true);

        // Cities go in the main address lines, and full addresses go in the sub-lines underneath.
        binding.tvFirstAddress.setText(modelRide.getSource_city());
        binding.tvSecondAddress.setText(modelRide.getDestination_city());

        binding.tvSubFirstAddress.setText(modelRide.getSource_address());
        binding.tvSubSecondAddress.setText(modelRide.getDestination_address());

        binding.tvDateTimeField.setText(ChangeDateFormat.convertDayDate(modelRide.getDate_of_journey(), mActivity));

        binding.tvDayRide.setText(ChangeDateFormat.convertDayDate(modelRide.getDate_of_journey(), mActivity));
        String value = ChangeDateFormat.convertDayDate(modelRide.getDate_of_journey(), mActivity);

        String str_date;
        String str_time;
        // convertDayDate output is split on "-". A value shaped like "day part - time part" puts
        // the first piece in tvDayRide and the second in tvTimeStart. Without a "-", tvDayRide
        // keeps the whole value and the start time stays as it was. Pieces after the second are
        // ignored.
        if (value.contains("-")) {
            String[] separated = value.split("-");
            str_date = separated[0].trim();
            str_time = separated[1].trim();

            binding.tvDayRide.setText(str_date);
            binding.tvTimeStart.setText(str_time);
        }

        // The toolbar title shows the ride's unique key, which becomes visible when the header
        // collapses.
        binding.tvAbTitle.setText(modelRide.getUnique_key());

        binding.tvVehicleType.setText(modelRide.getType_of_vehicule());

        // Any euro sign is stripped, because the layout is expected to show the currency next to
        // the number.
        String price = String.valueOf(modelRide.getAmount());
        if (price.contains("€")) {
            String stringPrice = price.replace("€", "").trim();
            binding.tvPrice.setText(stringPrice);
        } else {
            binding.tvPrice.setText(price);
        }

        // A non-empty commission percentage is parsed as a double and applied to the amount
        // divided by 100. An amount of 80 at "15" gives 0.8 × 15 = 12, shown as "Commission 15%
        // (12€)". The "##.##" pattern keeps up to two decimals, for example 12.5.
        if (!modelRide.getCommissionamount().isEmpty()) {
            double commissionAmount = Double.parseDouble(modelRide.getCommissionamount());
            double commPrice = ((float) modelRide.getAmount() / 100);
            binding.ivLeble.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_rectangle_shape_yellow));
            binding.tvLeble.setText(String.format("COMMISSION %s%%", modelRide.getCommissionamount()));
            binding.tvCommissionPercent.setVisibility(View.VISIBLE);
            binding.tvPaypalEmail.setVisibility(View.VISIBLE);
            binding.tvCommissionPercent.setText("Commission " + modelRide.getCommissionamount() + "% (" + new DecimalFormat("##.##").format(commPrice * commissionAmount) + "" + "€" + ")");
            // The payment email line is shown only when an address is present, and hidden
            // otherwise.
            if (modelRide.getPaypalemail() != null && !modelRide.getPaypalemail().equals("")) {
                binding.tvPaypalEmail.setVisibility(View.VISIBLE);
                binding.tvPaypalEmail.setText("PayPal : " + modelRide.getPaypalemail());
            } else {
                binding.tvPaypalEmail.setVisibility(View.GONE);
            }
        } else {
            // An empty commission string switches to the green label and hides both the commission
            // line and the payment email line.
            binding.ivLeble.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_rectangle_shape_green));
            binding.tvLeble.setText("SANS COMMISSION");
            binding.tvCommissionPercent.setVisibility(View.GONE);
            binding.tvPaypalEmail.setVisibility(View.GONE);
        }


        // Each payment method badge is shown only when the ride accepts that method.
        if (modelRide.isPayment_cb()) {
            binding.tvPaymentCv.setVisibility(View.VISIBLE);
        } else {
            binding.tvPaymentCv.setVisibility(View.GONE);
        }

        if (modelRide.isPayment_on_board()) {
            binding.tvPaymentBoard.setVisibility(View.VISIBLE);
        } else {
            binding.tvPaymentBoard.setVisibility(View.GONE);
        }


        // An empty note hides both the note heading and its text. A non-empty note shows both.
        if (modelRide.getNote().isEmpty()) {
            binding.tvToTakeInFrontOfTheChurch.setVisibility(View.GONE);
            binding.tvNote.setVisibility(View.GONE);
        } else {
            binding.tvToTakeInFrontOfTheChurch.setText(modelRide.getNote());
            binding.tvToTakeInFrontOfTheChurch.setVisibility(View.VISIBLE);
            binding.tvNote.setVisibility(View.VISIBLE);
        }

        // Role 3 hides this button. Nothing here shows it again for other roles.
        if (modelUser.getRole() == 3) {
            binding.tvPointBtnSelf.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the middle layout with the creator's picture and name, the client name and number, the
     * reference and the creation date. Visibility calls here only hide views, so a view hidden by
     * one load stays hidden after later reloads.
     */
    private void setDefaultData() {
        Glide.with(mActivity)
                .load(modelRide.getCreator_user_data().getProfile_pic())
                .into(binding.ivContactUser);

        binding.tvContactName.setText(String.format("%s %s", modelRide.getCreator_user_data().getFirst_name(), modelRide.getCreator_user_data().getLast_name()));

        // Call icons are hidden when the matching phone is empty, so contactMenu is never opened
        // with an empty number from these icons.
        if (modelRide.getCreator_user_data().getPhone().isEmpty()) {
            binding.ivCallContact.setVisibility(View.GONE);
        }

        if (modelRide.getPhone().isEmpty()) {
            binding.ivCallClient.setVisibility(View.GONE);
        }
        // An empty client name hides the whole client block, including its call icon.
        if (modelRide.getLast_name_first_name().isEmpty()) {
            binding.tvHeadingClient.setVisibility(View.GONE);
            binding.viewClientBg.setVisibility(View.GONE);
            binding.tvClientName.setVisibility(View.GONE);
            binding.tvClientNumber.setVisibility(View.GONE);
            binding.ivCallClient.setVisibility(View.GONE);
        }

        binding.tvClientName.setText(modelRide.getLast_name_first_name());
        binding.tvClientNumber.setText(modelRide.getVahicle_number());
        binding.tvReference.setText("Référence : " + modelRide.getUnique_key());
        // Creation date is converted from "yyyy-MM-dd HH:mm:ss" to a day, full month name and year
        // format.
        binding.tvCreationDate.setText(String.format("Date de création : %s", ChangeDateFormat.getDateFormatFromOneToOther(modelRide.getCreate_date(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")));
    }

    /**
     * Fills the driver block on the self layout when the ride has a driver, then sets the
     * reference and creation date. It also wires the edit row, which onClick handles under
     * tv_modifier_ride.
     */
    private void setAcceptedDefaultData() {
        if (modelRide.getDriver_user_data() != null) {
            // Shown again when a reload finds a driver on a ride that was waiting.
            binding.tvHeadingDriverContact.setVisibility(View.VISIBLE);
            binding.viewDriverContact.setVisibility(View.VISIBLE);
            binding.ivDriverContactUser.setVisibility(View.VISIBLE);
            binding.tvDriverContactName.setVisibility(View.VISIBLE);
            binding.ivCallDriverContact.setVisibility(View.VISIBLE);
            binding.viewGapDriverContact.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(modelRide.getDriver_user_data().getProfile_pic())
                    .into(binding.ivDriverContactUser);

            binding.tvDriverContactName.setText(String.format("%s %s", modelRide.getDriver_user_data().getFirst_name(), modelRide.getDriver_user_data().getLast_name()));
        }
        binding.tvReferenceSelf.setText("Référence : " + modelRide.getUnique_key());
        binding.tvCreationDateSelf.setText(String.format("Date de création : %s", ChangeDateFormat.getDateFormatFromOneToOther(modelRide.getCreate_date(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")));
        binding.tvModifierRide.setOnClickListener(this);
    }

    /**
     * A waiting ride has no driver yet, so the whole driver contact block is hidden. Only the
     * creation date and the edit row are set.
     */
    private void setPublishedDefaultData() {
        binding.tvHeadingDriverContact.setVisibility(View.GONE);
        binding.viewDriverContact.setVisibility(View.GONE);
        binding.ivDriverContactUser.setVisibility(View.GONE);
        binding.tvDriverContactName.setVisibility(View.GONE);
        binding.ivCallDriverContact.setVisibility(View.GONE);
        binding.viewGapDriverContact.setVisibility(View.GONE);
        binding.tvCreationDateSelf.setText(String.format("Date de création : %s", ChangeDateFormat.getDateFormatFromOneToOther(modelRide.getCreate_date(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")));
        binding.tvModifierRide.setOnClickListener(this);
    }

    /**
     * Fills the history layout with the other party in the ride: the driver when the viewer
     * created the ride, otherwise the creator. The creator's user id is a string, so the viewer's
     * int id is converted first, with 17 becoming "17".
     */
    private void setCompletedDefaultData() {
        String userId = String.valueOf(new StorageUtil(mActivity).getUserInfo().getUser_id());

        if (modelRide.getCreator_user_data().getUser_id().equals(userId)) {
            // This branch reads the driver's data without a null check, so a ride created by the
            // viewer is expected to have a driver once it reaches this layout.
            Glide.with(mActivity)
                    .load(modelRide.getDriver_user_data().getProfile_pic())
                    .into(binding.ivHistoryDriverContactUser);

            binding.tvHistoryDriverContactName.setText(String.format("%s %s", modelRide.getDriver_user_data().getFirst_name(), modelRide.getDriver_user_data().getLast_name()));
        } else {
            Glide.with(mActivity)
                    .load(modelRide.getCreator_user_data().getProfile_pic())
                    .into(binding.ivHistoryDriverContactUser);

            binding.tvHistoryDriverContactName.setText(String.format("%s %s", modelRide.getCreator_user_data().getFirst_name(), modelRide.getCreator_user_data().getLast_name()));
        }

        binding.tvHistoryClientName.setText(modelRide.getLast_name_first_name());
        binding.tvHistoryClientNumber.setText(modelRide.getVahicle_number());
        // An empty client name hides the whole client block, as in setDefaultData.
        if (modelRide.getLast_name_first_name().isEmpty()) {
            binding.tvHistoryHeadingClient.setVisibility(View.GONE);
            binding.viewHistoryClientBg.setVisibility(View.GONE);
            binding.tvHistoryClientName.setVisibility(View.GONE);
            binding.tvHistoryClientNumber.setVisibility(View.GONE);
            binding.ivHistoryCallClient.setVisibility(View.GONE);
        }

        if (modelRide.getPhone().isEmpty()) {
            binding.ivHistoryCallClient.setVisibility(View.GONE);
        }
        binding.tvReferenceHistory.setText("Référence : " + modelRide.getUnique_key());
        binding.tvHistoryCreationDateSelf.setText(String.format("Date de création : %s", ChangeDateFormat.getDateFormatFromOneToOther(modelRide.getCreate_date(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")));

        // The pay-commission row appears only when the ride has commissions, the commission is
        // unpaid, and the viewer is the ride's driver. Every other case hides it.
        if (modelRide.isCommissions()) {
            if (!modelRide.isIs_commission_paid()) {
                if (modelRide.getDriver_id() == new StorageUtil(mActivity).getUserInfo().getUser_id()) {
                    binding.llHistoryCommissionPaid.setVisibility(View.VISIBLE);
                } else {
                    binding.llHistoryCommissionPaid.setVisibility(View.GONE);
                }
            } else {
                binding.llHistoryCommissionPaid.setVisibility(View.GONE);
            }
        } else {
            binding.llHistoryCommissionPaid.setVisibility(View.GONE);
        }

        // Wired on every load, because onClick routes this row to the same commission dialog as
        // llCommissionPaid.
        binding.llHistoryCommissionPaid.setOnClickListener(this);

        // Role 3 hides the whole contact block of the history layout.
        if (modelUser.getRole() == 3) {
            binding.tvHeadingHistoryContact.setVisibility(View.GONE);
            binding.viewHistoryDriverContact.setVisibility(View.GONE);
            binding.viewHistoryDriverContact.setVisibility(View.GONE);
            binding.ivHistoryDriverContactUser.setVisibility(View.GONE);
            binding.tvHistoryDriverContactName.setVisibility(View.GONE);
            binding.ivHistoryCallDriverContact.setVisibility(View.GONE);
            binding.viewHistoryGapDriverContact.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the status "completed" for the current ride. On success it shows the server message
     * and opens the published-rides screen with "from" = "done". This activity is not finished, so
     * it stays on the back stack.
     */
    private void completeRide() {
        if (!CheckInternetConection.isInternetConnection(this)) {
            DialogClasses.showDialogInternetAlert(this);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            JSONObject mainObj = new JSONObject();
            try {
                mainObj.put("user_id", new StorageUtil(mActivity).getUserInfo().getUser_id());
                mainObj.put("ride_id", modelRide.getId());
                // The status value is a fixed string. The server decides what happens next based
                // on it.
                mainObj.put("ride_status", "completed");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            MyApplication.getInstance().getAPIInterface().completeRide(RestService.requestBodyJsonObject(mainObj + "")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    try {
                        binding.progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            String strResponse = response.body().string();
                            JSONObject mainObj = new JSONObject(strResponse);

                            if (mainObj.getBoolean("success")) {
                                Snackbar.make(binding.constraintLayout, mainObj.getString("message") + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                                Intent intent = new Intent(mActivity, RidePublishedActivity.class);
                                intent.putExtra("from", "done");
                                startActivity(intent);
                            } else {
                                Snackbar.make(binding.constraintLayout, mainObj.getString("message") + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            }
                        } else {
                            Snackbar.make(binding.constraintLayout, response.message() + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }
            });
        }
    }

    /**
     * Sends the cancellation with its reason to one of two endpoints, chosen by whether the
     * signed-in user is the ride's user_id. On success it opens the main screen for the user's
     * role and closes this task's activities.
     */
    private void CancelRide(String message) {
        if (!CheckInternetConection.isInternetConnection(this)) {
            DialogClasses.showDialogInternetAlert(this);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            JSONObject mainObj = new JSONObject();
            try {
                mainObj.put("user_id", new StorageUtil(mActivity).getUserInfo().getUser_id());
                mainObj.put("ride_id", modelRide.getId());
                mainObj.put("reason", message);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Call<ResponseBody> responseBodyCall;
            // When the ride's user_id matches the signed-in user, the user cancel endpoint is
            // called. Any other viewer goes through the driver cancel endpoint.
            if (modelRide.getUser_id() == new StorageUtil(mActivity).getUserInfo().getUser_id()) {
                responseBodyCall = MyApplication.getInstance().getAPIInterface().cancel_ride_user(RestService.requestBodyJsonObject(mainObj + ""));
            } else {
                responseBodyCall = MyApplication.getInstance().getAPIInterface().cancel_ride_by_driver(RestService.requestBodyJsonObject(mainObj + ""));
            }

            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    try {
                        binding.progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            String strResponse = response.body().string();
                            JSONObject mainObj = new JSONObject(strResponse);

                            if (mainObj.getBoolean("success")) {
                                Snackbar.make(binding.constraintLayout, mainObj.getString("message") + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                                Intent intent;
                                if (modelUser.getRole() == 2) {
                                    intent = new Intent(mActivity, MainActivity.class);
                                } else {
                                    intent = new Intent(mActivity, MainBasicUserActivity.class);
                                }
                                // The main screen is started before finishAffinity, which closes
                                // this activity and those below it in the task, so back does not
                                // return to the cancelled ride.
                                startActivity(intent);
                                finishAffinity();
                            } else {
                                // When the server rejects the cancellation, its message is shown
                                // and the screen stays on the ride.
                                Snackbar.make(binding.constraintLayout, mainObj.getString("message") + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            }
                        } else {
                            Snackbar.make(binding.constraintLayout, response.message() + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }
            });
        }
    }
}

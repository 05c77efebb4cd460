/*
 * Shows a ride offer before the driver takes it, draws the route on a Google map, and lets the
 * driver accept the ride or report it. onCreate clears the fields, wires the clicks and sets up
 * the collapsing app bar. After a 200 ms delay it reads the ModelRide from the "data" extra, fills
 * the text views and asks for the map. onMapReady then requests directions, and the callback draws
 * the path and markers, writes the arrival time and fits the camera. The ride held in modelRide
 * feeds the map, both report dialogs and the accept call, which runs only when the stored user has
 * at least 3 points.
 */
package com.lorvera.opendrivers;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.opendrivers.api.RestService;
import com.lorvera.opendrivers.appController.MyApplication;
import com.lorvera.opendrivers.common_web_services.CommonWebServices;
import com.lorvera.opendrivers.databinding.ActivityBefourAcceptBinding;
import com.lorvera.opendrivers.model.ModelRide;
import com.lorvera.opendrivers.staticmethod.ChangeDateFormat;
import com.lorvera.opendrivers.staticmethod.CheckInternetConection;
import com.lorvera.opendrivers.staticmethod.ContactUs;
import com.lorvera.opendrivers.staticmethod.CustomTypefaceSpan;
import com.lorvera.opendrivers.staticmethod.DialogClasses;
import com.lorvera.opendrivers.storage.StorageUtil;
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
import com.google.maps.DirectionsApi;
import com.google.maps.DirectionsApiRequest;
import com.google.maps.android.PolyUtil;
import com.google.maps.errors.ApiException;
import com.google.maps.model.DirectionsLeg;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.DirectionsStep;
import com.google.maps.model.Duration;
import com.google.maps.model.EncodedPolyline;
import com.google.maps.model.TravelMode;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the four tappable views and as the map-ready callback for the
 * map fragment.
 */
public class RideDetailsBeforeAcceptActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {
    ActivityBefourAcceptBinding binding;
    /**
     * Set only inside the delayed runnable in onCreate; the map drawing, reports and accept call
     * all read it, so they must run after that runnable.
     */
    private ModelRide modelRide;
    /**
     * Shared by ReportRideDialog and ReportBugDialog, so opening either one first dismisses
     * whichever report dialog is still showing.
     */
    private AlertDialog alertDialogReport;
    private float expandedScale;
    private float collapsedScale;

    /**
     * Index 0, used to pick the first route and its first leg from a directions result.
     */
    private static final int overview = 0;
    //*alerts
    private AlertDialog alertDialogCancelRide;


    /**
     * Order matters here: the layout is bound before any binding field is touched, and setDataUi
     * clears the texts before the delayed runnable fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_befour_accept);
        // requireNonNull turns a missing action bar into a NullPointerException, which the empty
        // catch swallows, so the screen works with or without one.
        try {
            Objects.requireNonNull(getSupportActionBar()).hide();
        } catch (NullPointerException e) {
        }
        setDataUi();

        // The title starts hidden; the offset listener shows it only while the app bar is fully
        // collapsed.
        binding.tvAbTitle.setVisibility(View.GONE);


        // Screen density, used below to turn dp into pixels with the usual rounding.
        final float scale = getResources().getDisplayMetrics().density;
        binding.collapsingToolbarAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // True while the collapsed look is applied; it stops the expanded styling from being
            // re-applied on every scroll step.
            boolean isShow = true;
            // Minus one means the range has not been read yet; it is read on the first callback,
            // once the layout has a size.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 (expanded) down to minus the range, so the sum is 0
                // only when fully collapsed: with a range of 600, an offset of -600 gives 0.
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                    binding.ivBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_back));
                    binding.ivMore.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_more));
                    // At density 2.0 this gives (int)(30 + 0.5) = 30 px.
                    int padding_15dp = (int) (15 * scale + 0.5f);
                    binding.ivBack.setPadding(padding_15dp, padding_15dp, padding_15dp, padding_15dp);
                    binding.ivMore.setPadding(padding_15dp, padding_15dp, padding_15dp, padding_15dp);
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.tvAbTitle.setVisibility(View.VISIBLE);
                    binding.vTop.setVisibility(View.GONE);
                    binding.ivTag.setVisibility(View.GONE);


                } else if (isShow) {
                    // Reached on the first offset that is not fully collapsed after the collapsed
                    // look was set, and once at start because isShow begins true; it restores the
                    // round icons, 5 dp padding and a transparent toolbar.
                    isShow = false;
                    binding.ivBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_back_round));
                    binding.ivMore.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_more_round));
                    int padding_5dp = (int) (5 * scale + 0.5f);
                    binding.ivBack.setPadding(padding_5dp, padding_5dp, padding_5dp, padding_5dp);
                    binding.ivMore.setPadding(padding_5dp, padding_5dp, padding_5dp, padding_5dp);
                    binding.toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    binding.tvAbTitle.setVisibility(View.GONE);
                    binding.vTop.setVisibility(View.VISIBLE);

                    binding.ivTag.setVisibility(View.VISIBLE);

                }
            }
        });
        // A new behavior whose drag callback returns false stops the app bar from being dragged
        // directly by touches on it.
        CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) binding.collapsingToolbarAppbarlayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return false;
            }
        });
        p.setBehavior(behavior);

        // The ride must be assigned and shown before getMapAsync, because onMapReady reads
        // modelRide's coordinates when it starts drawing.
        new Handler().postDelayed(() -> {
            if (getIntent().hasExtra("data")) {
                modelRide = getIntent().getParcelableExtra("data");
                setDefaultData();
            }
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);

        }, 200);
        //map
        binding.header.measure(0, 0);
        int intHeight = binding.header.getMeasuredHeight();

        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;

        // The app bar takes the screen height minus the header and 40 px, with a floor of 300 px:
        // a 1920 px screen and a 600 px header give 1280, while a 1700 px header gives 180, so 300
        // is used.
        int resultHeight = height - (intHeight + 40);
        CoordinatorLayout.LayoutParams clParams = (CoordinatorLayout.LayoutParams) binding.collapsingToolbarAppbarlayout.getLayoutParams();
        if (resultHeight < 300) {
            clParams.height = 300;
        } else {
            clParams.height = resultHeight;
        }

        //end map
    }

    /**
     * Looks up the system dimension by name; getIdentifier returns 0 when it is absent, which maps
     * to a height of 0.
     */
    private int getNavigationBarHeight() {
        Resources resources = mActivity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Only the compass is turned off; other map controls keep their defaults apart from zoom
     * controls, which drawWork disables.
     */
    private void setupGoogleMapScreenSettings(GoogleMap mMap) {
        UiSettings mUiSettings = mMap.getUiSettings();
        mUiSettings.setCompassEnabled(false);

    }

    /**
     * Draws route 0's coarse overview polyline, 10 px wide, rather than the step-by-step path
     * built in drawWork.
     */
    private void addPolyline(DirectionsResult results, GoogleMap mMap) {
        List<LatLng> decodedPath = PolyUtil.decode(results.routes[overview].overviewPolyline.getEncodedPath());
        mMap.addPolyline(new PolylineOptions().width(10).color(getResources().getColor(R.color.color_polyline)).addAll(decodedPath));
    }

    /**
     * Fits the camera to the ride's own source and destination coordinates, not the route; padding
     * is 10% of the screen width, so 108 px on a 1080 px wide screen.
     */
    private void positionCamera(DirectionsRoute route, GoogleMap mMap) {
        LatLng origin = new LatLng(Double.parseDouble(modelRide.getSource_lat()), Double.parseDouble(modelRide.getSource_lng()));
        LatLng destination = new LatLng(Double.parseDouble(modelRide.getDestination_lat()), Double.parseDouble(modelRide.getDestination_lng()));
        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
        latLngBuilder.include(origin);
        latLngBuilder.include(destination);
        LatLngBounds bounds = latLngBuilder.build();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, screenHeight, (int) (screenWidth * 0.10)));
    }

    /**
     * Puts a blue marker at the start and a red one at the end of the first leg of the first
     * route; both carry the same time-and-distance snippet.
     */
    private void addMarkersToMap(DirectionsResult results, GoogleMap mMap) {
        Log.e("arrivalTime:-", "" + results.routes[overview].legs[overview].arrivalTime);
        Log.e("departureTime:-", "" + results.routes[overview].legs[overview].durationInTraffic);
        Log.e("duration:-", "" + results.routes[overview].legs[overview].duration);

        mMap.addMarker(new MarkerOptions().position(new LatLng(results.routes[overview].legs[overview].startLocation.lat, results.routes[overview].legs[overview].startLocation.lng)).snippet(getEndLocationTitle(results)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
        mMap.addMarker(new MarkerOptions().position(new LatLng(results.routes[overview].legs[overview].endLocation.lat, results.routes[overview].legs[overview].endLocation.lng)).snippet(getEndLocationTitle(results)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    }

    /**
     * Joins the leg's readable duration and distance, for example "Time :25 mins Distance :18 km".
     */
    private String getEndLocationTitle(DirectionsResult results) {
        return "Time :" + results.routes[overview].legs[overview].duration.humanReadable + " Distance :" + results.routes[overview].legs[overview].distance.humanReadable;
    }

    //draw path of two latlng

    public void drawWork(GoogleMap mMap) {
        // Origin and destination are sent as "lat,lng" text built from the ride's fields; drawing
        // happens in the callback, and any Throwable there hides the progress bar.
        DirectionsApiRequest apiRequest = DirectionsApi.getDirections(getGeoContext(), modelRide.getSource_lat() + "," + modelRide.getSource_lng(),
                modelRide.getDestination_lat() + "," + modelRide.getDestination_lng());
        // A failed request draws with no answer.
        requestDirections(apiRequest, res -> {
            try {
                drawWork(mMap, res);
            } catch (Throwable e) {
                binding.progressBar.setVisibility(View.GONE);
                e.printStackTrace();
            }
        });
    }

    /**
     * Gathers the route's points step by step so the drawn line follows the roads more closely
     * than the overview polyline. Any exception in the collection hides the progress bar and skips
     * the remaining points, but the camera is still moved below.
     */
    private void drawWork(GoogleMap mMap, DirectionsResult res) {
        List<LatLng> decodedPath = new ArrayList<>();
        try {
            // Markers and points come from the first route only; a result with no routes leaves
            // decodedPath empty, so no line is drawn.
            if (res.routes != null && res.routes.length > 0) {
                addMarkersToMap(res, mMap);
                DirectionsRoute route = res.routes[0];
                if (route.legs != null) {
                    // This loop counter shadows the class constant of the same name, so here it is
                    // the leg index.
                    for (int overview = 0; overview < route.legs.length; overview++) {
                        DirectionsLeg leg = route.legs[overview];
                        // The arrival time is the journey start plus the first leg's duration: a
                        // start of 14:20:00 and a 1500 s leg give 14:45. A journey date that does
                        // not match "yyyy-MM-dd HH:mm:ss" throws here, before any point is
                        // collected.
                        if (overview == 0) {
                            Duration duration_total = leg.duration;
                            Log.e("humanReadable:-", "" + duration_total.inSeconds);
                            SimpleDateFormat formatterr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            Date formatDateTime = formatterr.parse(modelRide.getDate_of_journey());
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(formatDateTime);
                            cal.add(Calendar.SECOND, (int) duration_total.inSeconds);
                            Date time = cal.getTime();
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                            System.out.println(sdf.format(cal.getTime()));

                            Log.e("timeeee:-", "" + sdf.format(cal.getTime()));
                            binding.tvTimeDestination.setText(sdf.format(cal.getTime()));
                        }
                        if (leg.steps != null) {
                            for (int i = 0; i < leg.steps.length; i++) {
                                DirectionsStep step = leg.steps[i];
                                // A step with nested steps contributes only its sub-steps'
                                // polylines; its own polyline is used only when it has none, so no
                                // segment is drawn twice.
                                if (step.steps != null && step.steps.length > 0) {
                                    for (int k = 0; k < step.steps.length; k++) {
                                        DirectionsStep step1 = step.steps[k];
                                        EncodedPolyline points1 = step1.polyline;
                                        if (points1 != null) {
                                            //Decode polyline and add points to list of route coordinates
                                            List<com.google.maps.model.LatLng> coords1 = points1.decodePath();
                                            for (com.google.maps.model.LatLng coord1 : coords1) {
                                                decodedPath.add(new LatLng(coord1.lat, coord1.lng));
                                            }
                                        }
                                    }
                                } else {
                                    EncodedPolyline points = step.polyline;
                                    if (points != null) {
                                        //Decode polyline and add points to list of route coordinates
                                        List<com.google.maps.model.LatLng> coords = points.decodePath();
                                        for (com.google.maps.model.LatLng coord : coords) {
                                            decodedPath.add(new LatLng(coord.lat, coord.lng));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // TAG is taken from the parent class; the message is wrapped in String.valueOf so a
            // null message still logs as "null".
            Log.e(TAG, String.valueOf(ex.getLocalizedMessage()));
            binding.progressBar.setVisibility(View.GONE);
        }

        // An empty list would add an empty polyline, so the line is added only when at least one
        // point was decoded.
        if (decodedPath.size() > 0) {
            mMap.addPolyline(new PolylineOptions().addAll(decodedPath).color(getResources().getColor(R.color.color_polyline)).width(10));
        }
        //draw polyline end
        mMap.getUiSettings().setZoomControlsEnabled(false);
        LatLng source = new LatLng(Double.parseDouble(modelRide.getSource_lat()), Double.parseDouble(modelRide.getSource_lng()));
        LatLng dest = new LatLng(Double.parseDouble(modelRide.getDestination_lat()), Double.parseDouble(modelRide.getDestination_lng()));
        LatLngBounds.Builder builder1 = new LatLngBounds.Builder();
        builder1.include(source);
        builder1.include(dest);
        LatLngBounds bounds1 = builder1.build();
        // The bounds are fitted into a box as wide as the screen and as high as the screen minus
        // the header and 100 px, with 10% of the width as padding; this form of newLatLngBounds
        // works before the map view has its own size.
        int intHeight = binding.header.getMeasuredHeight();
        int width1 = getResources().getDisplayMetrics().widthPixels;
        int height1 = getResources().getDisplayMetrics().heightPixels;
        int resultHeight1 = height1 - (intHeight + 100);
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds1, width1, resultHeight1, (int) (width1 * 0.10)));
        binding.progressBar.setVisibility(View.GONE);

    }
    //end draw path

    @Override
    public void onMapReady(GoogleMap mMap) {
        // The progress bar shown here is hidden at the end of drawing, in its catch, or in the
        // Throwable catches of drawWork and below. One of them runs whichever way drawing ends,
        // including a coordinate that fails Double.parseDouble.
        binding.progressBar.setVisibility(View.VISIBLE);
        setupGoogleMapScreenSettings(mMap);
        try {
            drawWork(mMap);
        } catch (Throwable e) {
            binding.progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }

    /**
     * await blocks the calling thread until Google answers; with alternatives on, several routes
     * may come back. API, interruption and I/O errors are printed and turn into a null result.
     */
    private DirectionsResult getDirectionsDetails(String origin, String destination, TravelMode mode) {
        DateTime now = new DateTime();
        try {
            return DirectionsApi.newRequest(getGeoContext()).mode(mode).origin(origin).destination(destination).departureTime(now).alternatives(true).await();
        } catch (ApiException | InterruptedException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills every detail view from modelRide. The addresses are marked selected so their text
     * views can scroll long text.
     */
    private void setDefaultData() {
        binding.tvFirstAddress.setSelected(true);
        binding.tvSecondAddress.setSelected(true);
        binding.tvFirstAddress.setText(modelRide.getSource_city());
        binding.tvSecondAddress.setText(modelRide.getDestination_city());
        binding.tvSubFirstAddress.setText(modelRide.getSource_address());
        binding.tvSubSecondAddress.setText(modelRide.getDestination_address());
        // The formatted journey date is computed three times; the last copy is split to fill the
        // day and start-time fields.
        binding.tvDateTimeField.setText(ChangeDateFormat.convertDayDate(modelRide.getDate_of_journey(), mActivity));

        binding.tvAbTitle.setText(modelRide.getUnique_key());

        binding.tvDayRide.setText(ChangeDateFormat.convertDayDate(modelRide.getDate_of_journey(), mActivity));

        String newone = ChangeDateFormat.convertDayDate(modelRide.getDate_of_journey(), mActivity);
        // A text such as "Lundi 12 - 14:20" becomes day "Lundi 12" and start "14:20"; without a
        // dash the day view keeps the whole text and the start time stays empty from setDataUi.
        if (newone.contains("-")) {
            String a[] = newone.split("-");

            binding.tvDayRide.setText(a[0].trim());
            binding.tvTimeStart.setText(a[1].trim());
        }
        binding.tvVehicleType.setText(modelRide.getType_of_vehicule());
        // Any euro sign in the amount text is stripped so the view shows the number alone.
        String strAmount = String.valueOf(modelRide.getAmount());
        if (strAmount.contains("€")) {
            String price = strAmount.replace("€", "").trim();
            binding.tvPrice.setText(price);
        } else {
            binding.tvPrice.setText(strAmount);
        }
        binding.tvPaypalEmail.setVisibility(View.GONE);
        // An empty commission string means no commission and shows the green label. Otherwise the
        // fee is amount / 100 × rate: an amount of 40 and a rate of "15" give 0.4 × 15 = 6, shown
        // as "Commission 15% (6€)"; "##.##" keeps at most two decimals, so 6.754 becomes 6.75.
        if (!modelRide.getCommissionamount().isEmpty()) {
            double commission_amount = Double.parseDouble(modelRide.getCommissionamount());
            double amount_com_a = modelRide.getAmount() / (float) (100.0);
            double commission_amt = amount_com_a * commission_amount;
            binding.ivLeble.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_rectangle_shape_yellow));
            binding.tvLeble.setText(String.format("COMMISSION %s%%", modelRide.getCommissionamount()));
            binding.tvCommissionPercent.setVisibility(View.VISIBLE);
            binding.tvCommissionPercent.setText("Commission " + modelRide.getCommissionamount() + "% ("
                    + new DecimalFormat("##.##").format(commission_amt) + "€)");
        } else {
            binding.ivLeble.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_rectangle_shape_green));
            binding.tvLeble.setText("SANS COMMISSION");
            binding.tvCommissionPercent.setVisibility(View.GONE);
        }
//        payment

        if (modelRide.isPayment_cb()) {
            // Each payment method view is shown only when the ride allows that method; both can be
            // visible at once.
            binding.tvPaymentCv.setVisibility(View.VISIBLE);
        } else {
            binding.tvPaymentCv.setVisibility(View.GONE);
        }

        if (modelRide.isPayment_on_board()) {
            binding.tvPaymentBoard.setVisibility(View.VISIBLE);
        } else {
            binding.tvPaymentBoard.setVisibility(View.GONE);
        }

        //        payment end
        binding.tvToTakeInFrontOfTheChurch.setText(modelRide.getNote());
        // An empty note hides both the note text and its heading.
        if (modelRide.getNote().isEmpty()) {
            binding.tvToTakeInFrontOfTheChurch.setVisibility(View.GONE);
            binding.tvNote.setVisibility(View.GONE);
        }
        binding.tvReference.setText("Référence : " + modelRide.getUnique_key());
        // The creation date is converted from "yyyy-MM-dd HH:mm:ss" to day, full month name and
        // year.
        binding.tvCreationDate.setText(String.format("Date de création : %s",
                ChangeDateFormat.getDateFormatFromOneToOther(modelRide.getCreate_date(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")));
    }

    //get time dstination
    public void destinationTimeSet() {
        // Parses the journey date in the same pattern as drawWork and reads its hour, minute and
        // second; a parse failure is only printed.
        SimpleDateFormat formatterr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date;
        try {
            date = formatterr.parse(modelRide.getDate_of_journey());
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minutes = cal.get(Calendar.MINUTE);
            int seconds = cal.get(Calendar.SECOND);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    //end get time dstination

    private void setDataUi() {
        // Runs before the ride arrives so no placeholder text from the layout shows during the 200
        // ms delay; it also wires the four tappable views to onClick.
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
        binding.ivBack.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.llAccepter.setOnClickListener(this);
        binding.llReportAProblem.setOnClickListener(this);

        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: back closes the screen, more opens the first popup, accept checks
        // points first, and report opens the problem dialog.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                sideMenuCopy(v);
                break;
            case R.id.ll_accepter:
                StorageUtil storageUtil = new StorageUtil(mActivity);
                // Accepting needs at least 3 points: a user with 2 sees the no-points dialog, one
                // with 3 goes on to the server call.
                if (storageUtil.getUserInfo().getPoint() < 3) {
                    dialogDontHavePoint();
                } else {
                    acceptRide();
                }
                break;
            case R.id.ll_report_a_problem:
                ReportBugDialog();
                break;

        }
    }

    /**
     * Shows the first popup with a single report entry; choosing it opens the second popup at the
     * same anchor view.
     */
    private void sideMenuCopy(View v) {
        PopupMenu popup = new PopupMenu(mActivity, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_ride_detail, popup.getMenu());
        popup.show();
        Typeface myTypeface = ResourcesCompat.getFont(mActivity, R.font.sf_pro_display_regular);

        MenuItem tools = popup.getMenu().findItem(R.id.menu_report_race);
        SpannableString spanString = new SpannableString(tools.getTitle().toString());
        spanString.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_negative)), 0, spanString.length(), 0);
        // The color spans the whole title, while the typeface covers its first 18 characters.
        spanString.setSpan(new CustomTypefaceSpan("", myTypeface), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tools.setTitle(spanString);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_report_race) {
                sideMenuSecond(v);
            }
            return false;
        });
    }

    /**
     * Asks for a reason before reporting the ride. Confirm closes the dialog first, then sends the
     * trimmed text with the ride id, or shows a toast when the text is blank.
     */
    public void ReportRideDialog() {
        // Only one report dialog is kept in the shared field, so any one still on screen is closed
        // before a new one replaces it.
        if (alertDialogReport != null && alertDialogReport.isShowing()) {
            alertDialogReport.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.custom_report_layout, null);
        final EditText editText = view.findViewById(R.id.edt_text);
        editText.setHint(getString(R.string.hint_report_ride));
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getResources().getString(R.string.txt_to_report_ride));
        builder.setView(view);
        builder.setMessage(getResources().getString(R.string.report_dialog_msg))
                .setPositiveButton(getString(R.string.btn_to_confirm),
                        (dialog, id) -> {
                            dialog.cancel();
                            if (!editText.getText().toString().trim().isEmpty()) {
                                new CommonWebServices().rideReport(mActivity, binding.constraintLayout, binding.progressBar,
                                        editText.getText().toString().trim(),
                                        String.valueOf(modelRide.getId()));
                            } else
                                Toast.makeText(mActivity, "S'il vous plaît entrer la raison d'annulation.", Toast.LENGTH_SHORT).show();
                        })
                .setNegativeButton(getString(R.string.btn_cancel),
                        (dialog, id) -> dialog.cancel());
        // Create the AlertDialog object
        alertDialogReport = builder.create();
        alertDialogReport.show();
        // The buttons are styled after show because getButton returns them only once the dialog
        // has been created.
        Typeface myBoldFonts = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_medium);
        Typeface myNormalFonts = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_regular);
        Button positiveButton = alertDialogReport.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.btn_action_negative));
        positiveButton.setTypeface(myBoldFonts);
        Button nagetiveButton = alertDialogReport.getButton(AlertDialog.BUTTON_NEGATIVE);
        nagetiveButton.setTextColor(getResources().getColor(R.color.color_option_menu));
        nagetiveButton.setTypeface(myNormalFonts);
    }

    /**
     * Offered when the user has too few points: the positive button opens the premium dialog to
     * buy points, and the negative one also closes this screen.
     */
    public void dialogDontHavePoint() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getResources().getString(R.string.txt_you_have_no_more_point));
        builder.setMessage(getResources().getString(R.string.report_msg_no_have_point))
                .setPositiveButton(getString(R.string.btn_buy_point),
                        (dialog, id) -> {
                            dialog.cancel();
                            new DialogClasses().dialogPremium(mActivity);
                        })
                .setNegativeButton(getString(R.string.btn_back_home),
                        (dialog, id) -> {
                            dialog.cancel();
                            finish();
                        });
        // Create the AlertDialog object
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Typeface myBoldFonts = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_medium);
        Typeface myNormalFonts = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_regular);
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.color_option_menu));
        positiveButton.setTypeface(myBoldFonts);
        Button nagetiveButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        nagetiveButton.setTextColor(getResources().getColor(R.color.color_option_menu));
        nagetiveButton.setTypeface(myNormalFonts);
    }

    /**
     * Second popup with three report choices, each given the positive color and the regular
     * typeface over its first 23, 15 or 13 characters.
     */
    private void sideMenuSecond(View v) {
        PopupMenu popup = new PopupMenu(mActivity, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_ride_detail_before_accept_ride, popup.getMenu());
        popup.show();
        Typeface myTypeface = ResourcesCompat.getFont(mActivity, R.font.sf_pro_display_regular);

        MenuItem priceNotNormal = popup.getMenu().findItem(R.id.menu_price_not_normal);
        SpannableString spanStringPriceNotNormal = new SpannableString(priceNotNormal.getTitle().toString());
        spanStringPriceNotNormal.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, spanStringPriceNotNormal.length(), 0);
        spanStringPriceNotNormal.setSpan(new CustomTypefaceSpan("", myTypeface), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceNotNormal.setTitle(spanStringPriceNotNormal);

        MenuItem needHelp = popup.getMenu().findItem(R.id.menu_need_help);
        SpannableString spanStringNeedHelp = new SpannableString(needHelp.getTitle().toString());
        spanStringNeedHelp.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, spanStringNeedHelp.length(), 0);
        spanStringNeedHelp.setSpan(new CustomTypefaceSpan("", myTypeface), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        needHelp.setTitle(spanStringNeedHelp);

        MenuItem otherReason = popup.getMenu().findItem(R.id.menu_other_reason);
        SpannableString spanStringOtherReason = new SpannableString(otherReason.getTitle().toString());
        spanStringOtherReason.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.btn_action_positive)), 0, spanStringOtherReason.length(), 0);
        spanStringOtherReason.setSpan(new CustomTypefaceSpan("", myTypeface), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        otherReason.setTitle(spanStringOtherReason);
        // Need help opens an email draft with a fixed subject and body, other reason opens the
        // free-text dialog, and price not normal sends a fixed report text straight away with no
        // dialog.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_need_help:
                    new ContactUs().contactUsEmailIntent(mActivity, new String[]{"contact@company.example"}, mActivity.getResources().getString(R.string.txt_email_subject_report), "Merci d'indiquer vos coordonnées (nom et numéro de téléphone) afin que nous puissions vous recontacter si besoin.");
                    break;
                case R.id.menu_other_reason:
                    ReportBugDialog();
                    break;
                case R.id.menu_price_not_normal:
                    new CommonWebServices().rideReport(mActivity, binding.constraintLayout, binding.progressBar,
                            "Prix proposé incohérent", String.valueOf(modelRide.getId()));
                    break;
            }
            return false;
        });
    }

    /**
     * Same shape as ReportRideDialog, but with the problem title and hint, and the report is sent
     * before the dialog is cancelled.
     */
    public void ReportBugDialog() {
        if (alertDialogReport != null && alertDialogReport.isShowing()) {
            alertDialogReport.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.custom_report_layout, null);
        final EditText editText = view.findViewById(R.id.edt_text);
        editText.setHint(getString(R.string.hint_report_message));
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getResources().getString(R.string.txt_to_report_problem));
        builder.setView(view);
        builder.setMessage(getResources().getString(R.string.report_dialog_msg))
                .setPositiveButton(getString(R.string.btn_to_confirm),
                        (dialog, id) -> {
                            // A blank reason sends nothing and shows a toast asking for one.
                            if (!editText.getText().toString().trim().isEmpty()) {
                                new CommonWebServices().rideReport(mActivity, binding.constraintLayout, binding.progressBar,
                                        editText.getText().toString().trim(), String.valueOf(modelRide.getId()));
                                dialog.cancel();
                            } else
                                Toast.makeText(mActivity, "S'il vous plaît entrer la raison d'annulation.", Toast.LENGTH_SHORT).show();
                        })
                .setNegativeButton(getString(R.string.btn_cancel),
                        (dialog, id) -> dialog.cancel());
        // Create the AlertDialog object
        alertDialogReport = builder.create();
        alertDialogReport.show();
        Typeface myBoldFonts = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_medium);
        Typeface myNormalFonts = ResourcesCompat.getFont(mActivity, R.font.helvetica_neue_regular);
        Button positiveButton = alertDialogReport.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.btn_action_negative));
        positiveButton.setTypeface(myBoldFonts);
        Button nagetiveButton = alertDialogReport.getButton(AlertDialog.BUTTON_NEGATIVE);
        nagetiveButton.setTextColor(getResources().getColor(R.color.color_option_menu));
        nagetiveButton.setTypeface(myNormalFonts);
    }

    // accept ride
    private void acceptRide() {
        // With no connection an alert is shown and nothing is sent; the progress bar is shown only
        // once the request is about to go out.
        if (!CheckInternetConection.isInternetConnection(this)) {
            DialogClasses.showDialogInternetAlert(this);
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // The body carries the stored user's id and the ride id; a JSONException is only printed,
        // and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", new StorageUtil(mActivity).getUserInfo().getUser_id());
            jsonObject.put("ride_id", modelRide.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Retrofit's enqueue runs the call in the background and delivers the response or failure
        // on the main thread, which makes it fine to touch the views in these callbacks.
        MyApplication.getInstance().getAPIInterface().accept_ride(RestService.requestBodyJsonObject("" + jsonObject)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    binding.progressBar.setVisibility(View.GONE);
                    // An HTTP success can still carry success false in its JSON; both JSON
                    // outcomes show the server's message.
                    if (response.isSuccessful()) {
                        String resp = response.body().string();
                        JSONObject jObject = new JSONObject(resp);
                        boolean success = jObject.getBoolean("success");
                        // On success the ride id is passed to the full details screen and this one
                        // is finished so back does not return to the offer.
                        if (success) {
                            Snackbar snackBar = Snackbar.make(binding.constraintLayout, "" + jObject.getString("message"), Snackbar.LENGTH_LONG);
                            snackBar.setActionTextColor(Color.WHITE);
                            snackBar.show();
                            Intent intent = new Intent(mActivity, RideDetailsActivity.class);
                            intent.putExtra("ride_id", modelRide.getId());
                            Log.e("ride_idride_id:-", "" + modelRide.getId());
                            startActivity(intent);
                            finish();
                        } else {
                            Snackbar snackBar = Snackbar.make(binding.constraintLayout, "" + jObject.getString("message"), Snackbar.LENGTH_LONG);
                            snackBar.setActionTextColor(Color.WHITE);
                            snackBar.show();
                        }
                    } else {
                        // For a non-2xx status, the HTTP reason phrase is shown instead of a
                        // server message.
                        Snackbar snackBar = Snackbar.make(binding.constraintLayout, "" + response.message(), Snackbar.LENGTH_LONG);
                        snackBar.setActionTextColor(Color.WHITE);
                        snackBar.show();
                    }
                } catch (Exception e) {
                    // A null body, unreadable JSON or a missing "success" or "message" key all end
                    // here with the generic error text.
                    e.printStackTrace();
                    Snackbar snackBar = Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG);
                    snackBar.setActionTextColor(Color.WHITE);
                    snackBar.show();
                }
            }

            // Network failures and other errors before a response only hide the progress bar and
            // show the generic error.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Snackbar snackBar = Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG);
                snackBar.setActionTextColor(Color.WHITE);
                snackBar.show();
            }
        });
    }
}

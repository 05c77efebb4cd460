/*
 * Second step of creating or editing a ride: it takes the route and date from the launching
 * intent, lets the user pick a vehicle class, a price in euros and payment options, and sends the
 * ride to the server. onCreate runs setDataUi first, which makes a fresh ModelRide and sets
 * defaults. When a model_ride extra is present, onCreate then replaces that model and switches to
 * edit mode before copying the route fields into it. The bottom bar opens NewRideStepThreeActivity
 * with the model, and onActivityResult takes back the model that screen fills with contact and
 * commission details. Publishing runs validationData, then createRide, which builds a JSON body
 * from the model plus this screen's vehicle, price and switches, and calls booking_update in edit
 * mode or ride_book otherwise.
 */
package com.lorvera.opendrivers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.opendrivers.api.RestService;
import com.lorvera.opendrivers.appController.MyApplication;
import com.lorvera.opendrivers.custom.StatusBarWork;
import com.lorvera.opendrivers.databinding.ActivityNewRideTwoBinding;
import com.lorvera.opendrivers.model.ModelRide;
import com.lorvera.opendrivers.model.ModelUser;
import com.lorvera.opendrivers.staticmethod.CheckInternetConection;
import com.lorvera.opendrivers.staticmethod.ContactUs;
import com.lorvera.opendrivers.staticmethod.DialogClasses;
import com.lorvera.opendrivers.staticmethod.HideKeyboard;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each clickable view set up in setDataUi routes to onClick below through this listener.
 */
public class NewRideStepSecondActivity extends BaseActivity implements View.OnClickListener {
    ActivityNewRideTwoBinding binding;
    private ModelUser modelUser;
    private ModelRide modelRide;
    /**
     * Last text read from the price field by its TextWatcher, kept so the euro sign can be
     * re-added around edits.
     */
    private String current = "";
    private String str_source_address = "";
    private String str_source_city = "";
    private String str_destination_address = "";
    private String str_destination_city = "";
    private String str_date_time = "";
    private String str_selected_vahicle = "";
    /**
     * Whole-euro price parsed in validationData; createRide sends it as a string, so it must be
     * set before that call.
     */
    private int price = 0;


    private LatLng source_latLng;
    private LatLng destination_latLng;

    /**
     * True only when a model_ride extra was received; it picks the screen titles, the update
     * endpoint and the ride_id field.
     */
    private boolean isEdit;
    /**
     * Request code that tells onActivityResult the result came from NewRideStepThreeActivity.
     */
    private static final int THIRD_2_SECOND = 201;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_ride_two);
        modelUser = new StorageUtil(mActivity).getUserInfo();
        // Must run before the intent is read: it creates the ModelRide that the route setters
        // below write into, and sets the defaults that setDefaultEditData later overrides.
        setDataUi();
        isEdit = false;
        new StatusBarWork(mActivity).statusBarTransparent();

        HideKeyboard.setupUI(binding.constraintLayout, mActivity);

        // Route data is read only when a source address was passed; without it the model keeps the
        // empty fields of a new ModelRide.
        if (getIntent().hasExtra("source_address")) {
            str_source_address = getIntent().getStringExtra("source_address");
            str_source_city = getIntent().getStringExtra("source_city");
            str_destination_address = getIntent().getStringExtra("destination_address");
            str_destination_city = getIntent().getStringExtra("destination_city");
            str_date_time = getIntent().getStringExtra("date_time");
            source_latLng = Objects.requireNonNull(getIntent().getExtras()).getParcelable("source_latLng");
            destination_latLng = getIntent().getExtras().getParcelable("destination_latLng");

            binding.includeLayout.tvFirstAddress.setText(str_source_city);
            binding.includeLayout.tvSecondAddress.setText(str_destination_city);
            binding.includeLayout.toolbarTitle.setText("Nouvelle course");

            if (getIntent().hasExtra("model_ride")) {
                binding.includeLayout.toolbarTitle.setText("Modifier une course");
                isEdit = true;
                // The parcel replaces the fresh model from setDataUi, so the edited ride keeps its
                // id, amount and step-three details.
                modelRide = getIntent().getParcelableExtra("model_ride");
                setDefaultEditData();
            }

            // The route from this intent overwrites whatever the edited model held, so a changed
            // route from step one wins.
            modelRide.setSource_address(str_source_address);
            modelRide.setSource_city(str_source_city);
            modelRide.setDestination_address(str_destination_address);
            modelRide.setDestination_city(str_destination_city);
            modelRide.setDate_of_journey(str_date_time);
            // Coordinates are stored as strings, e.g. a latitude of 48.85 becomes "48.85" in the
            // model and in the JSON body.
            modelRide.setSource_lat(String.valueOf(source_latLng.latitude));
            modelRide.setSource_lng(String.valueOf(source_latLng.longitude));
            modelRide.setDestination_lat(String.valueOf(destination_latLng.latitude));
            modelRide.setDestination_lng(String.valueOf(destination_latLng.longitude));
        }

        // Registered after the defaults and the edit data are applied, which is why those places
        // also set str_selected_vahicle by hand; an id outside the three tabs leaves it unchanged.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tab_eco:
                    str_selected_vahicle = "eco";
                    break;
                case R.id.tab_berline:
                    str_selected_vahicle = "berline";
                    break;
                case R.id.tab_van:
                    str_selected_vahicle = "van";
                    break;
            }
        });

        // Turning payment on board off also turns card payment off, so card payment can never stay
        // on alone.
        binding.switchPaymentBoard.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.switchPaymentBoard.setChecked(true);
            } else {
                binding.switchPaymentBoard.setChecked(false);
                binding.switchPaymentCb.setChecked(false);
            }
        });
        // Turning card payment on forces payment on board on too; turning it off leaves payment on
        // board as it was.
        binding.switchPaymentCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.switchPaymentBoard.setChecked(true);
                binding.switchPaymentCb.setChecked(true);
            } else {
                binding.switchPaymentCb.setChecked(false);
            }
        });
    }

    /**
     * Fills the form from the edited ride and relabels the submit button; called only in edit
     * mode.
     */
    private void setDefaultEditData() {
        // A vehicle type other than the three known ones leaves the "eco" default from setDataUi
        // in place.
        switch (modelRide.getType_of_vehicule()) {
            case "eco":
                binding.tabEco.setChecked(true);
                str_selected_vahicle = "eco";
                break;
            case "berline":
                binding.tabBerline.setChecked(true);
                str_selected_vahicle = "berline";
                break;
            case "van":
                binding.tabVan.setChecked(true);
                str_selected_vahicle = "van";
                break;
        }
        // Setting the text fires the price TextWatcher, which sees the trailing euro sign and
        // leaves the text as is.
        binding.edtPrice.setText(modelRide.getAmount() + "€");
        binding.includeLayout.tvFirstAddress.setText(modelRide.getSource_city());
        binding.includeLayout.tvSecondAddress.setText(modelRide.getDestination_city());
        binding.switchPaymentBoard.setChecked(modelRide.isPayment_on_board());
        binding.switchPaymentCb.setChecked(modelRide.isPayment_cb());

        binding.tvSubmit.setText("ENREGISTRER");
        binding.tvBtnPoint.setVisibility(View.GONE);
    }

    /**
     * Builds the default state of a new ride: a fresh model, click routing, "eco" vehicle, payment
     * on board on and card payment off.
     */
    private void setDataUi() {
        modelRide = new ModelRide();
        binding.constraintLayoutBottom.setOnClickListener(this);
        binding.includeLayout.ivBack.setOnClickListener(this);
        binding.ivHelp.setOnClickListener(this);
        binding.llPublishedRide.setOnClickListener(this);
        binding.tvTnc.setOnClickListener(this);
        binding.tvVtcMsg.setOnClickListener(this);

        binding.progressBar.setVisibility(View.GONE);

        // Users with role 3 never see this view; edit mode hides it as well.
        if(new StorageUtil(mActivity).getUserInfo().getRole() == 3){
            binding.tvBtnPoint.setVisibility(View.GONE);
        }

        // Set by hand because the radio group listener is not yet registered when tabEco is
        // checked.
        str_selected_vahicle = "eco";
        binding.tabEco.setChecked(true);
        binding.switchPaymentBoard.setChecked(true);
        binding.switchPaymentCb.setChecked(false);

        binding.includeLayout.tvFirstAddress.setSelected(true);
        binding.includeLayout.tvSecondAddress.setSelected(true);

        // Keeps a single euro sign at the end of the price and the cursor before it
        binding.edtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener detaches itself while it rewrites the text, since setText would
                // otherwise call it again and loop.
                binding.edtPrice.removeTextChangedListener(this);
                current = binding.edtPrice.getText().toString();
                // An empty field is left as is, so the user can clear the price completely.
                if (current.length() > 0) {
                    // For example typing "2" gives "2€"; inserting a digit after the sign, as in
                    // "25€0", gives "250€".
                    if (!current.contains("€")) {
                        current = current + "€";
                        binding.edtPrice.setText(current);
                    } else if (!current.endsWith("€")) {
                        String cur = current.replace("€", "");
                        current = cur + "€";
                        binding.edtPrice.setText(current);
                    }
                    // Puts the cursor just before the euro sign, e.g. at index 3 in "250€", so the
                    // next digit lands in the number.
                    binding.edtPrice.setSelection(current.length() - 1);
                }

                binding.edtPrice.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("afterTextChanged:-", s + "");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks on the views registered in setDataUi.
        switch (v.getId()) {
            case R.id.constraint_layout_bottom:
                // The model goes to step three and comes back through onActivityResult with
                // request code THIRD_2_SECOND.
                Intent mIntent = new Intent(mActivity, NewRideStepThreeActivity.class);
                mIntent.putExtra("model_ride", modelRide);
                startActivityForResult(mIntent, THIRD_2_SECOND);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                dialog_how_to_define_rate();
                break;
            case R.id.ll_published_ride:
                validationData();
                break;
            case R.id.tv_vtc_msg:
            case R.id.tv_tnc:
                // Both views open the terms and conditions URL from the stored settings.
                dialogWebView(new StorageUtil(mActivity).getSettingInfo().getTerms_conditions(), "Terms and Conditions");
                break;
        }
    }

    /**
     * Strips the euro sign, parses the price and calls createRide only when it is present and at
     * least 15; for example "20€" gives 20 and publishes, "10€" gives 10 and shows the
     * minimum-price alert.
     */
    private void validationData(){
        String tmp_ = binding.edtPrice.getText().toString();
        if(tmp_.contains("€")) tmp_ = binding.edtPrice.getText().toString().replace("€", "");

        // When the field holds no digits, price keeps its previous value, and the empty check below
        // refuses it.
        if(!tmp_.isEmpty()) price = Integer.parseInt(tmp_.trim());
        if (tmp_.trim().isEmpty()) {
            Snackbar.make(binding.constraintLayout, getString(R.string.alert_empty_proposed_price), Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
            binding.edtPrice.requestFocus();
        } else if (price < 15) {
            Snackbar.make(binding.constraintLayout, getString(R.string.alert_proposed_price_less_then_15), Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
            binding.edtPrice.requestFocus();
        } else {
            createRide();
        }
    }

    /**
     * Shows a full-screen dialog with a WebView on the given URL, with JavaScript enabled and the
     * soft keyboard kept hidden; its back icon dismisses it.
     */
    private void dialogWebView(String url, String title){
        Dialog dialog = new Dialog(mActivity, R.style.DialogFullscreen);
        dialog.setContentView(R.layout.dialog_fullscr_webview);
        ImageView ivBack = dialog.findViewById(R.id.iv_back);
        TextView tvToolbarTitle = dialog.findViewById(R.id.toolbar_title);
        WebView webView = dialog.findViewById(R.id.webView);

        tvToolbarTitle.setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ivBack.setOnClickListener(view12 -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Explains how to set a price, with one button to contact support by email and one to read the
     * terms.
     */
    private void dialog_how_to_define_rate() {
        String btn_positive = "" + getString(R.string.btn_need_help);
        String btn_negative = "" + getString(R.string.btn_term_of_use);
        String Msg = "" + getString(R.string.msg_dialog_how_to_define_price);

        AlertDialog.Builder builder = new AlertDialog.Builder(NewRideStepSecondActivity.this);
        builder.setMessage(Msg);
        builder.setTitle(getString(R.string.tittle_how_to_define_price));
        // Null listeners are given here and real ones are set after show(), because
        // AlertDialog.getButton returns the buttons only once the dialog is shown.
        builder.setPositiveButton(btn_positive, null);
        builder.setNegativeButton(btn_negative, null);
        final AlertDialog dialog = builder.create();
        dialog.show();

        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.btn_action_positive));
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.btn_action_positive));

        positiveButton.setAllCaps(false);
        negativeButton.setAllCaps(false);

        positiveButton.setTextSize(16);
        negativeButton.setTextSize(16);

        Typeface typeface = ResourcesCompat.getFont(mActivity, R.font.sf_pro_display_bold);
        positiveButton.setTypeface(typeface);
        negativeButton.setTypeface(typeface);

        positiveButton.setOnClickListener(view1 -> {
            dialog.cancel();
            new ContactUs().contactUsEmailIntent(mActivity,
                    new String[]{"support@app.example"},
                    "Aide sur le prix des courses",
                    "Merci de nous préciser votre nom et numéro de téléphone afin que nous puissions vous recontacter au plus vite.");
        });
        // The terms dialog is opened before this one is cancelled, so it appears on top without a
        // gap.
        negativeButton.setOnClickListener(view12 -> {
            dialogWebView(new StorageUtil(mActivity).getSettingInfo().getTerms_conditions(), "Terms and Conditions");
            dialog.cancel();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Step three returns RESULT_OK from both its back icon and its next button, so this branch
        // runs whenever it closes that way.
        if (requestCode == THIRD_2_SECOND && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("model_ride")) {
                    // The returned model carries the route fields set in onCreate plus the
                    // contact, note and commission fields from step three.
                    modelRide = data.getParcelableExtra("model_ride");
                }
            }
        }
    }

    /**
     * Sends the ride to the server; without a network connection it only shows an alert and sends
     * nothing.
     */
    private void createRide() {
        if (!CheckInternetConection.isInternetConnection(NewRideStepSecondActivity.this)) {
            DialogClasses.showDialogInternetAlert(NewRideStepSecondActivity.this);
            return;
        }

        // Every response path and onFailure hide the progress bar again.
        binding.progressBar.setVisibility(View.VISIBLE);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", new StorageUtil(mActivity).getUserInfo().getUser_id());
            jsonObject.put("source_lat", modelRide.getSource_lat());
            jsonObject.put("source_lng", modelRide.getSource_lng());
            jsonObject.put("source_address", modelRide.getSource_address());
            jsonObject.put("source_city", modelRide.getSource_city());
            jsonObject.put("destination_address", modelRide.getDestination_address());
            jsonObject.put("destination_city", modelRide.getDestination_city());
            jsonObject.put("destination_lat", modelRide.getDestination_lat());
            jsonObject.put("destination_lng", modelRide.getDestination_lng());
            jsonObject.put("date_of_journey", modelRide.getDate_of_journey());
            // Vehicle, price and payment switches come from this screen's state, not from the
            // model.
            jsonObject.put("type_of_vehicule", str_selected_vahicle);
            jsonObject.put("amount", "" + price);
            jsonObject.put("payment_on_board", binding.switchPaymentBoard.isChecked());
            jsonObject.put("payment_cb", binding.switchPaymentCb.isChecked());

            // These fields are filled by step three; if it was never opened they hold the model's
            // starting values.
            jsonObject.put("last_name_first_name", modelRide.getLast_name_first_name());
            jsonObject.put("phone", modelRide.getPhone());
            jsonObject.put("flight_number_notes", modelRide.getFlight_number_notes());
            jsonObject.put("commissions", modelRide.isCommissions());
            jsonObject.put("commissionamount", modelRide.getCommissionamount());
            jsonObject.put("paypalemail", modelRide.getPaypalemail());
            jsonObject.put("note", modelRide.getNote());

            // The ride id is sent only for an update, so a new ride never carries one.
            if(isEdit) jsonObject.put("ride_id", modelRide.getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<ResponseBody> call;
        if(isEdit)
            call = MyApplication.getInstance().getAPIInterface().booking_update(RestService.requestBodyJsonObject("" + jsonObject));
        else
            call = MyApplication.getInstance().getAPIInterface().ride_book(RestService.requestBodyJsonObject("" + jsonObject));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    // Parsing errors are caught below and shown as a generic error message.
                    binding.progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        String myResponse = Objects.requireNonNull(response.body()).string();
                        JSONObject jsonObject = new JSONObject(myResponse);
                        // A false success flag shows the server's own message and keeps the user
                        // on this screen.
                        if (jsonObject.getBoolean("success")) {
                            if(isEdit){
                                Snackbar.make(binding.constraintLayout, "" + jsonObject.getString("message"), Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE).show();
                                Intent intent;
                                // After an edit, role 2 users return to MainActivity and all other
                                // roles to MainBasicUserActivity.
                                if(modelUser.getRole() == 2)
                                    intent = new Intent(mActivity, MainActivity.class);
                                else
                                    intent = new Intent(mActivity, MainBasicUserActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // A new ride goes to the confirmation screen, told through the
                                // "from" extra that it was just published.
                                Intent mIntent = new Intent(mActivity, RidePublishedActivity.class);
                                mIntent.putExtra("from", "published");
                                startActivity(mIntent);
                                finish();
                            }
                        } else {
                            Snackbar.make(binding.constraintLayout, "" + jsonObject.getString("message"), Snackbar.LENGTH_LONG)
                                    .setActionTextColor(Color.WHITE).show();
                        }
                    } else {
                        // Non-2xx HTTP responses get a generic error message, with no body
                        // parsing.
                        Snackbar.make(binding.constraintLayout, "" + getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.WHITE).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Network or request failure: the form stays filled so the user can try again.
                binding.progressBar.setVisibility(View.GONE);
                Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE).show();
            }
        });
    }

}

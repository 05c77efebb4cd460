/*
 * Serves as a shared base screen that bundles Play billing, backend calls, common dialogs and a
 * lazily built directions client for the screens that extend it. The BillingProcessor created in
 * onCreate answers ownership queries and launches purchases. subscribeNow and purchaseClick first
 * store the snackbar view, progress bar, dialog and plan in fields. The billing callback
 * onProductPurchased later reads those fields, copies the purchase data into more fields and
 * reports them through SubmitSubscription or SubmitPurchasePointData. Dialogs read the terms and
 * privacy URLs from StorageUtil, which getGeneralData fills from the server.
 */
package com.lorvera.opendrivers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.maps.DirectionsApiRequest;
import com.google.maps.GeoApiContext;
import com.google.maps.GeoApiContextSetting;
import com.google.maps.PendingResult;
import com.google.maps.model.DirectionsResult;
import com.lorvera.opendrivers.adapter.PointPlanListAdapter;
import com.lorvera.opendrivers.api.RestService;
import com.lorvera.opendrivers.appController.MyApplication;
import com.lorvera.opendrivers.interface_.DataSetAfterSubscription;
import com.lorvera.opendrivers.interface_.GetPointInterface;
import com.lorvera.opendrivers.interface_.GetSettingDataInterface;
import com.lorvera.opendrivers.model.ModelPointDataPlan;
import com.lorvera.opendrivers.model.SettingInfo;
import com.lorvera.opendrivers.staticmethod.CheckInternetConection;
import com.lorvera.opendrivers.staticmethod.DialogClasses;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Abstract, so it is only used as the superclass of concrete screens; it is also the billing
 * handler that the BillingProcessor built in onCreate calls back into.
 */
public abstract class BaseActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    String TAG = "BaseActivity";
    /**
     * Holds this activity itself, assigned in onCreate, so helpers and callbacks can use it as a
     * Context and as the purchase host.
     */
    AppCompatActivity mActivity;
    ProgressDialog pd;
    /**
     * Base context captured in onCreate; the methods shown use mActivity instead.
     */
    Context context;
    /**
     * Created and initialized in onCreate, so every billing method here assumes onCreate has
     * already run.
     */
    public BillingProcessor bp;
    /**
     * Built on first use by getGeoContext and shut down in onDestroy.
     */
    private GeoApiContext geoApiContext;


    /**
     * The three fields below are set by subscribeNow or purchaseClick and are read later by the
     * billing callback and submit methods. They keep their previous values until one of those
     * methods is called again.
     */
    private View coordinatorLayout;
    private ModelPointDataPlan modelPointDataPlan;
    private Dialog dialogBuilder;

    /**
     * Package-private no-argument constructor; the framework builds the concrete subclasses.
     */
    BaseActivity() {
    }

    /**
     * Logs the message as an error and then shows it to the user through alert with an "Error: "
     * prefix.
     */
    void complain(String message) {
        Log.e(TAG, "**** TrivialDrive Error: " + message);
        alert("Error: " + message);
    }

    /**
     * Shows a plain dialog whose only neutral button closes it without a listener.
     */
    void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(TAG, "Showing alert dialog: " + message);
        bld.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before super.onCreate so that it is set before any
        // content view is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mActivity = this;
        context = getBaseContext();

        // Shared storage helper used by UpdateDeviceToken and the submit methods to read the
        // logged-in user's id.
        mStorageUtil = new StorageUtil(mActivity);

        // The billing processor takes its license key from resources and reports purchase events
        // to this activity through the IBillingHandler methods below.
        bp = new BillingProcessor(mActivity, getString(R.string.key_in_app_purchase), this);
        bp.initialize();

        // Logs only the number of products the billing cache currently lists as owned.
        Log.e("listtt:-", "" + new ArrayList<>(bp.listOwnedProducts()).size());

    }

    /**
     * Starts the given screen with a plain explicit intent and adds no extras or flags.
     */
    public void launchActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(mActivity, activity);
        startActivity(intent);
    }

    /**
     * Closes any earlier dialog first, so at most one progress dialog from this method is tracked
     * in pd at a time. Because it is not cancelable, stopProgress must be called to close it.
     */
    public void startProgress(String msg) {
        try {
            stopProgress();
            pd = new ProgressDialog(mActivity, AlertDialog.THEME_HOLO_LIGHT);
            pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pd.setCancelable(false);
            pd.setMessage(msg);
            pd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses and clears pd only while it is showing; a created but hidden dialog stays
     * referenced. Errors are printed rather than thrown.
     */
    public void stopProgress() {
        try {
            if (pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                    pd = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a full-screen dialog with a WebView that loads the given URL with JavaScript enabled.
     * The caller's progress bar is shown while the page loads and hidden when the page finishes.
     */
    public void dialogWebView(String url, String title, ProgressBar progressBar) {

        // This local dialog hides the dialogBuilder field, so the back button closes only this web
        // dialog.
        final Dialog dialogBuilder = new Dialog(mActivity, R.style.DialogFullscreen);
        dialogBuilder.setContentView(R.layout.dialog_fullscr_webview);

        ImageView iv_back = dialogBuilder.findViewById(R.id.iv_back);
        TextView toolbar_title = dialogBuilder.findViewById(R.id.toolbar_title);
        toolbar_title.setText(title);

        WebView webView = dialogBuilder.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);


        // The caller's progress bar, not one inside the dialog, shows the loading state.
        progressBar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {

            // Loads each followed link in this same WebView and returns true so that no external
            // browser handles it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urll) {
                view.loadUrl(urll);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String Description, String failingUrl) {

            }
        });

        // Keeps the soft keyboard hidden when the dialog opens.
        Objects.requireNonNull(dialogBuilder.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        iv_back.setOnClickListener(v -> dialogBuilder.dismiss());

        dialogBuilder.show();
    }

    /**
     * Storage helper set in onCreate; later dialog code also creates new StorageUtil instances on
     * the spot.
     */
    private StorageUtil mStorageUtil;

    /**
     * Copies of the latest purchase data, filled by restoreSubscription or onProductPurchased and
     * sent to the server by the submit methods.
     */
    private String orderId;
    private String producttId;
    private String packageName;
    private String purchaseToken;
    private String purchaseState;
    private String purchaseTime;
    private String developerPayload;
    private boolean autoRenewing;

    /**
     * The progress bar is set by subscribeNow or purchaseClick. The two layouts are found in
     * dialogPremium, and onProductPurchased hides them after a subscription purchase.
     */
    private ProgressBar progressBar;
    private LinearLayout ll_skip_premium, ll_restore_subscription;
    /**
     * Only subcription_price starts as an empty string; play_store_subcription_price starts as
     * null. subcription_price is filled from the store listing in dialogPremium and is sent as the
     * subscription amount.
     */
    private String play_store_subcription_price, subcription_price = "";
    /**
     * Product ids of the point packs, rebuilt each time dialogGetPoint runs.
     */
    private ArrayList<String> arrInApp;

    /**
     * Refreshes owned purchases from the store and, if the premium subscription is found, copies
     * its data into the purchase fields and reports it as "restored". If the subscription is
     * missing, only a snackbar is shown. If the refresh returns false, nothing happens.
     */
    public void restoreSubscription(View coordinatorLayout) {
        if (bp.loadOwnedPurchasesFromGoogle()) {
            TransactionDetails subscriptionTransactionDetails = bp.getSubscriptionTransactionDetails("com.opendrivers.premium");

            if (subscriptionTransactionDetails != null) {

                Log.e("restore_data:-", "" + subscriptionTransactionDetails.purchaseInfo.purchaseData.orderId);
                // These fields are what SubmitSubscription sends. Time and state are turned into
                // strings, for example a purchase time in milliseconds becomes its decimal text.
                orderId = subscriptionTransactionDetails.purchaseInfo.purchaseData.orderId;
                producttId = subscriptionTransactionDetails.purchaseInfo.purchaseData.productId;
                packageName = subscriptionTransactionDetails.purchaseInfo.purchaseData.packageName;
                purchaseToken = subscriptionTransactionDetails.purchaseInfo.purchaseData.purchaseToken;
                purchaseState = String.valueOf(subscriptionTransactionDetails.purchaseInfo.purchaseData.purchaseState);
                purchaseTime = String.valueOf(subscriptionTransactionDetails.purchaseInfo.purchaseData.purchaseTime);
                developerPayload = subscriptionTransactionDetails.purchaseInfo.purchaseData.developerPayload;
                autoRenewing = subscriptionTransactionDetails.purchaseInfo.purchaseData.autoRenewing;

                // SubmitSubscription uses the progressBar and coordinatorLayout fields, not this
                // method's parameter, so those must already have been set by subscribeNow or
                // purchaseClick.
                SubmitSubscription("restored");
            } else {
                // Tells the user that this account never had the premium subscription, so there is
                // nothing to restore.
                Snackbar.make(coordinatorLayout,
                        "Vous n'avez jamais été utilisateur Premium sur ce compte. Vous ne pouvez pas restaurer un achat.",
                        Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }

        }
    }

    /**
     * The directions context is built on the first call, using the key from resources, and shut
     * down with the screen.
     */
    GeoApiContext getGeoContext() {
        // The context is built once and then reused until onDestroy shuts it down.
        if (geoApiContext == null) {
            geoApiContext = GeoApiContextSetting.apply(new GeoApiContext.Builder()
                    .apiKey(getResources().getString(R.string.map_api_key)))
                    .build();
        }
        return geoApiContext;
    }

    @Override
    protected void onDestroy() {
        // Shuts down the directions context only if it was ever built, releasing the client's
        // resources with the screen.
        super.onDestroy();
        if (geoApiContext != null) {
            geoApiContext.shutdown();
        }
    }

    /**
     * Sends the directions request, whose answer arrives off the main thread, and hands the
     * answer, or null when the request failed, to draw on the main thread.
     */
    public void requestDirections(DirectionsApiRequest request, Consumer<DirectionsResult> draw) {
        // Setting the callback on a PendingResult starts the request asynchronously, so this
        // method returns at once.
        request.setCallback(new PendingResult.Callback<DirectionsResult>() {
            @Override
            public void onResult(DirectionsResult result) {
                // The result is posted to the UI thread so draw can touch views.
                runOnUiThread(() -> draw.accept(result));
            }

            @Override
            public void onFailure(Throwable e) {
                Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
                // A null result tells draw that the request failed; the error is only logged.
                runOnUiThread(() -> draw.accept(null));
            }
        });
    }

    /**
     * Returns true only when the store refresh succeeds and the premium subscription has
     * transaction details. A failed refresh counts as no plan.
     */
    public boolean checkHavingPlanOrNot() {

        if (bp.loadOwnedPurchasesFromGoogle()) {
            TransactionDetails subscriptionTransactionDetails = bp.getSubscriptionTransactionDetails("com.opendrivers.premium");

            if (subscriptionTransactionDetails != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the autoRenewing flag read from the subscription's raw response JSON. It returns
     * false when the refresh fails, there is no subscription, there is no response data, or the
     * JSON does not parse or lacks the key.
     */
    public boolean checkRestoreButton() {
        boolean auto_renew = false;
        if (bp.loadOwnedPurchasesFromGoogle()) {
            TransactionDetails subscriptionTransactionDetails = bp.getSubscriptionTransactionDetails("com.opendrivers.premium");

            if (subscriptionTransactionDetails != null) {

                // Parses the raw purchase JSON, because only responseData is consulted for the
                // renewal state here.
                if (subscriptionTransactionDetails.purchaseInfo.responseData != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(subscriptionTransactionDetails.purchaseInfo.responseData);
                        auto_renew = jsonObject.getBoolean("autoRenewing");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        }

        return auto_renew;
    }

    /**
     * Builds the premium offer dialog. It fills the price text, then picks which action row to
     * show based on ownership and renewal, and wires the terms, privacy, restore and close links.
     */
    public void dialogPremium(View coordinatorLayout, ProgressBar progressBar) {
        Dialog dialogBuilder = new Dialog(mActivity, R.style.FullHeightDialog);
        View layoutView = View.inflate(mActivity, R.layout.dialog_star, null);
        dialogBuilder.setContentView(layoutView);
        dialogBuilder.setCanceledOnTouchOutside(false);

        if (dialogBuilder.getWindow() != null) {
            dialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        TextView tv_price_value = layoutView.findViewById(R.id.tv_price_value);
        TextView tv_second_price = layoutView.findViewById(R.id.tv_second_price);
        TextView tv_tnc = layoutView.findViewById(R.id.tv_tnc);
        TextView tv_confdential = layoutView.findViewById(R.id.tv_confiditial);
        // Stored in a field, not a local, so onProductPurchased can hide it after a subscription
        // purchase.
        ll_restore_subscription = layoutView.findViewById(R.id.ll_restore_subscription);
        // Splits the store price into the two price text views; see subcriptionClick.
        subcriptionClick(tv_price_value, tv_second_price);

        // Caches the formatted store price so SubmitSubscription can send it as the amount.
        SkuDetails subscriptionListingDetails = bp.getSubscriptionListingDetails("com.opendrivers.premium");
        if (subscriptionListingDetails != null) {
            subcription_price = subscriptionListingDetails.priceText;
        }

        ImageView iv_cross = layoutView.findViewById(R.id.iv_cross);

        ll_skip_premium = layoutView.findViewById(R.id.ll_skip_premium);

        // A subscriber never sees the subscribe row. The link to manage subscriptions is shown
        // only when the subscription is not auto-renewing. A non-subscriber sees only the
        // subscribe row.
        if (checkHavingPlanOrNot()) {
            ll_skip_premium.setVisibility(View.GONE);
            if (checkRestoreButton()) {
                ll_restore_subscription.setVisibility(View.GONE);
            } else {
                ll_restore_subscription.setVisibility(View.VISIBLE);
            }
        } else {
            ll_skip_premium.setVisibility(View.VISIBLE);
            ll_restore_subscription.setVisibility(View.GONE);
        }


        // Dismisses the offer first, then starts the purchase; subscribeNow stores this
        // now-dismissed dialog, which onProductPurchased dismisses again.
        ll_skip_premium.setOnClickListener(view -> {
            dialogBuilder.dismiss();

            subscribeNow(mActivity, dialogBuilder, coordinatorLayout, progressBar);
        });

        // The URLs come from settings stored by getGeneralData and are read when the dialog opens.
        String terms_conditions = new StorageUtil(mActivity).getSettingInfo().getTerms_conditions();
        String confidentialite = new StorageUtil(mActivity).getSettingInfo().getConfidentialite();

        tv_tnc.setOnClickListener(view -> dialogWebView(terms_conditions, "Terms and Conditions", progressBar));
        tv_confdential.setOnClickListener(view -> dialogWebView(confidentialite, "Confidentialité", progressBar));
        // Opens the store's subscription management page in whatever app handles the link.
        ll_restore_subscription.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))));

        iv_cross.setOnClickListener(view -> dialogBuilder.dismiss());

        dialogBuilder.show();
    }

    /**
     * Shows the point-pack dialog. Plans come from storage, each plan's price is replaced by the
     * store's formatted price when a listing with the same product id exists, and the adapter is
     * refreshed with the result. The dialog closes when tapped outside.
     */
    public void dialogGetPoint(AppCompatActivity mActivity, View.OnClickListener onClickListener, GetPointInterface getPointInterface, ProgressBar progressBar) {

        Dialog dialogBuilder = new Dialog(mActivity, R.style.FullHeightDialog);
        View layoutView = View.inflate(mActivity, R.layout.dialog_doller, null);
        dialogBuilder.setContentView(layoutView);
        dialogBuilder.setCanceledOnTouchOutside(true);

        if (dialogBuilder.getWindow() != null) {
            dialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ImageView iv_cross = layoutView.findViewById(R.id.iv_cross);
        RecyclerView recyclerView = layoutView.findViewById(R.id.recyclerView);
        TextView tv_tnc = layoutView.findViewById(R.id.tv_tnc);
        TextView tv_confdential = layoutView.findViewById(R.id.tv_confiditial);

        // The adapter starts with an empty list and receives the merged plans through reflectData
        // below.
        ArrayList<ModelPointDataPlan> modelPointDataPlans = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // The dialog is handed to the adapter, presumably so a plan tap can pass it on to
        // purchaseClick.
        PointPlanListAdapter pointPlanListAdapter = new PointPlanListAdapter(mActivity, modelPointDataPlans, onClickListener, getPointInterface, dialogBuilder);
        recyclerView.setAdapter(pointPlanListAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        // The five point-pack product ids whose store listings are requested below.
        arrInApp = new ArrayList<>();
        arrInApp.add("com.opendrivers.20pts");
        arrInApp.add("com.opendrivers.30pts");
        arrInApp.add("com.opendrivers.50pts");
        arrInApp.add("com.opendrivers.100pts");
        arrInApp.add("com.opendrivers.300pts");

        // Billing answers null while it has no store to ask: the plans then keep the server's prices.
        List<SkuDetails> listing = bp.getPurchaseListingDetails(arrInApp);
        List<SkuDetails> skuDetails = listing == null ? new ArrayList<>() : new ArrayList<>(listing);

        // A copy of the stored plans, so the price edits below change this list's plan objects
        // only through the shared references.
        ArrayList<ModelPointDataPlan> arrayList = new ArrayList<>(new StorageUtil(mActivity).getPointDataInfo());

        // For example, a stored plan with product id "com.opendrivers.20pts" takes the store's
        // price text if a listing with that id is returned; plans without a matching listing keep
        // their stored price.
        for (int i = 0; i < arrayList.size(); i++) {
            ModelPointDataPlan modelPointDataPlan = arrayList.get(i);
            for (int j = 0; j < skuDetails.size(); j++) {
                SkuDetails skuDetail = skuDetails.get(j);

                if (skuDetail.productId.equals(modelPointDataPlan.getAndroid_product_id())) {
                    arrayList.get(i).setPrice(skuDetail.priceText);
                }

            }
        }

        // Pushes the merged plans into the adapter created above.
        pointPlanListAdapter.reflectData(arrayList);

        iv_cross.setOnClickListener(view -> dialogBuilder.dismiss());

        String terms_conditions = new StorageUtil(mActivity).getSettingInfo().getTerms_conditions();
        String confidentialite = new StorageUtil(mActivity).getSettingInfo().getConfidentialite();

        tv_tnc.setOnClickListener(view -> dialogWebView(terms_conditions, "Terms and Conditions", progressBar));
        tv_confdential.setOnClickListener(view -> dialogWebView(confidentialite, "Confidentialité", progressBar));

        dialogBuilder.show();

    }

    /**
     * Records where to report the result and which dialog to close, then launches the subscription
     * purchase. The result arrives later in onProductPurchased.
     */
    public void subscribeNow(AppCompatActivity mActivity, Dialog dialogBuilder, View coordinatorLayout, ProgressBar progressBar) {
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.dialogBuilder = dialogBuilder;
        bp.purchase(mActivity, "com.opendrivers.premium");
    }

    /**
     * Same as subscribeNow but for a point pack. The plan is kept so SubmitPurchasePointData can
     * send its price and points.
     */
    public void purchaseClick(AppCompatActivity mActivity, ModelPointDataPlan modelPointDataPlan, View coordinatorLayout, ProgressBar progressBar, Dialog dialogBuilder) {
        this.coordinatorLayout = coordinatorLayout;
        this.modelPointDataPlan = modelPointDataPlan;
        this.progressBar = progressBar;
        this.dialogBuilder = dialogBuilder;
        bp.purchase(mActivity, modelPointDataPlan.getAndroid_product_id());
    }

    /**
     * The billing processor gets the first chance to handle the result; only results it does not
     * claim go to the default handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.i("requestCode", requestCode + "");
        Log.i("resultCode", resultCode + "");

        // handleActivityResult returns true when the result belonged to a purchase flow.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBillingInitialized() {
        Log.e("onProductPurchased", "productId: $productId--1");
    }

    @Override
    public void onPurchaseHistoryRestored() {
        Log.e("onProductPurchased", "productId: $productId--2");
    }

    @Override
    public void onProductPurchased(@NotNull String productId, TransactionDetails details) {
        Log.e("onProductPurchased", "productId: $productId");
        Log.e("onProductPurchased", "purchaseInfo: " + details.purchaseInfo.purchaseData.orderId);
        Log.e("onProductPurchased", "purchaseInfo: " + details.purchaseInfo.purchaseData.productId);
        Log.e("onProductPurchased", "purchaseInfo: " + details.purchaseInfo.purchaseData.packageName);
        Log.e("onProductPurchased", "purchaseInfo: " + details.purchaseInfo.purchaseData.purchaseToken);
        Log.e("onProductPurchased", "purchaseInfo: " + details.purchaseInfo.purchaseData.purchaseState);
        Log.e("onProductPurchased", "purchaseInfo: " + details.purchaseInfo.purchaseData.purchaseTime);
        Log.e("onProductPurchased", "purchaseInfo: " + details.purchaseInfo.purchaseData.developerPayload);
        Log.e("onProductPurchased", "purchaseInfo: " + details.purchaseInfo.purchaseData.autoRenewing);

        // These copies are what SubmitSubscription and SubmitPurchasePointData send.
        orderId = details.purchaseInfo.purchaseData.orderId;
        producttId = details.purchaseInfo.purchaseData.productId;
        packageName = details.purchaseInfo.purchaseData.packageName;
        purchaseToken = details.purchaseInfo.purchaseData.purchaseToken;
        purchaseState = String.valueOf(details.purchaseInfo.purchaseData.purchaseState);
        purchaseTime = String.valueOf(details.purchaseInfo.purchaseData.purchaseTime);
        developerPayload = details.purchaseInfo.purchaseData.developerPayload;
        autoRenewing = details.purchaseInfo.purchaseData.autoRenewing;

        // A local copy of the id, so the deferred consume call uses this purchase's id even if the
        // field is overwritten later.
        @NotNull String string = producttId;
        // dialogBuilder must have been set by subscribeNow or purchaseClick before the purchase
        // started.
        dialogBuilder.dismiss();

        // The rows dismissed here are the ones found in dialogPremium, so the premium dialog must
        // have been built earlier.
        if (producttId.equals("com.opendrivers.premium")) {
            ll_skip_premium.setVisibility(View.GONE);
            ll_restore_subscription.setVisibility(View.GONE);
            StorageUtil storageUtil = new StorageUtil(this);
            // Stores a flag under "isRestore" in the shared preferences after a subscription
            // purchase.
            storageUtil.getSharedPreferences().edit().putBoolean("isRestore", true).apply();
            SubmitSubscription("purchased");
        } else {
            // Consuming the point pack lets the same product be bought again; the outcome is only
            // logged.
            runOnUiThread(() -> Log.d("onProductPurchased", "response: " + bp.consumePurchase(string)));
            SubmitPurchasePointData();
        }

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Log.e("onProductPurchased", "productId: $productId--3");
    }

    /**
     * Splits the store price on the first dot into a whole part and a part after it. For example
     * "4.99 €" gives "4" in the first view and "€99" followed by "/mois" on the next line in the
     * second. A price without a dot leaves both views unchanged.
     */
    public void subcriptionClick(TextView tv_price_value, TextView tv_second_price) {

        SkuDetails subscriptionListingDetails = bp.getSubscriptionListingDetails("com.opendrivers.premium");
        if (subscriptionListingDetails != null) {

            this.play_store_subcription_price = subscriptionListingDetails.priceText;

            // Only text that contains a dot is split; other formats, such as a comma decimal, are
            // not shown.
            if (play_store_subcription_price != null && play_store_subcription_price.contains(".")) {
                String[] arrPrice = play_store_subcription_price.split("\\.");
                tv_price_value.setText(arrPrice[0]);

                // Drops anything after a space, so "99 €" becomes "99" before the euro sign is
                // added in front.
                if (arrPrice[1].contains(" ")) {
                    String[] arrPriceSpace = arrPrice[1].split(" ");

                    tv_second_price.setText("€" + arrPriceSpace[0] + "\n" + "/mois");
                } else {
                    tv_second_price.setText("€" + arrPrice[1] + "\n" + "/mois");
                }
            }

        }

    }

    /**
     * Sends the user id, the flag, push identifiers from preferences, the device type and the
     * device's ANDROID_ID to the server. On a success reply it clears stored data and restarts at
     * the login screen with the task cleared. Otherwise it shows the server message or a generic
     * error.
     */
    public void UpdateDeviceToken(int flag, View coordinatorLayout, ProgressBar progressBar) {

        // The device's ANDROID_ID is sent as the "udid" field.
        String udid = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);

        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();
            // Missing push values are sent as empty strings because of the getString defaults.
            jsonObject.put("user_id", mStorageUtil.getUserInfo().getUser_id());
            jsonObject.put("flag", flag);
            jsonObject.put("device_token", mStorageUtil.getSharedPreferences().getString("onesignal_pushtoken", ""));
            jsonObject.put("onesignal_token", mStorageUtil.getSharedPreferences().getString("onesignal_userid", ""));
            jsonObject.put("device_type", "Android");   //Android
            jsonObject.put("udid", udid);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The JSON object is turned into a string for the request body; the callbacks run later,
        // after this method returns.
        MyApplication.getInstance().getAPIInterface().deviceTokenUpdate(
                RestService.requestBodyJsonObject("" + jsonObject)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        String responseData = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        // Success is read from the "success" field of the body, not only from the
                        // HTTP status.
                        if (jsonObject.getBoolean("success")) {

                            // Local data is cleared before the login screen opens, and
                            // finishAffinity closes every screen of this task.
                            new StorageUtil(mActivity).clearCache();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mActivity.startActivity(intent);
                            mActivity.finishAffinity();


                        } else {
                            Snackbar.make(coordinatorLayout, "" + jsonObject.getString("message"), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }
                    } else {
                        Snackbar.make(coordinatorLayout, "" + getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar.make(coordinatorLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                Snackbar.make(coordinatorLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        });
    }

    /**
     * Reports a completed point purchase to the server. It uses the purchase fields set by
     * onProductPurchased and the plan stored by purchaseClick, and shows the server's message in
     * either case.
     */
    public void SubmitPurchasePointData() {
        // Uses the progressBar field, so purchaseClick must have run first.
        progressBar.setVisibility(View.VISIBLE);

        // The object is created first inside try, so it is not null at the later log and request
        // even if a put fails.
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", mStorageUtil.getUserInfo().getUser_id());
            jsonObject.put("payment_id", orderId);
            // The amount is the plan's price text, which dialogGetPoint may have replaced with the
            // store's formatted price.
            jsonObject.put("amount", modelPointDataPlan.getPrice());
            jsonObject.put("point", modelPointDataPlan.getPoint());
            jsonObject.put("device_type", "Android");
            jsonObject.put("payment_status", "purchased");
            jsonObject.put("in_app_product_id", producttId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs the full request body before sending.
        Log.e("PointTransactionData:-", "" + jsonObject.toString());

        MyApplication.getInstance().getAPIInterface().purchase_point(
                RestService.requestBodyJsonObject("" + jsonObject)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // The progress bar is hidden on every reply path before the body is read.
                progressBar.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        String responseData = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        if (jsonObject.getBoolean("success")) {
                            Snackbar.make(coordinatorLayout, "" + jsonObject.getString("message"), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

                        } else {
                            Snackbar.make(coordinatorLayout, "" + jsonObject.getString("message"), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }
                    } else {
                        Snackbar.make(coordinatorLayout, "" + getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar.make(coordinatorLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(coordinatorLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        });

    }

    /**
     * Reports a subscription to the server with the given status, "purchased" or "restored" in
     * this class. It sends the cached store price and a fixed point value. On success it tells the
     * host screen, if that screen implements DataSetAfterSubscription.
     */
    public void SubmitSubscription(String payment_status) {
        progressBar.setVisibility(View.VISIBLE);

        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", mStorageUtil.getUserInfo().getUser_id());
            jsonObject.put("payment_id", orderId);
            // Empty string until dialogPremium has read the store listing.
            jsonObject.put("amount", subcription_price);
            // The point value for a subscription is always sent as "10".
            jsonObject.put("point", "10");
            jsonObject.put("device_type", "Android");
            jsonObject.put("payment_status", payment_status);
            jsonObject.put("in_app_product_id", producttId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("MembershipData:-", "" + jsonObject.toString());

        MyApplication.getInstance().getAPIInterface().purchaseMembership(
                RestService.requestBodyJsonObject("" + jsonObject)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                progressBar.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        String responseData = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        if (jsonObject.getBoolean("success")) {
                            Snackbar.make(coordinatorLayout, "" + jsonObject.getString("message"), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            // Only screens that implement DataSetAfterSubscription are told to
                            // refresh after the subscription succeeds.
                            if (mActivity instanceof DataSetAfterSubscription) {
                                ((DataSetAfterSubscription) mActivity).setDataAftersubscription();
                            }
                        } else {
                            Snackbar.make(coordinatorLayout, "" + jsonObject.getString("message"), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }
                    } else {
                        Snackbar.make(coordinatorLayout, "" + getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar.make(coordinatorLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(coordinatorLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        });
    }

    /**
     * Skips the request and shows an alert when there is no connection. Otherwise it fetches the
     * general settings, parses "data" into SettingInfo, stores it and then calls back, so the
     * callback can read the fresh values from storage.
     */
    public void getGeneralData(GetSettingDataInterface getSettingDataInterface, View main_view) {
        if (!CheckInternetConection.isInternetConnection(this)) {///CHECK INTERNET CONNECTION
            DialogClasses.showDialogInternetAlert(this);
            return;
        }

        MyApplication.getInstance().getAPIInterface().general_setting().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        String responseData = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        if (jsonObject.getBoolean("success")) {
                            // The TypeToken gives Gson the target type for the "data" object.
                            Type type = new TypeToken<SettingInfo>() {
                            }.getType();
                            SettingInfo settingInfo = new Gson().fromJson(String.valueOf(jsonObject.getJSONObject("data")), type);
                            new StorageUtil(mActivity).storeSettingInfo(settingInfo);
                            // Called only after the settings are stored; on any failure the
                            // callback is not called and a snackbar is shown.
                            getSettingDataInterface.getSettingData();
                        } else {
                            Snackbar.make(main_view, "" + jsonObject.getString("message"), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }
                    } else {
                        // A non-2xx reply shows the HTTP status message rather than the generic
                        // text.
                        Snackbar.make(main_view, "" + response.message(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar.make(main_view, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                Snackbar.make(main_view, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        });

    }

    /**
     * Tells the user that this ride was already taken by another driver and offers the premium
     * subscription. The positive button opens dialogPremium and the negative button only closes
     * the dialog.
     */
    public void dialogPleasePremium(AppCompatActivity appCompatActivity, View coordinatorLayout, ProgressBar progressBar) {

        AlertDialog.Builder builder = new AlertDialog.Builder(appCompatActivity);

        builder.setMessage("Cette course a déjà été prise par un chauffeur partenaire. Soyez averti avant les autres des courses à venir en passant Premium.");
        builder.setCancelable(false);
        builder.setTitle("Course déjà assignée");

        // The snackbar view and progress bar passed in here are forwarded to dialogPremium and,
        // through subscribeNow, become the fields used after a purchase.
        builder.setPositiveButton(
                "Passer Premium",
                (dialog, which) -> {
                    dialogPremium(coordinatorLayout, progressBar);
                });

        builder.setNegativeButton(
                "Fermer",
                (dialog, which) -> {

                });

        // The dialog is shown before its buttons are styled, because AlertDialog creates its
        // buttons only when the dialog is shown.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Typeface typeface_bold = ResourcesCompat.getFont(appCompatActivity, R.font.sf_pro_display_bold);
        Typeface typeface_regular = ResourcesCompat.getFont(appCompatActivity, R.font.sf_pro_display_regular);

        // Both buttons keep mixed case and use the same color; the close button uses the regular
        // font and the premium button uses the bold font.
        Button negButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
        negButton.setTextColor(appCompatActivity.getResources().getColor(R.color.color_details_menu));
        negButton.setTypeface(typeface_regular);


        Button posButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        posButton.setTextColor(appCompatActivity.getResources().getColor(R.color.color_details_menu));
        posButton.setTypeface(typeface_bold);

    }

}

/*
 * Shows the signed-in user's referral code and the users they referred, fetched once from the
 * server when the screen opens. onCreate binds the layout, then sets a blank code and shows the
 * empty-list label. It then calls getReferralData, which posts the stored user id. That method's
 * Retrofit callback fills the code, keeps it in referral_code for the share button, and builds the
 * list. The share button sends whatever referral_code holds at tap time, so before a successful
 * reply it sends an empty string. The terms link opens the stored terms-and-conditions address in
 * a full-screen WebView dialog.
 */
package com.lorvera.opendrivers;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.opendrivers.adapter.ReferralUserAdapter;
import com.lorvera.opendrivers.api.RestService;
import com.lorvera.opendrivers.appController.MyApplication;
import com.lorvera.opendrivers.custom.StatusBarWork;
import com.lorvera.opendrivers.databinding.ActivitySponsorsipBinding;
import com.lorvera.opendrivers.model.InfoSimpleUser;
import com.lorvera.opendrivers.staticmethod.CheckInternetConection;
import com.lorvera.opendrivers.staticmethod.ContactUs;
import com.lorvera.opendrivers.staticmethod.DialogClasses;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SponsorShipActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and read by every handler below, so none of them may run before onCreate has
     * set it.
     */
    ActivitySponsorsipBinding binding;
    /**
     * Empty until a successful referral reply arrives; the share action sends this value as it
     * stands.
     */
    private String referral_code = "";
    private String url = "";
    public static final String FACEBOOK_MESSENGER_PACKAGE = "com.facebook.katana";
    public static final String GOOGLE_PLAY_STORE_URI = "http://play.google.com/store/apps/details?id=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setDataUi, which dereferences the binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sponsorsip);
        setDataUi();
        // Logs the id saved in shared preferences under "onesignal_userid", or an empty string
        // when none was stored.
        Log.e("device_token:-", "" + new StorageUtil(mActivity).getSharedPreferences().getString("onesignal_userid", ""));

        StatusBarWork sb = new StatusBarWork(mActivity);
        sb.statusBarBgColor();

        // Runs last, so the blank code and the empty label are already in place if the request
        // fails or finds nobody.
        getReferralData();
    }

    private void setDataUi() {
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.tvTncUrl.setOnClickListener(this);

        // Starts blank with the empty label shown; only a reply holding at least one referred user
        // hides the label.
        binding.tvRefererCode.setText("");
        binding.tvEmptyReferralUser.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id; a view whose id is not listed does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                new ContactUs().shareData(mActivity, referral_code);
                break;
            case R.id.tv_tnc_url: {
                // The address comes from the settings saved in storage, not from the url field
                // filled by the referral reply.
                dialogWebView(new StorageUtil(mActivity).getSettingInfo().getTerms_conditions(), "Terms and Conditions");
            }
            break;
        }
    }

    private void getReferralData() {
        // When offline, it shows an alert and returns without sending, so the progress bar never
        // appears and the screen keeps its empty state.
        if (!CheckInternetConection.isInternetConnection(this)) {
            DialogClasses.showDialogInternetAlert(this);
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            // If adding the id fails, the error is only logged and the request goes out with an
            // empty JSON object.
            jsonObject.put("user_id", new StorageUtil(mActivity).getUserInfo().getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Retrofit on Android runs these callbacks on the main thread, so they can update the
        // views directly.
        MyApplication.getInstance().getAPIInterface().refferalData(RestService.requestBodyJsonObject("" + jsonObject)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Hidden first, so every branch below, including the exception path, clears
                    // the spinner.
                    binding.progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        String bodyresponce = response.body().string();
                        JSONObject mJsonObject = new JSONObject(bodyresponce);
                        // getBoolean throws when the key is missing, which lands in the catch and
                        // shows the generic message.
                        boolean sucess = mJsonObject.getBoolean("success");
                        if (sucess) {
                            JSONObject jsonObject = mJsonObject.getJSONObject("data");
                            binding.tvRefererCode.setText(jsonObject.getString("referal_code"));
                            referral_code = mJsonObject.getJSONObject("data").getString("referal_code");
                            url = mJsonObject.getJSONObject("data").getString("url");

                            Type type = new TypeToken<ArrayList<InfoSimpleUser>>() {
                            }.getType();
                            // The reffer_user array is turned back into text and parsed by Gson
                            // into InfoSimpleUser objects. The TypeToken supplies the generic list
                            // type, which a class literal cannot express.
                            ArrayList<InfoSimpleUser> arrayList = new Gson().fromJson(String.valueOf(jsonObject.getJSONArray("reffer_user")), type);
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                            ReferralUserAdapter homeListAdapter = new ReferralUserAdapter(mActivity, arrayList);
                            binding.recyclerView.setAdapter(homeListAdapter);
                            binding.recyclerView.setNestedScrollingEnabled(false);

                            // With an empty list, the empty label stays visible and the list stays
                            // as setDataUi left it.
                            if (arrayList.size() > 0) {
                                binding.tvEmptyReferralUser.setVisibility(View.GONE);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }
                        } else
                            Snackbar.make(binding.constraintLayout, "" + mJsonObject.getString("message"), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

                    } else
                        Snackbar.make(binding.constraintLayout, "" + response.message(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

                } catch (Exception e) {
                    // A null body, a missing key and a Gson error all end here and show the same
                    // message.
                    e.printStackTrace();
                    Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                // A network failure shows the same message as an unreadable reply, and the code
                // stays blank.
                Snackbar.make(binding.constraintLayout, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        });
    }

    private void dialogWebView(String url, String title) {
        // A full-screen dialog whose layout supplies the back button, title and WebView looked up
        // below.
        final Dialog dialog = new Dialog(mActivity, R.style.DialogFullscreen);
        dialog.setContentView(R.layout.dialog_fullscr_webview);

        ImageView ivBack = dialog.findViewById(R.id.iv_back);
        TextView tv_title = dialog.findViewById(R.id.toolbar_title);
        tv_title.setText(title);

        WebView webView = dialog.findViewById(R.id.webView);
        // JavaScript is enabled before loadUrl, so the page's scripts run on the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        // Throws if the dialog has no window; otherwise keeps the soft keyboard hidden while the
        // page is shown.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ivBack.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

}

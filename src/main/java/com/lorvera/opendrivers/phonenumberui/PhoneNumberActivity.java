/*
 * Reads the phone from the first panel, sends it through userLogin to get a code, then, once the
 * reply succeeds, swaps to the second panel where the code is typed and sent with the same phone.
 * The phone field is the state both panels share: only btn_verify and tv_resend refresh it, so
 * tv_resend_two and btn_login reuse whatever the first panel last held. Every reply and error is
 * shown as a Snackbar through showMessage.
 */
package com.lorvera.opendrivers.phonenumberui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.lorvera.opendrivers.MainActivity;
import com.lorvera.opendrivers.MainBasicUserActivity;
import com.lorvera.opendrivers.QuickRegisterActivity;
import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.api.RestService;
import com.lorvera.opendrivers.appController.MyApplication;
import com.lorvera.opendrivers.databinding.ActivityPhoneVerifyBinding;
import com.lorvera.opendrivers.model.ModelUser;
import com.lorvera.opendrivers.staticmethod.CheckInternetConection;
import com.lorvera.opendrivers.staticmethod.ContactUs;
import com.lorvera.opendrivers.staticmethod.DialogClasses;
import com.lorvera.opendrivers.storage.StorageUtil;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Phone sign-in in two steps, both through userLogin: the phone alone asks the server to text a
 * code; the phone with that code signs in. A known user is stored and opens the home of their
 * role; a phone without an account goes on to QuickRegisterActivity. BaseActivity's constructor
 * is package-private, so this screen, in its own package, keeps its own mActivity.
 */
public class PhoneNumberActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set first thing in onCreate, before any click can reach userLogin, which passes it to the
     * helpers and the callback.
     */
    AppCompatActivity mActivity;
    private ActivityPhoneVerifyBinding binding;
    /**
     * Starts empty; userLogin sends it as stored in both steps.
     */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_verify);
        binding.includeLayout.toolbarTitle.setText(R.string.txt_verify_phone);
        binding.includeLayout.ivBack.setOnClickListener(this);
        binding.btnVerify.setOnClickListener(this);
        binding.tvResend.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvResendTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login:
                // The code is trimmed, so input of only spaces counts as empty and never reaches
                // the server.
                String code = binding.edtVerificationCode.getText().toString().trim();
                if (code.isEmpty()) {
                    showMessage(getString(R.string.alert_empty_code));
                } else {
                    userLogin(code);
                }
                break;
            case R.id.tv_resend_two:
                // Asks for a fresh code with the phone already stored, without rereading the first
                // panel's field.
                userLogin(null);
                break;
            case R.id.btn_verify:
            // Both ids share one step: reread and trim the phone, then request a code.
            case R.id.tv_resend:
                phone = binding.edtPhoneNumber.getText().toString().trim();
                if (phone.isEmpty()) {
                    showMessage(getString(R.string.alert_empty_phone));
                } else {
                    userLogin(null);
                }
                break;
        }
    }

    /**
     * Without a code the server texts one to the phone; with it, the reply's data is the user, or
     * absent when the phone has no account.
     */
    private void userLogin(String code) {
        // Returns before building any request when there is no connection, showing the shared
        // alert instead.
        if (!CheckInternetConection.isInternetConnection(mActivity)) {
            DialogClasses.showDialogInternetAlert(mActivity);
            return;
        }
        ContactUs.getOneSignalData(mActivity);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("device_type", "Android");
            // Both tokens fall back to an empty string when not yet stored, so the request still
            // goes out.
            jsonObject.put("device_token", new StorageUtil(mActivity).getSharedPreferences().getString("onesignal_pushtoken", ""));
            jsonObject.put("onesignal_token", new StorageUtil(mActivity).getSharedPreferences().getString("onesignal_userid", ""));
            jsonObject.put("udid", ContactUs.getAndroidId(mActivity));
            // The presence of the code key turns a code request into a sign-in; the callback
            // branches on the same null test of code.
            if (code != null) {
                jsonObject.put("code", code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request body is the object's JSON text; on Android, Retrofit runs these callbacks on
        // the main thread, so they may change views directly.
        MyApplication.getInstance().getAPIInterface().login(RestService.requestBodyJsonObject("" + jsonObject)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (!response.isSuccessful()) {
                        showMessage("" + response.message());
                        return;
                    }
                    // A body that is not JSON or lacks a boolean success throws and ends in the
                    // catch below with the generic message.
                    JSONObject json = new JSONObject(response.body().string());
                    if (!json.getBoolean("success")) {
                        showMessage(json.getString("message"));
                    } else if (code == null) {
                        binding.constraintLayoutFirst.setVisibility(View.GONE);
                        binding.constraintLayoutSecond.setVisibility(View.VISIBLE);
                        showMessage(json.getString("message"));
                    } else if (json.has("data")) {
                        ModelUser user = new Gson().fromJson(String.valueOf(json.getJSONObject("data")), ModelUser.class);
                        new StorageUtil(mActivity).storeUserInfo(user);
                        // Role 2 opens MainActivity and any other role MainBasicUserActivity; for
                        // example role 1 goes to MainBasicUserActivity.
                        startActivity(new Intent(getApplicationContext(), user.getRole() == 2 ? MainActivity.class : MainBasicUserActivity.class));
                        // finishAffinity closes this screen and those below it in the task, so
                        // back does not return to sign-in.
                        finishAffinity();
                    } else {
                        // The phone travels as the str_phone extra, and this screen stays in the
                        // back stack.
                        startActivity(new Intent(mActivity, QuickRegisterActivity.class).putExtra("str_phone", phone));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage(getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showMessage(getString(R.string.something_went_wrong));
            }
        });
    }

    private void showMessage(String message) {
        Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
    }
}

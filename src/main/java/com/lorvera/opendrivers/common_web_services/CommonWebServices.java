/*
 * Sends a ride report or a user report to the server and shows the outcome to the user. Each
 * method first checks for a connection. It then shows the progress bar and builds a JSON body
 * holding the stored user's id and the reason text. The body is posted asynchronously through the
 * shared service from MyApplication. The callback hides the progress bar and shows a Snackbar with
 * the server's message, the HTTP reason phrase, or a generic error. The methods differ only in
 * endpoint and fields, and both need MyApplication's onCreate to have run first.
 */
package com.lorvera.opendrivers.common_web_services;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;

import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.api.RestService;
import com.lorvera.opendrivers.appController.MyApplication;
import com.lorvera.opendrivers.staticmethod.CheckInternetConection;
import com.lorvera.opendrivers.staticmethod.DialogClasses;
import com.lorvera.opendrivers.storage.StorageUtil;
import com.google.android.material.snackbar.Snackbar;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonWebServices {


    /**
     * Returns at once; the result reaches the user only as a Snackbar anchored on
     * constraintLayout.
     */
    public void rideReport(Activity mActivity, View constraintLayout, ProgressBar progressBar, String rideReport, String ride_id) {
        // When offline, a dialog is shown and the method returns before the progress bar appears,
        // so no request is sent.
        if (!CheckInternetConection.isInternetConnection(mActivity)) {
            DialogClasses.showDialogInternetAlert(mActivity);
            return;
        }

        progressBar.setVisibility(View.VISIBLE);

        JSONObject object = new JSONObject();
        // A JSONException is only printed, and the request is still sent with whatever fields were
        // put before it.
        try {
            object.put("user_id", new StorageUtil(mActivity).getUserInfo().getUser_id());
            object.put("ride_id", ride_id);
            object.put("driver_id", "");
            object.put("reason", rideReport);

        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        // Concatenating with "" serialises the JSON object through toString; enqueue does not
        // block, and Retrofit delivers the callbacks on the main thread on Android.
        MyApplication.getInstance().getAPIInterface().ridereport(RestService.requestBodyJsonObject(object + "")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {

                    // The progress bar is hidden before parsing, so it disappears even if the
                    // parsing below throws.
                    progressBar.setVisibility(View.GONE);

                    if (response.isSuccessful()) {

                        String responseBody = response.body().string();

                        JSONObject jsonObject = new JSONObject(responseBody);

                        // The server's message is shown whether success is true or false; a
                        // missing success or message key throws a JSONException and ends in the
                        // generic error below.
                        if (jsonObject.getBoolean("success")) {
                            Snackbar.make(constraintLayout, jsonObject.getString("message") + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        } else {
                            Snackbar.make(constraintLayout, jsonObject.getString("message") + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }

                    } else {
                        // A non-2xx status shows the HTTP reason phrase, for example "Not Found"
                        // for a 404.
                        Snackbar.make(constraintLayout, "" + response.message(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                } catch (Exception e) {
                    // This catches errors from reading the body and from JSON parsing.
                    e.printStackTrace();
                    Snackbar.make(constraintLayout, mActivity.getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors also clear the progress bar; no retry is made.
                progressBar.setVisibility(View.GONE);
                Snackbar.make(constraintLayout, mActivity.getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        });
    }

    /**
     * Follows the same flow as rideReport, but posts to the user report endpoint with only user_id
     * and reason.
     */
    public void userReport(Activity mActivity, View constraintLayout, ProgressBar progressBar, String userRePort) {
        if (!CheckInternetConection.isInternetConnection(mActivity)) {
            DialogClasses.showDialogInternetAlert(mActivity);
            return;
        }

        progressBar.setVisibility(View.VISIBLE);

        JSONObject object = new JSONObject();
        try {
            object.put("user_id", new StorageUtil(mActivity).getUserInfo().getUser_id());
            object.put("reason", userRePort);

        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        MyApplication.getInstance().getAPIInterface().userreport(RestService.requestBodyJsonObject(object + "")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {

                    // This is hidden first for the same reason as in rideReport.
                    progressBar.setVisibility(View.GONE);

                    if (response.isSuccessful()) {

                        String responseBody = response.body().string();

                        JSONObject jsonObject = new JSONObject(responseBody);

                        // Either branch shows the server's message; a missing key falls to the
                        // catch below.
                        if (jsonObject.getBoolean("success")) {
                            Snackbar.make(constraintLayout, jsonObject.getString("message") + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        } else {
                            Snackbar.make(constraintLayout, jsonObject.getString("message") + "", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }

                    } else {
                        Snackbar.make(constraintLayout, "" + response.message(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar.make(constraintLayout, mActivity.getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed call ends with the generic error message.
                progressBar.setVisibility(View.GONE);
                Snackbar.make(constraintLayout, mActivity.getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        });
    }
}

/*
 * Fetches the signed-in user's profile from the server and caches it on the device. getProfileData
 * checks connectivity, builds a JSON body holding the stored user id, and enqueues an asynchronous
 * call through the application's shared API interface. If the reply's success flag is true, its
 * "data" object is parsed into ModelUser, saved through StorageUtil and handed to the caller's
 * UserDataRefershInterface. Any other outcome shows a long Snackbar on the given view. The
 * callback keeps the activity and view and uses them after the request returns.
 */
package com.lorvera.opendrivers.staticmethod

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.opendrivers.R
import com.lorvera.opendrivers.api.RestService
import com.lorvera.opendrivers.appController.MyApplication
import com.lorvera.opendrivers.interface_.UserDataRefershInterface
import com.lorvera.opendrivers.model.ModelUser
import com.lorvera.opendrivers.storage.StorageUtil
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommonMethod {
    /**
     * Keeps the last listener passed to getProfileData; the response callback calls the method
     * parameter directly, not this field.
     */
    var userDataRefershInterface: UserDataRefershInterface? = null

    fun getProfileData(
        mActivity: AppCompatActivity,
        coordinatorLayout: View,
        userDataRefershInterface: UserDataRefershInterface
    ) {
        // With no connection an alert dialog is shown and no request is made, so the listener is
        // never called.
        if (!CheckInternetConection.isInternetConnection(mActivity)) {
            DialogClasses.showDialogInternetAlert(mActivity)
            return
        }
        this.userDataRefershInterface = userDataRefershInterface
        val jsonObject = JSONObject()
        try {
            // If put throws, the exception is only logged and the request still goes out, without
            // a userid field.
            val userInfo = StorageUtil(mActivity).userInfo
            jsonObject.put("userid", userInfo.user_id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val apiInterface = MyApplication.getInstance().apiInterface

        // enqueue returns at once; onResponse or onFailure runs later, after this method has
        // finished.
        apiInterface.getProfileData(RestService.requestBodyJsonObject("$jsonObject"))
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    try {
                        if (response.isSuccessful) {
                            assert(response.body() != null)

                            // string() reads the whole body; a null body makes !! throw, and the
                            // catch below turns that into the generic error Snackbar.
                            val jsonObject1 = JSONObject(response.body()!!.string())

                            // A missing or non-boolean "success" key throws JSONException, which
                            // also ends in the generic error Snackbar.
                            if (jsonObject1.getBoolean("success")) {

                                val type =
                                    object : TypeToken<ModelUser>() {}.type
                                val userModel: ModelUser = Gson().fromJson(
                                    jsonObject1.getJSONObject("data").toString(), type
                                )

                                // The record is stored before the listener runs, so a listener
                                // that reads StorageUtil sees the new data.
                                StorageUtil(mActivity).storeUserInfo(userModel)
                                userDataRefershInterface.dataRefersh(userModel)


                            } else {
                                // Shows the server's own "message"; if that key is absent,
                                // getString throws and the generic message is shown.
                                val snackbar: Snackbar =
                                    Snackbar.make(
                                        coordinatorLayout,
                                        "" + jsonObject1.getString("message"),
                                        Snackbar.LENGTH_LONG
                                    )
                                snackbar.setActionTextColor(Color.WHITE)
                                snackbar.show()
                            }
                        } else {
                            // A non-2xx reply shows the HTTP reason phrase from
                            // response.message().
                            val snackbar: Snackbar =
                                Snackbar.make(
                                    coordinatorLayout,
                                    "" + response.message(),
                                    Snackbar.LENGTH_LONG
                                )
                            snackbar.setActionTextColor(Color.WHITE)
                            snackbar.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val snackbar: Snackbar =
                            Snackbar.make(
                                coordinatorLayout,
                                mActivity.getString(R.string.something_went_wrong),
                                Snackbar.LENGTH_LONG
                            )
                        snackbar.setActionTextColor(Color.WHITE)
                        snackbar.show()
                    }
                }

                // Covers network errors and cancelled calls; the throwable is neither logged nor
                // shown.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    val snackbar: Snackbar =
                        Snackbar.make(
                            coordinatorLayout,
                            mActivity.getString(R.string.something_went_wrong),
                            Snackbar.LENGTH_LONG
                        )
                    snackbar.setActionTextColor(Color.WHITE)
                    snackbar.show()
                }
            })
    }
}

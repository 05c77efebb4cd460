/*
 * Saves a user record, a list of point data plans and a settings object as Gson JSON strings in
 * one private SharedPreferences file, and reads them back. Each store method and its get method
 * share one key. Every method fetches the preferences anew, so the field only holds the last
 * handle. Writes use apply, so they finish in the background.
 */
package com.lorvera.opendrivers.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lorvera.opendrivers.model.ModelPointDataPlan;
import com.lorvera.opendrivers.model.ModelUser;
import com.lorvera.opendrivers.model.SettingInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StorageUtil {

    /**
     * Name of the preferences file behind every key; renaming it leaves earlier saved data
     * unreachable.
     */
    private final String STORAGE = "Switchr";
    private Context context;
    private SharedPreferences preferences;

    public StorageUtil(Context context) {
        this.context = context;

    }

    public SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE);
    }

    public void storeUserInfo(ModelUser userInfo) {
        preferences = getSharedPreferences();
        Gson gson = new Gson();
        String json = gson.toJson(userInfo);
        preferences.edit().putString("userInfo", json).apply();
    }

    public ModelUser getUserInfo() {
        preferences = getSharedPreferences();
        Gson gson = new Gson();
        String response = preferences.getString("userInfo", null);
        // If nothing was stored, response is null and Gson returns null, so callers must handle a
        // null user.
        ModelUser userInfo = gson.fromJson(response, new TypeToken<ModelUser>() {
        }.getType());
        return userInfo;
    }

    /**
     * Removes every key in this file, not only the three this class writes.
     */
    public void clearCache() {
        preferences = getSharedPreferences();
        preferences.edit().clear().apply();
    }

    public void storePointInfo(ArrayList<ModelPointDataPlan> pointDataPlanList) {
        preferences = getSharedPreferences();
        Gson gson = new Gson();
        String json = gson.toJson(pointDataPlanList);
        Log.e("userInfo", json);
        preferences.edit().putString("pointInfo", json).apply();
    }

    public ArrayList<ModelPointDataPlan> getPointDataInfo() {
        preferences = getSharedPreferences();
        Gson gson = new Gson();
        String response = preferences.getString("pointInfo", null);
        if (response != null)
            Log.e("pointInfo", response);
        // The anonymous TypeToken keeps the element type, so Gson builds ModelPointDataPlan
        // objects instead of generic maps; an absent key yields null, not an empty list.
        ArrayList<ModelPointDataPlan> pointDataPlanList = gson.fromJson(response, new TypeToken<ArrayList<ModelPointDataPlan>>() {
        }.getType());
        return pointDataPlanList;
    }

    public void storeSettingInfo(SettingInfo settingInfo) {
        preferences = getSharedPreferences();
        Gson gson = new Gson();
        String json = gson.toJson(settingInfo);
        Log.e("settingInfo", json);
        // The key is capitalised unlike the others, and getSettingInfo must read exactly the same
        // string.
        preferences.edit().putString("SettingInfo", json).apply();
    }

    public SettingInfo getSettingInfo() {
        preferences = getSharedPreferences();
        Gson gson = new Gson();
        String response = preferences.getString("SettingInfo", null);
        if (response != null)
            Log.e("SettingInfo", response);
        SettingInfo settingInfo = gson.fromJson(response, new TypeToken<SettingInfo>() {
        }.getType());
        return settingInfo;
    }
}

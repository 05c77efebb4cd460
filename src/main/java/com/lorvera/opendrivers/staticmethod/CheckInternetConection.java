/*
 * Answers connectivity questions by asking the system ConnectivityManager for the per-type
 * NetworkInfo of Wi-Fi and mobile. Each method is a stateless one-shot query.
 */
package com.lorvera.opendrivers.staticmethod;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetConection {

    /**
     * Returns true only when Wi-Fi or mobile is both available and in the CONNECTED state. The
     * mobile info is null-checked before use, because a device without that network type reports
     * null for it.
     */
    public static boolean isInternetConnection(Context context)
    {
        boolean Internet = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if ((wifiInfo.isAvailable() && wifiInfo.getState() == NetworkInfo.State.CONNECTED) || ((mobileInfo != null && mobileInfo.isAvailable() && mobileInfo.getState() == NetworkInfo.State.CONNECTED)))
        {
            Internet = true;
        }
        return  Internet;
    }

    /**
     * Returns true as soon as Wi-Fi is reported available, whether or not it is connected.
     */
    public static boolean isWifi(Context context)
    {
        boolean isWifi = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if ((wifiInfo.isAvailable()))
        {
            isWifi = true;
        }
        return  isWifi;
    }

    /**
     * Returns true when mobile data is present and available, regardless of its connection state;
     * a null mobile info gives false.
     */
    public static boolean isOtherNetwork(Context context)
    {
        boolean isOtherNetwork = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo Netinfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if ((Netinfo != null && Netinfo.isAvailable()))
        {
            isOtherNetwork = true;
        }
        return  isOtherNetwork;
    }
}

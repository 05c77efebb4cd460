/*
 * Holds shared constants: a preferences name, preference key strings for device, push and
 * notification data, login type values, location polling intervals, in-app product ids, two
 * country codes and a directory path.
 */
package com.lorvera.opendrivers.constant;

public class AppConstants {

    public static final String sharedPrefName = "Switchr";

    /**
     * Changing any of these key strings makes values stored under the old string unreachable,
     * because lookups match the exact text.
     */
    public static final String KEY_DEVICE_TOKEN = "device_token";
    public static final String KEY_DEVICE_TOKEN_OLD = "device_token_old";
    /**
     * Unlike its neighbours, this holds a device type value rather than a key name.
     */
    public static final String KEY_DEVICE_TYPE = "Android";
    public static final String KEY_DEVICE_USERID = "onesignal_userid";
    public static final String KEY_DEVICE_PUSHTOKEN = "onesignal_pushtoken";

    public static final String KEY_NOTIFY_NEW_RIDE = "notify_type_new_ride";
    public static final String KEY_NOTIFY_CANCEL_RIDE = "notify_type_cancel_ride";
    public static final String KEY_NOTIFY_EDIT_RIDE = "notify_type_edit_ride";
    public static final String KEY_NOTIFY_ACCEPT_RIDE = "notify_type_accept_ride";
    public static final String KEY_NOTIFY_COMMISSION_PAID = "notify_type_commission_paid";
    public static final String KEY_NOTIFY_CANCEL_BY_USER = "notify_type_cancel_ride_by_user";
    public static final String KEY_NOTIFY_REFERRAL_CODE = "notify_type_referral_code";
    public static final String KEY_NOTIFY_TYPE_ADMIN = "notify_type_admin";

    public static final String KEY_LOGIN_TYPE = "login_type";
    /**
     * These three are login type values rather than key names.
     */
    public static final String KEY_LOGIN_NORMAL = "normal";
    public static final String KEY_LOGIN_FB = "facebook";
    public static final String KEY_LOGIN_GOOGLE = "google";
    public static final String KEY_IS_RESTORE = "isRestore";
    /**
     * 2 * 60 * 1000 = 120000 milliseconds; both intervals use this same figure, so the normal and
     * fast settings give the same rate.
     */
    public static final long LOCATION_GET_INTERVAL_NORMAL = 2 * 60 * 1000; //every 2 minute
    public static final long LOCATION_GET_INTERVAL_FAST = 2 * 60 * 1000; //every 2 minute

    //Product ID
    public static final String KEY_TEST_PRODUCT = "android.test.purchased";
    public static final String KEY_SUBSCRIPTION = "com.opendrivers.premium";
    public static final String KEY_PRODUCT_ONE = "com.opendrivers.20pts";
    public static final String KEY_PRODUCT_TWO = "com.opendrivers.30pts";
    public static final String KEY_PRODUCT_THREE = "com.opendrivers.50pts";
    public static final String KEY_PRODUCT_FOURTH = "com.opendrivers.100pts";
    public static final String KEY_PRODUCT_FIFTH = "com.opendrivers.300pts";

    /**
     * Both are lowercase two-letter codes compared as plain strings.
     */
    public static final String KEY_ADDRESS_COUNTRY_WISE = "fr";
    public static final String KEY_ADDRESS_COUNTRY_WISE_IN = "in";

    /**
     * The leading slash lets it be appended straight onto a base directory path that has no
     * trailing slash.
     */
    public final static String FILE_PATH_DIRECTORY = "/Switchr";
}

package com.lorvera.opendrivers.api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit service and the JSON request bodies that the web service calls send.
 */
public class RestService {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The system property "api.base_url", when set, replaces the given base URL (it points the app
     * at another server, such as one on this machine). Replies are handed to the main thread,
     * where the callers touch their views.
     */
    public static <T> T createRetrofitService(Class<T> service, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base_url", baseUrl))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return retrofit.create(service);
    }

    public static RequestBody requestBodyJsonObject(String json) {
        return RequestBody.create(JSON, json);
    }
}

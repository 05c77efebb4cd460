package com.lorvera.opendrivers.api;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit interface for the web services. Every call returns the raw ResponseBody, and the caller
 * parses the JSON. Each String constant repeats the path of the method below it, so change both
 * together.
 */
public interface APICallServices {

    Boolean isDemo = false;

    /**
     * The trailing slash matters: Retrofit resolves relative paths against this base URL.
     */
    String BASE_URL = "https://app.rides.example/";

    String SUB_URL = "/webservices/";

    /*
     * This API is for user login
     * */
    String LOGIN = SUB_URL + "userLogin";

    /**
     * The body is a JSON request body built by the caller; Retrofit sends it unchanged.
     */
    @POST(SUB_URL + "userLogin")
    Call<ResponseBody> login(@Body RequestBody postData);

    /*
     * This API is for dashboard
     * */
    String DASHBOARD = SUB_URL + "dashboard";

    @POST(SUB_URL + "dashboard")
    Call<ResponseBody> dashboard(@Body RequestBody postData);


    /*
     * This API is for accept rides
     * */
    String ACCEPT_RIDE = SUB_URL + "acceptride";

    @POST(SUB_URL + "acceptride")
    Call<ResponseBody> accept_ride(@Body RequestBody postData);


    /*
     * This API is for update booking status
     * */
    String RIDE_BOOKING_UPDATE = SUB_URL + "driverbookingupdate";

    @POST(SUB_URL + "driverbookingupdate")
    Call<ResponseBody> booking_update(@Body RequestBody postData);

    /*
     * This API is for ride detail
     * */
    String RIDE_DETAIL = SUB_URL + "ridedetails";

    @POST(SUB_URL + "ridedetails")
    Call<ResponseBody> ride_detail(@Body RequestBody postData);

    /*
     * This API is for complete a ride
     * */
    String COMPLETE_RIDE = SUB_URL + "completeRide";

    @POST(SUB_URL + "completeRide")
    Call<ResponseBody> completeRide(@Body RequestBody postData);

    /*
     * This API is for cancel a ride
     * */
    String CANCEL_RIDE_BY_DRIVER = SUB_URL + "cancelRideByDriver";

    @POST(SUB_URL + "cancelRideByDriver")
    Call<ResponseBody> cancel_ride_by_driver(@Body RequestBody postData);

    /*
     * This API is for cancel a ride by customer
     * */
    String CANCEL_RIDE_USER = SUB_URL + "cancelRideByUser";

    @POST(SUB_URL + "cancelRideByUser")
    Call<ResponseBody> cancel_ride_user(@Body RequestBody postData);

    /*
     * This API is for booking
     * */
    String RIDE_BOOKING = SUB_URL + "driverbooking";

    @POST(SUB_URL + "driverbooking")
    Call<ResponseBody> ride_book(@Body RequestBody postData);

    /*
     * This API is for my ride listing
     * */
    String MY_RIDE_LISTING = SUB_URL + "myRideListing";

    @POST(SUB_URL + "myRideListing")
    Call<ResponseBody> my_ride_listing(@Body RequestBody postData);

    /*
     * This API is for my request listing
     * */
    String MY_REQUEST_LISTING = SUB_URL + "myRequestListing";

    @POST(SUB_URL + "myRequestListing")
    Call<ResponseBody> my_request_listing(@Body RequestBody postData);

    /*
     * This API is for view profile
     * */
    String GET_PROFILE_DATA = SUB_URL + "viewProfile";

    @POST(SUB_URL + "viewProfile")
    Call<ResponseBody> getProfileData(@Body RequestBody postData);

    /*
     * This API is for Edit profile
     * */
    String EDIT_PROFILE = SUB_URL + "editProfile";

    /**
     * This overload also sends one file part, for when a new image goes with the profile fields.
     */
    @Multipart
    @POST(SUB_URL + "editProfile")
    Call<ResponseBody> editProfile(@PartMap() Map<String, RequestBody> partMap, @Part MultipartBody.Part file);

    /**
     * This overload has no file part but is still multipart, so the fields go as the same named
     * parts either way.
     */
    @Multipart
    @POST(SUB_URL + "editProfile")
    Call<ResponseBody> editProfile(@PartMap() Map<String, RequestBody> partMap);

    /*
     * This API is for point plan list
     * */
    String POINT_PLAN_LIST = SUB_URL + "point_plan_list";

    /**
     * A GET with no body; no user id or token is sent with it.
     */
    @GET(SUB_URL + "point_plan_list")
    Call<ResponseBody> point_plan_list();

    /*
     * This API is for refferal data
     * */
    String REFFERAL_DATA = SUB_URL + "refferalData";

    @POST(SUB_URL + "refferalData")
    Call<ResponseBody> refferalData(@Body RequestBody postData);

    /*
     * This API is for purchase point
     * */
    String PURCHASE_POINT = SUB_URL + "purchasePoint";

    @POST(SUB_URL + "purchasePoint")
    Call<ResponseBody> purchase_point(@Body RequestBody postData);


    /*
     * This API is for purchase membership
     * */
    String PURCHASE_MEMBERSHIP = SUB_URL + "purchaseMembership";

    @POST(SUB_URL + "purchaseMembership")
    Call<ResponseBody> purchaseMembership(@Body RequestBody postData);

    /*
     * This API is for ride report
     * */
    String RIDE_REPORT = SUB_URL + "ridereport";

    @POST(SUB_URL + "ridereport")
    Call<ResponseBody> ridereport(@Body RequestBody postData);

    /*
     * This API is for delete user
     * */
    String DELETE_USER_ACCOUNT = SUB_URL + "deleteuser";

    @POST(SUB_URL + "deleteuser")
    Call<ResponseBody> delete_user_account(@Body RequestBody postData);

    /*
     * This API is for user report
     * */
    String USER_REPORT = SUB_URL + "signaler_un_bug";

    @POST(SUB_URL + "signaler_un_bug")
    Call<ResponseBody> userreport(@Body RequestBody postData);

    /*
     * This API is for update device token
     * */
    String DEVICE_TOKEN_UPDATE = SUB_URL + "deviceTokenUpdate";

    @POST(SUB_URL + "deviceTokenUpdate")
    Call<ResponseBody> deviceTokenUpdate(@Body RequestBody postData);

    /*
     * This API is for commission paid notification
     * */
    String NOTIFICATION_COMMISSION_PAID = SUB_URL + "commissionsPaid";

    @POST(SUB_URL + "commissionsPaid")
    Call<ResponseBody> send_commission_notification(@Body RequestBody postData);

    /*
     * This API is for general setting
     * */
    String GET_GENERAL_SETTING = SUB_URL + "general_setting";

    /**
     * A GET with no body, like point_plan_list.
     */
    @GET(SUB_URL + "general_setting")
    Call<ResponseBody> general_setting();


    /*
     * This API is for register
     * */
    String REGISTER = SUB_URL + "register";

    /**
     * Sends two file parts after the field map. Each part carries its own form name, set where the
     * caller builds the MultipartBody.Part.
     */
    @Multipart
    @POST(SUB_URL + "register")
    Call<ResponseBody> register(@PartMap() Map<String, RequestBody> partMap, @Part MultipartBody.Part file, @Part MultipartBody.Part file2);

    /**
     * The single-file form of register, for when only one file is sent.
     */
    @Multipart
    @POST(SUB_URL + "register")
    Call<ResponseBody> register(@PartMap() Map<String, RequestBody> partMap, @Part MultipartBody.Part file);


}

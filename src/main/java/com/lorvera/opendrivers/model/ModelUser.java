/*
 * Holds a user account as Gson parses it from JSON, with one field per JSON key named in each
 * @SerializedName. Gson uses the implicit no-argument constructor, so every field initializer runs
 * first and a key absent from the JSON keeps that default: an empty string, false, 0, or true for
 * is_notification_from_admin. Unlike the ride model it is not Parcelable. Its getters and setters
 * only read or assign fields, with no checks.
 */
package com.lorvera.opendrivers.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelUser {

    /**
     * A plain int with no initializer, so it is 0 when the key is missing. Nothing in this class
     * attaches meaning to its values.
     */
    @Expose
    @SerializedName("role")
    private int role;

    @Expose
    @SerializedName("phone")
    private String phone="";

    /**
     * A JSON boolean here, where the ride model keeps status as text. Gson turns a string such as
     * true into a boolean, but a number like 1 fails the parse.
     */
    @Expose
    @SerializedName("status")
    private boolean status;

    @Expose
    @SerializedName("first_name")
    private String first_name="";

    @Expose
    @SerializedName("last_name")
    private String last_name="";

    @Expose
    @SerializedName("company_name")
    private String company_name="";

    @Expose
    @SerializedName("email")
    private String email="";

    @Expose
    @SerializedName("vahicle_type")
    private String vahicle_type="";

    @Expose
    @SerializedName("vahicle_number")
    private String vahicle_number="";

    @Expose
    @SerializedName("referal_code")
    private String referal_code="";

    @Expose
    @SerializedName("is_premium")
    private boolean is_premium=false;

    @Expose
    @SerializedName("is_ride_available")
    private boolean is_ride_available=false;

    @Expose
    @SerializedName("be_warned_first")
    private boolean be_warned_first=false;

    /**
     * The only boolean here that defaults to true, so a response without this key leaves the
     * getter returning true.
     */
    @Expose
    @SerializedName("is_notification_from_admin")
    private boolean is_notification_from_admin=true;

    @Expose
    @SerializedName("image")
    private String image="";

    @Expose
    @SerializedName("vtc_card_image")
    private String vtc_card_image="";

    @Expose
    @SerializedName("address")
    private String address="";

    /**
     * max_ride and point are ints, and siret_number a long (a SIRET has 14 digits). A JSON value
     * with a fraction or out of range makes Gson fail the whole parse rather than this field alone.
     */
    @Expose
    @SerializedName("max_ride")
    private int max_ride=0;

    @Expose
    @SerializedName("point")
    private int point=0;

    @Expose
    @SerializedName("siret_number")
    private long siret_number=0;

    /**
     * Has no initializer, so it reads 0 when the key is absent, and a caller cannot tell that from
     * a real id of 0.
     */
    @Expose
    @SerializedName("user_id")
    private int user_id;

    /**
     * Coordinates are kept as text with an empty default. A caller that parses them must handle
     * the empty string, which does not parse as a number.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude="";

    @Expose
    @SerializedName("longitude")
    private String longitude = "";

    /**
     * Returns 0 when the JSON had no siret_number. Because the value is stored as a long, any
     * leading zeros in the original digits are not kept.
     */
    public long getSiret_number() {
        return siret_number;
    }

    public int getPoint() {
        return point;
    }

    /**
     * Assigns without a range check, so negative or oversized counts are stored as given.
     */
    public void setPoint(int point) {
        this.point = point;
    }


    public int getUser_id() {
        return user_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSiret_number(long siret_number) {
        this.siret_number = siret_number;
    }

    public void setVahicle_type(String vahicle_type) {
        this.vahicle_type = vahicle_type;
    }

    public void setVahicle_number(String vahicle_number) {
        this.vahicle_number = vahicle_number;
    }

    public void setReferal_code(String referal_code) {
        this.referal_code = referal_code;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setVtc_card_image(String vtc_card_image) {
        this.vtc_card_image = vtc_card_image;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setIs_premium(boolean is_premium) {
        this.is_premium = is_premium;
    }

    public void setIs_ride_available(boolean is_ride_available) {
        this.is_ride_available = is_ride_available;
    }

    public void setBe_warned_first(boolean be_warned_first) {
        this.be_warned_first = be_warned_first;
    }

    public void setIs_notification_from_admin(boolean is_notification_from_admin) {
        this.is_notification_from_admin = is_notification_from_admin;
    }

    public int getRole() {
        return role;
    }

    public boolean isIs_premium() {
        return is_premium;
    }

    public boolean isIs_ride_available() {
        return is_ride_available;
    }

    public boolean isBe_warned_first() {
        return be_warned_first;
    }

    public boolean isIs_notification_from_admin() {
        return is_notification_from_admin;
    }

    public boolean isStatus() {
        return status;
    }

    public String getPhone() {
        return phone;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getVahicle_type() {
        return vahicle_type;
    }

    public String getVahicle_number() {
        return vahicle_number;
    }

    public String getReferal_code() {
        return referal_code;
    }

    public String getImage() {
        return image;
    }

    public String getVtc_card_image() {
        return vtc_card_image;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns 0 when the key was absent. Nothing in this class enforces a bound on it.
     */
    public int getMax_ride() {
        return max_ride;
    }

    public void setMax_ride(int max_ride) {
        this.max_ride = max_ride;
    }


}

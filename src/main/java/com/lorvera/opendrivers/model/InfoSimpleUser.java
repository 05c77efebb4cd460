package com.lorvera.opendrivers.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user as the web services nest it in another object: the referred users of refferalData and
 * the creator and driver of a ride.
 */
public class InfoSimpleUser implements Serializable {
    @Expose
    @SerializedName("user_id")
    private String user_id = "";
    @Expose
    @SerializedName("first_name")
    private String first_name = "";
    @Expose
    @SerializedName("last_name")
    private String last_name = "";
    @Expose
    @SerializedName("phone")
    private String phone = "";
    @Expose
    @SerializedName("profile_pic")
    private String profile_pic = "";

    public String getUser_id() {
        return user_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfile_pic() {
        return profile_pic;
    }
}

package com.lorvera.opendrivers.model;

/**
 * A user as the web services nest it in another object: the referred users of refferalData and
 * the creator and driver of a ride.
 */
public class InfoSimpleUser {
    private String user_id = "";
    private String first_name = "";
    private String last_name = "";
    private String phone = "";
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

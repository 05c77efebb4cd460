/*
 * Carries eleven String values from a settings JSON object, parsed by Gson, and passes them
 * between Android components as a Parcelable. No field has an initializer, so a key missing from
 * the JSON leaves its field null, and callers must allow for that. writeToParcel writes the eleven
 * strings and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 * The getters and setters only read or assign.
 */
package com.lorvera.opendrivers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingInfo implements Parcelable {
    @SerializedName("facebook_custom_link")
    @Expose
    private String facebook_custom_link;
    @SerializedName("instagram_custom_link")
    @Expose
    private String instagram_custom_link;
    @SerializedName("linkdin_custom_link")
    @Expose
    private String linkdin_custom_link;
    @SerializedName("contact_us_email")
    @Expose
    private String contact_us_email;
    @SerializedName("site_url")
    @Expose
    private String site_url;

    @SerializedName("terms-conditions")
    @Expose
    private String terms_conditions;
    @SerializedName("confidentialite")
    @Expose
    private String confidentialite;
    @SerializedName("open_legal")
    @Expose
    private String open_legal;
    @SerializedName("privacy_policy")
    @Expose
    private String privacy_policy;
    /**
     * Held as a String, so Gson accepts either a JSON string or a JSON number here. Nothing in
     * this class interprets the value.
     */
    @SerializedName("force_status")
    @Expose
    private String force_status;
    @SerializedName("app_version")
    @Expose
    private String app_version;

    /**
     * The only constructor, and it needs a Parcel. With no no-argument constructor, Gson creates
     * instances without running any constructor, which leaves fields null until their keys are
     * assigned.
     */
    protected SettingInfo(Parcel in) {
        // Reads must match writeToParcel one for one. All eleven values are strings, so a swapped
        // pair still reads without error but lands in the wrong fields.
        facebook_custom_link = in.readString();
        instagram_custom_link = in.readString();
        linkdin_custom_link = in.readString();
        contact_us_email = in.readString();
        site_url = in.readString();
        terms_conditions = in.readString();
        confidentialite = in.readString();
        open_legal = in.readString();
        privacy_policy = in.readString();
        force_status = in.readString();
        app_version = in.readString();
    }

    /**
     * Android finds this static field by name to unparcel a SettingInfo. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates a typed array.
     */
    public static final Creator<SettingInfo> CREATOR = new Creator<SettingInfo>() {
        @Override
        public SettingInfo createFromParcel(Parcel in) {
            return new SettingInfo(in);
        }

        @Override
        public SettingInfo[] newArray(int size) {
            return new SettingInfo[size];
        }
    };

    public String getFacebook_custom_link() {
        return facebook_custom_link;
    }

    public void setFacebook_custom_link(String facebook_custom_link) {
        this.facebook_custom_link = facebook_custom_link;
    }

    public String getInstagram_custom_link() {
        return instagram_custom_link;
    }

    public void setInstagram_custom_link(String instagram_custom_link) {
        this.instagram_custom_link = instagram_custom_link;
    }

    public String getLinkdin_custom_link() {
        return linkdin_custom_link;
    }

    public void setLinkdin_custom_link(String linkdin_custom_link) {
        this.linkdin_custom_link = linkdin_custom_link;
    }

    public String getContact_us_email() {
        return contact_us_email;
    }

    public void setContact_us_email(String contact_us_email) {
        this.contact_us_email = contact_us_email;
    }

    public String getSite_url() {
        return site_url;
    }

    public void setSite_url(String site_url) {
        this.site_url = site_url;
    }

    public String getTerms_conditions() {
        return terms_conditions;
    }

    public void setTerms_conditions(String terms_conditions) {
        this.terms_conditions = terms_conditions;
    }

    public String getConfidentialite() {
        return confidentialite;
    }

    public void setConfidentialite(String confidentialite) {
        this.confidentialite = confidentialite;
    }

    public String getOpen_legal() {
        return open_legal;
    }

    public void setOpen_legal(String open_legal) {
        this.open_legal = open_legal;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public String getForce_status() {
        return force_status;
    }

    public void setForce_status(String force_status) {
        this.force_status = force_status;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null field is written as a null string and read back as null, so unset settings survive a
     * round trip through a Parcel unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.facebook_custom_link);
        dest.writeString(this.instagram_custom_link);
        dest.writeString(this.linkdin_custom_link);
        dest.writeString(this.contact_us_email);
        dest.writeString(this.site_url);
        dest.writeString(this.terms_conditions);
        dest.writeString(this.confidentialite);
        dest.writeString(this.open_legal);
        dest.writeString(this.privacy_policy);
        dest.writeString(this.force_status);
        dest.writeString(this.app_version);
    }
}

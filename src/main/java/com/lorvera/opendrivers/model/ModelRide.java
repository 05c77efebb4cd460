/*
 * Holds one ride as Gson parses it from JSON, and passes it between Android components as a
 * Parcelable. Gson fills each field from the JSON key named in its @SerializedName and builds the
 * object through the public no-argument constructor, so a key missing from the JSON keeps the
 * empty-string default from a field initializer or from that constructor. writeToParcel writes
 * every field into a Parcel, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same sequence, so the two lists must stay aligned field for field. The getters and
 * setters only read or assign fields and check nothing.
 */
package com.lorvera.opendrivers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelRide implements Parcelable {
    /**
     * Held as text while amount is an int, so Gson accepts either a JSON string or a JSON number
     * here and keeps the digits as written. Callers must parse it before doing arithmetic.
     */
    @Expose
    @SerializedName("commissionamount")
    private String commissionamount = "";
    @Expose
    @SerializedName("commissions")
    private boolean commissions;
    /**
     * Has no default, so it stays null when the JSON omits the key. It crosses a Parcel through
     * Java serialization rather than field by field, so writeToParcel only compiles while
     * InfoSimpleUser stays Serializable.
     */
    @Expose
    @SerializedName("creator_user_data")
    private InfoSimpleUser creator_user_data;
    @Expose
    @SerializedName("destination_city")
    private String destination_city = "";
    @Expose
    @SerializedName("user_id")
    private int user_id;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("paypalemail")
    private String paypalemail = "";
    @Expose
    @SerializedName("driver_id")
    private int driver_id;
    @Expose
    @SerializedName("driver_user_data")
    private InfoSimpleUser driver_user_data;
    @Expose
    @SerializedName("note")
    private String note = "";
    @Expose
    @SerializedName("flight_number_notes")
    private String flight_number_notes;
    /**
     * The JSON key is spelled differently from the field, and Gson matches on the annotation value
     * alone. Renaming the field leaves parsing unchanged, while editing the key string changes
     * which JSON key is read.
     */
    @Expose
    @SerializedName("is_commision_paid")
    private boolean is_commission_paid;
    /**
     * The four coordinate fields are text, not numbers, so any caller doing map or distance work
     * must parse them. The empty-string default will not parse as a number and throws
     * NumberFormatException in Double.parseDouble.
     */
    @Expose
    @SerializedName("destination_lng")
    private String destination_lng = "";
    @Expose
    @SerializedName("pdf_url")
    private String pdf_url = "";
    @Expose
    @SerializedName("source_lng")
    private String source_lng = "";
    @Expose
    @SerializedName("destination_lat")
    private String destination_lat = "";
    @Expose
    @SerializedName("source_lat")
    private String source_lat = "";
    @Expose
    @SerializedName("source_city")
    private String source_city = "";

    @Expose
    @SerializedName("payment_cb")
    private boolean payment_cb;
    @Expose
    @SerializedName("payment_on_board")
    private boolean payment_on_board;
    /**
     * Fields from here on that have no initializer get their empty-string default in the
     * no-argument constructor, which Gson runs before it assigns the keys present in the JSON.
     */
    @Expose
    @SerializedName("vahicle_number")
    private String vahicle_number;
    @Expose
    @SerializedName("last_name_first_name")
    private String last_name_first_name;
    @Expose
    @SerializedName("destination_address")
    private String destination_address = "";
    @Expose
    @SerializedName("date_of_journey")
    private String date_of_journey;
    @Expose
    @SerializedName("type_of_vehicule")
    private String type_of_vehicule;
    /**
     * A whole number, and 0 when the key is absent. A JSON value with a fraction such as 12.5
     * makes Gson fail the whole parse.
     */
    @Expose
    @SerializedName("amount")
    private int amount;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("create_date")
    private String create_date;
    @Expose
    @SerializedName("ride_status")
    private String ride_status;
    @Expose
    @SerializedName("source_address")
    private String source_address = "";
    @Expose
    @SerializedName("unique_key")
    private String unique_key = "";

    /**
     * Gives every string field that lacks an initializer an empty value. A ride built in code, or
     * by Gson from JSON missing those keys, then returns an empty string rather than null from
     * those getters.
     */
    public ModelRide() {
        pdf_url = "";
        vahicle_number = "";
        last_name_first_name = "";
        last_name_first_name = "";
        destination_address = "";
        date_of_journey = "";
        type_of_vehicule = "";
        phone = "";
        status = "";
        distance = "";
        create_date = "";
        ride_status = "";
        flight_number_notes = "";
    }

    /**
     * Rebuilds a ride from a Parcel produced by writeToParcel. It is only reached through
     * CREATOR.createFromParcel.
     */
    protected ModelRide(Parcel in) {
        pdf_url = "";
        vahicle_number = "";
        last_name_first_name = "";
        last_name_first_name = "";
        destination_address = "";
        date_of_journey = "";
        type_of_vehicule = "";
        phone = "";
        status = "";
        distance = "";
        create_date = "";
        ride_status = "";
        flight_number_notes = "";
        // Reads must follow the exact order and types used in writeToParcel. A Parcel stores no
        // field names, so inserting or swapping one read shifts every later value into the wrong
        // field or misreads its type.
        id = in.readInt();
        user_id = in.readInt();
        unique_key = in.readString();
        driver_id = in.readInt();
        // Booleans travel as one byte, and any nonzero byte reads back as true. The 1 or 0 written
        // for commissions therefore restores the same value.
        commissions = in.readByte() != 0;
        is_commission_paid = in.readByte() != 0;
        commissionamount = in.readString();
        source_lat = in.readString();
        source_lng = in.readString();
        destination_lat = in.readString();
        destination_lng = in.readString();
        source_address = in.readString();
        source_city = in.readString();
        destination_city = in.readString();
        paypalemail = in.readString();
        note = in.readString();
        pdf_url = in.readString();
        vahicle_number = in.readString();
        last_name_first_name = in.readString();
        payment_on_board = in.readByte() != 0;
        payment_cb = in.readByte() != 0;
        destination_address = in.readString();
        date_of_journey = in.readString();
        type_of_vehicule = in.readString();
        amount = in.readInt();
        phone = in.readString();
        status = in.readString();
        distance = in.readString();
        create_date = in.readString();
        ride_status = in.readString();
        flight_number_notes = in.readString();
        // The users were written with writeSerializable, so they come back as newly deserialized
        // objects and must be cast back to InfoSimpleUser.
        creator_user_data = (InfoSimpleUser) in.readSerializable();
        driver_user_data = (InfoSimpleUser) in.readSerializable();
    }


    public String getLast_name_first_name() {
        return last_name_first_name;
    }

    public String getVahicle_number() {
        return vahicle_number;
    }

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isCommissions() {
        return commissions;
    }

    public String getCommissionamount() {
        return commissionamount;
    }

    public String getSource_lat() {
        return source_lat;
    }

    public String getSource_lng() {
        return source_lng;
    }

    public String getDestination_lat() {
        return destination_lat;
    }

    public String getDestination_lng() {
        return destination_lng;
    }

    public String getSource_address() {
        return source_address;
    }

    public String getPaypalemail() {
        return paypalemail;
    }

    public String getNote() {
        return note;
    }

    public String getFlight_number_notes() {
        return flight_number_notes;
    }

    /**
     * Accepts null without a check, so after setting null the getter returns null despite the
     * empty-string default. The same holds for every setter here.
     */
    public void setFlight_number_notes(String flight_number_notes) {
        this.flight_number_notes = flight_number_notes;
    }

    public boolean isPayment_on_board() {
        return payment_on_board;
    }

    public boolean isPayment_cb() {
        return payment_cb;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public String getDate_of_journey() {
        return date_of_journey;
    }

    public String getType_of_vehicule() {
        return type_of_vehicule;
    }

    public int getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getDistance() {
        return distance;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getRide_status() {
        return ride_status;
    }

    public InfoSimpleUser getCreator_user_data() {
        return creator_user_data;
    }

    public InfoSimpleUser getDriver_user_data() {
        return driver_user_data;
    }

    public int getDriver_id() {
        return driver_id;
    }


    /**
     * Android looks up this static field by name when it unparcels a ModelRide, for example from
     * an Intent extra or a Bundle. createFromParcel delegates to the Parcel constructor, and
     * newArray only allocates a typed array of the requested size.
     */
    public static final Creator<ModelRide> CREATOR = new Creator<ModelRide>() {
        @Override
        public ModelRide createFromParcel(Parcel in) {
            return new ModelRide(in);
        }

        @Override
        public ModelRide[] newArray(int size) {
            return new ModelRide[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. A field added to the class
     * has to go into both lists at the same position, or its value is lost when the ride crosses a
     * Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.user_id);
        dest.writeString(this.unique_key);
        dest.writeInt(this.driver_id);
        // True becomes byte 1 and false becomes byte 0, matching the nonzero test on the reading
        // side.
        dest.writeByte((byte) (this.commissions ? 1 : 0));
        dest.writeByte((byte) (this.is_commission_paid ? 1 : 0));
        dest.writeString(this.commissionamount);
        dest.writeString(this.source_lat);
        dest.writeString(this.source_lng);
        dest.writeString(this.destination_lat);
        dest.writeString(this.destination_lng);
        dest.writeString(this.source_address);
        dest.writeString(this.source_city);
        dest.writeString(this.destination_city);
        dest.writeString(this.paypalemail);
        dest.writeString(this.note);
        dest.writeString(this.pdf_url);
        dest.writeString(this.vahicle_number);
        dest.writeString(this.last_name_first_name);
        dest.writeByte((byte) (this.payment_on_board ? 1 : 0));
        dest.writeByte((byte) (this.payment_cb ? 1 : 0));
        dest.writeString(this.destination_address);
        dest.writeString(this.date_of_journey);
        dest.writeString(this.type_of_vehicule);
        dest.writeInt(this.amount);
        dest.writeString(this.phone);
        dest.writeString(this.status);
        dest.writeString(this.distance);
        dest.writeString(this.create_date);
        dest.writeString(this.ride_status);
        dest.writeString(this.flight_number_notes);
        // A null user is accepted here: Parcel records a null Serializable as a null marker and
        // readSerializable returns null for it.
        dest.writeSerializable(this.creator_user_data);
        dest.writeSerializable(this.driver_user_data);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public void setCommissions(boolean commissions) {
        this.commissions = commissions;
    }

    public void setCommissionamount(String commissionamount) {
        this.commissionamount = commissionamount;
    }

    public void setSource_lat(String source_lat) {
        this.source_lat = source_lat;
    }

    public void setSource_lng(String source_lng) {
        this.source_lng = source_lng;
    }

    public void setDestination_lat(String destination_lat) {
        this.destination_lat = destination_lat;
    }

    public void setDestination_lng(String destination_lng) {
        this.destination_lng = destination_lng;
    }

    public void setSource_address(String source_address) {
        this.source_address = source_address;
    }

    public void setPaypalemail(String paypalemail) {
        this.paypalemail = paypalemail;
    }

    public void setNote(String note) {
        this.note = note;
    }


    public void setVahicle_number(String vahicle_number) {
        this.vahicle_number = vahicle_number;
    }

    public void setLast_name_first_name(String last_name_first_name) {
        this.last_name_first_name = last_name_first_name;
    }

    public void setPayment_on_board(boolean payment_on_board) {
        this.payment_on_board = payment_on_board;
    }

    public void setPayment_cb(boolean payment_cb) {
        this.payment_cb = payment_cb;
    }

    public void setDestination_address(String destination_address) {
        this.destination_address = destination_address;
    }

    public void setDate_of_journey(String date_of_journey) {
        this.date_of_journey = date_of_journey;
    }

    public void setType_of_vehicule(String type_of_vehicule) {
        this.type_of_vehicule = type_of_vehicule;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }



    public void setStatus(String status) {
        this.status = status;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setRide_status(String ride_status) {
        this.ride_status = ride_status;
    }



    public void setCreator_user_data(InfoSimpleUser creator_user_data) {
        this.creator_user_data = creator_user_data;
    }

    public void setDriver_user_data(InfoSimpleUser driver_user_data) {
        this.driver_user_data = driver_user_data;
    }

    public String getSource_city() {
        return source_city;
    }

    public void setSource_city(String source_city) {
        this.source_city = source_city;
    }

    public String getDestination_city() {
        return destination_city;
    }

    public void setDestination_city(String destination_city) {
        this.destination_city = destination_city;
    }

    public String getPdf_url() {
        return pdf_url;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }

    public String getUnique_key() {
        return unique_key;
    }

    public void setUnique_key(String unique_key) {
        this.unique_key = unique_key;
    }

    public boolean isIs_commission_paid() {
        return is_commission_paid;
    }

    public void setIs_commission_paid(boolean is_commission_paid) {
        this.is_commission_paid = is_commission_paid;
    }
}

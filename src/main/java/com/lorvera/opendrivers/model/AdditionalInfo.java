/*
 * Holds addresses, coordinates, date/time, vehicle, client, payment and commission details as
 * mutable properties, and can be passed between Android components as a Parcelable. The
 * no-argument constructor starts every String as empty text, so getters return non-null text
 * before any setter runs; the two LatLng fields stay null and the payment flags false. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. If a field is added,
 * removed or reordered in one method without matching the other, every later value is read from
 * the wrong position.
 */
package com.lorvera.opendrivers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class AdditionalInfo implements Parcelable {
    /**
     * All of these are plain strings, including date_time, so no date or number parsing happens in
     * this class.
     */
    private String source_address , destination_address , date_time , vahicle_type;
    private String vahicle_number , client_name , client_number , client_flight_number;
    /**
     * These three flags travel through the Parcel as single bytes, 1 for true and 0 for false.
     */
    private boolean isPaymentBoard , isPaymentCB , isCommission;
    /**
     * commission_amount is kept as text, so any formatting or arithmetic on it is left to callers.
     */
    private  String commission_amount ,commission_paypal_email , note_info;

    public String getNote_info() {
        return note_info;
    }

    public void setNote_info(String note_info) {
        this.note_info = note_info;
    }

    /**
     * isPaymentBoard and isPaymentCB are not assigned here and keep Java's default of false.
     * source_latlng and destination_latlng stay null until set.
     */
    public AdditionalInfo() {
        vahicle_type = "";
        vahicle_number = "";
        date_time = "";
        destination_address = "";
        source_address = "";
        client_name = "";
        client_number = "";
        client_flight_number = "";
        isCommission = false;
        commission_amount = "";
        commission_paypal_email = "";
        note_info = "";
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getClient_number() {
        return client_number;
    }

    public void setClient_number(String client_number) {
        this.client_number = client_number;
    }

    public String getClient_flight_number() {
        return client_flight_number;
    }

    public void setClient_flight_number(String client_flight_number) {
        this.client_flight_number = client_flight_number;
    }

    public boolean isCommission() {
        return isCommission;
    }

    public void setCommission(boolean commission) {
        isCommission = commission;
    }

    public String getCommission_amount() {
        return commission_amount;
    }

    public void setCommission_amount(String commission_amount) {
        this.commission_amount = commission_amount;
    }

    public String getCommission_paypal_email() {
        return commission_paypal_email;
    }

    public void setCommission_paypal_email(String commission_paypal_email) {
        this.commission_paypal_email = commission_paypal_email;
    }

    /**
     * Declared between the accessors. The Parcel order, not the declaration order, decides where
     * this field is stored.
     */
    private LatLng source_latlng ;

    public String getSource_address() {
        return source_address;
    }

    public void setSource_address(String source_address) {
        this.source_address = source_address;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public void setDestination_address(String destination_address) {
        this.destination_address = destination_address;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getVahicle_type() {
        return vahicle_type;
    }

    public void setVahicle_type(String vahicle_type) {
        this.vahicle_type = vahicle_type;
    }

    public String getVahicle_number() {
        return vahicle_number;
    }

    public void setVahicle_number(String vahicle_number) {
        this.vahicle_number = vahicle_number;
    }

    public LatLng getSource_latlng() {
        return source_latlng;
    }

    public void setSource_latlng(LatLng source_latlng) {
        this.source_latlng = source_latlng;
    }

    public LatLng getDestination_latlng() {
        return destination_latlng;
    }

    public void setDestination_latlng(LatLng destination_latlng) {
        this.destination_latlng = destination_latlng;
    }

    public boolean isPaymentBoard() {
        return isPaymentBoard;
    }

    public void setPaymentBoard(boolean paymentBoard) {
        isPaymentBoard = paymentBoard;
    }

    public boolean isPaymentCB() {
        return isPaymentCB;
    }

    public void setPaymentCB(boolean paymentCB) {
        isPaymentCB = paymentCB;
    }

    private LatLng destination_latlng;

    /**
     * Reads in write order: source text, source LatLng, destination text, destination LatLng,
     * date_time, the two vehicle strings, the two payment bytes, the three client strings, the
     * commission byte and its two strings, and note_info last.
     */
    protected AdditionalInfo(Parcel in) {
        source_address = in.readString();
        // The LatLng class loader is passed so the nested Parcelable can be rebuilt. A null
        // written by writeParcelable reads back as null.
        source_latlng = in.readParcelable(LatLng.class.getClassLoader());
        destination_address = in.readString();
        destination_latlng = in.readParcelable(LatLng.class.getClassLoader());
        date_time = in.readString();
        vahicle_type = in.readString();
        vahicle_number = in.readString();
        // Any nonzero byte reads as true, so a written 1 returns true and 0 returns false.
        isPaymentBoard = in.readByte() != 0;
        isPaymentCB = in.readByte() != 0;
        client_name = in.readString();
        client_number = in.readString();
        client_flight_number = in.readString();
        isCommission = in.readByte() != 0;
        commission_amount = in.readString();
        commission_paypal_email = in.readString();
        note_info = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching read at the same position in the Parcel constructor.
        dest.writeString(source_address);
        // The flags are forwarded so the nested LatLng is written with the same options as this
        // object.
        dest.writeParcelable(source_latlng, flags);
        dest.writeString(destination_address);
        dest.writeParcelable(destination_latlng, flags);
        dest.writeString(date_time);
        dest.writeString(vahicle_type);
        dest.writeString(vahicle_number);
        dest.writeByte((byte) (isPaymentBoard ? 1 : 0));
        dest.writeByte((byte) (isPaymentCB ? 1 : 0));
        dest.writeString(client_name);
        dest.writeString(client_number);
        dest.writeString(client_flight_number);
        dest.writeByte((byte) (isCommission ? 1 : 0));
        dest.writeString(commission_amount);
        dest.writeString(commission_paypal_email);
        dest.writeString(note_info);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }

    /**
     * Android reads this static field to rebuild instances. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel in) {
            return new AdditionalInfo(in);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }
    };
}

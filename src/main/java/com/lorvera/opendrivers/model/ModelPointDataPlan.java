/*
 * Describes one point plan as read from JSON by Gson: id, price text, point count, Android product
 * id, description and a popularity flag. It can also be sent between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel use the same field order, and that order
 * must stay in step whenever fields change.
 */
package com.lorvera.opendrivers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelPointDataPlan implements Parcelable {

    /**
     * Each SerializedName string must match the JSON key exactly as written, including is_populer.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * price is stored as text, so callers format or parse it themselves.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("point")
    @Expose
    private int point;
    @SerializedName("android_product_id")
    @Expose
    private String android_product_id;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("is_populer")
    @Expose
    private boolean is_populer;

    /**
     * Order matches writeToParcel: id, price, point, product id, description, then the flag byte.
     */
    protected ModelPointDataPlan(Parcel in) {
        id = in.readInt();
        price = in.readString();
        point = in.readInt();
        android_product_id = in.readString();
        description = in.readString();
        // Any nonzero byte reads as true.
        is_populer = in.readByte() != 0;
    }

    /**
     * Android reads this field to rebuild instances; newArray returns an array of nulls.
     */
    public static final Creator<ModelPointDataPlan> CREATOR = new Creator<ModelPointDataPlan>() {
        @Override
        public ModelPointDataPlan createFromParcel(Parcel in) {
            return new ModelPointDataPlan(in);
        }

        @Override
        public ModelPointDataPlan[] newArray(int size) {
            return new ModelPointDataPlan[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public int getPoint() {
        return point;
    }

    public String getAndroid_product_id() {
        return android_product_id;
    }

    public String getDescription() {
        return description;
    }

    public boolean isIs_populer() {
        return is_populer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setAndroid_product_id(String android_product_id) {
        this.android_product_id = android_product_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIs_populer(boolean is_populer) {
        this.is_populer = is_populer;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A String field that was never set is written as null, and readString returns null for it on
     * the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(price);
        dest.writeInt(point);
        dest.writeString(android_product_id);
        dest.writeString(description);
        dest.writeByte((byte) (is_populer ? 1 : 0));
    }
}

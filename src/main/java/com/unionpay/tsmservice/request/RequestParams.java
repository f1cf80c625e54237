package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of every TSM service request: one string (the caller's package name or the request's JSON
 * payload, encrypted by the client before sending). Subclasses write it first, then their own
 * fields.
 */
public class RequestParams implements Parcelable {
    public static final Parcelable.Creator<RequestParams> CREATOR = new Parcelable.Creator<RequestParams>() {
        @Override
        public RequestParams createFromParcel(Parcel in) {
            return new RequestParams(in);
        }

        @Override
        public RequestParams[] newArray(int size) {
            return new RequestParams[size];
        }
    };
    private String payload;

    public RequestParams() {
    }

    public RequestParams(Parcel in) {
        this.payload = in.readString();
    }

    public String getPayload() {
        return this.payload;
    }

    public void setPayload(String value) {
        this.payload = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payload);
    }
}

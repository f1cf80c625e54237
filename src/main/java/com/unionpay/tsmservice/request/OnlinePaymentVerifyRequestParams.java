package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;

/**
 * Parameters of the TSM service's OnlinePaymentVerify request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class OnlinePaymentVerifyRequestParams extends RequestParams {
    public static final Parcelable.Creator<OnlinePaymentVerifyRequestParams> CREATOR = new Parcelable.Creator<OnlinePaymentVerifyRequestParams>() {
        @Override
        public OnlinePaymentVerifyRequestParams createFromParcel(Parcel in) {
            return new OnlinePaymentVerifyRequestParams(in);
        }

        @Override
        public OnlinePaymentVerifyRequestParams[] newArray(int size) {
            return new OnlinePaymentVerifyRequestParams[size];
        }
    };
    private String field1;
    private String field2;
    private Bundle params;

    public OnlinePaymentVerifyRequestParams() {
    }

    public OnlinePaymentVerifyRequestParams(Parcel in) {
        super(in);
        this.field1 = in.readString();
        this.field2 = in.readString();
        this.params = in.readBundle();
    }

    public String OooO0o() {
        return this.field1;
    }

    public void OooO(String value) {
        this.field1 = value;
    }

    public String OooO0oO() {
        return this.field2;
    }

    public void OooOO0(String value) {
        this.field2 = value;
    }

    public Bundle getParams() {
        return this.params;
    }

    public void setParams(Bundle value) {
        this.params = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.field1);
        dest.writeString(this.field2);
        dest.writeBundle(this.params);
    }
}

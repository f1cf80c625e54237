package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;

/**
 * Parameters of the TSM service's GetSMSAuthCode request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetSMSAuthCodeRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetSMSAuthCodeRequestParams> CREATOR = new Parcelable.Creator<GetSMSAuthCodeRequestParams>() {
        @Override
        public GetSMSAuthCodeRequestParams createFromParcel(Parcel in) {
            return new GetSMSAuthCodeRequestParams(in);
        }

        @Override
        public GetSMSAuthCodeRequestParams[] newArray(int size) {
            return new GetSMSAuthCodeRequestParams[size];
        }
    };
    private AppID appId;
    private String field2;
    private String field3;

    public GetSMSAuthCodeRequestParams() {
    }

    public GetSMSAuthCodeRequestParams(Parcel in) {
        super(in);
        this.appId = in.readParcelable(AppID.class.getClassLoader());
        this.field2 = in.readString();
        this.field3 = in.readString();
    }

    public AppID getAppId() {
        return this.appId;
    }

    public void setAppId(AppID value) {
        this.appId = value;
    }

    public String OooO0oO() {
        return this.field2;
    }

    public void OooOO0(String value) {
        this.field2 = value;
    }

    public String OooO0oo() {
        return this.field3;
    }

    public void OooOO0O(String value) {
        this.field3 = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.appId, flags);
        dest.writeString(this.field2);
        dest.writeString(this.field3);
    }
}

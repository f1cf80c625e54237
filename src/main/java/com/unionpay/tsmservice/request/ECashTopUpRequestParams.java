package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;

/**
 * Parameters of the TSM service's ECashTopUp request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class ECashTopUpRequestParams extends RequestParams {
    public static final Parcelable.Creator<ECashTopUpRequestParams> CREATOR = new Parcelable.Creator<ECashTopUpRequestParams>() {
        @Override
        public ECashTopUpRequestParams createFromParcel(Parcel in) {
            return new ECashTopUpRequestParams(in);
        }

        @Override
        public ECashTopUpRequestParams[] newArray(int size) {
            return new ECashTopUpRequestParams[size];
        }
    };
    private String field1;
    private AppID appId;
    private String field3;
    private String field4;

    public ECashTopUpRequestParams() {
    }

    public ECashTopUpRequestParams(Parcel in) {
        super(in);
        this.field1 = in.readString();
        this.appId = in.readParcelable(AppID.class.getClassLoader());
        this.field3 = in.readString();
        this.field4 = in.readString();
    }

    public String OooO0o() {
        return this.field1;
    }

    public void OooOO0(String value) {
        this.field1 = value;
    }

    public AppID getAppId() {
        return this.appId;
    }

    public void setAppId(AppID value) {
        this.appId = value;
    }

    public String OooO0oo() {
        return this.field3;
    }

    public void OooOO0o(String value) {
        this.field3 = value;
    }

    public String OooO() {
        return this.field4;
    }

    public void OooOOO0(String value) {
        this.field4 = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.field1);
        dest.writeParcelable(this.appId, flags);
        dest.writeString(this.field3);
        dest.writeString(this.field4);
    }
}

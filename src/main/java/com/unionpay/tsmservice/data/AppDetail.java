package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An applet installed in the secure element as the TSM service reports it: AID, card name,
 * masked card number and the issuer.
 */
public class AppDetail implements Parcelable {
    public static final Parcelable.Creator<AppDetail> CREATOR = new tsm.parcel.AppDetailCreator();
    private String appAid;
    private String appName;
    private String mpan;
    private String issuerName;

    public AppDetail() {
    }

    public AppDetail(String appAid, String appName, String mpan, String issuerName) {
        this.appAid = appAid;
        this.appName = appName;
        this.mpan = mpan;
        this.issuerName = issuerName;
    }

    public AppDetail(Parcel in) {
        this.appAid = in.readString();
        this.appName = in.readString();
        this.mpan = in.readString();
        this.issuerName = in.readString();
    }

    public String getAppAid() {
        return this.appAid;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getMpan() {
        return this.mpan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appAid);
        dest.writeString(this.appName);
        dest.writeString(this.mpan);
        dest.writeString(this.issuerName);
    }
}

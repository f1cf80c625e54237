package com.unionpay.tsmservice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Identifies an applet in the secure element: its AID and the TSM's application id.
 */
public class AppID implements Parcelable {
    public static final Parcelable.Creator<AppID> CREATOR = new Parcelable.Creator<AppID>() {
        @Override
        public AppID createFromParcel(Parcel in) {
            return new AppID(in);
        }

        @Override
        public AppID[] newArray(int size) {
            return new AppID[size];
        }
    };
    private String appAid;
    private String tsmAppId;

    public AppID() {
    }

    public AppID(String appAid, String tsmAppId) {
        this.appAid = appAid;
        this.tsmAppId = tsmAppId;
    }

    public AppID(Parcel in) {
        this.appAid = in.readString();
        this.tsmAppId = in.readString();
    }

    public String getAppAid() {
        return this.appAid;
    }

    public String getTsmAppId() {
        return this.tsmAppId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appAid);
        dest.writeString(this.tsmAppId);
    }
}

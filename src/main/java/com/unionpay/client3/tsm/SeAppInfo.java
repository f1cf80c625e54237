package com.unionpay.client3.tsm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One applet of the wallet's secure element as its TSM service lists it: the AID and the card's
 * display name.
 */
public class SeAppInfo implements Parcelable {
    public static final Parcelable.Creator<SeAppInfo> CREATOR = new Parcelable.Creator<SeAppInfo>() {
        @Override
        public SeAppInfo createFromParcel(Parcel in) {
            return new SeAppInfo(in);
        }

        @Override
        public SeAppInfo[] newArray(int size) {
            return new SeAppInfo[size];
        }
    };
    private String aid;
    private String name;

    public SeAppInfo(String aid, String name) {
        this.aid = aid;
        this.name = name;
    }

    public SeAppInfo(Parcel in) {
        this.aid = in.readString();
        this.name = in.readString();
    }

    /** The applet's AID. */
    public String getAid() {
        return this.aid;
    }

    /** The card's display name. */
    public String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aid);
        dest.writeString(this.name);
    }
}

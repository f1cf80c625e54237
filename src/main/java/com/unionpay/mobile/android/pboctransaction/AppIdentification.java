package com.unionpay.mobile.android.pboctransaction;

import android.os.Parcel;
import android.os.Parcelable;

import app.payment.AppIdentificationCreator;

/**
 * A card application on a chip: its AID (hex) and its label. The parcel form is the two strings
 * in that order, read back by AppIdentificationCreator.
 */
public final class AppIdentification implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppIdentificationCreator();
    private String aid = "";
    private String label = "";

    /**
     * Empty identification for the creator to fill; the byte only selects this overload.
     */
    public AppIdentification(byte b) {
    }

    public AppIdentification(String aid, String label) {
        this.aid = aid;
        this.label = label;
    }

    /** The application's AID. */
    public final String getAid() {
        return this.aid;
    }

    /** Sets the AID; returns it. */
    public static String setAid(AppIdentification ai, String aid) {
        ai.aid = aid;
        return aid;
    }

    /** Sets the label; returns it. */
    public static String setLabel(AppIdentification ai, String label) {
        ai.label = label;
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aid);
        dest.writeString(this.label);
    }
}

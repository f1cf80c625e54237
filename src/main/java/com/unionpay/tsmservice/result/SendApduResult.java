package com.unionpay.tsmservice.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of one APDU sent to the secure element: the response APDU in hex.
 */
public class SendApduResult implements Parcelable {
    public static final Parcelable.Creator<SendApduResult> CREATOR = new Parcelable.Creator<SendApduResult>() {
        @Override
        public SendApduResult createFromParcel(Parcel in) {
            return new SendApduResult(in);
        }

        @Override
        public SendApduResult[] newArray(int size) {
            return new SendApduResult[size];
        }
    };
    private String outHexApdu;

    public SendApduResult() {
    }

    public SendApduResult(String outHexApdu) {
        this.outHexApdu = outHexApdu;
    }

    public SendApduResult(Parcel in) {
        this.outHexApdu = in.readString();
    }

    public String getOutHexApdu() {
        return this.outHexApdu;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.outHexApdu);
    }
}

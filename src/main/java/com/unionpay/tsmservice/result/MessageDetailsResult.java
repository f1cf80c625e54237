package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's MessageDetails request, carried as a Bundle of the values
 * the service returns.
 */
public class MessageDetailsResult implements Parcelable {
    public static final Parcelable.Creator<MessageDetailsResult> CREATOR = new Parcelable.Creator<MessageDetailsResult>() {
        @Override
        public MessageDetailsResult createFromParcel(Parcel in) {
            return new MessageDetailsResult(in);
        }

        @Override
        public MessageDetailsResult[] newArray(int size) {
            return new MessageDetailsResult[size];
        }
    };
    private Bundle resultData;

    public MessageDetailsResult() {
    }

    public MessageDetailsResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public MessageDetailsResult(Parcel in) {
        this.resultData = in.readBundle();
    }

    public Bundle getResultData() {
        return this.resultData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.resultData);
    }
}

package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's SendCustomData request, carried as a Bundle of the values
 * the service returns.
 */
public class SendCustomDataResult implements Parcelable {
    public static final Parcelable.Creator<SendCustomDataResult> CREATOR = new Parcelable.Creator<SendCustomDataResult>() {
        @Override
        public SendCustomDataResult createFromParcel(Parcel in) {
            return new SendCustomDataResult(in);
        }

        @Override
        public SendCustomDataResult[] newArray(int size) {
            return new SendCustomDataResult[size];
        }
    };
    private Bundle resultData;

    public SendCustomDataResult() {
    }

    public SendCustomDataResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public SendCustomDataResult(Parcel in) {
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

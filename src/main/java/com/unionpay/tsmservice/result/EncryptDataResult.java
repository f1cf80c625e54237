package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's EncryptData request, carried as a Bundle of the values
 * the service returns.
 */
public class EncryptDataResult implements Parcelable {
    public static final Parcelable.Creator<EncryptDataResult> CREATOR = new Parcelable.Creator<EncryptDataResult>() {
        @Override
        public EncryptDataResult createFromParcel(Parcel in) {
            return new EncryptDataResult(in);
        }

        @Override
        public EncryptDataResult[] newArray(int size) {
            return new EncryptDataResult[size];
        }
    };
    private Bundle resultData;

    public EncryptDataResult() {
    }

    public EncryptDataResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public EncryptDataResult(Parcel in) {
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

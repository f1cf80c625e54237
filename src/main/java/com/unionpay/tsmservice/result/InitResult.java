package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's Init request, carried as a Bundle of the values
 * the service returns.
 */
public class InitResult implements Parcelable {
    public static final Parcelable.Creator<InitResult> CREATOR = new Parcelable.Creator<InitResult>() {
        @Override
        public InitResult createFromParcel(Parcel in) {
            return new InitResult(in);
        }

        @Override
        public InitResult[] newArray(int size) {
            return new InitResult[size];
        }
    };
    private Bundle resultData;

    public InitResult() {
    }

    public InitResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public InitResult(Parcel in) {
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

package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's Unite request, carried as a Bundle of the values
 * the service returns.
 */
public class UniteResult implements Parcelable {
    public static final Parcelable.Creator<UniteResult> CREATOR = new Parcelable.Creator<UniteResult>() {
        @Override
        public UniteResult createFromParcel(Parcel in) {
            return new UniteResult(in);
        }

        @Override
        public UniteResult[] newArray(int size) {
            return new UniteResult[size];
        }
    };
    private Bundle resultData;

    public UniteResult() {
    }

    public UniteResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public UniteResult(Parcel in) {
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

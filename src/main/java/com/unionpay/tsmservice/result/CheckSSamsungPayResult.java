package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's CheckSSamsungPay request, carried as a Bundle of the values
 * the service returns.
 */
public class CheckSSamsungPayResult implements Parcelable {
    public static final Parcelable.Creator<CheckSSamsungPayResult> CREATOR = new Parcelable.Creator<CheckSSamsungPayResult>() {
        @Override
        public CheckSSamsungPayResult createFromParcel(Parcel in) {
            return new CheckSSamsungPayResult(in);
        }

        @Override
        public CheckSSamsungPayResult[] newArray(int size) {
            return new CheckSSamsungPayResult[size];
        }
    };
    private Bundle resultData;

    public CheckSSamsungPayResult() {
    }

    public CheckSSamsungPayResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public CheckSSamsungPayResult(Parcel in) {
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

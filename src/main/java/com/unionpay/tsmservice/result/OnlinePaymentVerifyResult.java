package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's OnlinePaymentVerify request, carried as a Bundle of the values
 * the service returns.
 */
public class OnlinePaymentVerifyResult implements Parcelable {
    public static final Parcelable.Creator<OnlinePaymentVerifyResult> CREATOR = new Parcelable.Creator<OnlinePaymentVerifyResult>() {
        @Override
        public OnlinePaymentVerifyResult createFromParcel(Parcel in) {
            return new OnlinePaymentVerifyResult(in);
        }

        @Override
        public OnlinePaymentVerifyResult[] newArray(int size) {
            return new OnlinePaymentVerifyResult[size];
        }
    };
    private Bundle resultData;

    public OnlinePaymentVerifyResult() {
    }

    public OnlinePaymentVerifyResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public OnlinePaymentVerifyResult(Parcel in) {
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

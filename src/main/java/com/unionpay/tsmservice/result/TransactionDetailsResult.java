package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's TransactionDetails request, carried as a Bundle of the values
 * the service returns.
 */
public class TransactionDetailsResult implements Parcelable {
    public static final Parcelable.Creator<TransactionDetailsResult> CREATOR = new Parcelable.Creator<TransactionDetailsResult>() {
        @Override
        public TransactionDetailsResult createFromParcel(Parcel in) {
            return new TransactionDetailsResult(in);
        }

        @Override
        public TransactionDetailsResult[] newArray(int size) {
            return new TransactionDetailsResult[size];
        }
    };
    private Bundle resultData;

    public TransactionDetailsResult() {
    }

    public TransactionDetailsResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public TransactionDetailsResult(Parcel in) {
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

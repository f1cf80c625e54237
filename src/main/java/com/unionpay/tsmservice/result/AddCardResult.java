package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's AddCard request, carried as a Bundle of the values
 * the service returns.
 */
public class AddCardResult implements Parcelable {
    public static final Parcelable.Creator<AddCardResult> CREATOR = new Parcelable.Creator<AddCardResult>() {
        @Override
        public AddCardResult createFromParcel(Parcel in) {
            return new AddCardResult(in);
        }

        @Override
        public AddCardResult[] newArray(int size) {
            return new AddCardResult[size];
        }
    };
    private Bundle resultData;

    public AddCardResult() {
    }

    public AddCardResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public AddCardResult(Parcel in) {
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

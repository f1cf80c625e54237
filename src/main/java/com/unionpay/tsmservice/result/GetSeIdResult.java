package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's GetSeId request, carried as a Bundle of the values
 * the service returns.
 */
public class GetSeIdResult implements Parcelable {
    public static final Parcelable.Creator<GetSeIdResult> CREATOR = new Parcelable.Creator<GetSeIdResult>() {
        @Override
        public GetSeIdResult createFromParcel(Parcel in) {
            return new GetSeIdResult(in);
        }

        @Override
        public GetSeIdResult[] newArray(int size) {
            return new GetSeIdResult[size];
        }
    };
    private Bundle resultData;

    public GetSeIdResult() {
    }

    public GetSeIdResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public GetSeIdResult(Parcel in) {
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

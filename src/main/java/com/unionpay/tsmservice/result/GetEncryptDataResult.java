package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's GetEncryptData request, carried as a Bundle of the values
 * the service returns.
 */
public class GetEncryptDataResult implements Parcelable {
    public static final Parcelable.Creator<GetEncryptDataResult> CREATOR = new Parcelable.Creator<GetEncryptDataResult>() {
        @Override
        public GetEncryptDataResult createFromParcel(Parcel in) {
            return new GetEncryptDataResult(in);
        }

        @Override
        public GetEncryptDataResult[] newArray(int size) {
            return new GetEncryptDataResult[size];
        }
    };
    private Bundle resultData;

    public GetEncryptDataResult() {
    }

    public GetEncryptDataResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public GetEncryptDataResult(Parcel in) {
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

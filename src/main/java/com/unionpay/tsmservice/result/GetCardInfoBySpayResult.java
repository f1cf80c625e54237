package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's GetCardInfoBySpay request, carried as a Bundle of the values
 * the service returns.
 */
public class GetCardInfoBySpayResult implements Parcelable {
    public static final Parcelable.Creator<GetCardInfoBySpayResult> CREATOR = new Parcelable.Creator<GetCardInfoBySpayResult>() {
        @Override
        public GetCardInfoBySpayResult createFromParcel(Parcel in) {
            return new GetCardInfoBySpayResult(in);
        }

        @Override
        public GetCardInfoBySpayResult[] newArray(int size) {
            return new GetCardInfoBySpayResult[size];
        }
    };
    private Bundle resultData;

    public GetCardInfoBySpayResult() {
    }

    public GetCardInfoBySpayResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public GetCardInfoBySpayResult(Parcel in) {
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

package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the TSM service's AcquireSeAppList request, carried as a Bundle of the values
 * the service returns.
 */
public class AcquireSeAppListResult implements Parcelable {
    public static final Parcelable.Creator<AcquireSeAppListResult> CREATOR = new Parcelable.Creator<AcquireSeAppListResult>() {
        @Override
        public AcquireSeAppListResult createFromParcel(Parcel in) {
            return new AcquireSeAppListResult(in);
        }

        @Override
        public AcquireSeAppListResult[] newArray(int size) {
            return new AcquireSeAppListResult[size];
        }
    };
    private Bundle resultData;

    public AcquireSeAppListResult() {
    }

    public AcquireSeAppListResult(Bundle resultData) {
        this.resultData = resultData;
    }

    public AcquireSeAppListResult(Parcel in) {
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

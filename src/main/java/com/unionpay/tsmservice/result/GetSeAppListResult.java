package com.unionpay.tsmservice.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.SeAppListItem;

/**
 * Result of a secure-element applet list query.
 */
public class GetSeAppListResult implements Parcelable {
    public static final Parcelable.Creator<GetSeAppListResult> CREATOR = new Parcelable.Creator<GetSeAppListResult>() {
        @Override
        public GetSeAppListResult createFromParcel(Parcel in) {
            return new GetSeAppListResult(in);
        }

        @Override
        public GetSeAppListResult[] newArray(int size) {
            return new GetSeAppListResult[size];
        }
    };
    private SeAppListItem[] appList;

    public GetSeAppListResult() {
    }

    public GetSeAppListResult(SeAppListItem[] appList) {
        this.appList = appList;
    }

    public GetSeAppListResult(Parcel in) {
        this.appList = in.createTypedArray(SeAppListItem.CREATOR);
    }

    public SeAppListItem[] getAppList() {
        return this.appList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.appList, flags);
    }
}

package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's CheckSSamsungPay request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class CheckSSamsungPayRequestParams extends RequestParams {
    public static final Parcelable.Creator<CheckSSamsungPayRequestParams> CREATOR = new Parcelable.Creator<CheckSSamsungPayRequestParams>() {
        @Override
        public CheckSSamsungPayRequestParams createFromParcel(Parcel in) {
            return new CheckSSamsungPayRequestParams(in);
        }

        @Override
        public CheckSSamsungPayRequestParams[] newArray(int size) {
            return new CheckSSamsungPayRequestParams[size];
        }
    };

    public CheckSSamsungPayRequestParams() {
    }

    public CheckSSamsungPayRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

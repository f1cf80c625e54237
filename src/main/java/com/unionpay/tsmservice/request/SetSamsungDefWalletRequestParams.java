package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's SetSamsungDefWallet request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class SetSamsungDefWalletRequestParams extends RequestParams {
    public static final Parcelable.Creator<SetSamsungDefWalletRequestParams> CREATOR = new Parcelable.Creator<SetSamsungDefWalletRequestParams>() {
        @Override
        public SetSamsungDefWalletRequestParams createFromParcel(Parcel in) {
            return new SetSamsungDefWalletRequestParams(in);
        }

        @Override
        public SetSamsungDefWalletRequestParams[] newArray(int size) {
            return new SetSamsungDefWalletRequestParams[size];
        }
    };

    public SetSamsungDefWalletRequestParams() {
    }

    public SetSamsungDefWalletRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

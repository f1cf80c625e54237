package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's GetCurrentWalletClient request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetCurrentWalletClientRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetCurrentWalletClientRequestParams> CREATOR = new Parcelable.Creator<GetCurrentWalletClientRequestParams>() {
        @Override
        public GetCurrentWalletClientRequestParams createFromParcel(Parcel in) {
            return new GetCurrentWalletClientRequestParams(in);
        }

        @Override
        public GetCurrentWalletClientRequestParams[] newArray(int size) {
            return new GetCurrentWalletClientRequestParams[size];
        }
    };

    public GetCurrentWalletClientRequestParams() {
    }

    public GetCurrentWalletClientRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

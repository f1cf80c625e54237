package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's GetDefaultCard request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetDefaultCardRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetDefaultCardRequestParams> CREATOR = new Parcelable.Creator<GetDefaultCardRequestParams>() {
        @Override
        public GetDefaultCardRequestParams createFromParcel(Parcel in) {
            return new GetDefaultCardRequestParams(in);
        }

        @Override
        public GetDefaultCardRequestParams[] newArray(int size) {
            return new GetDefaultCardRequestParams[size];
        }
    };

    public GetDefaultCardRequestParams() {
    }

    public GetDefaultCardRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

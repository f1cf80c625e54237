package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's GetSeId request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetSeIdRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetSeIdRequestParams> CREATOR = new Parcelable.Creator<GetSeIdRequestParams>() {
        @Override
        public GetSeIdRequestParams createFromParcel(Parcel in) {
            return new GetSeIdRequestParams(in);
        }

        @Override
        public GetSeIdRequestParams[] newArray(int size) {
            return new GetSeIdRequestParams[size];
        }
    };

    public GetSeIdRequestParams() {
    }

    public GetSeIdRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

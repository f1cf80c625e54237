package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's GetSeAppList request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetSeAppListRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetSeAppListRequestParams> CREATOR = new Parcelable.Creator<GetSeAppListRequestParams>() {
        @Override
        public GetSeAppListRequestParams createFromParcel(Parcel in) {
            return new GetSeAppListRequestParams(in);
        }

        @Override
        public GetSeAppListRequestParams[] newArray(int size) {
            return new GetSeAppListRequestParams[size];
        }
    };

    public GetSeAppListRequestParams() {
    }

    public GetSeAppListRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

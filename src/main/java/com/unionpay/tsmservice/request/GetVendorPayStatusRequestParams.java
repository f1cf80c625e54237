package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's GetVendorPayStatus request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetVendorPayStatusRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetVendorPayStatusRequestParams> CREATOR = new Parcelable.Creator<GetVendorPayStatusRequestParams>() {
        @Override
        public GetVendorPayStatusRequestParams createFromParcel(Parcel in) {
            return new GetVendorPayStatusRequestParams(in);
        }

        @Override
        public GetVendorPayStatusRequestParams[] newArray(int size) {
            return new GetVendorPayStatusRequestParams[size];
        }
    };

    public GetVendorPayStatusRequestParams() {
    }

    public GetVendorPayStatusRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's QueryVendorPayStatus request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class QueryVendorPayStatusRequestParams extends RequestParams {
    public static final Parcelable.Creator<QueryVendorPayStatusRequestParams> CREATOR = new Parcelable.Creator<QueryVendorPayStatusRequestParams>() {
        @Override
        public QueryVendorPayStatusRequestParams createFromParcel(Parcel in) {
            return new QueryVendorPayStatusRequestParams(in);
        }

        @Override
        public QueryVendorPayStatusRequestParams[] newArray(int size) {
            return new QueryVendorPayStatusRequestParams[size];
        }
    };

    public QueryVendorPayStatusRequestParams() {
    }

    public QueryVendorPayStatusRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

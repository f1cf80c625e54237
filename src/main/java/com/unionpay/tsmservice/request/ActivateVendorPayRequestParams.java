package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's ActivateVendorPay request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class ActivateVendorPayRequestParams extends RequestParams {
    public static final Parcelable.Creator<ActivateVendorPayRequestParams> CREATOR = new Parcelable.Creator<ActivateVendorPayRequestParams>() {
        @Override
        public ActivateVendorPayRequestParams createFromParcel(Parcel in) {
            return new ActivateVendorPayRequestParams(in);
        }

        @Override
        public ActivateVendorPayRequestParams[] newArray(int size) {
            return new ActivateVendorPayRequestParams[size];
        }
    };

    public ActivateVendorPayRequestParams() {
    }

    public ActivateVendorPayRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

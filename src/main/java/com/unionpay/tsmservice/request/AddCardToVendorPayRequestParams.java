package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;

/**
 * Parameters of the TSM service's AddCardToVendorPay request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class AddCardToVendorPayRequestParams extends RequestParams {
    public static final Parcelable.Creator<AddCardToVendorPayRequestParams> CREATOR = new Parcelable.Creator<AddCardToVendorPayRequestParams>() {
        @Override
        public AddCardToVendorPayRequestParams createFromParcel(Parcel in) {
            return new AddCardToVendorPayRequestParams(in);
        }

        @Override
        public AddCardToVendorPayRequestParams[] newArray(int size) {
            return new AddCardToVendorPayRequestParams[size];
        }
    };
    private Bundle params;

    public AddCardToVendorPayRequestParams() {
    }

    public AddCardToVendorPayRequestParams(Parcel in) {
        super(in);
        this.params = in.readBundle();
    }

    public Bundle getParams() {
        return this.params;
    }

    public void setParams(Bundle value) {
        this.params = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBundle(this.params);
    }
}

package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;

/**
 * Parameters of the TSM service's GetTransactionDetails request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetTransactionDetailsRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetTransactionDetailsRequestParams> CREATOR = new Parcelable.Creator<GetTransactionDetailsRequestParams>() {
        @Override
        public GetTransactionDetailsRequestParams createFromParcel(Parcel in) {
            return new GetTransactionDetailsRequestParams(in);
        }

        @Override
        public GetTransactionDetailsRequestParams[] newArray(int size) {
            return new GetTransactionDetailsRequestParams[size];
        }
    };
    private Bundle params;

    public GetTransactionDetailsRequestParams() {
    }

    public GetTransactionDetailsRequestParams(Parcel in) {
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

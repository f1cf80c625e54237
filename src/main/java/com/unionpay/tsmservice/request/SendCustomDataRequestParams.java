package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;

/**
 * Parameters of the TSM service's SendCustomData request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class SendCustomDataRequestParams extends RequestParams {
    public static final Parcelable.Creator<SendCustomDataRequestParams> CREATOR = new Parcelable.Creator<SendCustomDataRequestParams>() {
        @Override
        public SendCustomDataRequestParams createFromParcel(Parcel in) {
            return new SendCustomDataRequestParams(in);
        }

        @Override
        public SendCustomDataRequestParams[] newArray(int size) {
            return new SendCustomDataRequestParams[size];
        }
    };
    private Bundle params;

    public SendCustomDataRequestParams() {
    }

    public SendCustomDataRequestParams(Parcel in) {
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

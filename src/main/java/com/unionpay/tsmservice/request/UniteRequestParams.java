package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;

/**
 * Parameters of the TSM service's Unite request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class UniteRequestParams extends RequestParams {
    public static final Parcelable.Creator<UniteRequestParams> CREATOR = new Parcelable.Creator<UniteRequestParams>() {
        @Override
        public UniteRequestParams createFromParcel(Parcel in) {
            return new UniteRequestParams(in);
        }

        @Override
        public UniteRequestParams[] newArray(int size) {
            return new UniteRequestParams[size];
        }
    };
    private Bundle params;

    public UniteRequestParams() {
    }

    public UniteRequestParams(Parcel in) {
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

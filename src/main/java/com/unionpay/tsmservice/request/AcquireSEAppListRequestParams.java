package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;

/**
 * Parameters of the TSM service's AcquireSEAppList request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class AcquireSEAppListRequestParams extends RequestParams {
    public static final Parcelable.Creator<AcquireSEAppListRequestParams> CREATOR = new Parcelable.Creator<AcquireSEAppListRequestParams>() {
        @Override
        public AcquireSEAppListRequestParams createFromParcel(Parcel in) {
            return new AcquireSEAppListRequestParams(in);
        }

        @Override
        public AcquireSEAppListRequestParams[] newArray(int size) {
            return new AcquireSEAppListRequestParams[size];
        }
    };
    private Bundle params;

    public AcquireSEAppListRequestParams() {
    }

    public AcquireSEAppListRequestParams(Parcel in) {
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

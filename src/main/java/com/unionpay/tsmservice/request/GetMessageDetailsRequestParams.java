package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;

/**
 * Parameters of the TSM service's GetMessageDetails request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetMessageDetailsRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetMessageDetailsRequestParams> CREATOR = new Parcelable.Creator<GetMessageDetailsRequestParams>() {
        @Override
        public GetMessageDetailsRequestParams createFromParcel(Parcel in) {
            return new GetMessageDetailsRequestParams(in);
        }

        @Override
        public GetMessageDetailsRequestParams[] newArray(int size) {
            return new GetMessageDetailsRequestParams[size];
        }
    };
    private Bundle params;

    public GetMessageDetailsRequestParams() {
    }

    public GetMessageDetailsRequestParams(Parcel in) {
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

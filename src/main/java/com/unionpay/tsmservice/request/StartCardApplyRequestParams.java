package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's StartCardApply request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class StartCardApplyRequestParams extends RequestParams {
    public static final Parcelable.Creator<StartCardApplyRequestParams> CREATOR = new Parcelable.Creator<StartCardApplyRequestParams>() {
        @Override
        public StartCardApplyRequestParams createFromParcel(Parcel in) {
            return new StartCardApplyRequestParams(in);
        }

        @Override
        public StartCardApplyRequestParams[] newArray(int size) {
            return new StartCardApplyRequestParams[size];
        }
    };

    public StartCardApplyRequestParams() {
    }

    public StartCardApplyRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

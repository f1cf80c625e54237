package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's CheckSupportCardApply request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class CheckSupportCardApplyRequestParams extends RequestParams {
    public static final Parcelable.Creator<CheckSupportCardApplyRequestParams> CREATOR = new Parcelable.Creator<CheckSupportCardApplyRequestParams>() {
        @Override
        public CheckSupportCardApplyRequestParams createFromParcel(Parcel in) {
            return new CheckSupportCardApplyRequestParams(in);
        }

        @Override
        public CheckSupportCardApplyRequestParams[] newArray(int size) {
            return new CheckSupportCardApplyRequestParams[size];
        }
    };

    public CheckSupportCardApplyRequestParams() {
    }

    public CheckSupportCardApplyRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

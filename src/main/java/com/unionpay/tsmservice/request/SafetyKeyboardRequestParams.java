package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's SafetyKeyboard request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class SafetyKeyboardRequestParams extends RequestParams {
    public static final Parcelable.Creator<SafetyKeyboardRequestParams> CREATOR = new Parcelable.Creator<SafetyKeyboardRequestParams>() {
        @Override
        public SafetyKeyboardRequestParams createFromParcel(Parcel in) {
            return new SafetyKeyboardRequestParams(in);
        }

        @Override
        public SafetyKeyboardRequestParams[] newArray(int size) {
            return new SafetyKeyboardRequestParams[size];
        }
    };

    public SafetyKeyboardRequestParams() {
    }

    public SafetyKeyboardRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's HideSafetyKeyboard request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class HideSafetyKeyboardRequestParams extends RequestParams {
    public static final Parcelable.Creator<HideSafetyKeyboardRequestParams> CREATOR = new Parcelable.Creator<HideSafetyKeyboardRequestParams>() {
        @Override
        public HideSafetyKeyboardRequestParams createFromParcel(Parcel in) {
            return new HideSafetyKeyboardRequestParams(in);
        }

        @Override
        public HideSafetyKeyboardRequestParams[] newArray(int size) {
            return new HideSafetyKeyboardRequestParams[size];
        }
    };

    public HideSafetyKeyboardRequestParams() {
    }

    public HideSafetyKeyboardRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's ClearEncryptData request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class ClearEncryptDataRequestParams extends RequestParams {
    public static final Parcelable.Creator<ClearEncryptDataRequestParams> CREATOR = new ClearEncryptDataRequestParamsCreator();

    public ClearEncryptDataRequestParams() {
    }

    public ClearEncryptDataRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

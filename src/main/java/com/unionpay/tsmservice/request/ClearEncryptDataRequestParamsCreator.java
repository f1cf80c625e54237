/*
 * Parcelable creator that rebuilds ClearEncryptDataRequestParams from a Parcel through its Parcel
 * constructor, and returns null-filled typed arrays of the requested length.
 */
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

final class ClearEncryptDataRequestParamsCreator implements Parcelable.Creator<ClearEncryptDataRequestParams> {
    public ClearEncryptDataRequestParamsCreator() { }

    @Override
    public ClearEncryptDataRequestParams createFromParcel(Parcel source) {
        return new ClearEncryptDataRequestParams(source);
    }

    @Override
    public ClearEncryptDataRequestParams[] newArray(int size) {
        return new ClearEncryptDataRequestParams[size];
    }
}

/*
 * Parcelable creator for InitRequestParams: createFromParcel hands the source to the Parcel
 * constructor, and newArray returns a null-filled typed array of the given size.
 */
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for initialization parameters parcel.
 *
 */
final class InitRequestParamsCreator implements Parcelable.Creator<InitRequestParams> {
    public InitRequestParamsCreator() { }

    @Override
    public InitRequestParams createFromParcel(Parcel source) {
        return new InitRequestParams(source);
    }

    @Override
    public InitRequestParams[] newArray(int size) {
        return new InitRequestParams[size];
    }
}

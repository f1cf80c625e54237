/*
 * Parcelable creator that rebuilds HideSafetyKeyboardRequestParams through the class's Parcel
 * constructor. It also allocates typed arrays of the requested size, with every element null, for
 * Android to fill when unmarshalling arrays.
 */
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for hiding safety keyboard parameters parcel.
 * 
 */
final class HideSafetyKeyboardRequestParamsCreator implements Parcelable.Creator<HideSafetyKeyboardRequestParams> {
    public HideSafetyKeyboardRequestParamsCreator() { }

    @Override
    public HideSafetyKeyboardRequestParams createFromParcel(Parcel source) {
        return new HideSafetyKeyboardRequestParams(source);
    }

    @Override
    public HideSafetyKeyboardRequestParams[] newArray(int size) {
        return new HideSafetyKeyboardRequestParams[size];
    }
}

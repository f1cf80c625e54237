/*
 * Parcelable creator for CloseChannelRequestParams: it reconstructs an instance through the Parcel
 * constructor and allocates null-filled typed arrays of the given size.
 */
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

final class CloseChannelRequestParamsCreator implements Parcelable.Creator<CloseChannelRequestParams> {
    public CloseChannelRequestParamsCreator() { }

    @Override
    public CloseChannelRequestParams createFromParcel(Parcel source) {
        return new CloseChannelRequestParams(source);
    }

    @Override
    public CloseChannelRequestParams[] newArray(int size) {
        return new CloseChannelRequestParams[size];
    }
}

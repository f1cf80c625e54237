/*
 * Parcelable creator for VendorPayStatusResult: it reads an instance through the Parcel
 * constructor and allocates null-filled typed arrays of the requested size.
 */
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

final class VendorPayStatusResultCreator implements Parcelable.Creator<VendorPayStatusResult> {
    public VendorPayStatusResultCreator() { }

    @Override
    public VendorPayStatusResult createFromParcel(Parcel source) {
        return new VendorPayStatusResult(source);
    }

    @Override
    public VendorPayStatusResult[] newArray(int size) {
        return new VendorPayStatusResult[size];
    }
}

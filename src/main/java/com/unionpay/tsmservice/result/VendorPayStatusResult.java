package com.unionpay.tsmservice.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of a vendor-pay status query: a Bundle whose "vendorPayStatus" is "1" when the
 * vendor wallet is ready.
 */
public class VendorPayStatusResult implements Parcelable {
    public static final Parcelable.Creator<VendorPayStatusResult> CREATOR = new Parcelable.Creator<VendorPayStatusResult>() {
        @Override
        public VendorPayStatusResult createFromParcel(Parcel in) {
            return new VendorPayStatusResult(in);
        }

        @Override
        public VendorPayStatusResult[] newArray(int size) {
            return new VendorPayStatusResult[size];
        }
    };
    private Bundle vendorPayStatusResult;

    public VendorPayStatusResult() {
    }

    public VendorPayStatusResult(Bundle vendorPayStatusResult) {
        this.vendorPayStatusResult = vendorPayStatusResult;
    }

    public VendorPayStatusResult(Parcel in) {
        this.vendorPayStatusResult = in.readBundle();
    }

    public Bundle getVendorPayStatusResult() {
        return this.vendorPayStatusResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.vendorPayStatusResult);
    }
}

/*
 * Parcelable creator that rebuilds TransactionDetailsResult by passing the Parcel to its
 * constructor, and supplies null-filled typed arrays of the requested length.
 */
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailsResultCreator implements Parcelable.Creator<TransactionDetailsResult> {
    public TransactionDetailsResultCreator() { }

    @Override
    public TransactionDetailsResult createFromParcel(Parcel source) {
        return new TransactionDetailsResult(source);
    }

    @Override
    public TransactionDetailsResult[] newArray(int size) {
        return new TransactionDetailsResult[size];
    }
}

package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's CardListStatusChanged request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class CardListStatusChangedRequestParams extends RequestParams {
    public static final Parcelable.Creator<CardListStatusChangedRequestParams> CREATOR = new Parcelable.Creator<CardListStatusChangedRequestParams>() {
        @Override
        public CardListStatusChangedRequestParams createFromParcel(Parcel in) {
            return new CardListStatusChangedRequestParams(in);
        }

        @Override
        public CardListStatusChangedRequestParams[] newArray(int size) {
            return new CardListStatusChangedRequestParams[size];
        }
    };

    public CardListStatusChangedRequestParams() {
    }

    public CardListStatusChangedRequestParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}

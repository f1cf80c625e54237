package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.Amount;

/**
 * Parameters of the TSM service's GetCardInfoBySpay request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetCardInfoBySpayRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetCardInfoBySpayRequestParams> CREATOR = new Parcelable.Creator<GetCardInfoBySpayRequestParams>() {
        @Override
        public GetCardInfoBySpayRequestParams createFromParcel(Parcel in) {
            return new GetCardInfoBySpayRequestParams(in);
        }

        @Override
        public GetCardInfoBySpayRequestParams[] newArray(int size) {
            return new GetCardInfoBySpayRequestParams[size];
        }
    };
    private Amount amount;

    public GetCardInfoBySpayRequestParams() {
    }

    public GetCardInfoBySpayRequestParams(Parcel in) {
        super(in);
        this.amount = in.readParcelable(Amount.class.getClassLoader());
    }

    public Amount getAmount() {
        return this.amount;
    }

    public void setAmount(Amount value) {
        this.amount = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.amount, flags);
    }
}

package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's GetCardInfo request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetCardInfoRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetCardInfoRequestParams> CREATOR = new Parcelable.Creator<GetCardInfoRequestParams>() {
        @Override
        public GetCardInfoRequestParams createFromParcel(Parcel in) {
            return new GetCardInfoRequestParams(in);
        }

        @Override
        public GetCardInfoRequestParams[] newArray(int size) {
            return new GetCardInfoRequestParams[size];
        }
    };
    private String[] cardInfoIds;

    public GetCardInfoRequestParams() {
    }

    public GetCardInfoRequestParams(Parcel in) {
        super(in);
        this.cardInfoIds = in.createStringArray();
    }

    public String[] getCardInfoIds() {
        return this.cardInfoIds;
    }

    public void setCardInfoIds(String[] value) {
        this.cardInfoIds = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringArray(this.cardInfoIds);
    }
}

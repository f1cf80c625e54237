package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An amount with its currency code, as sent with a vendor-pay card query.
 */
public class Amount implements Parcelable {
    public static final Parcelable.Creator<Amount> CREATOR = new tsm.parcel.AmountCreator();
    private String currencyType;
    private String productPrice;

    public Amount() {
    }

    public Amount(Parcel in) {
        this.currencyType = in.readString();
        this.productPrice = in.readString();
    }

    public String getCurrencyType() {
        return this.currencyType;
    }

    public String getProductPrice() {
        return this.productPrice;
    }

    public void setCurrencyType(String value) {
        this.currencyType = value;
    }

    public void setProductPrice(String value) {
        this.productPrice = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currencyType);
        dest.writeString(this.productPrice);
    }
}

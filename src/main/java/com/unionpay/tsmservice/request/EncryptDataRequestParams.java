package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parameters of the TSM service's EncryptData request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class EncryptDataRequestParams extends RequestParams {
    public static final Parcelable.Creator<EncryptDataRequestParams> CREATOR = new Parcelable.Creator<EncryptDataRequestParams>() {
        @Override
        public EncryptDataRequestParams createFromParcel(Parcel in) {
            return new EncryptDataRequestParams(in);
        }

        @Override
        public EncryptDataRequestParams[] newArray(int size) {
            return new EncryptDataRequestParams[size];
        }
    };
    private ArrayList<String> data;

    public EncryptDataRequestParams() {
    }

    public EncryptDataRequestParams(Parcel in) {
        super(in);
        this.data = in.createStringArrayList();
    }

    public ArrayList<String> getData() {
        return this.data;
    }

    public void setData(ArrayList<String> value) {
        this.data = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.data);
    }
}

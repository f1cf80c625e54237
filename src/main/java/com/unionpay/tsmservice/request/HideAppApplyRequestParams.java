package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's HideAppApply request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class HideAppApplyRequestParams extends RequestParams {
    public static final Parcelable.Creator<HideAppApplyRequestParams> CREATOR = new Parcelable.Creator<HideAppApplyRequestParams>() {
        @Override
        public HideAppApplyRequestParams createFromParcel(Parcel in) {
            return new HideAppApplyRequestParams(in);
        }

        @Override
        public HideAppApplyRequestParams[] newArray(int size) {
            return new HideAppApplyRequestParams[size];
        }
    };
    private String field1;

    public HideAppApplyRequestParams() {
    }

    public HideAppApplyRequestParams(Parcel in) {
        super(in);
        this.field1 = in.readString();
    }

    public String OooO0o() {
        return this.field1;
    }

    public void OooO0oO(String value) {
        this.field1 = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.field1);
    }
}

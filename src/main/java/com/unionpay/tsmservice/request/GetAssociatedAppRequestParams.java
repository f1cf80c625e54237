package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of the TSM service's GetAssociatedApp request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetAssociatedAppRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetAssociatedAppRequestParams> CREATOR = new Parcelable.Creator<GetAssociatedAppRequestParams>() {
        @Override
        public GetAssociatedAppRequestParams createFromParcel(Parcel in) {
            return new GetAssociatedAppRequestParams(in);
        }

        @Override
        public GetAssociatedAppRequestParams[] newArray(int size) {
            return new GetAssociatedAppRequestParams[size];
        }
    };
    private String field1;

    public GetAssociatedAppRequestParams() {
    }

    public GetAssociatedAppRequestParams(Parcel in) {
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

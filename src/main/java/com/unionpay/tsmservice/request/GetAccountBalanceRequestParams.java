package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;

/**
 * Parameters of the TSM service's GetAccountBalance request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetAccountBalanceRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetAccountBalanceRequestParams> CREATOR = new Parcelable.Creator<GetAccountBalanceRequestParams>() {
        @Override
        public GetAccountBalanceRequestParams createFromParcel(Parcel in) {
            return new GetAccountBalanceRequestParams(in);
        }

        @Override
        public GetAccountBalanceRequestParams[] newArray(int size) {
            return new GetAccountBalanceRequestParams[size];
        }
    };
    private AppID appId;
    private String field2;

    public GetAccountBalanceRequestParams() {
    }

    public GetAccountBalanceRequestParams(Parcel in) {
        super(in);
        this.appId = in.readParcelable(AppID.class.getClassLoader());
        this.field2 = in.readString();
    }

    public AppID getAppId() {
        return this.appId;
    }

    public void setAppId(AppID value) {
        this.appId = value;
    }

    public String OooO0oO() {
        return this.field2;
    }

    public void OooO(String value) {
        this.field2 = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.appId, flags);
        dest.writeString(this.field2);
    }
}

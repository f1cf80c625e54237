package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;

/**
 * Parameters of the TSM service's GetAccountInfo request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class GetAccountInfoRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetAccountInfoRequestParams> CREATOR = new Parcelable.Creator<GetAccountInfoRequestParams>() {
        @Override
        public GetAccountInfoRequestParams createFromParcel(Parcel in) {
            return new GetAccountInfoRequestParams(in);
        }

        @Override
        public GetAccountInfoRequestParams[] newArray(int size) {
            return new GetAccountInfoRequestParams[size];
        }
    };
    private AppID appId;

    public GetAccountInfoRequestParams() {
    }

    public GetAccountInfoRequestParams(Parcel in) {
        super(in);
        this.appId = in.readParcelable(AppID.class.getClassLoader());
    }

    public AppID getAppId() {
        return this.appId;
    }

    public void setAppId(AppID value) {
        this.appId = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.appId, flags);
    }
}

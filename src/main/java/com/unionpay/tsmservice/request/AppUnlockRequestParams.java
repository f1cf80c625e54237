package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;

/**
 * Parameters of the TSM service's AppUnlock request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class AppUnlockRequestParams extends RequestParams {
    public static final Parcelable.Creator<AppUnlockRequestParams> CREATOR = new Parcelable.Creator<AppUnlockRequestParams>() {
        @Override
        public AppUnlockRequestParams createFromParcel(Parcel in) {
            return new AppUnlockRequestParams(in);
        }

        @Override
        public AppUnlockRequestParams[] newArray(int size) {
            return new AppUnlockRequestParams[size];
        }
    };
    private AppID appId;

    public AppUnlockRequestParams() {
    }

    public AppUnlockRequestParams(Parcel in) {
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

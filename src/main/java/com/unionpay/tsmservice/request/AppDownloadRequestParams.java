package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;

/**
 * Parameters of the TSM service's AppDownload request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class AppDownloadRequestParams extends RequestParams {
    public static final Parcelable.Creator<AppDownloadRequestParams> CREATOR = new Parcelable.Creator<AppDownloadRequestParams>() {
        @Override
        public AppDownloadRequestParams createFromParcel(Parcel in) {
            return new AppDownloadRequestParams(in);
        }

        @Override
        public AppDownloadRequestParams[] newArray(int size) {
            return new AppDownloadRequestParams[size];
        }
    };
    private AppID appId;
    private String appName;

    public AppDownloadRequestParams() {
    }

    public AppDownloadRequestParams(Parcel in) {
        super(in);
        this.appId = in.readParcelable(AppID.class.getClassLoader());
        this.appName = in.readString();
    }

    public AppID getAppId() {
        return this.appId;
    }

    public void setAppId(AppID value) {
        this.appId = value;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String value) {
        this.appName = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.appId, flags);
        dest.writeString(this.appName);
    }
}

package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;
import java.util.HashMap;

/**
 * Parameters of the TSM service's AppDownloadApply request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class AppDownloadApplyRequestParams extends RequestParams {
    public static final Parcelable.Creator<AppDownloadApplyRequestParams> CREATOR = new Parcelable.Creator<AppDownloadApplyRequestParams>() {
        @Override
        public AppDownloadApplyRequestParams createFromParcel(Parcel in) {
            return new AppDownloadApplyRequestParams(in);
        }

        @Override
        public AppDownloadApplyRequestParams[] newArray(int size) {
            return new AppDownloadApplyRequestParams[size];
        }
    };
    private AppID appId;
    private HashMap<String, String> cardData;

    public AppDownloadApplyRequestParams() {
    }

    public AppDownloadApplyRequestParams(Parcel in) {
        super(in);
        this.appId = in.readParcelable(AppID.class.getClassLoader());
        this.cardData = (HashMap<String, String>) in.readHashMap(HashMap.class.getClassLoader());
    }

    public AppID getAppId() {
        return this.appId;
    }

    public void setAppId(AppID value) {
        this.appId = value;
    }

    public HashMap<String, String> getCardData() {
        return this.cardData;
    }

    public void setCardData(HashMap<String, String> value) {
        this.cardData = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.appId, flags);
        dest.writeMap(this.cardData);
    }
}

package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.AppID;
import java.util.HashMap;

/**
 * Parameters of the TSM service's AppDelete request. The base part (package or JSON payload)
 * is written first, then the fields below in declaration order.
 */
public class AppDeleteRequestParams extends RequestParams {
    public static final Parcelable.Creator<AppDeleteRequestParams> CREATOR = new Parcelable.Creator<AppDeleteRequestParams>() {
        @Override
        public AppDeleteRequestParams createFromParcel(Parcel in) {
            return new AppDeleteRequestParams(in);
        }

        @Override
        public AppDeleteRequestParams[] newArray(int size) {
            return new AppDeleteRequestParams[size];
        }
    };
    private AppID field1;
    private HashMap<String, String> field2;

    public AppDeleteRequestParams() {
    }

    public AppDeleteRequestParams(Parcel in) {
        super(in);
        this.field1 = in.readParcelable(AppID.class.getClassLoader());
        this.field2 = (HashMap<String, String>) in.readHashMap(HashMap.class.getClassLoader());
    }

    public AppID getAppId() {
        return this.field1;
    }

    public void setAppId(AppID value) {
        this.field1 = value;
    }

    public HashMap<String, String> getCardData() {
        return this.field2;
    }

    public void setCardData(HashMap<String, String> value) {
        this.field2 = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.field1, flags);
        dest.writeMap(this.field2);
    }
}

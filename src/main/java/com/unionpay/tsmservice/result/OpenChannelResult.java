package com.unionpay.tsmservice.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of opening a logical channel to an applet: the channel number and the select answer.
 */
public class OpenChannelResult implements Parcelable {
    public static final Parcelable.Creator<OpenChannelResult> CREATOR = new Parcelable.Creator<OpenChannelResult>() {
        @Override
        public OpenChannelResult createFromParcel(Parcel in) {
            return new OpenChannelResult(in);
        }

        @Override
        public OpenChannelResult[] newArray(int size) {
            return new OpenChannelResult[size];
        }
    };
    private String channel;
    private String outHexApdu;

    public OpenChannelResult() {
    }

    public OpenChannelResult(String channel, String outHexApdu) {
        this.channel = channel;
        this.outHexApdu = outHexApdu;
    }

    public OpenChannelResult(Parcel in) {
        this.channel = in.readString();
        this.outHexApdu = in.readString();
    }

    public String getChannel() {
        return this.channel;
    }

    public String getOutHexApdu() {
        return this.outHexApdu;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channel);
        dest.writeString(this.outHexApdu);
    }
}

/*
 * Immutable holder for a tid, its client key and a time value, with a null-tolerant validity
 * check.
 */
package app.tid;

import android.text.TextUtils;

public class TidInfo {
    public final String tid;
    public final String clientKey;
    public final long time;

    public TidInfo(String tid, String clientKey, long time) {
        this.tid = tid;
        this.clientKey = clientKey;
        this.time = time;
    }

    public static boolean isInvalid(TidInfo info) {
        // Only the tid is checked, so an info with an empty client key still counts as valid.
        return info == null || TextUtils.isEmpty(info.tid);
    }

    public String getTid() {
        return tid;
    }

    public String getClientKey() {
        return clientKey;
    }

    public long getTime() {
        return time;
    }
}

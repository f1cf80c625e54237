/*
 * Obtains a tid and client key, preferring the copy in TidStore and fetching one over the network
 * when that copy is missing. loadOrCreateTidInfo reads the store through createTidInfo and, only
 * off the main thread, falls back to requestTidInfo. requestTidInfo parses the JSON reply, saves
 * both values when neither is empty and then rereads the store. getTid and loadOrCreateTidInfo are
 * synchronized on the class, and resetTid clears the store before requesting again.
 */
package app.tid;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import app.biz.BizContext;
import app.biz.SdkConfig;
import app.device.VirtualDeviceInfo;
import app.net.TidResponse;
import app.rpc.TidRequester;
import app.store.TidStore;
import app.util2.DeviceInfo;
import app.util2.SdkLogger;

import org.json.JSONObject;

public class TidLoader {

    public static String getVersion(Context context) {
        initStore(context);
        VirtualDeviceInfo.getInstance();
        return VirtualDeviceInfo.getVirtualImsi();
    }

    /**
     * Returns null when the store is null or reports itself empty; the context argument is not
     * read.
     */
    public static TidInfo createTidInfo(Context context, TidStore store) {
        if (store == null || store.isEmpty()) {
            return null;
        }

        return new TidInfo(store.getTid(), store.getClientKey(), store.getTime());
    }

    /**
     * A null context silently skips SdkConfig setup.
     */
    public static void initStore(Context context) {
        if (context == null) {
            return;
        }

        SdkConfig.getInstance().init(context);
    }

    /**
     * Every failure inside the try, including a thrown request or bad JSON, is caught and ends in
     * null, so the declared exception never leaves this method.
     */
    public static TidInfo requestTidInfo(Context context) throws Exception {
        try {
            TidRequester tidRequester = new TidRequester();
            TidResponse tidResponse = tidRequester.request(
                    BizContext.getInstance(),
                    context);

            if (tidResponse == null) {
                return null;
            }

            JSONObject jsoResult = new JSONObject(tidResponse.getBody());

            TidStore store = TidStore.getInstance(context);
            String tid = jsoResult.optString("tid");
            // optString yields "" for a missing tid, but getString throws for a missing
            // client_key, which the catch below turns into null.
            String clientKey = jsoResult.getString("client_key");

            // If either value is empty nothing is saved, and the result is whatever the store
            // already held. For example, {"tid":"","client_key":"k"} returns the older entry, or
            // null if the store is empty.
            if (!TextUtils.isEmpty(tid) && !TextUtils.isEmpty(clientKey)) {
                store.save(tid, clientKey);
            }

            return createTidInfo(context, store);
        } catch (Throwable s) {
        }

        return null;
    }

    public static void clearStoredTid(Context context) {
        TidStore.getInstance(context).clear();
    }

    public static String getDeviceId(Context context) {
        initStore(context);
        return DeviceInfo.getInstance(context).getImsi();
    }

    public static String getDeviceKey(Context context) {
        initStore(context);
        return DeviceInfo.getInstance(context).getImei();
    }

    public static synchronized String getTid(Context context) {
        TidInfo info = loadOrCreateTidInfo(context);
        // Callers get "" rather than null, for example on the main thread with an empty store.
        return TidInfo.isInvalid(info) ? "" : info.getTid();
    }

    public static String getAppKey(Context context) {
        initStore(context);
        VirtualDeviceInfo.getInstance();
        return VirtualDeviceInfo.getVirtualImei();
    }

    public static TidInfo getStoredTidInfo(Context context) {
        TidStore store = TidStore.getInstance(context);

        // Unlike loadStoredTidInfo, this checks expiry but not emptiness, and it does not call
        // initStore.
        if (store.isExpired()) {
            return null;
        }

        return new TidInfo(store.getTid(), store.getClientKey(), store.getTime());
    }

    public static synchronized TidInfo loadOrCreateTidInfo(Context context) {
        SdkLogger.logInfo("mspl", "load_create_tid");

        initStore(context);
        TidInfo info = loadStoredTidInfo(context);

        if (TidInfo.isInvalid(info)) {
            // the tid request must not run on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // An info with an empty tid is dropped too, so main-thread callers get null rather
                // than a half-filled result.
                info = null;
            } else {
                try {
                    info = requestTidInfo(context);
                } catch (Throwable e) {
                }
            }
        }

        return info;
    }

    public static TidInfo loadStoredTidInfo(Context context) {
        initStore(context);
        TidInfo info = createTidInfo(context, TidStore.getInstance(context));

        if (info == null) {
            SdkLogger.logInfo("mspl", "load_tid null");
        }

        return info;
    }

    public static boolean resetTid(Context context) throws Exception {
        SdkLogger.logInfo("mspl", "reset_tid");

        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Thrown before the store is cleared, so a main-thread call leaves the stored tid in
            // place.
            throw new Exception("Must be called on worker thread");
        }

        initStore(context);
        clearStoredTid(context);
        TidInfo tidInfo = null;
        try {
            tidInfo = requestTidInfo(context);
        } catch (Throwable e) {
        }

        // True only when the fresh request yields an info with a non-empty tid.
        return !TidInfo.isInvalid(tidInfo);
    }

}

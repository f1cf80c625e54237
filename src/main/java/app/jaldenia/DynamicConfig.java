/*
 * Holds SDK switches and limits that a server can change at runtime, kept in a lazily created
 * singleton backed by encrypted preferences. getInstance restores the last saved JSON through
 * loadConfig. fetchConfig later requests fresh settings with TidFetcher, passes the response's
 * "st_sdk_config" object to parseFields through dispatchConfig, and writes the whole state back
 * with saveConfig. parseFields assigns every field it reads, so a key missing from a new config
 * reverts to its default instead of keeping the old value. Saved JSON uses the same flat key names
 * that parseFields reads, so a saved config can be read back by applyCachedConfig.
 */
package app.jaldenia;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.statistics.StatisticsLogger;

import app.protocol.TidResponse;

import app.biz.SdkConfig;
import app.biz.BizContext;

import app.util2.ParamEnricher;
import app.util2.SdkLogger;
import app.util2.EncryptedPrefs;
import app.util2.SdkUtils;

import app.request.TidFetcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DynamicConfig {
    /**
     * Each key is read by parseFields and written by buildConfigJson; renaming one means configs
     * saved under the old name are read as the default.
     */
    public static final String KEY_TIMEOUT = "timeout";
    public static final String KEY_H5_PORT_DEGRADE = "h5_port_degrade";
    public static final String KEY_TB_RETURN_URL = "tbreturl";
    public static final String KEY_CONFIG_QUERY_INTERVAL = "configQueryInterval";
    public static final String KEY_LAUNCH_APP_SWITCH = "launchAppSwitch";
    public static final String KEY_SCHEME_PAY_2 = "scheme_pay_2";
    public static final String KEY_INTERCEPT_BATCH = "intercept_batch";
    public static final String KEY_STARTACTIVITY_IN_UI_THREAD = "startactivity_in_ui_thread";
    /**
     * Encrypted-preferences key under which writeConfig stores the serialized config and
     * loadConfig reads it back.
     */
    public static final String KEY_DYNAMIC_CONFIG = "alipay_cashier_dynamic_config";
    /**
     * Only this object inside a fetched response changes the fields; the rest of the response
     * reaches ParamEnricher alone.
     */
    public static final String KEY_ST_SDK_CONFIG = "st_sdk_config";
    public static final String KEY_DEG_LOG_MCGW = "deg_log_mcgw";

    public static final String KEY_DEG_START_SRV_FIRST = "deg_start_srv_first";
    public static final String KEY_PREV_JUMP_DUAL = "prev_jump_dual";

    public static final String KEY_USE_SC_ONLY = "use_sc_only";
    public static final String KEY_BIND_USE_IMP = "bind_use_imp";
    public static final String KEY_RETRY_BND_ONCE = "retry_bnd_once";
    public static final String KEY_SKIP_TRANS = "skip_trans";
    public static final String KEY_START_TRANS = "start_trans";
    public static final String KEY_UP_BEFORE_PAY = "up_before_pay";
    public static final String KEY_LCK_K = "lck_k";
    public static final String KEY_USE_SC_LCK_A = "use_sc_lck_a";
    public static final String KEY_RETRY_AIDL_ACTIVITY_NOT_START = "retry_aidl_activity_not_start";
    public static final String KEY_BIND_WITH_START_ACTIVITY = "bind_with_startActivity";
    public static final String KEY_START_ACTIVITY_INSTEAD_OF_SCHEME = "startActivity_InsteadOf_Scheme";
    public static final String KEY_CFG_MAX_TIME = "cfg_max_time";
    public static final String KEY_GET_OA_ID = "get_oa_id";
    public static final String KEY_NOTIFY_FAIL_APP = "notifyFailApp";
    public static final String KEY_ENABLE_START_ACTIVITY_FALLBACK = "enableStartActivityFallback";
    public static final String KEY_ENABLE_BIND_EX_FALLBACK = "enableBindExFallback";
    /**
     * Stored apart from the config JSON, so parseFields and buildConfigJson never touch
     * utdidFactor.
     */
    public static final String KEY_UTDID_FACTOR = "utdid_factor";
    public static final String TAG = "DynCon";

    /**
     * getTimeout falls back to DEFAULT_TIMEOUT whenever the stored timeout lies outside
     * MIN_TIMEOUT to MAX_TIMEOUT.
     */
    public static final int DEFAULT_TIMEOUT = 10000;
    public static final int MIN_TIMEOUT = 1000;
    public static final int MAX_TIMEOUT = 20000;

    public static final String DEFAULT_URL = "https://h5.m.taobao.com/mlapp/olist.html";
    public static final int DEFAULT_QUERY_INTERVAL = 10;
    public static final int DEFAULT_CFG_MAX_TIME = 1000;
    public static final String DEFAULT_USE_SC_ONLY = "";
    public static final String DEFAULT_LCK_K = "";
    public static final String DEFAULT_BIND_WITH_START_ACTIVITY = "";
    public static final boolean DEFAULT_H5_PORT_DEGRADE = false;
    public static final boolean DEFAULT_SCHEME_PAY_2 = true;
    public static final boolean DEFAULT_INTERCEPT_BATCH = true;
    public static final boolean DEFAULT_DEG_LOG_MCGW = false;
    public static final boolean DEFAULT_DEG_START_SRV_FIRST = true;
    public static final boolean DEFAULT_PREV_JUMP_DUAL = true;
    public static final boolean DEFAULT_BIND_USE_IMP = false;
    public static final boolean DEFAULT_RETRY_BND_ONCE = false;
    public static final boolean DEFAULT_SKIP_TRANS = false;
    public static final boolean DEFAULT_UP_BEFORE_PAY = true;
    public static final boolean DEFAULT_USE_SC_LCK_A = false;
    public static final boolean DEFAULT_RETRY_AIDL_ACTIVITY_NOT_START = false;
    public static final boolean DEFAULT_NOTIFY_FAIL_APP = false;
    public static final boolean DEFAULT_GET_OA_ID = true;
    public static final boolean DEFAULT_START_ACTIVITY_INSTEAD_OF_SCHEME = false;
    public static final boolean DEFAULT_ENABLE_START_ACTIVITY_FALLBACK = false;
    public static final boolean DEFAULT_ENABLE_BIND_EX_FALLBACK = false;
    public static final boolean DEFAULT_STARTACTIVITY_IN_UI_THREAD = false;

    /**
     * Created and loaded from saved preferences by the first getInstance call.
     */
    public static DynamicConfig sInstance;
    public String bindWithStartActivity = DEFAULT_BIND_WITH_START_ACTIVITY;
    /**
     * Changed only through setForceDegrade; it is neither parsed from nor saved to the config
     * JSON.
     */
    public boolean forceDegrade;
    /**
     * Raw "ap_args" object from the last parsed config, or null when that key is absent.
     */
    public JSONObject apArgs;

    public boolean retryBndOnce;
    public boolean startTrans;
    public boolean retryAidlActivityNotStart;
    public boolean notifyFailApp;
    public boolean bindUseImp;
    public String useScOnly = DEFAULT_USE_SC_ONLY;
    public boolean degStartSrvFirst = DEFAULT_DEG_START_SRV_FIRST;
    public int queryInterval = DEFAULT_QUERY_INTERVAL;

    public boolean schemePay2 = DEFAULT_SCHEME_PAY_2;
    public int timeout = DEFAULT_TIMEOUT;
    public boolean degLogMcgw;

    public boolean prevJumpDual = DEFAULT_PREV_JUMP_DUAL;
    public String tbReturnUrl = DEFAULT_URL;
    public boolean upBeforePay = DEFAULT_UP_BEFORE_PAY;
    public boolean useScLckA;
    // Persisted random factor; -1 until one has been generated.
    public int utdidFactor = -1;

    public boolean skipTrans;
    /**
     * Null when the key is missing or not an array, which also drops the key from saved JSON,
     * because JSONObject.put with null removes it.
     */
    public List<LaunchApp> launchAppSwitch;
    public boolean enableStartActivityFallback;
    public boolean enableBindExFallback;
    public String lckK = DEFAULT_LCK_K;
    public boolean h5PortDegrade;

    public boolean startActivityInsteadOfScheme;
    public int cfgMaxTime = DEFAULT_CFG_MAX_TIME;
    public boolean interceptBatch = DEFAULT_INTERCEPT_BATCH;
    public boolean getOaId = DEFAULT_GET_OA_ID;
    public boolean startActivityInUiThread;

    /**
     * One launchAppSwitch entry; JSON uses the short keys "pn", "v" and "pk" for package name,
     * version and package key.
     */
    public static final class LaunchApp {

        public final String packageName;
        public final int version;
        public final String packageKey;

        public LaunchApp(String packageName, int version, String packageKey) {
            this.packageName = packageName;
            this.version = version;
            this.packageKey = packageKey;
        }

        /**
         * A null object gives null; missing keys give "" for the strings and 0 for the version.
         */
        public static LaunchApp fromJson(JSONObject launchApp) {
            if (launchApp == null) {
                return null;
            }
            return new LaunchApp(
                    launchApp.optString("pn"),
                    launchApp.optInt("v", 0),
                    launchApp.optString("pk"));
        }

        /**
         * Returns null for null input or when JSONObject.put throws.
         */
        public static JSONObject toJson(LaunchApp launchApp) {
            if (launchApp == null) {
                return null;
            }
            try {
                return new JSONObject()
                        .put("pn", launchApp.packageName)
                        .put("v", launchApp.version)
                        .put("pk", launchApp.packageKey);
            } catch (JSONException e) {
                SdkLogger.logException(e);
                return null;
            }
        }


        /**
         * Keeps list order; a null list gives null rather than an empty array.
         */
        public static JSONArray listToJson(List<LaunchApp> launchApps) {
            if (launchApps == null) {
                return null;
            }
            JSONArray launchAppsJson = new JSONArray();
            for (LaunchApp launchApp : launchApps) {
                launchAppsJson.put(toJson(launchApp));
            }
            return launchAppsJson;
        }

        /**
         * Entries that are not JSON objects become null via optJSONObject and are dropped, so the
         * list can be shorter than the array; e.g. [{"pn":"a"}, 5] gives one LaunchApp("a", 0,
         * "").
         */
        public static List<LaunchApp> listFromJson(JSONArray launchAppsJson) {
            if (launchAppsJson == null) {
                return null;
            }

            List<LaunchApp> launchApps = new ArrayList<LaunchApp>();
            int size = launchAppsJson.length();
            for (int i = 0 ; i < size ; i++) {
                LaunchApp launchApp = fromJson(launchAppsJson.optJSONObject(i));
                if (launchApp != null) {
                    launchApps.add(launchApp);
                }
            }

            return launchApps;
        }

        @Override
        public String toString() {
            // Concatenating with "" turns a null JSON result into the text "null" instead of
            // throwing.
            return "" + toJson(this);
        }
    }

    /**
     * Failures are only logged, so the previously stored copy remains what loadConfig will read
     * next time.
     */
    private void writeConfig(BizContext bizContext) {
        try {
            JSONObject localConfig = buildConfigJson();
            EncryptedPrefs.putSecureString(bizContext, SdkConfig.getInstance().getAppContext(), KEY_DYNAMIC_CONFIG,
                    localConfig.toString());
        } catch (Exception e) {
            SdkLogger.logException(e);
        }
    }

    private int getCfgMaxTime() {
        return cfgMaxTime;
    }

    /**
     * On first use the instance is filled from saved preferences before it is returned; later
     * calls return the same object without reloading.
     */
    public static DynamicConfig getInstance() {
        if (null == sInstance) {
            sInstance = new DynamicConfig();
            sInstance.loadConfig();
        }
        return sInstance;
    }

    /**
     * Builds the flat JSON that applyCachedConfig reads back. getTimeout writes the clamped value,
     * so an out-of-range timeout is saved as DEFAULT_TIMEOUT; a null launch list or apArgs leaves
     * its key out.
     */
    private JSONObject buildConfigJson() throws JSONException {
        JSONObject localConfig = new JSONObject();
        localConfig.put(KEY_TIMEOUT, getTimeout());
        localConfig.put(KEY_H5_PORT_DEGRADE, isH5PortDegrade());
        localConfig.put(KEY_TB_RETURN_URL, getTbReturnUrl());
        localConfig.put(KEY_CONFIG_QUERY_INTERVAL, getQueryInterval());
        localConfig.put(KEY_LAUNCH_APP_SWITCH, LaunchApp.listToJson(getLaunchAppSwitch()));
        localConfig.put(KEY_SCHEME_PAY_2, isSchemePay2());
        localConfig.put(KEY_INTERCEPT_BATCH, isInterceptBatch());
        localConfig.put(KEY_DEG_LOG_MCGW, isDegLogMcgw());
        localConfig.put(KEY_DEG_START_SRV_FIRST, isDegStartSrvFirst());
        localConfig.put(KEY_PREV_JUMP_DUAL, isPrevJumpDual());
        localConfig.put(KEY_USE_SC_ONLY, getUseScOnly());
        localConfig.put(KEY_BIND_USE_IMP, isBindUseImp());
        localConfig.put(KEY_RETRY_BND_ONCE, isRetryBndOnce());
        localConfig.put(KEY_SKIP_TRANS, isSkipTrans());
        localConfig.put(KEY_START_TRANS, isStartTrans());
        localConfig.put(KEY_UP_BEFORE_PAY, isUpBeforePay());
        localConfig.put(KEY_USE_SC_LCK_A, isUseScLckA());
        localConfig.put(KEY_LCK_K, getLckK());
        localConfig.put(KEY_BIND_WITH_START_ACTIVITY, getBindWithStartActivity());
        localConfig.put(KEY_START_ACTIVITY_INSTEAD_OF_SCHEME, isStartActivityInsteadOfScheme());
        localConfig.put(KEY_RETRY_AIDL_ACTIVITY_NOT_START, isRetryAidlActivityNotStart());
        localConfig.put(KEY_CFG_MAX_TIME, getCfgMaxTime());
        localConfig.put(KEY_GET_OA_ID, isGetOaId());
        localConfig.put(KEY_NOTIFY_FAIL_APP, isNotifyFailApp());
        localConfig.put(KEY_ENABLE_START_ACTIVITY_FALLBACK, isEnableStartActivityFallback());
        localConfig.put(KEY_ENABLE_BIND_EX_FALLBACK, isEnableBindExFallback());
        localConfig.put(KEY_STARTACTIVITY_IN_UI_THREAD, isStartActivityInUiThread());
        localConfig.put("ap_args", getApArgs());
        return localConfig;
    }

    /**
     * Static entry used by fetchConfig's Runnable to persist the instance after new values are
     * applied.
     */
    public static void saveConfig(DynamicConfig instance, BizContext bizContext) {
        instance.writeConfig(bizContext);
    }

    /**
     * Static entry used by fetchConfig's Runnable to feed the response content into the instance.
     */
    public static void dispatchConfig(DynamicConfig instance, BizContext bizContext, String config) {
        instance.applyConfigString(bizContext, config);
    }

    public boolean isRetryAidlActivityNotStart() {
        return retryAidlActivityNotStart;
    }

    public boolean isStartTrans() {
        return startTrans;
    }

    public JSONObject getApArgs() {
        return apArgs;
    }

    /**
     * ParamEnricher.apply runs before the null check, so it receives the remote object even when
     * it is null. Fields change only when "st_sdk_config" is present; otherwise "empty config" is
     * logged and current values stay. Malformed JSON is caught and logged.
     */
    private void applyConfigString(BizContext bizContext, String configStr) {
        if (TextUtils.isEmpty(configStr)) {
            return;
        }
        try {
            JSONObject all = new JSONObject(configStr);
            JSONObject remoteConfig = all.optJSONObject(KEY_ST_SDK_CONFIG);
            ParamEnricher.apply(bizContext, remoteConfig, ParamEnricher.extractParams(bizContext, all));
            if (remoteConfig != null) {
                parseFields(remoteConfig);
            } else {
                SdkLogger.logWarn(TAG, "empty config");
            }
        } catch (Throwable e) {
            SdkLogger.logException(e);
        }
    }

    /**
     * Saved JSON is the flat field object itself, not wrapped in "st_sdk_config"; a null or empty
     * string leaves the field initializers in place.
     */
    private void applyCachedConfig(String configStr) {
        if (TextUtils.isEmpty(configStr)) {
            return;
        }
        try {
            parseFields(new JSONObject(configStr));
        } catch (Throwable e) {
            SdkLogger.logException(e);
        }
    }

    private void parseFields(JSONObject addSdkConfig) {
        // Not range-checked here; getTimeout clamps on read, so a stored 500 is returned as 10000.
        timeout = addSdkConfig.optInt(KEY_TIMEOUT, DEFAULT_TIMEOUT);
        h5PortDegrade = addSdkConfig.optBoolean(KEY_H5_PORT_DEGRADE, DEFAULT_H5_PORT_DEGRADE);
        // A missing key gives DEFAULT_URL; trim strips surrounding whitespace from server values.
        tbReturnUrl = addSdkConfig.optString(KEY_TB_RETURN_URL, DEFAULT_URL).trim();
        queryInterval = addSdkConfig.optInt(KEY_CONFIG_QUERY_INTERVAL, DEFAULT_QUERY_INTERVAL);
        // The list is replaced outright and becomes null when the key is missing.
        launchAppSwitch = LaunchApp.listFromJson(addSdkConfig.optJSONArray(KEY_LAUNCH_APP_SWITCH));
        schemePay2 = addSdkConfig.optBoolean(KEY_SCHEME_PAY_2, DEFAULT_SCHEME_PAY_2);
        interceptBatch = addSdkConfig.optBoolean(KEY_INTERCEPT_BATCH, DEFAULT_INTERCEPT_BATCH);
        degLogMcgw = addSdkConfig.optBoolean(KEY_DEG_LOG_MCGW, DEFAULT_DEG_LOG_MCGW);
        degStartSrvFirst = addSdkConfig.optBoolean(KEY_DEG_START_SRV_FIRST, DEFAULT_DEG_START_SRV_FIRST);
        prevJumpDual = addSdkConfig.optBoolean(KEY_PREV_JUMP_DUAL, DEFAULT_PREV_JUMP_DUAL);
        useScOnly = addSdkConfig.optString(KEY_USE_SC_ONLY, DEFAULT_USE_SC_ONLY);
        bindUseImp = addSdkConfig.optBoolean(KEY_BIND_USE_IMP, DEFAULT_BIND_USE_IMP);
        retryBndOnce = addSdkConfig.optBoolean(KEY_RETRY_BND_ONCE, DEFAULT_RETRY_BND_ONCE);
        skipTrans = addSdkConfig.optBoolean(KEY_SKIP_TRANS, DEFAULT_SKIP_TRANS);
        startTrans = addSdkConfig.optBoolean(KEY_START_TRANS, DEFAULT_SKIP_TRANS);
        upBeforePay = addSdkConfig.optBoolean(KEY_UP_BEFORE_PAY, DEFAULT_UP_BEFORE_PAY);
        lckK = addSdkConfig.optString(KEY_LCK_K, DEFAULT_LCK_K);
        useScLckA = addSdkConfig.optBoolean(KEY_USE_SC_LCK_A, DEFAULT_USE_SC_LCK_A);
        retryAidlActivityNotStart = addSdkConfig.optBoolean(KEY_RETRY_AIDL_ACTIVITY_NOT_START,
                DEFAULT_RETRY_AIDL_ACTIVITY_NOT_START);
        notifyFailApp = addSdkConfig.optBoolean(KEY_NOTIFY_FAIL_APP, DEFAULT_NOTIFY_FAIL_APP);
        bindWithStartActivity = addSdkConfig.optString(KEY_BIND_WITH_START_ACTIVITY, DEFAULT_BIND_WITH_START_ACTIVITY);
        startActivityInsteadOfScheme = addSdkConfig.optBoolean(KEY_START_ACTIVITY_INSTEAD_OF_SCHEME,
                DEFAULT_START_ACTIVITY_INSTEAD_OF_SCHEME);
        cfgMaxTime = addSdkConfig.optInt(KEY_CFG_MAX_TIME, DEFAULT_CFG_MAX_TIME);
        getOaId = addSdkConfig.optBoolean(KEY_GET_OA_ID, DEFAULT_GET_OA_ID);
        enableStartActivityFallback = addSdkConfig.optBoolean(KEY_ENABLE_START_ACTIVITY_FALLBACK,
                DEFAULT_ENABLE_START_ACTIVITY_FALLBACK);
        enableBindExFallback = addSdkConfig.optBoolean(KEY_ENABLE_BIND_EX_FALLBACK, DEFAULT_ENABLE_BIND_EX_FALLBACK);
        startActivityInUiThread = addSdkConfig.optBoolean(KEY_STARTACTIVITY_IN_UI_THREAD,
                DEFAULT_STARTACTIVITY_IN_UI_THREAD);
        // Null when "ap_args" is absent or not an object, which also drops it from the next saved
        // JSON.
        apArgs = addSdkConfig.optJSONObject("ap_args");
    }

    /**
     * Reads the factor before the config. A saved factor that does not parse as an int leaves
     * utdidFactor unchanged, which is -1 on a fresh instance, so checkUtdidFactor will generate a
     * new one.
     */
    public void loadConfig() {
        Context context = SdkConfig.getInstance().getAppContext();
        String config = EncryptedPrefs.getSecureString(BizContext.getInstance(), context, KEY_DYNAMIC_CONFIG, null);
        String factorString = EncryptedPrefs.getSecureString(BizContext.getInstance(), context, KEY_UTDID_FACTOR, "-1");
        try {
            utdidFactor = Integer.parseInt(factorString);
        } catch (Exception ignored) {
        }

        applyCachedConfig(config);
    }

    public void fetchConfig(final BizContext bizContext, final Context context, final boolean async, final int source) {
        // Logs "oncfg" with the async flag and source at start; "offcfg" follows only when a
        // response arrived.
        StatisticsLogger.logTagged(bizContext, "biz", "oncfg|" + async + "|" + source);
        Runnable fetch = new Runnable() {
            @Override
            public void run() {
                try {
                    TidResponse response = new TidFetcher().fetch(bizContext, context);
                    // A null response leaves both the fields and the saved copy unchanged.
                    if (response != null) {
                        DynamicConfig.dispatchConfig(DynamicConfig.this, bizContext, response.getContent());
                        // Saves after dispatch so the stored copy holds the new values; it still
                        // saves when the response had no "st_sdk_config", which rewrites the
                        // current values.
                        DynamicConfig.saveConfig(DynamicConfig.this, BizContext.getInstance());
                        StatisticsLogger.logTagged(bizContext, "biz", "offcfg|" + async + "|" + source);
                    }
                } catch (Throwable e) {
                    SdkLogger.logException(e);
                }
            }
        };
        // Off the main thread the caller waits for the fetch, at most cfgMaxTime ms.
        if (async && !SdkUtils.isMainThread()) {
            // A false result from runWithTimeout is logged with the timeout used, as a
            // config-fetch timeout event.
            int timeout = getCfgMaxTime();
            if (!SdkUtils.runWithTimeout(timeout, fetch, "ExampleDCPBlok")) {
                StatisticsLogger.logEvent(bizContext, "biz", "LogAppFetchConfigTimeout", timeout + "");
            }
        } else {
            // When async is false or the caller is on the main thread, the fetch runs on a new
            // thread and this method returns immediately.
            Thread task = new Thread(fetch);
            task.setName("ExampleDCP");
            task.start();
        }
    }

    public void setForceDegrade(boolean flag) {
        this.forceDegrade = flag;
    }

    /**
     * Generates and persists the factor only while it is -1, then compares it with total; e.g. a
     * factor of 37 gives true for total 50 and false for total 30.
     */
    public boolean checkUtdidFactor(Context context, int total) {
        if (utdidFactor == -1) {
            utdidFactor = SdkUtils.generateUtdidFactor();
            EncryptedPrefs.putSecureString(BizContext.getInstance(), context, KEY_UTDID_FACTOR,
                    String.valueOf(utdidFactor));
        }
        return utdidFactor < total;
    }

    public boolean isBindUseImp() {
        return bindUseImp;
    }

    public int getQueryInterval() {
        return queryInterval;
    }

    public String getBindWithStartActivity() {
        return bindWithStartActivity;
    }

    public boolean isDegLogMcgw() {
        return degLogMcgw;
    }

    public String getLckK() {
        return lckK;
    }

    public String getUseScOnly() {
        return useScOnly;
    }

    public boolean isDegStartSrvFirst() {
        return degStartSrvFirst;
    }

    public boolean isInterceptBatch() {
        return interceptBatch;
    }

    public boolean isSchemePay2() {
        return schemePay2;
    }

    public List<LaunchApp> getLaunchAppSwitch() {
        return launchAppSwitch;
    }

    /**
     * Both bounds are inclusive: 1000 and 20000 are returned as-is, while 999 or 20001 give 10000.
     * Each call logs which value was chosen.
     */
    public int getTimeout() {
        if (timeout < MIN_TIMEOUT || timeout > MAX_TIMEOUT) {
            SdkLogger.logInfo(TAG, "time(def) = " + DEFAULT_TIMEOUT);
            return DEFAULT_TIMEOUT;
        }
        SdkLogger.logInfo(TAG, "time = " + timeout);
        return timeout;
    }

    public boolean isPrevJumpDual() {
        return prevJumpDual;
    }

    public boolean isUseScLckA() {
        return useScLckA;
    }

    public boolean isRetryBndOnce() {
        return retryBndOnce;
    }

    public boolean isSkipTrans() {
        return skipTrans;
    }

    public boolean isStartActivityInsteadOfScheme() {
        return startActivityInsteadOfScheme;
    }

    public boolean isEnableBindExFallback() {
        return enableBindExFallback;
    }

    public String getTbReturnUrl() {
        return tbReturnUrl;
    }

    public boolean isUpBeforePay() {
        return upBeforePay;
    }

    public boolean isNotifyFailApp() {
        return notifyFailApp;
    }

    public boolean isEnableStartActivityFallback() {
        return enableStartActivityFallback;
    }

    public boolean isH5PortDegrade() {
        return h5PortDegrade;
    }

    public boolean isGetOaId() {
        return getOaId;
    }

    public boolean isStartActivityInUiThread() {
        return startActivityInUiThread;
    }

}

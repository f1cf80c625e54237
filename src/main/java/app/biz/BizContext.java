/*
 * Holds the state of one SDK call: a generated token, a start time, the app mode, the launching
 * activity's info, and the host package name and version. It also rewrites outgoing order strings
 * so that their embedded bizcontext JSON carries default fields. The constructor reads package
 * info, and for a non-empty call type it logs statistics events and may start a config fetch.
 * formatExternalInfo picks one of three rewrite paths by the shape of the string, and every path
 * ends in fillDefaults. The nested registry passes a context across an Intent or by token through
 * static maps.
 */
package app.biz;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import app.statistics.TrackerSession;
import app.statistics.StatisticsLogger;

import app.jaldenia.DynamicConfig;

import app.util2.ParamEnricher;
import app.util2.SdkLogger;
import app.util2.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BizContext {
    /**
     * Separator between parameters in the unquoted form. The quoted form splits on
     * QUOTED_PARAM_SEP instead, which is a closing quote followed by the ampersand.
     */
    public static final String PARAM_SEP = "&";
    /**
     * Created once by generateEpId. It is reused as ap_link_token inside extInfo and as the token
     * entry in buildTrackParams.
     */
    public final String token;
    /**
     * Taken from elapsedRealtime, a monotonic clock counted from boot. So ts_api_invoke reports
     * boot-relative time, while sdk_start_time in fillDefaults uses wall-clock time.
     */
    public final long startTimeMillis;
    public final int appMode;
    public final TrackerSession tracker;
    public final ActivityInfo activityInfo;
    public final String callType;
    public String versionName;
    public String packageName;
    public Context appContext;
    public boolean debugMode;
    public boolean prefetchEnabled;
    public boolean offlineMode;
    public static final String QUOTED_PARAM_SEP = "\"&";
    public static final String BIZCONTEXT_QUOTED_KEY = "bizcontext=\"";
    public static final String BIZCONTEXT_KEY = "bizcontext=";
    public static final String APP_KEY_NAME = "appkey";
    public static final String QUOTE = "\"";
    public static final String TY_KEY = "ty";
    public static final String SDK_START_TIME_KEY = "sdk_start_time";
    public static final String APP_NAME_KEY = "an";
    public static final String SDK_VERSION_KEY = "sv";
    public static final String SETTING_KEY = "setting";
    public static final String APP_VERSION_KEY = "av";
    public static final String AP_LINK_TOKEN_KEY = "ap_link_token";
    public static final String EXT_INFO_KEY = "extInfo";
    public static final String ACT_INFO_KEY = "act_info";
    public static final String NEW_EXTERNAL_INFO_PREFIX = "new_external_info==";
    public static final String CHARSET_NAME = "UTF-8";

    public BizContext(Context appContext, String externalToken, String callType) {
        // An empty or null call type turns off every statistics call and the config fetch below.
        // It is also passed to TrackerSession.
        boolean isEmpty = TextUtils.isEmpty(callType);
        // These defaults are set before the lookup, so a failed lookup leaves empty strings.
        // fillDefaults then writes empty "an" and "av" values.
        this.versionName = "";
        this.packageName = "";
        this.appContext = null;
        this.debugMode = false;
        this.prefetchEnabled = false;
        this.offlineMode = false;
        this.tracker = new TrackerSession(appContext, isEmpty);
        this.token = generateEpId(externalToken, this.packageName);
        this.startTimeMillis = SystemClock.elapsedRealtime();
        this.appMode = SdkUtils.getAppMode();
        this.activityInfo = SdkUtils.getActivityInfo(appContext);
        this.callType = callType;
        if (!isEmpty) {
            String actDesc;
            StatisticsLogger.logWarn(this, "biz", "eptyp", callType + "|" + this.token);
            if (this.activityInfo != null) {
                actDesc = this.activityInfo.name + "|" + this.activityInfo.launchMode;
            } else {
                actDesc = "null";
            }
            StatisticsLogger.logWarn(this, "biz", "actInfo", actDesc);
            StatisticsLogger.logWarn(this, "biz", "sys", SdkUtils.getSystemInfo(this));
            StatisticsLogger.logWarn(this, "biz", "sdkv", "5c4d8f1-clean");
        }
        try {
            // The whole try is skipped on any exception, which is then logged. If
            // getApplicationContext throws, appContext stays null. If getPackageInfo throws, the
            // name and version stay empty.
            this.appContext = appContext.getApplicationContext();
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            this.versionName = packageInfo.versionName;
            this.packageName = packageInfo.packageName;
        } catch (Exception e) {
            SdkLogger.logException(e);
        }
        if (!isEmpty) {
            StatisticsLogger.logTagged(this, "biz", "u" + SdkUtils.getAppMode());
            StatisticsLogger.logWarn(this, "biz", "PgApiInvoke", "" + SystemClock.elapsedRealtime());
            // Records the caller's token together with the generated one, so the two can be
            // linked.
            StatisticsLogger.saveRecord(appContext, this, externalToken, this.token);
        }
        // The fetch runs only for a non-empty call type, and only when the dynamic config asks for
        // an update before pay.
        if (!isEmpty && DynamicConfig.getInstance().isUpBeforePay()) {
            DynamicConfig.getInstance().fetchConfig(this, this.appContext, true, 2);
        }
    }

    /**
     * Throws JSONException when the text is not a JSON object, including empty text. Its caller
     * catches this and keeps its input unchanged.
     */
    private String normalizeJson(String json) throws JSONException {
        return fillDefaults(new JSONObject(json));
    }

    /**
     * Builds a bizcontext that holds only defaults and wraps it. For example, prefix bizcontext="
     * and suffix " give bizcontext="{...}".
     */
    private String wrapBizContext(String prefix, String suffix) {
        return prefix + fillDefaults(new JSONObject()) + suffix;
    }

    /**
     * Returns the first piece that starts with the key, with the key included, or null. For
     * example, "a=1&bizcontext={}" split on & gives "bizcontext={}". split takes a regex, but
     * neither separator contains a metacharacter, so both match literally.
     */
    private String findParam(String content, String separator, String key) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        String[] parts = content.split(separator);
        int length = parts.length;
        for (int index = 0; index < length; index++) {
            if (!TextUtils.isEmpty(parts[index]) && parts[index].startsWith(key)) {
                return parts[index];
            }
        }
        return null;
    }

    public static HashMap<String, String> buildTrackParams(BizContext sdkContext) {
        HashMap<String, String> trackParams = new HashMap<>();
        if (sdkContext != null) {
            // The same keys are written on every call; ParamEnricher can add more entries
            // afterwards. A null context yields an empty map.
            trackParams.put("sdk_ver", "15.8.11");
            trackParams.put("app_name", sdkContext.packageName);
            trackParams.put("token", sdkContext.token);
            trackParams.put("call_type", sdkContext.callType);
            trackParams.put("ts_api_invoke", String.valueOf(sdkContext.startTimeMillis));
            ParamEnricher.appendParams(sdkContext, trackParams);
        }
        return trackParams;
    }

    /**
     * The digest input joins tradeNo, pkgName, the current millis and a random UUID, so equal
     * arguments still give different ids. Null arguments count as empty. The result has the form
     * EP1<digest>_<millis>, or "-" if anything throws. currentTimeMillis is read twice, so the
     * suffix can differ from the hashed time.
     */
    public static String generateEpId(String tradeNo, String pkgName) {
        String encoded = "-";
        try {
            encoded = String.format("EP%s%s_%s", "1", SdkUtils.digest(String.format(Locale.getDefault(), "%s%s%d%s", tradeNo == null ? "" : tradeNo, pkgName == null ? "" : pkgName, System.currentTimeMillis(), UUID.randomUUID().toString())), System.currentTimeMillis());
        } catch (Throwable e) {
        }
        return encoded;
    }

    /**
     * Replaces the JSON value of a bizcontext parameter with the value completed by {@link #fillDefaults},
     * keeping surrounding quotes if the value was quoted.
     */
    private String rewriteBizContext(String param, String key, String suffix) throws JSONException {
        JSONObject jsonObject;
        boolean quoted;
        // Strips the key and the suffix. For example, bizcontext="{...}" with the key bizcontext=
        // and an empty suffix leaves "{...}" still in quotes.
        String json = param.substring(key.length());
        int jsonLen = json.length() - suffix.length();
        json = json.substring(0, jsonLen);
        // The quoted branch runs only when the value itself is wrapped in quotes. The length check
        // stops a lone quote from counting as both the opening and the closing quote. A parse
        // failure throws to the caller.
        if (json.length() < 2 || !json.startsWith(QUOTE) || !json.endsWith(QUOTE)) {
            jsonObject = new JSONObject(json);
            quoted = false;
        } else {
            jsonObject = new JSONObject(json.substring(1, json.length() - 1));
            quoted = true;
        }
        String normalized = fillDefaults(jsonObject);
        // Rebuilt as key, value and suffix. The value is re-quoted only if it was quoted before,
        // so the surrounding format is kept.
        StringBuilder sb = new StringBuilder(key).append(quoted ? QUOTE + normalized + QUOTE : normalized).append(suffix);
        return sb.toString();
    }

    /**
     * With no bizcontext parameter, the method appends a default one after an ampersand. Otherwise
     * it splices the rewritten text in place of the first match. On any error it logs and returns
     * the input unchanged.
     */
    private String fixBizContextUnquoted(String url) {
        try {
            String param = findParam(url, PARAM_SEP, BIZCONTEXT_KEY);
            if (TextUtils.isEmpty(param)) {
                url = url + PARAM_SEP + wrapBizContext(BIZCONTEXT_KEY, "");
            } else {
                int startIndex = url.indexOf(param);
                String before = url.substring(0, startIndex);
                String after = url.substring(startIndex + param.length());
                url = before + rewriteBizContext(param, BIZCONTEXT_KEY, "") + after;
            }
        } catch (Throwable e) {
            StatisticsLogger.logError(this, "biz", "fmt1", e, url);
        }
        return url;
    }

    /**
     * optString returns an empty string when bizcontext is absent, so normalizeJson throws and the
     * parameter comes back unchanged. The completed bizcontext is stored back as a JSON string,
     * not as a nested object.
     */
    private String fixNewExternalInfo(String param) {
        try {
            String json = param.substring(NEW_EXTERNAL_INFO_PREFIX.length());
            JSONObject jsonObject = new JSONObject(json);
            jsonObject.put("bizcontext", normalizeJson(jsonObject.optString("bizcontext")));
            param = NEW_EXTERNAL_INFO_PREFIX + jsonObject.toString();
        } catch (Throwable ignored) {
        }
        return param;
    }

    private String fixQuotedBizContext(String url) {
        try {
            String param = findParam(url, QUOTED_PARAM_SEP, BIZCONTEXT_QUOTED_KEY);
            if (TextUtils.isEmpty(param)) {
                url = url + PARAM_SEP + wrapBizContext(BIZCONTEXT_QUOTED_KEY, QUOTE);
            } else {
                // Splitting on quote-ampersand removes the closing quote from every piece except
                // the last. It is put back so that indexOf matches the text in the URL and
                // rewriteBizContext can strip the suffix. For example, a="1"&bizcontext="{}"&b="2"
                // gives bizcontext="{}, which is completed to bizcontext="{}".
                if (!param.endsWith(QUOTE)) {
                    param = param + QUOTE;
                }
                int startIndex = url.indexOf(param);
                String before = url.substring(0, startIndex);
                String after = url.substring(startIndex + param.length());
                url = before + rewriteBizContext(param, BIZCONTEXT_QUOTED_KEY, QUOTE) + after;
            }
        } catch (Throwable e) {
            StatisticsLogger.logError(this, "biz", "fmt2", e, url);
        }
        return url;
    }

    /**
     * A single quote-ampersand anywhere in the string selects the quoted path.
     */
    private boolean isUnquotedFormat(String url) {
        return !url.contains(QUOTED_PARAM_SEP);
    }

    /**
     * Null or empty input is returned as it is. The prefix check runs before the format check, so
     * new_external_info payloads never reach the separator-based paths.
     */
    public String formatExternalInfo(String rawInfo) {
        if (TextUtils.isEmpty(rawInfo)) {
            return rawInfo;
        }
        if (rawInfo.startsWith(NEW_EXTERNAL_INFO_PREFIX)) {
            return fixNewExternalInfo(rawInfo);
        }
        if (isUnquotedFormat(rawInfo)) {
            return fixBizContextUnquoted(rawInfo);
        }
        return fixQuotedBizContext(rawInfo);
    }

    private JSONObject buildApLinkTokenJson() {
        JSONObject tokenJson = new JSONObject();
        try {
            tokenJson.put(AP_LINK_TOKEN_KEY, token);
        } catch (Throwable ignored) {
        }
        return tokenJson;
    }

    /**
     * Changes the given object in place and only adds keys that are missing, so values the caller
     * supplied always win. On failure it logs and returns what was filled so far, or "{}" for a
     * null object.
     */
    public String fillDefaults(JSONObject jsonObject) {
        try {
            if (!jsonObject.has("appkey")) {
                jsonObject.put(APP_KEY_NAME, "APP_KEY_PLACEHOLDER");
            }
            if (!jsonObject.has(TY_KEY)) {
                jsonObject.put(TY_KEY, "and_lite");
            }
            if (!jsonObject.has(SDK_VERSION_KEY)) {
                jsonObject.put(SDK_VERSION_KEY, "h.a.3.8.11");
            }
            if (!jsonObject.has(APP_NAME_KEY)) {
                jsonObject.put(APP_NAME_KEY, packageName);
            }
            if (!jsonObject.has(APP_VERSION_KEY)) {
                jsonObject.put(APP_VERSION_KEY, versionName);
            }
            if (!jsonObject.has(SDK_START_TIME_KEY)) {
                // This is wall-clock time at format time, not the constructor's startTimeMillis.
                jsonObject.put(SDK_START_TIME_KEY, System.currentTimeMillis());
            }
            if (!jsonObject.has(EXT_INFO_KEY)) {
                jsonObject.put(EXT_INFO_KEY, buildApLinkTokenJson());
            }
            if (!jsonObject.has(ACT_INFO_KEY)) {
                jsonObject.put(ACT_INFO_KEY, activityInfo != null ? activityInfo.name + "|" + activityInfo.launchMode : "null");
            }
            return jsonObject.toString();
        } catch (Throwable e) {
            StatisticsLogger.logError(this, "biz", "fmt3", e, String.valueOf(jsonObject));
            SdkLogger.logException(e);
            return jsonObject != null ? jsonObject.toString() : "{}";
        }
    }

    public Context getContext() {
        return appContext;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setPrefetchEnabled(boolean enabled) {
        this.prefetchEnabled = enabled;
    }

    public void setDebugMode(boolean enabled) {
        this.debugMode = enabled;
    }

    public void setOfflineMode(boolean enabled) {
        this.offlineMode = enabled;
    }

    public boolean isPrefetchEnabled() {
        return prefetchEnabled;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public static BizContext getInstance() {
        return null;
    }

    /**
     * Entries stay in these static maps until they are taken, and each take removes its entry, so
     * a context can be taken only once. The maps are not synchronized.
     */
    public static final class BizContextRegistry {
        public static final String INTENT_EXTRA_KEY = "i_uuid_b_c";
        public static final HashMap<UUID, BizContext> pendingByUuid = new HashMap<>();
        public static final HashMap<String, BizContext> pendingByToken = new HashMap<>();

        /**
         * Returns null for a null intent, a missing or non-UUID extra, or a UUID that was already
         * taken.
         */
        public static BizContext takeFromIntent(Intent intent) {
            if (intent == null) {
                return null;
            }
            Serializable serializable = intent.getSerializableExtra(INTENT_EXTRA_KEY);
            if (!(serializable instanceof UUID)) {
                return null;
            }
            return pendingByUuid.remove((UUID) serializable);
        }

        public static BizContext takeByToken(String token) {
            if (TextUtils.isEmpty(token)) {
                return null;
            }
            return pendingByToken.remove(token);
        }

        public static void putIntoIntent(BizContext bizContext, Intent intent) {
            if (bizContext == null || intent == null) {
                return;
            }
            // A new random UUID is made on every put, so putting one context into two intents
            // creates two separate entries.
            UUID key = UUID.randomUUID();
            pendingByUuid.put(key, bizContext);
            intent.putExtra(INTENT_EXTRA_KEY, key);
        }

        public static void putByToken(BizContext bizContext, String token) {
            if (bizContext == null || TextUtils.isEmpty(token)) {
                return;
            }
            pendingByToken.put(token, bizContext);
        }
    }
}

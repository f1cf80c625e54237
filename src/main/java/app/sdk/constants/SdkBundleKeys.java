/*
 * Groups two kinds of string constants: key names such as tid, utdid and user_agent, and an intent
 * action with event names. Code stores or compares these exact texts, so changing a value changes
 * the key written or looked up.
 */
package app.sdk.constants;

public class SdkBundleKeys {
    /**
     * The value is all lowercase, unlike the field name, so use the value as written.
     */
    public static final String tridesKey = "trideskey";
    /**
     * A URL scheme rather than a key, kept among the key names.
     */
    public static final String httpsScheme = "https";
    public static final String userAgentKey = "user_agent";
    public static final String tidKey = "tid";
    public static final String externalInfoKey = "external_info";
    public static final String hasMspAppKey = "has_msp_app";
    public static final String hasAlipayKey = "has_alipay";
    public static final String utdidKey = "utdid";
    public static final String appKey = "app_key";
    public static final String newClientKey = "new_client_key";
    public static final String paKey = "pa";

    /**
     * A full intent action string, unlike the short event names below it.
     */
    public static final String appExceptionAction = "android.app.intent.action.APP_EXCEPTION_OCCUR";
    public static final String bindServiceFailEvent = "bindServiceFail";
    public static final String alipaySdkName = "alipaySdk";
    public static final String bindServiceTimeoutEvent = "bindServiceTimeout";
    public static final String bindServiceExEvent = "bindServiceEx";
    public static final String startActivityExEvent = "startActivityEx";
}

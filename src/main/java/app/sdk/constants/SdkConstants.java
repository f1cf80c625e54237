/*
 * Gathers fixed values for a payment SDK: gateway and log endpoints, identifiers, a public key,
 * URL prefixes and query fragments, and domain names. Most are final compile-time constants.
 * gatewayUrl, rsaPublicKey and logEnabled are mutable statics, so any assignment changes what
 * every later reader sees.
 */
package app.sdk.constants;

public class SdkConstants {
    public static final String sdkVersion = "15.8.11";
    /**
     * Not final, unlike gatewayUrlDev, so an assignment elsewhere changes the endpoint for all
     * code that reads it afterwards.
     */
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";
    public static final String gatewayUrlDev = "https://mobilegw.alipaydev.com/mgw.htm";
    public static final String logUrl = "https://mcgw.alipay.com/sdklog.do";
    public static final String logUploadUrl = "https://loggw-exsdk.alipay.com/loggw/logUpload.do";

    public static final String appId = "<APP_ID>";
    /**
     * Not final; a replacement takes effect only for readers that fetch the field after the
     * assignment.
     */
    public static String rsaPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
    public static final String clientType = "1";
    public static final String sdkTag = "h.a.3.8.11";
    public static final String buildChannel = "5c4d8f1-clean";
    /**
     * Same text as the third argument of PayChannelConfig.alipayGphoneChannel, held twice rather
     * than shared.
     */
    public static final String appSignature = "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff9690061dacfa4768e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff402c874cca0a263053f22237858206867d210020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649";
    public static final String certFingerprint = "DF:EB:19:0B:BC:A8:7E:F9:EC:8D:6A:D8:FF:17:59:2F:66:17:B4:8B:6C:3B:A4:9A:14:F7:E7:9D:09:88:5A:B3";

    /**
     * Both start-URL prefixes end in "?" so query text can be appended directly; intentStartUrl
     * uses startapp, while alipaysStartUrl uses startApp.
     */
    public static final String intentStartUrl = "intent://platformapi/startapp?";
    public static final String alipaysStartUrl = "alipays://platformapi/startApp?";
    public static final String h5QuitResultUrl = "sdklite://h5quit?result=";
    public static final String h5QuitUrl = "sdklite://h5quit";
    /**
     * A suffix rather than a full URL: it begins at "://", so a scheme must be put in front of it.
     */
    public static final String h5QuitActionSuffix = "://m.alipay.com/?action=h5quit";
    public static final String httpScheme = "http";
    public static final String endCodeParam = "&end_code=";
    public static final String wapPayUrl = "https://wappaygw.alipay.com/home/exterfaceAssign.htm?";
    /**
     * returnUrlQuotedParam differs from this one only by a trailing double quote, for values
     * written inside quotes.
     */
    public static final String returnUrlParam = "&return_url=";
    public static final String returnUrlQuotedParam = "&return_url=\"";
    public static final String createAndPayService = "service=alipay.acquire.mr.ord.createandpay";

    /**
     * Off by default; not final, so it can be switched at runtime.
     */
    public static boolean logEnabled = false;

    public static final String mspPrefix = "mspl";
    public static final String mobileClientPayUrl = "https://mclient.alipay.com/home/exterfaceAssign.htm?";
    public static final String alipayDomain = "alipay.com";
    public static final String alipayNetDomain = "alipay.net";
}

/*
 * Holds one mutable set of payment, session, network, display and card settings as public fields,
 * most of them null, empty or false until other code assigns them. Instance fields belong to a
 * single configuration object, while the static flags and globalItems are shared by every
 * instance, so constructing a new AppConfig resets part of that shared state. getPlatformVersion
 * derives "1" or "2" from the attached card's status. Nothing here validates or synchronizes the
 * fields, so callers keep them consistent.
 */
package app.model2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.session.CardInfo;

import app.config2.ResultCode;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppConfig {
    /**
     * Static lifecycle flags shared by all instances; the constructor sets both back to false.
     */
    public static boolean initialized;
    public static boolean sdkReady;

    /**
     * Replaced by a fresh CardInfo in the constructor, so it is non-null right after construction
     * unless reassigned; getPlatformVersion still guards against null.
     */
    public CardInfo cardInfo = null;
    /**
     * Static and not touched by the constructor, so it keeps whatever value was last assigned
     * across new instances.
     */
    public static boolean debugLogging;
    /**
     * A fixed default string, separate from getPlatformVersion, which computes its own "1" or "2"
     * from the card.
     */
    public String version = "1.9";
    public String appKey = "";
    public boolean enabled = true;
    public String channel = "";
    public String packageName = "";
    public boolean debug = false;

    public String sessionId = null;
    public JSONArray jsonList = null;
    public JSONObject extras = null;
    public JSONObject settings = null;

    public String token = null;

    public String userId = null;

    public String orderId = null;
    public String locale = "";
    public String country = "";

    public HashMap<String, String> headers = null;

    /**
     * Starts as an empty list of capacity 1 from the constructor, unlike detailItems and items,
     * which stay null until assigned.
     */
    public List<TextItemApi> textItems = null;
    /**
     * Static list shared by every instance; each constructor call replaces it with a new empty
     * list, dropping entries added through earlier instances.
     */
    public static List<LabelSource> globalItems;
    public String url = null;

    public String title = null;
    public JSONArray pageList = null;

    public String pageName = null;
    public JSONObject userInfo = null;

    public JSONObject pageConfig = null;

    public JSONObject payConfig = null;
    public String deviceId = null;

    public JSONArray payChannels = null;
    public String platform = "";
    public String osVersion = "";

    public JSONObject deviceInfo = null;

    public JSONArray menuList = null;
    public String model = "";

    public boolean loggedIn = false;

    public JSONObject loginInfo = null;

    public JSONArray accountList = null;
    /**
     * The constructor clears isRunning, pendingInit and isOffline, but isPaused keeps its previous
     * value across constructions.
     */
    public static boolean isRunning;
    public static boolean pendingInit;
    public static boolean isOffline;
    public static boolean isPaused;

    public boolean showDialog = false;

    public boolean showToast = false;

    public boolean autoRetry = false;

    /**
     * Kept as text with default "0" rather than as a number, so callers must parse it before doing
     * arithmetic.
     */
    public String balance = "0";

    public int retryCount = 0;
    public String message = "";

    public String errorCode = null;

    public String errorMessage = null;

    public String amount = "";

    public String currency = "";

    public JSONArray productList = null;

    public boolean hasProducts = false;
    public String lastEvent = null;
    public String sdkVersion = null;

    public JSONArray couponList = null;

    public JSONObject couponInfo = null;

    public JSONObject orderInfo = null;

    public JSONObject resultInfo = null;

    public List<TextItemApi> detailItems = null;

    public JSONArray bannerList = null;

    public JSONArray noticeList = null;

    public String noticeText = null;

    public String merchantName = "";

    public String merchantId = "";

    public int payType = 0;

    public String payMethod = "";

    public String payStatus = "";

    public String payTime = "";

    public JSONObject payResult = null;

    public JSONObject refundInfo = null;

    public String refundId = null;

    public int refundStatus = 0;

    public String remark = "";

    public String callbackUrl = null;

    public String returnUrl = null;

    public String notifyUrl = null;

    public String signText = null;

    public JSONObject signInfo = null;

    public JSONObject encryptInfo = null;

    public boolean needSign = false;

    public boolean needEncrypt = false;

    public boolean needVerify = false;

    public boolean useCache = false;

    public boolean useHttps = false;

    public boolean useProxy = false;

    public boolean useGzip = false;

    public JSONObject proxyConfig = null;

    public String proxyHost = null;

    public String proxyPort = null;

    public String proxyUser = null;

    public String proxyType = null;

    public String cacheDir = null;

    public String cacheKey = null;

    public boolean timeoutEnabled = false;

    public int timeoutMode = 0;

    public int retryDelay = 0;

    /**
     * Connect and read timeouts take their defaults from ResultCode constants when the object is
     * created; writeTimeout has no such default and starts at 0.
     */
    public int connectTimeout = ResultCode.DEFAULT_CONNECT_TIMEOUT;

    public int readTimeout = ResultCode.DEFAULT_READ_TIMEOUT;

    public String serverUrl = null;

    public String backupUrl = null;

    public String uploadUrl = null;

    public JSONObject serverConfig = null;

    public boolean serverReady = false;

    public String shareTitle = null;

    public String shareContent = null;

    public String shareImage = null;

    public boolean shareEnabled = false;

    public int width = 0;

    public int height = 0;

    public int orientation = 0;

    public String themeColor = null;

    public String titleColor = null;

    public String backgroundColor = null;

    public String fontName = null;

    public String iconUrl = null;

    public String statusText = "";

    public String tipText = null;

    public String linkText = null;

    public boolean linkEnabled = false;

    public TextItemApi selectedItem = null;

    public String inputText = "";

    // Read and written by the pay pages and the response parser.
    public boolean adsEnabled = false;
    public boolean fastMode = false;
    public boolean offlineFlag = false;
    public boolean dirtyFlag = false;
    public boolean strictFlag = false;
    public boolean pendingFlag = false;
    public boolean closedFlag = false;
    public boolean compressed = false;
    public boolean signed = false;
    public boolean payCardSelected = false;
    public boolean hasError = false;
    public boolean hasExtraPage = false;
    public boolean trackingEnabled = false;
    public boolean testMode = false;
    public int writeTimeout = 0;
    public int attemptCount = 0;
    public String routePath = null;
    public String grantType = null;
    public String nonce = null;
    public String cookieHeader = null;
    public String statusCode = null;
    public String authKey = null;
    public String originUrl = null;
    public String titleText = null;
    public String bodyText = null;
    public String contentType = null;
    public String mimeType = null;
    public String portText = null;
    public String prefix = null;
    public String hostName = null;
    public String errorText = null;
    public String serverTime = null;
    public String payCommand = null;
    public String signature = null;
    public String encoding = null;
    public String userAgent = null;
    public String detailContent = null;
    public String tokenType = null;
    public String accessToken = null;
    public String refreshToken = null;
    public String errorDetail = null;
    public String sessionKey = null;
    public String ruleOptions = null;
    public String openInfo = null;
    public String successInfo = null;
    public String sortOrder = null;
    public String dialogMessage = null;
    public JSONArray historyList = null;
    public JSONArray eventList = null;
    public JSONArray tagList = null;
    public JSONArray responseList = null;
    public JSONArray filterList = null;
    public JSONArray ruleData = null;
    public JSONArray ruleItems = null;
    public JSONObject metaData = null;
    public JSONObject adConfig = null;
    public JSONObject pageInfo = null;
    public JSONObject appInfo = null;
    public JSONObject authInfo = null;
    public JSONObject cacheEntry = null;
    public JSONObject routeInfo = null;
    public JSONObject checked = null;
    public JSONObject agreementInfo = null;
    public JSONObject buttonInfo = null;
    public JSONObject linkData = null;
    public JSONObject payload = null;
    /**
     * Null until assigned, so callers must check it before iterating, unlike textItems.
     */
    public List<TextItemApi> items = null;
    public PayCard payCard = null;
    /**
     * Static and not reset by the constructor, so a value set once stays in effect for later
     * instances.
     */
    public static boolean spayDisabled;

    /**
     * Creates the per-instance card and text list, then resets shared static state; because those
     * statics belong to the class, building a second AppConfig clears the flags and globalItems
     * seen through the first. debugLogging, isPaused and spayDisabled are left as they were.
     */
    public AppConfig() {
        this.cardInfo = new CardInfo();
        this.textItems = new ArrayList<>(1);
        globalItems = new ArrayList<>(1);
        isRunning = false;
        pendingInit = false;
        isOffline = false;
        sdkReady = false;
        initialized = false;
        this.statusText = "";
    }

    /**
     * Returns "1" when no card is attached, otherwise chooses by card status; for example status 3
     * gives "2", while status 4 or 0 gives "1".
     */
    public final String getPlatformVersion() {
        // Reading the field once into a local means the null check and the status read use the
        // same object even if the field is reassigned in between.
        CardInfo cardInfo = this.cardInfo;
        if (cardInfo == null) {
            return "1";
        }
        // Card statuses 2, 3 and 5 map to version "2".
        int status = cardInfo.status;
        return (status == 2 || status == 3 || status == 5) ? "2" : "1";
    }
}

/*
 * Gathers string keys, status and currency literals, integer codes and version strings as public
 * static final compile-time constants, and its private constructor prevents instances, so members
 * are reached only statically. Because each value is a literal, the compiler copies it into every
 * class that reads it, so changing a value means recompiling those classes as well. Many constants
 * share one value with another constant, so an equality test cannot tell which name a value came
 * from.
 */
package tsm.parcel;

/** Keys, codes and fixed values shared by the TSM service calls. */
public class TsmConstants {
    /**
     * Key constants hold the exact camelCase text of each key; String comparison and map lookups
     * are case-sensitive, so "accountType" and "AccountType" are different keys.
     */
    public static final String ACCOUNT_LIMIT_KEY = "accountLimit";
    public static final String ACCOUNT_TYPE_KEY = "accountType";
    public static final String ACP_NAME = "ACP";
    public static final String AMOUNT_KEY = "amount";
    public static final String APK_DOWNLOAD_URL_KEY = "apkDownloadUrl";
    public static final String APK_ICON_KEY = "apkIcon";
    public static final String APK_NAME_KEY = "apkName";
    public static final String APK_PACKAGE_NAME_KEY = "apkPackageName";
    public static final String APK_SIGN_KEY = "apkSign";
    public static final String APPLET_ID_KEY = "appletId";
    public static final String APP_AID_KEY = "appAid";
    /**
     * Values named *_METHOD ("appDelete", "closeChannel", "getAccountInfo" and the card-info one
     * below) are plain exact-case strings, separate from METHOD_KEY, whose own text is "method".
     */
    public static final String APP_DELETE_METHOD = "appDelete";
    public static final String APP_ICON_KEY = "appIcon";
    public static final String APP_NAME_KEY = "appName";
    public static final String APP_VERSION_KEY = "appVersion";
    public static final String CALLBACK_KEY = "callback";
    public static final String CALL_CENTER_NUMBER_KEY = "callCenterNumber";
    public static final String CARD_CAPABILITY_KEY = "cardCapability";
    public static final String CARD_HOLDER_NAME_KEY = "cardHolderName";
    public static final String CARD_INFO_KEY = "cardInfo";
    /**
     * This key, like _cardListStatusNew, _defaultCardAid, _defaultCardToken, _keyboard and
     * _preDownloadSuccess, starts with an underscore that is part of the key text and must be kept
     * when reading or writing under it.
     */
    public static final String CARD_LIST_STATUS_KEY = "_cardListStatus";
    public static final String CARD_LIST_STATUS_NEW_KEY = "_cardListStatusNew";
    public static final String CARD_NUMBER_KEY = "cardNumber";
    public static final String CARD_NUMBER_TEST = "6288888888888888";
    public static final String CARD_STATUS_KEY = "cardStatus";
    public static final String CARD_TOKEN_KEY = "cardToken";
    public static final String CARD_TYPE_KEY = "cardType";
    public static final String CHANNEL_KEY = "channel";
    public static final String CLOSE_CHANNEL_METHOD = "closeChannel";
    /**
     * CMD_READ and CMD_WRITE are upper-case with an underscore, unlike the camelCase CMD_TYPE_KEY
     * text "cmdType"; comparisons against them must match case exactly.
     */
    public static final String CMD_READ = "CMD_READ";
    public static final String CMD_TYPE_KEY = "cmdType";
    public static final String CMD_WRITE = "CMD_WRITE";
    /**
     * CODE_* run from 0 down to -9; CODE_MINUS_1 and ID_MINUS_1 are both -1, and CODE_0, ID_0 and
     * NUM_0 are all 0, so an int comparison cannot tell these families apart.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_MINUS_2 = -2;
    public static final int CODE_MINUS_3 = -3;
    public static final int CODE_MINUS_4 = -4;
    public static final int CODE_MINUS_5 = -5;
    public static final int CODE_MINUS_6 = -6;
    public static final int CODE_MINUS_7 = -7;
    public static final int CODE_MINUS_8 = -8;
    public static final int CODE_MINUS_9 = -9;
    public static final String CONTENT_KEY = "content";
    public static final String COUNTRY_CODE_KEY = "countryCode";
    public static final String CREDIT_ACCOUNT_INFO_KEY = "creditAccountInfo";
    public static final String CREDIT_TYPE = "CREDIT";
    /**
     * Currency values are three-letter upper-case ISO 4217 alphabetic codes, in alphabetical order
     * rather than in any grouping.
     */
    public static final String CURRENCY_AUD = "AUD";
    public static final String CURRENCY_CNY = "CNY";
    public static final String CURRENCY_CODE_KEY = "currencyCode";
    public static final String CURRENCY_EUR = "EUR";
    public static final String CURRENCY_GBP = "GBP";
    public static final String CURRENCY_INR = "INR";
    public static final String CURRENCY_JPY = "JPY";
    public static final String CURRENCY_KRW = "KRW";
    public static final String CURRENCY_USD = "USD";
    public static final String CUSTOM_DATA_KEY = "customData";
    public static final String CVN2_KEY = "cvn2";
    public static final String DATA_LENGTH_KEY = "dataLength";
    public static final String DEBIT_ACCOUNT_INFO_KEY = "debitAccountInfo";
    public static final String DEBIT_TYPE = "DEBIT";
    public static final String DEFAULT_CARD_AID_KEY = "_defaultCardAid";
    public static final String DEFAULT_CARD_TOKEN_KEY = "_defaultCardToken";
    public static final String DEVICE_TYPE_KEY = "deviceType";
    public static final String DISTRICT_CODE_KEY = "districtCode";
    public static final String DPAN_KEY = "dpan";
    public static final String ECASH_BALANCE_KEY = "ecashBalance";
    public static final String EMAIL_KEY = "email";
    public static final String ENCRYPT_DATA_KEY = "encryptData";
    public static final String ERROR_CODE_KEY = "errorCode";
    public static final String ERROR_DESC_KEY = "errorDesc";
    /**
     * EXPIRATION_DATE_KEY and EXPIRY_DATE_KEY have different text, so a value stored under one is
     * not found under the other; the same holds for ORDER_NO_KEY and ORDER_NUMBER_KEY, and for
     * APK_ICON_KEY and APP_ICON_KEY.
     */
    public static final String EXPIRATION_DATE_KEY = "expirationDate";
    public static final String EXPIRY_DATE_KEY = "expiryDate";
    public static final String FPAN_KEY = "fpan";
    public static final String GET_ACCOUNT_INFO_METHOD = "getAccountInfo";
    public static final String GET_CARD_INFO_SAMSUNG_PAY_METHOD = "getCardInfoBySamsungPay";
    public static final String HOST_HASH_KEY = "hostHash";
    public static final String HOST_PACKAGE_NAME_KEY = "hostPackageName";
    /**
     * ID_* run without gaps from -1 to 47 and then jump to 1000; no ID constant lies between 48
     * and 999, and ID_1000 equals NUM_1000.
     */
    public static final int ID_MINUS_1 = -1;
    public static final int ID_0 = 0;
    public static final int ID_1 = 1;
    public static final int ID_2 = 2;
    public static final int ID_3 = 3;
    public static final int ID_4 = 4;
    public static final int ID_5 = 5;
    public static final int ID_6 = 6;
    public static final int ID_7 = 7;
    public static final int ID_8 = 8;
    public static final int ID_9 = 9;
    public static final int ID_10 = 10;
    public static final int ID_11 = 11;
    public static final int ID_12 = 12;
    public static final int ID_13 = 13;
    public static final int ID_14 = 14;
    public static final int ID_15 = 15;
    public static final int ID_16 = 16;
    public static final int ID_17 = 17;
    public static final int ID_18 = 18;
    public static final int ID_19 = 19;
    public static final int ID_20 = 20;
    public static final int ID_21 = 21;
    public static final int ID_22 = 22;
    public static final int ID_23 = 23;
    public static final int ID_24 = 24;
    public static final int ID_25 = 25;
    public static final int ID_26 = 26;
    public static final int ID_27 = 27;
    public static final int ID_28 = 28;
    public static final int ID_29 = 29;
    public static final int ID_30 = 30;
    public static final int ID_31 = 31;
    public static final int ID_32 = 32;
    public static final int ID_33 = 33;
    public static final int ID_34 = 34;
    public static final int ID_35 = 35;
    public static final int ID_36 = 36;
    public static final int ID_37 = 37;
    public static final int ID_38 = 38;
    public static final int ID_39 = 39;
    public static final int ID_40 = 40;
    public static final int ID_41 = 41;
    public static final int ID_42 = 42;
    public static final int ID_43 = 43;
    public static final int ID_44 = 44;
    public static final int ID_45 = 45;
    public static final int ID_46 = 46;
    public static final int ID_47 = 47;
    public static final int ID_1000 = 1000;
    public static final String ID_NO_KEY = "idNo";
    public static final String ID_TYPE_KEY = "idType";
    public static final String INDUSTRY_CODE_KEY = "industryCode";
    public static final String INFO_KEY = "info";
    public static final String INTERFACE_ID_KEY = "interfaceId";
    public static final String IS_CREATE_SSD_KEY = "isCreateSSD";
    public static final String IS_DEFAULT_CARD_KEY = "isDefaultCard";
    public static final String IS_QR_CARD_KEY = "isQRCard";
    public static final String ISSUER_ID_KEY = "issuerId";
    public static final String ISSUER_NAME_KEY = "issuerName";
    /**
     * Includes the leading dot, so appending it to "name" gives "name.jar", and an endsWith test
     * with it needs no extra dot.
     */
    public static final String JAR_SUFFIX = ".jar";
    public static final String JAR_VERSION_CODE_KEY = "jarVersionCode";
    public static final String KEYBOARD_KEY = "_keyboard";
    public static final String LAST_DIGITS_KEY = "lastDigits";
    public static final String MAX_CARD_NUM_REACHED_KEY = "maxCardNumReached";
    public static final String MERCHANT_NAME_KEY = "merchantName";
    public static final String MESSAGE_DATE_KEY = "messageDate";
    public static final String MESSAGE_ID_KEY = "messageId";
    public static final String MESSAGE_PRIORITY_KEY = "messagePriority";
    public static final String METHOD_KEY = "method";
    public static final String MPAN_ID_KEY = "mpanId";
    public static final String MPAN_KEY = "mpan";
    public static final String MPAN_STATUS_KEY = "mpanStatus";
    public static final String MSISDN_KEY = "msisdn";
    public static final String NFC_ENABLE_KEY = "nfcEnable";
    /**
     * Each _ALT variant repeats its base value (0, 1 and 2 five times each, 3 six times, 4 twice);
     * they behave the same in any == test, but two of them cannot both be case labels in one
     * switch, because the compiler rejects duplicate labels.
     */
    public static final int NUM_0 = 0;
    public static final int NUM_0_ALT = 0;
    public static final int NUM_0_ALT_2 = 0;
    public static final int NUM_0_ALT_3 = 0;
    public static final int NUM_0_ALT_4 = 0;
    public static final int NUM_1 = 1;
    public static final int NUM_1_ALT = 1;
    public static final int NUM_1_ALT_2 = 1;
    public static final int NUM_1_ALT_3 = 1;
    public static final int NUM_1_ALT_4 = 1;
    public static final int NUM_2 = 2;
    public static final int NUM_2_ALT = 2;
    public static final int NUM_2_ALT_2 = 2;
    public static final int NUM_2_ALT_3 = 2;
    public static final int NUM_2_ALT_4 = 2;
    public static final int NUM_3 = 3;
    public static final int NUM_3_ALT = 3;
    public static final int NUM_3_ALT_2 = 3;
    public static final int NUM_3_ALT_3 = 3;
    public static final int NUM_3_ALT_4 = 3;
    public static final int NUM_3_ALT_5 = 3;
    public static final int NUM_4 = 4;
    public static final int NUM_4_ALT = 4;
    public static final int NUM_6 = 6;
    public static final int NUM_10 = 10;
    public static final int NUM_12 = 12;
    public static final int NUM_20 = 20;
    public static final int NUM_52 = 52;
    public static final int NUM_245 = 245;
    public static final int NUM_1000 = 1000;
    public static final int NUM_1001 = 1001;
    public static final int NUM_2000 = 2000;
    public static final int NUM_2001 = 2001;
    public static final String OP_STATUS_KEY = "opStatus";
    public static final String ORDER_NO_KEY = "orderNo";
    public static final String ORDER_NUMBER_KEY = "orderNumber";
    public static final String PACKAGE_NAME_KEY = "packageName";
    public static final String PAN_KEY = "pan";
    public static final String PARAMS_KEY = "params";
    /**
     * Ends with an underscore, so appending a suffix such as "1" yields "passwordKeyBoard_1" with
     * no separator to add.
     */
    public static final String PASSWORD_KEYBOARD_PREFIX = "passwordKeyBoard_";
    public static final String PIN_KEY = "pin";
    public static final String PRE_DOWNLOAD_SUCCESS_KEY = "_preDownloadSuccess";
    public static final String QUOTA_KEY = "quota";
    public static final String RESPONSE_DATA_KEY = "responseData";
    public static final String RESULT_CODE_KEY = "resultCode";
    public static final String RESULT_KEY = "result";
    public static final String SECRET_KEY_KEY = "secretKey";
    public static final String SESSION_KEY_KEY = "sessionKey";
    public static final String SE_APP_LIST_KEY = "seAppList";
    public static final String SE_ID_KEY = "seId";
    public static final String SE_MANUFACTURER_KEY = "seManufacturer";
    public static final String SIGNATURE_KEY = "signature";
    public static final String SIGNED_DATA_KEY = "signedData";
    public static final String SMS_AUTH_CODE_KEY = "smsAuthCode";
    public static final String SRC_PACKAGE_NAME_KEY = "srcPackageName";
    /**
     * Status values mix case: "cancel", "fail" and "success" are lower-case, "Del" is capitalised
     * and "OK" is upper-case; String.equals is case-sensitive, so "ok" matches none of them.
     */
    public static final String STATUS_CANCEL = "cancel";
    public static final String STATUS_DEL = "Del";
    public static final String STATUS_FAIL = "fail";
    public static final String STATUS_OK = "OK";
    public static final String STATUS_SUCCESS = "success";
    /**
     * Written with an upper-case letter A, so a lower-case "6a88" is not equal under
     * String.equals.
     */
    public static final String STATUS_WORD_6A88 = "6A88";
    public static final String TAG_KEY = "tag";
    public static final String TOKEN_ID_KEY = "tokenId";
    public static final String TRANS_DATE_KEY = "transDate";
    public static final String TRANS_ID_KEY = "transId";
    public static final String TRANS_TYPE_KEY = "transType";
    public static final String TSM_NAME = "TSM";
    public static final String UP_NAME = "UP";
    /**
     * VALUE_000000000000 is twelve zeros and VALUE_22_ZEROS is twenty-two; zero strings of
     * different lengths are unequal, just as "0", "00" and "000" below are three distinct values.
     */
    public static final String VALUE_000000000000 = "000000000000";
    public static final String VALUE_0000 = "0000";
    public static final String VALUE_00 = "00";
    public static final String VALUE_000 = "000";
    /**
     * VALUE_00_ALT and VALUE_00_ALT_2 equal VALUE_00, and each other _ALT string equals its base;
     * equal string literals are interned, so even == is true between them.
     */
    public static final String VALUE_00_ALT = "00";
    public static final String VALUE_00_ALT_2 = "00";
    public static final String VALUE_01 = "01";
    public static final String VALUE_01_ALT = "01";
    public static final String VALUE_01_ALT_2 = "01";
    public static final String VALUE_01_ALT_3 = "01";
    public static final String VALUE_02 = "02";
    public static final String VALUE_02_ALT = "02";
    public static final String VALUE_03 = "03";
    public static final String VALUE_04 = "04";
    public static final String VALUE_0 = "0";
    public static final String VALUE_0_ALT = "0";
    public static final String VALUE_0_ALT_2 = "0";
    public static final String VALUE_0_ALT_3 = "0";
    public static final String VALUE_1 = "1";
    public static final String VALUE_1_ALT = "1";
    public static final String VALUE_1_ALT_2 = "1";
    public static final String VALUE_1_ALT_3 = "1";
    public static final String VALUE_2 = "2";
    public static final String VALUE_22_ZEROS = "0000000000000000000000";
    public static final String VALUE_2_ALT = "2";
    public static final String VALUE_3 = "3";
    public static final String VALUE_60 = "60";
    public static final String VALUE_63 = "63";
    public static final String VENDOR_PAY_ALIAS_TYPE_KEY = "vendorPayAliasType";
    public static final String VENDOR_PAY_NAME_KEY = "vendorPayName";
    public static final String VENDOR_PAY_STATUS_KEY = "vendorPayStatus";
    public static final String VERIFY_METHOD_KEY = "verifyMethod";
    /**
     * Each part is two zero-padded digits, so String.compareTo orders these versions correctly,
     * e.g. "01.00.12" sorts after "01.00.11", but only while every part stays two digits wide.
     */
    public static final String VERSION_01_00_11 = "01.00.11";
    public static final String VERSION_01_00_12 = "01.00.12";
    public static final String VERSION_01_00_16 = "01.00.16";
    public static final String VERSION_01_00_17 = "01.00.17";
    public static final String VERSION_01_00_18 = "01.00.18";
    public static final String WEBSITE_KEY = "website";
    public static final String WINDOW_SIZE_KEY = "windowSize";

    /**
     * Private and empty, so no TsmConstants instance can be created outside this class; all access
     * goes through the static fields.
     */
    private TsmConstants() {
    }
}

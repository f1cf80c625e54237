/*
 * Gathers shared constants: integer result and status codes, string key names, and a few fixed
 * labels and values. The class has no state or behaviour. Each field is a static final primitive
 * or String with a literal initialiser, so Java inlines the value into every class that uses it. A
 * changed value therefore reaches only classes that are compiled again. Many names share one
 * value, so a test against one of them also matches the others.
 */
package app.tsm.data;

public class PayConstants
{

    /**
     * Private and empty, so no instance can be created with new from outside the class.
     */
    private PayConstants()
    {
    }

    /**
     * Same value as RESULT_CODE_NEG_1. Two equal constants cannot both be case labels in one int
     * switch, because Java rejects duplicate case values.
     */
    public static final int ERROR_CODE_NEG_1 = -1;
    public static final String ERROR_DESC = "errorDesc";
    public static final String SIGNATURE = "signature";
    /**
     * STATUS_CODE_0, RESULT_CODE_0, CODE_0, CODE_0_ALT and CODE_0_B are all 0.
     */
    public static final int STATUS_CODE_0 = 0;
    public static final int RESULT_CODE_0 = 0;
    /**
     * The RESULT_CODE values step down by one, with no gaps, from 0 to -8.
     */
    public static final int RESULT_CODE_NEG_1 = -1;
    public static final int RESULT_CODE_NEG_2 = -2;
    public static final int RESULT_CODE_NEG_3 = -3;
    public static final int RESULT_CODE_NEG_4 = -4;
    public static final int RESULT_CODE_NEG_5 = -5;
    public static final int RESULT_CODE_NEG_6 = -6;
    public static final int RESULT_CODE_NEG_7 = -7;
    /**
     * The value is negative eight, continuing the series above, so a test for positive 8 will not
     * match this constant.
     */
    public static final int RESULT_CODE_8 = -8;
    /**
     * STATUS_CODE_10 to STATUS_CODE_19 are consecutive, and STATUS_CODE_10 equals CODE_10.
     */
    public static final int STATUS_CODE_10 = 10;
    public static final int STATUS_CODE_11 = 11;
    public static final int STATUS_CODE_12 = 12;
    public static final int STATUS_CODE_13 = 13;
    public static final int STATUS_CODE_14 = 14;
    public static final int STATUS_CODE_15 = 15;
    public static final int STATUS_CODE_16 = 16;
    public static final int STATUS_CODE_17 = 17;
    public static final int STATUS_CODE_18 = 18;
    public static final int STATUS_CODE_19 = 19;
    public static final String INFO = "info";
    /**
     * Same value as CODE_1000.
     */
    public static final int STATUS_CODE_1000 = 1000;
    /**
     * The String fields here and below are case-sensitive key names. A key spelled with different
     * case, such as "HostHash", is not equal to "hostHash" under equals.
     */
    public static final String HOST_HASH = "hostHash";
    public static final String HOST_PACKAGE_NAME = "hostPackageName";
    public static final String SRC_PACKAGE_NAME = "srcPackageName";
    public static final String CALLBACK = "callback";
    /**
     * Together with STATUS_CODE_0 and STATUS_CODE_10 to STATUS_CODE_19, this run gives every
     * integer from 0 to 19 a STATUS_CODE constant.
     */
    public static final int STATUS_CODE_1 = 1;
    public static final int STATUS_CODE_2 = 2;
    public static final int STATUS_CODE_3 = 3;
    public static final int STATUS_CODE_4 = 4;
    public static final int STATUS_CODE_5 = 5;
    public static final int STATUS_CODE_6 = 6;
    public static final int STATUS_CODE_7 = 7;
    public static final int STATUS_CODE_8 = 8;
    public static final int STATUS_CODE_9 = 9;
    public static final String PACKAGE_NAME = "packageName";
    public static final String RESULT = "result";
    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";
    public static final String TITLE = "title";
    public static final String ROW = "row";
    public static final String COL = "col";
    public static final String OUT_PADDING_TOP = "outPaddingTop";
    public static final String OUT_PADDING_LEFT = "outPaddingLeft";
    public static final String OUT_PADDING_BOTTOM = "outPaddingBottom";
    public static final String OUT_PADDING_RIGHT = "outPaddingRight";
    public static final String INNER_PADDING_LEFT = "innerPaddingLeft";
    /**
     * The value is spelled "innerPaadingTop", unlike the constant's name and its three sibling
     * keys. Matching is by exact string, so change it only together with every side that reads or
     * writes this key.
     */
    public static final String INNER_PADDING_TOP = "innerPaadingTop";
    public static final String INNER_PADDING_RIGHT = "innerPaddingRight";
    public static final String INNER_PADDING_BOTTOM = "innerPaddingBottom";
    public static final String CONFIRM_BTN_WIDTH = "confirmBtnWidth";
    public static final String CONFIRM_BTN_HEIGHT = "confirmBtnHeight";
    public static final String CONFIRM_BTN_OUT_PADDING_RIGHT = "confirmBtnOutPaddingRight";
    public static final String JAR_VERSION_CODE = "jarVersionCode";
    public static final String SESSION_KEY = "sessionKey";
    /**
     * The numeric key background has separate keys for a colour, a bitmap and a nine-patch
     * (numBgColor, numBgBitmap, numBgNinePatch). The keyboard, done, delete and title backgrounds
     * have the same three-way split.
     */
    public static final String NUM_BG_BITMAP = "numBgBitmap";
    public static final String NUMBER_KEY_COLOR = "numberKeyColor";
    public static final String DEL_BG_COLOR = "delBgColor";
    public static final String DONE_BG_COLOR = "doneBgColor";
    public static final String KEYBOARD_BG_COLOR = "keyboardBgColor";
    public static final String NUM_BG_COLOR = "numBgColor";
    public static final String DEL_BG_BITMAP = "delBgBitmap";
    public static final String DONE_BG_BITMAP = "doneBgBitmap";
    public static final String NUM_FORE_BITMAPS = "numForeBitmaps";
    public static final String DEL_FORE_BITMAP = "delForeBitmap";
    public static final String DONE_FORE_BITMAP = "doneForeBitmap";
    /**
     * The key text "errorCode" is unrelated to the code strings held in ErrorCodes.
     */
    public static final String ERROR_CODE = "errorCode";
    public static final String NUM_BG_NINE_PATCH = "numBgNinePatch";
    public static final String KEYBOARD_BG_NINE_PATCH = "keyboardBgNinePatch";
    public static final String DONE_BG_NINE_PATCH = "doneBgNinePatch";
    public static final String DEL_BG_NINE_PATCH = "delBgNinePatch";
    /**
     * Same value as STATUS_CODE_10.
     */
    public static final int CODE_10 = 10;
    public static final String TITLE_ICON_BITMAP = "titleIconBitmap";
    public static final String TITLE_DROP_BITMAP = "titleDropBitmap";
    public static final String TITLE_COLOR = "titleColor";
    public static final String TITLE_SIZE = "titleSize";
    public static final String TITLE_BG_BITMAP = "titleBgBitmap";
    public static final String TITLE_BG_COLOR = "titleBgColor";
    public static final String TITLE_BG_NINE_PATCH = "titleBgNinePatch";
    /**
     * Unlike most keys here, it begins with an underscore. Appended to other text, "x" +
     * KEYBOARD_KEY gives "x_keyboard".
     */
    public static final String KEYBOARD_KEY = "_keyboard";
    public static final String IS_VIBRATE = "isVibrate";
    public static final String IS_AUDIO = "isAudio";
    public static final String KEYBOARD_BG_BITMAP = "keyboardBgBitmap";
    public static final String NUM_SIZE = "numSize";
    /**
     * Literal labels rather than key names. Both are mixed case, so equals will not match "ok" or
     * "DEL".
     */
    public static final String OK_LABEL = "OK";
    public static final String DEL_LABEL = "Del";
    public static final String TITLE_FONT = "titleFont";
    public static final String SECURE_HEIGHT = "secureHeight";
    public static final String SECURE_WIDTH = "secureWidth";
    public static final String ENABLE_OK_BTN = "enableOKBtn";
    public static final int CODE_1000 = 1000;
    public static final String ENABLE_LIGHT_STATUS_BAR = "enableLightStatusBar";
    /**
     * A two-character string of zeros, not the number 0, so "0".equals(DEFAULT_CODE_00) is false.
     */
    public static final String DEFAULT_CODE_00 = "00";
    /**
     * Ends with an underscore, so appending "1" gives "passwordKeyBoard_1".
     */
    public static final String PASSWORD_KEYBOARD_PREFIX = "passwordKeyBoard_";
    public static final String APK_ICON = "apkIcon";
    public static final String APK_NAME = "apkName";
    public static final String APK_PACKAGE_NAME = "apkPackageName";
    public static final String APK_DOWNLOAD_URL = "apkDownloadUrl";
    public static final String APK_SIGN = "apkSign";
    public static final String EXTRA_INFO = "extraInfo";
    public static final String SIGNED_DATA = "signedData";
    /**
     * Several plain numbers here are repeated under suffixed names. CODE_3, CODE_3_ALT, CODE_3_B
     * and CODE_3_C are all 3. CODE_2, CODE_2_ALT and CODE_2_C are 2. CODE_1, CODE_1_ALT and
     * CODE_1_B are 1.
     */
    public static final int CODE_20 = 20;
    public static final int CODE_245 = 245;
    public static final int CODE_0 = 0;
    public static final int CODE_4 = 4;
    public static final int CODE_12 = 12;
    public static final int CODE_3 = 3;
    public static final int CODE_3_ALT = 3;
    public static final int CODE_3_B = 3;
    public static final int CODE_3_C = 3;
    public static final int CODE_6 = 6;
    public static final int CODE_2 = 2;
    public static final int CODE_2_ALT = 2;
    /**
     * CODE_2000 to CODE_2002 are consecutive, and CODE_1001 is one above CODE_1000.
     */
    public static final int CODE_2000 = 2000;
    public static final int CODE_2001 = 2001;
    public static final int CODE_2002 = 2002;
    public static final int CODE_1001 = 1001;
    public static final int CODE_19 = 19;
    public static final int CODE_1 = 1;
    public static final int CODE_1_ALT = 1;
    public static final int CODE_2_C = 2;
    public static final int CODE_0_ALT = 0;
    public static final int CODE_1_B = 1;
    public static final int CODE_0_B = 0;
    public static final String ICC_DATA = "iccData";
    public static final String ENCRYPT_DATA = "encryptData";
    public static final String ZERO_PADDING = "0000000000000000000000";
    public static final String MAC = "mac";
    public static final String SE_ID = "seId";
    public static final String ENABLE_DISMISS_ON_CONFIRM_CLICK = "enableDismissOnConfirmClick";
    public static final String ENABLE_DISMISS_ON_OUTSIDE_TOUCH = "enableDismissOnOutsideTouch";
    public static final String IS_START_IN_FOREGROUND = "isStartInForeground";
    public static final String VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final String VENDOR_PAY_NAME = "vendorPayName";
    public static final String TAG = "tag";
    public static final String SUPPORT_CARD_ATTR = "supportCardAttr";
    public static final String CARD_TYPE = "cardType";
    public static final String INTERFACE_ID = "interfaceId";
    public static final String VENDOR_PAY_STATUS = "vendorPayStatus";
    public static final String VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
    public static final String CARD_STATUS = "cardStatus";
    /**
     * FPAN, MPAN and DPAN are three separate keys, so a value stored under one is not found under
     * another.
     */
    public static final String FPAN = "fpan";
    public static final String CARD_CAPABILITY = "cardCapability";
    public static final String MPAN = "mpan";
    public static final String DPAN = "dpan";
    public static final String CARD_INFO = "cardInfo";
    public static final String MERCHANT_ID = "merchantId";
    public static final String MERCHANT_NAME = "merchantName";
    /**
     * ORDER_NUMBER ("orderNumber") and ORDER_NO ("orderNo") are different keys, not aliases.
     */
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String ORDER_NO = "orderNo";
    public static final String ORDER_AMOUNT = "orderAmount";
    public static final String DISCOUNT_AMOUNT = "discountAmount";
    public static final String CURRENCY_CODE = "currencyCode";
    public static final String IS_DEFAULT_POSITION = "isDefaultPosition";
    public static final String START_X = "startX";
    public static final String START_Y = "startY";
    public static final String TITLE_HEIGHT = "titleHeight";
    public static final String TITLE_DRAWABLE_PADDING = "titleDrawablePadding";
    public static final String WINDOW_SIZE = "windowSize";
    public static final String PAY_AMOUNT = "payAmount";
    public static final String TOKEN_ID = "tokenId";
    public static final String DEVICE_TYPE = "deviceType";
    public static final String SIGN_KEY_INDEX = "signKeyIndex";
    public static final String SECRET_KEY = "secretKey";
    public static final String MAC_KEY_INDEX = "macKeyIndex";
    public static final String CARD_NUMBER = "cardNumber";
    public static final String MESSAGE_PRIORITY = "messagePriority";
    /**
     * STATUS_01_ALT and STATUS_01 are both the two-character string "01", not the integer 1.
     */
    public static final String STATUS_01_ALT = "01";
    public static final String EXPIRATION_DATE = "expirationDate";
    public static final String CONTENT = "content";
    public static final String STATUS_01 = "01";
    public static final String MESSAGE_ID = "messageId";
    public static final String MESSAGE_DATE = "messageDate";
    public static final String TRANS_DATE = "transDate";
    public static final String AMOUNT = "amount";
    public static final String QUOTA = "quota";
    public static final String TRANS_ID = "transId";
    public static final String TRANS_TYPE = "transType";
    public static final String CALL_CENTER_NUMBER = "callCenterNumber";
    public static final String ISSUER_NAME = "issuerName";
    public static final String LAST_DIGITS = "lastDigits";
    public static final String MPAN_STATUS = "mpanStatus";
    public static final String MPAN_ID = "mpanId";
    public static final String APP_NAME = "appName";
    public static final String APP_AID = "appAid";
    public static final String APP_VERSION = "appVersion";
    public static final String APP_ICON = "appIcon";
    public static final String OP_STATUS = "opStatus";
    /**
     * Begins with an underscore, like KEYBOARD_KEY, and the underscore is part of the key.
     */
    public static final String CARD_LIST_STATUS = "_cardListStatus";
    public static final String VERIFY_METHOD = "verifyMethod";
    public static final String EMAIL = "email";
    public static final String WEBSITE = "website";
    public static final String DONE_RIGHT = "doneRight";
    public static final String ISSUER_ID = "issuerId";
    /**
     * Uppercase values. String.equals is case-sensitive, so "credit" does not match
     * CARD_TYPE_CREDIT, while equalsIgnoreCase would.
     */
    public static final String CARD_TYPE_CREDIT = "CREDIT";
    public static final String CARD_TYPE_DEBIT = "DEBIT";
    /**
     * Includes the leading dot, so "name" + JAR_SUFFIX gives "name.jar", and endsWith(JAR_SUFFIX)
     * is false for "namejar".
     */
    public static final String JAR_SUFFIX = ".jar";
    public static final String DEVICE_VENDOR = "Xiaomi";
    /**
     * A dotted string. compareTo orders such strings character by character, which matches numeric
     * order only while every part keeps two digits.
     */
    public static final String VERSION_01_00_02 = "01.00.02";

}

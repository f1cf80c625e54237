/*
 * Holds each user-visible payment text as a public, mutable String field and keeps one
 * process-wide set of them in the static instance field. init reads the JVM default locale, builds
 * ChineseStrings for a locale string starting with "zh" and DefaultStrings otherwise, and stores
 * the result in instance. Subclasses fill in the text by assigning fields in their constructors,
 * and fields left unassigned keep the initial values declared here. instance is null until init
 * has run, so init must be called before any field is read through it.
 */
package app.payment.text;

import java.util.Locale;

/**
 * The class is not abstract and has a public no-argument constructor, so it can be created
 * directly. An object made that way carries only the defaults below, many of which are empty.
 */
public class LocaleStrings {
    /**
     * ChineseStrings does not assign version, so it keeps this value under that subclass.
     */
    public String version = "3.4.9";
    /**
     * Fields initialised to "" stay empty unless a subclass assigns them. Fields with Chinese
     * initial text, such as processingMessage or nextText, keep that text under ChineseStrings,
     * which does not overwrite them.
     */
    public String copyright = "";
    public String detailTitle = "";
    public String processingMessage = "正在处理，请稍候...";
    public String paymentMethod = "";
    public String commonCardPay = "";
    public String otherPayment = "";
    public String quickPay = "";
    public String audioCardPay = "";
    public String otherCardPay = "";
    public String supportedBanks = "";
    public String supportedBankList = "";
    public String directPay = "";
    public String loginPay = "";
    public String login = "";
    public String loginPayButton = "";
    public String confirmPay = "";
    public String otherPayMethod = "";
    public String nextText = "下一步";
    public String learnAccountPay = "了解账号支付";
    /**
     * pageErrorText is written as numeric HTML character references rather than literal
     * characters. It therefore reads as intended only where the text is rendered as HTML.
     */
    public String pageErrorText = "&#x7F51;&#x9875;&#x52A0;&#x8F7D;&#x5931;&#x8D25;&#xFF0C;&#x8BF7;&#x91CD;&#x8BD5;";
    public String confirmPaymentText = "";
    public String confirmPayment = "";
    public String freeObtain = "";
    public String obtainAgain = "";
    public String freeObtainNote = "免费获取";
    public String agree = "";
    public String verify = "";
    public String changeCard = "";
    public String reductionCoupon = "";
    public String noIndustryPoints = "";
    public String backToMerchant = "";
    public String homeReturnPermit = "";
    public String gotIt = "";
    public String formalOpen = "";
    public String openResult = "";
    public String openSucceeded = "";
    public String userAgreement = "";
    public String done = "";
    public String idCard = "";
    public String delete = "";
    public String officerCard = "";
    public String passport = "";
    public String otherDocument = "";
    public String policeCard = "";
    public String taiwanPermit = "";
    public String soldierCard = "";
    public String pleaseWait = "";
    public String confirm = "";
    public String cancel = "";
    public String tip = "";
    public String openSuccess = "";
    public String openSuccessMessage = "";
    public String openFailed = "";
    public String retry = "";
    public String skip = "";
    public String newVersion = "";
    public String upgradeNow = "";
    public String exitPay = "";
    public String cancelAction = "";
    public String miniIcCard = "迷你IC卡";
    public String simCard = "SIM卡";
    public String sdCard = "SD卡";
    public String wholePhone = "全手机";
    public String cardWallet = "卡包";
    public String detectingDevice = "正在检测设备类型...";
    /**
     * Each of insertAudioPrompt, wrongDeviceMsg, deviceOkSwipe, hwEncryptFailed and
     * interactionError takes one %s argument.
     */
    public String insertAudioPrompt = "请将%s插入音频口";
    public String wrongDeviceMsg = "您当前插入的设备不是%s";
    public String deviceOkSwipe = "%s检测正常,请刷卡...";
    public String readCardFailed = "银行卡信息读取失败,请重新刷卡...";
    public String hwEncryptFailed = "%s硬件加密失败,请重试。";
    public String interactionError = "%s交互异常,请关闭其它相关应用并重试";
    public String bankCardNumber = "银行卡卡号";
    public String abandonTradeTip = "";
    /**
     * availablePoints and remainingPay each take one %s. totalPointsMsg takes two, in order:
     * String.format(totalPointsMsg, "500", "0.01") gives 您当前拥有总积分:500(1积分=0.01元). The leading
     * space of remainingPay is kept in its output.
     */
    public String availablePoints = "本次可用积分:%s";
    public String remainingPay = " 还需支付:%s元";
    public String totalPointsMsg = "您当前拥有总积分:%s(1积分=%s元)";
    public String networkFailed = "";
    public String systemError = "";
    public String networkError = "";
    public String fieldEmpty = "";
    public String enterCorrectField = "";
    public String bankCardNo = "";
    public String readAgreement = "";
    public String softwareError = "";
    public String orderError = "";
    public String rootedWarning = "";
    public String idleTimeout = "";
    public String storageCardMissing = "";
    public String storageInsufficient = "存储空间不足";
    public String signatureFailed = "";
    public String payTimeout = "";
    public String openTimeout = "";
    public String systemTimeout = "";
    public String unionCardNumber = "";
    public String verifyCode = "";
    public String password = "";
    public String phoneNumber = "";
    public String userName = "";
    public String passwordField = "";
    public String cvn2 = "";
    public String realName = "";
    public String unionPoints = "";
    public String spareText1 = "";
    public String expiryDate = "";
    public String idNumber = "";
    public String idType = "";
    public String countryCode = "";
    public String selectCountryCode = "";
    public String selectIdType = "";
    public String pleaseSelect = "";
    public String changeBankCard = "";
    public String edit = "";
    public String editBankCard = "";
    public String doneText = "";
    public String enableNfcTip = "";
    public String goToSettings = "";
    public String nfcTouchTip = "";
    public String tapCardPay = "";
    public String samsungPay = "";
    public String fetchingCardInfo = "";
    public String back = "";
    public String otherWay = "";
    public String accountHint = "";
    public String enterPassword = "";
    public String spareText3 = "";
    public String spareText2 = "";
    public String spareText4 = "";
    public String nextStep = "下一步";
    public String loginUnionPay = "登录银联账户付款";
    public String loginLabel = "登录";
    public String otherPayLabel = "其他方式付款";
    public String directPayNoLogin = "";
    public String confirmDeleteCard = "";
    /**
     * Only init assigns this field. It is null before the first call, and each later call replaces
     * it with a new object, so references taken earlier keep pointing to the old one.
     */
    public static LocaleStrings instance;

    public LocaleStrings() {
    }

    /**
     * Matching applies startsWith to Locale.toString(), so "zh", "zh_CN" and "zh_TW" all select
     * ChineseStrings, while "en_US" selects DefaultStrings. The locale is read at call time, so
     * changing the default afterwards has no effect until init runs again.
     */
    public static void init() {
        String locale = Locale.getDefault().toString();
        if (locale.startsWith("zh")) {
            instance = new ChineseStrings();
        } else {
            instance = new DefaultStrings();
        }
    }
}

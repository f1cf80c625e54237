/*
 * Runs a contactless card payment screen. It first shows an animated tap-card page with hints for
 * NFC on or off. Once a card is read, it seeds card and terminal values, asks the server for the
 * card's rules and a one-time key, then builds the card form, the instalment panel and a pay
 * button. Every server reply arrives in onJsonResponse, which reads it according to currentStep,
 * so each request method sets the step before sending. A pay round moves through steps 102, 104,
 * 101 and then repeated 103 status queries. The static accessors let the listener and task classes
 * reach the view's private state.
 */
package app.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;
import com.unionpay.mobile.android.upwidget.UPRadiationView;
import com.unionpay.uppay.PayActivity;

import java.security.MessageDigest;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import app.model2.PayRequest;
import app.model2.AppConfig;
import app.model2.JsonStore;

import app.payment.ApduUtils;

import app.card.PayProcessor;

import app.payment.text.LocaleStrings;

import app.pay.web.RuleView;

import app.coupon.ui.CheckBoxRow;

import app.config.DimenConfig;
import app.config.FontConfig;

import app.pay2.PayUtils;
import app.pay2.DensityUtils;
import app.pay2.TextStyleUtils;
import app.pay2.ParamKeys;
import app.pay2.JsonUtil;

import app.ui.form.DialogController;
import app.ui.form.RowItemView;

import app.task.PayResponseFiller;
import app.task.PayResponseParser;

import app.ui.PayViewBase;
import app.ui.ToggleClickListener;

import card.engine.CardEngine;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own Handler.Callback: the handler made in the constructor passes posted Bundles back
 * to handleMessage, and that is how preparePayment reports failures it finds before sending
 * anything.
 */
public final class NfcPayView extends PayViewBase implements Handler.Callback, app.pay.web.RuleView.Listener {
    private RowItemView loadingView;
    private FrameLayout rootFrame;
    private ImageView centerImage;
    private RelativeLayout overlayLayout = null;
    private LinearLayout touchHintLayout = null;
    private LinearLayout dimLayout = null;
    private LinearLayout cardLayout = null;
    private LinearLayout hintLayout = null;
    private UPRadiationView radiationView;
    private app.pay.web.RuleView cardPanel = null;
    private app.pay.web.RuleView instalmentPanel = null;
    /**
     * Budget of status queries for one pay round. The step-101 reply sets it to 20 and each
     * queryStatus call lowers it by one, so at most 20 queries go out before a reply that is still
     * pending ("01") is given up.
     */
    private int resetToCardStep = 20;
    /**
     * How many more resends submitUuid may make after a pending "01" reply in step 8. From 5, the
     * first send lowers it to 4; values 4, 3, 2, 1 and 0 each allow one more resend, ending at -1,
     * so six sends in all.
     */
    private int nfcRetries = 5;
    private android.view.View.OnClickListener payClickListener = new PaymentConfirmClickListener(this);
    private android.view.View.OnClickListener helpClickListener = new HelpClick(this);
    private android.view.View.OnClickListener instalmentClickListener = new InstalmentClick(this);
    private android.view.View.OnClickListener optionClickListener = new OptionClick(this);
    private android.view.View.OnClickListener linkClickListener = new LinkClick(this);
    private android.view.View.OnClickListener protocolClickListener = new ProtocolClick(this);
    /**
     * Created in the constructor and bound to that thread's looper; preparePayment posts its
     * failure bundles here.
     */
    private Handler handler = null;
    private String sessionId = null;
    /**
     * Shared by all instances. It is a 14-character timestamp: characters 2 to 7 (two-digit year,
     * month, day) feed field 9A and the last six (hours, minutes, seconds) feed 9F21 in
     * preparePayment.
     */
    private static String sessionStamp = null;
    private static Date sessionDate = new Date(System.currentTimeMillis());
    /**
     * model.trackingEnabled as it was at construction; onReturn goes back one page only when
     * tracking was on both then and at the moment of return.
     */
    private boolean initialTracking = false;
    private String nfcCardId;
    private String authId;
    private CheckBoxRow rememberCardView = null;
    private NfcAdapter nfcAdapter;
    /**
     * One-time key from a cardrules reply (steps 102 and 104). buildPayBundle overwrites it with
     * its XOR against the session key.
     */
    private String encryptKey;
    private CheckBoxRow agreementView = null;
    private TextView payButton = null;
    /**
     * Gates both the touch hint in onNfcStateChanged and the cardrules request at the end of
     * preparePayment. onReturn and a successful step-102 reply clear it, and enableNfcHint sets it
     * again.
     */
    private boolean showNfcHint = true;
    private boolean protocolChecked = false;
    /**
     * Values keyed by tag name or by the keys AN1, ED, TD2, 5F34, PIN, DCD and CUR. preparePayment
     * seeds it, the PayProcessor calls receive the same map, and buildPayBundle reads from it.
     */
    private HashMap<String, String> payFields = new HashMap<>();
    public PayProcessor payProcessor;
    public UPPayEngine upPayEngine;
    public String protocolVersion = "1.8";
    /**
     * Values for currentStep. onJsonResponse has no other way to tell replies apart, so a reply
     * that arrives under the wrong step is read as the wrong kind.
     */
    private static final int PHASE_POLL_CARD = 7;
    private static final int PHASE_LOAD_ZERO_RULE = 8;
    private static final int STEP_FETCH_RULES = 101;
    private static final int STEP_CHECK_STATUS = 102;
    private static final int STEP_SUBMIT_PAYMENT = 103;
    private static final int STEP_SUBMIT_RESULT = 104;
    private static final String FIELD_PIN = "PIN";
    private static final String FIELD_DCD = "DCD";
    private static final String FIELD_AUTH_ID = "auth_id";

    static {
        // The class-load stamp uses hh, a 12-hour clock, while preparePayment's refresh uses HH,
        // so after midday the hour digits of the two stamps differ.
        sessionStamp = new SimpleDateFormat("yyyyMMddhhmmss").format(sessionDate);
    }

    /**
     * 100 means no request is waiting and is also where a finished status round ends; no case in
     * onJsonResponse matches it, so a reply arriving then is dropped.
     */
    private int currentStep = 100;

    public NfcPayView(Context context, PayRequest request, UPPayEngine upPayEngine) {
        super(context, request);
        state = 6;
        pageTag = "nfcpay";
        this.upPayEngine = upPayEngine;
        // Handler(Callback) takes the looper of the thread that runs the constructor, so
        // handleMessage runs on that thread whichever thread posts to it.
        handler = new Handler(this);
        // Captured once, here, for onReturn's choice between going back a page and finishing.
        initialTracking = model.trackingEnabled;
        setBackgroundColor(-11495169);
        buildLayout();
    }

    public static void dismissDialogOf(NfcPayView view) {
        view.dismissDialog();
    }

    public static FrameLayout rootFrameOf(NfcPayView view) {
        return view.rootFrame;
    }

    public static LinearLayout cardLayoutOf(NfcPayView view) {
        return view.cardLayout;
    }

    public static RowItemView loadingViewOf(NfcPayView view) {
        return view.loadingView;
    }

    public static NfcAdapter nfcAdapterOf(NfcPayView view) {
        return view.nfcAdapter;
    }

    public static void showMessageOf(NfcPayView view, String message) {
        view.showMessage(message);
    }

    // Polls the instalment options for the given command.
    public static void requestOptions(NfcPayView view, String command, String params) {
        // Step 7 routes the reply to the promotion-list branch of onJsonResponse, which also
        // dismisses the loading dialog shown here.
        view.currentStep = PHASE_POLL_CARD;
        view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        view.payEngine.sendCommand(command, params);
    }

    public static void requestPaymentOf(NfcPayView view, String action, HashMap extras) {
        view.requestPayment(action, extras);
    }

    public static boolean canProceedOf(NfcPayView view) {
        return view.canProceed();
    }

    /**
     * A pay round that has ended (step back to 100) has spent the one-time encrypt key, so the
     * next tap of the pay button first fetches a fresh key and auth id.
     */
    public static boolean hasPendingStep(NfcPayView view) {
        return view.currentStep == 100;
    }

    // Asks for the card's rules again; the answer (step 104) renews the key and then pays.
    public static void runPendingStep(NfcPayView view) {
        view.currentStep = STEP_SUBMIT_RESULT;
        view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        // String concatenation writes a missing AN1 as the text null inside the JSON fragment.
        view.payEngine.sendCommand("cardrules", "\"pan\":\"" + view.payFields.get("AN1") + "\",\"carrier_tp\":\"7\"");
    }

    // Taps are ignored while a dialog shows, so one payment is not sent twice.
    private boolean canProceed() {
        return !isDialogShowing();
    }

    public static app.pay.web.RuleView cardPanelOf(NfcPayView view) {
        return view.cardPanel;
    }

    public static void toastOf(NfcPayView view, String message) {
        view.showMessage(message);
    }

    public static AppConfig modelOf(NfcPayView view) {
        return view.model;
    }

    public static AppConfig configOf(NfcPayView view) {
        return view.model;
    }

    public static AppConfig appConfigOf(NfcPayView view) {
        return view.model;
    }

    public static AppConfig getModel(NfcPayView view) {
        return view.model;
    }

    public static AppConfig getConfig(NfcPayView view) {
        return view.model;
    }

    public static Context contextOf(NfcPayView view) {
        return view.context;
    }

    public static void openDefaultPage(NfcPayView view) {
        view.openPageDefault(2);
    }

    public static Context getContextOf(NfcPayView view) {
        return view.context;
    }

    public static Context hostContextOf(NfcPayView view) {
        return view.context;
    }

    public static String pageTagOf(NfcPayView view) {
        return view.pageTag;
    }

    public static void closeDialogOf(NfcPayView view) {
        view.dismissDialog();
    }

    public static Handler handlerOf(NfcPayView view) {
        return view.handler;
    }

    public static AppConfig getAppConfig(NfcPayView view) {
        return view.model;
    }

    public static void hideDialogOf(NfcPayView view) {
        view.dismissDialog();
    }

    public static Context activityContextOf(NfcPayView view) {
        return view.context;
    }

    /**
     * Sets showNfcHint again, so a later preparePayment call resends cardrules and the touch hint
     * returns while NFC is on; it always returns true.
     */
    public static boolean enableNfcHint(NfcPayView view) {
        view.showNfcHint = true;
        return true;
    }

    public static CheckBoxRow agreementViewOf(NfcPayView view) {
        return view.agreementView;
    }

    public static void alertOf(NfcPayView view, String message) {
        view.showMessage(message);
    }

    public static void showErrorMessageOf(NfcPayView view, String message, String code) {
        view.showMessage(message);
    }

    public static CheckBoxRow rememberCardViewOf(NfcPayView view) {
        return view.rememberCardView;
    }

    public static AppConfig payConfigOf(NfcPayView view) {
        return view.model;
    }

    /**
     * Restores the step-8 resend budget to its starting value, allowing another six sends.
     */
    public static int resetNfcRetries(NfcPayView view) {
        view.nfcRetries = 5;
        return 5;
    }

    /**
     * With step 101 set, the next reply is read as the answer to the pay request, which starts
     * status polling.
     */
    public static int resetStep(NfcPayView view) {
        view.currentStep = STEP_FETCH_RULES;
        return STEP_FETCH_RULES;
    }

    public static String getPageTag(NfcPayView view) {
        return view.pageTag;
    }

    public static DialogController dialogOf(NfcPayView view) {
        return view.dialog;
    }

    public static void submitUuidOf(NfcPayView view, String cardId, String uuid) {
        view.submitUuid(cardId, uuid);
    }

    /**
     * Step 8 resends pass this id as the command name.
     */
    public static String setNfcCardId(NfcPayView view, String nfcCardId) {
        view.nfcCardId = nfcCardId;
        return nfcCardId;
    }

    public static Context viewContextOf(NfcPayView view) {
        return view.context;
    }

    public static void notifyOf(NfcPayView view, String message) {
        view.showMessage(message);
    }

    public static HashMap collectExtrasOf(NfcPayView view) {
        return view.collectExtras();
    }

    @Override
    public final void onPageCreated() {
        // Builds the tap-card page. rootFrame stacks cardLayout, centerImage, dimLayout and
        // overlayLayout in that order; in a FrameLayout, later children draw on top, so the dim
        // layer covers the animation and image while the hints stay above it.
        setBackgroundColor(-11495169);
        contentLayout.setVisibility(View.GONE);
        rootFrame = new FrameLayout(context);
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        bottomLayout.addView(rootFrame, rootParams);
        // The animation area is the screen height less one and a half button widths. For example,
        // height 1920 and buttonWidth 100 give 1920 - 100 - 50 = 1770.
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                getScreenHeight() - FontConfig.buttonWidth - FontConfig.buttonWidth / 2);
        cardLayout = new LinearLayout(context);
        cardLayout.setId(cardLayout.hashCode());
        cardLayout.setOrientation(LinearLayout.VERTICAL);
        rootFrame.addView(cardLayout, contentParams);
        // A square two button widths on a side.
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FontConfig.buttonWidth * 2,
                FontConfig.buttonWidth * 2);
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Centres the image across the screen: width 1080 and buttonWidth 100 give a left margin
        // of 440, so the 200-pixel image spans 440 to 640 around 540.
        imageParams.leftMargin = metrics.widthPixels / 2 - FontConfig.buttonWidth;
        // Puts the image's bottom edge on the vertical middle: height 1920 and buttonWidth 100
        // give a top of 960 - 200 = 760, so the image ends at 960.
        imageParams.topMargin = getScreenHeight() / 2 - FontConfig.buttonWidth * 2;
        centerImage = new ImageView(context);
        centerImage.setBackgroundDrawable(imageProvider.getDrawable(1032, -1, -1));
        rootFrame.addView(centerImage, imageParams);
        dimLayout = new LinearLayout(context);
        // The dim layer starts visible; onNfcStateChanged hides it once NFC is on.
        dimLayout.setBackgroundColor(-1342177280);
        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootFrame.addView(dimLayout, overlayParams);
        overlayLayout = new RelativeLayout(context);
        FrameLayout.LayoutParams headerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootFrame.addView(overlayLayout, headerParams);
        bottomLayout.setBackgroundColor(-11495169);
        cardLayout.removeAllViews();
        radiationView = new UPRadiationView(context);
        LinearLayout.LayoutParams radiationParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        cardLayout.addView(radiationView, radiationParams);
        RelativeLayout layout = overlayLayout;
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DensityUtils.dpToPx(context, 10.0F);
        // Top hint, shown while NFC is off; its second text opens settings through
        // linkClickListener.
        hintLayout = new LinearLayout(context);
        hintLayout.setId(hintLayout.hashCode());
        hintLayout.setOrientation(LinearLayout.HORIZONTAL);
        hintLayout.setPadding(padding * 2, padding, padding * 2, padding);
        Drawable bgDrawable = imageProvider.getDrawable(1033, -1, -1);
        hintLayout.setBackgroundDrawable(bgDrawable);
        String headerMsg = LocaleStrings.instance.enableNfcTip;
        TextView msgView = new TextView(context);
        msgView.setTextColor(Color.WHITE);
        msgView.setText(headerMsg);
        msgView.setTextSize(FontConfig.buttonTextSize);
        hintLayout.addView(msgView);
        String headerHint = LocaleStrings.instance.goToSettings;
        TextView hintView = new TextView(context);
        hintView.setTextColor(-16729682);
        hintView.setText(headerHint);
        hintView.setTextSize(FontConfig.buttonTextSize);
        hintView.setOnClickListener(linkClickListener);
        hintLayout.addView(hintView);
        RelativeLayout.LayoutParams headerLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        headerLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        headerLp.topMargin = FontConfig.buttonWidth;
        layout.addView(hintLayout, headerLp);
        // Bottom hint asking for a card tap, reusing the top hint's background; onNfcStateChanged
        // shows it only while NFC is on and showNfcHint holds.
        touchHintLayout = new LinearLayout(context);
        touchHintLayout.setId(touchHintLayout.hashCode());
        touchHintLayout.setOrientation(LinearLayout.HORIZONTAL);
        touchHintLayout.setGravity(Gravity.CENTER);
        touchHintLayout.setPadding(padding * 2, padding, padding * 2, padding);
        touchHintLayout.setBackgroundDrawable(bgDrawable);
        String bottomHint = LocaleStrings.instance.nfcTouchTip;
        TextView bottomHintView = new TextView(context);
        bottomHintView.setTextColor(Color.WHITE);
        bottomHintView.setText(bottomHint);
        bottomHintView.setTextSize(FontConfig.buttonTextSize);
        touchHintLayout.addView(bottomHintView);
        RelativeLayout.LayoutParams hintLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        hintLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        hintLp.bottomMargin = FontConfig.buttonWidth;
        layout.addView(touchHintLayout, hintLp);
    }

    @Override
    public final void refreshContent() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // strictFlag picks the title row variant that carries an icon; both show the same tap-card
        // text.
        if (model.strictFlag) {
            loadingView = new RowItemView(context, LocaleStrings.instance.tapCardPay,
                    imageProvider.getDrawable(1030, -1, -1), DensityUtils.dpToPx(context, 20.0F), this);
        } else {
            loadingView = new RowItemView(getContext(), LocaleStrings.instance.tapCardPay, this);
        }
        loadingView.setBackgroundColor(-16686660);
        // Starts with icon state 0; a successful step-102 reply switches it to 8.
        loadingView.switchIcon(0);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleLayout.addView(loadingView, params);
    }

    @Override
    public final void onFieldChanged(String field, String value) {}

    @Override
    public final void onReturn() {
        // In strict mode, the back action only asks whether to abandon the trade; the two
        // listeners decide what happens next.
        if (model.strictFlag) {
            CancelClickListener cancelListener = new CancelClickListener(this);
            PayClickListener confirmListener = new PayClickListener(this);
            dialog.setButtonListeners(cancelListener, confirmListener);
            DialogController dlg = dialog;
            LocaleStrings lang = LocaleStrings.instance;
            dlg.showTwoButtons(lang.tip, lang.abandonTradeTip, lang.confirm, lang.cancel);
            return;
        }
        // A back press that only closed the card panel's keyboard is consumed and goes no further.
        if (cardPanel != null && cardPanel.hideKeyboard())
            return;
        // Goes back a page only if tracking is on now and was on at construction; otherwise
        // tracking and the NFC hint are switched off and the page finishes with code 2.
        if (model.trackingEnabled && initialTracking) {
            model.trackingEnabled = false;
            goBack();
        } else {
            model.trackingEnabled = false;
            showNfcHint = false;
            finishWithCode(2);
        }
    }

    @Override
    public final void onCheckChanged(boolean checked) {
        if (payButton != null) {
            // The button is enabled only while the box is unchecked, the inverse of its state.
            payButton.setEnabled(!checked);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cardPanel != null) {
            cardPanel.hideKeyboard();
        }
        if (radiationView != null) {
            // Stops the radiation animation before the reference is dropped.
            radiationView.stop();
        }
        radiationView = null;
        // From here on dialog is null, so the request and reply paths that call dialog directly
        // must not run after detach.
        dialog = null;
    }

    /**
     * Appends tag, one length byte, then value. The length is the hex value's length halved: "80"
     * gives 1, "0000000800" gives 5, and "" gives 0 with no value bytes. An odd length is
     * truncated, the (byte) cast keeps only the low eight bits, and a tag missing from payFields
     * makes value.length() throw NullPointerException.
     */
    private void appendTlv(String tag, StringBuffer sb) {
        String value = payFields.get(tag);
        byte[] lenBytes = new byte[]{(byte) (value.length() / 2)};
        String lenHex = ApduUtils.bytesToHexWithLength(lenBytes, 1);
        sb.append(tag).append(lenHex).append(value);
    }

    /**
     * Merges the card panel's values with the instalment panel's; putAll lets instalment values
     * win on duplicate keys. With neither panel built, the result is an empty map; if the card
     * panel returns null, the instalment map is returned itself.
     */
    private HashMap<String, String> collectExtras() {
        HashMap panelValues = new HashMap();
        if (cardPanel != null) {
            panelValues = cardPanel.getValues();
        }
        if (instalmentPanel != null) {
            HashMap extra = instalmentPanel.getValues();
            if (extra != null && panelValues != null) {
                panelValues.putAll(extra);
            } else if (extra != null && panelValues == null) {
                panelValues = extra;
            }
        }
        return panelValues;
    }

    private int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Every result starts as "0000"; callers overwrite action_resp_code only on failure.
     */
    private static Bundle buildSuccessBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("action_resp_code", "0000");
        return bundle;
    }

    /**
     * Sets step 8 before sending. An empty uuid sends the command with no parameters and no
     * timeout; otherwise the uuid goes as a JSON fragment with a timeout of 10. Every call spends
     * one resend from nfcRetries.
     */
    private void submitUuid(String cardId, String uuid) {
        currentStep = PHASE_LOAD_ZERO_RULE;
        if (TextUtils.isEmpty(uuid)) {
            payEngine.sendCommand(cardId, "");
        } else {
            String param = "\"uuid\":\"" + uuid + "\"";
            payEngine.sendCommandWithTimeout(cardId, param, 10);
        }
        nfcRetries--;
    }

    /**
     * Hashes the platform-default bytes of input with MD5 and hex-encodes the digest through
     * ApduUtils; any exception is printed and null is returned.
     */
    private static final String md5Hex(String input) {
        try {
            byte[] bytes = input.getBytes();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            return ApduUtils.bytesToHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * XORs the two hex strings byte by byte over the length of the first one, so the second must
     * decode to at least as many bytes. For example, bytes 0x0F and 0xFF give 0xF0.
     */
    private static String xorHex(String hex1, String hex2) {
        byte[] a = ApduUtils.hexToBytes(hex1);
        byte[] b = ApduUtils.hexToBytes(hex2);
        for (int i = 0; i < a.length; i++) {
            a[i] = (byte) (a[i] ^ b[i]);
        }
        return ApduUtils.bytesToHex(a);
    }

    /**
     * Seeds payFields with fixed terminal values, then replaces the amount (9F02), currency (5F2A)
     * and transaction type (9C) with model.headers values. It refreshes the shared stamp and asks
     * the processor for a payment URL. Failures found here are posted to the handler; otherwise,
     * while showNfcHint holds, it starts step 102 with a cardrules request.
     */
    public final void preparePayment(PayProcessor processor) {
        payProcessor = processor;
        HashMap headers = model.headers;
        // Reads the stamp as it stood before this call; it is renewed only further down, so 9A and
        // 9F21 carry the time of class load or of the previous call.
        String dateStr = sessionStamp.substring(2, 8);
        long timestamp = new Date(System.currentTimeMillis()).getTime();
        String tsStr = String.valueOf(timestamp);
        String paddedTs;
        // 9F37 takes the last eight digits of the millisecond clock; a value ending in 12345678
        // gives "12345678", and a value under eight digits is zero-padded, so 4321 gives
        // "00004321".
        if (tsStr.length() < 8) {
            paddedTs = String.format("%08d", timestamp);
        } else {
            paddedTs = tsStr.substring(tsStr.length() - 8, tsStr.length());
        }
        payFields.put("9F26", "");
        payFields.put("9F27", "80");
        payFields.put("9F10", "");
        payFields.put("9F37", paddedTs);
        payFields.put("9F36", "");
        payFields.put("95", "0000000800");
        payFields.put("9A", dateStr);
        payFields.put("9C", "45");
        payFields.put("9F02", "000000000000");
        payFields.put("5F2A", "0156");
        payFields.put("82", "");
        payFields.put("9F1A", "0156");
        payFields.put("9F03", "000000000000");
        payFields.put("9F33", "A04000");
        payFields.put("9F34", "420300");
        payFields.put("9F35", "34");
        payFields.put("9F1E", "3030303030303030");
        payFields.put("84", "");
        payFields.put("9F09", "0001");
        payFields.put("9F74", "");
        payFields.put("9F63", "");
        payFields.put("9F7A", "00");
        payFields.put("9F21", sessionStamp.substring(8));
        payFields.put("9F4E", "0000000000000000000000000000000000000000");
        payFields.put("DF31", "0100000000");
        payFields.put("9F66", "36800000");
        payFields.put("DF60", "00");
        ((HashMap) payFields).put("9F02", headers.get("trans_amt"));
        payFields.put("9F1A", "0156");
        ((HashMap) payFields).put("5F2A", headers.get("trans_currcy_code"));
        ((HashMap) payFields).put("9C", headers.get("trans_type"));
        // CUR copies the currency after the header override, so it follows trans_currcy_code
        // rather than the seeded value.
        payFields.put("CUR", payFields.get("5F2A"));
        Bundle result = buildSuccessBundle();
        sessionDate = new Date(System.currentTimeMillis());
        // Renews the shared stamp with a 24-hour clock; later calls on any instance read this
        // value for 9A and 9F21.
        sessionStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(sessionDate);
        sessionId = new String(sessionStamp);
        String cardType = payProcessor.getCardType();
        String errorCode;
        // A null or empty card type gives 10019, "noSupUnionpay" gives 10024, and an empty payment
        // URL gives 10020; only a usable URL starts the payment with the same payFields map.
        if (cardType != null && cardType.length() != 0) {
            if ("noSupUnionpay".equals(cardType)) {
                errorCode = "10024";
                result.putString("action_resp_code", errorCode);
            } else {
                String payUrl = payProcessor.createPaymentUrl(cardType, payFields);
                if (payUrl != null && payUrl.length() != 0) {
                    PayProcessor.startPayment(payUrl, payFields);
                } else {
                    errorCode = "10020";
                    result.putString("action_resp_code", errorCode);
                }
            }
        } else {
            errorCode = "10019";
            result.putString("action_resp_code", errorCode);
        }
        boolean proceed = true;
        // Any replaced code is sent to the handler, and handleMessage shows model.hostName in a
        // dialog; no request goes out in that case.
        if (result.getString("action_resp_code") != "0000") {
            Handler h = handler;
            h.sendMessage(h.obtainMessage(0, result));
            proceed = false;
        }
        // Step 102 routes the cardrules reply to the branch that stores the key and builds the
        // form; ready is cleared while that request is waiting.
        if (proceed && showNfcHint) {
            currentStep = STEP_CHECK_STATUS;
            ready = false;
            dialog.showLoading(LocaleStrings.instance.pleaseWait);
            String json = "\"pan\":\"" + payFields.get("AN1") + "\",\"carrier_tp\":\"7\"";
            payEngine.sendCommand("cardrules", json);
        }
    }

    /**
     * Builds and sends the encrypted pay request and returns its reply under action_resp_message,
     * or 10019 if the JSON cannot be built. Being synchronized, two calls on the same view run one
     * at a time, and payFields and encryptKey are written from inside it.
     */
    public final synchronized Bundle buildPayBundle(String pin, HashMap<String, String> extras) {
        Bundle result = buildSuccessBundle();
        payFields.put(FIELD_PIN, pin);
        StringBuffer tlvBuffer = new StringBuffer();
        // The field order here is the order inside icc_data, and that string is both signed and
        // encrypted below.
        appendTlv("9F26", tlvBuffer);
        appendTlv("9F27", tlvBuffer);
        appendTlv("9F10", tlvBuffer);
        appendTlv("9F37", tlvBuffer);
        appendTlv("9F36", tlvBuffer);
        appendTlv("95", tlvBuffer);
        appendTlv("9A", tlvBuffer);
        appendTlv("9C", tlvBuffer);
        appendTlv("9F02", tlvBuffer);
        appendTlv("5F2A", tlvBuffer);
        appendTlv("82", tlvBuffer);
        appendTlv("9F1A", tlvBuffer);
        appendTlv("9F03", tlvBuffer);
        appendTlv("9F33", tlvBuffer);
        appendTlv("9F34", tlvBuffer);
        appendTlv("9F35", tlvBuffer);
        appendTlv("9F1E", tlvBuffer);
        // 9F63 joins the data only when it holds a non-empty value.
        if (payFields.get("9F63") != null && !TextUtils.isEmpty(payFields.get("9F63"))) {
            appendTlv("9F63", tlvBuffer);
        }
        payFields.put(FIELD_DCD, tlvBuffer.toString());
        // Turns the server's key into the working key. XOR undoes itself, so a second call without
        // a fresh encrypt_key reply would give back the server's original value; each call needs a
        // new key from step 102 or 104.
        encryptKey = xorHex(encryptKey, upPayEngine.getSessionKey());
        String macInput = "pan=" + payFields.get("AN1");
        macInput += "&pin=" + payFields.get(FIELD_PIN);
        macInput += "&icc_data=" + payFields.get(FIELD_DCD);
        macInput += "&card_seq_id=" + payFields.get("5F34");
        // The five fields are joined as pan=..&pin=..&icc_data=..&card_seq_id=..&auth_id=..; a
        // missing field appears as the text null.
        macInput += "&" + FIELD_AUTH_ID + "=" + authId;
        String digest = md5Hex(macInput);
        String signature = payEngine.signDigest(digest);
        // The signature is both appended to the encrypted text and sent on its own as sign.
        macInput = macInput + "&" + signature;
        String encrypted = payEngine.encryptPayload(macInput, encryptKey);
        String jsonRequest;
        try {
            JSONObject json = new JSONObject();
            json.put("v", protocolVersion);
            json.put("cmd", "pay");
            JSONObject params = new JSONObject();
            // params is attached before it is filled; org.json holds the same object, so the later
            // puts still appear in json.toString().
            json.put("params", params);
            params.put("encrypt_key_field", encrypted);
            params.put("pay_type", "2");
            params.put("pay_mode", "1");
            params.put("bind", "no");
            params.put("carrier_tp", "7");
            params.put("carrier_app_tp", "0");
            params.put("sign", signature);
            params.put("pan", payFields.get("AN1"));
            if (payFields.get("ED") != null) {
                params.put("expire", payFields.get("ED"));
            }
            if (payFields.get("TD2") != null) {
                params.put("track2_data", payFields.get("TD2"));
            }
            // Removes pan and pin from the caller's map so those cannot be overridden; any other
            // extra key replaces the same-named field set above, such as pay_type.
            if (extras != null && extras.keySet() != null && extras.keySet().size() > 0) {
                extras.remove("pan");
                extras.remove("pin");
                for (String key : extras.keySet()) {
                    params.put(key, extras.get(key));
                }
            }
            jsonRequest = json.toString();
        } catch (JSONException e) {
            result.putString("action_resp_code", "10019");
            return result;
        }
        // upPayEngine.exchange makes the request on the calling thread.
        result.putString("action_resp_message", upPayEngine.exchange(jsonRequest));
        return result;
    }

    /**
     * Dispatches each reply on currentStep: 7 fills the promotion list, 8 handles uuid polling,
     * 101 stores order data and starts status queries, 102 stores the key and builds the form, 103
     * reads payment status, and 104 renews the key and sends the pay request.
     */
    @Override
    public final void onJsonResponse(JSONObject json) {
        int step = currentStep;
        // The literals 7 and 8 are PHASE_POLL_CARD and PHASE_LOAD_ZERO_RULE.
        if (step != 7) {
            if (step != 8) {
                switch (step) {
                    case STEP_FETCH_RULES:
                        // The whole reply, with quotes stripped, is kept in model.sortOrder and
                        // sent unchanged as the parameters of every status query.
                        model.sortOrder = TextStyleUtils.stripQuotes(json.toString());
                        String qn = JsonUtil.optString(json, "qn");
                        if (!TextUtils.isEmpty(qn)) {
                            // A non-empty qn is passed through PayUtils.toHexUpper and
                            // payEngine.encrypt and stored in model.locale.
                            model.locale = payEngine.encrypt(PayUtils.toHexUpper(qn));
                        }
                        // An empty order string stops the round with error dialog 2; otherwise the
                        // query budget is reset to 20 before the first query.
                        if (model.sortOrder == null || model.sortOrder.length() <= 0) {
                            super.showErrorDialog(2);
                        } else {
                            resetToCardStep = 20;
                            queryStatus();
                        }
                        break;
                    case STEP_CHECK_STATUS:
                        dialog.dismiss();
                        try {
                            // The key and auth id are read before the result code is checked. A
                            // missing encrypt_key leaves both old values, and a missing auth_id
                            // keeps only the old auth id; the exception is just printed.
                            encryptKey = (String) json.get("encrypt_key");
                            authId = (String) json.get(FIELD_AUTH_ID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AppConfig mode = model;
                        int code = PayResponseParser.parseResult(mode, json, false);
                        payListener = PayResponseParser.parseRequest(json);
                        // A non-zero result shows its error dialog and leaves the tap-card page in
                        // place.
                        if (code != 0) {
                            super.showErrorDialog(code);
                            break;
                        } else {
                            // Success replaces the tap-card page with the form: the NFC visuals
                            // are hidden, contentLayout is shown, and cardLayout is emptied of the
                            // radiation animation and refilled.
                            showNfcHint = false;
                            rootFrame.setBackgroundColor(-1052684);
                            setBackgroundColor(-1052684);
                            loadingView.setBackgroundColor(DimenConfig.unitScale);
                            loadingView.switchIcon(8);
                            cardLayout.removeAllViews();
                            hintLayout.setVisibility(View.GONE);
                            bottomLayout.setBackgroundColor(-1052684);
                            contentLayout.setVisibility(View.VISIBLE);
                            centerImage.setVisibility(View.GONE);
                            touchHintLayout.setVisibility(View.GONE);
                            LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            JSONArray options = new JSONArray();
                            PayRequest cacheStore = payListener;
                            if (cacheStore != null) {
                                JsonStore store = (JsonStore) cacheStore;
                                options.put(store.getJsonObject("promotion"));
                                options.put(store.getJsonObject("instalment"));
                                mode.authInfo = store.getJsonObject("promotion_instalment_msgbox");
                            }
                            // When payListener is set, two entries are always appended, even null
                            // ones, so the instalment panel is built exactly when payListener is
                            // non-null.
                            if (options.length() > 0) {
                                instalmentPanel = new app.pay.web.RuleView(context, options, this, pageTag);
                                instalmentPanel.setCallback(dialog, mode.authInfo);
                                instalmentPanel.setPromotionClickListener(helpClickListener);
                                instalmentPanel.setPromotionTipListener(instalmentClickListener);
                                instalmentPanel.setPromotionSelectListener(optionClickListener);
                                LinearLayout.LayoutParams instLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                instLp.topMargin = DimenConfig.spacingSmall;
                                cardLayout.addView(instalmentPanel, instLp);
                            }
                            if (instalmentPanel != null) {
                                instalmentPanel.findWidgetByName("instalment");
                            }
                            // The card panel is built from model.eventList and the card number in
                            // AN1; getPinInfo is later read from it in step 104.
                            cardPanel = new app.pay.web.RuleView(context, mode.eventList,
                                    payEngine.getHandle(), this, payFields.get("AN1"), true, pageTag);
                            LinearLayout.LayoutParams cardLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            cardLp.topMargin = DimenConfig.spacingSmall;
                            cardLayout.addView(cardPanel, cardLp);
                            LinearLayout checkBoxLayout = new LinearLayout(context);
                            checkBoxLayout.setOrientation(LinearLayout.VERTICAL);
                            checkBoxLayout.setId(checkBoxLayout.hashCode());
                            LinearLayout.LayoutParams checkLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            LinearLayout.LayoutParams cbLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            cbLp.topMargin = DimenConfig.spacingSmall;
                            cbLp.leftMargin = DensityUtils.dpToPx(context, 10.0F);
                            cardLayout.addView(checkBoxLayout, cbLp);
                            AppConfig info = model;
                            // Each check row is added only when its model entry exists; the outer
                            // test alone adds nothing when both entries are null.
                            if (isEmptyModel() || info.cacheEntry != null || info.routeInfo != null) {
                                if (model.cacheEntry != null) {
                                    agreementView = new CheckBoxRow(context, model.cacheEntry,
                                            protocolClickListener, pageTag + "_agree_user_protocol");
                                    checkBoxLayout.addView(agreementView);
                                }
                                if (model.routeInfo != null) {
                                    rememberCardView = new CheckBoxRow(context, model.routeInfo, null,
                                            pageTag + "_remember_bankNO");
                                    LinearLayout.LayoutParams cbRowLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    cbRowLp.topMargin = DimenConfig.spacingSmall;
                                    checkBoxLayout.addView(rememberCardView, cbRowLp);
                                }
                            }
                            LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            payButton = new TextView(context);
                            payButton.setText(JsonUtil.optString(model.appInfo, "label"));
                            payButton.setTextSize(FontConfig.titleTextSize);
                            payButton.setTextColor(PayViewBase.getButtonColors());
                            payButton.setGravity(Gravity.CENTER);
                            // The button starts enabled only if there is no card panel or all of
                            // its fields are valid.
                            payButton.setEnabled(
                                    cardPanel == null || cardPanel.isAllValid());
                            int btnHeight = DimenConfig.itemHeight;
                            Drawable btnBg = imageProvider.getDrawable(2008, -1, -1);
                            payButton.setBackgroundDrawable(btnBg);
                            payButton.setOnClickListener(payClickListener);
                            LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, btnHeight);
                            btnParams.topMargin = DimenConfig.spacingSmall;
                            btnParams.leftMargin = DensityUtils.dpToPx(context, 10.0F);
                            btnParams.rightMargin = DensityUtils.dpToPx(context, 10.0F);
                            cardLayout.addView(payButton, btnParams);
                            break;
                        }
                    case STEP_SUBMIT_PAYMENT:
                        String payStatus = JsonUtil.optString(json, "status");
                        String msg = JsonUtil.optString(json, "fail_msg");
                        // "01" means pending: while budget remains, another query goes out and the
                        // round stays at step 103.
                        if (resetToCardStep > 0 && payStatus.equalsIgnoreCase("01")) {
                            queryStatus();
                            return;
                        }
                        // Any other outcome ends the round, so step 100 marks it finished, whether
                        // it succeeded or failed.
                        currentStep = 100;
                        boolean paySuccess = payStatus.equalsIgnoreCase("00");
                        dismissDialog();
                        // "00" copies the reply's result fields into the model. In debug mode the
                        // model is saved with payStatus "success"; otherwise page 8 opens.
                        if (paySuccess) {
                            currentStep = 100;
                            AppConfig cfg = model;
                            cfg.responseList = JsonUtil.optJSONArray(json, "result");
                            cfg.errorText = JsonUtil.optString(json, "openupgrade_flag");
                            cfg.errorCode = JsonUtil.optString(json, "temporary_pay_flag");
                            cfg.serverTime = JsonUtil.optString(json, "temporary_pay_info");
                            cfg.lastEvent = JsonUtil.optString(json, "front_url");
                            cfg.sdkVersion = JsonUtil.optString(json, "front_request");
                            cfg.platform = JsonUtil.optString(json, "title");
                            cfg.osVersion = JsonUtil.optString(json, "succ_info");
                            PayResponseFiller.fillPayInfo(json, cfg);
                            PayResponseFiller.fillPayExtra(json, cfg);
                            if (cardPanel != null) {
                                cardPanel.refreshWidgets();
                            }
                            String trackSucc = pageTag + "_succeed";
                            if (cfg.debug) {
                                cfg.payStatus = "success";
                                saveModel();
                            } else {
                                openPageDefault(8);
                            }
                        } else if (payStatus.equalsIgnoreCase("03")) {
                            String trackFail = pageTag + "_fail";
                            String[] params = ParamKeys.paramErrorCodeDesc;
                            showMessage(msg);
                        } else if (resetToCardStep <= 0) {
                            showMessage(model.prefix);
                        }
                        break;
                    case STEP_SUBMIT_RESULT:
                        try {
                            encryptKey = (String) json.get("encrypt_key");
                            authId = (String) json.get(FIELD_AUTH_ID);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The renewed key and auth id are stored before the PIN is checked. A
                        // failed check shows its message and keeps step 104, so nothing is sent.
                        if (model.headers != null) {
                            app.pay.web.RuleView.Result checkResult = cardPanel.getPinInfo();
                            if (!checkResult.isSuccess()) {
                                showMessage(checkResult.message);
                                return;
                            }
                            // Step 101 is set before the worker thread starts, so the pay answer
                            // is read under the right step; the PIN info's message goes as the
                            // action argument.
                            currentStep = STEP_FETCH_RULES;
                            requestPayment(cardPanel.getPinInfo().message, collectExtras());
                            break;
                        }
                        break;
                }
            } else {
                String status = JsonUtil.optString(json, "status");
                // Any status other than "01" is final and fills the instalment panel with options
                // and empty_info.
                if (status == null || !"01".equals(status)) {
                    JSONArray options = JsonUtil.optJSONArray(json, "options");
                    String emptyInfo = JsonUtil.optString(json, "empty_info");
                    if (instalmentPanel != null) {
                        instalmentPanel.setPromotionData(options, emptyInfo);
                    }
                } else {
                    String uuid = JsonUtil.optString(json, "uuid");
                    // A still-pending reply is resent with its uuid while the budget is not
                    // negative; after that, the panel shows the newVersion text and polling stops.
                    if (nfcRetries >= 0) {
                        submitUuid(nfcCardId, uuid);
                    } else {
                        String info = LocaleStrings.instance.newVersion;
                        if (instalmentPanel != null) {
                            instalmentPanel.setPromotionData(null, info);
                        }
                    }
                }
            }
        } else {
            // Closes the loading dialog shown by requestOptions before the list is filled.
            dismissDialog();
            JSONArray list = JsonUtil.optJSONArray(json, "options");
            if (instalmentPanel != null) {
                instalmentPanel.setPromotionList(list);
            }
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        Object obj = msg.obj;
        if (obj != null) {
            Bundle result = (Bundle) obj;
            // A "0000" bundle with a message is passed to onReply; one without a message is
            // dropped. Every other code shows model.hostName in a single-button dialog.
            String code = result.getString("action_resp_code");
            String data = result.getString("action_resp_message");
            if ("0000".equalsIgnoreCase(code)) {
                if (data != null) {
                    onReply(0, data);
                }
            } else {
                "10024".equalsIgnoreCase(code);
                showDialog(model.hostName, false);
            }
        }
        // Always reports the message as handled.
        return true;
    }

    @Override
    public final void showDialog(String message, boolean formal) {
        // The formal flag is carried into the confirm button's listener.
        ToggleClickListener callback = new ToggleClickListener(this, formal);
        dialog.setButtonListeners(callback, null);
        DialogController dlg = dialog;
        LocaleStrings lang = LocaleStrings.instance;
        dlg.showSingleButton(lang.tip, message, lang.confirm);
    }

    @Override
    public final void showErrorDialog(int errorCode) {
        super.showErrorDialog(errorCode);
    }

    public final void onNfcStateChanged(NfcAdapter adapter) {
        nfcAdapter = adapter;
        // The adapter must not be null. NFC on hides the settings hint and dim layer and shows the
        // animation, plus the touch hint if showNfcHint holds. NFC off reverses this, using
        // INVISIBLE so the animation keeps its space.
        if (nfcAdapter.isEnabled()) {
            hintLayout.setVisibility(View.GONE);
            if (showNfcHint) {
                touchHintLayout.setVisibility(View.VISIBLE);
            }
            dimLayout.setVisibility(View.GONE);
            if (radiationView != null) {
                radiationView.setVisibility(View.VISIBLE);
            }
        } else {
            hintLayout.setVisibility(View.VISIBLE);
            touchHintLayout.setVisibility(View.GONE);
            dimLayout.setVisibility(View.VISIBLE);
            if (radiationView != null) {
                radiationView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void onResult(app.pay.web.RuleView.Result result) {}

    private void requestPayment(String action, HashMap<String, String> extras) {
        // The context must be a PayActivity. The engine is looked up by the CardEngine class's
        // toString() text; without it, error dialog 5 is shown and no thread starts.
        Object engineObj = ((PayActivity) context).lookup(CardEngine.class.toString());
        CardEngine engine = (engineObj != null) ? (CardEngine) engineObj : null;
        if (engine != null) {
            new Thread(new QueryTask(this, action, extras)).start();
        } else {
            super.showErrorDialog(5);
        }
    }

    private void queryStatus() {
        // Each query carries the step-101 order string with a timeout of 3 and spends one unit of
        // the budget.
        currentStep = STEP_SUBMIT_PAYMENT;
        payEngine.sendCommandWithTimeout("query", model.sortOrder, 3);
        resetToCardStep--;
    }

    @Override
    public final void onToast(String payRequest) {}

}

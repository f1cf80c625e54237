/*
 * Runs a card payment form: it lays out a promotion list, an instalment list, optional agreement
 * and remember-bank check rows and a submit button, then talks to the payment engine one command
 * at a time. Each command sets flowState to a step number, and onJsonResponse switches on that
 * number to read the reply, so a command and its state must stay paired: sms uses 1, pay
 * submission 3, status polling 4, card choice 6, instalment options 7 and uuid verification 8.
 * Polling and uuid resends are capped by two retry counters. The static helpers expose private
 * fields and calls to code outside the instance.
 */
package app.pay.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;

import app.model2.TextItemApi;
import app.model2.PayRequest;
import app.model2.AppConfig;
import app.model2.JsonStore;

import app.payment.text.LocaleStrings;

import app.pay.web.RuleView;

import app.coupon.ui.CheckBoxRow;

import app.pay2.PayUtils;
import app.pay2.DensityUtils;
import app.pay2.TextStyleUtils;
import app.pay2.LogUtil;
import app.pay2.ParamKeys;
import app.pay2.JsonUtil;

import app.ui.LinkListBuilder;
import app.ui.PayViewBase;
import app.ui.form.DialogController;
import app.ui.form.RowItemView;

import app.task.PayResponseFiller;
import app.task.PayResponseParser;

import app.config.DimenConfig;
import app.config.FontConfig;

import card.engine.CardEngine;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the callback of its own Handler and as the listener of both RuleView lists it creates.
 */
public class PayFormView
        extends PayViewBase
        implements Handler.Callback, RuleView.Listener {
    /**
     * Set through setAuthToken and reused as the command name when a uuid verification that
     * answers with status 01 is resent.
     */
    private String authToken;
    /**
     * Last status read from a poll reply: 01 keeps polling, 00 is success and 03 is a failure
     * carrying fail_msg.
     */
    private String respStatus = "00";
    /**
     * Step that started the current polling; it is kept across repeated polls, so polls that run
     * out after starting from step 3 show a dialog instead of a short message.
     */
    private int pendingStep = 0;
    /**
     * Tells onJsonResponse which reply to expect; 0 means none, and a value with no case leaves a
     * reply ignored apart from clearing awaitingResponse.
     */
    private int flowState = 0;
    /**
     * Polls left; a pay reply resets it to 20 and each poll spends one, so at most 20 status
     * queries are sent per payment.
     */
    private int queryRetries = 20;
    /**
     * Uuid verification sends left; verifyUuid shows how a budget of 5 is spent.
     */
    private int resendRetries = 5;
    private CheckBoxRow rememberBankView = null;
    private CheckBoxRow agreeProtocolView = null;
    private TextView submitButton = null;
    private RuleView promotionList = null;
    private RuleView instalmentList = null;
    /**
     * True while the view was opened with tracking on and no reply has come back yet; onReturn
     * uses it to choose between going back and finishing.
     */
    private boolean awaitingResponse = false;
    private Handler handler = null;
    /**
     * One listener object per control, each bound to this view.
     */
    private View.OnClickListener submitClickListener = new ConfirmClickListener(this);
    private View.OnClickListener instalmentClickListener = new InstalmentClickListener(this);
    private View.OnClickListener instalmentChangeListener = new InstalmentChangeListener(this);
    private View.OnClickListener instalmentCancelListener = new InstalmentCancelListener(this);
    private View.OnClickListener agreeClickListener = new AgreeClickListener(this);


    public PayFormView(Context context, PayRequest pw) {
        super(context, pw);
        this.state = 6;
        this.pageTag = "sdpay";
        // Handler(Callback) binds to the looper of the thread building the view, so its messages
        // reach handleMessage there; this and awaitingResponse are set before buildLayout runs.
        this.handler = new Handler(this);
        this.awaitingResponse = this.model.trackingEnabled;
        setBackgroundColor(0xFFEFEFF4);
        buildLayout();
    }

    /**
     * Static bridge helpers from here on give code outside the instance access to private state;
     * several differently named ones return the same field, such as model or pageTag, and the show
     * and post helpers all call showMessage.
     */
    public static void dismissLoading(PayFormView view) {
        view.dismissDialog();
    }

    /**
     * Joins the selected elements of the promotion list and the instalment list with a comma.
     */
    public static String collectSelectedElements(PayFormView view) {
        RuleView promotion = view.promotionList;
        String elements = "";
        if (promotion != null) {
            RuleView.Result result = promotion.getInfo();
            if (result.isSuccess()) {
                elements = "" + result.message;
            }
        }
        RuleView instalment = view.instalmentList;
        if (instalment != null) {
            RuleView.Result result = instalment.getInfo();
            if (result.isSuccess()) {
                String extra = result.message;
                if (!TextUtils.isEmpty(extra)) {
                    // Adds a comma only when both parts are present: promotion a and instalment b
                    // give a,b, while a failed promotion with b gives just b, and an empty
                    // instalment message adds nothing.
                    if (!TextUtils.isEmpty(elements)) {
                        elements = elements + ",";
                    }
                    elements = elements + extra;
                }
            }
        }
        return elements;
    }

    public static void startRequest(PayFormView view, TextItemApi listener, String action, HashMap params) {
        // flowState is set to 3 before the engine is fetched; with no engine, error dialog 5 shows
        // and no thread is started.
        view.flowState = 3;
        CardEngine engine = view.getPayInfo();
        if (engine == null) {
            view.showErrorDialog(5);
            return;
        }
        // The request runs on a new thread, off the thread that called this method.
        new Thread(new CardPayTask(view, engine, listener, action, params)).start();
    }

    public static void showTip(PayFormView view, String message) {
        view.showMessage(message);
    }

    /**
     * Shows the waiting dialog and marks state 7, so the reply's options array is handed to the
     * instalment list and the dialog is closed.
     */
    public static void requestOptions(PayFormView view, String action, String elements) {
        view.flowState = 7;
        view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        view.payEngine.sendCommand(action, elements);
    }

    public static boolean isSubmitAllowed(PayFormView view) {
        return view.canSubmit();
    }

    // Taps are ignored while a dialog shows, so one payment is not sent twice.
    private boolean canSubmit() {
        return !isDialogShowing();
    }

    public static RuleView getPromotionList(PayFormView view) {
        return view.promotionList;
    }

    public static void showNotice(PayFormView view, String message) {
        view.showMessage(message);
    }

    public static void startVerify(PayFormView view, String action, String uuid) {
        view.verifyUuid(action, uuid);
    }

    public static CheckBoxRow getAgreeProtocolView(PayFormView view) {
        return view.agreeProtocolView;
    }

    public static void displayMessage(PayFormView view, String message) {
        view.showMessage(message);
    }

    public static CheckBoxRow getRememberBankView(PayFormView view) {
        return view.rememberBankView;
    }

    /**
     * Sends without changing flowState or showing a waiting dialog, so its reply is handled by
     * whatever step is current.
     */
    public static void requestCommand(PayFormView view, String action, String elements) {
        view.payEngine.sendCommand(action, elements);
    }

    public static void postMessage(PayFormView view, String message) {
        view.showMessage(message);
    }

    /**
     * Marks state 8 and sends either empty elements with no timeout or a uuid field with a timeout
     * of 10; each call spends one resend. After resetResendRetries sets 5, the first send leaves
     * 4, and replies with status 01 resend while the count is at least 0, at 4, 3, 2, 1 and 0, so
     * at most five resends follow the first send.
     */
    private void verifyUuid(String action, String uuid) {
        this.flowState = 8;
        if (TextUtils.isEmpty(uuid)) {
            this.payEngine.sendCommand(action, "");
        } else {
            // Builds a single JSON member fragment, not a whole object.
            String element = "\"uuid\":\"" + uuid + "\"";
            this.payEngine.sendCommandWithTimeout(action, element, 10);
        }
        this.resendRetries--;
    }

    public static Context getViewContext(PayFormView view) {
        return view.context;
    }

    public static AppConfig getModel(PayFormView view) {
        return view.model;
    }

    public static AppConfig modelOf(PayFormView view) {
        return view.model;
    }

    public static Handler handlerOf(PayFormView view) {
        return view.handler;
    }

    public static void hideLoading(PayFormView view) {
        view.dismissDialog();
    }

    public static String getPageTag(PayFormView view) {
        return view.pageTag;
    }

    public static int resetFlowState(PayFormView view) {
        view.flowState = 0;
        return 0;
    }

    public static void openSecondPage(PayFormView view) {
        view.openPageDefault(2);
    }

    public static DialogController getDialog(PayFormView view) {
        return view.dialog;
    }

    public static String pageTagOf(PayFormView view) {
        return view.pageTag;
    }

    /**
     * Marks state 4, remembers the step that started polling and sends the query command with
     * model.sortOrder, the stored pay reply, as its elements and a timeout of 3; every call spends
     * one retry.
     */
    private void queryPayStatus(int step) {
        this.flowState = 4;
        this.pendingStep = step;
        this.payEngine.sendCommandWithTimeout("query", this.model.sortOrder, 3);
        this.queryRetries--;
    }

    public static void submitPay(PayFormView view, String elements) {
        // Clears ready and marks state 3, so the reply is read as a pay result that starts
        // polling.
        view.ready = false;
        view.flowState = 3;
        String action = LinkListBuilder.buildCommand(view.model.appInfo);
        CheckBoxRow remember = view.rememberBankView;
        // The remember-bank row's JSON pair is included only when that row exists, otherwise null
        // is passed alongside the given elements.
        String params = LinkListBuilder.buildRequest("2", "1", remember != null ? remember.toJsonPair() : null, elements);
        view.payEngine.sendCommand(action, params);
    }

    public static AppConfig getConfig(PayFormView view) {
        return view.model;
    }

    public static AppConfig configOf(PayFormView view) {
        return view.model;
    }

    public static AppConfig getAppConfig(PayFormView view) {
        return view.model;
    }

    public static AppConfig appConfigOf(PayFormView view) {
        return view.model;
    }

    public static AppConfig currentModel(PayFormView view) {
        return view.model;
    }

    public static AppConfig currentConfig(PayFormView view) {
        return view.model;
    }

    public static AppConfig accessModel(PayFormView view) {
        return view.model;
    }

    public static DialogController dialogOf(PayFormView view) {
        return view.dialog;
    }

    public static AppConfig accessConfig(PayFormView view) {
        return view.model;
    }

    /**
     * Restores the budget that verifyUuid spends; calling it before a new verification makes the
     * cap start from 5 again.
     */
    public static int resetResendRetries(PayFormView view) {
        view.resendRetries = 5;
        return 5;
    }

    public static Context contextOf(PayFormView view) {
        return view.context;
    }

    /**
     * Merges the parameters of the promotion list with those of the instalment list.
     */
    public static HashMap collectParams(PayFormView view) {
        HashMap params = new HashMap<>();
        RuleView promotion = view.promotionList;
        if (promotion != null) {
            params = promotion.getValues();
        }
        RuleView instalment = view.instalmentList;
        if (instalment != null) {
            HashMap<String, String> extra = instalment.getValues();
            // Instalment entries overwrite promotion entries with the same key. With no promotion
            // list the empty new map takes the instalment entries; if the promotion list returned
            // null, the instalment map itself is returned, and if both are null the result is
            // null.
            if (extra != null && params != null) {
                params.putAll(extra);
            } else if (extra != null && params == null) {
                return extra;
            }
        }
        return params;
    }

    public static AppConfig readConfig(PayFormView view) {
        return view.model;
    }

    /**
     * Returns the token it stores, so the call can also be used as a value.
     */
    public static String setAuthToken(PayFormView view, String authToken) {
        view.authToken = authToken;
        return authToken;
    }

    @Override
    public final void onFieldChanged(String id, String value) {
    }


    /**
     * A checked state disables the submit button and an unchecked one enables it; nothing happens
     * before the button is built.
     */
    @Override
    public final void onCheckChanged(boolean isChecked) {
        if (this.submitButton != null) {
            this.submitButton.setEnabled(!isChecked);
        }
    }

    /**
     * Handles the server response according to the request that is pending in {@code flowState}.
     */
    @Override
    public final void onJsonResponse(JSONObject jsonResp) {
        // Any reply ends the wait that onReturn checks, whatever the current state.
        this.awaitingResponse = false;
        switch (this.flowState) {
            // Reply to the sms command sent by onResult: closes the dialog, clears the state and
            // starts the sms countdown on the promotion list.
            case 1:
                dismissDialog();
                this.flowState = 0;
                this.promotionList.setSmsCountdown(FontConfig.buttonWidthLarge);
                return;
            case 3:
                // The whole reply, with quotes stripped, becomes model.sortOrder, which every
                // following poll sends back as its elements.
                this.model.sortOrder = TextStyleUtils.stripQuotes(jsonResp.toString());
                String qnString = JsonUtil.optString(jsonResp, "qn");
                if (!TextUtils.isEmpty(qnString)) {
                    // A qn value is turned into upper-case hex, then encrypted by the engine and
                    // kept in model.locale.
                    this.model.locale = this.payEngine.encrypt(PayUtils.toHexUpper(qnString));
                }
                if ((this.model.sortOrder == null) || (this.model.sortOrder.length() <= 0)) {
                    showErrorDialog(2);
                } else {
                    // A non-empty reply restarts the poll budget at 20 and polls with step 3,
                    // because flowState is still 3 at this point.
                    this.queryRetries = 20;
                    queryPayStatus(this.flowState);
                }
                return;
            case 4:
                // Status 01 with retries left polls again with the original step; the twentieth
                // poll leaves 0 retries, so an 01 after it falls through to the exhausted branch
                // below.
                this.respStatus = JsonUtil.optString(jsonResp, "status");
                if ((this.queryRetries > 0) && (this.respStatus.equalsIgnoreCase("01"))) {
                    queryPayStatus(this.pendingStep);
                    return;
                }
                this.flowState = 0;
                // Status 00 copies the reply's fields into the model, refreshes the promotion
                // widgets, and then either marks success and saves the model in debug mode or
                // opens page 8.
                if (this.respStatus.equalsIgnoreCase("00")) {
                    dismissDialog();
                    this.flowState = 0;
                    this.model.responseList = JsonUtil.optJSONArray(jsonResp, "result");
                    this.model.errorText = JsonUtil.optString(jsonResp, "openupgrade_flag");
                    this.model.errorCode = JsonUtil.optString(jsonResp, "temporary_pay_flag");
                    this.model.serverTime = JsonUtil.optString(jsonResp, "temporary_pay_info");
                    this.model.lastEvent = JsonUtil.optString(jsonResp, "front_url");
                    this.model.sdkVersion = JsonUtil.optString(jsonResp, "front_request");
                    this.model.platform = JsonUtil.optString(jsonResp, "title");
                    this.model.osVersion = JsonUtil.optString(jsonResp, "succ_info");

                    PayResponseFiller.fillPayInfo(jsonResp, this.model);
                    PayResponseFiller.fillPayExtra(jsonResp, this.model);

                    if (this.promotionList != null) {
                        this.promotionList.refreshWidgets();
                    }
                    new StringBuilder().append(this.pageTag).append("_succeed");
                    if (this.model.debug) {
                        this.model.payStatus = "success";
                        saveModel();
                    } else {
                        openPageDefault(8);
                    }
                } else {
                    // Status 03 shows fail_msg in a dialog: two buttons with a cancel listener for
                    // a logged-in user, otherwise a single confirm button.
                    if (this.respStatus.equalsIgnoreCase("03")) {
                        String failMsg = JsonUtil.optString(jsonResp, "fail_msg");
                        new StringBuilder().append(this.pageTag).append("_fail");
                        String[] eventParams = ParamKeys.paramErrorCodeDesc;
                        if (this.flowState == 3) {
                            showMessage(failMsg);
                        } else {
                            PfConfirmListener listener = new PfConfirmListener(this);
                            PfDialogListener fl = new PfDialogListener(this);
                            if (this.model.loggedIn) {
                                this.dialog.setButtonListeners(listener, fl);
                                this.dialog.showTwoButtons(LocaleStrings.instance.tip, failMsg, LocaleStrings.instance.confirm, LocaleStrings.instance.cancel);
                            } else {
                                this.dialog.setButtonListeners(listener, null);
                                this.dialog.showSingleButton(LocaleStrings.instance.tip, failMsg, LocaleStrings.instance.confirm);
                            }
                        }
                    } else if (this.queryRetries <= 0) {
                        if (this.pendingStep == 3) {
                            showDialog(this.model.prefix, true);
                        } else {
                            showMessage(this.model.prefix);
                        }
                    }
                }
                return;
            // Reply to the card choice made in onToast: a non-zero parse result shows that error
            // dialog; zero turns tracking on and opens page 6 when events exist, else page 5 when
            // tags exist, else stays on this page.
            case 6:
                dismissDialog();
                int result = PayResponseParser.parseResult(this.model, jsonResp, false);

                if (result != 0) {
                    showErrorDialog(result);
                } else {
                    this.model.trackingEnabled = true;
                    JSONArray eventList = this.model.eventList;
                    if ((eventList != null) && (eventList.length() > 0)) {
                        openPageDefault(6);
                    } else {
                        JSONArray tagList = this.model.tagList;
                        if ((tagList != null) && (tagList.length() > 0)) {
                            openPageDefault(5);
                        }
                    }
                }
                this.flowState = 0;
                return;
            case 7:
                dismissDialog();
                JSONArray instalmentInfo = JsonUtil.optJSONArray(jsonResp, "options");
                if (this.instalmentList != null) {
                    this.instalmentList.setPromotionList(instalmentInfo);
                }
                return;
            case 8:
                // Status 01 resends with the stored token and the new uuid while the budget
                // allows; once it is spent, the instalment list gets the no-points text with no
                // data. Any other status passes the options and the empty_info text to the list.
                String status = JsonUtil.optString(jsonResp, "status");
                JSONArray data;
                String info;
                if ((status != null) && ("01".equals(status))) {
                    String uuid = JsonUtil.optString(jsonResp, "uuid");
                    if (this.resendRetries >= 0) {
                        verifyUuid(this.authToken, uuid);
                        return;
                    }
                    info = LocaleStrings.instance.noIndustryPoints;
                    if (this.instalmentList != null) {
                        this.instalmentList.setPromotionData(null, info);
                    }
                } else {
                    data = JsonUtil.optJSONArray(jsonResp, "options");
                    info = JsonUtil.optString(jsonResp, "empty_info");
                    if (this.instalmentList != null) {
                        this.instalmentList.setPromotionData(data, info);
                    }
                }
        }
    }


    /**
     * A failed check shows its message; a passing one sends its elements as the sms command under
     * a waiting dialog and marks state 1 for the reply.
     */
    @Override
    public final void onResult(RuleView.Result result) {
        if (!result.isSuccess()) {
            showMessage(result.message);
            return;
        }
        LogUtil.logDebug("uppay", "sms elements:" + result.message);
        this.ready = false;
        this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        this.payEngine.sendCommand("sms", result.message);
        this.flowState = 1;
    }

    @Override
    public final void onToast(String message) {
        this.ready = false;
        this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        // model.retryCount must be a valid index into model.items; a card named Foo gives the
        // element "card":"Foo", and the reply is read under state 6.
        String cardName = this.model.items.get(this.model.retryCount).getName();
        String element = "\"card\":\"" + cardName + "\"";
        LogUtil.logDebug("uppay", "cmd:" + message + ", ele:" + element);
        this.payEngine.sendCommand(message, element);
        this.flowState = 6;
    }

    /**
     * Only clears the wait flag that onReturn checks, then reports false.
     */
    @Override
    public final boolean onCustomResponse(String cmd, JSONObject json) {
        this.awaitingResponse = false;
        return false;
    }

    @Override
    public final void onClear() {
    }

    /**
     * Centres a row in the title layout built from model.platform, which a successful poll reply
     * fills from its title field.
     */
    @Override
    public final void refreshContent() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RowItemView rowView = new RowItemView(getContext(), this.model.platform, this);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.titleLayout.addView(rowView, params);
    }

    /**
     * Builds the bottom area as three stacked parts: a vertical list layout with the instalment
     * and promotion lists, a toggle layout below it for the check rows, and the submit button
     * below that. The promotion list must be built here, since onReturn and onDetachedFromWindow
     * use it without a null check.
     */
    @Override
    public final void onPageCreated() {
        LinearLayout listLayout = new LinearLayout(this.context);
        // The layout needs an id so the toggle layout can be placed below it.
        listLayout.setId(listLayout.hashCode());
        listLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.bottomLayout.addView(listLayout, params);

        JSONArray combined = new JSONArray();
        PayRequest request = this.payListener;
        if (request != null) {
            // payListener must be a JsonStore, or this cast throws ClassCastException.
            JsonStore store = (JsonStore) request;
            combined.put(store.getJsonObject("promotion"));
            combined.put(store.getJsonObject("instalment"));
            this.model.authInfo = store.getJsonObject("promotion_instalment_msgbox");
        }
        // The instalment list, with its dialog callback and three listeners, is made only when the
        // combined array has entries.
        if (combined.length() > 0) {
            this.instalmentList = new RuleView(this.context, combined, this, this.pageTag);
            this.instalmentList.setCallback(this.dialog, this.model.authInfo);
            this.instalmentList.setPromotionClickListener(this.instalmentClickListener);
            this.instalmentList.setPromotionTipListener(this.instalmentChangeListener);
            this.instalmentList.setPromotionSelectListener(this.instalmentCancelListener);
            LinearLayout.LayoutParams instalParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            instalParams.topMargin = DimenConfig.spacingSmall;
            listLayout.addView(this.instalmentList, instalParams);
        }
        if (this.instalmentList != null) {
            this.instalmentList.findWidgetByName("instalment");
        }

        // The promotion list is built from model.eventList together with the engine handle.
        this.promotionList = new RuleView(this.context, this.model.eventList, this.payEngine.getHandle(), this, this.model.portText, false, this.pageTag);
        LinearLayout.LayoutParams promoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        promoParams.topMargin = DimenConfig.spacingSmall;
        listLayout.addView(this.promotionList, promoParams);

        LinearLayout toggleLayout = new LinearLayout(this.context);
        toggleLayout.setOrientation(LinearLayout.VERTICAL);
        toggleLayout.setId(toggleLayout.hashCode());
        RelativeLayout.LayoutParams toggleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        toggleParams.addRule(RelativeLayout.BELOW, listLayout.getId());
        // Top and left margins both get spacingSmall through one chained assignment.
        toggleParams.topMargin = (toggleParams.leftMargin = DimenConfig.spacingSmall);
        this.bottomLayout.addView(toggleLayout, toggleParams);

        // Each check row is added only when its model entry exists; the agreement row gets the
        // agree listener and the remember-bank row gets none.
        if ((isEmptyModel()) || (this.model.cacheEntry != null) || (this.model.routeInfo != null)) {
            if (this.model.cacheEntry != null) {
                this.agreeProtocolView = new CheckBoxRow(this.context, this.model.cacheEntry, this.agreeClickListener, this.pageTag + "_agree_user_protocol");
                toggleLayout.addView(this.agreeProtocolView);
            }
            if (this.model.routeInfo != null) {
                this.rememberBankView = new CheckBoxRow(this.context, this.model.routeInfo, null, this.pageTag + "_remember_bankNO");
                LinearLayout.LayoutParams rememberParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rememberParams.topMargin = DimenConfig.spacingSmall;
                toggleLayout.addView(this.rememberBankView, rememberParams);
            }
        }
        this.submitButton = new TextView(this.context);
        this.submitButton.setText(JsonUtil.optString(this.model.appInfo, "label"));
        this.submitButton.setTextSize(FontConfig.titleTextSize);
        this.submitButton.setTextColor(PayViewBase.getButtonColors());
        this.submitButton.setGravity(Gravity.CENTER);
        // Enabled unless the promotion list exists and reports an invalid field; since the list
        // was just built, this is the same as isAllValid.
        this.submitButton.setEnabled(!((this.promotionList != null) && (!this.promotionList.isAllValid())));

        int btnHeight = DimenConfig.itemHeight;

        Drawable btnBg = this.imageProvider.getDrawable(2008, -1, -1);
        this.submitButton.setBackgroundDrawable(btnBg);
        this.submitButton.setOnClickListener(this.submitClickListener);

        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, btnHeight);
        btnParams.addRule(RelativeLayout.BELOW, toggleLayout.getId());
        btnParams.topMargin = DimenConfig.spacingSmall;
        // Side margins of 10 dp are converted to pixels for the screen's density.
        btnParams.leftMargin = (btnParams.rightMargin = DensityUtils.dpToPx(this.context, 10.0F));
        this.bottomLayout.addView(this.submitButton, btnParams);
    }

    @Override
    public final void onReturn() {
        // An open keyboard is closed first and the back press ends there. Otherwise tracking is
        // cleared; with a reply still awaited the view goes back, else it also clears signed and
        // finishes with code 2.
        if (this.promotionList.hideKeyboard()) {
            return;
        }
        if ((this.model.trackingEnabled) && (this.awaitingResponse)) {
            this.model.trackingEnabled = false;
            goBack();
        } else {
            this.model.trackingEnabled = false;
            this.model.signed = false;
            finishWithCode(2);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj must be a Bundle. A code other than 0000, including a missing one, shows
        // model.hostName in a dialog; 0000 with a message passes it to onReply; a missing object
        // or message shows error dialog 1. Every path reports the message handled.
        if (msg.obj != null) {
            Bundle resp = (Bundle) msg.obj;
            String code = resp.getString("action_resp_code");
            String message = resp.getString("action_resp_message");
            if (!"0000".equalsIgnoreCase(code)) {
                showDialog(this.model.hostName, false);
                return true;
            }
            if (message != null) {
                onReply(0, message);
                return true;
            }
        }
        showErrorDialog(1);
        return true;
    }

    /**
     * This implementation returns no engine, which makes startRequest show error dialog 5.
     */
    public CardEngine getPayInfo() {
        return null;
    }

    @Override
    public void onDetachedFromWindow() {
        // Closes the promotion list's keyboard when the view leaves the window; the list must
        // exist by then.
        super.onDetachedFromWindow();
        this.promotionList.hideKeyboard();
    }

}

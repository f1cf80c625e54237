/*
 * Builds a card payment form and drives its exchange with the server. onPageCreated lays out an
 * optional promotion and instalment RuleView, a main RuleView of input fields, optional agreement
 * and remember checkboxes, and a submit button. User actions and same-package listeners call
 * methods that set step and send a command through payEngine. onJsonResponse then dispatches each
 * reply on that shared step. A payment submit (step 2 or 3) yields an order key, which is polled
 * with "query" commands until its status settles; a success in round 2 triggers a second submit
 * through sendPayRequest. Each reply updates the shared model and then opens the next page, shows
 * an error, or saves the result.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import app.pay.web.RuleView;

import app.coupon.ui.CheckBoxRow;

import app.config.DimenConfig;
import app.config.FontConfig;

import app.model2.JsonStore;
import app.model2.PayRequest;

import app.payment.text.LocaleStrings;

import app.pay2.DensityUtils;
import app.pay2.JsonUtil;
import app.pay2.LogUtil;
import app.pay2.ParamKeys;
import app.pay2.PayUtils;
import app.pay2.TextStyleUtils;

import app.task.PayResponseFiller;
import app.task.PayResponseParser;

import app.ui.form.DialogController;
import app.ui.form.InstalmentSelector;
import app.ui.form.JsonFormField;
import app.ui.form.ReduceSelector;
import app.ui.form.RowItemView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支付表单视图
 */
public final class PaymentFormView extends PayViewBase implements RuleView.Listener {
    /**
     * Status of the last payment query. "01" means still pending, "00" succeeded and "03" failed;
     * onJsonResponse case 4 branches on it.
     */
    private String lastStatus = "00";
    /**
     * Which submit round the status poll belongs to. scheduleStatusQuery copies the step (2 or 3)
     * here, so case 4 can tell a first-round success, which submits again, from a final one.
     */
    private int payMode = 0;
    /**
     * Tells onJsonResponse which request the next reply belongs to: 1 sms, 2 or 3 payment submit, 4
     * status poll, 6 card change, 7 reopen rules, 8 options, 9 uuid resend, 16 instalment. Set it
     * in step with each sendCommand.
     */
    private int step = 0;
    /**
     * Status polls left before giving up. Each submit reply resets it to 20 and every query send
     * decrements it, so one submit allows 20 queries in total.
     */
    private int queryRetries = 20;
    /**
     * Uuid resends left for case 9. submitSmsCode decrements it after each send, and case 9 keeps
     * resending while it is zero or more.
     */
    private int smsRetries = 5;
    /**
     * Command that case 9 reuses when it resends with a new uuid; setPendingCommand stores it.
     */
    private String pendingCommand;

    private CheckBoxRow rememberView = null;
    private CheckBoxRow agreementView = null;
    private TextView submitButton = null;
    private RuleView instalmentView = null;
    private RuleView mainPanel = null;
    /**
     * Set when a mode-2 poll succeeds and the second submit is sent; listeners read it through
     * isAwaitingSecondQuery.
     */
    private boolean awaitingSecondQuery = false;
    /**
     * True at construction only when tracking was off. Every JSON or custom reply clears it, and
     * onReturn restores the saved payload only while it is still set and tracking is on.
     */
    private boolean pendingPayment = false;
    /**
     * Kept across onPageCreated calls, which detach it and clear its children before rebuilding
     * the form.
     */
    public LinearLayout formLayout = new LinearLayout(context);
    private View.OnClickListener resendClickListener;
    private View.OnClickListener instalmentClickListener;
    private View.OnClickListener promotionClickListener;
    private View.OnClickListener optionClickListener;
    private View.OnClickListener protocolClickListener;

    public PaymentFormView(Context context) {
        this(context, null);
    }

    public PaymentFormView(Context context, PayRequest payRequest) {
        super(context, payRequest);
        // Each listener gets this view so it can reach the private state through the static
        // helpers below.
        this.resendClickListener = new SubmitClickListener(this);
        this.instalmentClickListener = new JsonActionClickListener(this);
        this.promotionClickListener = new TagClickListener(this);
        this.optionClickListener = new ModeClickListener(this);
        this.protocolClickListener = new ProtocolClickListener(this);
        this.state = 6;
        // The page tag prefixes the checkbox tracking names and the success and failure tags, so
        // it differs when the view opens with tracking already enabled.
        this.pageTag = this.model.trackingEnabled ? "bankpay_phoneNO_change" : "bankpay";
        this.pendingPayment = true ^ this.model.trackingEnabled;
        this.setBackgroundColor(-1052684);
        this.buildLayout();
    }

    // 供同包监听器访问的辅助方法
    public static RuleView getInstalmentView(PaymentFormView view) {
        return view.instalmentView;
    }

    /**
     * The options reply arrives as step 8 and fills the instalment view's promotion list.
     */
    public static void requestOptions(PaymentFormView view, String command, String params) {
        view.step = 8;
        view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        view.payEngine.sendCommand(command, params);
    }

    /**
     * Unverified submits send the model's own pay command as step 2; verified ones go through
     * sendPayRequest as step 3. Both replies start the same status poll, with payMode set to that
     * step.
     */
    public static void submitPayment(PaymentFormView view, boolean verified, String params) {
        view.ready = false;
        if (! verified) {
            view.step = 2;
            view.payEngine.sendCommand(view.model.payCommand, params);
            return;
        }
        view.sendPayRequest(params);
    }

    public static RuleView getMainPanel(PaymentFormView view) {
        return view.mainPanel;
    }

    /**
     * Returns the command so a caller can store and use it in one expression.
     */
    public static String setPendingCommand(PaymentFormView view, String command) {
        view.pendingCommand = command;
        return command;
    }

    public static void requestSmsCode(PaymentFormView view, String command, String uuid) {
        view.submitSmsCode(command, uuid);
    }

    public static CheckBoxRow getAgreementView(PaymentFormView view) {
        return view.agreementView;
    }

    public static CheckBoxRow getRememberView(PaymentFormView view) {
        return view.rememberView;
    }

    public static boolean isAwaitingSecondQuery(PaymentFormView view) {
        return view.awaitingSecondQuery;
    }

    /**
     * Restores the full budget of five resends before a new uuid exchange.
     */
    public static int resetSmsRetries(PaymentFormView view) {
        view.smsRetries = 5;
        return 5;
    }

    public static void startPayRequest(PaymentFormView view, String idParams) {
        view.sendPayRequest(idParams);
    }

    public static String getSelectedIds(PaymentFormView view) {
        return view.buildSelectedIds();
    }

    /**
     * Tracking is switched on before sending, so the later step 7 reply and onReturn see it; the
     * loading dialog stays up until case 7 dismisses it.
     */
    public static void requestReopenRules(PaymentFormView view) {
        view.model.trackingEnabled = true;
        view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        view.ready = false;
        view.step = 7;
        view.payEngine.sendCommand("reopenrules", "");
    }

    public static int resetStep(PaymentFormView view) {
        view.step = 0;
        return 0;
    }

    @Override
    public final void onToast(String command) {
        this.ready = false;
        this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        // The card value is the port text when the model is empty, otherwise the name of the item
        // at index retryCount, so retryCount must index into items; an item named X gives
        // "card":"X".
        String cardInfo = this.isEmptyModel() ? "\"card\":\"" + this.model.portText + "\"" : "\"card\":\"" + this.model.items.get(this.model.retryCount).getName() + "\"";
        LogUtil.logDebug("uppay", "cmd:" + command);
        this.payEngine.sendCommand(command, cardInfo);
        // The reply is handled as step 6, which parses the new card data and opens the next page.
        this.step = 6;
    }

    @Override
    public final void onFieldChanged(String key, String value) {
        this.submitData(key, value);
    }

    @Override
    public final void onClear() {
        this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        // The promotion is optional: with no promotion widget the params are "promotion":"", and
        // with selected value p1 they become "promotion":"p1".
        JsonFormField instalmentField = this.instalmentView.findWidgetByName("promotion");
        String promotionValue = instalmentField != null ? "\"" + ((ReduceSelector) instalmentField).getSelectedValue() + "\"" : "\"\"";
        this.payEngine.sendCommand("instalment", "\"promotion\":" + promotionValue);
        this.step = 16;
    }

    @Override
    public final void onResult(RuleView.Result result) {
        // A failed collection carries its error text in message, which is shown without sending
        // anything.
        if (! result.isSuccess()) {
            this.showMessage(result.message);
            return;
        }
        LogUtil.logDebug("uppay", "sms elements collected");
        this.ready = false;
        this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        this.payEngine.sendCommand("sms", result.message);
        this.step = 1;
    }

    @Override
    public final void onCheckChanged(boolean checked) {
        if (this.submitButton != null) {
            // A checked box disables the submit button and an unchecked one enables it.
            this.submitButton.setEnabled(! checked);
        }
    }

    @Override
    public final void onJsonResponse(JSONObject result) {
        // Any reply ends the pending state that onReturn checks, whichever step it belongs to.
        this.pendingPayment = false;
        switch (this.step) {
            case 1: {
                // SMS reply: the dialog closes and the main panel starts its resend countdown.
                this.dismissDialog();
                this.step = 0;
                this.mainPanel.setSmsCountdown(FontConfig.buttonWidthLarge);
                return;
            }
            case 2:
            case 3: {
                // The whole reply text, stripped of quotes, becomes the key that each status query
                // sends.
                this.model.sortOrder = TextStyleUtils.stripQuotes(result.toString());
                String qn = JsonUtil.optString(result, "qn");
                // A non-empty qn is converted to upper-case hex and encrypted by the engine before
                // being stored in model.locale.
                if (! TextUtils.isEmpty(qn)) {
                    this.model.locale = this.payEngine.encrypt(PayUtils.toHexUpper(qn));
                }
                // Without an order key nothing can be polled, so error 2 is shown instead.
                if (this.model.sortOrder == null || this.model.sortOrder.length() <= 0) {
                    this.showErrorDialog(2);
                    return;
                }
                this.queryRetries = 20;
                // Passing the current step (2 or 3) makes it the poll's payMode.
                this.scheduleStatusQuery(this.step);
                return;
            }
            case 6: {
                this.dismissDialog();
                // Card change reply: it is parsed with the flag true. On success, tracking is
                // switched on and either the events page (6) or the tags page (5) opens, events
                // taking priority.
                int errorCode = PayResponseParser.parseResult(this.model, result, true);
                if (errorCode != 0) {
                    this.showErrorDialog(errorCode);
                } else {
                    this.model.trackingEnabled = true;
                    PayRequest payInfo = PayResponseParser.parseRequest(result);
                    if (this.model.eventList != null && this.model.eventList.length() > 0) {
                        this.openPageWithListener(6, payInfo);
                    } else if (this.model.tagList != null && this.model.tagList.length() > 0) {
                        this.openPageDefault(5);
                    }
                }
                this.step = 0;
                return;
            }
            case 16: {
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                JSONObject instalmentPayload = new JSONObject();
                String emptyInfo = JsonUtil.optString(result, "instalment_empty_info");
                // An empty-info reply is passed whole so the instalment view can show its message;
                // otherwise only the nested instalment object is passed.
                if (! TextUtils.isEmpty(emptyInfo)) {
                    instalmentPayload = result;
                } else {
                    instalmentPayload = JsonUtil.optJSONObject(result, "instalment");
                }
                this.instalmentView.updateInstalment(instalmentPayload);
                this.step = 0;
                return;
            }
            case 7: {
                this.dismissDialog();
                // Reopen reply: handled like case 6, but parsed with the flag false and without
                // touching tracking, which requestReopenRules already set.
                int errorCode = PayResponseParser.parseResult(this.model, result, false);
                if (errorCode != 0) {
                    this.showErrorDialog(errorCode);
                } else {
                    PayRequest payInfo = PayResponseParser.parseRequest(result);
                    if (this.model.eventList != null && this.model.eventList.length() > 0) {
                        this.openPageWithListener(6, payInfo);
                        return;
                    }
                    if (this.model.tagList != null && this.model.tagList.length() > 0) {
                        this.openPageDefault(5);
                        return;
                    }
                }
                return;
            }
            case 4: {
                this.lastStatus = JsonUtil.optString(result, "status");
                // A reopen_flag of "0" takes priority over the status and offers reload or retry
                // through handleFailure.
                if (this.isReopenRequired(result)) {
                    String failMsg = JsonUtil.optString(result, "fail_msg");
                    this.handleFailure(failMsg);
                    return;
                }
                // Still pending with budget left, so poll again in the same mode. After a submit
                // reply sets 20, each send decrements it; the 20th send leaves 0, and a further
                // "01" falls through to the exhausted branch below.
                if (this.queryRetries > 0 && this.lastStatus.equalsIgnoreCase("01")) {
                    this.scheduleStatusQuery(this.payMode);
                    return;
                }
                this.step = 0;
                if (this.lastStatus.equalsIgnoreCase("00")) {
                    // First-round success: the second submit goes out with the current field
                    // values, and its reply starts a new poll in mode 3.
                    if (this.payMode == 2) {
                        this.awaitingSecondQuery = true;
                        this.sendPayRequest(this.buildSelectedIds());
                        return;
                    }
                    this.dismissDialog();
                    this.step = 0;
                    // Final success: the success fields and pay info are copied onto the model
                    // before the panel refreshes, so its widgets can show them.
                    this.model.responseList = JsonUtil.optJSONArray(result, "result");
                    this.model.errorText = JsonUtil.optString(result, "openupgrade_flag");
                    this.model.errorCode = JsonUtil.optString(result, "temporary_pay_flag");
                    this.model.serverTime = JsonUtil.optString(result, "temporary_pay_info");
                    this.model.lastEvent = JsonUtil.optString(result, "front_url");
                    this.model.sdkVersion = JsonUtil.optString(result, "front_request");
                    this.model.platform = JsonUtil.optString(result, "title");
                    this.model.osVersion = JsonUtil.optString(result, "succ_info");
                    PayResponseFiller.fillPayInfo(result, this.model);
                    PayResponseFiller.fillPayExtra(result, this.model);
                    if (this.mainPanel != null) {
                        this.mainPanel.refreshWidgets();
                    }
                    String successTag = "" + this.pageTag + "_succeed";
                    // In debug mode the result is saved with status success instead of opening
                    // page 8.
                    if (this.model.debug) {
                        PreferenceUtils.setPayMode(this.context, "" + this.model.writeTimeout);
                        this.model.payStatus = "success";
                        this.saveModel();
                    } else {
                        this.openPageDefault(8);
                    }
                    return;
                }
                if (this.lastStatus.equalsIgnoreCase("03")) {
                    String failMsg = JsonUtil.optString(result, "fail_msg");
                    String failTag = "" + this.pageTag + "_fail";
                    String[] defaultCodes = ParamKeys.paramErrorCodeDesc;
                    // A failure in the final round shows the message. In the first round a dialog
                    // offers retry, and also skip only for a logged-in user.
                    if (this.payMode == 3) {
                        this.showMessage(failMsg);
                        return;
                    } else {
                        PairClickListener retryListener = new PairClickListener(this);
                        ConfirmClickListener skipListener = new ConfirmClickListener(this);
                        if (this.model.loggedIn) {
                            this.dialog.setButtonListeners(retryListener, skipListener);
                            this.dialog.showTwoButtons(LocaleStrings.instance.openFailed, failMsg, LocaleStrings.instance.retry, LocaleStrings.instance.skip);
                        } else {
                            this.dialog.setButtonListeners(retryListener, null);
                            this.dialog.showSingleButton(LocaleStrings.instance.openFailed, failMsg, LocaleStrings.instance.retry);
                        }
                        return;
                    }
                }
                // Budget exhausted: the message for error 19 is used unless model.prefix holds
                // text. The final round shows it as a dialog, the first round as a message.
                if (this.queryRetries <= 0) {
                    String failMsg = this.getErrorMessage(19);
                    if (this.model.prefix != null && ! TextUtils.isEmpty(this.model.prefix)) {
                        failMsg = this.model.prefix;
                    }
                    if (this.payMode == 3) {
                        this.showDialog(failMsg, true);
                    } else {
                        this.showMessage(failMsg);
                    }
                }
                return;
            }
            case 8: {
                this.dismissDialog();
                JSONArray promotionArray = JsonUtil.optJSONArray(result, "options");
                if (this.instalmentView != null) {
                    this.instalmentView.setPromotionList(promotionArray);
                }
                return;
            }
            case 9: {
                String uuidStatus = JsonUtil.optString(result, "status");
                // Any status other than "01", including none, ends the exchange by showing the
                // options and the empty-info tip.
                if (uuidStatus == null || ! "01".equals(uuidStatus)) {
                    JSONArray promotionArray = JsonUtil.optJSONArray(result, "options");
                    String tipText = JsonUtil.optString(result, "empty_info");
                    if (this.instalmentView != null) {
                        this.instalmentView.setPromotionData(promotionArray, tipText);
                    }
                    return;
                }
                // A "01" status carries a fresh uuid, which is resent with the stored
                // pendingCommand.
                String uuid = JsonUtil.optString(result, "uuid");
                // Trace after a reset to 5: the first send leaves 4, then resends at 4, 3, 2, 1
                // and 0 leave -1. That makes at most six sends before the no-points tip is shown
                // with no options.
                if (this.smsRetries >= 0) {
                    this.submitSmsCode(this.pendingCommand, uuid);
                } else {
                    String tipText = LocaleStrings.instance.noIndustryPoints;
                    if (this.instalmentView != null) {
                        this.instalmentView.setPromotionData(null, tipText);
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void showErrorDialog(int errorCode) {
        // When an instalment request fails, the instalment selector is hidden and disabled before
        // the base class shows the error.
        if (this.step == 16) {
            DialogController dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            JsonFormField instalmentField = this.instalmentView.findWidgetByName("instalment");
            if (instalmentField != null) {
                InstalmentSelector instalmentSelector = (InstalmentSelector) instalmentField;
                instalmentSelector.setVisibleFlag(false);
                instalmentSelector.setEnabled(false);
            }
        }
        super.showErrorDialog(errorCode);
    }

    @Override
    public final boolean onCustomResponse(String errorMsg, JSONObject result) {
        this.pendingPayment = false;
        // Only an SMS reply asking to reopen is handled here, which returns true; every other case
        // returns false.
        if (this.step == 1 && this.isReopenRequired(result)) {
            this.handleFailure(errorMsg);
            return true;
        }
        return false;
    }

    @Override
    public final void refreshContent() {
        RelativeLayout.LayoutParams selfParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Adds a row showing model.platform, centred in the title bar.
        RowItemView itemView = new RowItemView(this.getContext(), this.model.platform, this);
        selfParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.titleLayout.addView(itemView, selfParams);
    }

    @Override
    public final void onPageCreated() {
        // Clearing bottomLayout detaches the reused formLayout so it can be added again. Its old
        // children are removed next, so a repeated call rebuilds the form rather than duplicating
        // it.
        this.bottomLayout.removeAllViews();
        this.scrollView.bindOwner(this);
        // The hash code serves as a view id, so the RelativeLayout BELOW rules can point at this
        // layout.
        this.formLayout.setId(this.formLayout.hashCode());
        this.formLayout.setOrientation(LinearLayout.VERTICAL);
        this.formLayout.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.bottomLayout.addView(this.formLayout, contentParams);
        this.formLayout.removeAllViews();
        JSONArray featureArray = new JSONArray();
        // The pay listener doubles as the JSON store. Without it nothing is put into featureArray,
        // no instalment view is built, and instalmentView keeps any earlier value.
        JsonStore jsonStore = (JsonStore) this.payListener;
        if (jsonStore != null) {
            featureArray.put(jsonStore.getJsonObject("promotion"));
            featureArray.put(jsonStore.getJsonObject("instalment"));
            this.model.authInfo = jsonStore.getJsonObject("promotion_instalment_msgbox");
        }
        if (featureArray.length() > 0) {
            this.instalmentView = new RuleView(this.context, featureArray, this, this.pageTag);
            this.instalmentView.setCallback(this.dialog, this.model.authInfo);
            this.instalmentView.setToastMessage(this.model.signature);
            this.instalmentView.setPromotionClickListener(this.instalmentClickListener);
            this.instalmentView.setPromotionTipListener(this.promotionClickListener);
            this.instalmentView.setPromotionSelectListener(this.optionClickListener);
            LinearLayout.LayoutParams instalmentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            instalmentParams.topMargin = DimenConfig.spacingSmall;
            this.formLayout.addView(this.instalmentView, instalmentParams);
        }
        // The main panel is handed the instalment widget, or null when there is no instalment
        // view.
        JsonFormField promotionField = this.instalmentView != null ? this.instalmentView.findWidgetByName("instalment") : null;
        this.mainPanel = new RuleView(this.context, this.model.eventList, this.payEngine.getHandle(), this, this.model.portText, true, false, promotionField, this.model.filterList, this.pageTag);
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        panelParams.topMargin = DimenConfig.spacingSmall;
        this.formLayout.addView(this.mainPanel, panelParams);
        LinearLayout optionLayout = new LinearLayout(this.context);
        optionLayout.setOrientation(LinearLayout.VERTICAL);
        optionLayout.setId(optionLayout.hashCode());
        RelativeLayout.LayoutParams optionParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        optionParams.addRule(RelativeLayout.BELOW, this.formLayout.getId());
        optionParams.topMargin = DimenConfig.spacingSmall;
        optionParams.leftMargin = DimenConfig.spacingSmall;
        this.bottomLayout.addView(optionLayout, optionParams);
        // Each checkbox is added only when its model entry is non-null; the agreement box is wired
        // to the protocol listener and the remember box has no listener.
        if (this.isEmptyModel() || this.model.cacheEntry != null || this.model.routeInfo != null) {
            if (this.model.cacheEntry != null) {
                this.agreementView = new CheckBoxRow(this.context, this.model.cacheEntry, this.protocolClickListener, "" + this.pageTag + "_agree_user_protocol");
                optionLayout.addView(this.agreementView);
            }
            if (this.model.routeInfo != null) {
                this.rememberView = new CheckBoxRow(this.context, this.model.routeInfo, null, "" + this.pageTag + "_remember_bankNO");
                LinearLayout.LayoutParams rememberParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rememberParams.topMargin = DimenConfig.spacingSmall;
                optionLayout.addView(this.rememberView, rememberParams);
            }
        }
        this.submitButton = new TextView(this.context);
        this.submitButton.setText(JsonUtil.optString(this.model.appInfo, "label"));
        this.submitButton.setTextSize(FontConfig.titleTextSize);
        this.submitButton.setTextColor(PayViewBase.getButtonColors());
        this.submitButton.setGravity(Gravity.CENTER);
        // The button starts enabled only when there is no panel or every main field is already
        // valid.
        this.submitButton.setEnabled(this.mainPanel == null || this.mainPanel.isAllValid());
        int buttonHeight = DimenConfig.itemHeight;
        Drawable buttonBg = this.imageProvider.getDrawable(2008, -1, -1);
        this.submitButton.setBackgroundDrawable(buttonBg);
        this.submitButton.setOnClickListener(this.resendClickListener);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, buttonHeight);
        // Placing the button below optionLayout keeps it under the checkboxes, even when none were
        // added.
        buttonParams.addRule(RelativeLayout.BELOW, optionLayout.getId());
        buttonParams.topMargin = DimenConfig.spacingSmall;
        buttonParams.leftMargin = buttonParams.rightMargin = DensityUtils.dpToPx(this.context, 10.0f);
        this.bottomLayout.addView(this.submitButton, buttonParams);
    }

    @Override
    public final void onReturn() {
        // A true result from hideKeyboard means closing the keyboard consumed this back press.
        if (! this.mainPanel.hideKeyboard()) {
            // Test mode finishes with code 13 and clears itself. A pending tracked change restores
            // the saved payload and goes back one page. Otherwise tracking and payload are cleared
            // and the flow finishes with code 2.
            if (this.model.testMode) {
                this.finishWithCode(13);
                this.model.testMode = false;
            } else if (this.model.trackingEnabled && this.pendingPayment) {
                this.model.trackingEnabled = false;
                PayResponseParser.applyPayload(this.model, this.model.payload);
                this.goBack();
            } else {
                this.model.trackingEnabled = false;
                this.model.payload = null;
                this.finishWithCode(2);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Also closes any open keyboard when the view leaves the window.
        this.mainPanel.hideKeyboard();
    }

    /**
     * Joins the params collected by the main panel and the instalment view with a comma, skipping
     * any that fail or are empty. Main "a":"1" and instalment "b":"2" give "a":"1","b":"2"; a
     * failed main panel gives just "b":"2", with no leading comma.
     */
    private String buildSelectedIds() {
        StringBuilder buffer = new StringBuilder();
        if (this.mainPanel != null) {
            RuleView.Result result = this.mainPanel.getInfo();
            if (result.isSuccess()) {
                buffer.append(result.message);
            }
        }
        if (this.instalmentView != null) {
            RuleView.Result result = this.instalmentView.getInfo();
            if (result.isSuccess()) {
                String value = result.message;
                if (! TextUtils.isEmpty(value)) {
                    if (! TextUtils.isEmpty(buffer.toString())) {
                        buffer.append(",");
                    }
                    buffer.append(value);
                }
            }
        }
        return buffer.toString();
    }

    private void handleFailure(String errorMsg) {
        // Offers reload and retry choices alongside the server's message.
        this.showConfirmDialog(errorMsg,
                new ReloadClickListener(this),
                new RetryClickListenerB(this));
    }

    private void submitSmsCode(String command, String uuid) {
        this.step = 9;
        int timeout = 10;
        // Without a uuid the command is sent with empty params and no timeout argument; with one,
        // the uuid pair is sent with a timeout argument of 10. The budget is spent either way.
        if (TextUtils.isEmpty(uuid)) {
            this.payEngine.sendCommand(command, "");
        } else {
            this.payEngine.sendCommandWithTimeout(command, "\"uuid\":\"" + uuid + "\"", timeout);
        }
        this.smsRetries--;
    }

    private static boolean isReopenRequired(JSONObject result) {
        // Only a reopen_flag of "0", compared ignoring case, counts; any other value means no
        // reopen.
        return "0".equalsIgnoreCase(JsonUtil.optString(result, "reopen_flag"));
    }

    private void sendPayRequest(String idParams) {
        this.ready = false;
        // Submits as step 3. The command comes from appInfo, and the request carries type 1 in
        // both positions, the remember checkbox pair if shown, and the joined ids.
        this.step = 3;
        String configParam = LinkListBuilder.buildCommand(this.model.appInfo);
        int payType = 1;
        String checkBoxValue = this.rememberView != null ? this.rememberView.toJsonPair() : null;
        String payData = LinkListBuilder.buildRequest(Integer.toString(payType), Integer.toString(payType), checkBoxValue, idParams);
        this.payEngine.sendCommand(configParam, payData);
    }

    private void scheduleStatusQuery(int mode) {
        // Step 4 routes the reply to the poll branch; the timeout argument is 3, and the retry
        // budget drops only after the send.
        this.step = 4;
        this.payMode = mode;
        int timeout = 3;
        this.payEngine.sendCommandWithTimeout("query", this.model.sortOrder, timeout);
        this.queryRetries--;
    }
}

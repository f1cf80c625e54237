/*
 * Runs account opening and entrust authorization as a small state machine. The step field records
 * which request is in flight: 101 SMS code, 102 open request, 103 status poll, 104 card rules
 * query, 105 generic command and 100 idle. onJsonResponse dispatches each server reply by that
 * value. The open reply fills model.sortOrder, which queryOpenStatus polls while the status stays
 * "01". A "00" status marks the account opened and calls queryPan, whose rules reply parseRules
 * copies into the shared model before opening page 6. onReturn chooses between going back and
 * finishing from model.trackingEnabled and canNavigate.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.DimenConfig;
import app.config.FontConfig;
import app.coupon.ui.CheckBoxRow;
import app.model2.AppConfig;
import app.model2.PayRequest;
import app.pay.web.RuleView;
import app.pay2.DensityUtils;
import app.pay2.JsonUtil;
import app.pay2.LogUtil;
import app.pay2.ParamKeys;
import app.pay2.TextStyleUtils;
import app.payment.text.LocaleStrings;
import app.task.PayResponseParser;
import app.ui.form.RowItemView;

import org.json.JSONObject;

/**
 * Handles account opening and entrust authorization.
 */
public final class EntrustView extends PayViewBase implements RuleView.Listener {

    /**
     * Status polls left. It is reset to 20 when the open reply yields a non-empty value and drops
     * by one on each queryOpenStatus call.
     */
    private int retryCount = 20;
    /**
     * Request state read by onJsonResponse; it starts idle at 100.
     */
    private int step = 100;
    private CheckBoxRow agreementView = null;
    private TextView submitButton = null;
    private RuleView smsCodeView = null;
    /**
     * Set once a status poll returns "00". After that, the apply button skips the open command and
     * queries the card rules directly.
     */
    private boolean accountOpened = false;
    /**
     * Cleared by any server reply or unhandled command. After the first round trip, onReturn no
     * longer restores the payload and goes back.
     */
    private boolean canNavigate = true;

    /**
     * The listeners hold this view and reach its private state through the static accessors below.
     */
    private View.OnClickListener applyListener = new ApplyClickListener(this);
    private View.OnClickListener protocolListener = new ProtocolClickListener2(this);

    /**
     * canNavigate starts equal to trackingEnabled, so a back press before any reply restores the
     * payload only in the tracking case.
     */
    public EntrustView(final Context context) {
        super(context);
        state = 5;
        final AppConfig appConfig = model;
        pageTag = appConfig.trackingEnabled ? "entrust_phoneNO_change" : "entrust";
        canNavigate = appConfig.trackingEnabled;
        // 设置背景
        setBackgroundColor(-1052684);
        // 创建UI
        buildLayout();
    }

    /**
     * The static accessors let the listener classes read and set private state; setState returns
     * the value it stored.
     */
    public static int setState(final EntrustView view, final int state) {
        view.step = state;
        return state;
    }

    public static CheckBoxRow getAgreementView(final EntrustView view) {
        return view.agreementView;
    }

    public static boolean isAccountOpened(final EntrustView view) {
        return view.accountOpened;
    }

    public static void callQueryPan(final EntrustView view) {
        view.queryPan();
    }

    public static RuleView getSmsCodeView(final EntrustView view) {
        return view.smsCodeView;
    }

    /**
     * Maps reply fields into the model: "rules" to eventList, "title" to platform,
     * "followrules_button" to appInfo, "service_checkbox" to cacheEntry, "bind_card_checkbox" to
     * checked, and "pan" to portText. A non-empty rules array opens page 6; otherwise error dialog
     * 2 is shown.
     */
    private void parseRules(final JSONObject payloadData) {
        dismissDialog();
        // 获取协议
        model.eventList = JsonUtil.optJSONArray(payloadData, "rules");
        model.platform = JsonUtil.optString(payloadData, "title");
        model.appInfo = JsonUtil.optJSONObject(payloadData, "followrules_button");
        model.cacheEntry = JsonUtil.optJSONObject(payloadData, "service_checkbox");
        model.checked = JsonUtil.optJSONObject(payloadData, "bind_card_checkbox");
        model.portText = JsonUtil.optString(payloadData, "pan");

        if (model.eventList != null && model.eventList.length() > 0) {
            // smsCodeView stays null until onPageCreated has run.
            if (smsCodeView != null) {
                smsCodeView.refreshWidgets();
            }
            final PayRequest result = PayResponseParser.parseRequest(payloadData);
            // Cleared before the page switch, so a later onReturn finishes the page instead of
            // going back.
            model.trackingEnabled = false;
            openPageWithListener(6, result);
        } else {
            // 显示错误信息
            showErrorDialog(2);
        }
    }

    /**
     * Sends the "query" command with model.sortOrder and a timeout argument of 3, using up one
     * retry. Example: after the reset to 20, the first query leaves 19, and the twentieth leaves
     * 0. A twentieth "01" reply then ends polling.
     */
    private void queryOpenStatus() {
        step = 103;
        payEngine.sendCommandWithTimeout("query", model.sortOrder, 3);
        --retryCount;
    }

    /**
     * The submit button is enabled exactly when the reported flag is false.
     */
    @Override
    public final void onCheckChanged(final boolean isChecked) {
        if (submitButton != null) {
            submitButton.setEnabled(!isChecked);
        }
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void onToast(final String text) {
    }

    /**
     * 处理短信验证结果
     */
    @Override
    public final void onResult(final RuleView.Result result) {
        // A failed validation only shows its message. A success sets step 101 and sends the "sms"
        // command, whose reply starts the countdown.
        if (!result.isSuccess()) {
            showMessage(result.message);
            return;
        }
        this.ready = false;
        step = 101;
        dialog.showLoading(LocaleStrings.instance.pleaseWait);
        LogUtil.logDebug("uppay", "sms elements submitted");
        payEngine.sendCommand("sms", result.message);
    }

    @Override
    public final void refreshContent() {
        // model.platform holds the "title" field that parseRules stores; it is shown in a header
        // centered in the title layout.
        final String titleInfo = model.platform;
        final ViewGroup.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final RowItemView header = new RowItemView(getContext(), titleInfo, this);
        ((RelativeLayout.LayoutParams) titleParams).addRule(RelativeLayout.CENTER_IN_PARENT,
                RelativeLayout.TRUE);
        titleLayout.addView(header, titleParams);
    }
    @Override
    public final void onReturn() {
        // If hideKeyboard reports that it closed the keyboard, the back press is consumed and
        // nothing else happens.
        if (smsCodeView.hideKeyboard()) {
            return;
        }
        // Test mode finishes with 13 and clears the flag. Tracking with no reply yet restores
        // model.payload and goes back. Every other case clears tracking and the payload and
        // finishes with 2.
        if (model.testMode) {
            finishWithCode(13);
            model.testMode = false;
        } else if (model.trackingEnabled && canNavigate) {
            model.trackingEnabled = false;
            PayResponseParser.applyPayload(model, model.payload);
            goBack();
        } else {
            model.trackingEnabled = false;
            model.payload = null;
            finishWithCode(2);
        }
    }
    @Override
    public final void onJsonResponse(final JSONObject payloadData) {
        // Any reply disables the restore-and-go-back path in onReturn.
        canNavigate = false;
        switch (step) {
            // 101: the SMS code was sent, so the countdown starts and the view returns to idle.
            case 101:
                smsCodeView.setSmsCountdown(FontConfig.buttonWidthLarge);
                dialog.dismiss();
                step = 100;
                break;
            case 102:
                // 102: the reply text, with quotes stripped, becomes model.sortOrder. A null or
                // empty value shows error 2 instead of polling.
                model.sortOrder = TextStyleUtils.stripQuotes(payloadData.toString());
                if (model.sortOrder != null && model.sortOrder.length() > 0) {
                    retryCount = 20;
                    queryOpenStatus();
                    break;
                }
                showErrorDialog(2);
                break;
            // 103: status "01" with retries left polls again. Otherwise polling ends. "00" opens
            // the account and queries the card rules, and "03" shows the open-failed dialog. Any
            // other status, including "01" with no retries left, shows model.prefix only when
            // retryCount has reached 0.
            case 103:
                final String status = JsonUtil.optString(payloadData, "status");
                final String queryResultMessage = JsonUtil.optString(payloadData, "fail_msg");
                if (retryCount > 0 && status.equalsIgnoreCase("01")) {
                    queryOpenStatus();
                    break;
                }
                step = 100;
                if (status.equalsIgnoreCase("00")) {
                    accountOpened = true;
                    new StringBuilder().append(pageTag).append("_open_succeed");
                    queryPan();
                    break;
                }
                dismissDialog();
                new StringBuilder().append(pageTag).append("_open_fail");
                final String[] statusKeys = ParamKeys.paramErrorCodeDesc;

                if (status.equalsIgnoreCase("03")) {
                    final View.OnClickListener cancelListener = new CancelClickListener2(this);
                    final OpenClickListener openListener = new OpenClickListener(this);
                    // The cancel listener and OpenClickListener are passed in the same order as
                    // the retry and skip labels. Users who are not logged in get only the single
                    // button wired to cancel.
                    if (model.loggedIn) {
                        dialog.setButtonListeners(cancelListener, openListener);
                        dialog.showTwoButtons(LocaleStrings.instance.openFailed, queryResultMessage, LocaleStrings.instance.retry, LocaleStrings.instance.skip);
                    } else {
                        dialog.setButtonListeners(cancelListener, null);
                        dialog.showSingleButton(LocaleStrings.instance.openFailed, queryResultMessage, LocaleStrings.instance.retry);
                    }
                } else if (retryCount <= 0) {
                    // 显示提示信息
                    showMessage(model.prefix);
                }
                break;
            case 104:
                // 104: tryHandleResult gets the rules reply first. Only when it does not take the
                // reply does parseRules copy it into the model.
                if (tryHandleResult(payloadData)) {
                    break;
                }
                parseRules(payloadData);
                break;
            case 105:
                // 105: this is the reply to a command sent from onParsed. A non-zero parseResult
                // code shows that error. Otherwise page 6 opens when rules exist, or page 5 when
                // the tag list is non-empty.
                dismissDialog();
                int resultCode = PayResponseParser.parseResult(model, payloadData, false);
                if (resultCode != 0) {
                    showErrorDialog(resultCode);
                    break;
                }
                final PayRequest payRequest = PayResponseParser.parseRequest(payloadData);
                if (model.eventList != null && model.eventList.length() > 0) {
                    openPageWithListener(6, payRequest);
                } else if (model.tagList != null && model.tagList.length() > 0) {
                    openPageDefault(5);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onFieldChanged(final String key, final String value) {
    }

    @Override
    public final boolean onCustomResponse(final String code, final JSONObject params) {
        canNavigate = false;
        return false;
    }

    /**
     * Called by the apply button once the account is open, by a "00" status poll, and by the
     * dialog's OpenClickListener.
     */
    private void queryPan() {
        // Sends the form field "pan" (its "pan":"..." pair). State 104 sends the reply to the card
        // branch.
        payEngine.sendCommand("rules", smsCodeView.getValue("pan"));
        step = 104;
    }

    /**
     * Builds the bottom area from top to bottom: the column holding the RuleView, the agreement
     * row, then the submit button. Each container uses its hashCode as its id, so the next view's
     * BELOW rule can refer to it.
     */
    @Override
    public final void onPageCreated() {
        scrollView.bindOwner(this);
        // 增加页面
        final LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setId(mainLayout.hashCode());
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int space = DimenConfig.mediumPadding;
        bottomLayout.addView(mainLayout, params);
        // The RuleView is built from model.tagList and model.portText and reports to this view as
        // its listener.
        smsCodeView = new RuleView(context, model.tagList, payEngine.getHandle(), this, model.portText, true, pageTag);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ((LinearLayout.LayoutParams) params).topMargin = DimenConfig.spacingSmall;
        mainLayout.addView(smsCodeView, params);
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((RelativeLayout.LayoutParams) params).topMargin = space;
        ((RelativeLayout.LayoutParams) params).leftMargin = DimenConfig.spacingSmall;
        ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.BELOW, mainLayout.getId());

        final LinearLayout agreementLayout = new LinearLayout(context);
        agreementLayout.setOrientation(LinearLayout.HORIZONTAL);
        agreementLayout.setId(agreementLayout.hashCode());

        agreementView = new CheckBoxRow(context, model.cacheEntry, protocolListener,
                pageTag + "_agree_user_protocol");
        ViewGroup.LayoutParams itemParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        agreementLayout.addView(agreementView, itemParams);
        bottomLayout.addView(agreementLayout, params);

        submitButton = new TextView(context);

        final String applyText = JsonUtil.optString(model.appInfo, "label");
        submitButton.setText(applyText);
        submitButton.setTextSize(FontConfig.titleTextSize);
        submitButton.setTextColor(getButtonColors());
        submitButton.setGravity(Gravity.CENTER);
        final int height = DimenConfig.itemHeight;
        Drawable d = imageProvider.getDrawable(2008, -1, -1);
        submitButton.setBackgroundDrawable(d);
        submitButton.setOnClickListener(applyListener);
        // The button starts enabled only if every form field already passes validation.
        submitButton.setEnabled(smsCodeView == null || smsCodeView.isAllValid());

        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        ((RelativeLayout.LayoutParams) params).topMargin = DimenConfig.spacingSmall;
        ((RelativeLayout.LayoutParams) params).leftMargin = ((RelativeLayout.LayoutParams) params).rightMargin = DensityUtils.dpToPx(context, 10.0F);
        ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.BELOW, agreementLayout.getId());
        bottomLayout.addView(submitButton, params);
    }

    @Override
    public final void onParsed(final String code, final JSONObject params) {
        // "init" finishes with 2. An empty code parses params locally as a rules reply. Any other
        // code is sent to the engine under state 105, so onJsonResponse handles its reply.
        if ("init".equals(code)) {
            // 结束当前页面
            finishWithCode(2);
        } else if ("".equals(code)) {
            parseRules(params);
        } else {
            dialog.showLoading(LocaleStrings.instance.pleaseWait);
            this.ready = false;
            step = 105;
            payEngine.sendCommand(code, "");
        }
    }
}

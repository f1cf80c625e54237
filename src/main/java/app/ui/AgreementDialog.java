/*
 * Runs an agreement page as a small state machine driven by the step field. RuleView reports an
 * SMS request through onResult, and the submit listener sends openupgrade. Each JSON reply arrives
 * in onJsonResponse, which uses step to read it as an SMS acknowledgement, a query token or a
 * status to poll. A token starts a query loop that repeats while the status is 01 and attempts
 * remain, and it ends in a success page, a retry prompt or an error dialog.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.DimenConfig;
import app.config.FontConfig;
import app.coupon.ui.CheckBoxRow;
import app.pay.web.RuleView;
import app.payment.text.LocaleStrings;
import app.pay2.JsonUtil;
import app.pay2.LogUtil;
import app.pay2.TextStyleUtils;
import app.ui.form.RowItemView;

import com.unionpay.mobile.android.nocard.views.AgreementProtocolClickListener;

import org.json.JSONObject;

// agreement dialog
public final class AgreementDialog extends PayViewBase implements RuleView.Listener {
    /**
     * Values of step. onJsonResponse picks its branch from it, so set it before each request is
     * sent.
     */
    private static final int STATE_AGREEMENT = 100;
    private static final int STATE_RETRY = 102;
    private static final int STATE_SMS = 101;
    private static final int STATE_SUBMIT = 103;

    private int step = STATE_AGREEMENT;
    /**
     * Query attempts left for the current token; it is reset to 20 whenever a token arrives and
     * lowered by one for each query sent.
     */
    private int retryCount = 20;
    private CheckBoxRow agreementView = null;
    /**
     * Shared by the submit button; it reaches the dialog's private views through the static
     * accessors below.
     */
    private View.OnClickListener agreeListener = new AgreeClickListener(this);
    private View.OnClickListener confirmListener = new AgreementProtocolClickListener(this);
    // submit button
    private TextView submitButton = null;
    private RuleView smsView = null;

    public AgreementDialog(Context context) {
        super(context);

        state = 10;
        // pageTag must be set before onPageCreated, which passes it to RuleView and builds the
        // agreement row's tag from it.
        pageTag = "openupgrade";
        setBackgroundColor(-1052684);
        // refreshContent adds into titleLayout, so the layout is created first.
        titleLayout = createTitleLayout();
        refreshContent();
        super.initContent();
        onPageCreated();
    }

    /**
     * These static accessors let AgreeClickListener reach the private fields of a given dialog.
     */
    public static RuleView getSmsView(AgreementDialog agreementDialog) {
        return agreementDialog.smsView;
    }

    public static int enterRetryState(AgreementDialog agreementDialog) {
        // The next response is read as a query token.
        agreementDialog.step = STATE_RETRY;
        return STATE_RETRY;
    }

    public static CheckBoxRow getAgreementView(AgreementDialog agreementDialog) {
        return agreementDialog.agreementView;
    }

    /**
     * Sends one status query with the stored token and a timeout argument of 3. It sets step first
     * so the reply is read in the STATE_SUBMIT branch, and each call uses up one attempt in
     * retryCount.
     */
    private void requestSmsCode() {
        step = STATE_SUBMIT;
        LogUtil.logDebug("uppay", "" + retryCount);
        payEngine.sendCommandWithTimeout("query", model.sortOrder, 3);
        retryCount--;
    }

    @Override
    public void onCheckChanged(boolean checked) {
        if (submitButton != null) {
            submitButton.setEnabled(!checked);
        }
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onFieldChanged(String title, String value) {
    }

    @Override
    public void onJsonResponse(JSONObject json) {
        switch (step) {
            case STATE_SMS:
                // This branch handles the reply to the sms command: it starts the countdown on the
                // rule view, closes the loading dialog and returns to the idle step.
                smsView.setSmsCountdown(FontConfig.buttonWidthLarge);
                dialog.dismiss();
                step = STATE_AGREEMENT;
                break;
            case STATE_RETRY:
                // The whole reply, with quotes stripped, becomes the query token; a null or empty
                // token calls showErrorDialog(2) instead of polling.
                model.sortOrder = TextStyleUtils.stripQuotes(json.toString());
                if ((model.sortOrder != null) && (model.sortOrder.length() > 0)) {
                    // Each new token gets a fresh budget of 20 queries.
                    retryCount = 20;
                    requestSmsCode();
                    return;
                }
                showErrorDialog(2);
                return;
            case STATE_SUBMIT: {
                String status = JsonUtil.optString(json, "status");
                String failMsg = JsonUtil.optString(json, "fail_msg");
                // open_info, title and succ_info are stored on the model on every status reply,
                // before the status is checked.
                model.openInfo = JsonUtil.optString(json, "open_info");
                model.title = JsonUtil.optString(json, "title");
                model.successInfo = JsonUtil.optString(json, "succ_info");
                // For example, after the reset to 20 the first query leaves 19 and each 01 reply
                // sends another. After the 20th query retryCount is 0, so a further 01 falls
                // through to showErrorDialog(20).
                if ((retryCount > 0) && (status.equalsIgnoreCase("01"))) {
                    requestSmsCode();
                    return;
                }
                // Any other outcome ends polling: step returns to idle and the dialog is dismissed
                // before the result is shown.
                step = STATE_AGREEMENT;
                dismissDialog();
                if (status.equalsIgnoreCase("00")) {
                    openPageDefault(11);
                    return;
                }
                if (status.equalsIgnoreCase("03")) {
                    // For 03, a single-button prompt shows the reply's fail_msg, and its button
                    // only dismisses the dialog.
                    DismissClickListener2 dismissListener = new DismissClickListener2(this);
                    dialog.setButtonListeners(dismissListener, null);
                    dialog.showSingleButton(LocaleStrings.instance.openFailed, failMsg, LocaleStrings.instance.retry);
                    return;
                }
                // A status other than 00, 01 or 03 that arrives with attempts left only dismisses
                // the dialog.
                if (retryCount <= 0) {
                    showErrorDialog(20);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResult(RuleView.Result result) {
        if (!result.isSuccess()) {
            showMessage(result.message);
            return;
        }
        // ready is cleared and step is set to STATE_SMS, so the reply starts the countdown.
        ready = false;
        step = STATE_SMS;
        dialog.showLoading(LocaleStrings.instance.pleaseWait);
        LogUtil.logError("uppay", "sms elements submitted");
        payEngine.sendCommand("sms", result.message);
    }

    @Override
    public void onToast(String text) {
    }

    @Override
    public void refreshContent() {
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RowItemView titleRow = new RowItemView(getContext(), model.title, this);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleLayout.addView(titleRow, titleParams);
    }

    @Override
    public void onPageCreated() {
        LinearLayout smsLayout = new LinearLayout(context);
        smsLayout.setBackgroundColor(Color.WHITE);
        smsLayout.setOrientation(LinearLayout.VERTICAL);
        // The hashCode id lets the next block be placed below this one.
        smsLayout.setId(smsLayout.hashCode());
        RelativeLayout.LayoutParams smsLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        smsLayoutParams.leftMargin = DimenConfig.spacingSmall;
        smsLayoutParams.rightMargin = DimenConfig.spacingSmall;
        bottomLayout.addView(smsLayout, smsLayoutParams);
        smsView = new RuleView(context, model.ruleItems, payEngine.getHandle(), this, model.ruleOptions, true, pageTag);
        LinearLayout.LayoutParams smsViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        smsViewParams.topMargin = DimenConfig.spacingSmall;
        smsLayout.addView(smsView);
        LinearLayout agreementLayout = new LinearLayout(context);
        agreementLayout.setOrientation(LinearLayout.VERTICAL);
        agreementLayout.setId(agreementLayout.hashCode());
        RelativeLayout.LayoutParams agreementLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        agreementLayoutParams.leftMargin = DimenConfig.mediumPadding;
        agreementLayoutParams.topMargin = DimenConfig.mediumPadding;
        // The agreement block is anchored below the rule block by the id set above, and the button
        // is placed below the agreement block the same way.
        agreementLayoutParams.addRule(RelativeLayout.BELOW, smsLayout.getId());
        bottomLayout.addView(agreementLayout, agreementLayoutParams);
        // The row's tag is pageTag plus _agree_user_protocol, and taps on the protocol go to
        // confirmListener.
        agreementView = new CheckBoxRow(context, model.agreementInfo, confirmListener, pageTag + "_agree_user_protocol");
        agreementLayout.addView(agreementView);
        submitButton = new TextView(context);
        submitButton.setText(JsonUtil.optString(model.buttonInfo, "label"));
        submitButton.setTextSize(FontConfig.titleTextSize);
        submitButton.setTextColor(getButtonColors());
        submitButton.setGravity(Gravity.CENTER);
        int itemHeight = DimenConfig.itemHeight;
        Drawable background = imageProvider.getDrawable(2008, -1, -1);
        submitButton.setBackgroundDrawable(background);
        submitButton.setOnClickListener(agreeListener);
        // This equals smsView being null or every rule field being valid. Since smsView was just
        // created, the button starts enabled only when all fields already validate.
        boolean bool = !((smsView != null) && (!smsView.isAllValid()));
        submitButton.setEnabled(bool);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight);
        int buttonMargin = DimenConfig.mediumPadding;
        buttonParams.topMargin = buttonMargin;
        buttonParams.rightMargin = buttonMargin;
        buttonParams.leftMargin = buttonMargin;
        buttonParams.addRule(RelativeLayout.BELOW, agreementLayout.getId());
        bottomLayout.addView(submitButton, buttonParams);
    }

    @Override
    public void onReturn() {
        // When hideKeyboard reports true the back action ends there; otherwise the page goes back.
        if (smsView.hideKeyboard()) {
            return;
        }
        goBack();
    }
}

package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
     * Values of state4. onJsonResponse picks its branch from it, so set it before each request is
     * sent.
     */
    private static final int STATE_AGREEMENT = 100;
    private static final int STATE_RETRY = 102;
    private static final int STATE_SMS = 101;
    private static final int STATE_SUBMIT = 103;

    private int state4 = STATE_AGREEMENT;
    /**
     * Poll budget: at most 20 status queries per open request, reset when a query token arrives.
     */
    private int retryCount = 20;
    private CheckBoxRow agreementView = null;
    private View.OnClickListener agreeListener = new AgreeClickListener(this);
    private View.OnClickListener confirmListener = new AgreementProtocolClickListener(this);
    // submit button
    private TextView submitButton = null;
    private RuleView smsView = null;

    public AgreementDialog(Context paramContext) {
        super(paramContext);

        state = 10;
        // Also prefixes the agreement row tag, e.g. "openupgrade_agree_user_protocol".
        pageTag = "openupgrade";
        // Opaque light gray, 0xFFEFEFF4.
        setBackgroundColor(-1052684);
        // refreshContent adds into titleLayout, so the layout is created first.
        titleLayout = createTitleLayout();
        refreshContent();
        super.initContent();
        onPageCreated();
    }

    public static RuleView getSmsView(AgreementDialog paramAgreementDialog) {
        return paramAgreementDialog.smsView;
    }

    public static int enterRetryState(AgreementDialog paramAgreementDialog) {
        // 0x66 is 102, STATE_RETRY, so the next response is read as a query token.
        paramAgreementDialog.state4 = 0x66;
        return 102;
    }

    public static CheckBoxRow getAgreementView(AgreementDialog paramAgreementDialog) {
        return paramAgreementDialog.agreementView;
    }

    /**
     * Sends a status query with the current token and spends one unit of the poll budget.
     */
    private void requestSmsCode() {
        state4 = STATE_SUBMIT;
        LogUtil.logDebug("uppay", "" + retryCount);
        payEngine.sendCommandWithTimeout("query", model.sortOrder, 3);
        retryCount--;
    }

    @Override
    public void onCheckChanged(boolean paramBoolean) {
        // Submit is enabled only while the flag is false; does nothing before the button is built.
        if (submitButton != null) {
            submitButton.setEnabled(!paramBoolean);
        }
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onFieldChanged(String paramString1, String paramString2) {
    }

    @Override
    public void onJsonResponse(JSONObject paramJSONObject) {
        switch (state4) {
            case STATE_SMS:
                // SMS elements accepted: start the resend countdown, drop the loading view and go
                // idle.
                smsView.setSmsCountdown(FontConfig.buttonWidthLarge);
                dialog.dismiss();
                state4 = STATE_AGREEMENT;
                break;
            case STATE_RETRY:
                // The whole response, with quotes stripped, becomes the query token; an empty or
                // null token shows error 2.
                model.sortOrder = TextStyleUtils.stripQuotes(paramJSONObject.toString());
                if ((model.sortOrder != null) && (model.sortOrder.length() > 0)) {
                    retryCount = 20;
                    requestSmsCode();
                    return;
                }
                showErrorDialog(2);
                return;
            case STATE_SUBMIT: {
                // Fields are stored before the status check, so each poll overwrites them with the
                // latest reply.
                String str2 = JsonUtil.optString(paramJSONObject, "status");
                String str1 = JsonUtil.optString(paramJSONObject, "fail_msg");
                model.openInfo = JsonUtil.optString(paramJSONObject, "open_info");
                model.title = JsonUtil.optString(paramJSONObject, "title");
                model.successInfo = JsonUtil.optString(paramJSONObject, "succ_info");
                // Status 01 means keep polling while budget remains. Example: a token resets the
                // budget to 20; query 20 leaves it at 0, so one more 01 ends in error 20.
                if ((retryCount > 0) && (str2.equalsIgnoreCase("01"))) {
                    requestSmsCode();
                    return;
                }
                state4 = STATE_AGREEMENT;
                dismissDialog();
                // 00 opens page 11. 03 shows fail_msg with a retry button that only closes the
                // alert.
                if (str2.equalsIgnoreCase("00")) {
                    openPageDefault(11);
                    return;
                }
                if (str2.equalsIgnoreCase("03")) {
                    DismissClickListener2 dismissListener = new DismissClickListener2(this);
                    dialog.setButtonListeners(dismissListener, null);
                    dialog.showSingleButton(LocaleStrings.instance.openFailed, str1, LocaleStrings.instance.retry);
                    return;
                }
                // Any other status shows error 20 only once the budget is spent; otherwise the
                // dialog just closes.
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
    public void onResult(RuleView.Result paramResult) {
        if (!paramResult.isSuccess()) {
            showMessage(paramResult.message);
            return;
        }
        // Switch to STATE_SMS before sending, so the reply reaches the countdown branch.
        ready = false;
        state4 = STATE_SMS;
        dialog.showLoading(LocaleStrings.instance.pleaseWait);
        LogUtil.logError("uppay", "sms elements submitted");
        payEngine.sendCommand("sms", paramResult.message);
    }

    @Override
    public void onToast(String paramString) {
    }

    @Override
    public void refreshContent() {
        RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        RowItemView localRowItemView = new RowItemView(getContext(), model.title, this);
        // 13 is CENTER_IN_PARENT; -1 means true.
        localLayoutParams.addRule(13, -1);
        titleLayout.addView(localRowItemView, localLayoutParams);
    }

    @Override
    public void onPageCreated() {
        LinearLayout localLinearLayout1 = new LinearLayout(context);
        localLinearLayout1.setBackgroundColor(-1);
        localLinearLayout1.setOrientation(LinearLayout.VERTICAL);
        // The hashCode id lets the next block be placed below this one (rule 3).
        localLinearLayout1.setId(localLinearLayout1.hashCode());
        RelativeLayout.LayoutParams localLayoutParams3 = new RelativeLayout.LayoutParams(-1, -2);
        localLayoutParams3.leftMargin = DimenConfig.spacingSmall;
        localLayoutParams3.rightMargin = DimenConfig.spacingSmall;
        bottomLayout.addView(localLinearLayout1, localLayoutParams3);
        smsView = new RuleView(context, model.ruleItems, payEngine.getHandle(), this, model.ruleOptions, true, pageTag);
        LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(-1, -1);
        localLayoutParams1.topMargin = DimenConfig.spacingSmall;
        localLinearLayout1.addView(smsView);
        LinearLayout localLinearLayout2 = new LinearLayout(context);
        localLinearLayout2.setOrientation(LinearLayout.VERTICAL);
        localLinearLayout2.setId(localLinearLayout2.hashCode());
        RelativeLayout.LayoutParams localLayoutParams4 = new RelativeLayout.LayoutParams(-1, -2);
        localLayoutParams4.leftMargin = DimenConfig.mediumPadding;
        localLayoutParams4.topMargin = DimenConfig.mediumPadding;
        localLayoutParams4.addRule(3, localLinearLayout1.getId());
        bottomLayout.addView(localLinearLayout2, localLayoutParams4);
        agreementView = new CheckBoxRow(context, model.agreementInfo, confirmListener, pageTag + "_agree_user_protocol");
        localLinearLayout2.addView(agreementView);
        submitButton = new TextView(context);
        submitButton.setText(JsonUtil.optString(model.buttonInfo, "label"));
        submitButton.setTextSize(FontConfig.titleTextSize);
        submitButton.setTextColor(getButtonColors());
        // 17 is Gravity.CENTER.
        submitButton.setGravity(17);
        int i = DimenConfig.itemHeight;
        Drawable localDrawable = imageProvider.getDrawable(2008, -1, -1);
        submitButton.setBackgroundDrawable(localDrawable);
        submitButton.setOnClickListener(agreeListener);
        // Starts enabled unless the SMS fields exist and some field is invalid.
        boolean bool = !((smsView != null) && (!smsView.isAllValid()));
        submitButton.setEnabled(bool);
        RelativeLayout.LayoutParams localLayoutParams5 = new RelativeLayout.LayoutParams(-1, i);
        int j = DimenConfig.mediumPadding;
        localLayoutParams5.topMargin = j;
        localLayoutParams5.rightMargin = j;
        localLayoutParams5.leftMargin = j;
        localLayoutParams5.addRule(3, localLinearLayout2.getId());
        bottomLayout.addView(submitButton, localLayoutParams5);
    }

    @Override
    public void onReturn() {
        // Back first closes an open keyboard, and it leaves the page only when hideKeyboard
        // returns false.
        if (smsView.hideKeyboard()) {
            return;
        }
        goBack();
    }
}

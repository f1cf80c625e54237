package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.DimenConfig;
import app.config.FontConfig;
import app.coupon.ui.CheckBoxRow;
import app.coupon.ui.LinkRow;
import app.coupon.ui.MenuAdapter;
import app.coupon.ui.PopupMenuLayout;
import app.model2.JsonStore;
import app.model2.PayRequest;
import app.model2.TextItemApi;
import app.pay.web.RuleView;
import app.pay2.DensityUtils;
import app.pay2.JsonUtil;
import app.pay2.LogUtil;
import app.pay2.PayUtils;
import app.pay2.TextStyleUtils;
import app.payment.text.LocaleStrings;
import app.task.PayResponseFiller;
import app.task.PayResponseParser;
import app.ui.form.JsonFormField;
import app.ui.form.ReduceSelector;
import app.ui.form.RowItemView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pays from the logged-in account (page 13, opened by the login page). The user picks one of the
 * account's bound cards (model.items, the pick kept in model.retryCount), fills that card's
 * fields (model.eventList, SMS code among them), may choose a promotion or instalment (from the
 * PayRequest, as on the card form), agrees to the protocol (model.cacheEntry) and submits. The
 * reply is polled with "query" until the pay is done, then the result page opens.
 */
public final class LoginPayView extends PayViewBase implements RuleView.Listener {
    /**
     * Tells onJsonResponse which request the next reply belongs to: 1 sms, 3 pay, 4 status poll,
     * 5 card rules, 8 promotion options, 16 instalment. Set it in step with each sendCommand.
     */
    private int step = 0;
    /**
     * Polling budget: every status query uses one, and a pending "01" reply queries again only
     * while it is above zero, so one pay sends at most 20 queries.
     */
    private int queryRetries = 20;

    private RuleView optionList = null;
    private RuleView promotionList = null;
    private CheckBoxRow protocolView = null;
    private TextView submitButton = null;
    private TextView cardView = null;
    private OptionPicker cardPicker = null;
    public LinearLayout formLayout = new LinearLayout(context);

    private View.OnClickListener submitListener;
    private View.OnClickListener protocolListener;
    private View.OnClickListener promotionListener;
    private View.OnClickListener detailListener;
    private View.OnClickListener otherPayListener;

    public LoginPayView(Context context, PayRequest payRequest) {
        super(context, payRequest);
        // Listeners exist before buildLayout, because onPageCreated hands them to the views.
        this.submitListener = new SubmitApplyClickListener(this);
        this.protocolListener = new UserProtocolClickListener(this);
        this.promotionListener = new TagClickListener2(this);
        this.detailListener = new ActionClickListener2(this);
        this.otherPayListener = new SelectOptionClickListener(this);
        this.state = 13;
        this.pageTag = "loginpay";
        this.setBackgroundColor(-1052684);
        this.buildLayout();
        // The fields of the card the account pays with are asked for as soon as the page opens;
        // the reply arrives once this page is shown and listening.
        if (this.model.items != null && this.model.items.size() > 0) {
            queryBindCardRules(this);
        }
    }

    /**
     * Handles a pick in the card popup. The index already has the popup's header rows taken off,
     * so a header tap gives a negative index, which is ignored like any index outside the cards.
     */
    public static void onOptionSelected(LoginPayView view, int index) {
        if (view.model.items == null || index < 0 || index >= view.model.items.size()) {
            return;
        }
        selectCard(view, index);
    }

    /**
     * Makes the card at index the paying card and asks the server for its fields. Picking the
     * card already in use sends nothing.
     */
    public static void selectCard(LoginPayView view, int index) {
        if (index == view.model.retryCount) {
            return;
        }
        view.model.retryCount = index;
        if (view.cardView != null) {
            view.cardView.setText(Html.fromHtml(view.model.items.get(index).getDisplayText()));
        }
        queryBindCardRules(view);
    }

    /**
     * Asks for the fields of the selected bound card ("rules"). The reply replaces
     * model.eventList and rebuilds the form.
     */
    public static void queryBindCardRules(LoginPayView view) {
        view.dismissDialog();
        view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        view.ready = false;
        view.step = 5;
        view.payEngine.sendCommand("rules", view.cardParam());
    }

    public static RuleView getOptionList(LoginPayView view) {
        return view.optionList;
    }

    public static CheckBoxRow getProtocolView(LoginPayView view) {
        return view.protocolView;
    }

    public static RuleView getPromotionList(LoginPayView view) {
        return view.promotionList;
    }

    /**
     * Sends the pay, under the command of the card's pay button (model.appInfo "action"), with the
     * selected card and the checked form values (the SMS code among them). Its reply starts the
     * status polling.
     */
    public static void sendSmsRequest(LoginPayView view, String message) {
        view.ready = false;
        view.step = 3;
        String params = view.cardParam();
        if (!TextUtils.isEmpty(message)) {
            params += "," + message;
        }
        view.payEngine.sendCommand(LinkListBuilder.buildCommand(view.model.appInfo), params);
    }

    /**
     * Runs a promotion action with its value; the reply's "options" fill the promotion list.
     */
    public static void sendRequest(LoginPayView view, String action, String value) {
        view.step = 8;
        view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        view.payEngine.sendCommand(action, value);
    }

    /**
     * Shows title and content in a one-button dialog that only closes.
     */
    public final void showDetail(String title, String content) {
        this.dialog.setButtonListeners(new PrimaryClickListener(this), null);
        this.dialog.showSingleButton(title, content, LocaleStrings.instance.confirm);
    }

    /**
     * The selected bound card as a request pair by its name, e.g. "card":"6222021234567890".
     * Empty when the account has no cards.
     */
    private String cardParam() {
        if (this.model.items == null || this.model.items.size() == 0) {
            return "";
        }
        return "\"card\":\"" + this.model.items.get(this.model.retryCount).getName() + "\"";
    }

    @Override
    public final void onCheckChanged(boolean checked) {
        if (this.submitButton != null) {
            this.submitButton.setEnabled(!checked);
        }
    }

    @Override
    public final void onClear() {
        // Instalment lookup for the chosen promotion, as on the card form.
        this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        JsonFormField field = this.promotionList != null ? this.promotionList.findWidgetByName("promotion") : null;
        String promotionValue = field != null ? "\"" + ((ReduceSelector) field).getSelectedValue() + "\"" : "\"\"";
        this.payEngine.sendCommand("instalment", "\"promotion\":" + promotionValue);
        this.step = 16;
    }

    @Override
    public final void onFieldChanged(String key, String value) {
        this.submitData(key, value);
    }

    /**
     * The form's SMS button: a failed check only shows its message; otherwise the SMS code is
     * requested and its reply restarts the countdown.
     */
    @Override
    public final void onResult(RuleView.Result result) {
        if (!result.isSuccess()) {
            this.showMessage(result.message);
            return;
        }
        this.ready = false;
        this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        LogUtil.logDebug("uppay", "sms elements collected");
        this.payEngine.sendCommand("sms", this.cardParam() + (TextUtils.isEmpty(this.cardParam()) ? "" : ",") + result.message);
        this.step = 1;
    }

    /**
     * A field asks for another card command (the card field's change link); its reply is read as
     * the card's rules.
     */
    @Override
    public final void onToast(String command) {
        this.ready = false;
        this.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        this.payEngine.sendCommand(command, this.cardParam());
        this.step = 5;
    }

    @Override
    public final void onJsonResponse(JSONObject result) {
        switch (this.step) {
            case 1: {
                this.dismissDialog();
                this.step = 0;
                this.optionList.setSmsCountdown(FontConfig.buttonWidthLarge);
                return;
            }
            case 3: {
                // The reply without its braces is the payload of every status query.
                this.model.sortOrder = TextStyleUtils.stripQuotes(result.toString());
                String qn = JsonUtil.optString(result, "qn");
                if (!TextUtils.isEmpty(qn)) {
                    this.model.locale = this.payEngine.encrypt(PayUtils.toHexUpper(qn));
                }
                if (this.model.sortOrder == null || this.model.sortOrder.length() <= 0) {
                    this.showErrorDialog(2);
                    return;
                }
                this.queryRetries = 20;
                this.scheduleStatusQuery();
                return;
            }
            case 4: {
                String status = JsonUtil.optString(result, "status");
                if (this.queryRetries > 0 && "01".equalsIgnoreCase(status)) {
                    this.scheduleStatusQuery();
                    return;
                }
                this.step = 0;
                this.dismissDialog();
                if ("00".equalsIgnoreCase(status)) {
                    // The result page reads these fields.
                    this.model.responseList = JsonUtil.optJSONArray(result, "result");
                    this.model.lastEvent = JsonUtil.optString(result, "front_url");
                    this.model.sdkVersion = JsonUtil.optString(result, "front_request");
                    this.model.platform = JsonUtil.optString(result, "title");
                    this.model.osVersion = JsonUtil.optString(result, "succ_info");
                    PayResponseFiller.fillPayInfo(result, this.model);
                    PayResponseFiller.fillPayExtra(result, this.model);
                    this.openPageDefault(8);
                    return;
                }
                if ("03".equalsIgnoreCase(status)) {
                    this.showMessage(JsonUtil.optString(result, "fail_msg"));
                    return;
                }
                // Budget spent on a pending pay: the timeout text, or model.prefix when set.
                if (this.queryRetries <= 0) {
                    String failMsg = this.getErrorMessage(19);
                    if (!TextUtils.isEmpty(this.model.prefix)) {
                        failMsg = this.model.prefix;
                    }
                    this.showMessage(failMsg);
                }
                return;
            }
            case 5: {
                this.dismissDialog();
                this.step = 0;
                // The card's rules reply fills the same fields as on the card form (rules,
                // pay_button, user_protocol, pan, pay_cmd, ...).
                int errorCode = PayResponseParser.parseResult(this.model, result, false);
                if (errorCode != 0 || this.model.eventList == null || this.model.eventList.length() == 0) {
                    this.showErrorDialog(errorCode != 0 ? errorCode : 2);
                    return;
                }
                // Rebuilt for the new card; onPageCreated clears the old views first.
                this.onPageCreated();
                return;
            }
            case 8: {
                this.dismissDialog();
                this.step = 0;
                if (this.promotionList != null) {
                    this.promotionList.setPromotionList(JsonUtil.optJSONArray(result, "options"));
                }
                return;
            }
            case 16: {
                this.dismissDialog();
                this.step = 0;
                JSONObject instalment = TextUtils.isEmpty(JsonUtil.optString(result, "instalment_empty_info")) ? JsonUtil.optJSONObject(result, "instalment") : result;
                if (this.promotionList != null) {
                    this.promotionList.updateInstalment(instalment);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * A failed card-rules request offers a retry (RetryClickListener2) or just closing the dialog.
     * Other failures get the common error dialog.
     */
    @Override
    public final boolean onCustomResponse(String errorMsg, JSONObject result) {
        if (this.step == 5) {
            this.step = 0;
            this.showConfirmDialog(errorMsg, new RetryClickListener2(this), new PrimaryClickListener(this));
            return true;
        }
        return false;
    }

    @Override
    public final void refreshContent() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.titleLayout.addView(new RowItemView(this.context, LocaleStrings.instance.loginPay, this), params);
    }

    @Override
    public final void onPageCreated() {
        // Cleared first, so the rebuild after a card change does not stack a second copy.
        this.bottomLayout.removeAllViews();
        this.scrollView.bindOwner(this);
        this.formLayout.removeAllViews();
        this.formLayout.setId(this.formLayout.hashCode());
        this.formLayout.setOrientation(LinearLayout.VERTICAL);
        this.formLayout.setBackgroundColor(Color.TRANSPARENT);
        this.bottomLayout.addView(this.formLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        int padding = DensityUtils.dpToPx(this.context, 10.0f);
        // The paying card: its text opens the popup of the account's bound cards.
        if (this.model.items != null && this.model.items.size() > 0) {
            if (this.model.retryCount >= this.model.items.size()) {
                this.model.retryCount = 0;
            }
            List<Map<String, Object>> cards = new ArrayList<Map<String, Object>>(this.model.items.size());
            for (TextItemApi item : this.model.items) {
                Map<String, Object> row = new HashMap<String, Object>();
                row.put("text1", item.getDisplayText());
                row.put("text2", "");
                row.put("editable", false);
                cards.add(row);
            }
            this.cardPicker = new OptionPicker(this.context, LocaleStrings.instance.changeBankCard, cards, this.model.retryCount, new IndexSelectListener(this));
            RelativeLayout cardRow = new RelativeLayout(this.context);
            cardRow.setBackgroundDrawable(this.imageProvider.getDrawable(2014, -1, -1));
            cardRow.setOnClickListener(new OptionClickListener(this.cardPicker));
            this.cardView = new TextView(this.context);
            this.cardView.setText(Html.fromHtml(this.model.items.get(this.model.retryCount).getDisplayText()));
            this.cardView.setTextSize(FontConfig.buttonTextSize);
            this.cardView.setTextColor(0xff333333);
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            textParams.leftMargin = padding;
            cardRow.addView(this.cardView, textParams);
            int arrowSize = DensityUtils.dpToPx(this.context, 20.0f);
            ImageView arrow = new ImageView(this.context);
            arrow.setBackgroundDrawable(this.imageProvider.getDrawable(1002, -1, -1));
            RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(arrowSize, arrowSize);
            arrowParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            arrowParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            arrowParams.rightMargin = padding;
            cardRow.addView(arrow, arrowParams);
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenConfig.itemHeight);
            cardParams.topMargin = DimenConfig.spacingSmall;
            this.formLayout.addView(cardRow, cardParams);
        }
        // Promotion and instalment come with the PayRequest, as on the card form.
        JSONArray featureArray = new JSONArray();
        JsonStore jsonStore = (JsonStore) this.payListener;
        if (jsonStore != null) {
            featureArray.put(jsonStore.getJsonObject("promotion"));
            featureArray.put(jsonStore.getJsonObject("instalment"));
            this.model.authInfo = jsonStore.getJsonObject("promotion_instalment_msgbox");
        }
        this.promotionList = null;
        if (featureArray.length() > 0) {
            this.promotionList = new RuleView(this.context, featureArray, this, this.pageTag);
            this.promotionList.setCallback(this.dialog, this.model.authInfo);
            this.promotionList.setPromotionClickListener(this.promotionListener);
            LinearLayout.LayoutParams promotionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            promotionParams.topMargin = DimenConfig.spacingSmall;
            this.formLayout.addView(this.promotionList, promotionParams);
        }
        JsonFormField instalmentField = this.promotionList != null ? this.promotionList.findWidgetByName("instalment") : null;
        this.optionList = new RuleView(this.context, this.model.eventList, this.payEngine.getHandle(), this, this.model.portText, true, false, instalmentField, this.model.filterList, this.pageTag);
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        listParams.topMargin = DimenConfig.spacingSmall;
        this.formLayout.addView(this.optionList, listParams);
        LinearLayout optionLayout = new LinearLayout(this.context);
        optionLayout.setOrientation(LinearLayout.VERTICAL);
        optionLayout.setId(optionLayout.hashCode());
        RelativeLayout.LayoutParams optionParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        optionParams.addRule(RelativeLayout.BELOW, this.formLayout.getId());
        optionParams.topMargin = DimenConfig.spacingSmall;
        optionParams.leftMargin = DimenConfig.spacingSmall;
        this.bottomLayout.addView(optionLayout, optionParams);
        this.protocolView = null;
        if (this.model.cacheEntry != null) {
            this.protocolView = new CheckBoxRow(this.context, this.model.cacheEntry, this.protocolListener, "" + this.pageTag + "_agree_user_protocol");
            optionLayout.addView(this.protocolView);
        }
        // The account-pay explanation link, as on the login page.
        LinearLayout linkLayout = LinkRow.create(this.context, this.model.metaData, this.imageProvider.getDrawable(1017, -1, -1));
        if (linkLayout != null) {
            ((LinkRow) linkLayout).setClickListener(new PrivacyLinkClickListener(this, ((LinkRow) linkLayout).getHref()));
            optionLayout.addView(linkLayout);
        }
        // The order detail link shows only when there is detail text.
        if (hasText(this.model.detailContent)) {
            TextView detailView = new TextView(this.context);
            detailView.setText(LocaleStrings.instance.detailTitle);
            detailView.setTextSize(FontConfig.buttonTextSize);
            detailView.setTextColor(0xff158a98);
            detailView.setOnClickListener(this.detailListener);
            optionLayout.addView(detailView);
        }
        this.submitButton = new TextView(this.context);
        String label = JsonUtil.optString(this.model.appInfo, "label");
        this.submitButton.setText(TextUtils.isEmpty(label) ? LocaleStrings.instance.confirmPay : label);
        this.submitButton.setTextSize(FontConfig.titleTextSize);
        this.submitButton.setTextColor(PayViewBase.getButtonColors());
        this.submitButton.setGravity(Gravity.CENTER);
        // Starts disabled unless every field already passes.
        this.submitButton.setEnabled(this.optionList.isAllValid());
        this.submitButton.setBackgroundDrawable(this.imageProvider.getDrawable(2008, -1, -1));
        this.submitButton.setOnClickListener(this.submitListener);
        this.submitButton.setId(this.submitButton.hashCode());
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DimenConfig.itemHeight);
        buttonParams.addRule(RelativeLayout.BELOW, optionLayout.getId());
        buttonParams.topMargin = DimenConfig.spacingSmall;
        buttonParams.leftMargin = buttonParams.rightMargin = padding;
        this.bottomLayout.addView(this.submitButton, buttonParams);
        // Leaves this page for the merchant's other pay methods (finish with code 2).
        TextView otherPay = new TextView(this.context);
        otherPay.setText(LocaleStrings.instance.otherPayMethod);
        otherPay.setTextSize(FontConfig.buttonTextSize);
        otherPay.setTextColor(0xff158a98);
        otherPay.setGravity(Gravity.CENTER);
        otherPay.setPadding(padding, padding, padding, padding);
        otherPay.setOnClickListener(this.otherPayListener);
        RelativeLayout.LayoutParams otherParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherParams.addRule(RelativeLayout.BELOW, this.submitButton.getId());
        this.bottomLayout.addView(otherPay, otherParams);
    }

    /**
     * Back first closes an open keyboard; otherwise it asks whether to abandon the pay. Confirming
     * stores "cancel" and ends the pay (CancelClickListener3); cancelling only closes the dialog.
     */
    @Override
    public final void onReturn() {
        if (this.optionList != null && this.optionList.hideKeyboard()) {
            return;
        }
        this.dialog.setButtonListeners(new CancelClickListener3(this), new PrimaryClickListener(this));
        this.dialog.showTwoButtons(LocaleStrings.instance.tip, LocaleStrings.instance.abandonTradeTip, LocaleStrings.instance.confirm, LocaleStrings.instance.cancel);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.optionList != null) {
            this.optionList.hideKeyboard();
        }
    }

    /**
     * Step 4 routes the reply to the polling branch; each query waits 3 seconds and uses one retry.
     */
    private void scheduleStatusQuery() {
        this.step = 4;
        this.payEngine.sendCommandWithTimeout("query", this.model.sortOrder, 3);
        this.queryRetries--;
    }

    /**
     * Receives the index picked in an OptionPicker, header rows already taken off.
     */
    public interface OnSelectListener {
        void onSelected(int index);
    }

    /**
     * A bottom popup list of options with a title row. Positions kept here count the title row,
     * as MenuAdapter's do; the listener gets the option index without it.
     */
    public static final class OptionPicker {
        private final Context context;
        private final String title;
        private final List<Map<String, Object>> options;
        private final OnSelectListener listener;
        private final View.OnClickListener dismissListener = new DismissClickListener(this);
        private final AdapterView.OnItemClickListener itemListener = new ItemClickListener(this);
        private MenuAdapter adapter = null;
        private PopupWindow popupWindow = null;
        private int selectedPos;

        /**
         * selected is the option index; with a title the popup position is one more.
         */
        public OptionPicker(Context context, String title, List<Map<String, Object>> options, int selected, OnSelectListener listener) {
            this.context = context;
            this.title = title;
            this.options = options;
            this.listener = listener;
            this.selectedPos = selected + (TextUtils.isEmpty(title) ? 0 : 1);
        }

        /**
         * Builds the popup on first use and shows it at the bottom of the anchor's window.
         */
        public static void showPopup(OptionPicker picker, View anchor) {
            if (picker.popupWindow == null) {
                picker.adapter = new MenuAdapter(picker.context, picker.options, picker.title, "", "", picker.selectedPos, 0);
                PopupMenuLayout layout = new PopupMenuLayout(picker.context, picker.adapter);
                layout.addItemClickListener(picker.itemListener);
                layout.addClickListener(picker.dismissListener);
                picker.popupWindow = new PopupWindow(layout, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
                // Semi-transparent black backdrop behind the list.
                picker.popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                picker.popupWindow.update();
            }
            picker.popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }

        public static PopupWindow getPopupWindow(OptionPicker picker) {
            return picker.popupWindow;
        }

        public static List<Map<String, Object>> getOptions(OptionPicker picker) {
            return picker.options;
        }

        public static MenuAdapter getAdapter(OptionPicker picker) {
            return picker.adapter;
        }

        public static int getSelectedPos(OptionPicker picker) {
            return picker.selectedPos;
        }

        public static void setSelectedPos(OptionPicker picker, int pos) {
            picker.selectedPos = pos;
        }

        public static OnSelectListener getListener(OptionPicker picker) {
            return picker.listener;
        }
    }
}

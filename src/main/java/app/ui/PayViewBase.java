/*
 * Provides the shared base for full-screen payment pages. At construction each page pulls the
 * shared engine, config model and dialog controller from the hosting BaseActivity by lookup key.
 * buildLayout stacks a top-pinned title bar and a scroll area with a floating tip strip laid over
 * it. Inside the scroll area it places a content column of notice strips, an order-detail toggle
 * and a divider, with a bottom area under that column, then calls onPageCreated.
 * onAttachedToWindow makes the page the engine's listener, so onReply parses each reply and sends
 * it to onJsonResponse, onCustomResponse or an error dialog. Numeric page indices map to new page
 * views that are pushed through the activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;
import com.unionpay.mobile.android.plugin.BaseActivity;
import com.unionpay.mobile.android.upwidget.UPScrollView;
import com.unionpay.mobile.android.widgets.UPWidget;

import app.config.DimenConfig;
import app.config.FontConfig;
import app.config2.OrderDetailToggleView;
import app.config2.PayModeConstants;
import app.drawable.DrawableCache;
import app.model2.AppConfig;
import app.model2.PayRequest;
import app.model2.TextItemApi;
import app.pay2.DensityUtils;
import app.pay2.DrawableUtils;
import app.pay2.JsonUtil;
import app.pay2.LogUtil;
import app.pay2.ParamKeys;
import app.payment.text.LocaleStrings;
import app.task.PayResponseParser;
import app.task.TaskHelper;
import app.ui.form.CardNumberField;
import app.ui.form.CertIdInput;
import app.ui.form.CertTypeSelector;
import app.ui.form.CountdownInput;
import app.ui.form.CvnInput;
import app.ui.form.DialogController;
import app.ui.form.HiddenJsonField;
import app.ui.form.InputField;
import app.ui.form.InputFieldView;
import app.ui.form.JsonFormField;
import app.ui.form.LabelValueField;
import app.ui.form.LogoLayout;
import app.ui.form.NameInput;
import app.ui.form.PasswordFormItem;
import app.ui.form.PhoneNumberField;
import app.ui.form.RowItemView;
import app.ui.form.TextInputItem;
import app.ui.form.UserNameFormItem;
import app.ui.form.AvailDateField;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PayViewBase extends RelativeLayout implements UPPayEngine.ReplyListener, JsonCallback, UPScrollView.ScrollListener, InputFieldView.OnTextChangeListener, RowItemView.RowListener {

    /**
     * Fetched from the activity by the class-string key; this page becomes its reply listener only
     * in onAttachedToWindow.
     */
    public UPPayEngine payEngine;
    public Context context;
    /**
     * Shared state looked up with a null key; most methods read it without a null check, so the
     * hosting activity must supply it.
     */
    public AppConfig model;
    /**
     * Request handed to the constructor, possibly null; the one-argument constructor passes null.
     */
    public PayRequest payListener;
    public DrawableCache imageProvider;
    public LogoLayout inputHelper;
    /**
     * Set only through the static setScrollOffset; onScrollPosition adds it to scrollBase to find
     * the hide threshold.
     */
    private int scrollOffset;
    /**
     * Set only through the static setScrollBase; scroll positions at or above it can reveal
     * tipLayout.
     */
    private int scrollBase;
    public UPScrollView scrollView;
    /**
     * Reset to true on every engine reply; onReturn navigates back only while it is true.
     */
    public boolean ready;
    /**
     * Prefix for the fail tags built in onReply; defaults to "uppay".
     */
    public String pageTag;
    /**
     * Non-null only when the context is an Activity; the dialog methods show nothing while it is
     * null or finishing.
     */
    private Activity activity;
    public DialogController dialog;
    /**
     * Floating copy of the authKey notice, laid over the top of the scroll view.
     */
    private LinearLayout tipLayout;
    /**
     * In-content authKey strip; onScrollPosition reveals tipLayout only while this strip is
     * visible.
     */
    private LinearLayout bottomTipLayout;
    private LinearLayout mAOButtonLayout;
    /**
     * Filled from the last reply that parsed; when a later body is empty or malformed, these three
     * keep their previous values.
     */
    public String respCode;
    public String respMsg;
    public String command;
    public RelativeLayout titleLayout;
    public ViewGroup contentLayout;
    public int state;
    /**
     * Set by initContent to the whole scroll child, or by buildLayout to the area below
     * contentLayout.
     */
    public RelativeLayout bottomLayout;

    public PayViewBase(Context context) {
        // Delegates with a null request, so payListener stays null for pages built this way.
        this(context, (PayRequest) null);
    }

    public PayViewBase(Context context, PayRequest request) {
        super(context);
        model = null;
        dialog = null;
        imageProvider = null;
        this.context = null;
        payEngine = null;
        respCode = null;
        respMsg = null;
        command = null;
        ready = true;
        titleLayout = null;
        contentLayout = null;
        bottomLayout = null;
        inputHelper = null;
        scrollView = null;
        pageTag = "uppay";
        activity = null;
        state = 0;
        // The fields are first reset and then filled from the context; the context must be a
        // BaseActivity, or the cast below throws ClassCastException.
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        this.payListener = request;
        BaseActivity baseActivity = (BaseActivity) context;
        this.payEngine = (UPPayEngine) baseActivity.lookup(UPPayEngine.class.toString());
        // The model is registered under a null key, unlike the engine and dialog, which use
        // class-name strings.
        this.model = (AppConfig) baseActivity.lookup(null);
        this.dialog = (DialogController) baseActivity.lookup(DialogController.class.toString());
        this.imageProvider = DrawableCache.getInstance(context);
        // Every page gets the same fixed view id and fills its parent in both directions.
        setId(8888);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.WHITE);
        LogUtil.logInfo("uppayEx", "UPViewBase:" + toString());
    }

    public final int getState() {
        return state;
    }

    // True when ads are enabled or there are no items.
    public final boolean isEmptyModel() {
        AppConfig appConfig = this.model;
        // The || chain stops at the first true test, so size() is only called when items is
        // non-null.
        return appConfig.adsEnabled || appConfig.items == null || appConfig.items.size() == 0;
    }

    public final void saveModel() {
        // Passes the context and the shared model to TaskHelper.startTask.
        TaskHelper.startTask(this.context, this.model);
    }

    public static boolean hasText(String str) {
        // Both null and "" give false; whitespace counts as text, so " " gives true.
        return str != null && str.length() > 0;
    }

    /**
     * Builds a FrameLayout holding the scroll view, with tipLayout overlaid on top of it. When a
     * title exists, the frame sits below it and reaches the parent bottom.
     */
    private RelativeLayout createScrollContent() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (this.titleLayout != null) {
            // Depends on createTitleLayout having given the title an id; without a title the frame
            // fills the whole page.
            layoutParams.addRule(RelativeLayout.BELOW, this.titleLayout.getId());
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        }
        FrameLayout frameLayout = new FrameLayout(this.context);
        // The frame is added directly to this page, and children added later draw on top of it, so
        // the tip strip covers the scroll view's upper edge.
        addView(frameLayout, layoutParams);
        FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.scrollView = new UPScrollView(this.context);
        this.scrollView.setPadding(0, 0, 0, 0);
        frameLayout.addView(this.scrollView, scrollParams);
        FrameLayout.LayoutParams tipParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        int dpToPx = DensityUtils.dpToPx(this.context, 10.0f);
        this.tipLayout = new LinearLayout(this.context);
        // A hash-based id lets RelativeLayout rules refer to the strip.
        this.tipLayout.setId(this.tipLayout.hashCode());
        this.tipLayout.setOrientation(LinearLayout.VERTICAL);
        // One colour pair is used when the model is not compressed or AppConfig.isRunning is set;
        // the other pair is used only when compressed and not running.
        if (!this.model.compressed || AppConfig.isRunning) {
            this.tipLayout.setBackgroundColor(-267336);
        } else {
            this.tipLayout.setBackgroundColor(-34177);
        }
        this.tipLayout.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        String charSequence = "";
        // The tip text is the model's authKey; with no authKey the strip has no child.
        if (hasText(this.model.authKey)) {
            charSequence = "" + this.model.authKey;
        }
        if (hasText(charSequence)) {
            TextView textView = new TextView(this.context);
            if (!this.model.compressed || AppConfig.isRunning) {
                textView.setTextColor(-10066330);
            } else {
                textView.setTextColor(Color.WHITE);
            }
            textView.setText(charSequence);
            textView.setTextSize(FontConfig.buttonTextSize);
            this.tipLayout.addView(textView);
        } else {
            this.tipLayout.setVisibility(View.GONE);
        }
        // Whatever the branch above chose, the strip starts GONE; only onScrollPosition can make
        // it visible.
        this.tipLayout.setVisibility(View.GONE);
        frameLayout.addView(this.tipLayout, tipParams);
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setBackgroundColor(-1052684);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // This RelativeLayout becomes the scroll view's child and is returned: buildLayout fills
        // it with the content column, and initContent stores it as bottomLayout.
        this.scrollView.addView(relativeLayout, layoutParams);
        return relativeLayout;
    }

    public static ColorStateList getButtonColors() {
        // Builds a four-state ColorStateList from FontConfig values for button text.
        return DrawableUtils.createColorStateListFourColors(FontConfig.defaultSide, FontConfig.defaultColor, FontConfig.defaultColor, FontConfig.defaultOffset);
    }

    // Shows the floating tip once scrolled past the base offset, hides it again when scrolled back.
    @Override
    public final void onScrollPosition(int i) {
        // Example with scrollBase 300 and scrollOffset 20: i=310 shows the tip if the in-content
        // strip is visible, and i=250 hides a visible tip. The else-if is reached only below
        // scrollBase.
        if (i >= this.scrollBase) {
            if (this.tipLayout.getVisibility() != View.VISIBLE) {
                // bottomTipLayout is visible only when authKey has text, so without authKey the
                // floating tip never appears.
                if (this.tipLayout != null && this.bottomTipLayout.getVisibility() == View.VISIBLE) {
                    this.tipLayout.setVisibility(View.VISIBLE);
                }
            } else {
                return;
            }
        } else if (i <= this.scrollBase + this.scrollOffset && this.tipLayout.getVisibility() == View.VISIBLE) {
            if (this.tipLayout != null) {
                this.tipLayout.setVisibility(View.GONE);
            } else {
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Field edits are ignored at this level; subclasses cannot override, since the method is
     * final.
     */
    @Override
    public final void onTextChanged(InputField inputField, String str) {
    }

    /**
     * The title is pinned to the top with wrap-content height. It gets an id so the
     * scroll content can be placed below it.
     */
    public final RelativeLayout createTitleLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setId(relativeLayout.hashCode());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        addView(relativeLayout, layoutParams);
        return relativeLayout;
    }

    public final JsonFormField createField(JSONObject jSONObject, String str) {
        JsonFormField inputFieldView = null;
        // The "type" key picks the field class, compared case-insensitively; a missing or unknown
        // type returns null, and the caller must handle that.
        String optString = JsonUtil.optString(jSONObject, "type");
        // Field width is the screen width less four small spacings; with width 1080 and spacing 10
        // that gives 1040.
        int i = DimenConfig.screenWidth - (DimenConfig.spacingSmall * 4);
        if ("pan".equalsIgnoreCase(optString)) {
            inputFieldView = new CardNumberField(this.context, i, jSONObject, str);
        } else if ("mobile".equalsIgnoreCase(optString)) {
            inputFieldView = new PhoneNumberField(this.context, i, jSONObject, str);
        } else if ("sms".equalsIgnoreCase(optString)) {
            inputFieldView = new CountdownInput(this.context, i, jSONObject, str);
        } else if ("cvn2".equalsIgnoreCase(optString)) {
            inputFieldView = new CvnInput(this.context, i, jSONObject, str);
        } else if ("expire".equalsIgnoreCase(optString)) {
            inputFieldView = new AvailDateField(this.context, i, jSONObject, str);
        } else if ("pwd".equalsIgnoreCase(optString)) {
            // Password fields need the engine handle, so payEngine must be non-null by now.
            inputFieldView = new UPWidget(this.context, this.payEngine.getHandle(), i, jSONObject, str);
        } else if ("text".equalsIgnoreCase(optString)) {
            inputFieldView = new TextInputItem(this.context, i, jSONObject, str);
        } else if ("string".equalsIgnoreCase(optString)) {
            // Label, cert-type and hidden fields are built without the computed width.
            inputFieldView = new LabelValueField(this.context, jSONObject, str);
        } else if ("cert_id".equalsIgnoreCase(optString)) {
            inputFieldView = new CertIdInput(this.context, i, jSONObject, str);
        } else if ("cert_type".equalsIgnoreCase(optString)) {
            inputFieldView = new CertTypeSelector(this.context, jSONObject, str);
        } else if ("name".equalsIgnoreCase(optString)) {
            inputFieldView = new NameInput(this.context, i, jSONObject, str);
        } else if ("hidden".equalsIgnoreCase(optString)) {
            inputFieldView = new HiddenJsonField(this.context, jSONObject, str);
        } else if ("user_name".equalsIgnoreCase(optString)) {
            inputFieldView = new UserNameFormItem(this.context, i, jSONObject, str);
        } else if ("password".equalsIgnoreCase(optString)) {
            inputFieldView = new PasswordFormItem(this.context, i, jSONObject, str);
        }
        // Only InputFieldView subtypes get this page as their text-change listener.
        if (inputFieldView != null && (inputFieldView instanceof InputFieldView)) {
            ((InputFieldView) inputFieldView).setListener(this);
        }
        return inputFieldView;
    }

    /**
     * Maps a page index to a new view and pushes it through the activity. Indices 0, 1, 3, 4, 9,
     * 15 and 16, and any unknown index, open nothing. showLoadingOverlay and loadUrlOnCreate only reach DownloadPageView on page
     * 14.
     */
    private void openPage(int page, boolean showLoadingOverlay, boolean loadUrlOnCreate) {
        PayViewBase paymentFormView;
        BaseActivity baseActivity = (BaseActivity) this.context;
        switch (page) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 9:
            case 15:
            case 16:
                paymentFormView = null;
                break;
            case 2:
                paymentFormView = baseActivity.createSession(2, null);
                break;
            case 5:
                paymentFormView = new EntrustView(this.context);
                break;
            case 6:
                TextItemApi textItemApi;
                int toastTime = 0;
                // For page 6 the level of the item at model.retryCount matters, so retryCount must
                // be a valid index whenever items is non-empty.
                if (this.model.items != null && this.model.items.size() > 0) {
                    textItemApi = this.model.items.get(this.model.retryCount);
                    toastTime = textItemApi.getLevel();
                }
                // Example: ads off, two items, retryCount 1 with level 3 gives a session page;
                // level 0 with signed false gives PaymentFormView. A signed model always takes the
                // session path.
                if ((!isEmptyModel() && toastTime != 0) || this.model.signed) {
                    paymentFormView = baseActivity.createSession(6, null);
                    break;
                }
                paymentFormView = new PaymentFormView(this.context);
                break;
            case 8:
                paymentFormView = new LuckDrawDialog(this.context);
                break;
            case 10:
                paymentFormView = new AgreementDialog(this.context);
                break;
            case 11:
                paymentFormView = new RulesDialogView(this.context);
                break;
            case 12:
                paymentFormView = new ContentView(this.context);
                break;
            case 13:
                paymentFormView = new LoginPayView(this.context, null);
                break;
            case 14:
                paymentFormView = new DownloadPageView(this.context, showLoadingOverlay, loadUrlOnCreate);
                break;
            case 17:
            case 18:
                // Pages 17 and 18 pass their own index to createSession.
                paymentFormView = baseActivity.createSession(page, null);
                break;
            default:
                paymentFormView = null;
                break;
        }
        // Null results push nothing, so unmapped indices are silent no-ops.
        if (paymentFormView != null) {
            baseActivity.pushPage(paymentFormView);
        }
    }

    /**
     * Works like openPage but threads payRequest into session pages, PaymentFormView and
     * LoginPayView. It also ignores 19 and 20, and builds page 14 with its plain constructor, so
     * the two url flags are not passed here.
     */
    public final void openPageWithListener(int i, PayRequest payRequest) {
        PayViewBase paymentFormView;
        BaseActivity baseActivity = (BaseActivity) this.context;
        switch (i) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 9:
            case 15:
            case 16:
            case 19:
            case 20:
                paymentFormView = null;
                break;
            case 2:
                paymentFormView = baseActivity.createSession(2, payRequest);
                break;
            case 5:
                paymentFormView = new EntrustView(this.context);
                break;
            case 6:
                TextItemApi textItemApi;
                int toastTime = 0;
                if (this.model.items != null && this.model.items.size() > 0) {
                    textItemApi = this.model.items.get(this.model.retryCount);
                    toastTime = textItemApi.getLevel();
                }
                // Unlike openPage, the session route for a non-empty model also needs readTimeout
                // to differ from FLAG_VALUE_TWO; a signed model still always takes it.
                if ((!isEmptyModel() && toastTime != 0 && this.model.readTimeout != PayModeConstants.FLAG_VALUE_TWO.intValue()) || this.model.signed) {
                    paymentFormView = baseActivity.createSession(6, payRequest);
                    break;
                }
                paymentFormView = new PaymentFormView(this.context, payRequest);
                break;
            case 8:
                paymentFormView = new LuckDrawDialog(this.context);
                break;
            case 10:
                paymentFormView = new AgreementDialog(this.context);
                break;
            case 11:
                paymentFormView = new RulesDialogView(this.context);
                break;
            case 12:
                paymentFormView = new ContentView(this.context);
                break;
            case 13:
                paymentFormView = new LoginPayView(this.context, payRequest);
                break;
            case 14:
                paymentFormView = new DownloadPageView(this.context);
                break;
            case 17:
            case 18:
                paymentFormView = baseActivity.createSession(i, payRequest);
                break;
            default:
                paymentFormView = null;
                break;
        }
        if (paymentFormView != null) {
            baseActivity.pushPage(paymentFormView);
        }
    }

    public final void openPageDefault(int i) {
        // Both DownloadPageView flags are false on this path, though only page 14 reads them.
        openPage(i, false, false);
    }

    public final void finishWithCode(int i) {
        ((BaseActivity) this.context).backToPage(i);
    }

    public final void showMessage(String message) {
        // Uses the non-fail flag, so payStatus is left alone.
        showDialog(message, false);
    }

    public final void submitData(String title, String url) {
        // Opens page 14 with both the loading-overlay and load-on-create flags off.
        submitCommand(title, url, false, false);
    }

    public final void showConfirmDialog(String message, OnClickListener confirmListener, OnClickListener cancelListener) {
        // The listeners are replaced before the guard, even when no dialog ends up shown.
        this.dialog.setButtonListeners(confirmListener, cancelListener);
        // Nothing is shown without a live activity or loaded locale strings.
        if (this.activity != null && !this.activity.isFinishing() && LocaleStrings.instance != null) {
            this.dialog.showTwoButtons(LocaleStrings.instance.tip, message, LocaleStrings.instance.confirm, LocaleStrings.instance.cancel, false);
        }
    }

    /**
     * Hides the keyboard and stores title as the page title and url as its url before page 14 is
     * built.
     */
    public final void submitCommand(String title, String url, boolean showLoadingOverlay, boolean loadUrlOnCreate) {
        ((InputMethodManager) this.context.getSystemService("input_method")).hideSoftInputFromWindow(getWindowToken(), 0);
        // Both values live in the shared model, so they overwrite whatever an earlier page stored.
        this.model.url = url;
        this.model.title = title;
        openPage(14, showLoadingOverlay, loadUrlOnCreate);
    }

    public final String getErrorMessage(int i) {
        // Codes 3 and 17 return respMsg from the last reply; unlisted codes such as 0, 1 or 10–15
        // fall back to networkError. LocaleStrings.instance must be non-null here, since this
        // method does not check it.
        switch (i) {
            case 2:
                return LocaleStrings.instance.systemError;
            case 3:
                return this.respMsg;
            case 4:
                return LocaleStrings.instance.networkFailed;
            case 5:
                return LocaleStrings.instance.orderError;
            case 6:
                return LocaleStrings.instance.rootedWarning;
            case 7:
                return LocaleStrings.instance.softwareError;
            case 8:
                return LocaleStrings.instance.idleTimeout;
            case 9:
                return LocaleStrings.instance.storageCardMissing;
            case 16:
                return LocaleStrings.instance.signatureFailed;
            case 17:
                return this.respMsg;
            case 18:
                return LocaleStrings.instance.systemTimeout;
            case 19:
                return LocaleStrings.instance.payTimeout;
            case 20:
                return LocaleStrings.instance.openTimeout;
            case 21:
                return LocaleStrings.instance.storageInsufficient;
            default:
                return LocaleStrings.instance.networkError;
        }
    }

    public final boolean tryHandleResult(JSONObject jSONObject) {
        // When the parser rejects the response, nothing is shown and the caller gets false.
        if (!PayResponseParser.parseResponse(this.model, jSONObject)) {
            return false;
        }
        showResultDialog(jSONObject);
        return true;
    }

    public void onPageCreated() {
    }

    public final void showResultDialog(JSONObject jSONObject) {
        // Both buttons get listeners bound to the same JSON, set even if the guard below blocks
        // display.
        this.dialog.setButtonListeners(new ItemClickListener2(this, jSONObject), new ActionClickListener(this, jSONObject));
        if (!(this.activity == null || this.activity.isFinishing() || this.model == null)) {
            // Title, body and the two remaining arguments are read from the model at display time.
            this.dialog.showTwoButtons(this.model.titleText, this.model.bodyText, this.model.contentType, this.model.mimeType);
        }
    }

    public boolean onCustomResponse(String str, JSONObject jSONObject) {
        // Default false, so every reply error reaches showErrorDialog unless a subclass returns
        // true.
        return false;
    }

    /**
     * Gets the params of a "00" reply (null when the reply had none); each page answers its own
     * requests here.
     */
    @Override
    public void onJsonResponse(JSONObject jSONObject) {
    }

    public void showErrorDialog(int i) {
        boolean z;
        String errorMessage;
        // Codes 8, 17 and 19 mark the model's payStatus as "fail" and pass true to showDialog. For
        // example, a "21" reply arrives as 17 and shows respMsg.
        if (i == 8 || i == 17 || i == 19) {
            this.model.payStatus = "fail";
            z = true;
            LogUtil.logDebug("uppay", "showErrDialog 1");
            errorMessage = getErrorMessage(i);
        } else {
            z = false;
            LogUtil.logDebug("uppay", "showErrDialog 2");
            errorMessage = getErrorMessage(i);
        }
        showDialog(errorMessage, z);
    }

    public void showDialog(String str, boolean z) {
        // The boolean is handed to the button listener; this method only builds and shows the
        // dialog.
        ToggleClickListener toggleClickListener = new ToggleClickListener(this, z);
        LogUtil.logDebug("uppay", " showErrDialog(msg, boolean)  ");
        this.dialog.setButtonListeners(toggleClickListener, null);
        if (this.activity != null && !this.activity.isFinishing() && LocaleStrings.instance != null) {
            // A single confirm button under the tip title; nothing is shown without a live
            // activity or locale strings.
            this.dialog.showSingleButton(LocaleStrings.instance.tip, str, LocaleStrings.instance.confirm);
        }
    }

    /**
     * Hook that buildLayout calls after the title bar exists and before the scroll area is built.
     */
    public void refreshContent() {
    }

    /**
     * Engine callback. A nonzero code is passed straight to showErrorDialog. For 0, an empty or
     * unparsable body gives 2 (system error). A resp of "00" hands params, which may be null, to
     * onJsonResponse. A resp of "21" gives 17 and any other resp gives 3, which shows respMsg. A
     * subclass can take over an error by returning true from onCustomResponse.
     */
    @Override
    public final void onReply(int code, String body) {
        // Any reply, success or error, re-enables back navigation through onReturn.
        this.ready = true;
        LogUtil.logDebug("uppay", " " + toString());
        if (code == 0) {
            int errorCode = 2;
            LogUtil.logDebug("uppay", "parserResponseMesage() +++");
            JSONObject params = null;
            if (body == null || body.length() == 0) {
                LogUtil.logDebug("uppay", " ERROR_MSG_FORMAT");
            } else {
                try {
                    JSONObject response = new JSONObject(body);
                    this.respCode = JsonUtil.optString(response, "resp");
                    this.respMsg = JsonUtil.optString(response, "msg");
                    this.command = JsonUtil.optString(response, "cmd");
                    params = JsonUtil.optJSONObject(response, "params");
                    // Reaching this point means the body parsed, so a "00" reply keeps 0 and goes
                    // to onJsonResponse.
                    errorCode = 0;
                    // Example: {"resp":"21","msg":"late"} gives 17 and shows "late";
                    // {"resp":"05","msg":"no"} gives 3 and also shows respMsg.
                    if (!this.respCode.equalsIgnoreCase("00")) {
                        // These branches only touch the error code table; nothing is reported.
                        if ("pay".equals(this.command) || this.model.model != null && this.model.model.length() > 0 && this.model.model.equals(this.command)) {
                            String failTag = this.pageTag + "_fail";
                            String[] errorCodeDescs = ParamKeys.paramErrorCodeDesc;
                        }
                        if ("rules".equals(this.command)) {
                            String cardNoFailTag = this.pageTag + "_cardNO_fail";
                            String[] errorCodeDescs = ParamKeys.paramErrorCodeDesc;
                        }
                        if ("getuserinfo".equals(this.command)) {
                            String[] errorCodeDescs = ParamKeys.paramErrorCodeDesc;
                        }
                        if (this.respCode.equalsIgnoreCase("21")) {
                            errorCode = 17;
                            LogUtil.logDebug("uppay", " ERROR_ORDER_TIMEOUT");
                        } else {
                            errorCode = 3;
                            LogUtil.logDebug("uppay", " ERROR_TRANSACTION");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.logDebug("uppay", " ERROR_MSG_FORMAT");
                }
            }
            // errorCode is still 2 here when the body was empty or threw JSONException, and the fields
            // from a previous response are kept.
            if (errorCode != 0) {
                // The custom handler gets respMsg and params, which may be null, and decides
                // whether the default dialog appears.
                if (!onCustomResponse(this.respMsg, params)) {
                    showErrorDialog(errorCode);
                }
            } else {
                onJsonResponse(params);
            }
            LogUtil.logDebug("uppay", "parserResponseMesage() ---");
            return;
        }
        // Transport codes skip parsing entirely; for example 4 shows networkFailed.
        showErrorDialog(code);
    }

    public void initContent() {
        // Lighter alternative to buildLayout with no title or content column, so the scroll frame
        // fills the page and its child becomes bottomLayout.
        this.bottomLayout = createScrollContent();
    }

    public static int setScrollOffset(PayViewBase payViewBase, int i) {
        // Static access to another page's private field; it returns the stored value.
        payViewBase.scrollOffset = i;
        return i;
    }

    public static LinearLayout getBottomTipLayout(PayViewBase payViewBase) {
        // Lets code outside the instance read the in-content tip strip.
        return payViewBase.bottomTipLayout;
    }

    public static int setScrollBase(PayViewBase payViewBase, int i) {
        // Static writer for scrollBase, the threshold onScrollPosition compares against; it
        // returns the stored value.
        payViewBase.scrollBase = i;
        return i;
    }

    public final void submitCommandWithLoading(String title, String url) {
        // Opens page 14 with both the loading-overlay and load-on-create flags set.
        submitCommand(title, url, true, true);
    }

    @Override
    public final void onClick() {
        // Routes the row click to onReturn, so the ready check applies.
        onReturn();
    }

    public void onReturn() {
        // Subclasses may override; this default ignores the request while ready is false.
        if (this.ready) {
            goBack();
        }
    }

    public final void goBack() {
        ((BaseActivity) this.context).goBack();
    }

    public final boolean isDialogShowing() {
        // A missing dialog controller counts as not showing.
        boolean z = this.dialog != null && this.dialog.isShowing();
        LogUtil.logDebug("uppay", " dialog showing:" + z);
        return z;
    }

    public final boolean isAllowed() {
        // Returns the inverse of model.enabled.
        return !this.model.enabled;
    }

    public final void dismissDialog() {
        // Safe to call repeatedly; it only dismisses a dialog that is showing.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public void onParsed(String str, JSONObject jSONObject) {
    }

    public void createBottomLayout() {
        // contentLayout must already exist; buildLayout creates it just before calling this
        // method. The strips, toggle and divider are appended in that order.
        this.mAOButtonLayout = new LinearLayout(this.context);
        this.mAOButtonLayout.setOrientation(LinearLayout.VERTICAL);
        if (!this.model.compressed || AppConfig.isRunning) {
            this.mAOButtonLayout.setBackgroundColor(-267336);
        } else {
            this.mAOButtonLayout.setBackgroundColor(-34177);
        }
        int dpToPx = DensityUtils.dpToPx(this.context, 10.0f);
        // With authKey text, bottom padding is zero, so this strip runs straight into the authKey
        // strip added below it.
        if (hasText(this.model.authKey)) {
            this.mAOButtonLayout.setPadding(dpToPx, dpToPx, dpToPx, 0);
        } else {
            this.mAOButtonLayout.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 0;
        this.contentLayout.addView(this.mAOButtonLayout, layoutParams);
        String charSequence = "";
        // This strip shows originUrl and is hidden when originUrl is empty.
        if (hasText(this.model.originUrl)) {
            charSequence = "" + this.model.originUrl;
        }
        if (hasText(charSequence)) {
            TextView textView = new TextView(this.context);
            if (!this.model.compressed || AppConfig.isRunning) {
                textView.setTextColor(-10066330);
            } else {
                textView.setTextColor(Color.WHITE);
            }
            textView.setText(charSequence);
            textView.setTextSize(FontConfig.buttonTextSize);
            this.mAOButtonLayout.addView(textView);
        } else {
            this.mAOButtonLayout.setVisibility(View.GONE);
        }
        this.bottomTipLayout = new LinearLayout(this.context);
        this.bottomTipLayout.setOrientation(LinearLayout.VERTICAL);
        if (!this.model.compressed || AppConfig.isRunning) {
            this.bottomTipLayout.setBackgroundColor(-267336);
        } else {
            this.bottomTipLayout.setBackgroundColor(-34177);
        }
        this.bottomTipLayout.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 0;
        this.contentLayout.addView(this.bottomTipLayout, layoutParams);
        charSequence = "";
        if (hasText(this.model.authKey)) {
            charSequence = "" + this.model.authKey;
        }
        if (hasText(charSequence)) {
            TextView tipView = new TextView(this.context);
            if (!this.model.compressed || AppConfig.isRunning) {
                tipView.setTextColor(-10066330);
            } else {
                tipView.setTextColor(Color.WHITE);
            }
            tipView.setText(charSequence);
            tipView.setTextSize(FontConfig.buttonTextSize);
            this.bottomTipLayout.addView(tipView);
        } else {
            // Without authKey this strip is hidden, which also stops onScrollPosition from ever
            // showing tipLayout.
            this.bottomTipLayout.setVisibility(View.GONE);
        }
        // The pre-draw listener receives this page so it can work with its layout once measured.
        this.bottomTipLayout.getViewTreeObserver().addOnPreDrawListener(new LayoutPreDrawListener(this));
        OrderDetailToggleView orderDetailToggleView = new OrderDetailToggleView(this.context);
        orderDetailToggleView.setIcons(this.imageProvider.getDrawable(1003, -1, -1), this.imageProvider.getDrawable(1001, -1, -1));
        // The first argument is false only when this page is a CardPayView; the model's json list
        // and extras feed the detail rows.
        orderDetailToggleView.bindOrderDetail(!(this instanceof CardPayView), this.model.jsonList, this.model.extras);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.contentLayout.addView(orderDetailToggleView, layoutParams);
        Drawable drawable = this.imageProvider.getDrawable(1026, -1, -1);
        LinearLayout linearLayout = new LinearLayout(this.context);
        // The divider keeps its 2dp height even when the drawable is missing; only its background
        // is skipped.
        if (drawable != null) {
            linearLayout.setBackgroundDrawable(drawable);
        }
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(this.context, 2.0f));
        this.contentLayout.addView(linearLayout, layoutParams);
    }

    public final void hideKeyboard() {
        // Does nothing when context is null; otherwise it hides the keyboard for this page's
        // window.
        if (this.context != null) {
            ((InputMethodManager) this.context.getSystemService("input_method")).hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public final void buildLayout() {
        // The title is created first because createScrollContent reads its id to sit below it.
        this.titleLayout = createTitleLayout();
        refreshContent();
        // refreshContent has already run, so subclass content in the title is in place before the
        // scroll area is added.
        ViewGroup createScrollContent = createScrollContent();
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The id lets the bottom area below use a BELOW rule against this column.
        linearLayout.setId(linearLayout.hashCode());
        linearLayout.setBackgroundColor(-1114114);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        createScrollContent.addView(linearLayout, layoutParams);
        this.contentLayout = linearLayout;
        // The final background is transparent, so the colour set above never shows.
        linearLayout.setBackgroundColor(Color.TRANSPARENT);
        // Must follow the contentLayout assignment, since createBottomLayout adds its views there.
        createBottomLayout();
        int id = this.contentLayout.getId();
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // The bottom area fills from under the content column to the scroll child's bottom and
        // becomes bottomLayout.
        layoutParams.addRule(RelativeLayout.BELOW, id);
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        createScrollContent.addView(relativeLayout, layoutParams);
        this.bottomLayout = relativeLayout;
        // Subclasses see a fully built tree when this hook runs.
        onPageCreated();
    }

    @Override
    public void onAttachedToWindow() {
        LogUtil.logInfo("uppayEx", toString() + " onAttachedToWindow()");
        super.onAttachedToWindow();
        // Re-registers on every attach, so the most recently attached page receives the engine's
        // replies.
        this.payEngine.setListener(this);
    }
}

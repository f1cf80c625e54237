/*
 * Builds a vertical payment form from a JSON array of rule objects, then validates and serializes
 * what the user entered. buildRules picks one widget class per rule "type", registers this view as
 * the widget's listener, lays the widget out between 1-pixel divider rows, and stores it in the
 * widgets list. Every lookup and result method walks that list. buildResult backs getInfo and
 * getValues, and onResult builds a narrower string when a CountdownInput reports. Widget events
 * such as text changes, promotion/instalment switches and link clicks are passed on to the
 * Listener given at construction.
 */
package app.pay.web;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.unionpay.mobile.android.widgets.UPWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.config.DimenConfig;

import app.payment.text.LocaleStrings;

import app.coupon.ui.FormRow;

import app.pay2.DensityUtils;
import app.pay2.JsonUtil;
import app.pay2.LogUtil;

import app.ui.form.AreaCodeField;
import app.ui.form.AvailDateField;
import app.ui.form.CardNumberField;
import app.ui.form.CertIdInput;
import app.ui.form.CertTypeSelector;
import app.ui.form.CountdownInput;
import app.ui.form.CvnInput;
import app.ui.form.DialogController;
import app.ui.form.FormItemView;
import app.ui.form.HiddenJsonField;
import app.ui.form.InputField;
import app.ui.form.InputFieldView;
import app.ui.form.InstalmentSelector;
import app.ui.form.JsonFormField;
import app.ui.form.LabelValueField;
import app.ui.form.NameInput;
import app.ui.form.PasswordFormItem;
import app.ui.form.PhoneNumberField;
import app.ui.form.RatioPointField;
import app.ui.form.ReduceSelector;
import app.ui.form.TextInputItem;
import app.ui.form.UserNameFormItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RuleView extends LinearLayout implements FormRow.RowCallback, InputFieldView.OnTextChangeListener, PhoneNumberField.PhoneInputListener, ReduceSelector.Callback, CountdownInput.SmsCallback {

    private Context context = null;
    private DialogController callback = null;
    /**
     * Null until buildRules receives a non-empty rules array, then cleared and refilled on each
     * later such call. Order follows the rules, so both lookups return the earliest match.
     */
    private ArrayList<JsonFormField> widgets = null;
    /**
     * Passed to each UPWidget both at construction and through setHandle; the four-argument
     * constructor passes -1.
     */
    private long amount = 0L;
    /**
     * May be null; most callbacks check it, but onCheckedChanged calls onClear without a check, so
     * it must be set before an instalment selector can be switched on.
     */
    private Listener listener = null;
    /**
     * When true, the first row's divider is indented and previousWidget is placed before the first
     * row rather than after a card number field.
     */
    private boolean dividers = false;
    private boolean enabled = true;
    private JSONObject config = null;
    /**
     * Shown as a long toast whenever a promotion event hides an agreed instalment selector; empty
     * until setToastMessage is called.
     */
    private String toastMessage = "";

    /**
     * Delegates with dividers off, no previous widget and no area codes.
     */
    public RuleView(Context context, JSONArray rules, long amount, Listener listener, String pwdText, boolean pwdFlag, String tag) {
        this(context, rules, amount, listener, pwdText, pwdFlag, false, null, null, tag);
    }

    /**
     * The small top and bottom margins and transparent background apply even when rules is empty;
     * buildRules switches to white only when it actually builds rows.
     */
    public RuleView(Context context, JSONArray rules, long amount, Listener listener, String pwdText, boolean pwdFlag, boolean displayDividers, JsonFormField previousWidget, JSONArray areaCodes, String tag) {
        super(context);
        this.context = context;
        this.amount = amount;
        this.listener = listener;
        this.dividers = displayDividers;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DimenConfig.spacingSmall;
        layoutParams.bottomMargin = DimenConfig.spacingSmall;
        setLayoutParams(layoutParams);
        setPadding(0, 0, 0, 0);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.TRANSPARENT);
        buildRules(rules, pwdText, pwdFlag, previousWidget, areaCodes, tag);
    }

    /**
     * Uses amount -1, a null password text and pwdFlag true.
     */
    public RuleView(Context context, JSONArray rules, Listener listener, String tag) {
        this(context, rules, -1L, listener, null, true, tag);
    }

    /**
     * Returns code -1 with a message on the first failed check, otherwise code 0 with the joined
     * JSON of the eligible widgets.
     */
    private Result buildResult(boolean includePassword) {
        String str;
        Result result = new Result("");
        // A field fails with the "field empty" text when isRequired() is false, and with the
        // "enter correct" text when isValid() is false. Each text is formatted with the field's
        // placeholder, or with the bank card label for card fields.
        if (widgets != null) {
            for (JsonFormField widgetObject : widgets) {
                if (widgetObject instanceof CardNumberField) {
                    if (!widgetObject.isRequired()) {
                        str = LocaleStrings.instance.fieldEmpty;
                        str = String.format(str, LocaleStrings.instance.bankCardNo);
                    } else if (widgetObject.isValid()) {
                        continue;
                    } else {
                        str = LocaleStrings.instance.enterCorrectField;
                        str = String.format(str, LocaleStrings.instance.bankCardNo);
                    }
                    // a card number error does not stop the check of the other fields
                    result.set(-1, str);
                    continue;
                }
                // Any other field stops the loop at its first failure and overwrites a card
                // message recorded earlier. For example, with [invalid pan, empty mobile] the
                // mobile message is returned, and with [empty mobile, invalid pan] the loop stops
                // at mobile.
                if (!widgetObject.isRequired()) {
                    str = LocaleStrings.instance.fieldEmpty;
                    str = String.format(str, widgetObject.getPlaceholder());
                } else if (widgetObject.isValid()) {
                    continue;
                } else {
                    str = LocaleStrings.instance.enterCorrectField;
                    str = String.format(str, widgetObject.getPlaceholder());
                }
                result.set(-1, str);
                break;
            }
        }
        if (!result.isSuccess()) {
            return result;
        }
        // The second pass runs only after every check passed. It prefixes each kept entry with a
        // comma so the first comma can be cut off afterwards.
        StringBuffer jsonBuffer = new StringBuffer();
        if (widgets != null) {
            for (int k = 0; k < widgets.size(); k++) {
                JsonFormField jsonFormField = widgets.get(k);
                // Label-only fields are always left out, password widgets are kept only for
                // getInfo, and empty JSON or shouldValidate() false also drops a field.
                if (!(jsonFormField instanceof LabelValueField)
                        && (!(jsonFormField instanceof UPWidget) || includePassword)
                        && !TextUtils.isEmpty(widgets.get(k).toJson())
                        && widgets.get(k).shouldValidate()) {
                    jsonBuffer.append(",");
                    jsonBuffer.append(widgets.get(k).toJson());
                }
            }
        }
        str = jsonBuffer.toString();
        // For example ",A,B" becomes "A,B"; with nothing appended the empty string stays as is,
        // still with code 0.
        result.set(0, str.length() > 1 ? str.substring(1) : str);
        return result;
    }

    /**
     * The first widget whose name matches, ignoring case, is returned. A null list, as before the
     * first non-empty rules, holds none.
     */
    private static JsonFormField findWidget(List<JsonFormField> list, String name) {
        if (list == null) {
            return null;
        }
        for (JsonFormField fromWidget : list) {
            if (fromWidget.getName().equalsIgnoreCase(name)) {
                return fromWidget;
            }
        }
        return null;
    }

    /**
     * Looks up by widget name and returns its JSON fragment rather than its plain text (compare
     * getWidgetText), or "" when no widget has that name.
     */
    public final String getValue(String name) {
        String str;
        JsonFormField jsonFormField = findWidget(widgets, name);
        if (jsonFormField != null) {
            str = jsonFormField.toJson();
        } else {
            str = "";
        }
        LogUtil.logDebug("uppay", " name:" + name + ", value:" + str);
        return str;
    }

    @Override
    public final void onPhoneSelected(String text) {
        if (listener != null) {
            listener.onToast(text);
        }
    }

    @Override
    public final void onResult(JsonFormField fromWidget) {
        boolean bool = fromWidget instanceof CountdownInput;
        if (listener != null && bool) {
            String str;
            hideKeyboard();
            StringBuilder stringBuilder = new StringBuilder();
            Result result = new Result("");
            JsonFormField mobileWidget = findWidget(widgets, "mobile");
            JsonFormField panWidget = findWidget(widgets, "pan");
            JsonFormField cardWidget = findWidget(widgets, "card");
            JsonFormField areaCodeWidget = findWidget(widgets, "area_code");
            if (panWidget != null) {
                if (!panWidget.isRequired()) {
                    str = LocaleStrings.instance.fieldEmpty;
                    result.set(-1, String.format(str, LocaleStrings.instance.bankCardNo));
                } else if (panWidget.isValid()) {
                    stringBuilder.append(panWidget.toJson());
                } else {
                    str = LocaleStrings.instance.enterCorrectField;
                    result.set(-1, String.format(str, LocaleStrings.instance.bankCardNo));
                }
            }
            // Mobile is checked only when the pan check passed, so at most one error message is
            // reported.
            if (result.isSuccess()) {
                if (mobileWidget != null) {
                    if (!mobileWidget.isRequired()) {
                        str = LocaleStrings.instance.fieldEmpty;
                        result.set(-1, String.format(str, mobileWidget.getPlaceholder()));
                    } else if (mobileWidget.isValid()) {
                        // The comma goes in only when something precedes it, so the string never
                        // starts with a comma.
                        if (stringBuilder.length() != 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(mobileWidget.toJson());
                    } else {
                        str = LocaleStrings.instance.enterCorrectField;
                        result.set(-1, String.format(str, mobileWidget.getPlaceholder()));
                    }
                }
                if (result.isSuccess()) {
                    if (cardWidget != null) {
                        str = cardWidget.toJson();
                        bool = str.length() > 0;
                        if (bool) {
                            if (stringBuilder.length() != 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(str);
                        }
                    }
                    if (areaCodeWidget != null) {
                        str = areaCodeWidget.toJson();
                        bool = str.length() > 0;
                        if (bool) {
                            if (stringBuilder.length() != 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(str);
                        }
                    }
                    // The message stays empty with code 0 when none of the four widgets exist.
                    result.set(0, stringBuilder.toString());
                }
            }
            listener.onResult(result);
            return;
        }
    }

    @Override
    public final void onCheckedChanged(String typeName, boolean checked) {
        String str;
        if ("promotion".equalsIgnoreCase(typeName)) {
            str = "instalment";
        } else {
            str = "promotion";
        }
        JsonFormField checkedWidget = findWidgetByName(typeName);
        JsonFormField otherWidget = findWidgetByName(str);
        if (checkedWidget == null) {
            return;
        }
        if (checkedWidget instanceof ReduceSelector) {
            ((ReduceSelector) checkedWidget).setActive(checked);
            // The partner is cast to InstalmentSelector, so a promotion widget requires the
            // instalment-type widget, if any, to be that class. Switching the promotion hides an
            // agreed instalment selector with the toast.
            if (otherWidget != null && ((InstalmentSelector) otherWidget).isAgreed()) {
                Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show();
                ((InstalmentSelector) otherWidget).updateVisibility(false);
            }
        } else if (checkedWidget instanceof InstalmentSelector) {
            // The listener is cleared only when the instalment selector is switched on; switching
            // it off only hides it.
            if (checked) {
                listener.onClear();
            }
            ((InstalmentSelector) checkedWidget).updateVisibility(checked);
        }
    }

    @Override
    public final void onChanged() {
        JsonFormField instalmentWidget = findWidgetByName("instalment");
        if (instalmentWidget != null && ((InstalmentSelector) instalmentWidget).isAgreed()) {
            Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show();
            ((InstalmentSelector) instalmentWidget).updateVisibility(false);
        }
    }

    /**
     * With no widget named "pin" the result is code 0 with an empty message. Otherwise a failed
     * check gives -1, and success puts the widget's plain text, not its JSON, into the message.
     */
    public final Result getPinInfo() {
        Result result = new Result("");
        JsonFormField widgetValue = findWidget(widgets, "pin");
        if (widgetValue != null) {
            if (!widgetValue.isRequired()) {
                String str = LocaleStrings.instance.fieldEmpty;
                result.set(-1, String.format(str, widgetValue.getPlaceholder()));
            } else if (!widgetValue.isValid()) {
                String str = LocaleStrings.instance.enterCorrectField;
                result.set(-1, String.format(str, widgetValue.getPlaceholder()));
            }
            if (!result.isSuccess()) return result;
            result.message = widgetValue.getText();
        }
        return result;
    }

    @Override
    public final void onTextChanged(InputField inputField, String text) {
        if (listener != null) {
            boolean bool = true;
            if (text != null && text.length() > 0) {
                bool = false;
                if (widgets != null) {
                    // true as soon as another input field still lacks its input
                    for (JsonFormField widget : widgets) {
                        if (widget instanceof InputFieldView) {
                            InputFieldView field = (InputFieldView) widget;
                            if (!field.isEditTextOwner(inputField) && !field.isRequired()) {
                                bool = true;
                                break;
                            }
                        }
                    }
                }
            }
            listener.onCheckChanged(bool);
        }
    }

    /**
     * Looks up "sms" by name and casts it to CountdownInput, so a differently typed widget with
     * that name would throw ClassCastException.
     */
    public final void setSmsCountdown(int seconds) {
        JsonFormField fromWidget = findWidget(widgets, "sms");
        if (fromWidget != null) {
            ((CountdownInput) fromWidget).startCountdown(seconds);
        }
    }

    /**
     * Like the other promotion setters, this takes the first widget of type "promotion" and does
     * nothing unless it is a ReduceSelector, including before any rows exist.
     */
    public final void setPromotionClickListener(View.OnClickListener onClickListener) {
        JsonFormField fromWidget = findWidgetByName("promotion");
        if (fromWidget != null && fromWidget instanceof ReduceSelector) {
            ((ReduceSelector) fromWidget).setOnMoreClickListener(onClickListener);
        }
    }

    public final void setCallback(DialogController dialogController, JSONObject jsonObject) {
        callback = dialogController;
        config = jsonObject;
    }

    /**
     * The point items and their default message are handed to the promotion selector unchanged.
     */
    public final void setPromotionData(JSONArray pointData, String defaultMessage) {
        JsonFormField fromWidget = findWidgetByName("promotion");
        if (fromWidget != null && fromWidget instanceof ReduceSelector) {
            ((ReduceSelector) fromWidget).setPointItems(pointData, defaultMessage);
        }
    }

    public final void setPromotionList(JSONArray couponRules) {
        JsonFormField widgetByName = findWidgetByName("promotion");
        if (widgetByName != null && widgetByName instanceof ReduceSelector) {
            ((ReduceSelector) widgetByName).setCouponItems(couponRules);
        }
    }

    /**
     * Null or empty rules return at once and leave the existing widgets and views untouched. Any
     * other call discards all current rows before rebuilding.
     */
    public final void buildRules(JSONArray rules, String pwdText, boolean pwdFlag, JsonFormField previousWidget, JSONArray areaCodes, String tag) {
        if (rules == null || rules.length() <= 0) {
            return;
        }
        if (widgets == null) {
            widgets = new ArrayList(1);
        } else {
            widgets.clear();
        }
        removeAllViews();
        setBackgroundColor(Color.WHITE);
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Width given to each input widget. For example, a screen width of 1080 with a small
        // spacing of 10 gives 1040.
        int fieldWidth = DimenConfig.screenWidth - DimenConfig.spacingSmall * 4;
        LinearLayout.LayoutParams rowParams = null;
        JsonFormField selector;
        JsonFormField widget;
        int i = 0;
        // Declared outside the try, so the instalment check below sees the current rule's type
        // whenever a widget was built.
        String rowType = "";
        while (i < rules.length()) {
            try {
                JSONObject jsonObject = rules.getJSONObject(i);
                rowType = JsonUtil.optString(jsonObject, "type");
                Context context = this.context;
                String type = JsonUtil.optString(jsonObject, "type");
                // Type matching ignores case here. Unknown types yield null and are skipped, but i
                // still advances, which affects the first-row and last-row tests below.
                if ("pan".equalsIgnoreCase(type)) {
                    widget = new CardNumberField(context, fieldWidth, jsonObject, tag);
                } else if ("mobile".equalsIgnoreCase(type)) {
                    widget = new PhoneNumberField(context, fieldWidth, jsonObject, tag);
                } else if ("sms".equalsIgnoreCase(type)) {
                    widget = new CountdownInput(context, fieldWidth, jsonObject, tag, (byte) 0);
                } else if ("cvn2".equalsIgnoreCase(type)) {
                    widget = new CvnInput(context, fieldWidth, jsonObject, tag);
                } else if ("expire".equalsIgnoreCase(type)) {
                    widget = new AvailDateField(context, fieldWidth, jsonObject, tag);
                } else if ("pwd".equalsIgnoreCase(type)) {
                    widget = new UPWidget(context, amount, fieldWidth, jsonObject, tag);
                } else if ("text".equalsIgnoreCase(type)) {
                    widget = new TextInputItem(context, fieldWidth, jsonObject, tag);
                } else if ("string".equalsIgnoreCase(type)) {
                    widget = new LabelValueField(context, jsonObject, tag);
                } else if ("cert_id".equalsIgnoreCase(type)) {
                    widget = new CertIdInput(context, fieldWidth, jsonObject, tag);
                } else if ("cert_type".equalsIgnoreCase(type)) {
                    widget = new CertTypeSelector(context, jsonObject, tag);
                } else if ("name".equalsIgnoreCase(type)) {
                    widget = new NameInput(context, fieldWidth, jsonObject, tag);
                } else if ("hidden".equalsIgnoreCase(type)) {
                    widget = new HiddenJsonField(context, jsonObject, tag);
                } else if ("user_name".equalsIgnoreCase(type)) {
                    widget = new UserNameFormItem(context, fieldWidth, jsonObject, tag);
                } else if ("password".equalsIgnoreCase(type)) {
                    widget = new PasswordFormItem(context, fieldWidth, jsonObject, tag);
                } else if ("point".equalsIgnoreCase(type)) {
                    widget = new RatioPointField(context, fieldWidth, jsonObject, tag);
                } else if ("instalment".equalsIgnoreCase(type)) {
                    // Both selectors get this view as listener so their switches reach
                    // onCheckedChanged and onChanged.
                    selector = new InstalmentSelector(this.context, jsonObject, tag);
                    widget = selector;
                    ((InstalmentSelector) selector).setAgreeListener(this);
                } else if ("promotion".equalsIgnoreCase(type)) {
                    selector = new ReduceSelector(this.context, jsonObject, tag, this);
                    widget = selector;
                    ((ReduceSelector) selector).setAgreementCallback(this);
                } else if ("area_code".equalsIgnoreCase(type)) {
                    widget = new AreaCodeField(this.context, jsonObject, areaCodes, tag);
                } else {
                    widget = null;
                }

                // Fresh parameters per rule, used for every addView of this row.
                rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } catch (JSONException e) {
                LogUtil.logError("uppay", "json parser exception!!! - UPRuleView");
                // A rule that fails to parse is skipped, not fatal.
                widget = null;
            }
            // The wiring below routes password settings to UPWidget. CountdownInput events go to
            // onResult, phone events to onPhoneSelected, and, except for RatioPointField, text
            // edits to onTextChanged.
            if (widget != null) {
                if (widget instanceof UPWidget) {
                    ((UPWidget) widget).setHandle(amount);
                    ((UPWidget) widget).setCardText(pwdText);
                    ((UPWidget) widget).setCardFlag(pwdFlag);
                } else if (widget instanceof CountdownInput) {
                    ((CountdownInput) widget).setCallback(this);
                } else if (widget instanceof PhoneNumberField) {
                    ((PhoneNumberField) widget).setCallback(this);
                }
                if (widget instanceof InputFieldView && !(widget instanceof RatioPointField)) {
                    ((InputFieldView) widget).setListener(this);
                }
                // This test is case-sensitive, unlike the type matching above. Rows typed exactly
                // "instalment" are never added as views or given dividers here, yet still go into
                // widgets, so lookups find them.
                if (!"instalment".equals(rowType)) {
                    // Divider row drawn above the widget: full width and 1 pixel tall.
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setBackgroundColor(-3419943);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    // Dividers after the first rule index are indented 10dp. The first is indented
                    // only in divider mode, otherwise it spans the full width.
                    if (i != 0) {
                        layoutParams.leftMargin = DensityUtils.dpToPx(context, 10.0f);
                    } else if (dividers) {
                        layoutParams.leftMargin = DensityUtils.dpToPx(context, 10.0f);
                        setPadding(0, 0, 0, 0);
                    }
                    // In divider mode the first rule's widget is added even when not visible,
                    // after previousWidget. Elsewhere, invisible widgets get neither row nor
                    // divider, and previousWidget follows a visible card number field.
                    if (dividers && i == 0 && previousWidget != null) {
                        addView(previousWidget, rowParams);
                        if (widget.getVisibility() == View.VISIBLE) {
                            addView(linearLayout, layoutParams);
                        }
                        addView(widget, rowParams);
                    } else if (widget.getVisibility() == View.VISIBLE) {
                        addView(linearLayout, layoutParams);
                        addView(widget, rowParams);
                        if (widget instanceof CardNumberField && previousWidget != null) {
                            addView(previousWidget, rowParams);
                        }
                    }
                    // A closing full-width divider follows the last rule index and every promotion
                    // selector, whether or not the widget was visible. If the last rule was
                    // skipped, no closing divider is drawn.
                    if (i == rules.length() - 1 || widget instanceof ReduceSelector) {
                        LinearLayout divider = new LinearLayout(context);
                        divider.setBackgroundColor(-3419943);
                        addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    }
                }
                // Invisible widgets are kept too, so validation and serialization still include
                // them.
                widgets.add(widget);
            }
            i++;
        }
    }

    /**
     * A non-empty "instalment_empty_info" hides the instalment selector and shows that text.
     * Otherwise the selector is shown and the widget named "instalment_policy" receives
     * "new_instalments". Both paths require an instalment-type widget, since the lookups are not
     * null-checked.
     */
    public final void updateInstalment(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        String str = JsonUtil.optString(jsonObject, "instalment_empty_info");
        if (!TextUtils.isEmpty(str)) {
            ((InstalmentSelector) findWidgetByName("instalment")).setVisibleFlag(false);
            ((InstalmentSelector) findWidgetByName("instalment")).updateVisibility(false);
            Toast.makeText(context, str, Toast.LENGTH_LONG).show();
            return;
        }
        ((InstalmentSelector) findWidgetByName("instalment")).setVisibleFlag(true);
        ((InstalmentSelector) findWidgetByName("instalment")).updateVisibility(true);
        ((InstalmentSelector) findWidget(widgets, "instalment_policy"))
                .setInstalments(JsonUtil.optJSONArray(jsonObject, "new_instalments"));
    }

    /**
     * Returns the plain text of the first widget with that name, or "" when none matches.
     */
    public final String getWidgetText(String name) {
        FormItemView.FormItemSource formItemSource = findWidget(widgets, name);
        if (formItemSource != null) {
            return formItemSource.getText();
        }
        return "";
    }

    /**
     * Includes password widget entries, unlike getValues.
     */
    public final Result getInfo() {
        return buildResult(true);
    }

    public final void setPromotionTipListener(View.OnClickListener onClickListener) {
        JsonFormField fromWidget = findWidgetByName("promotion");
        if (fromWidget != null && fromWidget instanceof ReduceSelector) {
            ((ReduceSelector) fromWidget).setOnHeaderClickListener(onClickListener);
        }
    }

    /**
     * This returns true only when some UPWidget's isKeyboardShowing() is true. hideKeyboard() is
     * called on the first such widget only. The system keyboard is hidden in every case.
     */
    public final boolean hideKeyboard() {
        boolean bool = false;
        if (widgets != null) {
            Iterator iterator = widgets.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                if (object instanceof UPWidget) {
                    if (((UPWidget) object).isKeyboardShowing()) {
                        ((UPWidget) object).hideKeyboard();
                        bool = true;
                        break;
                    }
                }
            }
        }
        ((InputMethodManager) context.getSystemService("input_method"))
                .hideSoftInputFromWindow(getWindowToken(), 0);
        return bool;
    }

    /**
     * Validation covers every field, password widgets included, and any failure returns null. The
     * map then holds name to plain text for non-empty fields, leaving out labels and password
     * widgets. A later widget with a duplicate name overwrites an earlier one.
     */
    public final HashMap<String, String> getValues() {
        Result result = buildResult(false);
        if (!result.isSuccess()) {
            return null;
        }
        HashMap<String, String> hashMap = new HashMap();
        if (widgets != null) {
            int i = 0;
            while (true) {
                if (i < widgets.size()) {
                    JsonFormField jsonFormField = widgets.get(i);
                    if (!(jsonFormField instanceof LabelValueField) && !(jsonFormField instanceof UPWidget)) {
                        String str = jsonFormField.getText();
                        if (!TextUtils.isEmpty(str))
                            hashMap.put(jsonFormField.getName(), str);
                    }
                    i++;
                    continue;
                }
                break;
            }
        }
        return hashMap;
    }

    @Override
    public final void onLinkClicked(String title, String value) {
        if (listener != null) {
            hideKeyboard();
            listener.onFieldChanged(title, value);
        }
    }

    /**
     * Matches on getType() ignoring case, whereas findWidget matches getName(). Returns null for
     * an empty type or when no rows have been built.
     */
    public final JsonFormField findWidgetByName(String type) {
        if (widgets != null && widgets.size() > 0 && !TextUtils.isEmpty(type)) {
            Iterator iterator = widgets.iterator();
            while (iterator.hasNext()) {
                JsonFormField fromWidget = (JsonFormField) iterator.next();
                if (fromWidget.getType().equalsIgnoreCase(type)) {
                    return fromWidget;
                }
            }
        }
        return null;
    }

    public final void setPromotionSelectListener(View.OnClickListener onClickListener) {
        JsonFormField fromWidget = findWidgetByName("promotion");
        if (fromWidget != null && fromWidget instanceof ReduceSelector) {
            ((ReduceSelector) fromWidget).setOnPopupClickListener(onClickListener);
        }
    }

    public final void setToastMessage(String message) {
        toastMessage = message;
    }

    /**
     * Rebuilds the input row of each password, CVN and expiry widget; the cast requires each of
     * them to be an InputFieldView.
     */
    public final void refreshWidgets() {
        if (widgets != null && widgets.size() > 0) {
            Iterator iterator = widgets.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    JsonFormField fromWidget = (JsonFormField) iterator.next();
                    if (fromWidget instanceof UPWidget || fromWidget instanceof CvnInput || fromWidget instanceof AvailDateField) {
                        ((InputFieldView) fromWidget).buildInputRow();
                    }
                    continue;
                }
                return;
            }
        }
    }

    /**
     * True when there are no widgets or when every input field's isRequired() is true; non-input
     * widgets are ignored. This is the same test as onTextChanged but without excluding a field.
     */
    public final boolean isAllValid() {
        boolean bool = false;
        if (widgets != null) {
            Iterator iterator = widgets.iterator();
            do {
                if (!iterator.hasNext()) break;
                Object object = iterator.next();
                if (!(object instanceof InputFieldView)) continue;
                if (((InputFieldView) object).isRequired()) continue;
                bool = true;
                break;
            } while (true);
        }
        return !bool;
    }

    /**
     * onCheckChanged gets the flag from onTextChanged, and onClear fires when instalment is
     * switched on. onFieldChanged comes from link clicks, onResult from a CountdownInput, and
     * onToast from a phone field.
     */
    public interface Listener {
        void onCheckChanged(boolean isValid);

        void onClear();

        void onFieldChanged(String title, String value);

        void onResult(Result result);

        void onToast(String text);
    }

    /**
     * Code 0 means success and -1 failure in this view. The message holds the error text on
     * failure, and the JSON, joined text or PIN on success.
     */
    public final class Result {
        public int code = 0;
        public String message;

        public Result(String message) {
            this.message = message;
        }

        /**
         * Overwrites both values, so the last call decides the result.
         */
        public final void set(int code, String message) {
            this.message = message;
            this.code = code;
        }

        public final boolean isSuccess() {
            if (this.code == 0) return true;
            return false;
        }
    }
}

/*
 * Input for points to redeem, whose limits, ratio and order amount arrive as initArgs strings.
 * Typed text passes a digit-only filter and DecimalInputFilter, which allows at most two decimals
 * and clamps the value to the min/max range by rewriting the field. After an edit, while the label
 * is empty, the label shows the maximum points and the order amount minus points times ratio.
 * getText yields only positive numbers, so toJson drops an empty or zero entry.
 */
package app.ui.form;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.math.BigDecimal;

import app.payment.text.LocaleStrings;
import app.pay2.JsonUtil;

import org.json.JSONObject;

public class RatioPointField extends InputFieldView implements InputField.FocusListener {
    private static final String TAG = RatioPointField.class.getSimpleName();
    private String orderAmount, minUsePoint, maxUsePoint, point, ratio = null;

    /**
     * As an InputFilter, returning null keeps the edit, returning "" rejects it, and any other
     * text replaces the inserted characters.
     */
    public final class DecimalInputFilter implements InputFilter {
        private InputField editor = null;
        private BigDecimal minValue, maxValue = null;

        public DecimalInputFilter(InputField view, BigDecimal min, BigDecimal max) {
            this.editor = view;
            this.minValue = min;
            this.maxValue = max;
            // A positive minimum is written into the field at once, so the field starts at it,
            // e.g. "5.00".
            if (minValue.compareTo(BigDecimal.ZERO) == 1) {
                setEditorText(minValue.toString());
            }
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An empty source means text is being removed. The result goes to validateInput with
            // asEmpty set. isFocused is true unless exactly one character is removed, and only
            // then can a value under the minimum be reset to the minimum.
            if (source != null && source.equals("")) { // for backspace
                String val = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                return validateInput(val, true, (dend - dstart) == 1 ? false : true);
            }

            // user want to input a char 
            int limitNo = 2 - (end - start); // # of allow decimal point;
            boolean hasDotFlag = hasDecimalPoint(dest.toString());
            // For a paste or a multi-character replacement, the edit is rejected if both the
            // source and the existing text hold a point. It is also rejected if the source holds a
            // point and brings more than two decimals or would have text after it.
            if (1 != (end - start)) { // input a String or remove a String
                if (hasDecimalPoint(source.toString()) && hasDotFlag) { // to avoid press Ctrl+V
                    return "";
                } else if (hasDecimalPoint(source.toString()) && (countDecimals(source.toString()) > 2 || !dest.toString().substring(dend).equals(""))) { // to avoid input the invalidate value
                    return "";
                }
            } else { // just input a char
                // When the field holds just "0" with no point, any typed character becomes ".", so
                // typing 5 after it gives "0.".
                if (!hasDotFlag && dest.length() == 1 && dest.charAt(0) == '0') {
                    return ".";
                }
                // A zero typed at the very start of non-empty text is refused, which blocks
                // leading zeros such as "05".
                if ('0' == source.charAt(0) && 0 == dstart && 0 == dend && !(0 == dest.length())) {
                    return "";
                }

                if ('.' == source.charAt(0)) { // reject a leading point or one that leaves more than two decimals
                    if (0 == dest.length()) {
                        return "";
                    } else if (!(0 == dest.length()) && (dest.length() - dstart) > 2) {
                        return "";
                    }
                }
                if (hasDotFlag && dstart > dest.toString().indexOf(".") && (countDecimals(dest.toString())) > limitNo) { // to avoid insert 2 to 00.47 and make it 00.247;
                    return "";
                }
            }
            /** to build full input string */
            String val = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
            // Because asEmpty is false here, only the maximum clamp can apply while typing.
            return validateInput(val, false, countDecimals(val) != 2 ? false : true);
        }

        /**
         * @param destination
         * @return 返回输入字符串的小数位数
         */
        private int countDecimals(String destination) {
            if (destination != null && hasDecimalPoint(destination)) {
                return destination.length() - destination.indexOf(".") - 1;
            }
            return 0;
        }

        private boolean hasDecimalPoint(String str) {
            if (null == str) {
                return false;
            }
            int j = str.indexOf(".");
            return j >= 0;
        }

        /**
         * Parses the text the edit would produce. Unparsable text, such as the "." left by
         * deleting the 0 of "0.", is rejected with "". A value over the maximum, or under the
         * minimum on a multi-character deletion, replaces the whole field with that bound, and
         * null is still returned.
         */
        private CharSequence validateInput(String val, boolean asEmpty, boolean isFocused) {
            String min = minValue.toString();
            String max = maxValue.toString();
            try {
                BigDecimal actualValue = new BigDecimal(val);
                actualValue.setScale(2, BigDecimal.ROUND_HALF_EVEN);
                if (asEmpty && isFocused && actualValue.compareTo(minValue) == -1) {
                    setEditorText(min);
                }
                if (actualValue.compareTo(maxValue) == 1)
                    setEditorText(max);
            } catch (Exception e) {
                return "";
            }
            return null;
        }

        /**
         * Replaces the whole text and moves the cursor to its end.
         */
        private void setEditorText(String value) {
            editor.setText(value);
            Selection.setSelection(editor.getEditable(), editor.getText().length());
        }

    }

    public RatioPointField(Context context, int x, JSONObject initArgs, String fieldName) {
        super(context, x, initArgs, fieldName);
        point = JsonUtil.optString(initArgs, "point");
        maxUsePoint = JsonUtil.optString(initArgs, "max_use_point");
        minUsePoint = JsonUtil.optString(initArgs, "min_use_point");
        ratio = JsonUtil.optString(initArgs, "ratio");
        orderAmount = JsonUtil.optString(initArgs, "ordr_amnt");
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.addFilter(DigitsKeyListener.getInstance("0123456789."));

        BigDecimal minu, maxu;
        // A missing or non-numeric bound falls back to 0 or Float.MAX_VALUE. Both bounds are fixed
        // at two decimals, so the clamp writes texts such as "5.00".
        try {
            minu = new BigDecimal(minUsePoint);
        } catch (Exception e) {
            minu = BigDecimal.ZERO;
        }
        minu = minu.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        try {
            maxu = new BigDecimal(maxUsePoint);
        } catch (Exception e) {
            maxu = new BigDecimal(Float.MAX_VALUE);
        }
        maxu = maxu.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        editText.addFilter(new DecimalInputFilter(editText, minu, maxu));
        showHint(null, null);
        // The total-points message, filled with point and ratio, is set only when no error text
        // exists yet.
        if (null == getErrorText() || 0 == getErrorText().length()) {
            showError();
            setErrorText(String.format(LocaleStrings.instance.totalPointsMsg, point, ratio));
        }
        editText.setFocusListener(this);
    }

    /**
     * Does nothing unless the label is empty. With no hint, the whole text takes one colour.
     * Otherwise the format also gets the remaining amount, and as many trailing characters as the
     * amount plus "元" take a second colour, e.g. the last six for "95.00".
     */
    private void showHint(String hint, String integer) {
        if (null == getLabel() || 0 == getLabel().length()) {
            showLabel();
            SpannableString span;
            String tips;
            if (null == hint) {
                tips = String.format(LocaleStrings.instance.availablePoints, maxUsePoint);
                span = new SpannableString(tips);
                span.setSpan(new ForegroundColorSpan(0xff0c7f7a), 0, tips.length(), 0);
            } else {
                tips = String.format(LocaleStrings.instance.availablePoints + hint, maxUsePoint, integer);
                span = new SpannableString(tips);
                span.setSpan(new ForegroundColorSpan(0xff0c7f7a), 0, tips.length() - (integer + "元").length(), 0);
                span.setSpan(new ForegroundColorSpan(0xffff5252), tips.length() - (integer + "元").length(), tips.length(), 0);
            }
            enlargeLabel();
            setLabelText(span, TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            isCoveredByKeyboard(errorView);
        }
    }

    @Override
    public final void onAfterTextChanged(Editable editable) {
        super.onAfterTextChanged(editable);
        BigDecimal integer = null;
        if ((null == getLabel() || 0 == getLabel().length())) {
            try {
                // The remaining amount is orderAmount minus used points times ratio, each at two
                // decimals. For example, 100 with 500 points at ratio 0.01 gives 100.00 - 5.00 =
                // 95.00. An empty or zero entry makes getText return null, the parse throws, and
                // the plain hint is shown instead.
                BigDecimal ratioBig = new BigDecimal(ratio).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                BigDecimal amount = new BigDecimal(orderAmount).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                BigDecimal usedPoint = new BigDecimal(getText()).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                integer = amount.subtract(usedPoint.multiply(ratioBig).setScale(2, BigDecimal.ROUND_HALF_EVEN));
                showHint(LocaleStrings.instance.remainingPay, integer.toString());
            } catch (Exception e) {
                showHint(null, null);
            }
        }
    }

    @Override
    public final String toJson() {
        String value = getText();
        if (null == value || 0 == value.length()) {
            return null;
        }
        return super.toJson();
    }

    @Override
    public final String getText() {
        // Returns the text only for a positive number. Empty, zero, negative or unparsable text
        // gives null.
        String str = super.getText();
        if (null != str && 0 != str.length()) {
            try {
                BigDecimal integer = new BigDecimal(str);
                integer.setScale(2, BigDecimal.ROUND_HALF_EVEN);
                if (integer.compareTo(BigDecimal.ZERO) == 1) {
                    return integer.toString();
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean isRequired() {
        return true;
    }
}

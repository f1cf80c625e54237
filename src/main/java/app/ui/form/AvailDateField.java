/*
 * Accepts a four-digit month-then-year entry and counts it valid only when the month is 1 to 12
 * and the month and two-digit year are not earlier than the current ones.
 */
package app.ui.form;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;

import java.util.Calendar;

import org.json.JSONObject;

public final class AvailDateField extends InputFieldView {
    @Override
    public final String getIdSuffix() {
        return "_select_availdata";
    }

    @Override
    public final String getText() {
        return editText.getText().trim();
    }

    @Override
    public final boolean isValid() {
        int nY, nM, nNowY, nNowM;
        String strDate = getText();
        // Any length other than four, including empty, is invalid. With the current month 6, "05"
        // followed by this year's two digits fails and "06" followed by them passes.
        if (4 == strDate.length()) {
            nM = Integer.parseInt(strDate.substring(0, 2));
            nY = Integer.parseInt(strDate.substring(2));
            nNowY = Calendar.getInstance().get(Calendar.YEAR) % 100;
            nNowM = Calendar.getInstance().get(Calendar.MONTH) + 1;
            return (nM > 0 && nM <= 12 && (nY > nNowY || (nY == nNowY && nM >= nNowM)));
        }
        return false;
    }

    public AvailDateField(Context context, int i, JSONObject initArgs, String fieldName) {
        super(context, i, initArgs, fieldName);
        editText.addFilter(new InputFilter.LengthFilter(4));
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}

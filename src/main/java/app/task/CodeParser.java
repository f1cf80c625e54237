package app.task;

import android.content.Context;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import app.model2.AppConfig;

/**
 * The pay mode the user last paid with on this device (a PayModeConstants flag), 0 when none was
 * saved yet.
 */
public final class CodeParser {

    private CodeParser() {
    }

    public static int getPayMode(Context context, AppConfig model) {
        try {
            return Integer.parseInt(PreferenceUtils.getValue(context, "pay_mode"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

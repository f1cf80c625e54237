package app.task;

import android.content.Context;

import com.unionpay.mobile.android.plugin.BaseActivity;

import app.model2.AppConfig;

/**
 * Ends the payment: the pay activity finishes with the outcome stored in model.payStatus as its
 * result.
 */
public final class TaskHelper {

    private TaskHelper() {
    }

    public static void startTask(Context context, AppConfig model) {
        ((BaseActivity) context).endPay();
    }
}

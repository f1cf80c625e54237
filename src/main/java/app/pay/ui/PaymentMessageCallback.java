/*
 * Handles the pay service task's handler messages by their what code. Code 2000 shows a delivered
 * text item, or opens the config's host page when no object came with it. Code 2001 compares the
 * message's string with one fixed code. Every message, unknown codes included, is reported as
 * handled.
 */
package app.pay.ui;

import android.os.Handler;
import android.os.Message;

import app.model2.AppConfig;
import app.model2.TextItem;

public final class PaymentMessageCallback implements Handler.Callback {
    public final PayServiceTask payServiceTask;

    public PaymentMessageCallback(PayServiceTask payServiceTask) {
        this.payServiceTask = payServiceTask;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 2000:
                if (message.obj != null) {
                    TextItem textItem = (TextItem) message.obj;
                    if (textItem != null) {
                        PayServiceTask.showItemOf(this.payServiceTask, textItem);
                    }
                } else {
                    PayServiceTask.openPageOf(this.payServiceTask, PayServiceTask.getConfig(this.payServiceTask).hostName);
                }
                return true;
            case 2001:
                // A matching code, compared case-insensitively, finishes the page only while the
                // app is running. Any other code shows a "fail" message while running, or else
                // opens the host page.
                if (!"1003100020".equalsIgnoreCase((String) message.obj)) {
                    if (AppConfig.isRunning) {
                        PayServiceTask.showMessageOf(this.payServiceTask, PayServiceTask.readConfig(this.payServiceTask).hostName, "fail");
                    } else {
                        PayServiceTask.openPageIn(this.payServiceTask, PayServiceTask.peekConfig(this.payServiceTask).hostName);
                    }
                } else if (AppConfig.isRunning) {
                    PayServiceTask.finishPageOf(this.payServiceTask);
                }
                return true;
            default:
                return true;
        }
    }
}

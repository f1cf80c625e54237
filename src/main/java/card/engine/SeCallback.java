/*
 * Drives one stage of the CardEngine chain (its icCallback). Success starts the type 4 read task,
 * which runs only on "ZTE" model strings. Failure posts message 4 with a null list, and does
 * nothing once the handler is cleared.
 */
package card.engine;

import android.os.Message;

import app.payment.TaskCallback;

public final class SeCallback implements TaskCallback {
    public final CardEngine cardEngine;

    public SeCallback(CardEngine card) {
        this.cardEngine = card;
    }

    @Override
    public final void onSuccess() {
        CardEngine.startThread(this.cardEngine, 4);
    }

    @Override
    public final void onFailure() {
        if (CardEngine.getHandler(this.cardEngine) != null) {
            Message msg = CardEngine.getHandler(this.cardEngine).obtainMessage(4, null);
            CardEngine.getHandler(this.cardEngine).sendMessage(msg);
        }
    }
}

/*
 * Drives one stage of the CardEngine chain (its cmccCallback). Success starts the type 2 read task
 * on a new thread. Failure posts message 2 with a null list to the engine's handler, and does
 * nothing once release has cleared that handler.
 */
package card.engine;

import android.os.Message;

import app.payment.TaskCallback;

public final class IcCallback implements TaskCallback {
    public final CardEngine cardEngine;

    public IcCallback(CardEngine card) {
        this.cardEngine = card;
    }

    @Override
    public final void onSuccess() {
        CardEngine.startThread(this.cardEngine, 2);
    }

    @Override
    public final void onFailure() {
        if (CardEngine.getHandler(this.cardEngine) != null) {
            Message msg = CardEngine.getHandler(this.cardEngine).obtainMessage(2, null);
            CardEngine.getHandler(this.cardEngine).sendMessage(msg);
        }
    }
}

package card.engine;

import android.os.Message;

import app.payment.TaskCallback;

/**
 * Initialization result of the secure element reader (TSM service). Success starts read thread 8; failure posts message 8 with no list so the read chain moves
 * on. Nothing is posted after release.
 */
public final class SeTaskCallback implements TaskCallback {
    public final CardEngine cardEngine;

    public SeTaskCallback(CardEngine card) {
        this.cardEngine = card;
    }

    @Override
    public final void onSuccess() {
        CardEngine.startThread(this.cardEngine, 8);
    }

    @Override
    public final void onFailure() {
        if (CardEngine.getHandler(this.cardEngine) != null) {
            Message msg = CardEngine.getHandler(this.cardEngine).obtainMessage(8, null);
            CardEngine.getHandler(this.cardEngine).sendMessage(msg);
        }
    }
}

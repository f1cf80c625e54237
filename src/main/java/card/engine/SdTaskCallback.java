package card.engine;

import android.os.Message;

import app.payment.TaskCallback;

/**
 * Initialization result of the sd reader (cloud or local TSM). Success starts read thread 1; failure posts message 1 with no list so the read chain moves
 * on. Nothing is posted after release.
 */
public final class SdTaskCallback implements TaskCallback {
    public final CardEngine cardEngine;

    public SdTaskCallback(CardEngine card) {
        this.cardEngine = card;
    }

    @Override
    public final void onSuccess() {
        CardEngine.startThread(this.cardEngine, 1);
    }

    @Override
    public final void onFailure() {
        if (CardEngine.getHandler(this.cardEngine) != null) {
            Message msg = CardEngine.getHandler(this.cardEngine).obtainMessage(1, null);
            CardEngine.getHandler(this.cardEngine).sendMessage(msg);
        }
    }
}

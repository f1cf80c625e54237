package card.engine;

import android.os.Handler;

import java.util.ArrayList;

import app.model2.TextItemApi;
import app.payment.ApduResponse;

/**
 * Read thread 1: started when the sd reader (cloud or local TSM) has initialized. It lists that reader's cards (as CardEngine type 8) and posts them as
 * message 1; a reader that answers nothing posts a null list. Nothing is posted after release.
 */
public final class CmccReadTask implements Runnable {
    public final CardEngine cardEngine;

    public CmccReadTask(CardEngine cardEngine) {
        this.cardEngine = cardEngine;
    }

    @Override
    public final void run() {
        ApduResponse channel = CardEngine.getSdChannel(this.cardEngine);
        ArrayList<TextItemApi> cards = channel != null ? channel.readApplications(8) : null;
        Handler handler = CardEngine.getHandler(this.cardEngine);
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(1, cards));
        }
    }
}

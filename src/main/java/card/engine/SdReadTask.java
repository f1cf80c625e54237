package card.engine;

import android.os.Handler;

import java.util.ArrayList;

import app.model2.TextItemApi;
import app.payment.ApduResponse;

/**
 * Read thread 8: started when the secure element reader (TSM service) is ready. It lists that reader's cards (as CardEngine type 1) and posts them as
 * message 8; a reader that answers nothing posts a null list. Nothing is posted after release.
 */
public final class SdReadTask implements Runnable {
    public final CardEngine cardEngine;

    public SdReadTask(CardEngine cardEngine) {
        this.cardEngine = cardEngine;
    }

    @Override
    public final void run() {
        ApduResponse channel = CardEngine.getSpayChannel(this.cardEngine);
        ArrayList<TextItemApi> cards = channel != null ? channel.readApplications(1) : null;
        Handler handler = CardEngine.getHandler(this.cardEngine);
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(8, cards));
        }
    }
}

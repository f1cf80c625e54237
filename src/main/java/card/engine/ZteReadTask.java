package card.engine;

import android.os.Handler;

import java.util.ArrayList;

import app.model2.TextItemApi;
import app.payment.ApduResponse;

/**
 * Read thread 4: started when the IC reader has initialized (ZTE devices only). It lists that reader's cards (as CardEngine type 16) and posts them as
 * message 4; a reader that answers nothing posts a null list. Nothing is posted after release.
 */
public final class ZteReadTask implements Runnable {
    public final CardEngine cardEngine;

    public ZteReadTask(CardEngine cardEngine) {
        this.cardEngine = cardEngine;
    }

    @Override
    public final void run() {
        ApduResponse channel = CardEngine.getIcChannel(this.cardEngine);
        ArrayList<TextItemApi> cards = channel != null ? channel.readApplications(16) : null;
        Handler handler = CardEngine.getHandler(this.cardEngine);
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(4, cards));
        }
    }
}

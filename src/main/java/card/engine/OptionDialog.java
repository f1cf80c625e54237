package card.engine;

import android.os.Handler;

import java.util.ArrayList;

import app.model2.TextItemApi;
import app.payment.ApduResponse;

/**
 * Read thread 2: started when the SIM (CMCC) reader has initialized. It lists that reader's cards (as CardEngine type 4) and posts them as
 * message 2; a reader that answers nothing posts a null list. Nothing is posted after release.
 */
public final class OptionDialog implements Runnable {
    public final CardEngine cardEngine;

    public OptionDialog(CardEngine cardEngine) {
        this.cardEngine = cardEngine;
    }

    @Override
    public final void run() {
        ApduResponse channel = CardEngine.getSeChannel(this.cardEngine);
        ArrayList<TextItemApi> cards = channel != null ? channel.readApplications(4) : null;
        Handler handler = CardEngine.getHandler(this.cardEngine);
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(2, cards));
        }
    }
}

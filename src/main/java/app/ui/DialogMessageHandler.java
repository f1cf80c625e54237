package app.ui;

import android.os.Handler;
import android.os.Message;

import app.config2.PayModeConstants;

/**
 * Runs once the order page is first drawn (message 0), when the merchant gave a user ID or the
 * order asks for a login: from the default page the user ID login starts at once (with no user ID
 * the login page opens instead).
 */
public final class DialogMessageHandler implements Handler.Callback {
    public final CardPayView owner;

    public DialogMessageHandler(CardPayView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 0 && this.owner.model.readTimeout == PayModeConstants.FLAG_NONE.intValue()) {
            CardPayView.sendUserIdRequest(this.owner);
        }
        return true;
    }
}

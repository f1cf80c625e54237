package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import app.model2.AppConfig;

/**
 * The HCE card page waits for the bank apps: message 0 says they have all answered, message 500
 * that 8 seconds passed first. Either way the waiting ends and the card area is built again from
 * the cards read so far.
 */
public final class HceHandlerCallback implements Handler.Callback {
    public final CardPayView owner;

    public HceHandlerCallback(CardPayView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what != 0 && msg.what != 500) {
            return false;
        }
        CardPayView.removeHceTimeout(this.owner);
        AppConfig.isPaused = true;
        LinearLayout loading = CardPayView.getLoadingLayout(this.owner);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        // The empty placeholder row of the wait goes; the rebuild lists the cards read.
        this.owner.cardItems.clear();
        this.owner.onPageCreated();
        return true;
    }
}

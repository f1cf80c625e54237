package app.pay.ui;

import android.os.Bundle;

import java.util.HashMap;

import app.model2.AppConfig;
import app.model2.TextItemApi;
import card.engine.CardEngine;

/**
 * Reads and pays the chosen card through the card engine off the main thread, with the PIN and
 * the form's values, and posts the result Bundle (the server's reply as action_resp_message) to
 * the pay form's handler as message 0.
 */
public final class CardPayTask implements Runnable {
    public final PayFormView owner;
    public final CardEngine engine;
    public final TextItemApi item;
    public final String pin;
    public final HashMap params;

    public CardPayTask(PayFormView owner, CardEngine engine, TextItemApi item, String pin, HashMap params) {
        this.owner = owner;
        this.engine = engine;
        this.item = item;
        this.pin = pin;
        this.params = params;
    }

    @Override
    public final void run() {
        AppConfig model = PayFormView.getModel(this.owner);
        HashMap<String, String> extras = this.params != null ? this.params : new HashMap<String, String>();
        extras.put("pin", this.pin);
        Bundle bundle = this.engine.readCardInfo(this.item, model.merchantId, extras, new HashMap<String, String>(), model.merchantName);
        PayFormView.handlerOf(this.owner).sendMessage(PayFormView.handlerOf(this.owner).obtainMessage(0, bundle));
    }
}

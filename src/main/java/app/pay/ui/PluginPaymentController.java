/*
 * A pay form view whose pay info is the card engine that the hosting PayActivity returns for the
 * key CardEngine.class.toString().
 */
package app.pay.ui;

import android.content.Context;

import com.unionpay.uppay.PayActivity;

import app.model2.PayRequest;

import card.engine.CardEngine;

public final class PluginPaymentController extends PayFormView {
    public PluginPaymentController(Context context, PayRequest payRequest) {
        super(context, payRequest);
    }

    @Override
    public final CardEngine getPayInfo() {
        return (CardEngine) ((PayActivity) this.context).lookup(CardEngine.class.toString());
    }
}

package com.unionpay.uppay;

import android.os.Bundle;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;
import com.unionpay.mobile.android.plugin.BaseActivity;

import org.json.JSONObject;

import java.util.ArrayList;

import app.config.DimenConfig;
import app.config2.PayModeConstants;
import app.model2.AppConfig;
import app.model2.PayRequest;
import app.model2.TextItemApi;
import app.pay.ui.NfcPayView;
import app.pay.ui.PayServiceTask;
import app.pay.ui.PluginPaymentController;
import app.payment.text.LocaleStrings;
import app.service.HceManager;
import app.task.PayResponseParser;
import app.ui.PayViewBase;
import app.ui.form.DialogController;
import card.engine.CardEngine;
import card.engine.CardListListener;

/**
 * The pay activity. Started with the extras "tn" (the order number) and "mode", it sets up the
 * strings and sizes, registers what the pages share, asks the payment server for the order
 * ("init") and the card engine for the cards on the phone, and shows the order page once both
 * have answered. It ends with the result extra pay_result.
 */
public class PayActivity extends BaseActivity implements UPPayEngine.OooO00o, CardListListener {
    private AppConfig config;
    private DialogController dialog;
    private boolean ordered;
    private ArrayList<TextItemApi> cards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleStrings.init();
        DimenConfig.initDimens(this);
        config = new AppConfig();
        config.orderId = getIntent().getStringExtra("tn");
        UPPayEngine engine = new UPPayEngine();
        dialog = new DialogController(this);
        register(config);
        register(engine);
        register(dialog);
        CardEngine cardEngine = new CardEngine(this, config.merchantId);
        register(cardEngine);
        register(new HceManager(this));
        engine.OooO0o(this);
        dialog.showLoading(LocaleStrings.instance.pleaseWait);
        engine.sendCommand("init", "\"tn\":\"" + config.orderId + "\",\"mode\":\"" + getIntent().getStringExtra("mode") + "\"");
        cardEngine.startRead(this, false);
    }

    /**
     * The init reply: the order fills the AppConfig, and the HCE bank apps are asked for their
     * cards; without an order the pay ends as failed.
     */
    @Override
    public void a(int code, String reply) {
        try {
            JSONObject response = new JSONObject(reply);
            if (!"00".equals(response.optString("resp"))) {
                throw new IllegalStateException(response.optString("msg"));
            }
            PayResponseParser.applyResponse(config, response.getJSONObject("params"));
        } catch (Exception e) {
            dialog.dismiss();
            config.payStatus = "fail";
            OooO0OO(code);
            return;
        }
        ordered = true;
        ((HceManager) OooO0O0(HceManager.class.toString())).initAppList();
        showOrder();
    }

    /**
     * The cards the card engine read are offered with the saved cards: over the order page, the
     * order page in saved-card mode, as a mode switch on the page opens it.
     */
    @Override
    public void onCardsLoaded(ArrayList<TextItemApi> list) {
        cards = list;
        showOrder();
    }

    private void showOrder() {
        if (!ordered || cards == null) {
            return;
        }
        dialog.dismiss();
        OooO0Oo(createSession(2, null));
        if (!cards.isEmpty()) {
            if (config.items == null) {
                config.items = new ArrayList<>();
            }
            config.items.addAll(cards);
            config.readTimeout = PayModeConstants.FLAG_VALUE_ONE;
            OooO0Oo(createSession(2, null));
        }
    }

    /**
     * The pages this activity builds itself: the order page, the card page read through the card
     * engine, and the tap-card pages.
     */
    @Override
    public PayViewBase createSession(int page, PayRequest request) {
        switch (page) {
            case 2:
                return new PayServiceTask(this, request);
            case 6:
                return new PluginPaymentController(this, request);
            case 17:
            case 18:
                return new NfcPayView(this, request, (UPPayEngine) OooO0O0(UPPayEngine.class.toString()));
            default:
                return null;
        }
    }
}

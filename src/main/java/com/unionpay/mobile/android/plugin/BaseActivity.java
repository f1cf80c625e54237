package com.unionpay.mobile.android.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;

import app.model2.AppConfig;
import app.session.SessionFactory;
import app.ui.PayViewBase;

/**
 * The pay activity's base: a registry of the objects the pages share, keyed by the class name
 * (the AppConfig under null), and a stack of pages of which the top one is shown.
 */
public abstract class BaseActivity extends Activity implements SessionFactory {
    private final HashMap<String, Object> registry = new HashMap<>();
    private final ArrayList<PayViewBase> pages = new ArrayList<>();

    public final void register(Object value) {
        registry.put(value instanceof AppConfig ? null : value.getClass().toString(), value);
    }

    /**
     * The shared object registered under key: "class X" for X's instance, null for the AppConfig.
     */
    public Object lookup(String key) {
        return registry.get(key);
    }

    /**
     * Pushes a page and shows it.
     */
    public void pushPage(PayViewBase page) {
        pages.add(page);
        setContentView(page);
    }

    /**
     * Goes back to the page whose state is page (the order page is 2), dropping the pages over
     * it. With no such page the pay ends.
     */
    public void backToPage(int page) {
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i).getState() == page) {
                while (pages.size() > i + 1) {
                    pages.remove(pages.size() - 1);
                }
                setContentView(pages.get(i));
                return;
            }
        }
        endPay();
    }

    /**
     * Ends the pay: the result extra pay_result carries the outcome the pages stored in the
     * AppConfig ("success", "fail" or "cancel"; none stored counts as "cancel").
     */
    public void endPay() {
        AppConfig config = (AppConfig) lookup(null);
        String status = config == null || config.payStatus == null || config.payStatus.length() == 0 ? "cancel" : config.payStatus;
        setResult(RESULT_OK, new Intent().putExtra("pay_result", status));
        finish();
    }

    /**
     * Goes back one page; from the first page the pay ends.
     */
    public void goBack() {
        if (pages.size() <= 1) {
            endPay();
            return;
        }
        pages.remove(pages.size() - 1);
        setContentView(pages.get(pages.size() - 1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !pages.isEmpty()) {
            pages.get(pages.size() - 1).onReturn();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public abstract PayViewBase createSession(int page, app.model2.PayRequest request);
}

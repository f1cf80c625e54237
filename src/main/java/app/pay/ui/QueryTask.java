/*
 * Holds an action and a parameter map for an NfcPayView; when run, it resets the view's step,
 * builds a result Bundle and sends it as message 0 to the view's Handler, with a null object if
 * none comes back.
 */
package app.pay.ui;

import android.os.Bundle;

import java.util.HashMap;

public final class QueryTask implements Runnable {
    public final NfcPayView owner;
    public final String action;
    public final HashMap params;

    public QueryTask(NfcPayView view, String act, HashMap map) {
        owner = view;
        action = act;
        params = map;
    }

    @Override
    public final void run() {
        NfcPayView view = owner;
        String act = action;
        NfcPayView.resetStep(view);
        Bundle bundle = view.buildPayBundle(act, params);
        NfcPayView.handlerOf(owner)
                .sendMessage(NfcPayView.handlerOf(owner).obtainMessage(0, bundle == null ? null : bundle));
    }
}

package app.webview;

import OooOOO0.o000OO_2;

public class LongCallbackAdapter implements JsCallbacks.LongCallback {
    private final WeakObjectRegistry receiver;

    public LongCallbackAdapter(WeakObjectRegistry receiver) {
        this.receiver = receiver;
    }

    /**
     * Drops the registry entry for the given key.
     */
    @Override
    public void onValue(@o000OO_2 Long key) {
        receiver.remove(key);
    }
}

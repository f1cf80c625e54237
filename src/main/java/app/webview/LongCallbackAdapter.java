/*
 * Removes from the given WeakObjectRegistry the entry for each Long key delivered through the
 * callback.
 */
package app.webview;

import androidx.annotation.NonNull;

public class LongCallbackAdapter implements JsCallbacks.LongCallback {
    private final WeakObjectRegistry receiver;

    public LongCallbackAdapter(WeakObjectRegistry receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onValue(@NonNull Long key) {
        receiver.remove(key);
    }
}

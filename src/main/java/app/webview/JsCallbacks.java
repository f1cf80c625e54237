package app.webview;

/**
 * Callbacks through which answers come back from the page side.
 */
public final class JsCallbacks {

    /**
     * Receives one id value, for example the id of an object the page side released.
     */
    public interface LongCallback {
        void onValue(Long value);
    }

    private JsCallbacks() {
    }
}

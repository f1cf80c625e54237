package app.logging;

/**
 * Hooks through which the SDK's log lines leave it.
 */
public final class LogHooks {

    /**
     * Receives each formatted log line; set on SdkLogger by the host app.
     */
    public interface LogCallback {
        void onLog(String message);
    }

    private LogHooks() {
    }
}

/*
 * Throttles calls to once per 3000 ms on the boot-relative clock, using shared static state.
 */
package app.util2;

import android.os.SystemClock;

public class RateLimiter {
    public static final long THROTTLE_INTERVAL_MS = 3000;
    public static long lastAllowedTime = -1;

    /**
     * Only allowed calls move the window. For example, if a call is allowed at 10000, calls at
     * 12000 are throttled and a call at 13000 is allowed.
     */
    public static synchronized boolean isThrottled() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastAllowedTime < THROTTLE_INTERVAL_MS) {
            return true;
        } else {
            lastAllowedTime = now;
            return false;
        }
    }
}

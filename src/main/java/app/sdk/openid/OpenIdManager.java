/*
 * Reads an open id off the main thread through a provider that IdProviderFactory creates once and
 * that is cached in static fields. getOpenId rejects a null Context and main-thread calls, then
 * builds the provider on first use. It returns null when no provider exists or when the provider
 * throws.
 */
package app.sdk.openid;

import android.content.Context;
import android.os.Looper;

import app.sdk.idprovider.IdProviderFactory;

/**
 * Lazily creates the {@link IdProvider} and reads the open id through it.
 */
public class OpenIdManager {
    public static IdProvider provider;
    /**
     * Set even when the factory returns null, so a failed creation is never retried.
     */
    public static boolean initialized;

    public static synchronized String getOpenId(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }

        // Compares loopers, so a thread without a looper passes this check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }

        initProvider(context);

        if (provider != null) {
            try {
                return provider.getOpenId(context);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static void initProvider(Context context) {
        // The outer check skips locking once set; getOpenId already holds this same class lock, so
        // the inner block re-enters it.
        if (provider == null && !initialized) {
            synchronized (OpenIdManager.class) {
                if (provider == null && !initialized) {
                    provider = IdProviderFactory.create(context);
                    initialized = true;
                }
            }
        }
    }

}

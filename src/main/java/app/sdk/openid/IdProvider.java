/*
 * Declares the single call through which OpenIdManager reads an open id for a Context.
 */
package app.sdk.openid;

import android.content.Context;

public interface IdProvider {
    String getOpenId(Context context);
}

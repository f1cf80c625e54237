/*
 * Supplies a UPPayEngine through a single getter.
 */
package app.session;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

public interface EngineProvider {
    UPPayEngine getEngine();
}

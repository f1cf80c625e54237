/*
 * Creates a PayViewBase from an integer type and a PayRequest.
 */
package app.session;

import app.model2.PayRequest;

import app.ui.PayViewBase;

public interface SessionFactory {
    PayViewBase createSession(int type, PayRequest request);
}

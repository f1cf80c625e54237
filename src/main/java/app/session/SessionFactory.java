package app.session;

import app.model2.PayRequest;

import app.ui.BaseContainerView;

public interface SessionFactory {
    /**
     * Builds the container view for a payment session of the given type.
     */
    BaseContainerView createSession(int type, PayRequest request);
}

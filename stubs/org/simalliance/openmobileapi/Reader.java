package org.simalliance.openmobileapi;

import java.io.IOException;
import java.util.List;

import standin.SmartCard;

/**
 * Stand-in for one secure-element reader of the Open Mobile API (see SEService).
 */
public class Reader {
    private final String name;
    private final List<SmartCard> cards;

    Reader(String name, List<SmartCard> cards) {
        this.name = name;
        this.cards = cards;
    }

    public String getName() {
        return this.name;
    }

    /** A chip is present in both stand-in readers, with or without card applets. */
    public boolean isSecureElementPresent() {
        return true;
    }

    public Session openSession() throws IOException {
        return new Session(this.cards);
    }
}

package org.simalliance.openmobileapi;

import java.io.IOException;

import standin.SmartCard;

/**
 * Stand-in for a logical channel to one card applet (see SEService): APDUs go to that applet.
 */
public class Channel {
    private final SmartCard card;
    private final String selectResponse;
    private boolean closed = false;

    Channel(SmartCard card, String selectResponse) {
        this.card = card;
        this.selectResponse = selectResponse;
    }

    public byte[] getSelectResponse() {
        return bytes(this.selectResponse);
    }

    public byte[] transmit(byte[] command) throws IOException {
        if (this.closed) {
            throw new IOException("channel closed");
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : command) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        // The directory channel answers nothing but its select response.
        return bytes(this.card != null ? this.card.process(hex.toString()) : "6D00");
    }

    public void close() {
        this.closed = true;
    }

    private static byte[] bytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }
}

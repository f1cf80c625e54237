package org.simalliance.openmobileapi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import standin.SmartCard;

/**
 * Stand-in for a session on a secure element (see SEService): opens logical channels to its card
 * applets, and to the payment directory (PPSE), which lists them.
 */
public class Session {
    private final List<SmartCard> cards;
    private final List<Channel> channels = new ArrayList<Channel>();

    Session(List<SmartCard> cards) {
        this.cards = cards;
    }

    /** Throws NoSuchElementException when no applet has the AID, as the API does. */
    public Channel openLogicalChannel(byte[] aid) throws IOException {
        StringBuilder hex = new StringBuilder();
        for (byte b : aid) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        Channel channel;
        if (SmartCard.PPSE.equalsIgnoreCase(hex.toString())) {
            channel = new Channel(null, SmartCard.directory(this.cards));
        } else {
            SmartCard card = SmartCard.find(this.cards, hex.toString());
            if (card == null) {
                throw new NoSuchElementException("applet not found");
            }
            channel = new Channel(card, card.selectResponse());
        }
        this.channels.add(channel);
        return channel;
    }

    public void closeChannels() {
        for (Channel channel : this.channels) {
            channel.close();
        }
        this.channels.clear();
    }
}

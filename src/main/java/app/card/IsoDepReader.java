package app.card;

import android.content.Context;
import android.nfc.tech.IsoDep;

import java.io.IOException;
import java.util.ArrayList;

import app.model2.TextItemApi;
import app.payment.ApduResponse;
import app.payment.PaymentPlugin;
import app.payment.TaskCallback;

/**
 * The card tapped on the phone's NFC area as a PaymentPlugin reader: each APDU goes to the card
 * through its ISO-DEP link, which is opened on the first one. The tap-card page reads it through
 * PayProcessor; the card lists of the other readers don't apply to it.
 */
public final class IsoDepReader implements PaymentPlugin {
    private final IsoDep card;

    public IsoDepReader(IsoDep card) {
        this.card = card;
    }

    /**
     * Sends one APDU and returns the card's answer (data and status word), or null when the card
     * was taken away.
     */
    @Override
    public byte[] processBytes(byte[] data, int timeout) {
        try {
            if (!card.isConnected()) {
                card.connect();
                card.setTimeout(timeout);
            }
            return card.transceive(data);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void close() {
        try {
            card.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void initialize(TaskCallback taskCallback, Context context) {
    }

    @Override
    public void open() {
    }

    @Override
    public ArrayList<TextItemApi> parseApplications(ApduResponse response) {
        return null;
    }

    @Override
    public void release() {
        close();
    }

    @Override
    public void reset() {
    }

    @Override
    public String transformString(String value) {
        return value;
    }
}

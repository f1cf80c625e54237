/*
 * Contract for a payment module that is initialized with a callback and context, opens, resets,
 * closes and releases, and turns responses into display items.
 */
package app.payment;

import android.content.Context;

import java.util.ArrayList;

import app.model2.TextItemApi;

public interface PaymentPlugin {

    void close();

    void initialize(TaskCallback taskCallback, Context context);

    void open();

    ArrayList<TextItemApi> parseApplications(ApduResponse response);

    byte[] processBytes(byte[] data, int i);

    void release();

    void reset();

    String transformString(String value);
}

package org.simalliance.openmobileapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import standin.SmartCard;

/**
 * Stand-in for the device's Open Mobile API (SIM Alliance) service: two readers, the SIM
 * ("SIM1") and the built-in chip ("eSE1"), each holding the card applets in its list (empty
 * unless a test adds cards). As on a device, the service reports itself connected through the
 * callback on the main thread after construction.
 */
public class SEService {
    /** Card applets on the SIM. */
    public static final List<SmartCard> SIM_CARDS = new ArrayList<SmartCard>();
    /** Card applets on the built-in chip. */
    public static final List<SmartCard> ESE_CARDS = new ArrayList<SmartCard>();
    private final Reader[] readers = {new Reader("SIM1", SIM_CARDS), new Reader("eSE1", ESE_CARDS)};
    private boolean connected = false;

    /** Told once the service can be used. */
    public interface CallBack {
        void serviceConnected(SEService service);
    }

    public SEService(Context context, final CallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                if (callBack != null) {
                    callBack.serviceConnected(SEService.this);
                }
            }
        });
    }

    public Reader[] getReaders() {
        if (!this.connected) {
            throw new IllegalStateException("service not connected");
        }
        return this.readers;
    }

    public void shutdown() {
        this.connected = false;
    }
}

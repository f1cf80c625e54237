package com.unionpay.mobile.android.nocard.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ui.text.TextProcessor;

/**
 * What the pay pages send their requests through. A request is a command and the inner fields of
 * its JSON params; the engine wraps them as {"cmd":..,"params":{..}}, hands the message to its
 * native part, which sends it to the payment server, and passes the reply to the page that listens
 * (code 0 with the reply, or 1 when no reply came).
 */
public class UPPayEngine implements TextProcessor {
    public interface ReplyListener {
        void onReply(int code, String response);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final long handle;
    private ReplyListener listener;

    public UPPayEngine() {
        this.handle = UPPayNative.open();
    }

    /**
     * The page that gets the next replies.
     */
    public final void setListener(ReplyListener listener) {
        this.listener = listener;
    }

    /**
     * The native handle the PIN field and the form rules encrypt with.
     */
    public final long getHandle() {
        return handle;
    }

    /**
     * The session key, in hex.
     */
    public final String getSessionKey() {
        return UPPayNative.sessionKey(handle);
    }

    /**
     * Sends a whole JSON message and returns the reply at once.
     */
    public final String exchange(String message) {
        return UPPayNative.exchange(handle, message);
    }

    @Override
    public final String process(String message) {
        return exchange(message);
    }

    public final void sendCommand(String cmd, String params) {
        sendCommandWithTimeout(cmd, params, 0);
    }

    /**
     * Sends after the given number of seconds; the pages use it to poll the pay result.
     */
    public final void sendCommandWithTimeout(String cmd, String params, int seconds) {
        final String message = "{\"cmd\":\"" + cmd + "\",\"params\":{" + (params == null ? "" : params) + "}}";
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                worker.execute(new Runnable() {
                    @Override
                    public void run() {
                        final String reply = exchange(message);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onReply(reply == null ? 1 : 0, reply);
                                }
                            }
                        });
                    }
                });
            }
        }, seconds * 1000L);
    }

    /**
     * Encrypts a value (the order's qn) with the session key, in hex.
     */
    public final String encrypt(String data) {
        return UPPayNative.encrypt(handle, data, null);
    }

    public final String encryptPayload(String data, String keyHex) {
        return UPPayNative.encrypt(handle, data, keyHex);
    }

    public final String signDigest(String digest) {
        return UPPayNative.sign(handle, digest);
    }
}

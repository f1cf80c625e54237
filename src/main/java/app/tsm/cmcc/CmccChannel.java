package app.tsm.cmcc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

import app.model2.TextItemApi;
import app.payment.ApduResponse;
import app.payment.ApduUtils;
import app.payment.PaymentPlugin;
import app.payment.TaskCallback;

import ipc.connect.InitCallback;
import ipc.connect.RemoteApdu;

/**
 * SIM card reader: binds the operator's APDU service (package com.unionpay.mobile.tsm, contract
 * RemoteApdu) and sends each APDU to the SIM as hex. The service reports through the registered
 * InitCallback whether it could open the SIM; that result, or a failed bind, goes to the
 * TaskCallback. In spay mode APDUs are sent with type 1, else 0.
 */
public class CmccChannel implements PaymentPlugin {
    private final String servicePackage;
    private TaskCallback callback;
    private Context context;
    private RemoteApdu service;
    private ServiceConnection connection;
    private boolean spayMode = false;

    public CmccChannel() {
        this("com.unionpay.mobile.tsm");
    }

    /** A reader over the same APDU contract in another app (the cloud TSM). */
    protected CmccChannel(String servicePackage) {
        this.servicePackage = servicePackage;
    }

    public final void setSpayMode(boolean spayMode) {
        this.spayMode = spayMode;
    }

    @Override
    public final void initialize(TaskCallback taskCallback, Context context) {
        this.callback = taskCallback;
        this.context = context;
        this.connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = RemoteApdu.RemoteApduStub.asInterface(binder);
                try {
                    service.registerCallback(new InitCallback.InitCallbackStub() {
                        @Override
                        public void onSuccess() {
                            notifyResult(true);
                        }

                        @Override
                        public void onFailure() {
                            notifyResult(false);
                        }
                    });
                } catch (RemoteException e) {
                    notifyResult(false);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        Intent intent = new Intent("com.unionpay.mobile.tsm.connect.IRemoteApdu");
        intent.setPackage(this.servicePackage);
        boolean bound;
        try {
            bound = context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            this.connection = null;
            notifyResult(false);
        }
    }

    private void notifyResult(boolean success) {
        if (this.callback != null) {
            if (success) {
                this.callback.onSuccess();
            } else {
                this.callback.onFailure();
            }
        }
    }

    @Override
    public final void open() {
    }

    /** Null without a service, or when it fails. */
    @Override
    public final byte[] processBytes(byte[] data, int timeout) {
        RemoteApdu remote = this.service;
        if (remote == null) {
            return null;
        }
        try {
            remote.setTimeout(timeout);
            return ApduUtils.hexToBytes(remote.transmit(ApduUtils.bytesToHex(data), this.spayMode ? 1 : 0));
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final void close() {
        RemoteApdu remote = this.service;
        if (remote != null) {
            try {
                remote.close();
            } catch (RemoteException e) {
                // The channel is gone with the service.
            }
        }
    }

    /** The SIM keeps no list of its own: ApduResponse reads the PPSE directory. */
    @Override
    public final ArrayList<TextItemApi> parseApplications(ApduResponse response) {
        return null;
    }

    @Override
    public final void release() {
        if (this.connection != null && this.context != null) {
            try {
                this.context.unbindService(this.connection);
            } catch (IllegalArgumentException e) {
                // Not bound any more.
            }
        }
        this.connection = null;
        this.service = null;
        this.callback = null;
    }

    @Override
    public final void reset() {
        this.close();
    }

    @Override
    public final String transformString(String value) {
        return value;
    }
}

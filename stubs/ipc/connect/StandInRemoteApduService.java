package ipc.connect;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import org.simalliance.openmobileapi.Channel;
import org.simalliance.openmobileapi.Reader;
import org.simalliance.openmobileapi.SEService;
import org.simalliance.openmobileapi.Session;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * Stand-in for the operator app's SIM APDU service (package com.unionpay.mobile.tsm, action
 * com.unionpay.mobile.tsm.connect.IRemoteApdu). On registerCallback it opens a session on the
 * device's SIM reader (Open Mobile API) and reports onSuccess, or onFailure without a SIM.
 * transmit passes one APDU (hex) to the SIM: a SELECT opens a logical channel to the applet (or
 * the payment directory), later APDUs go to that channel.
 */
public class StandInRemoteApduService extends Service {
    /** The versionCode the SIM reader requires (12 and up). */
    public static final int VERSION_CODE = 12;
    private Session session = null;
    private Channel channel = null;

    private final RemoteApdu.RemoteApduStub binder = new RemoteApdu.RemoteApduStub() {
        @Override
        public String transmit(String req, int type) {
            if (session == null || req == null) {
                return "6985";
            }
            String cmd = req.toUpperCase();
            try {
                if (cmd.startsWith("00A40400") && cmd.length() >= 10) {
                    close();
                    int lc = Integer.parseInt(cmd.substring(8, 10), 16);
                    try {
                        channel = session.openLogicalChannel(hexToBytes(cmd.substring(10, 10 + lc * 2)));
                    } catch (NoSuchElementException e) {
                        return "6A82";
                    }
                    return toHex(channel.getSelectResponse());
                }
                return channel != null ? toHex(channel.transmit(hexToBytes(cmd))) : "6985";
            } catch (IOException e) {
                return "6F00";
            }
        }

        @Override
        public void registerCallback(final InitCallback callback) {
            new SEService(StandInRemoteApduService.this, new SEService.CallBack() {
                @Override
                public void serviceConnected(SEService service) {
                    try {
                        for (Reader reader : service.getReaders()) {
                            if (reader.getName().startsWith("SIM") && reader.isSecureElementPresent()) {
                                session = reader.openSession();
                                break;
                            }
                        }
                        if (session != null) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure();
                        }
                    } catch (IOException | RemoteException e) {
                        session = null;
                    }
                }
            });
        }

        @Override
        public void close() {
            if (channel != null) {
                channel.close();
                channel = null;
            }
        }

        @Override
        public void setTimeout(int mills) {
            // Answers come at once from the stand-in SIM.
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    private static byte[] hexToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}

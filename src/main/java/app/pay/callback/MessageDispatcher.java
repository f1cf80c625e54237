package app.pay.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.simalliance.openmobileapi.Channel;
import org.simalliance.openmobileapi.Reader;
import org.simalliance.openmobileapi.SEService;
import org.simalliance.openmobileapi.Session;

import java.io.IOException;
import java.util.ArrayList;

import app.model2.TextItemApi;
import app.payment.ApduResponse;
import app.payment.ApduUtils;
import app.payment.PaymentPlugin;
import app.payment.TaskCallback;

/**
 * Reader of the device's built-in IC card chip through the Open Mobile API: once the SE service
 * connects it opens a session on the first reader that is no SIM and holds a secure element.
 * The outcome reaches the TaskCallback on the main thread through MessageHandler (message 1
 * success, 2 failure). A SELECT by AID opens a logical channel; other APDUs go to that channel.
 * One instance serves the whole app.
 */
public final class MessageDispatcher implements PaymentPlugin, SEService.CallBack {
    private static MessageDispatcher instance = null;
    private final Handler handler = new Handler(Looper.getMainLooper(), new MessageHandler(this));
    private TaskCallback listener = null;
    private SEService seService = null;
    private Session session = null;
    private Channel channel = null;

    private MessageDispatcher() {
    }

    public static synchronized MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    public static TaskCallback getListener(MessageDispatcher owner) {
        return owner.listener;
    }

    /** Drops the callback once its result is delivered, so it fires once. */
    public static void resetState(MessageDispatcher owner) {
        owner.listener = null;
    }

    @Override
    public final void initialize(TaskCallback taskCallback, Context context) {
        this.listener = taskCallback;
        try {
            this.seService = new SEService(context, this);
        } catch (RuntimeException e) {
            this.handler.sendEmptyMessage(2);
        }
    }

    @Override
    public final void serviceConnected(SEService service) {
        try {
            for (Reader reader : service.getReaders()) {
                if (!reader.getName().startsWith("SIM") && reader.isSecureElementPresent()) {
                    this.session = reader.openSession();
                    this.handler.sendEmptyMessage(1);
                    return;
                }
            }
        } catch (IOException e) {
            // No session: reported as failure below.
        }
        this.handler.sendEmptyMessage(2);
    }

    @Override
    public final void open() {
    }

    @Override
    public final byte[] processBytes(byte[] data, int timeout) {
        if (this.session == null || data == null) {
            return null;
        }
        String apdu = ApduUtils.bytesToHex(data);
        try {
            if (apdu.startsWith("00A40400") && apdu.length() >= 10) {
                this.close();
                int lc = Integer.parseInt(apdu.substring(8, 10), 16);
                try {
                    this.channel = this.session.openLogicalChannel(ApduUtils.hexToBytes(apdu.substring(10, 10 + lc * 2)));
                } catch (java.util.NoSuchElementException e) {
                    // No such applet: the answer a card gives.
                    return new byte[]{(byte) 0x6A, (byte) 0x82};
                }
                return this.channel.getSelectResponse();
            }
            return this.channel != null ? this.channel.transmit(data) : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final void close() {
        if (this.channel != null) {
            this.channel.close();
            this.channel = null;
        }
    }

    /** The chip keeps no list of its own: ApduResponse reads the PPSE directory. */
    @Override
    public final ArrayList<TextItemApi> parseApplications(ApduResponse response) {
        return null;
    }

    @Override
    public final void release() {
        this.close();
        if (this.session != null) {
            this.session.closeChannels();
            this.session = null;
        }
        if (this.seService != null) {
            this.seService.shutdown();
            this.seService = null;
        }
        this.listener = null;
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

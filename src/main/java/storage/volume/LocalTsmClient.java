package storage.volume;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import app.model2.TextItemApi;
import app.payment.ApduResponse;
import app.payment.PaymentPlugin;
import app.payment.TaskCallback;

/**
 * Reader of a secure element on a memory card: the card's controller answers APDUs through its
 * command file SMART_IO.CRD in the volume's root. A command is written at the file's start; the
 * answer is read back from there as a two-byte length and the response bytes. initialize looks for
 * the file on every writable volume (StorageVolumes) and fails when none has it.
 */
public final class LocalTsmClient implements PaymentPlugin {
    private File commandFile = null;

    public LocalTsmClient() {
    }

    @Override
    public final void initialize(TaskCallback taskCallback, Context context) {
        StorageVolumes.loadMountPoints();
        if (StorageVolumes.mountPoints != null) {
            for (String mount : StorageVolumes.mountPoints) {
                File file = new File(mount, "SMART_IO.CRD");
                if (file.isFile() && file.canWrite()) {
                    this.commandFile = file;
                    break;
                }
            }
        }
        if (taskCallback != null) {
            if (this.commandFile != null) {
                taskCallback.onSuccess();
            } else {
                taskCallback.onFailure();
            }
        }
    }

    @Override
    public final void open() {
    }

    @Override
    public final byte[] processBytes(byte[] data, int timeout) {
        if (this.commandFile == null || data == null) {
            return null;
        }
        try (RandomAccessFile io = new RandomAccessFile(this.commandFile, "rws")) {
            io.seek(0);
            io.write(data);
            io.seek(0);
            int length = io.readUnsignedShort();
            byte[] answer = new byte[length];
            io.readFully(answer);
            return answer;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final void close() {
    }

    /** The card keeps no list of its own: ApduResponse reads the PPSE directory. */
    @Override
    public final ArrayList<TextItemApi> parseApplications(ApduResponse response) {
        return null;
    }

    @Override
    public final void release() {
        this.commandFile = null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final String transformString(String value) {
        return value;
    }
}

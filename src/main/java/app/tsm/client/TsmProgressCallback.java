package app.tsm.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Progress callback the TSM service calls during long applet operations (download, delete,
 * update). The client only hands it through; no method of it is called in this app.
 */
public interface TsmProgressCallback extends IInterface {

    /**
     * Binder side: a local object is returned as is by asInterface, a remote one is wrapped.
     */
    public static abstract class Stub extends Binder implements TsmProgressCallback {
        private static final String DESCRIPTOR = "com.unionpay.tsmservice.ITsmProgressCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static TsmProgressCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof TsmProgressCallback) {
                return (TsmProgressCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements TsmProgressCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}

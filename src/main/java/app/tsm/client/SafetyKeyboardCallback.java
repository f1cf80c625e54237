package app.tsm.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Callback the TSM service calls about its safety keyboard. The client only hands it through;
 * no method of it is called in this app.
 */
public interface SafetyKeyboardCallback extends IInterface {

    /**
     * Binder side: a local object is returned as is by asInterface, a remote one is wrapped.
     */
    public static abstract class Stub extends Binder implements SafetyKeyboardCallback {
        private static final String DESCRIPTOR = "com.unionpay.tsmservice.ISafetyKeyboardCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static SafetyKeyboardCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof SafetyKeyboardCallback) {
                return (SafetyKeyboardCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements SafetyKeyboardCallback {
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

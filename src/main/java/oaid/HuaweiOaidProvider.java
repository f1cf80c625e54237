/*
 * Fetches an identifier from a bound service by speaking its binder protocol directly. getOpenId
 * binds by action and package. ServiceConnectionWaiter then passes the binder from
 * onServiceConnected to the waiting caller through a queue, and OpenDeviceIdentifierProxy writes
 * the interface token, sends a transaction code and reads the reply. The binding is released in a
 * finally block, and a failed bind, a timeout or any exception yields null.
 */
package oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.sdk.openid.IdProvider;

public class HuaweiOaidProvider implements IdProvider {

	public static final int transactionGetId = 1;
	public static final int transactionIsSupported = 2;

	/**
	 * Written as the interface token of every request; an AIDL-generated stub on the other side
	 * rejects a call whose token differs.
	 */
	public static final String serviceDescriptor = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";

	@Override
	public String getOpenId(Context context) {
		ServiceConnectionWaiter waiter = new ServiceConnectionWaiter();
		Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
		intent.setPackage("com.huawei.hwid");
		// A false return means no connection will arrive, so there is nothing to wait for or
		// unbind.
		if (!context.bindService(intent, waiter, Context.BIND_AUTO_CREATE)) {
			return null;
		}
		try {
			// After five seconds with no connection takeBinder gives null, transact on that null
			// throws, and the catch turns it into null.
			OpenDeviceIdentifierProxy proxy = new OpenDeviceIdentifierProxy(waiter.takeBinder());
			return proxy.getOaid();
		} catch (Exception e) {
			return null;
		} finally {
			context.unbindService(waiter);
		}
	}

	/** Hand-written binder proxy for the open device identifier service. */
	public static final class OpenDeviceIdentifierProxy implements IInterface {
		public IBinder remote;

		public OpenDeviceIdentifierProxy(IBinder remote) {
			this.remote = remote;
		}

		@Override
		public IBinder asBinder() {
			return remote;
		}

		public String getOaid() throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(serviceDescriptor);
				remote.transact(transactionGetId, data, reply, 0);
				// Rethrows any exception the service wrote into the reply before the payload is
				// read.
				reply.readException();
				return reply.readString();
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		public boolean isTrackingLimited() throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(serviceDescriptor);
				remote.transact(transactionIsSupported, data, reply, 0);
				reply.readException();
				// Any nonzero int answered to code 2 counts as true.
				return reply.readInt() != 0;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}
	}

	public static final class ServiceConnectionWaiter implements ServiceConnection {
		public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>();
		public boolean bound = false;

		/** Waits up to five seconds for the service binder; may be called only once. */
		public IBinder takeBinder() throws InterruptedException {
			// One-shot: a second call throws instead of waiting again on a queue already drained.
			if (bound) {
				throw new IllegalStateException();
			}
			bound = true;
			return binderQueue.poll(5, TimeUnit.SECONDS);
		}

		@Override
		public void onServiceConnected(ComponentName componentName, IBinder binder) {
			try {
				binderQueue.put(binder);
			} catch (InterruptedException e) {
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
		}
	}
}

/*
 * Binds to a service by explicit package and class name, waits up to five seconds for its binder,
 * and reads one identifier through the generated DeviceIdService interface.
 * SamsungServiceConnection passes the binder from the connection callback to the caller through a
 * queue, and takeBinder may be used once per connection. The service is unbound in finally, and a
 * failed bind, a timeout or any exception returns null.
 */
package oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import deviceid.DeviceIdService;
import app.sdk.openid.IdProvider;

public class SamsungOaidProvider implements IdProvider {

	@Override
	public String getOpenId(Context context) {
		SamsungServiceConnection connection = new SamsungServiceConnection();
		Intent intent = new Intent();
		intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
		if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
			return null;
		}
		try {
			return DeviceIdService.Stub.asInterface(connection.takeBinder()).getDeviceId();
		} catch (Exception e) {
			return null;
		} finally {
			context.unbindService(connection);
		}
	}

	public static final class SamsungServiceConnection implements ServiceConnection {
		public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>();
		public boolean bound = false;

		/** Waits up to five seconds for the service binder; may be called only once. */
		public IBinder takeBinder() throws InterruptedException {
			if (bound) {
				throw new IllegalStateException();
			}
			bound = true;
			return binderQueue.poll(5, TimeUnit.SECONDS);
		}

		@Override
		public void onServiceConnected(ComponentName componentName, IBinder binder) {
			try {
				// The queue is unbounded, so put does not wait; if it is interrupted the binder is
				// dropped and the caller times out.
				binderQueue.put(binder);
			} catch (InterruptedException e) {
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
		}
	}
}

package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import pay.hce.aidl.BankService;

/**
 * HCE服务连接
 */
public final class HceServiceConnection implements ServiceConnection {

	public final HceManager manager;
	public final String packageName;
	public final String signature;

	public HceServiceConnection(HceManager target, String packageName, String signature) {
		this.manager = target;
		this.packageName = packageName;
		this.signature = signature;
	}

	@Override
	public final void onServiceConnected(ComponentName className, IBinder service) {
		// Stops the pending bind 2006 from firing now that the service has answered.
		HceManager.getHandler(manager).removeMessages(2006, packageName);

		BankService bs = null;
		try {
			bs = BankService.Stub.asInterface(service);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (bs != null) {
			String encrypted = null;
			try {
				// The signature field holds the sync key from startPendingBinds. If query throws,
				// neither 2006 nor 2002 is posted.
				encrypted = bs.query(HceManager.getSignature(manager), HceManager.getCardAid(manager),
						new ResultCallback(2003, packageName, HceManager.getHandler(manager)));
				// Re-arms the delayed 2006 for the query stage; processCards removes it.
				Message message = HceManager.getHandler(manager).obtainMessage(2006, packageName);
				HceManager.getHandler(manager).sendMessageDelayed(message, HceManager.getRetryDelay(manager));
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (Exception e) {
			}

			if (encrypted != null) {
				String cardData = CryptoUtils.decrypt(encrypted, signature);
				ServiceSession ss = (ServiceSession) HceManager.getSessions(manager).get(packageName);
				// A session is created here if the package has none.
				if (ss == null) {
					ss = new ServiceSession(packageName);
				}

				ss.setCardData(cardData);
				ss.setService(bs);
				ss.markConnected();
				HceManager.getSessions(manager).put(packageName, ss);

				// 通知已获取卡片数据
				Message message = HceManager.getHandler(manager).obtainMessage(2002, packageName);
				HceManager.getHandler(manager).sendMessage(message);
			}
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName className) {
		// Drops the pending 2006 and reports 2005 instead.
		HceManager.getHandler(manager).removeMessages(2006, packageName);
		Message message = HceManager.getHandler(manager).obtainMessage(2005, packageName);
		HceManager.getHandler(manager).sendMessage(message);
	}
}

/*
 * Requests a version response from the HceManager using its base version, has the manager persist
 * apps, then posts the returned Bundle to its handler as message 2001.
 */
package app.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public final class FetchRunnable
  implements Runnable
{

    public FetchRunnable(HceManager paramHceManager)
    {
        service = paramHceManager;
    }

    public final void run()
    {
        String base_version = HceManager.getBaseVersion(service);
        HceManager.getRetryCount(service);
        HceManager.getPageSize(service);
        Bundle bundle = HceManager.sendVersionRequest(service, base_version);
        HceManager.persistApps(service);
        // Without a handler the request still runs; only the message is dropped.
        if (HceManager.getHandler(service) != null)
        {
            Handler handler = HceManager.getHandler(service);
            Handler handler1 = HceManager.getHandler(service);
            int i = 2001;
            // ResultHandler's case 2001 does not read this Bundle.
            Message message = handler1.obtainMessage(i, bundle);
            handler.sendMessage(message);
        }
    }

    public final HceManager service;
}

package com.melritro.kit;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Keeps the app's process in the started state for a while: it runs until the timeout given to
 * start, in milliseconds, has passed, then stops itself. A later start replaces the deadline.
 */
public class BackgroundService extends Service {

    private static final String EXTRA_TIMEOUT = "timeout";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void start(Context context, Long timeout) {
        Intent intent = new Intent(context, BackgroundService.class);
        intent.putExtra(EXTRA_TIMEOUT, timeout.longValue());
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // stopSelf(startId) is ignored once a newer start has arrived, so only the last timer stops it.
        handler.postDelayed(() -> stopSelf(startId), intent.getLongExtra(EXTRA_TIMEOUT, 0));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package app.tsm.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Starts, in this app, the activity the TSM service asks for (its safety keyboard page), with the
 * context given to showSafetyKeyboardForContext. A context that is no Activity needs
 * FLAG_ACTIVITY_NEW_TASK, so it is added then.
 */
public final class ContextHolder implements ActivityLauncher {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public void startActivity(String pkg, String cls, int flags, Bundle extras) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        intent.setFlags(flags);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(this.context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        this.context.startActivity(intent);
    }

    @Override
    public IBinder asBinder() {
        // Kept in this process only; it is never sent over Binder.
        return null;
    }
}

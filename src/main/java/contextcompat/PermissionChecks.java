package contextcompat;

import android.content.Context;
import android.os.Process;

/**
 * Whether this process holds a permission: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
 */
public final class PermissionChecks {

    private PermissionChecks() {
    }

    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

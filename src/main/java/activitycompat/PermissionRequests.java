package activitycompat;

import android.app.Activity;

/**
 * Asks the user for permissions; the answer reaches the activity's onRequestPermissionsResult
 * with the request code.
 */
public final class PermissionRequests {

    private PermissionRequests() {
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

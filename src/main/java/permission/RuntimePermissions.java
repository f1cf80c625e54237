package permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions the web cashier needs before it loads a page.
 */
public final class RuntimePermissions {

    private RuntimePermissions() {
    }

    /** The camera, for face verification pages. */
    public static final class Checker {

        /** Request code of the camera request; the activity loads the page once it is granted. */
        private static final int REQUEST_CAMERA = 2;

        private Checker() {
        }

        /** True when the camera is granted; otherwise asks for it and returns false. */
        public static boolean checkOrRequest(Activity activity) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.CAMERA },
                    REQUEST_CAMERA);
            return false;
        }
    }
}

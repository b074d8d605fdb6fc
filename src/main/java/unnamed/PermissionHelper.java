package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * PermissionHelper is a utility class that helps request
 * and manage permissions for camera and external storage access
 * within a Fragment.
 */
public class PermissionHelper {
    // Request codes for different permissions
    public static int CAMERA_REQUEST_CODE = 1000;
    /**
     * The two codes differ so the permission result callback can tell the two requests apart.
     */
    public static int STORAGE_REQUEST_CODE = 1001;

    /**
     * Requests the camera and external storage permissions.
     *
     * @param context The context used for permission check.
     * @param fragment The Fragment used to request the permission.
     * @return A Boolean indicating whether the camera permission is granted (true) or not (false).
     */
    public static Boolean requestCameraPermission(Context context, Fragment fragment) {

        // Returns false without requesting anything when there is no context or the fragment is
        // detached.
        if (context == null || fragment.isDetached()) {
            return false;
        }

        // Only the camera grant decides the result. The storage permissions are requested
        // alongside it but not checked.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    CAMERA_REQUEST_CODE);

            // False here means a request is pending. The answer arrives later through the
            // fragment's result callback with CAMERA_REQUEST_CODE.
            return false;
        }
        return true;
    }

    /**
     * Requests the external storage permission.
     *
     * @param context The context used for permission check.
     * @param fragment The Fragment used to request the permission.
     * @return A Boolean indicating whether the storage permission is granted (true) or not (false).
     */
    public static Boolean requestStoragePermission(Context context, Fragment fragment) {

        if (context == null || fragment.isDetached()) {
            return false;
        }

        // Only the write grant is checked; read is requested alongside it.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_REQUEST_CODE);

            return false;
        }
        return true;
    }
}

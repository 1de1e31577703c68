package a9;

import java.util.List;

/**
 * The answer to a permission request. Implement the pair of names you like: PermissionUtil calls
 * onPermissionsGranted / onPermissionsDenied, which by default hand on to onGranted / onDenied.
 */
public interface PermissionCallback {

    /** Some or all of the asked permissions are granted; {@code allGranted} tells which. */
    default void onGranted(List<String> permissions, boolean allGranted) {
    }

    /** Some asked permissions are refused; {@code doNotAskAgain} when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }

    default void onPermissionsGranted(List<String> permissions, boolean allGranted) {
        onGranted(permissions, allGranted);
    }

    default void onPermissionsDenied(List<String> permissions, boolean doNotAskAgain) {
        onDenied(permissions, doNotAskAgain);
    }
}

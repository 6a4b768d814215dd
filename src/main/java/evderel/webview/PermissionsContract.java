/*
 * Requests a set of permissions under a request code, passing an int icon value and a denial hint
 * along. The outcome comes back through the nested listener, tagged with that same request code.
 */
package evderel.webview;

import androidx.annotation.NonNull;

public interface PermissionsContract {

    void doRequestPermissions(@NonNull String[] permissions,
                              int requestCode,
                              int rationaleIcon,
                              String deniedHint,
                              PermissionListener listener);

    interface PermissionListener {

        void onPermissionsGranted(int requestCode);

        void onPermissionsDenied(int requestCode);

    }
}

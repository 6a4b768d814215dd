/*
 * Fragment base for runtime permission requests. doRequestPermissions reports granted at once when
 * nothing is missing. Otherwise it stores icon, hint and listener by request code and asks for the
 * whole array. onRequestPermissionsResult takes that entry out and reports exactly one outcome,
 * showing the hint in a dialog on denial. The fragment must be attached, since both paths use
 * getContext().
 */
package evderel.webview;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * 运行时权限: 已授权则立即回调granted, 否则申请并在结果中回调granted或denied之一;
 * 被拒绝时以对话框说明deniedHint
 */
public abstract class PermissionSupport extends Fragment implements PermissionsContract {

    /**
     * Pending requests by code; a second request with the same code replaces the first listener.
     */
    private final SparseArray<Request> requests = new SparseArray<>();

    @Override
    public void doRequestPermissions(@NonNull String[] permissions, int requestCode, int rationaleIcon, String deniedHint, PermissionListener listener) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                requests.put(requestCode, new Request(rationaleIcon, deniedHint, listener));
                requestPermissions(permissions, requestCode);
                return;
            }
        }
        // Also reached for an empty array, and called before this method returns.
        listener.onPermissionsGranted(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Request request = requests.get(requestCode);
        if (request == null) {
            // Codes not started here, or already answered, are ignored.
            return;
        }
        requests.remove(requestCode);
        // An empty result, which the platform sends when a request is interrupted, starts false
        // and counts as denied. A result of [GRANTED, DENIED] also ends false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            request.listener.onPermissionsGranted(requestCode);
        } else {
            // The null button listener only closes the dialog; the denied callback runs right away
            // without waiting for it.
            new androidx.appcompat.app.AlertDialog.Builder(getContext())
                    .setIcon(request.rationaleIcon)
                    .setMessage(request.deniedHint)
                    .setPositiveButton("知道了", null)
                    .show();
            request.listener.onPermissionsDenied(requestCode);
        }
    }

    private static class Request {
        final int rationaleIcon;
        final String deniedHint;
        final PermissionListener listener;

        Request(int rationaleIcon, String deniedHint, PermissionListener listener) {
            this.rationaleIcon = rationaleIcon;
            this.deniedHint = deniedHint;
            this.listener = listener;
        }
    }
}

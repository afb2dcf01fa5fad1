// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions).
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    /** Called when some were granted; allGranted tells whether all were. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** Called when some were denied; doNotAskAgain when the system will not ask for one of them any more. */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}

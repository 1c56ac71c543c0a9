// Stand-in for the XXPermissions library: the answer to a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    /** never: one was refused for good; only the system settings can grant it now. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

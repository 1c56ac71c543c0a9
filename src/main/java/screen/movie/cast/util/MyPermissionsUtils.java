/*
 * Wraps an XXPermissions request for the given permissions with two outcomes: the listener runs
 * when every one is granted, or a dialog offers to cancel or to open the system permission page.
 */
package screen.movie.cast.util;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class MyPermissionsUtils {

    public interface HavePermissionListener {
        void havePermission();
    }

    /**
     * Runs the listener once all the permissions are granted. A refusal is said, with a way to the
     * system settings.
     */
    public static void requestPermissionsTurn(Activity activity, HavePermissionListener listener, String... permissions) {
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant does not run the listener.
                if (all) {
                    listener.havePermission();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                new QMUIDialog.MessageDialogBuilder(activity)
                        .setTitle("权限")
                        .setMessage("未授予所需权限，无法使用此功能")
                        .addAction("取消", (dialog, index) -> dialog.dismiss())
                        .addAction("去设置", (dialog, index) -> {
                            // BaseActivity.onActivityResult handles results carrying
                            // XXPermissions.REQUEST_CODE and passes them on to its fragments'
                            // turnSystemPermissionBack.
                            XXPermissions.startPermissionActivity(activity, permissions);
                            dialog.dismiss();
                        })
                        .show();
            }
        });
    }
}

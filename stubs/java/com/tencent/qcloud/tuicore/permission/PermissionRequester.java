// Stand-in of the chat UI kit (TUICore): asks for the kit's special permissions in system settings.
package com.tencent.qcloud.tuicore.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.tencent.qcloud.tuicore.TUIConfig;

import java.util.Arrays;
import java.util.List;

public class PermissionRequester {
    private static final String PERMISSION_OVERLAY_WINDOWS = "PermissionOverlayWindows";
    /** Granted with the overlay permission: an app that may draw overlays may start activities from the background. */
    private static final String PERMISSION_START_ACTIVITY_FROM_BACKGROUND = "PermissionStartActivityFromBackground";

    private final List<String> permissions;

    private PermissionRequester(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public static PermissionRequester newInstance(String... permissions) {
        return new PermissionRequester(permissions);
    }

    /** Opens the overlay settings of the app when one of the asked permissions still lacks it. */
    public void request() {
        Context context = TUIConfig.getAppContext();
        boolean needsOverlay = permissions.contains(PERMISSION_OVERLAY_WINDOWS)
                || permissions.contains(PERMISSION_START_ACTIVITY_FROM_BACKGROUND);
        if (!needsOverlay || Settings.canDrawOverlays(context)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

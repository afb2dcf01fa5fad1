// Stand-in of the chat UI kit (TIMCommon): picks content through the system picker and hands back its Uri.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;

import java.util.concurrent.atomic.AtomicInteger;

public class ActivityResultResolver {
    private static final AtomicInteger KEYS = new AtomicInteger();

    /** type is a MIME type pattern; the callback gets null when nothing was picked. */
    public static void getSingleContent(ComponentActivity activity, String type, TUIValueCallback<Uri> callback) {
        ActivityResultLauncher<String>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register("ActivityResultResolver-" + KEYS.incrementAndGet(),
                new ActivityResultContracts.GetContent(), uri -> {
                    holder[0].unregister();
                    callback.onSuccess(uri);
                });
        holder[0].launch(type);
    }
}

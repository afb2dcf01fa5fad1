// Stand-in for the Umeng share SDK: every share reports that the target app is missing.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA target) {
        platform = target;
        return this;
    }

    /** The media is never sent anywhere. */
    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener l) {
        listener = l;
        return this;
    }

    /** Reports onStart, then onError on the main thread. */
    public void share() {
        SHARE_MEDIA target = platform;
        UMShareListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(target);
            l.onError(target, new IllegalStateException(target + " is not installed"));
        });
    }
}

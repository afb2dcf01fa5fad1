// Stand-in for the Umeng link SDK: there are never install parameters; a link's query parameters are passed back as they are.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class MobclickLink {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MobclickLink() {
    }

    /** Answers with empty parameters and an empty Uri. */
    public static void getInstallParams(Context context, boolean clearAfterRead, UMLinkListener listener) {
        MAIN.post(() -> listener.onInstall(new HashMap<>(), Uri.EMPTY));
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        HashMap<String, String> query = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                query.put(name, uri.getQueryParameter(name));
            }
        }
        MAIN.post(() -> listener.onLink(uri.getPath(), query));
    }
}

// Stand-in for the OSET ad SDK: what the ad loaders share; a load answers on the main thread.
package com.kc.openset.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.Function;

public abstract class OSETAdLoader<T extends OSETAdLoader<T>> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String ERROR_NO_POS_ID = "10001";

    private Activity activity;
    private String posId;

    /** The shape of every OSET load listener. */
    public interface LoadListener<A> {
        void onLoadSuccess(A ad);

        void onLoadFail(String code, String message);
    }

    @SuppressWarnings("unchecked")
    public T setContext(Activity context) {
        activity = context;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setPosId(String id) {
        posId = id;
        return (T) this;
    }

    /** Answers with a new placeholder ad, or fails when no position id was set. */
    protected <A> void load(Function<Activity, A> newAd, LoadListener<A> listener) {
        Activity a = activity;
        String id = posId;
        MAIN.post(() -> {
            if (a == null || TextUtils.isEmpty(id)) {
                listener.onLoadFail(ERROR_NO_POS_ID, "context or posId not set");
            } else {
                listener.onLoadSuccess(newAd.apply(a));
            }
        });
    }
}

package com.common.util;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava scheduler helpers.
 */
public class RxUtils {

    /** Subscribes on the io scheduler and delivers the result on the main thread. */
    public static <T> SingleTransformer<T, T> ioToMainTreadSingle() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

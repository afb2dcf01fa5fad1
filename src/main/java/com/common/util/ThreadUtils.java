/*
 * Runs small callbacks on the Android main thread or on RxJava's IO scheduler by emitting the task
 * through a one-item Observable and observing it on the chosen scheduler. Each helper returns at
 * once, and the subscription is kept only in a local CompositeDisposable, so callers get nothing
 * to cancel.
 */
package com.common.util;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ThreadUtils {

    public interface UITask {
        void doOnUI();
    }

    public static void doOnUIThread(UITask uiTask) {
        // An exception from a task has no error consumer here, so RxJava passes it to its global
        // error handler.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(Observable.just(uiTask)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task -> task.doOnUI()));
    }

    public interface ThreadTask {
        void doOnThread();
    }

    public static void doOnIOThread(final ThreadTask threadTask) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(Observable.just(threadTask)
                .observeOn(Schedulers.io())
                .subscribe(task -> task.doOnThread()));
    }

    public interface CallBack {
        void doCallBack();
    }

    public static void doOnIOThread(final ThreadTask threadTask, final  CallBack callBack) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(Observable.just(threadTask)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ThreadTask>() {
                    @Override
                    public void accept(ThreadTask threadTask) throws Exception {
                        threadTask.doOnThread();
                        // The callback runs on the same IO thread straight after the task, not on
                        // the main thread, and is skipped when null.
                        if (callBack != null) {
                            callBack.doCallBack();
                        }
                    }
                }));
    }

    public static void doOnIOThread(final ThreadTask threadTask, ObservableTransformer transformer, final CallBack callBack) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // compose is applied before observeOn, so any scheduler switch the transformer adds
        // affects only upstream; the task and callback still run on the IO scheduler.
        compositeDisposable.add(Observable.just(threadTask)
                .compose(transformer)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ThreadTask>() {
                    @Override
                    public void accept(ThreadTask threadTask) throws Exception {
                        threadTask.doOnThread();
                        if (callBack != null) {
                            callBack.doCallBack();
                        }
                    }
                }));
    }
}

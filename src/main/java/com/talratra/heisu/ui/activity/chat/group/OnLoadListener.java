package com.talratra.heisu.ui.activity.chat.group;

import io.reactivex.functions.Consumer;

/**
 * Success callback for BaseActivity.startTask: receives the request's result on the main thread.
 */
public abstract class OnLoadListener<T> implements Consumer<Object> {

    public abstract void onSuccess(T data);

    // Callers may type the envelope's data loosely (DataResponse<Object> for a Boolean result).
    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object t) {
        onSuccess((T) t);
    }
}

package com.common.data.response;

import io.reactivex.functions.Consumer;

/**
 * Envelope of every server reply: code "200" means success, message is the server's text.
 */
public class DataResponse<T> {

    public String code;
    public String message;
    public T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Success callback for startTask that only needs the envelope typed by its data.
     */
    public abstract static class DataListener<T> implements Consumer<DataResponse<?>> {

        @SuppressWarnings("unchecked")
        @Override
        public void accept(DataResponse<?> response) {
            onResultData((DataResponse<T>) response);
        }

        public abstract void onResultData(DataResponse<T> response);
    }
}

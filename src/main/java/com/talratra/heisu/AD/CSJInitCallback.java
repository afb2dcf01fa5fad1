/*
 * Callback reporting an SDK initialization result: a success flag, or an error code and message.
 */
package com.talratra.heisu.AD;

public interface CSJInitCallback {
    void onSuccess(Boolean isInitS);

    void onFailure(int code, String msg);
}

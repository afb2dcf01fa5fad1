/*
 * Callback for an opening ad's show, failure, close and delayed-jump events.
 */
package com.talratra.heisu.AD;

public interface OpenAdCallback {

    void openSuccess();

    void openFailure();

    void openAdClose();

    void delayJump();
}

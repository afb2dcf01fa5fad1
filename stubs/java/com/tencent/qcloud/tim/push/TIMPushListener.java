// Stand-in of the TIMPush SDK: push events (no push service delivers any here).
package com.tencent.qcloud.tim.push;

public abstract class TIMPushListener {
    public void onNotificationClicked(String ext) {}
}

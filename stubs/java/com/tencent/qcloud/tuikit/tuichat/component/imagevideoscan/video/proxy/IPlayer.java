// Stand-in of the chat UI kit (TUIChat): the player handed to the video view's listeners.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.video.proxy;

public interface IPlayer {
    int getDuration();

    interface OnPreparedListener {
        void onPrepared(IPlayer mp);
    }
}

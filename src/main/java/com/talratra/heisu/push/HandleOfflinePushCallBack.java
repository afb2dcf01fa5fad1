package com.talratra.heisu.push;

/**
 * 用于接收离线消息处理结果的回调接口
 */
public interface HandleOfflinePushCallBack {
    /**
     * 离线消息处理结果回调
     * @param result 处理结果
     */
    void onHandleOfflinePush(boolean result);
}

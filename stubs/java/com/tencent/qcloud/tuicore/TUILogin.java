// Stand-in of the chat UI kit (TUICore): IM login state on top of V2TIMManager.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.Collections;
import java.util.List;

public class TUILogin {
    private static int sdkAppId;
    private static String userId;
    private static String nickName;
    private static String faceUrl;
    private static boolean listening;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        TUIConfig.setAppContext(context);
        V2TIMManager manager = V2TIMManager.getInstance();
        if (TUILogin.sdkAppId != sdkAppId) {
            manager.initSDK(context.getApplicationContext(), sdkAppId, new V2TIMSDKConfig());
            TUILogin.sdkAppId = sdkAppId;
        }
        if (!listening) {
            listening = true;
            manager.addIMSDKListener(new V2TIMSDKListener() {
                @Override
                public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                    setSelfInfo(info);
                }
            });
        }
        manager.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUILogin.userId = userId;
                nickName = null;
                faceUrl = null;
                loadSelfInfo();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    private static void loadSelfInfo() {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId),
                new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> infos) {
                        if (!infos.isEmpty()) {
                            setSelfInfo(infos.get(0));
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {}
                });
    }

    private static void setSelfInfo(V2TIMUserFullInfo info) {
        if (info != null && info.getUserID() != null && info.getUserID().equals(userId)) {
            nickName = info.getNickName();
            faceUrl = info.getFaceUrl();
        }
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userId = null;
                nickName = null;
                faceUrl = null;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static String getUserId() {
        return userId;
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getNickName() {
        return nickName;
    }

    public static String getFaceUrl() {
        return faceUrl;
    }
}

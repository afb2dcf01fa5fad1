// Stand-in of the chat UI kit (TUIGroup): accepts or refuses requests to join a group.
package com.tencent.qcloud.tuikit.tuigroup.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroup.interfaces.IGroupApplyLayout;

public class GroupApplyPresenter {
    private static final String MODULE = "TUIGroup";

    public GroupApplyPresenter(IGroupApplyLayout layout) {
    }

    public void acceptApplyProcess(V2TIMGroupApplication application, IUIKitCallback<Void> callback) {
        V2TIMManager.getGroupManager().acceptGroupApplication(application, "", callback(callback));
    }

    public void refuseApplyProcess(V2TIMGroupApplication application, IUIKitCallback<Void> callback) {
        V2TIMManager.getGroupManager().refuseGroupApplication(application, "", callback(callback));
    }

    private static V2TIMCallback callback(IUIKitCallback<Void> callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        };
    }
}

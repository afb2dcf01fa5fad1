// Stand-in of the chat UI kit (TUIGroup): muting group members and listing the muted ones.
package com.tencent.qcloud.tuikit.tuigroup.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupManagerPresenter {
    private static final String MODULE = "TUIGroup";
    /** A mute set here lasts until it is lifted. */
    private static final int MUTE_UNTIL_LIFTED = Integer.MAX_VALUE;

    public void muteGroupMember(String groupId, String userId, IUIKitCallback<Void> callback) {
        V2TIMManager.getGroupManager().muteGroupMember(groupId, userId, MUTE_UNTIL_LIFTED, callback(callback));
    }

    public void cancelMuteGroupMember(String groupId, String userId, IUIKitCallback<Void> callback) {
        V2TIMManager.getGroupManager().muteGroupMember(groupId, userId, 0, callback(callback));
    }

    /** The members whose mute has not run out, all pages read. */
    public void loadMutedMembers(String groupId, IUIKitCallback<List<GroupMemberInfo>> callback) {
        loadMutedMembers(groupId, 0, new ArrayList<>(), callback);
    }

    private void loadMutedMembers(String groupId, long seq, List<GroupMemberInfo> muted, IUIKitCallback<List<GroupMemberInfo>> callback) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, seq,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        long now = V2TIMManager.getInstance().getServerTime();
                        for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                            if (member.getMuteUntil() > now) {
                                muted.add(new GroupMemberInfo(member, now));
                            }
                        }
                        if (result.getNextSeq() != 0) {
                            loadMutedMembers(groupId, result.getNextSeq(), muted, callback);
                        } else {
                            callback.onSuccess(muted);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(MODULE, code, desc);
                    }
                });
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

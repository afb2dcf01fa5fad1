// Stand-in of the chat UI kit (TUIContact): one user's profile and the friend, blacklist, pin and do-not-disturb actions on it.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import android.util.Log;
import android.util.Pair;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IFriendProfileLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendProfilePresenter {
    private static final String TAG = "FriendProfilePresenter";
    private static final String MODULE = "TUIContact";

    private IFriendProfileLayout friendProfileLayout;
    /** Pinned state of the C2C conversations of the profiles loaded, by user id. */
    private final Map<String, Boolean> pinned = new HashMap<>();

    public void setFriendProfileLayout(IFriendProfileLayout friendProfileLayout) {
        this.friendProfileLayout = friendProfileLayout;
    }

    /** Fills bean with the user's profile, friendship, blacklist and pin state, then shows it. */
    public void getUsersInfo(String userId, ContactItemBean bean) {
        List<String> ids = Collections.singletonList(userId);
        bean.setId(userId);
        V2TIMManager.getInstance().getUsersInfo(ids, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (!infos.isEmpty()) {
                    bean.covertTIMUserProfile(infos.get(0));
                }
                loadFriendship(userId, bean);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "profile of " + userId + ": " + code + " " + desc);
            }
        });
    }

    private void loadFriendship(String userId, ContactItemBean bean) {
        List<String> ids = Collections.singletonList(userId);
        V2TIMManager.getFriendshipManager().getFriendsInfo(ids, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> results) {
                if (!results.isEmpty()) {
                    V2TIMFriendInfoResult result = results.get(0);
                    int relation = result.getRelation();
                    if (relation == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST
                            || relation == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY) {
                        bean.setFriend(true);
                        bean.setRemark(result.getFriendInfo().getFriendRemark());
                    }
                }
                loadBlackListAndPin(userId, bean);
            }

            @Override
            public void onError(int code, String desc) {
                loadBlackListAndPin(userId, bean);
            }
        });
    }

    private void loadBlackListAndPin(String userId, ContactItemBean bean) {
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> blackList) {
                for (V2TIMFriendInfo info : blackList) {
                    if (userId.equals(info.getUserID())) {
                        bean.setBlackList(true);
                    }
                }
                loadPin(userId, bean);
            }

            @Override
            public void onError(int code, String desc) {
                loadPin(userId, bean);
            }
        });
    }

    private void loadPin(String userId, ContactItemBean bean) {
        V2TIMManager.getConversationManager().getConversation("c2c_" + userId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                pinned.put(userId, conversation.isPinned());
                show(bean);
            }

            @Override
            public void onError(int code, String desc) {
                pinned.put(userId, false);
                show(bean);
            }
        });
    }

    private void show(ContactItemBean bean) {
        if (friendProfileLayout != null) {
            friendProfileLayout.onDataSourceChanged(bean);
        }
    }

    /** Whether the C2C conversation with userId is pinned, as of the last getUsersInfo or setConversationTop. */
    public boolean isTopConversation(String userId) {
        Boolean isPinned = pinned.get(userId);
        return isPinned != null && isPinned;
    }

    public void setConversationTop(String userId, boolean isTop) {
        V2TIMManager.getConversationManager().pinConversation("c2c_" + userId, isTop, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                pinned.put(userId, isTop);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "pin c2c_" + userId + ": " + code + " " + desc);
            }
        });
    }

    public void addFriend(String userId, String addWording, String friendGroup, String remark, String addSource,
                          IUIKitCallback<Pair<Integer, String>> callback) {
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userId);
        application.setAddWording(addWording);
        application.setFriendGroup(friendGroup);
        application.setFriendRemark(remark);
        application.setAddSource(addSource);
        application.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                callback.onSuccess(new Pair<>(result.getResultCode(), addResultWords(result)));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    /** The words the kit gives an add-friend result code. */
    private static String addResultWords(V2TIMFriendOperationResult result) {
        // These result words are fixed Chinese text whatever the device language. The kit takes
        // them from its localized string resources.
        switch (result.getResultCode()) {
            case 0:
                return "添加成功";
            case 30001:
                return "对方已是您的好友";
            case 30539:
                return "好友申请已发送，等待对方同意";
            case 30515:
                return "您已被对方拉入黑名单";
            case 30525:
                return "您已将对方拉入黑名单";
            case 30516:
                return "对方禁止添加好友";
            default:
                return result.getResultCode() + " " + result.getResultInfo();
        }
    }

    public void deleteFriend(List<String> userIds, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().deleteFromFriendList(userIds, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH,
                operationCallback(callback));
    }

    public void addToBlackList2(List<String> userIds, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().addToBlackList(userIds, operationCallback(callback));
    }

    public void deleteFromBlackList2(List<String> userIds, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIds, operationCallback(callback));
    }

    public void deleteFromBlackList(List<String> userIds) {
        deleteFromBlackList2(userIds, new IUIKitCallback<Void>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e(TAG, "unblock " + userIds + ": " + errCode + " " + errMsg);
            }
        });
    }

    private static V2TIMValueCallback<List<V2TIMFriendOperationResult>> operationCallback(IUIKitCallback<Void> callback) {
        return new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> results) {
                for (V2TIMFriendOperationResult result : results) {
                    if (result.getResultCode() != 0) {
                        callback.onError(MODULE, result.getResultCode(), result.getResultInfo());
                        return;
                    }
                }
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        };
    }

    public void modifyRemark(String userId, String remark, IUIKitCallback<String> callback) {
        V2TIMFriendInfo info = new V2TIMFriendInfo();
        info.setUserID(userId);
        info.setFriendRemark(remark);
        V2TIMManager.getFriendshipManager().setFriendInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(remark);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    /** The callback gets true when messages from the first of the users arrive without notification. */
    public void getC2CReceiveMessageOpt(List<String> userIds, IUIKitCallback<Boolean> callback) {
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(userIds, new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {
            @Override
            public void onSuccess(List<V2TIMReceiveMessageOptInfo> infos) {
                callback.onSuccess(!infos.isEmpty()
                        && infos.get(0).getC2CReceiveMessageOpt() == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    public void setC2CReceiveMessageOpt(List<String> userIds, boolean isDisturb) {
        int opt = isDisturb ? V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE : V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userIds, opt, new V2TIMCallback() {
            @Override
            public void onSuccess() {}

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "do-not-disturb " + userIds + ": " + code + " " + desc);
            }
        });
    }

    public void joinGroup(String groupId, String message, IUIKitCallback<Void> callback) {
        V2TIMManager.getInstance().joinGroup(groupId, message, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }
}

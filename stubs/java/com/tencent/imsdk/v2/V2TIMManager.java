// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Singleton entry point whose sub-managers are fixed static instances. Login, profile and group
 * calls act on shared IMStore state instead of a server. Listener events go out through
 * IMStore.post after the callback's ok has been called.
 */
public class V2TIMManager {
    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private boolean initialized;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /** Stand-in hook for tests: forgets every account, group and message and logs out. Not in the real SDK. */
    public static void resetForTests() {
        IMStore.reset();
        // screens of earlier tests are never closed; their listeners would update views whose Glide is gone
        for (List<?> l : List.of(IMStore.sdkListeners, IMStore.groupListeners, IMStore.friendListeners,
                IMStore.convListeners, IMStore.msgListeners)) {
            l.removeIf(V2TIMManager::ofScreen);
        }
    }

    /** Whether the listener, or what it is part of (outer instances), holds a screen: an activity, fragment or view. */
    private static boolean ofScreen(Object o) {
        for (int depth = 0; o != null && depth < 4; depth++) {
            Object outer = null;
            for (java.lang.reflect.Field f : o.getClass().getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                try {
                    f.setAccessible(true);
                    Object v = f.get(o);
                    if (v instanceof android.app.Activity || v instanceof androidx.fragment.app.Fragment || v instanceof android.view.View) return true;
                    if (f.getName().startsWith("this$")) outer = v;
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // not readable: not a screen
                }
            }
            o = outer;
        }
        return false;
    }

    /**
     * The context, app ID and config are ignored and the result is always true, whereas the real
     * SDK uses the app ID and can fail. Only the flag that login checks is set here.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = true;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !IMStore.sdkListeners.contains(listener)) IMStore.sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        IMStore.sdkListeners.remove(listener);
    }

    /** Logs {@code userID} in; the account logged in before is logged out (one user per device). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // userSig is never checked in this stub, while the real SDK rejects a signature that does
        // not match the account.
        if (!initialized) {
            IMStore.fail(callback, 6013, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        if (userID.equals(IMStore.loginUser)) {
            IMStore.ok(callback);
            return;
        }
        IMStore.loggedOut(IMStore.loginUser);
        IMStore.loginUser = userID;
        IMStore.account(userID).loggedInOnce = true;
        IMStore.ok(callback);
        List<V2TIMUserStatus> status = Collections.singletonList(
                new V2TIMUserStatus(userID, V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE));
        IMStore.post(() -> {
            for (V2TIMSDKListener l : IMStore.sdkListeners) l.onUserStatusChanged(status);
        });
    }

    public void logout(V2TIMCallback callback) {
        IMStore.loggedOut(IMStore.loginUser);
        IMStore.loginUser = null;
        IMStore.ok(callback);
    }

    public String getLoginUser() {
        return IMStore.loginUser;
    }

    public int getLoginStatus() {
        return IMStore.loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Seconds, like the server clock. */
    public long getServerTime() {
        return IMStore.now();
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            if (id != null && !id.isEmpty()) list.add(IMStore.profile(id));
        }
        IMStore.ok(callback, list);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        if (info == null) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "info is null");
            return;
        }
        boolean changed = IMStore.user(self).apply(info);
        IMStore.ok(callback);
        if (changed) {
            V2TIMUserFullInfo now = IMStore.profile(self);
            IMStore.post(() -> {
                for (V2TIMSDKListener l : IMStore.sdkListeners) l.onSelfInfoUpdated(now);
            });
        }
    }

    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        if (IMStore.self(null, callback) == null) return;
        List<V2TIMUserStatus> list = new ArrayList<>();
        for (String id : userIDList) list.add(new V2TIMUserStatus(id, IMStore.userStatus(id)));
        IMStore.ok(callback, list);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !IMStore.groupListeners.contains(listener)) IMStore.groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        IMStore.groupListeners.remove(listener);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        GROUP_MANAGER.join(groupID, message, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        GROUP_MANAGER.quit(groupID, callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        GROUP_MANAGER.dismiss(groupID, callback);
    }
}

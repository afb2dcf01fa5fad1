// Stand-in of the chat UI kit (TUIContact): loads friends, joined groups or group members from the IM replacement for a list view.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IContactListView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ContactPresenter {
    private static final String TAG = "ContactPresenter";
    private static final String MODULE = "TUIContact";
    private static final int GROUP_LIST = 3;
    private static final int CONTACT_LIST = 4;

    private IContactListView contactListView;
    private final List<ContactItemBean> dataSource = new ArrayList<>();
    private int loadedSource;
    private boolean isForCall;

    public void setContactListView(IContactListView contactListView) {
        this.contactListView = contactListView;
    }

    /** The app's lists draw their own header rows, so the flag adds none. */
    public void setAddHeader(boolean addHeader) {
    }

    /** For picking call members: the logged-in user is left out of group member lists. */
    public void setIsForCall(boolean isForCall) {
        this.isForCall = isForCall;
    }

    /** The rows last handed to the view. */
    public List<ContactItemBean> getNewContacts() {
        return new ArrayList<>(dataSource);
    }

    /** 3: the joined groups; 4: the friends, sorted by index letter. */
    public void loadDataSource(int source) {
        loadedSource = source;
        if (source == GROUP_LIST) {
            V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfo> groups) {
                    List<ContactItemBean> beans = new ArrayList<>();
                    for (V2TIMGroupInfo group : groups) {
                        beans.add(new ContactItemBean().covertTIMGroupBaseInfo(group));
                    }
                    show(beans);
                }

                @Override
                public void onError(int code, String desc) {
                    Log.e(TAG, "joined groups: " + code + " " + desc);
                }
            });
        } else if (source == CONTACT_LIST) {
            V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                @Override
                public void onSuccess(List<V2TIMFriendInfo> friends) {
                    List<ContactItemBean> beans = new ArrayList<>();
                    for (V2TIMFriendInfo friend : friends) {
                        beans.add(new ContactItemBean().covertTIMFriend(friend));
                    }
                    beans.sort(Comparator.comparing((ContactItemBean bean) -> bean.getSuspensionTag().equals("#") ? "{" : bean.getSuspensionTag())
                            .thenComparing(bean -> bean.getDisplayName().toLowerCase(Locale.ROOT)));
                    show(beans);
                }

                @Override
                public void onError(int code, String desc) {
                    Log.e(TAG, "friends: " + code + " " + desc);
                }
            });
        } else {
            // Source codes other than 3 and 4 load nothing in this stub and only log. The kit's
            // presenter also loads other lists, such as the plain friend list and the blacklist.
            Log.e(TAG, "unknown data source " + source);
        }
    }

    /** Keeps the friend list current: additions and deletions reload it, profile changes update single rows. */
    public void setFriendListListener() {
        V2TIMManager.getFriendshipManager().addFriendListener(new V2TIMFriendshipListener() {
            @Override
            public void onFriendListAdded(List<V2TIMFriendInfo> users) {
                reload();
            }

            @Override
            public void onFriendListDeleted(List<String> userList) {
                reload();
            }

            @Override
            public void onFriendInfoChanged(List<V2TIMFriendInfo> infoList) {
                for (V2TIMFriendInfo info : infoList) {
                    for (ContactItemBean bean : dataSource) {
                        if (TextUtils.equals(bean.getId(), info.getUserID())) {
                            bean.covertTIMFriend(info);
                            if (contactListView != null) {
                                contactListView.onDataChanged(bean);
                            }
                        }
                    }
                }
            }
        });
    }

    private void reload() {
        if (loadedSource == CONTACT_LIST) {
            loadDataSource(CONTACT_LIST);
        }
    }

    /** Shows the loaded rows whose name, remark or id contains keyword; an empty keyword shows them all. */
    public void searchFriend(String keyword) {
        if (contactListView == null) {
            return;
        }
        String key = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        List<ContactItemBean> found = new ArrayList<>();
        for (ContactItemBean bean : dataSource) {
            if (key.isEmpty() || contains(bean.getDisplayName(), key) || contains(bean.getNickName(), key)
                    || contains(bean.getRemark(), key) || contains(bean.getId(), key)) {
                found.add(bean);
            }
        }
        contactListView.onDataSourceChanged(found);
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(key);
    }

    /** All members of the group, page by page. */
    public void loadGroupMemberList(String groupId) {
        loadGroupMembers(groupId, 0, new ArrayList<>());
    }

    private void loadGroupMembers(String groupId, long seq, List<ContactItemBean> beans) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, seq,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                            if (isForCall && TextUtils.equals(member.getUserID(), TUILogin.getLoginUser())) {
                                continue;
                            }
                            ContactItemBean bean = new ContactItemBean();
                            bean.setId(member.getUserID());
                            bean.setNickName(member.getNickName());
                            bean.setNameCard(member.getNameCard());
                            bean.setRemark(member.getFriendRemark());
                            bean.setAvatarUrl(member.getFaceUrl());
                            beans.add(bean);
                        }
                        if (result.getNextSeq() != 0) {
                            loadGroupMembers(groupId, result.getNextSeq(), beans);
                        } else {
                            show(beans);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, "members of " + groupId + ": " + code + " " + desc);
                    }
                });
    }

    /** Creates the group with the chosen members; the callback gets the new group id. */
    public void createGroupChat(GroupInfo groupInfo, IUIKitCallback<String> callback) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType(groupInfo.getGroupType());
        info.setGroupName(groupInfo.getGroupName());
        info.setFaceUrl(groupInfo.getFaceUrl());
        info.setIntroduction(groupInfo.getIntroduction());
        info.setGroupAddOpt(groupInfo.getJoinType());
        info.setSupportTopic(groupInfo.isCommunitySupportTopic());
        List<V2TIMCreateGroupMemberInfo> members = new ArrayList<>();
        for (GroupMemberInfo memberInfo : groupInfo.getMemberDetails()) {
            V2TIMCreateGroupMemberInfo member = new V2TIMCreateGroupMemberInfo();
            member.setUserID(memberInfo.getAccount());
            members.add(member);
        }
        V2TIMManager.getGroupManager().createGroup(info, members, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                callback.onSuccess(groupId);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    private void show(List<ContactItemBean> beans) {
        dataSource.clear();
        dataSource.addAll(beans);
        if (contactListView != null) {
            contactListView.onDataSourceChanged(new ArrayList<>(beans));
        }
    }
}

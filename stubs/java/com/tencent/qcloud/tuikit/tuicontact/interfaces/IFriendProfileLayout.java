// Stand-in of the chat UI kit (TUIContact): a view showing one user's profile loaded by FriendProfilePresenter.
package com.tencent.qcloud.tuikit.tuicontact.interfaces;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

public interface IFriendProfileLayout {
    void onDataSourceChanged(ContactItemBean contactItemBean);
}

// Stand-in of the chat UI kit (TUIContact): a view showing a contact list loaded by ContactPresenter.
package com.tencent.qcloud.tuikit.tuicontact.interfaces;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.List;

public interface IContactListView {
    /** dataSource is a fresh list the view may change. */
    void onDataSourceChanged(List<ContactItemBean> dataSource);

    void onDataChanged(ContactItemBean contactItemBean);
}

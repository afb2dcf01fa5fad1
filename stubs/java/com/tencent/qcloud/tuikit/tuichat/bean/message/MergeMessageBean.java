// Stand-in of the chat UI kit (TUIChat): a merged forward ("chat history") message: its title and abstract lines.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMergerElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

public class MergeMessageBean extends TUIMessageBean {
    private String title = "";
    private List<String> abstractList = new ArrayList<>();

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMMergerElem elem = v2TIMMessage.getMergerElem();
        if (elem != null) {
            title = elem.getTitle();
            abstractList = elem.getAbstractList();
        }
        setExtra("[聊天记录]");
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    public String getTitle() {
        return title;
    }

    public List<String> getAbstractList() {
        return abstractList;
    }
}

// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMergerElem extends V2TIMElem {
    final String title;
    final List<String> abstractList;
    final List<V2TIMMessage> messageList;

    V2TIMMergerElem(String title, List<String> abstractList, List<V2TIMMessage> messageList) {
        this.title = title;
        this.abstractList = abstractList == null ? new ArrayList<>() : new ArrayList<>(abstractList);
        this.messageList = new ArrayList<>(messageList);
    }

    public String getTitle() {
        return title;
    }

    public List<String> getAbstractList() {
        return abstractList;
    }

    /**
     * Answers at once with a copy of the held list, whereas the real SDK may download it.
     */
    public void downloadMergerMessage(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        IMStore.ok(callback, new ArrayList<>(messageList));
    }

    @Override
    String searchText() {
        return title;
    }
}

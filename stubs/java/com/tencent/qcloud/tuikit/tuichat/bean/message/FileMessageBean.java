// Stand-in of the chat UI kit (TUIChat): a file message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class FileMessageBean extends TUIMessageBean {
    private String fileName;
    private long fileSize;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMFileElem elem = v2TIMMessage.getFileElem();
        if (elem != null) {
            fileName = elem.getFileName();
            fileSize = elem.getFileSize();
        }
        setExtra("[文件]");
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    public String getFileName() {
        return fileName;
    }

    /** Bytes. */
    public long getFileSize() {
        return fileSize;
    }
}

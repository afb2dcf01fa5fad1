// Stand-in of the chat UI kit (TUIChat): an image message with its original, large and thumbnail images.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageMessageBean extends TUIMessageBean {
    private final List<ImageBean> imageBeanList = new ArrayList<>();
    private String dataPath;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        imageBeanList.clear();
        V2TIMImageElem elem = v2TIMMessage.getImageElem();
        if (elem != null) {
            dataPath = elem.getPath();
            for (V2TIMImageElem.V2TIMImage image : elem.getImageList()) {
                imageBeanList.add(new ImageBean(image));
            }
        }
        setExtra("[图片]");
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    public List<ImageBean> getImageBeanList() {
        return imageBeanList;
    }

    /** The sender's local file, or null. */
    public String getDataPath() {
        return dataPath;
    }

    public static class ImageBean implements Serializable {
        private final V2TIMImageElem.V2TIMImage image;

        ImageBean(V2TIMImageElem.V2TIMImage image) {
            this.image = image;
        }

        public String getUrl() {
            return image.getUrl();
        }
    }
}

// Stand-in of the chat UI kit (TUIChat): one image of a REST-format image element ("ImageInfoArray").
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    @SerializedName("URL")
    private String url;

    public String getUrl() {
        return url;
    }
}

/*
 * Turns an auto-reply custom message into display data. onProcessMessage parses the extension
 * JSON, storing "content" as the text and the extra. It stores "data" in the payload's ext field,
 * which is what getData returns.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomAutoReplyMessage;

public class CustomAutoReplyMessageBean extends TUIMessageBean {

    public CustomAutoReplyMessage customMessage;
    String text = "";

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        customMessage = new CustomAutoReplyMessage();
        byte[] data = v2TIMMessage.getCustomElem().getExtension();
        if (data != null) {
            String s = new String(data);
            try {
                JSONObject jsonObject = JSONObject.parseObject(s);
                text = jsonObject.getString("content");
                customMessage.ext = jsonObject.getString("data");
                setExtra(text);
            } catch (Exception e) {
                setExtra("");
            }
        } else {
            setExtra("unknown");
        }
    }

    public String getData(){
        if (customMessage != null){
            return customMessage.ext;
        }
        return "";
    }

    public String getText(){
        return text;
    }
}

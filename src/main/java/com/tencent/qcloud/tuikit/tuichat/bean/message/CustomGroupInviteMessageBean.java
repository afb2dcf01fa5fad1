/*
 * Turns a group-invite custom message into a string map parsed from the extension JSON. A fixed
 * invitation label serves as both the extra and the display string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomGroupInviteMessage;

import java.util.HashMap;
import java.util.Map;

public class CustomGroupInviteMessageBean extends TUIMessageBean {

    public CustomGroupInviteMessage customMessage;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        customMessage = new CustomGroupInviteMessage();
        byte[] data = v2TIMMessage.getCustomElem().getExtension();
        if (data != null) {
            String s = new String(data);
            try {
                Gson gson = new GsonBuilder().create();
                customMessage.messages = gson.fromJson(s, Map.class);
                // The same label is set whether or not parsing succeeds, so the display never
                // depends on the payload; only a missing extension shows "unknown".
                setExtra("邀请你加入群聊");
            } catch (Exception ignored) {
                setExtra("邀请你加入群聊");
            }
        } else {
            setExtra("unknown");
        }
    }

    /**
     * Returns the parsed map, or null after a failed parse; the fresh empty map appears only when
     * onProcessMessage never ran.
     */
    public Map<String, String> getData(){
        if (customMessage != null){
            return customMessage.messages;
        }
        return new HashMap<String, String>();
    }
}

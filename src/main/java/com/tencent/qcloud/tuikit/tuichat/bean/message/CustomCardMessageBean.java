/*
 * Turns a business-card custom message into a string map. onProcessMessage parses the extension
 * JSON into the map. It then picks a personal-card or group-card label as the extra, which
 * onGetDisplayString returns.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomCardMessage;

import java.util.HashMap;
import java.util.Map;

public class CustomCardMessageBean extends TUIMessageBean {

    public CustomCardMessage customCardMessage;
    private int type;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        customCardMessage = new CustomCardMessage();
        byte[] data = v2TIMMessage.getCustomElem().getExtension();
        if (data != null) {
            String s = new String(data);
            try {
                Gson gson = new GsonBuilder().create();
                customCardMessage.messages = gson.fromJson(s, Map.class);
                // For example, "type":"1" gives the personal-card label, and any other integer
                // gives the group-card label. A missing or non-numeric type throws inside the try,
                // so this call sets no extra.
                type = Integer.parseInt(customCardMessage.messages.get("type"));
                setExtra(type==1?"个人名片":"群名片");
            } catch (Exception ignored) { }
        } else {
            setExtra("unknown");
        }
    }

    /**
     * Returns an empty map only before onProcessMessage has run. Afterwards it returns the parsed
     * map, which is null if parsing threw before assignment.
     */
    public Map<String, String> getData(){
        if (customCardMessage != null){
            return customCardMessage.messages;
        }
        return new HashMap<String, String>();
    }
}

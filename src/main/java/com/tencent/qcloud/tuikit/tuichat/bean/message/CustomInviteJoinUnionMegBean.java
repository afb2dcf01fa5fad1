/*
 * Turns a join-union invitation into a string map. When the message has an extension,
 * onProcessMessage parses the custom data bytes into the payload object and stores the raw
 * extension as the extra. Without an extension, the extra is "-".
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInviteJoinUnionMsg;

import java.util.HashMap;
import java.util.Map;

public class CustomInviteJoinUnionMegBean extends TUIMessageBean {

    public CustomInviteJoinUnionMsg inviteJoinUnionMsg;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        inviteJoinUnionMsg = new CustomInviteJoinUnionMsg();

        String data = new String(v2TIMMessage.getCustomElem().getData());

        if (v2TIMMessage.getCustomElem().getExtension() != null) {
            String messageExtension = new String(v2TIMMessage.getCustomElem().getExtension());
            try {
                Gson gson = new GsonBuilder().create();
                // This replaces the default object built above. Empty data makes Gson return null,
                // after which getData falls back to an empty map.
                inviteJoinUnionMsg = gson.fromJson(data, CustomInviteJoinUnionMsg.class);
                setExtra(messageExtension);
            } catch (Exception e) {
                Log.d("", "");
            }
        } else {
            setExtra("-");
        }
    }

    public Map<String, String> getData() {
        if (inviteJoinUnionMsg != null) {
            return inviteJoinUnionMsg.messages;
        }
        return new HashMap<String, String>();
    }
}

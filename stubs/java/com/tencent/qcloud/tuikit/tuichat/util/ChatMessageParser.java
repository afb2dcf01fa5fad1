// Stand-in of the chat UI kit (TUIChat): turns IM messages into the chat's message beans, custom ones by businessID.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAutoReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGroupInviteMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomHiCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomInviteJoinUnionMegBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MergeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MessageTypingBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ChatMessageParser {
    private static final String TAG = "ChatMessageParser";
    /** Custom messages: the data is the businessID itself ("business_card") or JSON carrying a "businessID". */
    private static final Map<String, Class<? extends TUIMessageBean>> CUSTOM_BEANS = new HashMap<>();

    static {
        CUSTOM_BEANS.put("business_card", CustomCardMessageBean.class);
        CUSTOM_BEANS.put("hicard", CustomHiCardMessageBean.class);
        CUSTOM_BEANS.put("custom_tips", CustomTipsMessageBean.class);
        CUSTOM_BEANS.put("group_invite", CustomGroupInviteMessageBean.class);
        CUSTOM_BEANS.put("auto_reply", CustomAutoReplyMessageBean.class);
        CUSTOM_BEANS.put("join_union", CustomInviteJoinUnionMegBean.class);
        CUSTOM_BEANS.put("user_typing_status", MessageTypingBean.class);
    }

    /** The bean of a message, or null for a deleted message or a kind the chat does not show. */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null || message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED) {
            return null;
        }
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                bean = new SoundMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                bean = new VideoMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                bean = new FileMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                bean = new LocationMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_MERGER:
                bean = new MergeMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                bean = newCustomBean(message.getCustomElem());
                break;
            default:
                bean = null;
        }
        if (bean == null) {
            return null;
        }
        try {
            bean.setCommonAttribute(message);
            bean.onProcessMessage(message);
        } catch (RuntimeException e) {
            TUIChatLog.e(TAG, "parse " + message.getMsgID() + " failed: " + e);
            return null;
        }
        return bean;
    }

    /** Same as parseMessage; the chat pages leave typing beans out of their lists themselves. */
    public static TUIMessageBean parsePresentMessage(V2TIMMessage message) {
        return parseMessage(message);
    }

    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> messages) {
        List<TUIMessageBean> beans = new ArrayList<>();
        if (messages != null) {
            for (V2TIMMessage message : messages) {
                TUIMessageBean bean = parseMessage(message);
                if (bean != null) {
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /** The messages a chat lists: parseMessageList without typing signals. */
    public static List<TUIMessageBean> parsePresentMessageList(List<V2TIMMessage> messages) {
        List<TUIMessageBean> beans = parseMessageList(messages);
        beans.removeIf(bean -> bean instanceof MessageTypingBean);
        return beans;
    }

    private static TUIMessageBean newCustomBean(V2TIMCustomElem elem) {
        if (elem == null || elem.getData() == null) {
            return null;
        }
        Class<? extends TUIMessageBean> beanClass = CUSTOM_BEANS.get(businessId(elem.getData()));
        if (beanClass == null) {
            return null;
        }
        try {
            return beanClass.newInstance();
        } catch (ReflectiveOperationException e) {
            TUIChatLog.e(TAG, "new " + beanClass + " failed: " + e);
            return null;
        }
    }

    private static String businessId(byte[] data) {
        String text = new String(data, StandardCharsets.UTF_8).trim();
        String id = text;
        if (text.startsWith("{")) {
            try {
                JsonElement field = JsonParser.parseString(text).getAsJsonObject().get("businessID");
                id = field == null || field.isJsonNull() ? "" : field.getAsString();
            } catch (RuntimeException e) {
                id = "";
            }
        }
        return TextUtils.isEmpty(id) ? "" : id.toLowerCase(Locale.ROOT);
    }
}

/*
 * Turns a hicard custom message into display text, a data string and a list of further entries.
 * onProcessMessage first takes the raw custom data, then parses the extension as a JSON array. The
 * first entry's content supplies text and data, overriding the raw data, and the remaining entries
 * become the messages list. The display string is the text, which keeps the welcome resource
 * string when no entry provides one.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomHiCardMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomHiCardReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.lang.reflect.Type;
import java.util.List;

public class CustomHiCardMessageBean extends TUIMessageBean {

    public CustomHiCardMessage customHiCardMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        customHiCardMessage = new CustomHiCardMessage();
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // Raw data replaces the empty default only when it is non-empty; the first array entry can
        // still override it below.
        if (!TextUtils.isEmpty(data)) {
            customHiCardMessage.data = data;
        }
        if (v2TIMMessage.getCustomElem().getExtension() != null) {
            String messageExtension = new String(v2TIMMessage.getCustomElem().getExtension());
            try {
                // Guava's TypeToken yields the parameterized List<HiCardMessageBean> type, so Gson
                // builds typed entries instead of generic maps.
                Type type = new TypeToken<List<HiCardMessageBean>>() {}.getType();
                Gson gson = new GsonBuilder().create();
                List<HiCardMessageBean> messageBeans = gson.fromJson(messageExtension, type);
                if (messageBeans != null && !messageBeans.isEmpty()) {
                    HiCardMessageBean first = messageBeans.get(0);
                    if (first != null && first.getMsgContent() != null) {
                        customHiCardMessage.text = first.getMsgContent().getText();
                        Object object = first.getMsgContent().getData();
                        if (object != null){
                            customHiCardMessage.data = object.toString();
                        }
                    }
                    // For example, an array of three entries gives text and data from entry 0 and
                    // a messages list of two. An empty array leaves messages null.
                    messageBeans.remove(0);
                    customHiCardMessage.messages = messageBeans;
                }
            } catch (Exception e) {
                TUIChatLog.e("CustomHiCardMessageBean", "exception e = " + e);
            }
            // The raw extension is kept as the extra even when parsing threw.
            setExtra(messageExtension);
        } else {
            setExtra("unknown");
        }
    }

    public String getText(){
        if (customHiCardMessage != null){
            return customHiCardMessage.text;
        }
        return "";
    }

    public String getData(){
        if (customHiCardMessage != null){
            return customHiCardMessage.data;
        }
        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomHiCardReplyQuoteBean.class;
    }
    /**
     * Has no effect before onProcessMessage has created the payload.
     */
    public void setData(String data){
        if (customHiCardMessage != null){
            customHiCardMessage.data = data;
        }
    }
}

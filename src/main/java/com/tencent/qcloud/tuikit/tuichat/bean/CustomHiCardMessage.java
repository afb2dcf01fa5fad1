/*
 * Holds a hicard payload: display text, data and ext strings, and the entries that follow the
 * first one in the parsed array.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.HiCardMessageBean;

import java.io.Serializable;
import java.util.List;

public class CustomHiCardMessage implements Serializable {
    public String businessID = "hicard";
    /**
     * This is read from Android resources when the object is constructed, so an application
     * context must already exist; parsing may overwrite it later.
     */
    public String text = TUIChatService.getAppContext().getString(R.string.welcome_tip);
    public String data = "";
    public String ext = "";

    public List<HiCardMessageBean> messages;
}

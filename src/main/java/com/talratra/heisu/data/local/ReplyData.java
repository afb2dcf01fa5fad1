package com.talratra.heisu.data.local;

import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One auto-reply text and the users it mentions.
 */
public class ReplyData {

    public String content;
    public List<MsgTargetBean> data = new ArrayList<>();
}

/*
 * Holds a join-union invitation: a fixed business ID, display text and a string map of invitation
 * fields.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.io.Serializable;
import java.util.Map;

public class CustomInviteJoinUnionMsg implements Serializable {

    public String businessID = "join_union";
    /**
     * This is resolved from resources at construction. Gson builds this class through its no-arg
     * constructor, so the value survives parsing unless the JSON supplies "text".
     */
    public String text = TUIChatService.getAppContext().getString(R.string.welcome_tip);

    public Map<String, String> messages;
}

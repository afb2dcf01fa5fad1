// Stand-in of the chat UI kit (TUICore): an extension raised into a host view.
package com.tencent.qcloud.tuicore.interfaces;

import android.view.View;

import java.util.Map;

public interface ITUIExtension {
    boolean onRaiseExtension(String extensionId, View parentView, Map<String, Object> param);
}

// Stand-in of the chat UI kit (TUIGroup): the page listing join requests; the app's page reloads the list itself.
package com.tencent.qcloud.tuikit.tuigroup.interfaces;

public interface IGroupApplyLayout {
}

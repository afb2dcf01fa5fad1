// Stand-in of the chat UI kit (TUIGroup): the module's group data access; the app only creates one.
package com.tencent.qcloud.tuikit.tuigroup.model;

public class GroupInfoProvider {
}

/*
 * Wraps group member info for a sectioned list: one constructor makes a header row carrying a
 * title, the other makes a member row.
 */
package com.talratra.heisu.adapter.group;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

public class GroupItem extends SectionEntity<V2TIMGroupMemberFullInfo> {
    public GroupItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public GroupItem(V2TIMGroupMemberFullInfo membersInfoEntity) {
        super(membersInfoEntity);
    }
}

/*
 * Adapts group member entries to a sectioned list: one constructor builds a header row from text,
 * and the other builds a row holding one member.
 */
package com.talratra.heisu.data.local;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.common.data.response.UnionGroupMemberInfoRes;

public class UnionGroupMemItem extends SectionEntity<UnionGroupMemberInfoRes.MemberBean> {

    public UnionGroupMemItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public UnionGroupMemItem(UnionGroupMemberInfoRes.MemberBean item) {
        super(item);
    }
}

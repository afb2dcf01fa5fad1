/*
 * Maps numeric notice types to list-item layouts: each constant pairs a type code with a layout
 * resource, and getEnumByValue resolves a code by scanning values() in declaration order.
 */
package com.talratra.heisu.util;

import com.talratra.heisu.R;

public enum AppNoticeEnum {

    ALLIANCE_APPLY(1, R.layout.item_service_notice1),//入群申请
    ALLIANCE_APPROVAL_RESULT(2, R.layout.item_service_notice2),//入群审批结果
    BUY_PREMIUM(3, R.layout.item_service_notice3),//购买超级群成员
    UPGRADE_GROUP_MEMBER_COUNT(4, R.layout.item_service_notice4),//升级群成员容量
    UPGRADE_VIP(5, R.layout.item_service_notice5),//成为会员
    VIP_EXPIRED(6, R.layout.item_service_notice6),//会员过期提醒
    REPORT(7, R.layout.item_service_notice7),//问题反馈提交提醒
    REPORT_RESULT(8, R.layout.item_service_notice8),//问题反馈处理提醒
    SUGGESTION(9, R.layout.item_service_notice9),//建议反馈提交提醒
    /**
     * Several types share item_service_notice0 as a common layout, including this one and types
     * 11, 12 and 15.
     */
    SUGGESTION_RESULT(10, R.layout.item_service_notice0),//建议反馈处理提醒

    WITHDRAW_APPLY(11, R.layout.item_service_notice0),//提现申请提交提醒
    WITHDRAW_RESULT(12, R.layout.item_service_notice0),//提现结果提醒
    SYSTEM_REWARD(13, R.layout.item_service_notice13),//系统赠送提醒
    Welcome(14, R.layout.item_service_notice14),//欢迎提示

    PUBLISH_NOTICE(15, R.layout.item_service_notice0),//公告发布通知
    USER_BAN(16, R.layout.item_service_notice16),//帐号封禁通知
    USER_UNBAN(17, R.layout.item_service_notice17),//帐号解封通知
    GROUP_BAN(18, R.layout.item_service_notice18),//群聊封禁通知
    GROUP_UNBAN(19, R.layout.item_service_notice19);//群聊解封通知

    /**
     * Type codes 1 to 19 are unique, so the scan in getEnumByValue finds at most one match.
     */
    private final int type;
    private final int layout;

    AppNoticeEnum(int type, int layout) {
        this.type = type;
        this.layout = layout;
    }

    public int getType() {
        return type;
    }

    public int getLayout() {
        return layout;
    }

    // 未匹配的类型按系统赠送提醒处理
    public static AppNoticeEnum getEnumByValue(int val) {
        for (AppNoticeEnum value : values()) {
            if (value.getType() == val) {
                return value;
            }
        }
        // Example: val 42 matches nothing, so the method calls itself with 13 and returns
        // SYSTEM_REWARD; the recursion ends because 13 is a defined code.
        return getEnumByValue(13);
    }
}

/*
 * Maps delivery tracking status codes to Chinese status names. Unlike the courier lookups, both
 * lookups here return null when nothing matches, so callers must check the result.
 */
package com.talratra.heisu.enums;

import java.util.Objects;

/**
 * 快递状态枚举
 */
public enum DeliveryStateEnum {

    WAITING(-1, "等待发货"),
    IN_TRANSIT(0, "在途"),
    COLLECTED(1, "揽收"),
    PROBLEM(2, "疑难"),
    SIGNED(3, "签收"),
    RETURNED(4, "退签"),
    OUT_FOR_DELIVERY(5, "派件"),
    /**
     * The codes are not contiguous: 6, 7 and 9 through 13 have no constant, so fromCode(6) returns
     * null.
     */
    CUSTOMS_CLEARANCE(8, "清关"),
    REJECTED(14, "拒签");

    private final Integer code;  // 状态码
    private final String name;   // 状态名称

    DeliveryStateEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    // Getter
    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    // 根据 code 获取枚举
    public static DeliveryStateEnum fromCode(Integer code) {
        for (DeliveryStateEnum dse : values()) {
            // Objects.equals compares the Integer values without unboxing, so a null code returns
            // null instead of throwing.
            if (Objects.equals(dse.code, code)) {
                return dse;
            }
        }
        return null; // 找不到返回 null
    }

    // 根据状态名称获取枚举
    public static DeliveryStateEnum fromDesc(String desc) {
        for (DeliveryStateEnum dse : values()) {
            if (dse.name.equals(desc)) {
                return dse;
            }
        }
        return null; // 找不到返回 null
    }
}

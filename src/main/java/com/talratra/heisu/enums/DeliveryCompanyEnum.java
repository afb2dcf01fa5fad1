/*
 * Maps courier companies between a lowercase API code and a Chinese display name. Lookups work in
 * both directions and fall back to OTHER instead of failing.
 */
package com.talratra.heisu.enums;

/**
 * 物流公司枚举
 */
public enum DeliveryCompanyEnum {
    SF("shunfeng", "顺丰"),
    ZT("zhongtong", "中通"),
    YT("yuantong", "圆通"),
    HT("huitongkuaidi", "百世汇通"),
    ST("shentong", "申通"),
    YD("yunda", "韵达"),
    EMS("ems", "EMS"),
    JD("jd", "京东物流"),
    ZJS("zhaijisong", "宅急送"),
    DB("debangkuaidi", "德邦快递"),
    SS("shansong", "闪送"),
    JT("jtexpress", "极兔速递"),
    KFW("kfw", "快服务"),
    OTHER("other", "其他");

    private final String code; // API code
    private final String desc; // 中文描述

    DeliveryCompanyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    // 根据 API code 获取枚举
    public static DeliveryCompanyEnum fromCode(String code) {
        for (DeliveryCompanyEnum dce : values()) {
            // The code match ignores case, so "SF" or "ShunFeng" resolves to SF. A null code
            // matches nothing and falls through to OTHER.
            if (dce.code.equalsIgnoreCase(code)) {
                return dce;
            }
        }
        return OTHER; // 找不到返回 OTHER
    }

    // 根据中文描述获取枚举
    public static DeliveryCompanyEnum fromDesc(String desc) {
        for (DeliveryCompanyEnum dce : values()) {
            // The description match is exact and case-sensitive, so unknown or null text yields
            // OTHER.
            if (dce.desc.equals(desc)) {
                return dce;
            }
        }
        return OTHER;
    }
}

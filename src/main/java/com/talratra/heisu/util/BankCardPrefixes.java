/*
 * Maps six-digit card prefix strings to bank display names through one HashMap that the static
 * initializer fills once and that is read by exact key. getBankName does no trimming, prefix
 * extraction or length check. The caller must cut the card number down to the same six characters
 * used as keys here. A lookup that finds nothing returns null, which callers need to handle as an
 * unknown bank.
 */
package com.talratra.heisu.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 银行卡前缀库
 */
public class BankCardPrefixes {

    /**
     * Written only by the static block and never changed afterwards. The JVM finishes that block
     * before any thread can call getBankName, so concurrent readers see the full table even though
     * HashMap is not synchronized.
     */
    private static final Map<String, String> PREFIX_BANK_MAP = new HashMap<>();

    static {
        // 中国工商银行
        PREFIX_BANK_MAP.put("622200", "中国工商银行");
        // put replaces any value already stored for the same key, so if a prefix appears in more
        // than one group, the name put last in this block is the one returned. The grouping only
        // aids reading and has no effect on lookup.
        PREFIX_BANK_MAP.put("622202", "中国工商银行");
        PREFIX_BANK_MAP.put("622203", "中国工商银行");
        PREFIX_BANK_MAP.put("622208", "中国工商银行");
        PREFIX_BANK_MAP.put("621225", "中国工商银行");
        PREFIX_BANK_MAP.put("621226", "中国工商银行");
        PREFIX_BANK_MAP.put("621288", "中国工商银行");

        // 中国农业银行
        PREFIX_BANK_MAP.put("622848", "中国农业银行");
        PREFIX_BANK_MAP.put("622826", "中国农业银行");
        PREFIX_BANK_MAP.put("622827", "中国农业银行");
        PREFIX_BANK_MAP.put("621282", "中国农业银行");
        PREFIX_BANK_MAP.put("622845", "中国农业银行");
        PREFIX_BANK_MAP.put("622846", "中国农业银行");
        PREFIX_BANK_MAP.put("622849", "中国农业银行");

        // 中国邮政储蓄银行
        PREFIX_BANK_MAP.put("621799", "中国邮政储蓄银行");
        PREFIX_BANK_MAP.put("622150", "中国邮政储蓄银行");
        PREFIX_BANK_MAP.put("622151", "中国邮政储蓄银行");
        PREFIX_BANK_MAP.put("622181", "中国邮政储蓄银行");
        PREFIX_BANK_MAP.put("622188", "中国邮政储蓄银行");

        // 中国建设银行
        PREFIX_BANK_MAP.put("622700", "中国建设银行");
        PREFIX_BANK_MAP.put("622707", "中国建设银行");
        PREFIX_BANK_MAP.put("621700", "中国建设银行");
        PREFIX_BANK_MAP.put("621081", "中国建设银行");
        PREFIX_BANK_MAP.put("622280", "中国建设银行");

        // 中国银行
        PREFIX_BANK_MAP.put("621661", "中国银行");
        PREFIX_BANK_MAP.put("621660", "中国银行");
        PREFIX_BANK_MAP.put("621662", "中国银行");
        PREFIX_BANK_MAP.put("621663", "中国银行");
        PREFIX_BANK_MAP.put("621665", "中国银行");
        PREFIX_BANK_MAP.put("621666", "中国银行");

        // 招商银行
        PREFIX_BANK_MAP.put("622588", "招商银行");
        PREFIX_BANK_MAP.put("622589", "招商银行");
        PREFIX_BANK_MAP.put("621483", "招商银行");
        PREFIX_BANK_MAP.put("621485", "招商银行");
        PREFIX_BANK_MAP.put("621486", "招商银行");
        PREFIX_BANK_MAP.put("621487", "招商银行");

        // 中国民生银行
        PREFIX_BANK_MAP.put("622622", "中国民生银行");
        PREFIX_BANK_MAP.put("622600", "中国民生银行");
        PREFIX_BANK_MAP.put("622601", "中国民生银行");
        PREFIX_BANK_MAP.put("622602", "中国民生银行");
        PREFIX_BANK_MAP.put("622603", "中国民生银行");

        // 兴业银行
        PREFIX_BANK_MAP.put("622908", "兴业银行");
        PREFIX_BANK_MAP.put("622909", "兴业银行");
        PREFIX_BANK_MAP.put("621019", "兴业银行");

        // 上海浦东发展银行
        PREFIX_BANK_MAP.put("622521", "上海浦东发展银行");
        PREFIX_BANK_MAP.put("622517", "上海浦东发展银行");
        PREFIX_BANK_MAP.put("622518", "上海浦东发展银行");
        PREFIX_BANK_MAP.put("622522", "上海浦东发展银行");
        PREFIX_BANK_MAP.put("622523", "上海浦东发展银行");

        // 交通银行
        PREFIX_BANK_MAP.put("622260", "交通银行");
        PREFIX_BANK_MAP.put("622261", "交通银行");
        PREFIX_BANK_MAP.put("622262", "交通银行");
        PREFIX_BANK_MAP.put("621001", "交通银行");

        // 北京银行
        PREFIX_BANK_MAP.put("621030", "北京银行");
        PREFIX_BANK_MAP.put("622163", "北京银行");

        // 北京农村商业银行
        PREFIX_BANK_MAP.put("621068", "北京农村商业银行");
        PREFIX_BANK_MAP.put("622138", "北京农村商业银行");

        // 上海银行
        PREFIX_BANK_MAP.put("622892", "上海银行");
        PREFIX_BANK_MAP.put("621750", "上海银行");

        // 上海农村商业银行
        PREFIX_BANK_MAP.put("622479", "上海农村商业银行");
        PREFIX_BANK_MAP.put("621492", "上海农村商业银行");

        // 东莞银行
        PREFIX_BANK_MAP.put("622328", "东莞银行");
        PREFIX_BANK_MAP.put("621268", "东莞银行");

        // 东莞农村商业银行
        PREFIX_BANK_MAP.put("622323", "东莞农村商业银行");
        PREFIX_BANK_MAP.put("623038", "东莞农村商业银行");

        // 广州银行
        PREFIX_BANK_MAP.put("622467", "广州银行");
        PREFIX_BANK_MAP.put("621462", "广州银行");

        // 广东省农村信用社联合社
        PREFIX_BANK_MAP.put("622302", "广东省农村信用社联合社");
        PREFIX_BANK_MAP.put("622303", "广东省农村信用社联合社");

        // 顺德农村商业银行
        PREFIX_BANK_MAP.put("622322", "顺德农村商业银行");
        PREFIX_BANK_MAP.put("621522", "顺德农村商业银行");

        // 深圳农村商业银行
        PREFIX_BANK_MAP.put("622538", "深圳农村商业银行");
        PREFIX_BANK_MAP.put("623035", "深圳农村商业银行");

        // 浙商银行
        PREFIX_BANK_MAP.put("621019", "浙商银行");
        PREFIX_BANK_MAP.put("622309", "浙商银行");

        // 宁波银行
        PREFIX_BANK_MAP.put("622282", "宁波银行");
        PREFIX_BANK_MAP.put("621418", "宁波银行");

        // 杭州银行
        PREFIX_BANK_MAP.put("622291", "杭州银行");
        PREFIX_BANK_MAP.put("621075", "杭州银行");

        // 浙江省农村信用社联合社
        PREFIX_BANK_MAP.put("622858", "浙江省农村信用社联合社");
        PREFIX_BANK_MAP.put("623091", "浙江省农村信用社联合社");

        // 江苏银行
        PREFIX_BANK_MAP.put("621579", "江苏银行");
        PREFIX_BANK_MAP.put("622173", "江苏银行");

        // 南京银行
        PREFIX_BANK_MAP.put("622305", "南京银行");
        PREFIX_BANK_MAP.put("621777", "南京银行");

        // 江苏省农村信用社联合社
        PREFIX_BANK_MAP.put("622452", "江苏省农村信用社联合社");
        PREFIX_BANK_MAP.put("623066", "江苏省农村信用社联合社");

        // 徽商银行
        PREFIX_BANK_MAP.put("622877", "徽商银行");
        PREFIX_BANK_MAP.put("621775", "徽商银行");

        // 福建海峡银行
        PREFIX_BANK_MAP.put("622384", "福建海峡银行");
        PREFIX_BANK_MAP.put("621267", "福建海峡银行");

        // 成都银行
        PREFIX_BANK_MAP.put("622154", "成都银行");
        PREFIX_BANK_MAP.put("623063", "成都银行");

        // 汉口银行
        PREFIX_BANK_MAP.put("622325", "汉口银行");
        PREFIX_BANK_MAP.put("623105", "汉口银行");

        // 长沙银行
        PREFIX_BANK_MAP.put("622368", "长沙银行");
        PREFIX_BANK_MAP.put("621446", "长沙银行");

        // 重庆农村商业银行
        PREFIX_BANK_MAP.put("622217", "重庆农村商业银行");
        PREFIX_BANK_MAP.put("621528", "重庆农村商业银行");

        // 甘肃省农村信用社联合社
        PREFIX_BANK_MAP.put("621520", "甘肃省农村信用社联合社");
        PREFIX_BANK_MAP.put("622666", "甘肃省农村信用社联合社");

        // 陕西省农村信用社联合社
        PREFIX_BANK_MAP.put("622506", "陕西省农村信用社联合社");
        PREFIX_BANK_MAP.put("623027", "陕西省农村信用社联合社");

        // 湖南省农村信用社联合社
        PREFIX_BANK_MAP.put("622906", "湖南省农村信用社联合社");
        PREFIX_BANK_MAP.put("623090", "湖南省农村信用社联合社");

        // 安徽省农村信用社联合社
        PREFIX_BANK_MAP.put("622953", "安徽省农村信用社联合社");
        PREFIX_BANK_MAP.put("623051", "安徽省农村信用社联合社");

        // 福建省农村信用社联合社
        PREFIX_BANK_MAP.put("622128", "福建省农村信用社联合社");
        PREFIX_BANK_MAP.put("623036", "福建省农村信用社联合社");
    }

    /**
     * Exact-match lookup. "622200" returns the name stored for it, while a longer string such as a
     * whole card number, a shorter one, or null all return null. This is because HashMap.get
     * compares the whole key and no null key is ever stored.
     */
    public static String getBankName(String prefix) {
        return PREFIX_BANK_MAP.get(prefix);
    }
}

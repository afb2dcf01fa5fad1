/*
 * Reads user and group attributes out of custom-info maps whose values are UTF-8 byte arrays, and
 * adds small text helpers for masking, keyword highlighting, group-id prefixing and last-online
 * labels. Every map reader starts with getCustomValue, which turns a null or empty map or a
 * missing key into an empty string. Most readers then take a JSON object stored under one map key
 * ("config", "Rights", "Tag_Group_Rights", "Tag_Group_OwnId" or "Tag_Group_Tags"), return a
 * default when the text is empty or lacks the field name, parse it with fastjson and compare one
 * field with 1. Defaults differ per reader: rights and group flags fall back to false, sound,
 * vibrate and typing to true, health level to 1 and score to 100.
 */
package com.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CommonUtils {


    /**
     * Two kinds of key live here: keys looked up directly in the custom-info map (such as
     * UserConfig, RIGHTS, GROUP_Rights, TAG_GROUP_OWNID, Tag_Group_Tags, Custom_HsNo, IsCancel)
     * and field names looked up inside the JSON stored under them, so changing a value changes
     * which stored data is read.
     */
    public static final String UserConfig = "config"; //免打扰等配置
    public static final String HEALTH_LEVEL = "h_level"; //健康等级
    public static final String HEALTH_SCORE = "h_score"; //健康分数

    public static final String GROUP_ID = "GroupId";
    public static final String RIGHTS = "Rights";
    public static final String SPEAKER = "Speaker";
    public static final String SPEAKER_GROUP = "SpeakerGroup";
    public static final String SPEAKER_USER_IDS = "SpeakerUserIds";
    public static final String GROUP_BAN = "banState";
    public static final String GROUP_USER_CANCEL = "isCancelled";
    public static final String ROBOT_ID = "RobotId";

    public static final String ALLIANCE_NAME = "AllianceName";
    public static final String ALLIANCE_ID = "AllianceId";

    public static final String Custom_HsNo = "HsNo";
    public static final String IsCancel = "Cancel"; //是否销户
    public static final String Custom_IsPremiumHsNo = "IsPremiumHsNo"; //是否靓号
    public static final String Custom_IsVIP = "VIP"; //是否VIP
    public static final String isReal = "isReal"; //是否实名
    public static final String HIDE_HS = "hide_hs"; //是否隐藏手机号
    public static final String HIDE_ONLINE = "online"; //是否隐藏登录状态

    public static final String Tag_Group_HsNo = "Tag_Group_HsNo";
    public static final String TAG_GROUP_OWNID = "Tag_Group_OwnId";
    public static final String Tag_Group_Tags = "Tag_Group_Tags";
    public static final String Group_Member_Protect = "GroupProtect"; //成员保护
    public static final String GROUP_Rights = "Tag_Group_Rights";
    public static final String GROUP_PremiumHsNo = "PremiumHsNo"; //是否靓号群
    public static final String UNION_MUTE_TAG = "mutedByAlliance"; //是否被联盟禁言

    public static final String Sound = "sound"; //是否开启消息提示音
    public static final String Vibrate = "vibrate"; //是否开启震动提示
    public static final String Typing = "typing"; //输入状态


    public static String maskPhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return "";
        }
        // Keeps at most the last four characters and puts up to five asterisks in front, so the
        // output is never longer than nine characters; for the 11-character input "abcdefghijk"
        // maskCount is 5 and the result is "*****hijk", dropping the leading characters rather
        // than masking them in place.
        int maskCount = Math.min(5, phoneNumber.length() - 4);
        // Inputs shorter than four characters give a negative maskCount and are returned
        // unchanged; exactly four characters give maskCount 0 and showCount 4, so the whole string
        // comes back unmasked.
        if (maskCount < 0) {
            return phoneNumber;
        }
        // Short inputs get fewer stars: length 6 gives maskCount 2 and showCount 4, turning
        // "abcdef" into "**cdef".
        int showCount = Math.min(4, phoneNumber.length() - maskCount);
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < maskCount; i++) {
            masked.append('*');
        }
        masked.append(phoneNumber.substring(phoneNumber.length() - showCount));
        return masked.toString();
    }

    public static void modifyColor(TextView textView, String text, String keyWord, int color) {
        // Empty text returns without touching the TextView, so whatever it showed before stays.
        if (TextUtils.isEmpty(text))
            return;
        if (TextUtils.isEmpty(keyWord)) {
            textView.setText(text);
            return;
        }
        // Matching is case-insensitive and only the first occurrence is colored; the span covers
        // keyWord.length() characters from that index in the original text.
        int startIndex = text.toLowerCase().indexOf(keyWord.toLowerCase()); // 获取需要变色值的起始位置
        if (startIndex < 0) {
            textView.setText(text);
            return;
        }
        int end = startIndex + keyWord.length();

        SpannableString spannableString = new SpannableString(text);

        spannableString.setSpan(new ForegroundColorSpan(color), startIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }


    public static String getFullGroupId(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        // The prefix is detected anywhere in the id, not only at its start; "123" becomes
        // "@TGS#123", and an id already holding "@TGS#" is returned as is.
        if (id.contains("@TGS#")) {
            return id;
        } else {
            return "@TGS#" + id;
        }
    }

    /**
     * A null or empty map and a missing key all yield "", so callers cannot tell an absent value
     * from an empty one; bytes are always decoded as UTF-8.
     */
    public static String getCustomValue(Map<String, byte[]> customInfo, String fieldName) {

        if (customInfo == null || customInfo.isEmpty()) {
            return "";
        } else {
            byte[] bytes = customInfo.get(fieldName);
            if (bytes == null) {
                return "";
            }
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public static String getHsNo(Map<String, byte[]> customInfo) {

        return getCustomValue(customInfo, Custom_HsNo);
    }

    // 用户销户状态(get默认为false)
    @SuppressWarnings("ConstantConditions")
    public static Boolean userIsCancel(Map<String, byte[]> info) {
        // Reads the separate "Cancel" map entry and its "IsCancelled" field, compared as text with
        // "1"; this differs from groupUserIsCancel, which reads "isCancelled" inside the Rights
        // JSON.
        String json = getCustomValue(info, IsCancel);
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return false;
        String cancel = jsonObject.getString("IsCancelled");
        return TextUtils.equals(cancel, "1");
    }

    // 群用户销户状态(get默认为false)
    public static Boolean groupUserIsCancel(Map<String, byte[]> info) {
        String json = getCustomValue(info, RIGHTS);
        // The substring test on the raw JSON is only a quick pre-check that lets a missing field
        // skip parsing; the field itself is then read as an integer and compared with 1.
        if (TextUtils.isEmpty(json) || !json.contains(GROUP_USER_CANCEL)) {
            return false;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return false;
        return jsonObject.getInteger(GROUP_USER_CANCEL) == 1;
    }


    //用户VIP信息(get默认为false)
    @SuppressWarnings("ConstantConditions")
    public static Boolean isUserVip(Map<String, byte[]> info) {
        String json = getCustomValue(info, RIGHTS);
        if (TextUtils.isEmpty(json) || !json.contains(Custom_IsVIP)) {
            return false;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return false;
        return jsonObject.getInteger(Custom_IsVIP) == 1;
    }

    //用户实名信息(get默认为false)
    @SuppressWarnings("ConstantConditions")
    public static Boolean userIsReal(Map<String, byte[]> info) {
        String json = getCustomValue(info, RIGHTS);
        if (TextUtils.isEmpty(json) || !json.contains(isReal)) {
            return false;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return false;
        return jsonObject.getInteger(isReal) == 1;
    }

    @SuppressWarnings("ConstantConditions")
    public static Boolean isVibrate(Map<String, byte[]> info) {
        // Unlike the rights flags, the config switches (vibrate, sound, typing) default to true
        // when the config is empty or lacks the field, so they stay on unless something other than
        // 1 is stored.
        String json = getCustomValue(info, UserConfig);
        if (TextUtils.isEmpty(json) || !json.contains(Vibrate)) {
            return true;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return true;
        return jsonObject.getInteger(Vibrate) == 1;
    }

    // 当前用户是否开启消息提示音
    @SuppressWarnings("ConstantConditions")
    public static Boolean isSound(Map<String, byte[]> info) {
        String json = getCustomValue(info, UserConfig);
        if (TextUtils.isEmpty(json) || !json.contains(Sound)) {
            return true;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return true;
        return jsonObject.getInteger(Sound) == 1;
    }

    //是否开启输入状态
    @SuppressWarnings("ConstantConditions")
    public static Boolean isTying(Map<String, byte[]> info) {
        String json = getCustomValue(info, UserConfig);
        if (TextUtils.isEmpty(json) || !json.contains(Typing)) {
            return true;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return true;
        return jsonObject.getInteger(Typing) == 1;
    }

    //账号健康等级
    @SuppressWarnings("ConstantConditions")
    public static int accountHealthLevel(Map<String, byte[]> info) {
        // A missing config or field gives level 1; otherwise the stored integer is returned as is,
        // without any range check.
        String json = getCustomValue(info, UserConfig);
        if (TextUtils.isEmpty(json) || !json.contains(HEALTH_LEVEL)) {
            return 1;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return 1;
        return jsonObject.getInteger(HEALTH_LEVEL);
    }

    //账号健康分数
    @SuppressWarnings("ConstantConditions")
    public static int accountHealthScore(Map<String, byte[]> info) {
        String json = getCustomValue(info, UserConfig);
        if (TextUtils.isEmpty(json) || !json.contains(HEALTH_SCORE)) {
            return 100;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return 100;
        // The score is read as text and passed through BigDecimal so decimal values are accepted;
        // intValue truncates, so "87.6" yields 87.
        return new BigDecimal(jsonObject.getString(HEALTH_SCORE)).intValue();
    }


    //群是否被禁言
    @SuppressWarnings("ConstantConditions")
    public static Boolean isGroupBan(Map<String, byte[]> info) {
        // Group ban is read from the group's own Tag_Group_Rights entry, not from the member
        // Rights entry used by isSpeaker.
        String json = getCustomValue(info, GROUP_Rights);
        if (TextUtils.isEmpty(json) || !json.contains(GROUP_BAN)) {
            return false;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return false;
        return jsonObject.getInteger(GROUP_BAN) == 1;
    }

    //群用户是否是发言人
    @SuppressWarnings("ConstantConditions")
    public static Boolean isSpeaker(Map<String, byte[]> info) {
        String json = getCustomValue(info, RIGHTS);
        if (TextUtils.isEmpty(json) || !json.contains(SPEAKER)) {
            return false;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return false;
        return jsonObject.getInteger(SPEAKER) == 1;
    }

    //用户是否是靓号(靓号只读)
    @SuppressWarnings("ConstantConditions")
    public static Boolean isUserPremium(Map<String, byte[]> info) {
        String json = getCustomValue(info, RIGHTS);
        if (TextUtils.isEmpty(json) || !json.contains(Custom_IsPremiumHsNo)) {
            return false;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return false;
        return jsonObject.getInteger(Custom_IsPremiumHsNo) == 1;
    }

    //获取业务群id
    public static String getGroupServiceId(Map<String, byte[]> info) {
        // Group service id, speaker-group flag, speaker list, robot id and alliance name and id
        // all come from the JSON under Tag_Group_OwnId; new String only copies the already decoded
        // text.
        String json = new String(getCustomValue(info, TAG_GROUP_OWNID));
        if (TextUtils.isEmpty(json) || !json.contains(GROUP_ID)) {
            return "";
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return "";
        return jsonObject.getString(GROUP_ID);
    }

    //是否是发言人群
    public static Boolean isSpeakerGroup(Map<String, byte[]> info) {
        String json = new String(getCustomValue(info, TAG_GROUP_OWNID));
        if (TextUtils.isEmpty(json) || !json.contains(SPEAKER_GROUP)) {
            return false;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return false;
        return jsonObject.getInteger(SPEAKER_GROUP) == 1;
    }

    public static List<String> getSpeakerList(Map<String, byte[]> info) {
        String json = new String(getCustomValue(info, TAG_GROUP_OWNID));
        if (TextUtils.isEmpty(json) || !json.contains(SPEAKER_USER_IDS)) {
            return new ArrayList<>();
        }

        JSONObject jsonObject = JSONObject.parseObject(json);

        if (jsonObject == null) return new ArrayList<>();
        // The stored ids are one comma-separated string, so "a,b" gives ["a","b"]; Arrays.asList
        // returns a fixed-size list backed by the split array, whereas the empty fallbacks return
        // a growable ArrayList, so callers should not add or remove elements.
        return Arrays.asList(jsonObject.getString(SPEAKER_USER_IDS).split(","));
    }

    //群hsno
    public static String getGroupHsNo(Map<String, byte[]> info) {
        return getCustomValue(info, Tag_Group_HsNo);
    }

    //群成员是否保护
    @SuppressWarnings("ConstantConditions")
    public static Boolean isMemberProtect(Map<String, byte[]> info) {
        String json = new String(getCustomValue(info, Tag_Group_Tags));

        if (TextUtils.isEmpty(json) || !json.contains(Group_Member_Protect)) {
            return false;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return false;
        // Protection is compared as text with "1" rather than read as an integer.
        return TextUtils.equals(jsonObject.getString(Group_Member_Protect), "1");
    }

    //获取机器人id
    public static String getRobotId(Map<String, byte[]> info) {
        String json = getCustomValue(info, TAG_GROUP_OWNID);
        if (TextUtils.isEmpty(json) || !json.contains(ROBOT_ID)) {
            return "";
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return "";
        return jsonObject.getString(ROBOT_ID);
    }

    //获取群联盟名字
    public static String getGroupUnionName(Map<String, byte[]> info) {
        String json = getCustomValue(info, TAG_GROUP_OWNID);
        if (TextUtils.isEmpty(json) || !json.contains(ALLIANCE_NAME)) {
            return "";
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return "";
        return jsonObject.getString(ALLIANCE_NAME);
    }

    //获取群联盟id
    public static String getGroupUnionID(Map<String, byte[]> info) {
        String json = getCustomValue(info, TAG_GROUP_OWNID);
        if (TextUtils.isEmpty(json) || !json.contains(ALLIANCE_ID)) {
            return "";
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return "";
        return jsonObject.getString(ALLIANCE_ID);
    }

    public static boolean isUnionMute(Map<String, byte[]> customInfo) {
        String json = getCustomValue(customInfo, RIGHTS);
        // Alliance mute is read from the member Rights entry under "mutedByAlliance", not from the
        // group rights.
        if (TextUtils.isEmpty(json) || !json.contains(UNION_MUTE_TAG)) return false;
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return false;
        return jsonObject.getInteger(UNION_MUTE_TAG) == 1;
    }

    //是否是靓号群
    public static boolean isGroupPremium(Map<String, byte[]> info) {
        String json = getCustomValue(info, GROUP_Rights);

        if (TextUtils.isEmpty(json) || !json.contains(GROUP_PremiumHsNo)) {
            return false;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        // The group premium flag lives in Tag_Group_Rights under "PremiumHsNo"; getGroupPremium
        // reads the same field as text and returns the value itself.
        return jsonObject.getInteger(GROUP_PremiumHsNo) == 1;
    }

    //获取群靓号
    public static String getGroupPremium(Map<String, byte[]> info) {
        String json = getCustomValue(info, GROUP_Rights);

        if (TextUtils.isEmpty(json) || !json.contains(GROUP_PremiumHsNo)) {
            return "";
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        return jsonObject.getString(GROUP_PremiumHsNo);
    }

    //是否隐藏实时在线
    public static Boolean isHideOnline(Map<String, byte[]> info) {
        String json = getCustomValue(info, UserConfig);
        // There is no substring pre-check here; an absent "online" field reads as null, which is
        // not equal to "1", so the result is false.
        if (TextUtils.isEmpty(json)) return false;
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return false;
        return TextUtils.equals(jsonObject.getString(HIDE_ONLINE), "1");
    }

    //是否隐藏手机号
    public static Boolean isHideHs(Map<String, byte[]> info) {
        String json = getCustomValue(info, UserConfig);
        if (TextUtils.isEmpty(json)) return false;
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) return false;
        return TextUtils.equals(jsonObject.getString(HIDE_HS), "1");
    }

    //获取在线信息
    public static String getOnlineInfo(Map<String, byte[]> info) {
        // A null or empty map yields "" (no label at all), whereas a map without a "Login" entry
        // yields the offline label.
        if (info == null || info.isEmpty()) {
            return "";
        } else {
            String loginJson = getCustomValue(info, "Login");
            if (TextUtils.isEmpty(loginJson)) return "[离线]";
            JSONObject jsonObject = JSONObject.parseObject(loginJson);
            @SuppressWarnings("ConstantConditions")
            Long lastDisconnectTime = jsonObject.getLongValue("LastDisconnectTime");
            if (lastDisconnectTime == null || lastDisconnectTime == 0) {
                return "[离线]";
            }
            return formatTimeAgo(lastDisconnectTime);
        }
    }

    public static String maskString(final String input) {
        // Null and strings of up to four characters come back unchanged; longer ones keep two
        // characters at each end, so "abcdef" becomes "ab**ef".
        if (input == null || input.length() <= 4) {
            return input; // 如果输入字符串为空或长度不超过4，直接返回原字符串
        }
        String prefix = input.substring(0, 2);
        String suffix = input.substring(input.length() - 2);
        return prefix + "*".repeat(input.length() - 4) + suffix;
    }

    /**
     * Durations in milliseconds used by formatTimeAgo.
     */
    private static final long MINUTE = 60 * 1000;    // 1分钟
    private static final long HOUR = 60 * MINUTE;    // 1小时
    private static final long HALF_HOUR = 30 * MINUTE; // 半小时
    private static final long DAY = 24 * HOUR;       // 1天

    /**
     * Buckets the time elapsed since lastTimestamp into coarse labels, checked in order: under a
     * minute, whole minutes under half an hour, a half-hour label up to an hour (45 minutes lands
     * here), whole hours under six, a fixed six-hour label up to a day, whole days under three,
     * weeks under 28 days, and a month label beyond that. A timestamp in the future gives a
     * negative diff and the just-online label.
     */
    public static String formatTimeAgo(long lastTimestamp) {
        // 计算时间差
        long diff = System.currentTimeMillis() - lastTimestamp;

        if (diff < MINUTE) {
            return "[刚刚在线]";
        } else if (diff < HALF_HOUR) {
            // Integer division truncates, so 29 minutes 59 seconds shows 29.
            return "[" + diff / MINUTE + "分钟前在线]";
        } else if (diff < HOUR) {
            return "[半小时前在线]";
        } else if (diff < 6 * HOUR) { // 6小时内
            // Between one and six hours the whole hour count is shown, so 2 h 30 min gives 2;
            // anything from 6 to 24 hours shows the fixed six-hour label below.
            return "[" + diff / HOUR + "小时前在线]";
        } else if (diff < DAY) { // 1天内
            return "[6小时前在线]";
        } else if (diff < 3 * DAY) { // 3天内
            return "[" + diff / DAY + "天前在线]";
        } else if (diff < 28 * DAY) { // 28天内
            // 计算周数
            long weeks = diff / (7 * DAY);
            // Days 3 to 6 give weeks = 0, which is shown as 1; 20 days gives 20 / 7 = 2.
            return "[" + (weeks == 0 ? 1 : weeks) + "周前在线]";
        } else {
            return "[一个月以前]";
        }
    }

    /**
     * decodeFile signals a missing or undecodable file by returning null rather than throwing, so
     * callers must handle a null bitmap; the catch only logs anything else that is thrown.
     */
    public static Bitmap getBitmapFromFile(String path) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return bitmap;
    }
}

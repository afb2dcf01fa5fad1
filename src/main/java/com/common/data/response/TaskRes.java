/*
 * Holds one task record as plain mutable fields: display text, ordering, reward figures and
 * ad-position ids, plus two nested objects for extra attributes and an Android ad-position entry.
 * Nearly every member is a getter or setter that passes values through unchanged. The one
 * exception is the nested getTransId, which turns null or empty into an empty string. The outer
 * class and both nested classes implement Serializable, so a whole TaskRes graph can go through
 * Java serialization. If either nested type dropped that interface, writing a TaskRes that holds a
 * non-null instance of it would throw NotSerializableException. No method depends on another or on
 * call order.
 */
package com.common.data.response;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one yields an instance with every
 * reference null and every number zero until the setters run.
 */
public class TaskRes implements Serializable {
    /**
     * Kept apart from attributes.transId: this getter returns whatever was set, null included,
     * whereas the nested getter normalises null to an empty string.
     */
    private String transId;
    /**
     * A long, so values past Integer.MAX_VALUE (2147483647) still fit; it reads 0 when never set.
     */
    private long countdownSeconds;
    /**
     * Stored as a raw int with no meaning assigned in this class; an unset instance reads 0, the
     * same as an explicit 0.
     */
    private int claimStatus;

    /**
     * A String here, while AndroidAdPositionBean.id is an int, so the two ids cannot be compared
     * without conversion.
     */
    private String id;
    private String icon;
    private String taskName;
    private String taskType;
    private String subtitle;
    /**
     * An int kept beside the String subtitle; nothing in this class combines the two.
     */
    private int subtitleCoins;
    /**
     * Only stored; any ordering by this value happens outside this class.
     */
    private int sortOrder;
    /**
     * rewardType is a free String, so the setters accept any value.
     */
    private String rewardType;
    /**
     * The reward figures are doubles, so fractions survive but binary rounding applies, e.g. 0.1 +
     * 0.2 gives 0.30000000000000004; no ratio range or limit is enforced on set.
     */
    private double rewardAmount;
    private double rewardRatio;
    private double rewardLimit;
    /**
     * Plain ints that default to 0; the Android position is also carried whole in
     * androidAdPosition, and the setters keep no link between that object and this id.
     */
    private int adPositionId;
    private int iosAdPositionId;
    /**
     * Both nested objects stay null until set, so callers must check them before reading their
     * fields.
     */
    private AttributesBean attributes;
    private AndroidAdPositionBean androidAdPosition;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }


    public long getCountdownSeconds() {
        return countdownSeconds;
    }

    public void setCountdownSeconds(long countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }

    public int getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(int claimStatus) {
        this.claimStatus = claimStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getSubtitleCoins() {
        return subtitleCoins;
    }

    public void setSubtitleCoins(int subtitleCoins) {
        this.subtitleCoins = subtitleCoins;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public double getRewardRatio() {
        return rewardRatio;
    }

    public void setRewardRatio(double rewardRatio) {
        this.rewardRatio = rewardRatio;
    }

    public double getRewardLimit() {
        return rewardLimit;
    }

    public void setRewardLimit(double rewardLimit) {
        this.rewardLimit = rewardLimit;
    }

    public int getAdPositionId() {
        return adPositionId;
    }

    public void setAdPositionId(int adPositionId) {
        this.adPositionId = adPositionId;
    }

    public int getIosAdPositionId() {
        return iosAdPositionId;
    }

    public void setIosAdPositionId(int iosAdPositionId) {
        this.iosAdPositionId = iosAdPositionId;
    }

    public AttributesBean getAttributes() {
        return attributes;
    }

    public void setAttributes(AttributesBean attributes) {
        this.attributes = attributes;
    }

    public AndroidAdPositionBean getAndroidAdPosition() {
        return androidAdPosition;
    }

    public void setAndroidAdPosition(AndroidAdPositionBean androidAdPosition) {
        this.androidAdPosition = androidAdPosition;
    }

    /**
     * Attribute set whose values are mostly Strings, coin counts and time bounds included, so
     * callers parse them; only browse_seconds and device_limit are numeric.
     */
    public static class AttributesBean implements Serializable {

        /**
         * Fields use snake_case and the accessors keep it (getBreakfast_start), so renaming a
         * field changes the name seen by any mapper that reads field or accessor names.
         */
        private String period;
        /**
         * browse_seconds and device_limit are longs that read 0 when never set.
         */
        private long browse_seconds;
        private String android_app_url;
        private String ios_app_url;
        private String android_browse_type;
        private String ios_browse_type;
        /**
         * Breakfast, lunch, dinner and supper each have a start, an end and a coins value, all
         * Strings with no format check, so malformed text is stored as given.
         */
        private String breakfast_coins;
        private String supper_start;
        private String dinner_coins;
        private String lunch_end;
        private String transId;
        private String reward_coins;
        private String breakfast_start;
        private String lunch_coins;
        private String dinner_end;
        private String android_app_scheme;
        private String supper_end;
        private String breakfast_end;
        private String dinner_start;
        private String android_app_package;
        private String ios_app_bundle_id;
        private String lunch_start;
        private String supper_coins;
        private long device_limit;
        private String ios_app_scheme;
        private String time_unit;
        /**
         * Five separate String slots rather than a list, so adding a sixth means a new field with
         * its own getter and setter.
         */
        private String reward1;
        private String reward2;
        private String reward3;
        private String reward4;
        private String reward5;

        public String getReward1() {
            return reward1;
        }

        public void setReward1(String reward1) {
            this.reward1 = reward1;
        }

        public String getReward2() {
            return reward2;
        }

        public void setReward2(String reward2) {
            this.reward2 = reward2;
        }

        public String getReward3() {
            return reward3;
        }

        public void setReward3(String reward3) {
            this.reward3 = reward3;
        }

        public String getReward4() {
            return reward4;
        }

        public void setReward4(String reward4) {
            this.reward4 = reward4;
        }

        public String getReward5() {
            return reward5;
        }

        public void setReward5(String reward5) {
            this.reward5 = reward5;
        }

        /**
         * The only accessor in this class that changes the value it returns.
         */
        public String getTransId() {
            // TextUtils.isEmpty is true for null and for length 0. A null transId therefore
            // returns "", and callers need no null check. A value such as "abc" passes through
            // unchanged.
            if (TextUtils.isEmpty(transId)) {
                return "";
            }
            return transId;
        }

        /**
         * Stores null as given, since the normalisation happens only on read, so the field itself
         * can still hold null.
         */
        public void setTransId(String transId) {
            this.transId = transId;
        }

        public String getReward_coins() {
            return reward_coins;
        }

        public void setReward_coins(String reward_coins) {
            this.reward_coins = reward_coins;
        }

        public String getBreakfast_start() {
            return breakfast_start;
        }

        public void setBreakfast_start(String breakfast_start) {
            this.breakfast_start = breakfast_start;
        }

        public String getDinner_end() {
            return dinner_end;
        }

        public void setDinner_end(String dinner_end) {
            this.dinner_end = dinner_end;
        }

        public String getSupper_end() {
            return supper_end;
        }

        public void setSupper_end(String supper_end) {
            this.supper_end = supper_end;
        }

        public String getSupper_coins() {
            return supper_coins;
        }

        public void setSupper_coins(String supper_coins) {
            this.supper_coins = supper_coins;
        }

        public String getBreakfast_coins() {
            return breakfast_coins;
        }

        public void setBreakfast_coins(String breakfast_coins) {
            this.breakfast_coins = breakfast_coins;
        }

        public String getDinner_start() {
            return dinner_start;
        }

        public void setDinner_start(String dinner_start) {
            this.dinner_start = dinner_start;
        }

        public String getLunch_start() {
            return lunch_start;
        }

        public void setLunch_start(String lunch_start) {
            this.lunch_start = lunch_start;
        }

        public String getBreakfast_end() {
            return breakfast_end;
        }

        public void setBreakfast_end(String breakfast_end) {
            this.breakfast_end = breakfast_end;
        }

        public String getSupper_start() {
            return supper_start;
        }

        public void setSupper_start(String supper_start) {
            this.supper_start = supper_start;
        }

        public String getDinner_coins() {
            return dinner_coins;
        }

        public void setDinner_coins(String dinner_coins) {
            this.dinner_coins = dinner_coins;
        }

        public String getLunch_end() {
            return lunch_end;
        }

        public void setLunch_end(String lunch_end) {
            this.lunch_end = lunch_end;
        }

        public String getLunch_coins() {
            return lunch_coins;
        }

        public void setLunch_coins(String lunch_coins) {
            this.lunch_coins = lunch_coins;
        }

        public String getAndroid_app_url() {
            return android_app_url;
        }

        public void setAndroid_app_url(String android_app_url) {
            this.android_app_url = android_app_url;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public long getDevice_limit() {
            return device_limit;
        }

        public void setDevice_limit(long device_limit) {
            this.device_limit = device_limit;
        }

        public String getIos_app_scheme() {
            return ios_app_scheme;
        }

        public void setIos_app_scheme(String ios_app_scheme) {
            this.ios_app_scheme = ios_app_scheme;
        }

        public String getTime_unit() {
            return time_unit;
        }

        public void setTime_unit(String time_unit) {
            this.time_unit = time_unit;
        }

        public String getIos_app_url() {
            return ios_app_url;
        }

        public void setIos_app_url(String ios_app_url) {
            this.ios_app_url = ios_app_url;
        }

        public String getAndroid_app_package() {
            return android_app_package;
        }

        public void setAndroid_app_package(String android_app_package) {
            this.android_app_package = android_app_package;
        }

        public long getBrowse_seconds() {
            return browse_seconds;
        }

        public void setBrowse_seconds(long browse_seconds) {
            this.browse_seconds = browse_seconds;
        }

        public String getAndroid_app_scheme() {
            return android_app_scheme;
        }

        public void setAndroid_app_scheme(String android_app_scheme) {
            this.android_app_scheme = android_app_scheme;
        }

        public String getIos_browse_type() {
            return ios_browse_type;
        }

        public void setIos_browse_type(String ios_browse_type) {
            this.ios_browse_type = ios_browse_type;
        }

        public String getAndroid_browse_type() {
            return android_browse_type;
        }

        public void setAndroid_browse_type(String android_browse_type) {
            this.android_browse_type = android_browse_type;
        }

        public String getIos_app_bundle_id() {
            return ios_app_bundle_id;
        }

        public void setIos_app_bundle_id(String ios_app_bundle_id) {
            this.ios_app_bundle_id = ios_app_bundle_id;
        }
    }

    /**
     * Record for one ad position; every field is stored as received, with times kept as Strings
     * rather than parsed dates.
     */
    public static class AndroidAdPositionBean implements Serializable {

        /**
         * An int id, unlike the String id of the enclosing task.
         */
        private int id;
        private String systemType;
        private String positionName;
        private String advertiserName;
        private String advertiserAppid;
        private String advertiserPositionId;
        private String advertiserSecretKey;
        /**
         * A free String; no set of allowed status values is enforced.
         */
        private String status;
        /**
         * createTime and updateTime are unparsed Strings, so comparing them compares text rather
         * than time.
         */
        private String createTime;
        private String updateTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSystemType() {
            return systemType;
        }

        public void setSystemType(String systemType) {
            this.systemType = systemType;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getAdvertiserName() {
            return advertiserName;
        }

        public void setAdvertiserName(String advertiserName) {
            this.advertiserName = advertiserName;
        }

        public String getAdvertiserAppid() {
            return advertiserAppid;
        }

        public void setAdvertiserAppid(String advertiserAppid) {
            this.advertiserAppid = advertiserAppid;
        }

        public String getAdvertiserPositionId() {
            return advertiserPositionId;
        }

        public void setAdvertiserPositionId(String advertiserPositionId) {
            this.advertiserPositionId = advertiserPositionId;
        }

        public String getAdvertiserSecretKey() {
            return advertiserSecretKey;
        }

        public void setAdvertiserSecretKey(String advertiserSecretKey) {
            this.advertiserSecretKey = advertiserSecretKey;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}

/*
 * Describes one task entry with its display text, reward settings and ad placement, plus two
 * nested holders: AttributesBean for per-day and per-meal settings, and AndroidAdPositionBean for
 * one placement record. All three types are mutable beans with a getter and setter per field and
 * no logic of their own. Placement is recorded unevenly: the general and iOS positions are bare
 * int IDs, while Android gets a full nested object. Nested objects start as null on a new
 * instance, so readers must check attributes and androidAdPosition before reading into them.
 */
package com.common.data.response;

public class TaskInfoRes {

    /**
     * The task id is a String here, while the nested AndroidAdPositionBean uses an int id.
     */
    private String id;
    private String icon;
    private String taskName;
    /**
     * taskType and rewardType are free strings, and no enum or constant in this class limits their
     * values.
     */
    private String taskType;
    private String subtitle;
    /**
     * subtitleCoins is an int kept apart from subtitle, and nothing here formats one into the
     * other.
     */
    private int subtitleCoins;
    /**
     * This is only a value for ordering. The class sorts nothing, so callers compare it
     * themselves.
     */
    private int sortOrder;
    private String rewardType;
    /**
     * rewardAmount and rewardLimit are separate ints, and no code here caps one by the other. Both
     * read 0 when unset.
     */
    private int rewardAmount;
    private int rewardLimit;
    /**
     * adPositionId and iosAdPositionId are bare ints, so an unset value reads as 0 rather than
     * null.
     */
    private int adPositionId;
    private int iosAdPositionId;
    private AttributesBean attributes;
    /**
     * finishStatus is an int with no constants defined here, so callers interpret its codes.
     */
    private int finishStatus;
    /**
     * Unlike the two int position IDs above, the Android placement is a whole
     * AndroidAdPositionBean object.
     */
    private AndroidAdPositionBean androidAdPosition;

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

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardLimit() {
        return rewardLimit;
    }

    public void setRewardLimit(int rewardLimit) {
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

    /**
     * Stores the given object by reference, so later changes made through that AttributesBean are
     * visible through getAttributes.
     */
    public void setAttributes(AttributesBean attributes) {
        this.attributes = attributes;
    }

    public int getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(int finishStatus) {
        this.finishStatus = finishStatus;
    }

    public AndroidAdPositionBean getAndroidAdPosition() {
        return androidAdPosition;
    }

    public void setAndroidAdPosition(AndroidAdPositionBean androidAdPosition) {
        this.androidAdPosition = androidAdPosition;
    }

    /**
     * Every value here is a String, including times and coin amounts, so callers parse them and
     * must handle null or malformed text themselves. Because the field names use underscores, the
     * accessors take the same form, such as getDay1_normal.
     */
    public static class AttributesBean {
        /**
         * Each of the seven days has a normal and a video string, giving fourteen fields declared
         * in day order.
         */
        private String day1_normal;
        private String day1_video;
        private String day2_normal;
        private String day2_video;
        private String day3_normal;
        private String day3_video;
        private String day4_normal;
        private String day4_video;
        private String day5_normal;
        private String day5_video;
        private String day6_normal;
        private String day6_video;
        private String day7_normal;
        private String day7_video;
        /**
         * Four meal windows follow, for breakfast, lunch, dinner and supper, each with a start, an
         * end and a coin string. Nothing here checks that start comes before end.
         */
        private String breakfast_start;
        private String breakfast_end;
        private String breakfast_coins;
        private String lunch_start;
        private String lunch_end;
        private String lunch_coins;
        private String dinner_start;
        private String dinner_end;
        private String dinner_coins;
        private String supper_start;
        private String supper_end;
        private String supper_coins;

        /**
         * The meal accessors are declared in a different order from the fields, so check the field
         * list above to see which values exist.
         */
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

        public String getBreakfast_coins() {
            return breakfast_coins;
        }

        public void setBreakfast_coins(String breakfast_coins) {
            this.breakfast_coins = breakfast_coins;
        }

        public String getSupper_coins() {
            return supper_coins;
        }

        public void setSupper_coins(String supper_coins) {
            this.supper_coins = supper_coins;
        }

        public String getDinner_start() {
            return dinner_start;
        }

        public void setDinner_start(String dinner_start) {
            this.dinner_start = dinner_start;
        }

        public String getBreakfast_end() {
            return breakfast_end;
        }

        public void setBreakfast_end(String breakfast_end) {
            this.breakfast_end = breakfast_end;
        }

        public String getLunch_start() {
            return lunch_start;
        }

        public void setLunch_start(String lunch_start) {
            this.lunch_start = lunch_start;
        }

        public String getSupper_start() {
            return supper_start;
        }

        public void setSupper_start(String supper_start) {
            this.supper_start = supper_start;
        }

        public String getLunch_end() {
            return lunch_end;
        }

        public void setLunch_end(String lunch_end) {
            this.lunch_end = lunch_end;
        }

        public String getDinner_coins() {
            return dinner_coins;
        }

        public void setDinner_coins(String dinner_coins) {
            this.dinner_coins = dinner_coins;
        }

        public String getLunch_coins() {
            return lunch_coins;
        }

        public void setLunch_coins(String lunch_coins) {
            this.lunch_coins = lunch_coins;
        }

        /**
         * The day accessors start here and are also out of order, but each of the fourteen day
         * fields has exactly one getter and one setter.
         */
        public String getDay2_video() {
            return day2_video;
        }

        public void setDay2_video(String day2_video) {
            this.day2_video = day2_video;
        }

        public String getDay1_normal() {
            return day1_normal;
        }

        public void setDay1_normal(String day1_normal) {
            this.day1_normal = day1_normal;
        }

        public String getDay2_normal() {
            return day2_normal;
        }

        public void setDay2_normal(String day2_normal) {
            this.day2_normal = day2_normal;
        }

        public String getDay3_video() {
            return day3_video;
        }

        public void setDay3_video(String day3_video) {
            this.day3_video = day3_video;
        }

        public String getDay4_video() {
            return day4_video;
        }

        public void setDay4_video(String day4_video) {
            this.day4_video = day4_video;
        }

        public String getDay7_normal() {
            return day7_normal;
        }

        public void setDay7_normal(String day7_normal) {
            this.day7_normal = day7_normal;
        }

        public String getDay6_normal() {
            return day6_normal;
        }

        public void setDay6_normal(String day6_normal) {
            this.day6_normal = day6_normal;
        }

        public String getDay5_video() {
            return day5_video;
        }

        public void setDay5_video(String day5_video) {
            this.day5_video = day5_video;
        }

        public String getDay7_video() {
            return day7_video;
        }

        public void setDay7_video(String day7_video) {
            this.day7_video = day7_video;
        }

        public String getDay5_normal() {
            return day5_normal;
        }

        public void setDay5_normal(String day5_normal) {
            this.day5_normal = day5_normal;
        }

        public String getDay1_video() {
            return day1_video;
        }

        public void setDay1_video(String day1_video) {
            this.day1_video = day1_video;
        }

        public String getDay3_normal() {
            return day3_normal;
        }

        public void setDay3_normal(String day3_normal) {
            this.day3_normal = day3_normal;
        }

        public String getDay4_normal() {
            return day4_normal;
        }

        public void setDay4_normal(String day4_normal) {
            this.day4_normal = day4_normal;
        }

        public String getDay6_video() {
            return day6_video;
        }

        public void setDay6_video(String day6_video) {
            this.day6_video = day6_video;
        }
    }

    /**
     * Static nested class holding one placement record: its id, system type, names, advertiser
     * identifiers, status and timestamps, all reached through plain accessors.
     */
    public static class AndroidAdPositionBean {
        private int id;
        /**
         * systemType is a free string, and this class does not check it against the Android slot
         * it is stored under.
         */
        private String systemType;
        private String positionName;
        private String advertiserName;
        private String advertiserAppid;
        private String advertiserPositionId;
        /**
         * Held as a plain String and returned unchanged by getAdvertiserSecretKey; nothing here
         * masks or encodes it.
         */
        private String advertiserSecretKey;
        /**
         * Here status is a String, whereas finishStatus on the outer class is an int, so the two
         * are compared differently.
         */
        private String status;
        /**
         * createTime and updateTime are unparsed strings, and no code here keeps updateTime at or
         * after createTime.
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

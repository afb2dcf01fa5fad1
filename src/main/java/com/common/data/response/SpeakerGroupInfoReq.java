/*
 * Describes one group, with its identifiers, display data and member counts, plus a list of
 * speaker entries of the nested SpeakersBean type. Every member is a plain field behind a getter
 * and setter. The list is stored and returned by reference, so edits made through either side show
 * up in both. Nothing ties memberCount to maxMemberCount or to the size of the speakers list.
 */
package com.common.data.response;

import java.util.List;

public class SpeakerGroupInfoReq {

    private int maxMemberCount;
    private String groupNo;
    private String groupName;
    private String introduction;
    private String faceUrl;
    private int memberCount;
    /**
     * imGroupId is a separate string from groupNo, and the class never derives one from the other.
     */
    private String imGroupId;
    /**
     * Because this is a boolean, its getter uses the JavaBean is-prefix form, isSpeakerGroupFlag.
     */
    private boolean speakerGroupFlag;
    /**
     * This starts as null on a new instance, and getSpeakers returns that null until a list is
     * set.
     */
    private List<SpeakersBean> speakers;

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    public void setMaxMemberCount(int maxMemberCount) {
        this.maxMemberCount = maxMemberCount;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public boolean isSpeakerGroupFlag() {
        return speakerGroupFlag;
    }

    public void setSpeakerGroupFlag(boolean speakerGroupFlag) {
        this.speakerGroupFlag = speakerGroupFlag;
    }

    public List<SpeakersBean> getSpeakers() {
        return speakers;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later additions to that list
     * change this group's speakers.
     */
    public void setSpeakers(List<SpeakersBean> speakers) {
        this.speakers = speakers;
    }

    /**
     * As a static nested class, a speaker entry can be built without an enclosing group instance;
     * it holds per-speaker identity, naming and state fields.
     */
    public static class SpeakersBean {
        private String hsNo;
        private String rights;
        private String userId;
        private String nickName;
        /**
         * nameCard and nickName are two independent display strings, and no accessor chooses
         * between them.
         */
        private String nameCard;
        private String role;
        /**
         * vipState and luckyState are ints with no named constants here, so the code that reads
         * them decides what each value means.
         */
        private int vipState;
        private int luckyState;
        private String avatar;

        public String getHsNo() {
            return hsNo;
        }

        public void setHsNo(String hsNo) {
            this.hsNo = hsNo;
        }

        public String getRights() {
            return rights;
        }

        public void setRights(String rights) {
            this.rights = rights;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getNameCard() {
            return nameCard;
        }

        public void setNameCard(String nameCard) {
            this.nameCard = nameCard;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public int getVipState() {
            return vipState;
        }

        public void setVipState(int vipState) {
            this.vipState = vipState;
        }

        public int getLuckyState() {
            return luckyState;
        }

        public void setLuckyState(int luckyState) {
            this.luckyState = luckyState;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}

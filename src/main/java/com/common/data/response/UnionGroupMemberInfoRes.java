/*
 * Sorts the members of a union group into four lists: owner, speakers, members and admins. All
 * four hold the same MemberBean type. The class only stores and returns the lists, so any of them
 * may be null when never set. Nothing stops one user from appearing in more than one list. Unlike
 * TaskRes, neither this class nor MemberBean implements Serializable.
 */
package com.common.data.response;

import java.util.List;

public class UnionGroupMemberInfoRes {

    /**
     * Field names start with a capital; in setOwner and setAdmin the parameter has the same name
     * as the field, so the this. prefix is what makes the assignment reach the field.
     */
    private List<MemberBean> Owner;
    private List<MemberBean> Speakers;
    private List<MemberBean> Member;
    private List<MemberBean> Admin;

    public List<MemberBean> getOwner() {
        return Owner;
    }

    public void setOwner(List<MemberBean> Owner) {
        this.Owner = Owner;
    }

    public List<MemberBean> getSpeakers() {
        return Speakers;
    }

    /**
     * Here the parameter is lowercase and differs from the field, so the bare assignment already
     * targets the field.
     */
    public void setSpeakers(List<MemberBean> speakers) {
        Speakers = speakers;
    }

    public List<MemberBean> getMember() {
        return Member;
    }

    public void setMember(List<MemberBean> member) {
        Member = member;
    }

    public List<MemberBean> getAdmin() {
        return Admin;
    }

    public void setAdmin(List<MemberBean> Admin) {
        this.Admin = Admin;
    }

    /**
     * One member entry; vipState and luckyState are ints here but Strings in UnionMutedListRes, so
     * moving values between the two needs conversion.
     */
    public static class MemberBean {
        /**
         * selected and letter sit beside the member data, start as false and null, and are changed
         * only through their setters.
         */
        private boolean selected;
        private String letter;
        private String customFields;
        private String rights;//用户权限 json
        private String hsNo;
        private String userId;
        private String nickName;
        private String nameCard;//群昵称
        private String role;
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

        public String getCustomFields() {
            return customFields;
        }

        public void setCustomFields(String customFields) {
            this.customFields = customFields;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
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

/*
 * Holds a user's profile: userId, hsNo, nickName, avatar, sex, userSignature, phone, idCardNo and
 * realName, plus a nested InviterInfoVOBean with the inviter's id, nickname and avatar. Every
 * accessor stores or returns one field unchanged, with no checks or formatting. Unlike TokenRes,
 * neither class implements Serializable, so instances cannot be passed through Java serialization.
 */
package com.common.data.response;

public class UserResponse {

    private String userId;
    private String hsNo;
    private String nickName;
    private String avatar;
    /**
     * sex is a String, so any encoding the caller uses is stored as given.
     */
    private String sex;
    private String userSignature;
    private String phone;
    /**
     * idCardNo and realName are held as plain strings with no masking or validation in this class.
     */
    private String idCardNo;
    private String realName;
    /**
     * inviterInfoVO is null until set, so callers must check it before reading inviter fields.
     */
    private InviterInfoVOBean inviterInfoVO;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHsNo() {
        return hsNo;
    }

    public void setHsNo(String hsNo) {
        this.hsNo = hsNo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserSignature() {
        return userSignature;
    }

    public void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public InviterInfoVOBean getInviterInfoVO() {
        return inviterInfoVO;
    }

    public void setInviterInfoVO(InviterInfoVOBean inviterInfoVO) {
        this.inviterInfoVO = inviterInfoVO;
    }

    /**
     * Static nested class, so it can be created without an enclosing UserResponse instance.
     */
    public static class InviterInfoVOBean {
        private String inviterId;
        private String inviterNickName;
        private String inviterAvatar;

        public String getInviterId() {
            return inviterId;
        }

        public void setInviterId(String inviterId) {
            this.inviterId = inviterId;
        }

        public String getInviterNickName() {
            return inviterNickName;
        }

        public void setInviterNickName(String inviterNickName) {
            this.inviterNickName = inviterNickName;
        }

        public String getInviterAvatar() {
            return inviterAvatar;
        }

        public void setInviterAvatar(String inviterAvatar) {
            this.inviterAvatar = inviterAvatar;
        }
    }
}

/*
 * Carries a user's real-name flag, real name, state code, ban reason and number as plain fields
 * with getters and setters.
 */
package com.common.data.response;

public class UserRealNameStatusRes {

    private String banReason;
    private boolean isRealNamed;
    private int userState;
    private String realName;
    private String hsNo;

    public String getHsNo() {
        return hsNo;
    }

    public void setHsNo(String hsNo) {
        this.hsNo = hsNo;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public String getBanReason() {
        return banReason;
    }

    public void setBanReason(String banReason) {
        this.banReason = banReason;
    }

    /**
     * The accessor keeps the field's full name after the is prefix, so JavaBeans introspection
     * derives the property name isRealNamed from isIsRealNamed, matching the field.
     */
    public boolean isIsRealNamed() {
        return isRealNamed;
    }

    public void setIsRealNamed(boolean isRealNamed) {
        this.isRealNamed = isRealNamed;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}

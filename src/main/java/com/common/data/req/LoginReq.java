/*
 * Holds an account and password, with a forceLogin flag, for a login request.
 */
package com.common.data.req;

public class LoginReq {

    private String account;
    private String password;
    /**
     * A primitive boolean, so it is false unless setForceLogin(true) is called; it has no unset
     * state.
     */
    private boolean forceLogin;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }
}

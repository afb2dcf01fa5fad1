/*
 * Holds five independent boolean flags, one per field name, each with a getter and setter that
 * only read or write it. All five start false, so a flag never set cannot be told apart from one
 * set to false.
 */
package com.common.data.response;

public class LaunchStateRes {

    private boolean huawei;
    private boolean xiaomi;
    private boolean oppo;
    private boolean vivo;
    private boolean honor;

    public boolean getHuawei() {
        return huawei;
    }

    public void setHuawei(boolean huawei) {
        this.huawei = huawei;
    }

    public boolean getXiaomi() {
        return xiaomi;
    }

    public void setXiaomi(boolean xiaomi) {
        this.xiaomi = xiaomi;
    }

    public boolean getOppo() {
        return oppo;
    }

    public void setOppo(boolean oppo) {
        this.oppo = oppo;
    }

    public boolean getVivo() {
        return vivo;
    }

    public void setVivo(boolean vivo) {
        this.vivo = vivo;
    }

    public boolean getHonor() {
        return honor;
    }

    public void setHonor(boolean honor) {
        this.honor = honor;
    }
}

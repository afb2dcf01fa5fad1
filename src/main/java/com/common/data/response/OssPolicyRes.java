/*
 * Serializable holder for five strings (host, dir, policy, accessid, signature) returned together,
 * each kept exactly as set.
 */
package com.common.data.response;

import java.io.Serializable;

public class OssPolicyRes implements Serializable {

    private String host;
    private String dir;
    /**
     * policy and signature are kept as opaque strings; nothing here encodes, signs or checks them,
     * so they pass through unchanged.
     */
    private String policy;
    private String accessid;
    private String signature;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getAccessid() {
        return accessid;
    }

    public void setAccessid(String accessid) {
        this.accessid = accessid;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

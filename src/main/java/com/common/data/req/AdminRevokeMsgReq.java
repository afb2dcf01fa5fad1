/*
 * Request holding a group id and a message seq, both strings, reachable either as public fields or
 * through the accessors.
 */
package com.common.data.req;

public class AdminRevokeMsgReq {

  public String imGroupId;
  public String seq;

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }
}

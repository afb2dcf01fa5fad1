/*
 * Carries two ID strings and an integer type, all public fields.
 */
package com.common.data.event;

public class UnionRobotEvent {
    /**
     * Values are stored in argument order: id1, then id2, then type.
     */
    public UnionRobotEvent(String id1,String id2,int type) {
        this.id1=id1;
        this.id2=id2;
        this.type=type;
    }

    public String id1;
    public String id2;
    public int type;

}

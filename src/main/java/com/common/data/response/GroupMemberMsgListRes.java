/*
 * Holds one page of a group's message history as a tree of plain beans. The outer object carries
 * the status fields and a list of messages. Each message carries a group-info bean and a list of
 * body items, and each body item carries a type string and a content bean. No method computes
 * anything: every getter returns the field as stored, and every setter overwrites it. No field has
 * a serialization annotation, so a field-name-based mapper such as Gson matches keys against these
 * exact spellings, capitals and underscore included.
 */
package com.common.data.response;

import java.util.List;

public class GroupMemberMsgListRes {

    private String ActionStatus;
    /**
     * The int fields default to 0 and the reference fields to null until set, so a missing key
     * cannot be told apart from an explicit 0 for the int ones.
     */
    private int ErrorCode;
    private String ErrorInfo;
    private String GroupId;
    private int IsFinished;
    private int NextReqMsgSeq;
    /**
     * getRspMsgList hands back this same list reference, so a caller that adds or removes entries
     * changes this response. It is null, not empty, if never set.
     */
    private List<RspMsgListBean> RspMsgList;

    public String getActionStatus() {
        return ActionStatus;
    }

    public void setActionStatus(String ActionStatus) {
        this.ActionStatus = ActionStatus;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public void setErrorInfo(String ErrorInfo) {
        this.ErrorInfo = ErrorInfo;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public int getIsFinished() {
        return IsFinished;
    }

    public void setIsFinished(int IsFinished) {
        this.IsFinished = IsFinished;
    }

    public int getNextReqMsgSeq() {
        return NextReqMsgSeq;
    }

    public void setNextReqMsgSeq(int NextReqMsgSeq) {
        this.NextReqMsgSeq = NextReqMsgSeq;
    }

    public List<RspMsgListBean> getRspMsgList() {
        return RspMsgList;
    }

    public void setRspMsgList(List<RspMsgListBean> RspMsgList) {
        this.RspMsgList = RspMsgList;
    }

    /**
     * One message in RspMsgList; its GroupInfoBean and MsgBody entries are reached only through
     * this message.
     */
    public static class RspMsgListBean {

        private String CloudCustomData;
        private String From_Account;
        private GroupInfoBean GroupInfo;
        private int IsPlaceMsg;
        private int MsgPriority;
        private int MsgRandom;
        /**
         * MsgSeq, MsgTimeStamp and the other counters are 32-bit ints, so they hold values from
         * -2147483648 to 2147483647.
         */
        private int MsgSeq;
        private int MsgTimeStamp;
        private int MsgVersion;
        private int IsSystemMsg;
        /**
         * MsgBody is a list, so one message can hold several body items, each with its own
         * MsgType.
         */
        private List<MsgBodyBean> MsgBody;

        public String getCloudCustomData() {
            return CloudCustomData;
        }

        public void setCloudCustomData(String CloudCustomData) {
            this.CloudCustomData = CloudCustomData;
        }

        public String getFrom_Account() {
            return From_Account;
        }

        public void setFrom_Account(String From_Account) {
            this.From_Account = From_Account;
        }

        public GroupInfoBean getGroupInfo() {
            return GroupInfo;
        }

        public void setGroupInfo(GroupInfoBean GroupInfo) {
            this.GroupInfo = GroupInfo;
        }

        public int getIsPlaceMsg() {
            return IsPlaceMsg;
        }

        public void setIsPlaceMsg(int IsPlaceMsg) {
            this.IsPlaceMsg = IsPlaceMsg;
        }

        public int getMsgPriority() {
            return MsgPriority;
        }

        public void setMsgPriority(int MsgPriority) {
            this.MsgPriority = MsgPriority;
        }

        public int getMsgRandom() {
            return MsgRandom;
        }

        public void setMsgRandom(int MsgRandom) {
            this.MsgRandom = MsgRandom;
        }

        public int getMsgSeq() {
            return MsgSeq;
        }

        public void setMsgSeq(int MsgSeq) {
            this.MsgSeq = MsgSeq;
        }

        public int getMsgTimeStamp() {
            return MsgTimeStamp;
        }

        public void setMsgTimeStamp(int MsgTimeStamp) {
            this.MsgTimeStamp = MsgTimeStamp;
        }

        public int getMsgVersion() {
            return MsgVersion;
        }

        public void setMsgVersion(int MsgVersion) {
            this.MsgVersion = MsgVersion;
        }

        public int getIsSystemMsg() {
            return IsSystemMsg;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment writes the
         * field. The other setters need this. because their parameter has the same name as the
         * field and would otherwise assign to itself.
         */
        public void setIsSystemMsg(int isSystemMsg) {
            IsSystemMsg = isSystemMsg;
        }

        public List<MsgBodyBean> getMsgBody() {
            return MsgBody;
        }

        public void setMsgBody(List<MsgBodyBean> MsgBody) {
            this.MsgBody = MsgBody;
        }

        /**
         * Group details attached to one message; its two int flags read 0 when unset.
         */
        public static class GroupInfoBean {

            private String GroupType;
            private int HugeGroupFlag;
            private int MsgPlaceHolder;

            public String getGroupType() {
                return GroupType;
            }

            public void setGroupType(String GroupType) {
                this.GroupType = GroupType;
            }

            public int getHugeGroupFlag() {
                return HugeGroupFlag;
            }

            public void setHugeGroupFlag(int HugeGroupFlag) {
                this.HugeGroupFlag = HugeGroupFlag;
            }

            public int getMsgPlaceHolder() {
                return MsgPlaceHolder;
            }

            public void setMsgPlaceHolder(int MsgPlaceHolder) {
                this.MsgPlaceHolder = MsgPlaceHolder;
            }
        }

        /**
         * One body item of a message, pairing a type string with a content bean; nothing here
         * checks that the content fits the type.
         */
        public static class MsgBodyBean {

            private MsgContentBean MsgContent;
            private String MsgType;

            public MsgContentBean getMsgContent() {
                return MsgContent;
            }

            public void setMsgContent(MsgContentBean MsgContent) {
                this.MsgContent = MsgContent;
            }

            public String getMsgType() {
                return MsgType;
            }

            public void setMsgType(String MsgType) {
                this.MsgType = MsgType;
            }

            /**
             * Holds only a description and a latitude and longitude pair as doubles, which default
             * to 0.0, so an unset point reads as 0.0, 0.0.
             */
            public static class MsgContentBean {

                private String Desc;
                private double Latitude;
                private double Longitude;

                public String getDesc() {
                    return Desc;
                }

                public void setDesc(String Desc) {
                    this.Desc = Desc;
                }

                public double getLatitude() {
                    return Latitude;
                }

                public void setLatitude(double Latitude) {
                    this.Latitude = Latitude;
                }

                public double getLongitude() {
                    return Longitude;
                }

                public void setLongitude(double Longitude) {
                    this.Longitude = Longitude;
                }
            }
        }
    }
}

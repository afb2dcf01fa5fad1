/*
 * Holds a list of DatasBean rows with an isNextPage flag, where each row describes one group
 * message with its schedule, targets, content and status. Both classes implement Serializable, so
 * a filled instance can go through Java serialization when the list given to setDatas is
 * serializable too.
 */
package com.common.data.req;

import java.io.Serializable;
import java.util.List;

public class GroupSendMsgReq implements Serializable {

    /**
     * getDatas returns this list itself, or null before setDatas is called.
     */
    private List<DatasBean> datas;
    /**
     * A primitive boolean, so it stays false until setIsNextPage(true) is called; its getter is
     * named isIsNextPage.
     */
    private boolean isNextPage;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public boolean isIsNextPage() {
        return isNextPage;
    }

    public void setIsNextPage(boolean isNextPage) {
        this.isNextPage = isNextPage;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private int messageType;
        /**
         * scheduledSend and repeatSend are separate ints that default to 0, and the class does not
         * keep them exclusive, so both can be nonzero at once.
         */
        private int scheduledSend;
        private int repeatSend;
        /**
         * sendDate and sendTime are separate Strings with no format check, so a full send moment
         * needs both read together.
         */
        private String sendDate;
        private String sendTime;
        private String targetCollection;
        /**
         * targetCount and contentCount are stored as given and are not recomputed from
         * targetCollection or messageContent, so setting one of those leaves the count unchanged.
         */
        private int targetCount;
        private String messageContent;
        private int contentCount;
        private int sendStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public int getScheduledSend() {
            return scheduledSend;
        }

        public void setScheduledSend(int scheduledSend) {
            this.scheduledSend = scheduledSend;
        }

        public int getRepeatSend() {
            return repeatSend;
        }

        public void setRepeatSend(int repeatSend) {
            this.repeatSend = repeatSend;
        }

        public String getSendDate() {
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getTargetCollection() {
            return targetCollection;
        }

        public void setTargetCollection(String targetCollection) {
            this.targetCollection = targetCollection;
        }

        public int getTargetCount() {
            return targetCount;
        }

        public void setTargetCount(int targetCount) {
            this.targetCount = targetCount;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public int getContentCount() {
            return contentCount;
        }

        public void setContentCount(int contentCount) {
            this.contentCount = contentCount;
        }

        public int getSendStatus() {
            return sendStatus;
        }

        public void setSendStatus(int sendStatus) {
            this.sendStatus = sendStatus;
        }
    }
}

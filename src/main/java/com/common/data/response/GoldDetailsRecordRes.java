/*
 * Holds a page of coin records one level deeper than usual: the outer object has a data field, and
 * that field holds the records list and the next-page flag. Callers reach the list through
 * getData().getRecords(), so both levels must be null-checked.
 */
package com.common.data.response;

import java.util.List;

public class GoldDetailsRecordRes {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<RecordsBean> records;
        /**
         * Primitive; an absent value reads false.
         */
        private boolean isNextPage;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public boolean isIsNextPage() {
            return isNextPage;
        }

        public void setIsNextPage(boolean isNextPage) {
            this.isNextPage = isNextPage;
        }

        public static class RecordsBean {
            private String remark;
            /**
             * The amount is kept as a string, so arithmetic or sorting needs parsing first;
             * compared as text, 10 sorts before 9.
             */
            private String coinAmount;
            private String createTime;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCoinAmount() {
                return coinAmount;
            }

            public void setCoinAmount(String coinAmount) {
                this.coinAmount = coinAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}

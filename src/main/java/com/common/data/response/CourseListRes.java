/*
 * Holds one page of course records plus a flag telling whether another page exists. The outer
 * class and the nested record class both implement Serializable, and neither declares a
 * serialVersionUID. The default id is therefore derived from each class's shape and changes when
 * fields are added or removed.
 */
package com.common.data.response;

import java.io.Serializable;
import java.util.List;

public class CourseListRes implements Serializable {

    private List<RecordsBean> records;
    /**
     * A primitive, so a missing value reads as false, which means no further page.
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

    /**
     * Must stay Serializable as long as the outer class is serialized, because writing a records
     * list that holds it would otherwise throw NotSerializableException.
     */
    public static class RecordsBean implements Serializable {
        private int id;
        private String courseTitle;
        private String content;
        private int contentNumber;
        private String createTime;
        private boolean sel;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getContentNumber() {
            return contentNumber;
        }

        public void setContentNumber(int contentNumber) {
            this.contentNumber = contentNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }
}

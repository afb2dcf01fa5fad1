/*
 * Holds one page of a post list: a list of item wrappers, each wrapping one post, and a cursor
 * string for fetching the next page. The outer class and its two nested classes only store and
 * return what they are given. Setters keep the caller's list reference rather than a copy, so
 * later edits to that list show through getItems.
 */
package com.common.data.response;

import java.util.List;

public class CircleTopListRes {

    private List<ItemsBean> items;
    /**
     * Opaque text handed back to request the following page; nothing here checks or parses it, and
     * it stays null until set.
     */
    private String nextCursor;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public static class ItemsBean {
        /**
         * Null until set, so code that reads getPost() and then a post field must handle an item
         * without a post.
         */
        private PostBean post;

        public PostBean getPost() {
            return post;
        }

        public void setPost(PostBean post) {
            this.post = post;
        }

        public static class PostBean {
            private String postId;
            private int postType;
            private String content;
            private String mediaJson;
            private String createdAt;

            public String getPostId() {
                return postId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public int getPostType() {
                return postType;
            }

            public void setPostType(int postType) {
                this.postType = postType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMediaJson() {
                return mediaJson;
            }

            public void setMediaJson(String mediaJson) {
                this.mediaJson = mediaJson;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }
        }
    }
}

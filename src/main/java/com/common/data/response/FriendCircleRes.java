/*
 * Holds one page of a post feed: regular items that each wrap one post, a separate list of top
 * posts, and a cursor for the next page. Items and tops use different classes. TopsBean carries
 * the post fields directly without a wrapper and has no createdAt or showTitle. All setters store
 * references as given, so the lists are shared with whoever set them.
 */
package com.common.data.response;

import java.util.List;

public class FriendCircleRes {

    private List<ItemsBean> items;
    /**
     * Independent of items; nothing here relates tops to items or removes a post found in both.
     */
    private List<TopsBean> tops;
    /**
     * Stays null until set; nothing here checks or decodes it.
     */
    private String nextCursor;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<TopsBean> getTops() {
        return tops;
    }

    public void setTops(List<TopsBean> tops) {
        this.tops = tops;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public static class ItemsBean {
        /**
         * Null when unset, so code reading an item's post fields must check it first.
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
            /**
             * Primitive flag, false by default; unlike the other post fields, it has no
             * counterpart in TopsBean.
             */
            private boolean showTitle;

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

            /**
             * Kept as a raw string; nothing here parses it as a time.
             */
            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public boolean isShowTitle() {
                return showTitle;
            }

            public void setShowTitle(boolean showTitle) {
                this.showTitle = showTitle;
            }
        }
    }

    /**
     * Flat form of a post for the tops list: it stores the post fields itself, without the
     * ItemsBean wrapper.
     */
    public static class TopsBean {
        private String postId;
        private int postType;
        private String content;
        private String mediaJson;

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
    }
}

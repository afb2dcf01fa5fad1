/*
 * Models one page of circle messages as a list of ItemsBean entries plus a nextCursor string, the
 * same outer shape as CircleDynamicListRes but with flat entries. Each entry keeps a post's id,
 * type, content and media next to the comment text and image. Unlike CircleDynamicListRes, neither
 * class here implements Serializable.
 */
package com.common.data.response;

import java.util.List;

/**
 * Not Serializable, so it cannot go through Java serialization the way CircleDynamicListRes can;
 * passing it that way fails with NotSerializableException.
 */
public class CircleMsgListRes {

    private List<ItemsBean> items;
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
        private String postId;
        /**
         * type is a String while postType is an int; they are separate fields, and neither is
         * derived from the other.
         */
        private String type;
        /**
         * activeFlag is an int that defaults to 0, so an unset value reads as 0.
         */
        private int activeFlag;
        private String updatedAt;
        private String recipientAvatar;
        private String recipientName;
        /**
         * commentContent and commentImage are set independently, and either may be null when the
         * entry is built without it.
         */
        private String commentContent;
        private String commentImage;
        private int postType;
        private String postContent;
        /**
         * mediaJson is raw JSON text, as in CircleDynamicListRes.PostBean, and is not parsed here.
         */
        private String mediaJson;

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getActiveFlag() {
            return activeFlag;
        }

        public void setActiveFlag(int activeFlag) {
            this.activeFlag = activeFlag;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getRecipientAvatar() {
            return recipientAvatar;
        }

        public void setRecipientAvatar(String recipientAvatar) {
            this.recipientAvatar = recipientAvatar;
        }

        public String getRecipientName() {
            return recipientName;
        }

        public void setRecipientName(String recipientName) {
            this.recipientName = recipientName;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCommentImage() {
            return commentImage;
        }

        public void setCommentImage(String commentImage) {
            this.commentImage = commentImage;
        }

        public int getPostType() {
            return postType;
        }

        public void setPostType(int postType) {
            this.postType = postType;
        }

        public String getPostContent() {
            return postContent;
        }

        public void setPostContent(String postContent) {
            this.postContent = postContent;
        }

        public String getMediaJson() {
            return mediaJson;
        }

        public void setMediaJson(String mediaJson) {
            this.mediaJson = mediaJson;
        }
    }
}

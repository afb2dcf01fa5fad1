/*
 * Models one page of circle posts as a list of ItemsBean entries plus a nextCursor string. Each
 * ItemsBean bundles a PostBean with the current user's like state, the likes, the comments, a list
 * of user ids and the users to remind. All the classes only store and return values; no method
 * parses, checks or derives anything. Every class implements Serializable, so a page can go whole
 * through Java serialization as long as the lists assigned to it are serializable too.
 */
package com.common.data.response;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes each nested bean it reaches, which is why
 * ItemsBean and its four inner classes are Serializable too; a List implementation that is not
 * Serializable makes writing fail with NotSerializableException.
 */
public class CircleDynamicListRes implements Serializable {

    private List<ItemsBean> items;
    /**
     * nextCursor is stored as given and is not inspected here, so null stays null.
     */
    private String nextCursor;

    /**
     * Returns the stored list itself, or null on a fresh instance, so callers should check for
     * null before iterating.
     */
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

    /**
     * One entry of the page: the post, plus per-viewer data that sits beside it rather than inside
     * PostBean.
     */
    public static class ItemsBean implements Serializable {
        private PostBean post;
        /**
         * A primitive boolean that is false on a fresh instance, so a missing value reads the same
         * as not liked.
         */
        private boolean isLikedByCurrentUser;
        private List<LikesBean> likes;
        private List<CommentBean> comments;
        /**
         * aclUserIds holds bare user id strings, unlike likes and remindUsers, which hold beans
         * that also carry names.
         */
        private List<String> aclUserIds;
        /**
         * remindUsers holds TipsUserBean entries, each with only a user id and a name.
         */
        private List<TipsUserBean> remindUsers;

        public PostBean getPost() {
            return post;
        }

        public void setPost(PostBean post) {
            this.post = post;
        }

        /**
         * The getter is isLikedByCurrentUser and the setter is setLikedByCurrentUser; no link is
         * kept between this flag and the likes list, so updating one does not change the other.
         */
        public boolean isLikedByCurrentUser() {
            return isLikedByCurrentUser;
        }

        public void setLikedByCurrentUser(boolean isLikedByCurrentUser) {
            this.isLikedByCurrentUser = isLikedByCurrentUser;
        }

        public List<LikesBean> getLikes() {
            return likes;
        }

        public void setLikes(List<LikesBean> likes) {
            this.likes = likes;
        }

        public List<CommentBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentBean> comments) {
            this.comments = comments;
        }

        public List<String> getAclUserIds() {
            return aclUserIds;
        }

        public void setAclUserIds(List<String> aclUserIds) {
            this.aclUserIds = aclUserIds;
        }

        public List<TipsUserBean> getRemindUsers() {
            return remindUsers;
        }

        public void setRemindUsers(List<TipsUserBean> remindUsers) {
            this.remindUsers = remindUsers;
        }

        /**
         * One comment on the post. replyToUserId and replyToName are separate strings set
         * independently, so a comment built without them returns null from both getters.
         */
        public static class CommentBean implements Serializable {
            private String commentId;
            private String userId;
            private String userName;
            private String userAvatar;
            private String content;
            /**
             * image is one string beside content, so a comment holds at most one image value.
             */
            private String image;
            private String replyToUserId;
            private String replyToName;
            /**
             * createTime is kept as a String and is not parsed into a date here.
             */
            private String createTime;

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getReplyToUserId() {
                return replyToUserId;
            }

            public void setReplyToUserId(String replyToUserId) {
                this.replyToUserId = replyToUserId;
            }

            public String getReplyToName() {
                return replyToName;
            }

            public void setReplyToName(String replyToName) {
                this.replyToName = replyToName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * One like on a post, carrying its own id, the postId it belongs to, and the liker's id,
         * name and avatar.
         */
        public static class LikesBean implements Serializable {
            private String id;
            /**
             * postId is stored per like and is not checked against the ids of the enclosing post.
             */
            private String postId;
            private String userId;
            private String userName;
            private String userAvatar;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPostId() {
                return postId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }
        }

        /**
         * The post itself, with its author, content, media and display settings.
         */
        public static class PostBean implements Serializable {
            /**
             * Both id and postId are kept as independent strings, and no method copies one into
             * the other.
             */
            private String id;
            private String postId;
            private String authorId;
            private String authorName;
            private String authorAvatar;
            /**
             * vip and follow are primitive booleans that read false on a fresh instance.
             */
            private boolean vip;
            private boolean follow;
            /**
             * postType and visibility are ints that default to 0; what each value means is not
             * defined in this class.
             */
            private int postType;
            private String content;
            /**
             * mediaJson holds JSON text as a plain String; nothing here parses it, so callers
             * decode it themselves.
             */
            private String mediaJson;
            /**
             * createdAt is a String, like CommentBean.createTime, and is not parsed here.
             */
            private String createdAt;
            /**
             * isTop is a String rather than a boolean, and getIsTop returns that string unchanged,
             * null included.
             */
            private String isTop;
            private int visibility;
            /**
             * allowComment is also a String, so testing it needs a string comparison rather than a
             * boolean check.
             */
            private String allowComment;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPostId() {
                return postId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getAuthorAvatar() {
                return authorAvatar;
            }

            public void setAuthorAvatar(String authorAvatar) {
                this.authorAvatar = authorAvatar;
            }

            public boolean isVip() {
                return vip;
            }

            public void setVip(boolean vip) {
                this.vip = vip;
            }

            public boolean isFollow() {
                return follow;
            }

            public void setFollow(boolean follow) {
                this.follow = follow;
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

            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public int getVisibility() {
                return visibility;
            }

            public void setVisibility(int visibility) {
                this.visibility = visibility;
            }

            public String getAllowComment() {
                return allowComment;
            }

            public void setAllowComment(String allowComment) {
                this.allowComment = allowComment;
            }
        }

        /**
         * An entry of remindUsers, holding just a user id and a name.
         */
        public static class TipsUserBean implements Serializable {
            private String userId;
            private String userName;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}

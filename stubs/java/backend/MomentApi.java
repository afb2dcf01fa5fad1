// Stands in for the app's backend server: the circle (moments): posts, likes, comments, follows, covers, notices.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.AuthApi.eq;
import static backend.Store.rec;

final class MomentApi {
    private static final int DAILY_POSTS = 10;
    private static final int DAILY_POSTS_VIP = 50;
    private static final int MAX_TOPS = 3;

    private MomentApi() {
    }

    static void register(Router r, Store s) {
        r.on("POST api/moments/post", c -> {
            if (remainToday(s, c.user) <= 0) throw Call.fail("今日发布次数已用完");
            String content = c.s("content");
            if ((content == null || content.trim().isEmpty()) && c.s("mediaJson") == null) throw Call.fail("内容不能为空");
            Map<String, Object> p = s.t("post").add(rec("authorId", c.userId, "postType", c.i("postType", 0),
                    "content", content, "mediaJson", c.s("mediaJson"), "visibility", c.i("visibility", 0),
                    "allowComment", c.s("allowComment") == null ? "0" : c.s("allowComment"), "isTop", "0",
                    "aclUserIds", c.strs("aclUserIds"), "remindUserIds", c.strs("remindUserIds"), "day", Store.today()));
            for (String u : c.strs("remindUserIds")) notify(s, u, c.userId, p, "REMIND", null, null);
            return Call.str(p.get("id"));
        });
        r.on("GET api/moments/post/remain-today", c -> remainToday(s, c.user));
        r.on("GET api/moments/post/feed", c -> {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> p : s.t("post").latest(p -> visible(s, p, c.userId))) items.add(item(s, p, c.userId));
            return c.cursor(items);
        });
        r.on("GET api/moments/post/{id}", c -> item(s, post(s, c.v("id"), c.userId), c.userId));
        r.on("DELETE api/moments/post/{id}", c -> {
            UserApi.owned(s.t("post"), c.v("id"), c.userId, "authorId");
            s.t("post").remove(c.v("id"));
            s.t("like").removeIf(x -> eq(x, "postId", c.v("id")));
            s.t("comment").removeIf(x -> eq(x, "postId", c.v("id")));
            return null;
        });
        r.on("PUT api/moments/post/{id}/top", c -> {
            Map<String, Object> p = UserApi.owned(s.t("post"), c.v("id"), c.userId, "authorId");
            boolean top = c.i("isTop", 0) == 1;
            if (top && !"1".equals(p.get("isTop")) && tops(s, c.userId).size() >= MAX_TOPS) throw Call.fail("最多置顶" + MAX_TOPS + "条");
            p.put("isTop", top ? "1" : "0");
            return null;
        });
        r.on("PUT api/moments/post/{postId}/visibility", c -> {
            Map<String, Object> p = UserApi.owned(s.t("post"), c.v("postId"), c.userId, "authorId");
            if (c.o("visibility") != null) p.put("visibility", c.i("visibility", 0));
            if (c.o("aclUserIds") != null) p.put("aclUserIds", c.strs("aclUserIds"));
            if (c.o("allowComment") != null) p.put("allowComment", c.s("allowComment"));
            return null;
        });
        r.on("POST api/moments/like", c -> {
            Map<String, Object> p = post(s, c.need("postId"), c.userId);
            if (s.t("like").first(x -> eq(x, "postId", p.get("id")) && eq(x, "userId", c.userId)) != null) throw Call.fail("已点赞");
            s.t("like").add(rec("postId", p.get("id"), "userId", c.userId));
            notify(s, Call.str(p.get("authorId")), c.userId, p, "LIKE", null, null);
            return null;
        });
        r.on("DELETE api/moments/like/{id}", c -> {
            String id = c.v("id");
            int n = s.t("like").removeIf(x -> eq(x, "userId", c.userId) && (eq(x, "postId", id) || eq(x, "id", id)));
            if (n == 0) throw Call.fail("尚未点赞");
            return null;
        });
        r.on("POST api/moments/comment", c -> {
            Map<String, Object> p = post(s, c.need("postId"), c.userId);
            String content = c.s("content");
            if ((content == null || content.trim().isEmpty()) && c.s("mediaJson") == null) throw Call.fail("评论不能为空");
            String parent = c.s("parentId");
            if (parent != null && s.t("comment").get(parent) == null) throw Call.fail("回复的评论不存在");
            Map<String, Object> cm = s.t("comment").add(rec("postId", p.get("id"), "userId", c.userId, "content", content,
                    "mediaJson", c.s("mediaJson"), "parentId", parent, "replyToId", c.s("replyToId")));
            notify(s, Call.str(p.get("authorId")), c.userId, p, "COMMENT", content, c.s("mediaJson"));
            if (c.s("replyToId") != null && !eq(p, "authorId", c.s("replyToId"))) {
                notify(s, c.s("replyToId"), c.userId, p, "REPLY", content, c.s("mediaJson"));
            }
            return Call.str(cm.get("id"));
        });
        r.on("DELETE api/moments/comment/{id}", c -> {
            Map<String, Object> cm = s.t("comment").need(c.v("id"));
            Map<String, Object> p = s.t("post").get(Call.str(cm.get("postId")));
            if (!eq(cm, "userId", c.userId) && (p == null || !eq(p, "authorId", c.userId))) throw Call.fail("无权删除该评论");
            s.t("comment").removeIf(x -> eq(x, "id", c.v("id")) || eq(x, "parentId", c.v("id")));
            return null;
        });
        r.on("GET api/moments/cover/{id}", c -> {
            Map<String, Object> u = s.user(c.v("id"));
            return u == null || u.get("coverUrl") == null ? null : rec("coverUrl", u.get("coverUrl"));
        });
        r.on("POST api/moments/cover", c -> {
            c.user.put("coverUrl", c.need("coverUrl"));
            return null;
        });
        r.on("GET api/moments/follow/list", c -> {
            List<Object> out = new ArrayList<>();
            String owner = c.q("targetId") == null ? c.userId : c.q("targetId");
            for (Map<String, Object> f : s.t("follow").latest(x -> eq(x, "userId", owner))) {
                out.add(s.card(Call.str(f.get("targetId"))));
            }
            return out;
        });
        r.on("POST api/moments/follow", c -> {
            String target = c.need("targetId");
            if (!s.isVip(c.user)) throw Call.fail("特别关注为VIP专享");
            if (s.user(target) == null || target.equals(c.userId)) throw Call.fail("用户不存在");
            if (s.t("follow").first(x -> eq(x, "userId", c.userId) && eq(x, "targetId", target)) != null) throw Call.fail("已关注");
            s.t("follow").add(rec("userId", c.userId, "targetId", target));
            return null;
        });
        r.on("DELETE api/moments/follow/{id}", c -> {
            s.t("follow").removeIf(x -> eq(x, "userId", c.userId) && (eq(x, "targetId", c.v("id")) || eq(x, "id", c.v("id"))));
            return null;
        });
        r.on("GET api/moments/notify/list", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : s.t("momentNotify").latest(x -> eq(x, "userId", c.userId))) {
                Map<String, Object> v = new java.util.LinkedHashMap<>(n);
                v.put("activeFlag", Boolean.TRUE.equals(n.get("read")) ? 0 : 1);
                out.add(v);
                n.put("read", true);
            }
            return c.cursor(out);
        });
        r.on("GET api/moments/notify/unread/remind/count", c -> {
            List<Map<String, Object>> unread = s.t("momentNotify").latest(x -> eq(x, "userId", c.userId) && !Boolean.TRUE.equals(x.get("read")));
            Map<String, Object> last = unread.isEmpty() ? null : unread.get(0);
            return rec("latestRecipientId", last == null ? 0 : Call.num(last.get("fromId"), 0),
                    "lastAvatar", last == null ? null : last.get("recipientAvatar"), "unreadCount", unread.size());
        });
        r.on("GET api/moments/post/author/{userId}", c -> {
            String author = c.v("userId");
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> p : s.t("post").latest(p -> eq(p, "authorId", author) && visible(s, p, c.userId))) {
                items.add(rec("post", brief(p, true)));
            }
            Map<String, Object> page = c.cursor(items);
            List<Object> tops = new ArrayList<>();
            for (Map<String, Object> p : tops(s, author)) if (visible(s, p, c.userId)) tops.add(brief(p, false));
            page.put("tops", tops);
            return page;
        });
        r.on("GET api/moments/post/author/{userId}/top", c -> {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> p : tops(s, c.v("userId"))) if (visible(s, p, c.userId)) items.add(rec("post", brief(p, false)));
            return c.cursor(items);
        });
    }

    private static int remainToday(Store s, Map<String, Object> u) {
        int used = s.t("post").all(p -> eq(p, "authorId", u.get("userId")) && eq(p, "day", Store.today())).size();
        return Math.max(0, (s.isVip(u) ? DAILY_POSTS_VIP : DAILY_POSTS) - used);
    }

    private static List<Map<String, Object>> tops(Store s, String author) {
        return s.t("post").latest(p -> eq(p, "authorId", author) && "1".equals(p.get("isTop")));
    }

    /** 0 public, 1 only me, 2 only the listed users, 3 all but the listed users. */
    @SuppressWarnings("unchecked")
    static boolean visible(Store s, Map<String, Object> p, String viewer) {
        if (eq(p, "authorId", viewer)) return true;
        if (s.t("black").first(b -> eq(b, "userId", p.get("authorId")) && eq(b, "blackId", viewer)) != null) return false;
        List<String> acl = (List<String>) p.get("aclUserIds");
        return switch (Call.num(p.get("visibility"), 0)) {
            case 1 -> false;
            case 2 -> acl.contains(viewer);
            case 3 -> !acl.contains(viewer);
            default -> true;
        };
    }

    private static Map<String, Object> post(Store s, String id, String viewer) {
        Map<String, Object> p = s.t("post").get(id);
        if (p == null || !visible(s, p, viewer)) throw Call.fail("动态不存在或已删除");
        return p;
    }

    private static Map<String, Object> brief(Map<String, Object> p, boolean withTitle) {
        Map<String, Object> b = rec("postId", Call.str(p.get("id")), "postType", p.get("postType"), "content", p.get("content"),
                "mediaJson", p.get("mediaJson"), "createdAt", p.get("createTime"));
        if (withTitle) b.put("showTitle", false);
        return b;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> item(Store s, Map<String, Object> p, String viewer) {
        String author = Call.str(p.get("authorId"));
        Map<String, Object> a = s.user(author);
        Map<String, Object> post = rec("id", Call.str(p.get("id")), "postId", Call.str(p.get("id")), "authorId", author,
                "authorName", a.get("nickName"), "authorAvatar", a.get("avatar"), "vip", s.isVip(a),
                "follow", s.t("follow").first(x -> eq(x, "userId", viewer) && eq(x, "targetId", author)) != null,
                "postType", p.get("postType"), "content", p.get("content"), "mediaJson", p.get("mediaJson"),
                "createdAt", p.get("createTime"), "isTop", p.get("isTop"), "visibility", p.get("visibility"),
                "allowComment", p.get("allowComment"));
        List<Object> likes = new ArrayList<>();
        boolean liked = false;
        for (Map<String, Object> l : s.t("like").all(x -> eq(x, "postId", p.get("id")))) {
            liked |= eq(l, "userId", viewer);
            Map<String, Object> u = s.user(Call.str(l.get("userId")));
            likes.add(rec("id", Call.str(l.get("id")), "postId", post.get("postId"), "userId", l.get("userId"),
                    "userName", u.get("nickName"), "userAvatar", u.get("avatar")));
        }
        List<Object> comments = new ArrayList<>();
        for (Map<String, Object> cm : s.t("comment").all(x -> eq(x, "postId", p.get("id")))) {
            Map<String, Object> u = s.user(Call.str(cm.get("userId")));
            String to = Call.str(cm.get("replyToId"));
            comments.add(rec("commentId", Call.str(cm.get("id")), "userId", cm.get("userId"), "userName", u.get("nickName"),
                    "userAvatar", u.get("avatar"), "content", cm.get("content"), "image", image(Call.str(cm.get("mediaJson"))),
                    "replyToUserId", to, "replyToName", to == null ? null : s.name(to), "createTime", cm.get("createTime")));
        }
        boolean mine = author.equals(viewer);
        List<Object> remind = new ArrayList<>();
        for (String u : (List<String>) p.get("remindUserIds")) remind.add(rec("userId", u, "userName", s.name(u)));
        return rec("post", post, "isLikedByCurrentUser", liked, "likes", likes, "comments", comments,
                "aclUserIds", mine ? p.get("aclUserIds") : List.of(), "remindUsers", remind);
    }

    private static String image(String mediaJson) {
        if (mediaJson == null) return null;
        Map<?, ?> m = Call.GSON.fromJson(mediaJson, Map.class);
        Object imgs = m == null ? null : m.get("images");
        return imgs instanceof List<?> l && !l.isEmpty() ? Call.str(l.get(0)) : null;
    }

    private static void notify(Store s, String to, String from, Map<String, Object> p, String type, String text, String media) {
        if (to == null || to.equals(from) || s.user(to) == null) return;
        Map<String, Object> u = s.user(from);
        s.t("momentNotify").add(rec("userId", to, "fromId", from, "type", type, "read", false, "updatedAt", Store.now(),
                "recipientAvatar", u.get("avatar"), "recipientName", u.get("nickName"), "commentContent", text,
                "commentImage", image(media), "postType", p.get("postType"), "postContent", p.get("content"),
                "mediaJson", p.get("mediaJson"), "postId", Call.str(p.get("id"))));
    }
}

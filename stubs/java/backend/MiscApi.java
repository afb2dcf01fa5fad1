// Stands in for the app's backend server: object storage, notices, feedback, reports, collections, media.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.AuthApi.eq;

final class MiscApi {
    /** Path under which uploads are taken and served back. */
    static final String OSS = "oss";
    private static final long POLICY_TTL = 30 * 60_000L;

    private MiscApi() {
    }

    static void register(Router r, Store s) {
        r.on("POST api/oss/policy", c -> policy(s, c, "u/" + c.userId + "/"));
        r.open("POST api/oss/register/policy", c -> {
            String phone = AuthApi.phone(c.q("mobile"));
            Object[] sent = s.sms.get(phone + "|register");
            if (sent == null || !sent[0].equals(c.q("smsCode"))) throw Call.fail("验证码错误或已过期");
            return policy(s, c, "register/" + phone + "/");
        });
        r.open("POST " + OSS, c -> {
            Map<String, Object[]> parts = multipart(c);
            String policy = text(parts, "policy");
            String key = text(parts, "key");
            if (policy == null || key == null || !sign(s, policy).equals(text(parts, "Signature"))) {
                throw new Call.Fail("403", "上传签名无效");
            }
            Map<?, ?> p = Call.GSON.fromJson(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8), Map.class);
            if (((Number) p.get("expiration")).longValue() < System.currentTimeMillis()) throw new Call.Fail("403", "上传凭证已过期");
            if (!key.startsWith(Call.str(p.get("dir"))) || key.contains("..")) throw new Call.Fail("403", "上传路径无效");
            Object[] file = parts.get("file");
            if (file == null) throw Call.fail("缺少文件");
            s.files.put(key, (byte[]) file[0]);
            s.fileTypes.put(key, (String) file[1]);
            return Store.rec("key", key, "url", c.base + OSS + "/" + key);
        });
        // notices
        r.on("GET api/notices", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : s.t("notice").latest(n -> n.get("operateSystem") == null
                    || c.q("operateSystem") == null || eq(n, "operateSystem", c.q("operateSystem")))) {
                out.add(Store.rec("id", n.get("id"), "categoryId", n.get("categoryId"), "mainImage", n.get("mainImage"),
                        "publishTime", n.get("createTime"), "redirectUrl", n.get("redirectUrl"), "summary", n.get("summary"),
                        "title", n.get("title"), "viewCount", Call.num(n.get("viewCount"), 0)));
            }
            return c.pageBean(out);
        });
        r.on("GET api/notices/{id}", c -> {
            Map<String, Object> n = s.t("notice").need(c.v("id"));
            n.put("viewCount", Call.num(n.get("viewCount"), 0) + 1);
            return Store.rec("id", n.get("id"), "categoryName", n.get("categoryName"), "content", n.get("content"),
                    "favoriteCount", Call.num(n.get("favoriteCount"), 0), "likeCount", Call.num(n.get("likeCount"), 0),
                    "mainImage", n.get("mainImage"), "publishTime", n.get("createTime"),
                    "shareCount", Call.num(n.get("shareCount"), 0), "title", n.get("title"), "viewCount", n.get("viewCount"));
        });
        r.on("GET api/serviceNotice", c -> c.pageBean(s.t("serviceNotice").latest(n -> eq(n, "userId", c.userId))));
        r.on("GET api/media/resources", c -> s.t("media").all(m -> (c.q("bizType") == null || eq(m, "bizType", c.q("bizType")))
                && (c.q("mediaType") == null || eq(m, "mediaType", c.q("mediaType")))));
        // feedback
        r.on("POST api/feedback", c -> {
            String content = c.need("content");
            if (content.length() > 500) throw Call.fail("反馈内容不能超过500字");
            return s.t("feedback").add(Store.rec("userId", c.userId, "content", content, "contactPhone", c.s("contactPhone"),
                    "feedbackType", c.i("feedbackType", 0), "imagesUrl", c.o("imagesUrl") instanceof List<?> l
                            ? String.join(",", c.strs("imagesUrl")) : c.s("imagesUrl"), "status", 0, "rewardStatus", 0)).get("id");
        });
        r.on("GET api/feedback", c -> c.pageBean(s.t("feedback").latest(f -> eq(f, "userId", c.userId))));
        r.on("GET api/feedback/{id}", c -> UserApi.owned(s.t("feedback"), c.v("id"), c.userId, "userId"));
        // reports
        r.on("GET api/user/report/categories", c -> Catalog.reportTypes(s));
        r.on("POST api/user/report/submit", c -> {
            Map<String, Object> cat = s.t("reportType").need(c.need("categoryId"));
            String target = c.s("reportedUserId");
            if (target != null && target.equals(c.userId)) throw Call.fail("不能举报自己");
            Map<String, Object> row = s.t("report").add(Store.rec("userId", c.userId, "reportedUserId", target,
                    "categoryId", cat.get("id"), "categoryName", cat.get("name"), "type", c.s("type"), "bizId", c.s("bizId"),
                    "description", c.s("description"), "images", c.o("images"), "chatRecords", c.o("chatRecords"),
                    "status", 0, "statusDesc", "待处理", "handleResult", null, "handleTime", null));
            Map<String, Object> who = target == null ? null : s.user(target);
            serviceNotice(s, c.userId, "举报已受理", Call.GSON.toJson(Store.rec("name", who == null ? c.s("bizId") : who.get("nickName"),
                    "no", who == null ? c.s("bizId") : who.get("hsNo"), "time", Store.now())), "举报通知", 7);
            return row.get("id");
        });
        r.on("GET api/user/report/my-reports", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> rp : s.t("report").latest(x -> eq(x, "userId", c.userId))) {
                Map<String, Object> v = new LinkedHashMap<>(rp);
                String t = Call.str(rp.get("reportedUserId"));
                v.put("reportedUserName", t == null ? null : s.name(t));
                v.put("reportedUserAvatar", t == null || s.user(t) == null ? null : s.user(t).get("avatar"));
                out.add(v);
            }
            return c.pageBean(out);
        });
        // collections
        r.on("POST api/user/collections", c -> collect(s, c.userId, c.map()));
        r.on("POST api/user/batchCollections", c -> {
            List<Object> ids = new ArrayList<>();
            for (Object o : c.o("collections") instanceof List<?> l ? l : c.list()) {
                if (o instanceof Map<?, ?> m) ids.add(collect(s, c.userId, (Map<String, Object>) m));
            }
            return ids;
        });
        r.on("GET api/user/collections/exist/{uniqueKey}", c -> s.t("collection").first(x -> eq(x, "userId", c.userId)
                && eq(x, "uniqueKey", c.v("uniqueKey"))) != null);
        r.on("GET api/user/collections", c -> c.pageBean(s.t("collection").latest(x -> eq(x, "userId", c.userId)
                && (c.qi("msgType", 0) <= 0 || eq(x, "msgType", c.q("msgType"))))));
        // custom stickers
        r.on("POST api/emoji/create", c -> {
            Map<String, Object> row = new LinkedHashMap<>(c.map());
            row.remove("id");
            row.put("userId", c.userId);
            return ((Number) s.t("emoji").add(row).get("id")).longValue();
        });
        r.on("GET api/emoji", c -> s.t("emoji").latest(x -> eq(x, "userId", c.userId)));
        r.on("GET api/emoji/favor/{id}", c -> {
            Map<String, Object> row = new LinkedHashMap<>(s.t("emoji").need(c.v("id")));
            row.remove("id");
            row.remove("createTime");
            row.put("userId", c.userId);
            return s.t("emoji").add(row).get("id");
        });
        r.on("GET api/emoji/del/{id}", c -> {
            UserApi.owned(s.t("emoji"), c.v("id"), c.userId, "userId");
            s.t("emoji").remove(c.v("id"));
            return null;
        });
        // platform sensitive words
        r.on("GET api/sensitive", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> w : s.t("platformWord").all(x -> true)) out.add(w.get("word"));
            return out;
        });
        r.on("POST api/sensitive/report", c -> {
            String text = c.s("content") != null ? c.s("content") : c.need("sendContent");
            String masked = text;
            boolean hit = false;
            for (Map<String, Object> w : s.t("platformWord").all(x -> true)) {
                String word = Call.str(w.get("word"));
                if (word != null && !word.isEmpty() && masked.contains(word)) {
                    hit = true;
                    masked = masked.replace(word, "*".repeat(word.length()));
                }
            }
            if (hit) s.t("sensitiveReport").add(Store.rec("userId", c.userId, "content", text));
            return Store.rec("isBlockSend", hit ? 1 : 0, "senderAlertType", hit ? 1 : 0,
                    "senderAlertContent", hit ? "消息含有敏感词，已拦截" : null, "sendContent", masked,
                    "receiverAlertContent", null);
        });
        r.on("DELETE api/user/collections/{id}", c -> {
            UserApi.owned(s.t("collection"), c.v("id"), c.userId, "userId");
            return s.t("collection").remove(c.v("id"));
        });
    }

    private static Object collect(Store s, String userId, Map<String, Object> m) {
        String key = Call.str(m.get("uniqueKey"));
        if (key != null && s.t("collection").first(x -> eq(x, "userId", userId) && eq(x, "uniqueKey", key)) != null) {
            throw Call.fail("已收藏");
        }
        String from = Call.str(m.get("msgFromId"));
        Map<String, Object> u = from == null ? null : s.user(from);
        Map<String, Object> row = new LinkedHashMap<>(m);
        row.remove("id");
        row.put("userId", userId);
        row.put("status", 1);
        row.put("msgFromName", u == null ? null : u.get("nickName"));
        row.put("msgFromFaceUrl", u == null ? null : u.get("avatar"));
        row.put("updateTime", Store.now());
        return s.t("collection").add(row).get("id");
    }

    static void serviceNotice(Store s, String userId, String title, String content, String typeName, int type) {
        s.t("serviceNotice").add(Store.rec("userId", userId, "noticeTitle", title, "noticeContent", content,
                "typeName", typeName, "type", type));
    }

    private static Map<String, Object> policy(Store s, Call c, String dir) {
        String json = Call.GSON.toJson(Store.rec("expiration", System.currentTimeMillis() + POLICY_TTL, "dir", dir));
        String policy = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        return Store.rec("host", c.base + OSS, "dir", dir, "policy", policy, "accessid", "backend-stand-in",
                "signature", sign(s, policy));
    }

    private static String sign(Store s, String policy) {
        return s.userSig("oss:" + policy);
    }

    private static String text(Map<String, Object[]> parts, String name) {
        Object[] p = parts.get(name);
        return p == null ? null : new String((byte[]) p[0], StandardCharsets.UTF_8);
    }

    /** Parts of a multipart/form-data body by name: {bytes, content type}. */
    private static Map<String, Object[]> multipart(Call c) {
        Map<String, Object[]> out = new LinkedHashMap<>();
        int bi = c.contentType.indexOf("boundary=");
        if (bi < 0) throw Call.fail("需要 multipart/form-data");
        String b = c.contentType.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] sep = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = c.raw;
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2;
            int next = indexOf(raw, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] body = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            String name = null;
            String type = null;
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition")) {
                    int ni = line.indexOf("name=\"");
                    if (ni >= 0) name = line.substring(ni + 6, line.indexOf('"', ni + 6));
                } else if (l.startsWith("content-type")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) out.put(name, new Object[]{body, type});
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}

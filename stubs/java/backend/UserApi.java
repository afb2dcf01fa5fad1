// Stands in for the app's backend server: profiles, search, tags, settings, devices, real name, friends.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.AuthApi.eq;

final class UserApi {
    /** Settings only a VIP may turn on. */
    private static final Set<String> VIP_KEYS = Set.of("hide_online_time", "hide_hs", "ad_filtering", "reject_batch_send_msg");
    private static final String[] EDITABLE = {"avatar", "nickName", "sex", "userSignature"};

    private UserApi() {
    }

    static void register(Router r, Store s) {
        r.on("GET api/user/info", c -> s.userView(c.user));
        r.on("GET api/user/userInfo", c -> {
            Map<String, Object> u = s.userByAccount(c.q("suserId"));
            if (u == null) throw Call.fail("用户不存在");
            Map<String, Object> v = s.userView(u);
            if (u != c.user) {
                v.put("phone", null);
                v.put("idCardNo", null);
            }
            return v;
        });
        r.on("POST api/user/edit", c -> {
            for (String k : EDITABLE) {
                String v = c.s(k);
                if (v == null) continue;
                if ("nickName".equals(k) && (v.trim().isEmpty() || v.length() > 16)) throw Call.fail("昵称长度为1-16个字符");
                c.user.put(k, v);
            }
            return null;
        });
        r.on("GET api/user/search", c -> {
            String key = c.q("account");
            List<Object> out = new ArrayList<>();
            if (key == null) return out;
            for (Map<String, Object> u : s.users().all(u -> true)) {
                boolean byPhone = eq(u, "phone", key) && findable(s, u, "phone");
                boolean byHs = eq(u, "hsNo", key) && findable(s, u, "hsNo");
                if (byPhone || byHs) out.add(s.userView(u));
            }
            for (Object o : out) ((Map<String, Object>) o).put("phone", null);
            return out;
        });
        r.on("POST api/user/batchHsNo", c -> {
            List<Object> out = new ArrayList<>();
            for (String id : c.strs("userIds")) {
                Map<String, Object> u = s.user(id);
                if (u == null) continue;
                Map<String, Object> num = WalletApi.numberInUse(s, id, 1);
                out.add(Store.rec("userId", id, "hsNo", num != null ? num.get("number") : u.get("hsNo"),
                        "isUsingPremium", num != null, "level", num == null ? 0 : num.get("level")));
            }
            return out;
        });
        // personality tags
        r.on("GET api/lable/list", c -> s.t("label").all(l -> eq(l, "userId", c.userId)
                && (c.q("classState") == null || eq(l, "classState", c.q("classState")))));
        r.on("POST api/lable/add", c -> {
            String name = c.need("lableName");
            if (s.t("label").first(l -> eq(l, "userId", c.userId) && eq(l, "lableName", name)) != null) {
                throw Call.fail("标签已存在");
            }
            return s.t("label").add(Store.rec("userId", c.userId, "lableName", name,
                    "classState", c.s("classState"), "commonState", "0")).get("id");
        });
        r.on("POST api/lable/delete", c -> {
            Map<String, Object> l = owned(s.t("label"), c.need("lableId"), c.userId, "userId");
            s.t("label").remove(Call.str(l.get("id")));
            return null;
        });
        // own settings
        r.on("GET api/user/self/config/", c -> configs(s, c.userId));
        r.on("GET api/user/self/config/{configKey}", c -> config(s, c.userId, c.v("configKey")));
        r.on("POST api/user/self/config/set", c -> {
            String key = c.need("key");
            String value = c.s("value");
            if (VIP_KEYS.contains(key) && "1".equals(value) && !s.isVip(c.user)) throw Call.fail("该功能为VIP专享");
            setConfig(s, c.userId, key, value);
            return null;
        });
        r.on("PUT api/user/reply/config/{id}", c -> {
            Map<String, Object> row = owned(s.t("userConfig"), c.v("id"), c.userId, "userId");
            row.put("configValue", c.s("configValue"));
            return null;
        });
        r.on("GET api/system/config/value/{configKey}", c -> {
            Map<String, Object> row = s.t("systemConfig").first(x -> eq(x, "configKey", c.v("configKey")));
            return row == null ? null : row.get("configValue");
        });
        // conversation groups, stored as the client's own text
        r.on("POST api/user/setChatGroup", c -> {
            c.user.put("chatGroup", c.q("chatGroup"));
            return null;
        });
        r.on("GET api/user/chatGroup", c -> c.user.get("chatGroup"));
        // invitations
        r.on("GET api/user/invitation/myCode", c -> c.user.get("inviteCode"));
        r.on("POST api/user/invitation/create", c -> {
            if (c.user.get("inviterId") != null) throw Call.fail("已绑定邀请人");
            bindInviter(s, c.user, c.need("invitationCode"));
            return null;
        });
        // devices
        r.on("POST api/user/device/report", c -> {
            String deviceId = c.need("deviceId");
            Map<String, Object> d = s.t("device").first(x -> eq(x, "userId", c.userId) && eq(x, "deviceId", deviceId));
            if (d == null) d = s.t("device").add(Store.rec("userId", c.userId, "deviceId", deviceId, "isDeleted", 0));
            for (Map.Entry<String, Object> e : c.map().entrySet()) {
                if (e.getKey().startsWith("device")) d.put(e.getKey(), e.getValue());
            }
            d.put("lastLoginTime", Store.now());
            d.put("lastLoginIp", "127.0.0.1");
            d.put("updateTime", Store.now());
            return null;
        });
        r.on("GET api/user/device/list", c -> c.pageBean(s.t("device").latest(x -> eq(x, "userId", c.userId))));
        r.on("DELETE api/user/device/{id}", c -> {
            owned(s.t("device"), c.v("id"), c.userId, "userId");
            s.t("device").remove(c.v("id"));
            return null;
        });
        // real name
        r.open("POST api/user/realname/status", c -> {
            Map<String, Object> u = c.s("hsNo") != null ? s.userByAccount(c.s("hsNo")) : c.user;
            if (u == null) throw Call.fail("用户不存在");
            String name = Call.str(u.get("realName"));
            boolean named = name != null && !name.isEmpty();
            return Store.rec("banReason", u.get("banReason"), "isRealNamed", named, "userState", u.get("userState"),
                    "realName", named ? "*" + name.substring(1) : null, "hsNo", u.get("hsNo"));
        });
        r.open("POST api/user/realname/check", c -> {
            Map<String, Object> u = target(s, c);
            String name = c.need("name");
            String id = idCard(c.need("idCardNo"));
            String had = Call.str(u.get("realName"));
            if (had != null && !had.isEmpty()) {
                if (!had.equals(name) || !id.equals(u.get("idCardNo"))) throw Call.fail("姓名与证件号码不匹配");
                return null;
            }
            if (s.users().first(x -> x != u && eq(x, "idCardNo", id)) != null) throw Call.fail("该证件已认证其他账号");
            u.put("realName", name);
            u.put("idCardNo", id);
            return null;
        });
        r.open("POST api/user/realname/verify", c -> {
            Map<String, Object> u = target(s, c);
            u.put("idCardNo", idCard(c.need("idCardNo")));
            u.put("realName", c.need("name"));
            s.t("unbanRequest").add(Store.rec("userId", u.get("userId"), "name", c.s("name"), "idCardNo", c.s("idCardNo"),
                    "certUrl", c.s("certUrl"), "certNationalUrl", c.s("certNationalUrl"), "status", 0));
            return null;
        });
        r.on("GET api/sensitive/assess/health", c -> {
            int hits = s.t("sensitiveReport").all(x -> eq(x, "userId", c.userId)).size();
            int reports = s.t("report").all(x -> eq(x, "reportedUserId", c.userId)).size();
            int score = Math.max(0, 100 - hits * 5 - reports * 10);
            return Store.rec("healthLevel", score >= 80 ? 1 : score >= 60 ? 2 : 3, "healthScore", score);
        });
        friends(r, s);
    }

    private static void friends(Router r, Store s) {
        r.on("POST api/friend/apply", c -> {
            String to = c.s("friendId") != null ? c.s("friendId") : c.need("userId");
            if (s.user(to) == null || to.equals(c.userId)) throw Call.fail("用户不存在");
            if (isFriend(s, c.userId, to)) throw Call.fail("对方已是你的好友");
            s.t("friendApply").removeIf(a -> eq(a, "fromId", c.userId) && eq(a, "toId", to) && eq(a, "status", 1));
            s.t("friendApply").add(Store.rec("fromId", c.userId, "toId", to, "status", 1,
                    "addWording", c.s("addWording") != null ? c.s("addWording") : c.s("message"),
                    "source", c.s("source"), "remark", c.s("remark"), "updatedAt", System.currentTimeMillis()));
            return null;
        });
        r.on("GET api/friend/apply-records/all", c -> {
            importImRequests(s, c.userId);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : s.t("friendApply").latest(a -> eq(a, "fromId", c.userId) || eq(a, "toId", c.userId))) {
                boolean mine = eq(a, "fromId", c.userId);
                String other = Call.str(a.get(mine ? "toId" : "fromId"));
                Map<String, Object> u = s.user(other);
                out.add(Store.rec("friendId", other, "friendName", u.get("nickName"), "friendAvatar", u.get("avatar"),
                        "applyTime", a.get("createTime"), "healthLevel", 1, "addWording", a.get("addWording"),
                        "message", wording(a.get("addWording")), "source", a.get("source"), "isMyApply", mine, "status", a.get("status")));
            }
            return c.pageBean(out);
        });
        r.on("GET api/friend/newfriendslist", c -> {
            importImRequests(s, c.userId);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : s.t("friendApply").latest(a -> eq(a, "toId", c.userId))) {
                Map<String, Object> u = s.user(Call.str(a.get("fromId")));
                out.add(Store.rec("friend_id", a.get("fromId"), "user_id", c.userId, "source", a.get("source"),
                        "nick_name", u.get("nickName"), "hs_no", u.get("hsNo"), "Updated_At", a.get("updatedAt"),
                        "relationship_status", Call.str(a.get("status")), "liuyan_content", a.get("addWording"),
                        "created_at", a.get("updatedAt"), "deleted_at", null, "deleted_by", null));
            }
            return c.datas(out);
        });
        r.on("POST api/friend/applyState", c -> {
            String from = c.need("friendId");
            int state = c.i("relationshipStatus", 0);
            if (state < 2 || state > 4) throw Call.fail("无效的操作");
            importImRequests(s, c.userId);
            Map<String, Object> a = s.t("friendApply").first(x -> eq(x, "fromId", from) && eq(x, "toId", c.userId) && eq(x, "status", 1));
            if (a == null) throw Call.fail("该申请已处理或不存在");
            a.put("status", state);
            a.put("updatedAt", System.currentTimeMillis());
            ImBridge.answerFriend(c.userId, from, state == 2);
            if (state == 2) {
                makeFriends(s, from, c.userId, Call.str(a.get("remark")));
            } else if (state == 4 && s.t("black").first(b -> eq(b, "userId", c.userId) && eq(b, "blackId", from)) == null) {
                s.t("black").add(Store.rec("userId", c.userId, "blackId", from));
                ImBridge.black(c.userId, from);
            }
            return null;
        });
        r.on("GET api/friend/friendslist", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : s.t("friend").all(f -> eq(f, "userId", c.userId)
                    && (c.q("groupId") == null || eq(f, "groupId", c.q("groupId"))))) {
                Map<String, Object> v = s.card(Call.str(f.get("friendId")));
                v.put("friendId", f.get("friendId"));
                v.put("remark", f.get("remark"));
                v.put("groupId", f.get("groupId"));
                out.add(v);
            }
            return c.datas(out);
        });
        r.on("POST api/friends/remark/update", c -> {
            Map<String, Object> f = friendRow(s, c.userId, c.need("friendId"));
            String remark = c.s("remark");
            if (remark != null && remark.length() > 20) throw Call.fail("备注不能超过20个字");
            f.put("remark", remark);
            ImBridge.friendRemark(c.userId, c.s("friendId"), remark);
            return 1;
        });
        r.on("POST api/friend/groupsetfriend", c -> {
            String groupId = c.s("groupId");
            if (groupId != null && !"0".equals(groupId)) owned(s.t("friendGroup"), groupId, c.userId, "userId");
            List<String> ids = c.strs("friendIds");
            if (ids.isEmpty()) ids = List.of(c.need("friendId"));
            for (String id : ids) friendRow(s, c.userId, id).put("groupId", groupId);
            return null;
        });
        r.on("POST api/friendgroup/add", c -> {
            String name = c.s("groupName") != null ? c.s("groupName") : c.need("name");
            if (s.t("friendGroup").first(g -> eq(g, "userId", c.userId) && eq(g, "groupName", name)) != null) {
                throw Call.fail("分组已存在");
            }
            int sort = s.t("friendGroup").all(g -> eq(g, "userId", c.userId)).size();
            return s.t("friendGroup").add(Store.rec("userId", c.userId, "groupName", name, "name", name, "sort", sort)).get("id");
        });
        r.on("POST api/friendgroup/delete", c -> {
            String id = c.s("groupId") != null ? c.s("groupId") : c.need("id");
            owned(s.t("friendGroup"), id, c.userId, "userId");
            s.t("friendGroup").remove(id);
            for (Map<String, Object> f : s.t("friend").all(f -> eq(f, "userId", c.userId) && eq(f, "groupId", id))) {
                f.put("groupId", null);
            }
            return null;
        });
        r.on("GET api/friendgroup/list", c -> {
            List<Map<String, Object>> groups = s.t("friendGroup").all(g -> eq(g, "userId", c.userId));
            groups.sort(Comparator.comparingInt(g -> Call.num(g.get("sort"), 0)));
            for (Map<String, Object> g : groups) {
                g.put("friendCount", s.t("friend").all(f -> eq(f, "userId", c.userId) && eq(f, "groupId", g.get("id"))).size());
            }
            return groups;
        });
        r.on("POST api/friendgroup/sortgroup", c -> {
            int i = 0;
            for (Object id : c.list()) owned(s.t("friendGroup"), Call.str(id), c.userId, "userId").put("sort", i++);
            return null;
        });
        r.on("GET api/user/getBlackList", c -> {
            List<Object> out = new ArrayList<>();
            String uid = c.q("userId") == null ? c.userId : c.q("userId");
            for (Map<String, Object> b : s.t("black").all(b -> eq(b, "userId", uid))) out.add(Call.str(b.get("blackId")));
            return out;
        });
        r.on("GET api/user/commonGroupNums", c -> GroupApi.common(s, c.userId, c.q("targetUserId")).size());
        r.on("GET api/user/commonGroupList", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : GroupApi.common(s, c.userId, c.q("targetUserId"))) {
                out.add(Store.rec("GroupId", g.get("imGroupId"), "Name", g.get("groupName"), "FaceUrl", g.get("groupImage"),
                        "MemberNum", GroupApi.members(g).size(), "MemberCount", GroupApi.members(g).size(),
                        "Type", g.get("type"), "SelfInfo", null,
                        "AppDefinedData", List.of(Store.rec("Key", "Tag_Group_HsNo", "Value", Call.str(g.get("groupNo"))))));
            }
            return out;
        });
    }

    /** A request's words: the "wording" of the app's JSON addWording, or the plain addWording itself. */
    private static Object wording(Object addWording) {
        String w = Call.str(addWording);
        return w == null || !w.startsWith("{") ? addWording : Call.GSON.fromJson(w, Map.class).get("wording");
    }

    static boolean findable(Store s, Map<String, Object> u, String by) {
        Object json = config(s, Call.str(u.get("userId")), "discovery_settings");
        if (json == null) return true;
        Map<?, ?> m = Call.GSON.fromJson(Call.str(json), Map.class);
        return m == null || m.get(by) == null || !"0".equals(Call.str(m.get(by)));
    }

    static List<Map<String, Object>> configs(Store s, String userId) {
        return s.t("userConfig").all(x -> eq(x, "userId", userId));
    }

    static Object config(Store s, String userId, String key) {
        Map<String, Object> row = s.t("userConfig").first(x -> eq(x, "userId", userId) && eq(x, "configKey", key));
        return row == null ? null : row.get("configValue");
    }

    static void setConfig(Store s, String userId, String key, String value) {
        Map<String, Object> row = s.t("userConfig").first(x -> eq(x, "userId", userId) && eq(x, "configKey", key));
        if (row == null) s.t("userConfig").add(Store.rec("userId", userId, "configKey", key, "configValue", value));
        else row.put("configValue", value);
    }

    static void bindInviter(Store s, Map<String, Object> u, String code) {
        Map<String, Object> inviter = s.users().first(x -> eq(x, "inviteCode", code.toUpperCase()));
        if (inviter == null || inviter == u) throw Call.fail("邀请码无效");
        u.put("inviterId", inviter.get("userId"));
        s.t("invite").add(Store.rec("inviterId", inviter.get("userId"), "inviteeId", u.get("userId"), "status", 0));
    }

    /** A row the caller owns, or a refusal. */
    static Map<String, Object> owned(Store.Table t, String id, String userId, String ownerKey) {
        Map<String, Object> row = t.get(id);
        if (row == null || !eq(row, ownerKey, userId)) throw Call.fail("记录不存在或无权操作");
        return row;
    }

    /** Friends on either side: the backend's own records or the IM's friend list. */
    static boolean isFriend(Store s, String a, String b) {
        return s.t("friend").first(f -> eq(f, "userId", a) && eq(f, "friendId", b)) != null || ImBridge.friends(a).contains(b);
    }

    /** Requests made through the IM (the app adds friends there) become backend records too. */
    private static void importImRequests(Store s, String userId) {
        for (Object[] app : ImBridge.friendApplications(userId)) {
            String other = Call.str(app[0]);
            boolean in = Call.num(app[4], 1) == 1;
            String from = in ? other : userId;
            String to = in ? userId : other;
            long time = ((Number) app[3]).longValue() * 1000;
            if (s.user(other) == null || s.t("friendApply").first(x -> eq(x, "fromId", from) && eq(x, "toId", to)
                    && (eq(x, "status", 1) || eq(x, "imTime", time))) != null) {
                continue;
            }
            s.t("friendApply").add(Store.rec("fromId", from, "toId", to, "status", 1, "addWording", app[1], "source", app[2],
                    "remark", null, "updatedAt", time, "imTime", time, "createTime", Store.fmt(time)));
        }
    }

    static void makeFriends(Store s, String a, String b, String remarkOfA) {
        if (!isFriend(s, a, b)) s.t("friend").add(Store.rec("userId", a, "friendId", b, "remark", remarkOfA, "groupId", null));
        if (!isFriend(s, b, a)) s.t("friend").add(Store.rec("userId", b, "friendId", a, "remark", null, "groupId", null));
    }

    private static Map<String, Object> friendRow(Store s, String userId, String friendId) {
        Map<String, Object> f = s.t("friend").first(x -> eq(x, "userId", userId) && eq(x, "friendId", friendId));
        if (f == null && ImBridge.friends(userId).contains(friendId)) {
            f = s.t("friend").add(Store.rec("userId", userId, "friendId", friendId, "remark", null, "groupId", null));
        }
        if (f == null) throw Call.fail("对方不是你的好友");
        return f;
    }

    private static Map<String, Object> target(Store s, Call c) {
        Map<String, Object> u = c.s("hsNo") != null ? s.userByAccount(c.s("hsNo")) : c.user;
        if (u == null) throw Call.fail("用户不存在");
        if (c.user != null && u != c.user) throw Call.fail("只能认证本人账号");
        if (c.user == null && Call.num(u.get("userState"), 0) >= 0) throw new Call.Fail("1001", "登录状态过期，请重新登录");
        return u;
    }

    /** An 18-digit mainland ID number with a valid check digit. */
    static String idCard(String id) {
        String v = id.trim().toUpperCase();
        if (!v.matches("\\d{17}[\\dX]")) throw Call.fail("身份证号码格式不正确");
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (v.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != v.charAt(17)) throw Call.fail("身份证号码校验失败");
        return v;
    }
}

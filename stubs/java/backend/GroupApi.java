// Stands in for the app's backend server: groups as the backend knows them, sign-in, ranking, black lists, bulk sends.
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.AuthApi.eq;

final class GroupApi {
    static final int DEFAULT_CAPACITY = 200;

    private GroupApi() {
    }

    static void register(Router r, Store s) {
        r.on("GET api/group/groupInfo/{id}", c -> {
            Map<String, Object> g = group(s, c.v("id"));
            return Store.rec("groupName", g.get("groupName"), "groupNo", g.get("groupNo"),
                    "maxMemberCount", g.get("maxMemberCount"), "memberCount", members(g).size(), "groupImage", g.get("groupImage"));
        });
        r.on("GET api/group/config", c -> {
            Map<String, Object> g = group(s, c.q("groupId"));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Object> e : configs(g).entrySet()) out.add(Store.rec("configKey", e.getKey(), "configValue", e.getValue()));
            return out;
        });
        r.on("POST api/group/config/set", c -> {
            Map<String, Object> g = manage(s, c.need("groupId"), c);
            configs(g).put(c.need("configKey"), c.s("configValue"));
            return null;
        });
        r.on("POST api/group/viewUserMessages", c -> {
            Map<String, Object> g = group(s, c.s("GroupId") != null ? c.s("GroupId") : c.need("groupId"));
            return new Router.TopLevel(Store.rec("ActionStatus", "OK", "ErrorCode", 0, "ErrorInfo", "",
                    "GroupId", g.get("imGroupId"), "IsFinished", 1, "NextReqMsgSeq", 0, "RspMsgList", List.of()));
        });
        r.on("POST api/group/activity/sign", c -> {
            Map<String, Object> g = member(s, c.need("groupId"), c);
            if (signedToday(s, g, c.userId) != null) throw Call.fail("今天已经签到过了");
            int points = c.i("type", 1) == 2 ? 3 : 1;
            long now = System.currentTimeMillis();
            s.t("groupSign").add(Store.rec("groupId", g.get("id"), "userId", c.userId, "points", points,
                    "time", now, "day", Store.today()));
            return Store.rec("time", now, "points", points);
        });
        r.on("GET api/group/activity/sign/status", c -> {
            Map<String, Object> g = group(s, c.q("groupId"));
            Map<String, Object> row = signedToday(s, g, c.userId);
            return row == null ? null : Store.rec("time", row.get("time"), "points", row.get("points"));
        });
        r.on("GET api/group/activity/week/top", c -> {
            Map<String, Object> g = group(s, c.q("groupId"));
            Calendar cal = Calendar.getInstance();
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            String monday = Store.fmt(cal.getTimeInMillis()).substring(0, 10);
            Map<String, Integer> sum = new LinkedHashMap<>();
            for (Map<String, Object> row : s.t("groupSign").all(x -> eq(x, "groupId", g.get("id"))
                    && Call.str(x.get("day")).compareTo(monday) >= 0)) {
                sum.merge(Call.str(row.get("userId")), Call.num(row.get("points"), 0), Integer::sum);
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(sum.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : ranked.subList(0, Math.min(10, ranked.size()))) {
                out.add(Store.rec("userId", e.getKey(), "totalPoints", String.valueOf(e.getValue()), "userFullInfo", null));
            }
            return out;
        });
        r.on("GET api/group/isGroupBlack", c -> {
            Map<String, Object> g = group(s, c.q("groupId"));
            return blacks(g).contains(c.q("userId") == null ? c.userId : c.q("userId"));
        });
        r.on("POST api/group/addUserBlack", c -> {
            Map<String, Object> g = manage(s, c.need("groupId"), c);
            String who = c.need("blackUserId");
            if (who.equals(g.get("ownerId"))) throw Call.fail("不能拉黑群主");
            if (!blacks(g).contains(who)) blacks(g).add(who);
            members(g).remove(who);
            return null;
        });
        r.on("POST api/group/delUserBlack", c -> {
            blacks(manage(s, c.need("groupId"), c)).remove(c.need("blackUserId"));
            return null;
        });
        r.on("GET api/group/blacklist", c -> {
            Map<String, Object> g = manage(s, c.q("groupId"), c);
            List<Object> out = new ArrayList<>();
            for (String id : blacks(g)) {
                Map<String, Object> v = s.card(id);
                v.put("isVip", String.valueOf(v.remove("vip")));
                v.put("isUsingPremium", String.valueOf(WalletApi.numberInUse(s, id, 1) != null));
                out.add(v);
            }
            return c.datas(out);
        });
        r.on("GET api/group/isMember/{imGroupId}", c -> {
            Map<String, Object> g = find(s, c.v("imGroupId"));
            return g != null && members(g).contains(c.userId);
        });
        r.on("GET api/group/isGroupMemberFull/{groupId}", c -> {
            Map<String, Object> g = group(s, c.v("groupId"));
            return Store.rec("full", full(g), "groupId", g.get("id"), "hasBackupGroup", !backups(s, g).isEmpty(),
                    "imGroupId", g.get("imGroupId"), "needApproved", g.get("needApproved"));
        });
        r.on("GET api/group/usableBackupGroup", c -> {
            List<String> out = new ArrayList<>();
            for (Map<String, Object> b : backups(s, group(s, c.q("groupId")))) out.add(Call.str(b.get("imGroupId")));
            return out;
        });
        r.on("GET api/group/joinBackupGroup", c -> {
            Map<String, Object> main = group(s, c.q("groupId"));
            String who = c.q("userId") == null ? c.userId : c.q("userId");
            for (Map<String, Object> b : backups(s, main)) {
                if (blacks(b).contains(who)) continue;
                if (!members(b).contains(who)) members(b).add(who);
                return b.get("imGroupId");
            }
            throw Call.fail("暂无可加入的备用群");
        });
        r.on("POST api/group/invite/check", c -> {
            Map<String, Object> g = find(s, c.need("imGroupId"));
            String inviter = c.need("inviterId");
            String msgId = c.need("msgId");
            return g != null && members(g).contains(inviter) && !blacks(g).contains(c.userId) && !full(g)
                    && s.t("inviteUse").first(x -> eq(x, "msgId", msgId) && eq(x, "userId", c.userId)) == null;
        });
        r.on("POST api/group/invite/use", c -> {
            String msgId = c.need("msgId");
            if (s.t("inviteUse").first(x -> eq(x, "msgId", msgId) && eq(x, "userId", c.userId)) != null) throw Call.fail("邀请已失效");
            s.t("inviteUse").add(Store.rec("msgId", msgId, "userId", c.userId, "imGroupId", c.s("imGroupId"), "inviterId", c.s("inviterId")));
            return null;
        });
        r.on("POST api/group/mute", c -> {
            Map<String, Object> g = manage(s, c.need("imGroupId"), c);
            String type = c.s("muteType") == null ? "0" : c.s("muteType");
            @SuppressWarnings("unchecked")
            Map<String, Object> mutes = (Map<String, Object>) g.computeIfAbsent("mutes", k -> new LinkedHashMap<>());
            Map<String, Object> old = (Map<String, Object>) mutes.get(type);
            mutes.put(type, Store.rec("enable", c.o("enable") instanceof Boolean b ? (b ? 1 : 0) : c.i("enable", 0),
                    "startTime", c.s("startTime") != null ? c.s("startTime") : old == null ? null : old.get("startTime"),
                    "endTime", c.s("endTime") != null ? c.s("endTime") : old == null ? null : old.get("endTime")));
            return true;
        });
        r.on("GET api/group/mute/config", c -> {
            Map<String, Object> g = group(s, c.q("imGroupId"));
            Map<?, ?> mutes = (Map<?, ?>) g.get("mutes");
            Object row = mutes == null ? null : mutes.get(c.q("muteType") == null ? "0" : c.q("muteType"));
            return row != null ? row : Store.rec("startTime", null, "endTime", null, "enable", 0);
        });
        r.on("POST api/group/recallGroupMsg", c -> {
            Map<String, Object> g = manage(s, c.need("imGroupId"), c);
            s.t("recall").add(Store.rec("groupId", g.get("id"), "seq", c.need("seq"), "operator", c.userId));
            return null;
        });
        r.on("GET api/group/createGroup/needRealName", c -> {
            String name = Call.str(c.user.get("realName"));
            boolean named = name != null && !name.isEmpty();
            return Store.rec("isNeed", !named, "stage", named ? "done" : "create",
                    "reason", named ? null : "创建群聊需先完成实名认证", "realName", named ? "*" + name.substring(1) : null);
        });
        r.on("GET api/friendgroup/getImGroupId/{groupId}", c -> group(s, c.v("groupId")).get("imGroupId"));
        r.on("GET api/friendgroup/qrInfo", c -> {
            Map<String, Object> g = s.t("group").first(x -> eq(x, "groupNo", c.q("groupNo")));
            if (g == null) throw Call.fail("群不存在");
            return summary(s, g);
        });
        r.on("GET api/friendgroup/recommend", c -> {
            List<Map<String, Object>> all = s.t("group").all(g -> !members(g).contains(c.userId) && !blacks(g).contains(c.userId));
            all.sort((a, b) -> members(b).size() - members(a).size());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : all.subList(0, Math.min(20, all.size()))) out.add(summary(s, g));
            return out;
        });
        r.on("GET api/friendgroup/search", c -> {
            String key = c.q("searchParam");
            List<Object> out = new ArrayList<>();
            if (key == null) return out;
            for (Map<String, Object> g : s.t("group").all(g -> eq(g, "groupNo", key)
                    || Call.str(g.get("groupName")).contains(key))) {
                out.add(summary(s, g));
            }
            return out;
        });
        bulk(r, s);
    }

    /** Bulk sends and their schedules (HttpApi and ApiService share these paths). */
    private static void bulk(Router r, Store s) {
        Router.Handler save = c -> {
            String id = c.s("id");
            Map<String, Object> row = id == null || id.isEmpty() ? null : UserApi.owned(s.t("mass"), id, c.userId, "userId");
            if (row == null) row = s.t("mass").add(Store.rec("userId", c.userId, "sendStatus", 1));
            for (String k : new String[]{"messageType", "scheduledSend", "repeatSend", "sendTime", "targetCount",
                    "messageContent", "contentCount"}) {
                if (c.o(k) != null) row.put(k, c.o(k));
            }
            for (String k : new String[]{"sendDate", "targetCollection"}) {
                Object v = c.o(k);
                if (v != null) row.put(k, v instanceof String ? v : Call.GSON.toJson(v));
            }
            if (Call.num(row.get("scheduledSend"), 0) == 0) row.put("sendStatus", 2);
            if (Call.num(row.get("scheduledSend"), 0) != 2) {
                // sent now: the history shows when
                row.put("sendDate", Store.today());
                row.put("sendTime", Store.now().substring(11));
                Sends.mass(s, row);
            }
            return row.get("id");
        };
        r.on("POST api/message/addTimeSend", save);
        r.on("POST api/message/updateTimeSend", save);
        r.on("GET api/message/masslist", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : s.t("mass").latest(m -> eq(m, "userId", c.userId)
                    && (c.q("sendStatus") == null || eq(m, "sendStatus", c.q("sendStatus")))
                    && (c.q("scheduledSend") == null || eq(m, "scheduledSend", c.q("scheduledSend"))))) {
                // weekly days are sent as names (周三) and read back as numbers (3)
                Map<String, Object> v = new LinkedHashMap<>(m);
                String days = Call.str(m.get("sendDate"));
                for (int i = 0; days != null && Call.num(m.get("repeatSend"), 0) == 2 && i < 7; i++) {
                    days = days.replace("周" + "一二三四五六日".charAt(i), String.valueOf(i + 1));
                }
                v.put("sendDate", days);
                out.add(v);
            }
            return c.datas(out);
        });
        r.on("POST api/message/delTask", c -> {
            UserApi.owned(s.t("mass"), c.need("msgId"), c.userId, "userId");
            s.t("mass").remove(c.s("msgId"));
            return "ok";
        });
        r.on("POST api/message/timeState", c -> {
            Map<String, Object> row = UserApi.owned(s.t("mass"), c.need("id"), c.userId, "userId");
            int state = c.i("sendStatus", 0);
            if (state != 1 && state != -1) throw Call.fail("无效的状态");
            row.put("sendStatus", state);
            return null;
        });
    }

    // ---- the backend's record of IM groups ----

    /** The group by backend id, IM id or group number, refreshed from the IM replacement when it runs in this JVM. */
    static Map<String, Object> find(Store s, String anyId) {
        if (anyId == null) return null;
        Map<String, Object> g = s.t("group").get(anyId);
        if (g == null) g = s.t("group").first(x -> eq(x, "imGroupId", anyId) || eq(x, "groupNo", anyId));
        String im = g != null ? Call.str(g.get("imGroupId")) : anyId;
        ImBridge.ImGroup ig = ImBridge.group(im);
        if (ig != null) {
            g = sync(s, im, ig.name(), ig.face(), ig.owner(), ig.members());
            g.put("introduction", ig.intro() == null ? "" : ig.intro());
            g.put("admins", new ArrayList<>(ig.admins()));
        }
        return g;
    }

    /**
     * Like find, but an IM group id the backend has not heard of yet is recorded (no owner, no
     * members until the IM side reports them); an unknown backend id is refused.
     */
    static Map<String, Object> group(Store s, String anyId) {
        Map<String, Object> g = find(s, anyId);
        if (g != null) return g;
        if (anyId == null || anyId.isEmpty() || anyId.matches("\\d+")) throw Call.fail("群不存在");
        return sync(s, anyId, null, null, null, null);
    }

    /** Records what the IM server reports about a group; a non-null member list replaces the old one. */
    static Map<String, Object> sync(Store s, String imGroupId, String name, String face, String ownerId, List<String> memberIds) {
        Map<String, Object> g = s.t("group").first(x -> eq(x, "imGroupId", imGroupId));
        if (g == null) {
            g = s.t("group").add(Store.rec("imGroupId", imGroupId, "groupNo", freeNumber(s), "groupName", imGroupId,
                    "groupImage", "", "introduction", "", "ownerId", null, "type", "Public",
                    "maxMemberCount", DEFAULT_CAPACITY, "members", new ArrayList<String>(), "admins", new ArrayList<String>(),
                    "blacks", new ArrayList<String>(), "backupIds", new ArrayList<String>(), "needApproved", false,
                    "configs", new LinkedHashMap<String, Object>(Map.of("message_frequency_limit", ""))));
            Map<String, Object> robot = RobotApi.newRobot(s, "群助手", null);
            g.put("robotId", robot.get("id"));
            ImBridge.member(imGroupId, Call.str(robot.get("robotUserId")));
        }
        ImBridge.tag(imGroupId, "GroupId", Call.str(g.get("id")));
        ImBridge.tag(imGroupId, "RobotId", Call.str(g.get("robotId")));
        ImBridge.groupNo(imGroupId, Call.str(g.get("groupNo")));
        if (name != null) g.put("groupName", name);
        if (face != null) g.put("groupImage", face);
        if (ownerId != null) g.put("ownerId", ownerId);
        if (memberIds != null) {
            List<String> members = new ArrayList<>(memberIds);
            if (ownerId != null && !members.contains(ownerId)) members.add(0, ownerId);
            g.put("members", members);
        }
        return g;
    }

    private static String freeNumber(Store s) {
        while (true) {
            String no = String.valueOf(100000 + Store.RANDOM.nextInt(900000));
            if (s.t("group").first(x -> eq(x, "groupNo", no)) == null) return no;
        }
    }

    @SuppressWarnings("unchecked")
    static List<String> members(Map<String, Object> g) {
        return (List<String>) g.get("members");
    }

    @SuppressWarnings("unchecked")
    static List<String> blacks(Map<String, Object> g) {
        return (List<String>) g.get("blacks");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> configs(Map<String, Object> g) {
        return (Map<String, Object>) g.get("configs");
    }

    @SuppressWarnings("unchecked")
    static boolean canManage(Map<String, Object> g, String userId) {
        return userId.equals(g.get("ownerId")) || ((List<String>) g.get("admins")).contains(userId);
    }

    /** The group, if the caller owns or administers it. */
    static Map<String, Object> manage(Store s, String anyId, Call c) {
        Map<String, Object> g = group(s, anyId);
        if (!canManage(g, c.userId)) throw Call.fail("仅群主或管理员可操作");
        return g;
    }

    static Map<String, Object> member(Store s, String anyId, Call c) {
        Map<String, Object> g = group(s, anyId);
        if (!members(g).contains(c.userId)) throw Call.fail("你不是该群成员");
        return g;
    }

    static boolean full(Map<String, Object> g) {
        return members(g).size() >= Call.num(g.get("maxMemberCount"), DEFAULT_CAPACITY);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> backups(Store s, Map<String, Object> g) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : (List<String>) g.get("backupIds")) {
            Map<String, Object> b = find(s, id);
            if (b != null && !full(b)) out.add(b);
        }
        return out;
    }

    private static Map<String, Object> signedToday(Store s, Map<String, Object> g, String userId) {
        return s.t("groupSign").first(x -> eq(x, "groupId", g.get("id")) && eq(x, "userId", userId) && eq(x, "day", Store.today()));
    }

    static Map<String, Object> summary(Store s, Map<String, Object> g) {
        return Store.rec("groupId", g.get("id"), "imGroupId", g.get("imGroupId"), "groupNo", g.get("groupNo"),
                "groupName", g.get("groupName"), "groupImage", g.get("groupImage"), "faceUrl", g.get("groupImage"),
                "introduction", g.get("introduction"), "memberCount", members(g).size(),
                "maxMemberCount", g.get("maxMemberCount"), "ownerId", g.get("ownerId"));
    }

    static List<Map<String, Object>> common(Store s, String a, String b) {
        return s.t("group").all(g -> members(g).contains(a) && members(g).contains(b));
    }
}

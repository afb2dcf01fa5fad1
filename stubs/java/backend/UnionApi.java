// Stands in for the app's backend server: unions (groups of groups), their applications, managers and mutes.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.AuthApi.eq;
import static backend.Store.rec;

final class UnionApi {
    static final int WAIT = 0;
    static final int AGREED = 1;
    static final int REFUSED = 2;

    private UnionApi() {
    }

    static void register(Router r, Store s) {
        r.on("POST api/alliance/create", c -> {
            String name = c.need("allianceName").trim();
            if (name.length() > 20) throw Call.fail("联盟名称不能超过20个字");
            if (s.t("union").first(u -> eq(u, "allianceName", name)) != null) throw Call.fail("联盟名称已存在");
            String no = String.valueOf(1000000 + Store.RANDOM.nextInt(9000000));
            if (!s.t("union").all(u -> eq(u, "allianceNo", no)).isEmpty()) throw Call.fail("请重试");
            List<Map<String, Object>> picked = new ArrayList<>();
            for (String gid : c.strs("groupIds")) {
                picked.add(GroupApi.group(s, gid));
                checkOwner(picked.get(picked.size() - 1), c.userId);
            }
            if (picked.isEmpty()) throw Call.fail("联盟至少需要一个群");
            Map<String, Object> robot = RobotApi.newRobot(s, name + "助手", c.s("allianceAvatar"));
            Map<String, Object> u = s.t("union").add(rec("allianceNo", no, "allianceName", name,
                    "allianceAvatar", c.s("allianceAvatar"), "allianceTags", c.s("allianceTags"),
                    "allianceDescription", c.s("allianceDescription"), "autoReview", c.i("autoReview", 0),
                    "creator", c.userId, "managers", new ArrayList<String>(), "createdAt", System.currentTimeMillis(),
                    "updatedAt", System.currentTimeMillis(), "robotId", robot.get("id"), "robotUserId", robot.get("robotUserId")));
            for (Map<String, Object> g : picked) apply(s, u, g, c.userId, null, null, null, AGREED);
            return Call.str(u.get("id"));
        });
        r.on("POST api/alliance/edit", c -> {
            Map<String, Object> u = manage(s, c.need("allianceId"), c.userId);
            for (String k : new String[]{"allianceName", "allianceAvatar", "allianceTags", "allianceDescription"}) {
                if (c.s(k) != null) u.put(k, c.s(k));
            }
            if (c.s("autoReview") != null) u.put("autoReview", c.i("autoReview", 0));
            u.put("updatedAt", System.currentTimeMillis());
            return null;
        });
        r.on("POST api/alliance/disband", c -> {
            Map<String, Object> u = union(s, c.need("allianceId"));
            if (!eq(u, "creator", c.userId)) throw Call.fail("仅盟主可解散联盟");
            for (Map<String, Object> link : groups(s, u)) {
                Map<String, Object> g = s.t("group").get(Call.str(link.get("groupId")));
                if (g != null) markGroup(g, null);
            }
            s.t("union").remove(Call.str(u.get("id")));
            s.t("unionGroup").removeIf(x -> eq(x, "allianceId", u.get("id")));
            s.t("unionMute").removeIf(x -> eq(x, "allianceId", u.get("id")));
            return null;
        });
        r.on("GET api/alliance/info", c -> detail(s, union(s, c.q("allianceId"))));
        r.on("GET api/alliance/queryRolesByAllianceId/{allianceId}", c -> {
            Map<String, Object> u = union(s, c.v("allianceId"));
            List<Integer> roles = new ArrayList<>();
            if (eq(u, "creator", c.userId)) roles.add(0);
            if (managers(u).contains(c.userId)) roles.add(1);
            if (!myGroups(s, u, c.userId).isEmpty()) roles.add(2);
            return roles;
        });
        r.on("GET api/alliance/owerlist", c -> c.datas(views(s, s.t("union").latest(u -> eq(u, "creator", c.userId)))));
        r.on("GET api/alliance/myManageAllianceList", c -> c.datas(views(s, s.t("union").latest(u -> managers(u).contains(c.userId)))));
        r.on("GET api/alliance/myJoinedAllianceList", c -> c.datas(views(s, s.t("union").latest(u -> !eq(u, "creator", c.userId)
                && !myGroups(s, u, c.userId).isEmpty()))));
        Router.Handler recommend = c -> {
            String key = c.q("searchKey");
            List<Map<String, Object>> all = s.t("union").all(u -> key == null || Call.str(u.get("allianceName")).contains(key)
                    || eq(u, "allianceNo", key));
            all.sort((a, b) -> groups(s, b).size() - groups(s, a).size());
            return views(s, c.slice(all));
        };
        r.on("GET api/alliance/recommend", recommend);
        r.on("GET api/alliance/search", c -> {
            String key = c.q("searchParam");
            return views(s, s.t("union").all(u -> key != null && (eq(u, "allianceNo", key) || Call.str(u.get("allianceName")).contains(key))));
        });
        r.on("GET api/alliance/searchByGroupId", c -> {
            Map<String, Object> g = GroupApi.group(s, c.q("groupId"));
            Map<String, Object> link = s.t("unionGroup").first(x -> eq(x, "groupId", g.get("id")) && eq(x, "applicationStatus", AGREED));
            Map<String, Object> v = groupView(s, g, link);
            v.put("alliance", link == null ? null : view(s, s.t("union").get(Call.str(link.get("allianceId")))));
            return v;
        });
        r.on("GET api/alliance/groupList/{type}", c -> {
            Map<String, Object> u = union(s, c.q("allianceId"));
            String key = c.q("key");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> link : groups(s, u)) {
                Map<String, Object> g = s.t("group").get(Call.str(link.get("groupId")));
                if (g == null || key != null && !Call.str(g.get("groupName")).contains(key) && !eq(g, "groupNo", key)) continue;
                out.add(groupView(s, g, link));
            }
            return c.datas(out);
        });
        r.on("GET api/alliance/pendApplyList", c -> {
            Map<String, Object> u = manage(s, c.q("allianceId"), c.userId);
            return c.datas(linkViews(s, s.t("unionGroup").latest(x -> eq(x, "allianceId", u.get("id")) && eq(x, "applicationStatus", WAIT))));
        });
        r.on("GET api/alliance/hisAuditsList", c -> {
            Map<String, Object> u = manage(s, c.q("allianceId"), c.userId);
            return c.datas(linkViews(s, s.t("unionGroup").latest(x -> eq(x, "allianceId", u.get("id")) && !eq(x, "applicationStatus", WAIT))));
        });
        r.on("POST api/alliance/groupadd", c -> {
            Map<String, Object> u = union(s, c.need("allianceId"));
            boolean manager = canManage(u, c.userId);
            int n = 0;
            for (String gid : c.strs("groupIds")) {
                Map<String, Object> g = GroupApi.group(s, gid);
                checkOwner(g, c.userId);
                if (s.t("unionGroup").first(x -> eq(x, "allianceId", u.get("id")) && eq(x, "groupId", g.get("id"))
                        && (eq(x, "applicationStatus", WAIT) || eq(x, "applicationStatus", AGREED))) != null) continue;
                boolean auto = manager || Call.num(u.get("autoReview"), 0) == 1 || c.s("inviteUserId") != null
                        && canManage(u, c.s("inviteUserId"));
                apply(s, u, g, c.userId, c.s("applicationReason"), c.s("inviteUserId"), c.s("inviteUserName"), auto ? AGREED : WAIT);
                n++;
            }
            if (n == 0) throw Call.fail("所选群已在联盟中或已申请");
            return n;
        });
        r.on("POST api/alliance/invitejoin", c -> {
            Map<String, Object> u = manage(s, c.need("allianceId"), c.userId);
            List<String> ids = c.strs("groupIds");
            for (String gid : ids) {
                Map<String, Object> g = GroupApi.group(s, gid);
                if (s.t("unionGroup").first(x -> eq(x, "allianceId", u.get("id")) && eq(x, "groupId", g.get("id"))) != null) continue;
                Map<String, Object> link = apply(s, u, g, Call.str(g.get("ownerId")), null, c.userId, s.name(c.userId), WAIT);
                link.put("invitation", true);
            }
            return null;
        });
        r.on("POST api/alliance/auditgroup", c -> {
            Map<String, Object> link = s.t("unionGroup").need(c.need("id"));
            Map<String, Object> u = union(s, Call.str(link.get("allianceId")));
            Map<String, Object> g = s.t("group").get(Call.str(link.get("groupId")));
            boolean invitation = Boolean.TRUE.equals(link.get("invitation"));
            if (invitation ? g == null || !GroupApi.canManage(g, c.userId) : !canManage(u, c.userId)) throw Call.fail("无权审核");
            if (!eq(link, "applicationStatus", WAIT)) throw Call.fail("该申请已处理");
            int st = c.i("applicationStatus", -1);
            if (st != AGREED && st != REFUSED) throw Call.fail("无效的审核结果");
            link.put("applicationStatus", st);
            link.put("rejectionReason", c.s("rejectionReason"));
            link.put("updateTime", Store.now());
            link.put("joinDay", Store.today());
            if (st == AGREED && g != null) markGroup(g, u);
            String to = Call.str(invitation ? link.get("inviteUserId") : link.get("applicantId"));
            if (to != null) MiscApi.serviceNotice(s, to, "联盟申请结果", "群「" + (g == null ? "" : g.get("groupName")) + "」加入联盟「"
                    + u.get("allianceName") + "」" + (st == AGREED ? "已通过" : "被拒绝"), "联盟通知", 1);
            return null;
        });
        Router.Handler quit = c -> {
            Map<String, Object> u = union(s, c.need("allianceId"));
            Map<String, Object> g = GroupApi.group(s, c.need("groupId"));
            boolean byManager = c.path.endsWith("groupdel");
            if (byManager ? !canManage(u, c.userId) : !GroupApi.canManage(g, c.userId)) throw Call.fail("无权操作");
            Map<String, Object> link = s.t("unionGroup").first(x -> eq(x, "allianceId", u.get("id")) && eq(x, "groupId", g.get("id"))
                    && eq(x, "applicationStatus", AGREED));
            if (link == null) throw Call.fail("该群不在联盟中");
            link.put("applicationStatus", 4);
            link.put("quitDay", Store.today());
            markGroup(g, null);
            return null;
        };
        r.on("POST api/alliance/groupdel", quit);
        r.on("POST api/alliance/groupquit", quit);
        r.on("GET api/alliance/groupreport", c -> {
            Map<String, Object> u = union(s, c.q("allianceId"));
            Set<String> people = new LinkedHashSet<>();
            for (Map<String, Object> link : groups(s, u)) {
                Map<String, Object> g = s.t("group").get(Call.str(link.get("groupId")));
                if (g != null) people.addAll(GroupApi.members(g));
            }
            String today = Store.today();
            return rec("totalGroupCount", groups(s, u).size(), "totalMemberCount", people.size(),
                    "todayNewGroupCount", s.t("unionGroup").all(x -> eq(x, "allianceId", u.get("id")) && eq(x, "joinDay", today)
                            && eq(x, "applicationStatus", AGREED)).size(),
                    "todayQuitGroupCount", s.t("unionGroup").all(x -> eq(x, "allianceId", u.get("id")) && eq(x, "quitDay", today)).size());
        });
        r.on("GET api/alliance/managerlist", c -> {
            List<Object> out = new ArrayList<>();
            for (String id : managers(union(s, c.q("allianceId")))) {
                Map<String, Object> v = s.card(id);
                v.remove("vip");
                out.add(v);
            }
            return c.datas(out);
        });
        r.on("POST api/alliance/managerset", c -> {
            Map<String, Object> u = union(s, c.need("allianceId"));
            if (!eq(u, "creator", c.userId)) throw Call.fail("仅盟主可设置管理员");
            List<String> ids = c.strs("userIds");
            if (ids.isEmpty()) ids = List.of(c.need("userId"));
            for (String id : ids) {
                if (s.user(id) == null) throw Call.fail("用户不存在");
                if (!managers(u).contains(id) && !id.equals(c.userId)) managers(u).add(id);
            }
            return null;
        });
        r.on("POST api/alliance/managerdel", c -> {
            Map<String, Object> u = union(s, c.need("allianceId"));
            if (!eq(u, "creator", c.userId)) throw Call.fail("仅盟主可删除管理员");
            managers(u).remove(c.need("userId"));
            return null;
        });
        r.on("GET api/alliance/joinedGroup/{allianceId}", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : myGroups(s, union(s, c.v("allianceId")), c.userId)) {
                out.add(rec("groupImage", g.get("groupImage"), "groupName", g.get("groupName"), "groupNo", g.get("groupNo"),
                        "memberCount", String.valueOf(GroupApi.members(g).size()), "imGroupId", g.get("imGroupId")));
            }
            return out;
        });
        r.on("GET api/alliance/searchMemberInAlliance", c -> {
            Map<String, Object> u = manage(s, c.q("allianceId"), c.userId);
            String key = c.q("keyword");
            List<Object> out = new ArrayList<>();
            for (String id : people(s, u)) {
                Map<String, Object> p = s.user(id);
                if (p == null || key != null && !Call.str(p.get("nickName")).contains(key) && !eq(p, "hsNo", key)) continue;
                List<String> in = new ArrayList<>();
                for (Map<String, Object> link : groups(s, u)) {
                    Map<String, Object> g = s.t("group").get(Call.str(link.get("groupId")));
                    if (g != null && GroupApi.members(g).contains(id)) in.add(Call.str(g.get("imGroupId")));
                }
                out.add(rec("userId", id, "avatar", p.get("avatar"), "nickName", p.get("nickName"), "hsNo", p.get("hsNo"), "groupIdsInAlliance", in));
            }
            return out;
        });
        r.on("POST api/alliance/muteAllianceMember", c -> {
            Map<String, Object> u = manage(s, c.q("allianceId"), c.userId);
            String who = c.q("targetUserId");
            if (who == null || eq(u, "creator", who) || managers(u).contains(who)) throw Call.fail("不能禁言盟主或管理员");
            if (s.t("unionMute").first(x -> eq(x, "allianceId", u.get("id")) && eq(x, "userId", who)) == null) {
                s.t("unionMute").add(rec("allianceId", u.get("id"), "userId", who));
            }
            return null;
        });
        r.on("POST api/alliance/unMuteAllianceMember", c -> {
            Map<String, Object> u = manage(s, c.q("allianceId"), c.userId);
            s.t("unionMute").removeIf(x -> eq(x, "allianceId", u.get("id")) && eq(x, "userId", c.q("targetUserId")));
            return null;
        });
        r.on("GET api/alliance/mutedMemberList", c -> {
            Map<String, Object> u = union(s, c.q("allianceId"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : s.t("unionMute").all(x -> eq(x, "allianceId", u.get("id")))) {
                Map<String, Object> v = s.card(Call.str(m.get("userId")));
                v.put("vipState", Boolean.TRUE.equals(v.remove("vip")) ? "1" : "0");
                v.put("luckyState", WalletApi.numberInUse(s, Call.str(m.get("userId")), 1) != null ? "1" : "0");
                out.add(v);
            }
            return out;
        });
        r.on("GET api/alliance/notice/alliancesV2", c -> c.pageBean(notices(s, c.userId)));
        r.on("GET api/alliance/notice/count", c -> {
            int n = 0;
            for (Object o : notices(s, c.userId)) if (Call.num(((Map<?, ?>) o).get("applicationStatus"), -1) == WAIT) n++;
            return n;
        });
        BroadcastApi.register(r, s);
    }

    // ---- helpers ----

    static Map<String, Object> union(Store s, String anyId) {
        Map<String, Object> u = anyId == null ? null : s.t("union").get(anyId);
        if (u == null && anyId != null) u = s.t("union").first(x -> eq(x, "allianceNo", anyId));
        if (u == null) throw Call.fail("联盟不存在");
        return u;
    }

    @SuppressWarnings("unchecked")
    static List<String> managers(Map<String, Object> u) {
        return (List<String>) u.get("managers");
    }

    static boolean canManage(Map<String, Object> u, String userId) {
        return eq(u, "creator", userId) || managers(u).contains(userId);
    }

    static Map<String, Object> manage(Store s, String anyId, String userId) {
        Map<String, Object> u = union(s, anyId);
        if (!canManage(u, userId)) throw Call.fail("仅盟主或管理员可操作");
        return u;
    }

    private static void checkOwner(Map<String, Object> g, String userId) {
        if (!eq(g, "ownerId", userId)) {
            throw Call.fail("只能操作自己创建的群");
        }
    }

    /** Links of groups currently in the union. */
    static List<Map<String, Object>> groups(Store s, Map<String, Object> u) {
        return s.t("unionGroup").all(x -> eq(x, "allianceId", u.get("id")) && eq(x, "applicationStatus", AGREED));
    }

    static List<Map<String, Object>> myGroups(Store s, Map<String, Object> u, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> link : groups(s, u)) {
            Map<String, Object> g = s.t("group").get(Call.str(link.get("groupId")));
            if (g != null && eq(g, "ownerId", userId)) out.add(g);
        }
        return out;
    }

    static Set<String> people(Store s, Map<String, Object> u) {
        Set<String> out = new LinkedHashSet<>();
        for (Map<String, Object> link : groups(s, u)) {
            Map<String, Object> g = s.t("group").get(Call.str(link.get("groupId")));
            if (g != null) out.addAll(GroupApi.members(g));
        }
        return out;
    }

    /** Writes the union (or none) into the group's IM profile, where the app reads a group's union. */
    private static void markGroup(Map<String, Object> g, Map<String, Object> u) {
        ImBridge.tag(Call.str(g.get("imGroupId")), "AllianceId", u == null ? null : Call.str(u.get("id")));
        ImBridge.tag(Call.str(g.get("imGroupId")), "AllianceName", u == null ? null : Call.str(u.get("allianceName")));
    }

    private static Map<String, Object> apply(Store s, Map<String, Object> u, Map<String, Object> g, String applicant,
                                             String reason, String inviter, String inviterName, int status) {
        if (status == AGREED) markGroup(g, u);
        return s.t("unionGroup").add(rec("allianceId", u.get("id"), "groupId", g.get("id"), "applicantId", applicant,
                "applicationReason", reason, "inviteUserId", inviter, "inviteUserName", inviterName,
                "applicationStatus", status, "rejectionReason", null, "updateTime", Store.now(),
                "joinDay", status == AGREED ? Store.today() : null));
    }

    static Map<String, Object> detail(Store s, Map<String, Object> u) {
        return rec("id", Call.str(u.get("id")), "allianceNo", u.get("allianceNo"), "allianceName", u.get("allianceName"),
                "allianceAvatar", u.get("allianceAvatar"), "allianceTags", u.get("allianceTags"),
                "autoReview", Call.str(u.get("autoReview")), "creator", u.get("creator"), "createdAt", u.get("createdAt"),
                "updatedAt", u.get("updatedAt"), "allianceDescription", u.get("allianceDescription"),
                "robotId", Call.str(u.get("robotId")), "robotUserId", u.get("robotUserId"), "groupCount", String.valueOf(groups(s, u).size()));
    }

    static Map<String, Object> view(Store s, Map<String, Object> u) {
        return rec("id", Call.str(u.get("id")), "allianceNo", u.get("allianceNo"), "allianceName", u.get("allianceName"),
                "allianceAvatar", u.get("allianceAvatar"), "allianceTags", u.get("allianceTags"),
                "autoReview", Call.num(u.get("autoReview"), 0) == 1, "creator", u.get("creator"),
                "groupCount", groups(s, u).size(), "memberCount", people(s, u).size(),
                "createTime", u.get("createTime"), "allianceDescription", u.get("allianceDescription"));
    }

    static List<Object> views(Store s, List<Map<String, Object>> unions) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : unions) out.add(view(s, u));
        return out;
    }

    private static Map<String, Object> groupView(Store s, Map<String, Object> g, Map<String, Object> link) {
        Map<String, Object> v = rec("id", link == null ? null : Call.str(link.get("id")), "groupId", Call.str(g.get("id")),
                "imGroupId", g.get("imGroupId"), "groupName", g.get("groupName"), "groupNo", g.get("groupNo"),
                "groupAvatar", g.get("groupImage"), "introduction", g.get("introduction"),
                "memberCount", GroupApi.members(g).size(), "createdAt", link == null ? null : link.get("createTime"),
                "groupCreateUserId", g.get("ownerId"), "speakerGroupFlag", false);
        if (link != null) {
            v.put("applicationReason", link.get("applicationReason"));
            v.put("applicationStatus", Call.str(link.get("applicationStatus")));
            v.put("inviteUserId", link.get("inviteUserId"));
            v.put("inviteUserName", link.get("inviteUserName"));
            long days = (System.currentTimeMillis() - java.sql.Timestamp.valueOf(Call.str(link.get("createTime"))).getTime()) / 86_400_000L;
            v.put("daysBetween", (int) days);
            Map<String, Object> u = s.t("union").get(Call.str(link.get("allianceId")));
            if (u != null) v.put("speakerGroupFlag", BroadcastApi.speakerGroups(s, u).contains(Call.str(g.get("imGroupId"))));
        }
        return v;
    }

    private static List<Object> linkViews(Store s, List<Map<String, Object>> links) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> link : links) {
            Map<String, Object> g = s.t("group").get(Call.str(link.get("groupId")));
            if (g != null) out.add(groupView(s, g, link));
        }
        return out;
    }

    /** Applications the user sent, may audit, or was invited to answer. */
    private static List<Object> notices(Store s, String userId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> link : s.t("unionGroup").latest(x -> true)) {
            Map<String, Object> u = s.t("union").get(Call.str(link.get("allianceId")));
            Map<String, Object> g = s.t("group").get(Call.str(link.get("groupId")));
            if (u == null || g == null) continue;
            boolean invitation = Boolean.TRUE.equals(link.get("invitation"));
            boolean mine = eq(link, "applicantId", userId) || (invitation ? GroupApi.canManage(g, userId) : canManage(u, userId));
            if (!mine || eq(u, "creator", link.get("applicantId")) && !invitation && eq(link, "applicationStatus", AGREED)
                    && link.get("applicationReason") == null) continue;
            Map<String, Object> a = s.user(Call.str(link.get("applicantId")));
            out.add(rec("id", link.get("id"), "allianceId", Call.str(u.get("id")), "allianceAvatar", u.get("allianceAvatar"),
                    "allianceName", u.get("allianceName"), "allianceNo", u.get("allianceNo"),
                    "applicantId", link.get("applicantId"), "applicantName", a == null ? null : a.get("nickName"),
                    "applicantAvatar", a == null ? null : a.get("avatar"), "applicationReason", link.get("applicationReason"),
                    "applicationStatus", link.get("applicationStatus"), "groupId", Call.str(g.get("id")), "groupName", g.get("groupName"),
                    "imGroupId", g.get("imGroupId"), "rejectionReason", link.get("rejectionReason"), "updateTime", link.get("updateTime"),
                    "inviteUserId", link.get("inviteUserId"), "inviteUserName", link.get("inviteUserName")));
        }
        return out;
    }
}

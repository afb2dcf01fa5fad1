// Stands in for the app's backend server: union broadcast settings, speakers, courses, schedules and course sends.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.AuthApi.eq;
import static backend.Store.rec;

final class BroadcastApi {
    /** The content types of the rules' switches, by the IM's elem type (1 text .. 8 face). */
    private static final String[] TYPES = {"TIMTextElem", "TIMCustomElem", "TIMImageElem", "TIMSoundElem", "TIMVideoFileElem",
            "TIMFileElem", "TIMLocationElem", "TIMFaceElem"};

    private BroadcastApi() {
    }

    static void register(Router r, Store s) {
        r.on("GET api/alliance/broadcast/{allianceNo}/broadcastConfig", c -> config(s, UnionApi.union(s, c.v("allianceNo"))));
        r.on("PUT api/alliance/broadcast/broadcastConfig/{id}", c -> {
            Map<String, Object> conf = s.t("broadcastConfig").need(c.v("id"));
            UnionApi.manage(s, Call.str(conf.get("allianceId")), c.userId);
            for (String k : new String[]{"groupIds", "autoBroadcast", "broadcastStartTime", "broadcastEndTime", "contentTypeSwitch",
                    "isAllGroup", "speakerGroupIds", "speakerUserIds", "status"}) {
                if (c.map().containsKey(k)) conf.put(k, c.o(k) == null ? null : Call.str(c.o(k)));
            }
            return null;
        });
        r.on("GET api/alliance/broadcast/getSpeakerGroupAndSpeakers", c -> {
            Map<String, Object> u = UnionApi.union(s, c.q("allianceId"));
            List<String> groups = speakerGroups(s, u);
            Map<String, Object> g = groups.isEmpty() ? null : GroupApi.find(s, groups.get(0));
            List<Object> speakers = new ArrayList<>();
            for (String id : Call.ids(config(s, u).get("speakerUserIds"))) speakers.add(member(s, id, g, "Speakers"));
            if (g == null) return rec("speakerGroupFlag", false, "speakers", speakers);
            Map<String, Object> v = GroupApi.summary(s, g);
            v.put("speakerGroupFlag", true);
            v.put("speakers", speakers);
            return v;
        });
        r.on("GET api/alliance/broadcast/myRelatedAllianceAsSpeaker", c -> UnionApi.views(s, s.t("union").all(u ->
                Call.ids(config(s, u).get("speakerUserIds")).contains(c.userId))));
        r.on("POST api/alliance/broadcast/getAllGroupMembers", c -> {
            Map<String, Object> u = UnionApi.union(s, c.q("allianceId"));
            Map<String, Object> g = GroupApi.group(s, c.q("groupId"));
            String key = c.q("searchKey");
            List<String> speakers = Call.ids(config(s, u).get("speakerUserIds"));
            List<Object> owner = new ArrayList<>();
            List<Object> sp = new ArrayList<>();
            List<Object> admin = new ArrayList<>();
            List<Object> members = new ArrayList<>();
            @SuppressWarnings("unchecked")
            List<String> admins = (List<String>) g.get("admins");
            for (String id : GroupApi.members(g)) {
                Map<String, Object> p = s.user(id);
                if (p == null || key != null && !Call.str(p.get("nickName")).contains(key) && !eq(p, "hsNo", key)) continue;
                if (eq(g, "ownerId", id)) owner.add(member(s, id, g, "Owner"));
                else if (speakers.contains(id)) sp.add(member(s, id, g, "Speakers"));
                else if (admins.contains(id)) admin.add(member(s, id, g, "Admin"));
                else members.add(member(s, id, g, "Member"));
            }
            return rec("Owner", owner, "Speakers", sp, "Admin", admin, "Member", members);
        });
        // courses
        r.on("GET api/alliance/broadcast/{allianceNo}/courses", c -> {
            Map<String, Object> u = UnionApi.union(s, c.v("allianceNo"));
            return c.records(s.t("course").latest(x -> eq(x, "allianceId", u.get("id"))));
        });
        r.on("POST api/alliance/broadcast/courses", c -> {
            Map<String, Object> u = UnionApi.manage(s, c.need("allianceId"), c.userId);
            return s.t("course").add(rec("allianceId", u.get("id"), "courseTitle", c.need("courseTitle"),
                    "courseDesc", c.s("courseDesc"), "content", c.s("content"), "contentNumber", c.i("contentNumber", 0))).get("id");
        });
        r.on("PUT api/alliance/broadcast/courses/{id}", c -> {
            Map<String, Object> course = s.t("course").need(c.v("id"));
            UnionApi.manage(s, Call.str(course.get("allianceId")), c.userId);
            for (String k : new String[]{"courseTitle", "courseDesc", "content", "contentNumber"}) if (c.o(k) != null) course.put(k, c.o(k));
            return null;
        });
        r.on("DELETE api/alliance/broadcast/courses/{id}", c -> {
            Map<String, Object> course = s.t("course").need(c.v("id"));
            UnionApi.manage(s, Call.str(course.get("allianceId")), c.userId);
            s.t("course").remove(c.v("id"));
            s.t("schedule").removeIf(x -> eq(x, "courseId", c.v("id")));
            return null;
        });
        r.on("POST api/alliance/broadcast/course/send", c -> {
            Map<String, Object> u = UnionApi.manage(s, c.need("allianceId"), c.userId);
            Map<String, Object> course = s.t("course").need(c.need("courseId"));
            List<String> groups = c.i("allGroup", 0) == 1 ? unionGroupIds(s, u) : c.strs("imGroupIds");
            if (groups.isEmpty()) throw Call.fail("请选择发送的群");
            s.t("courseSend").add(rec("allianceId", Call.str(u.get("id")), "creator", c.userId, "courseIds", Call.str(course.get("id")),
                    "courseTitle", course.get("courseTitle"), "imGroupIds", Call.GSON.toJson(groups), "atAll", c.s("atAll")));
            Sends.course(u, course, groups);
            return null;
        });
        r.on("GET api/alliance/broadcast/course/send/records", c -> {
            Map<String, Object> u = UnionApi.union(s, c.q("allianceId"));
            return c.records(s.t("courseSend").latest(x -> eq(x, "allianceId", u.get("id"))));
        });
        // schedules
        r.on("GET api/alliance/broadcast/{allianceNo}/schedules", c -> {
            Map<String, Object> u = UnionApi.union(s, c.v("allianceNo"));
            return c.pageBean(s.t("schedule").latest(x -> eq(x, "allianceId", u.get("id"))
                    && (c.q("status") == null || eq(x, "status", c.q("status")))));
        });
        r.on("POST api/alliance/broadcast/schedules", c -> {
            Map<String, Object> u = UnionApi.manage(s, c.need("allianceId"), c.userId);
            Map<String, Object> course = s.t("course").need(c.need("courseId"));
            Map<String, Object> row = s.t("schedule").add(rec("allianceId", Call.str(u.get("id")), "courseId", course.get("id"),
                    "courseTitle", course.get("courseTitle"), "robotUserId", u.get("robotUserId"), "status", 1));
            schedule(c, row);
            return null;
        });
        r.on("PUT api/alliance/broadcast/schedules/{id}", c -> {
            Map<String, Object> row = s.t("schedule").need(c.v("id"));
            UnionApi.manage(s, Call.str(row.get("allianceId")), c.userId);
            schedule(c, row);
            return null;
        });
        r.on("DELETE api/alliance/broadcast/schedules/{id}", c -> {
            Map<String, Object> row = s.t("schedule").need(c.v("id"));
            UnionApi.manage(s, Call.str(row.get("allianceId")), c.userId);
            s.t("schedule").remove(c.v("id"));
            return null;
        });
    }

    private static void schedule(Call c, Map<String, Object> row) {
        for (String k : new String[]{"scheduleTitle", "groupIds", "scheduleType", "weekDay", "startDate", "startTime", "status",
                "allGroup", "atAll"}) {
            if (c.o(k) != null) row.put(k, c.o(k));
        }
    }

    /**
     * A speaker's message in a union's speaker group goes, from the union's robot, to the groups its rules pick (all, or
     * those named), when broadcast is on, its content type switched on, and it is daily or now is in its time range.
     */
    static void relay(Store s, String imGroupId, String from, ImBridge.ImMessage m) {
        String type = m.type() < 1 || m.type() > TYPES.length ? "" : TYPES[m.type() - 1];
        for (Map<String, Object> conf : s.t("broadcastConfig").all(x -> eq(x, "status", 1)
                && Call.ids(x.get("speakerGroupIds")).contains(imGroupId) && Call.ids(x.get("speakerUserIds")).contains(from))) {
            JsonElement on = JsonParser.parseString(Call.str(conf.get("contentTypeSwitch"))).getAsJsonObject().get(type);
            String now = String.format("%tR", System.currentTimeMillis());
            boolean inTime = eq(conf, "autoBroadcast", 1) || conf.get("broadcastStartTime") != null && conf.get("broadcastEndTime") != null
                    && now.compareTo(Call.str(conf.get("broadcastStartTime"))) >= 0 && now.compareTo(Call.str(conf.get("broadcastEndTime"))) <= 0;
            if (on == null || !on.getAsBoolean() || !inTime) continue;
            Map<String, Object> u = UnionApi.union(s, Call.str(conf.get("allianceId")));
            List<String> to = eq(conf, "isAllGroup", 1) ? unionGroupIds(s, u) : Call.ids(conf.get("groupIds"));
            to.remove(imGroupId);
            for (String g : to) ImBridge.forward(Call.str(u.get("robotUserId")), g, m);
        }
    }

    static Map<String, Object> config(Store s, Map<String, Object> u) {
        Map<String, Object> conf = s.t("broadcastConfig").first(x -> eq(x, "allianceId", u.get("id")));
        if (conf == null) {
            conf = s.t("broadcastConfig").add(rec("allianceId", Call.str(u.get("id")), "groupIds", "", "autoBroadcast", 0,
                    "robotUserId", u.get("robotUserId"), "broadcastStartTime", null, "broadcastEndTime", null,
                    "contentTypeSwitch", "{}", "isAllGroup", 0, "speakerGroupIds", "", "speakerUserIds", "", "status", 0));
        }
        return conf;
    }

    static List<String> speakerGroups(Store s, Map<String, Object> u) {
        return Call.ids(config(s, u).get("speakerGroupIds"));
    }

    private static List<String> unionGroupIds(Store s, Map<String, Object> u) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> link : UnionApi.groups(s, u)) {
            Map<String, Object> g = s.t("group").get(Call.str(link.get("groupId")));
            if (g != null) out.add(Call.str(g.get("imGroupId")));
        }
        return out;
    }

    private static Map<String, Object> member(Store s, String id, Map<String, Object> g, String role) {
        Map<String, Object> u = s.user(id);
        int vip = u != null && s.isVip(u) ? 1 : 0;
        int lucky = WalletApi.numberInUse(s, id, 1) != null ? 1 : 0;
        return rec("userId", id, "hsNo", u == null ? null : u.get("hsNo"), "nickName", u == null ? null : u.get("nickName"),
                "nameCard", null, "avatar", u == null ? null : u.get("avatar"), "role", role,
                "rights", Call.GSON.toJson(rec("VIP", vip, "IsPremiumHsNo", lucky)), "vipState", vip, "luckyState", lucky,
                "customFields", null, "letter", null, "selected", false);
    }
}

// Stands in for the app's backend server: robots and their rules (welcome, keywords, kick, sensitive words, reminders, notices), personal auto-reply.
package backend;

import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.AuthApi.eq;
import static backend.Store.rec;

final class RobotApi {
    static final int OWNER_GROUP = 1;
    static final int OWNER_UNION = 2;
    private static final Set<String> FIXED = Set.of("id", "ownerType", "ownerId", "creatorId", "configId", "createTime");

    private RobotApi() {
    }

    static void register(Router r, Store s) {
        r.on("GET api/robot/info/{id}", c -> {
            Map<String, Object> robot = s.t("robot").need(c.v("id"));
            Map<String, Object> u = s.user(Call.str(robot.get("robotUserId")));
            return rec("robotUserId", robot.get("robotUserId"), "avatar", u.get("avatar"), "nickName", u.get("nickName"));
        });
        r.on("PUT api/robot/info/{id}", c -> {
            Map<String, Object> robot = s.t("robot").need(c.v("id"));
            Map<String, Object> union = s.t("union").first(u -> eq(u, "robotId", robot.get("id")));
            if (union == null || !UnionApi.canManage(union, c.userId)) throw Call.fail("无权修改机器人");
            Map<String, Object> u = s.user(Call.str(robot.get("robotUserId")));
            if (c.s("avatar") != null) u.put("avatar", c.s("avatar"));
            if (c.s("nickName") != null) u.put("nickName", c.s("nickName"));
            return true;
        });
        config(r, s, "keywords/config", "keywordsConfig");
        config(r, s, "kickConfigs", "kickConfig");
        config(r, s, "welcome/config", "welcomeConfig");
        items(r, s, "keywords", "keyword", "keywordsConfig", "GET api/robot/keywords/{configId}");
        items(r, s, "welcome", "welcome", "welcomeConfig", "GET api/robot/welcome/list/{configId}");
        r.on("DELETE api/robot/kickConfigs/{id}", c -> {
            Map<String, Object> row = s.t("kickConfig").need(c.v("id"));
            check(s, c, row);
            s.t("kickConfig").remove(c.v("id"));
            s.t("sensitiveWord").removeIf(w -> eq(w, "configId", c.v("id")));
            return true;
        });
        owned(r, s, "notifications", "notification");
        owned(r, s, "reminders", "reminder");
        r.on("GET api/robot/{configId}/sensitiveWords", c -> {
            check(s, c, s.t("kickConfig").need(c.v("configId")));
            return c.records(s.t("sensitiveWord").all(w -> eq(w, "configId", c.v("configId"))));
        });
        r.on("POST api/robot/sensitiveWords", c -> {
            Map<String, Object> kick = s.t("kickConfig").need(c.need("configId"));
            check(s, c, kick);
            String word = c.need("word").trim();
            if (s.t("sensitiveWord").first(w -> eq(w, "configId", kick.get("id")) && eq(w, "word", word)) != null) {
                throw Call.fail("敏感词已存在");
            }
            s.t("sensitiveWord").add(rec("configId", kick.get("id"), "configType", c.i("configType", 0), "word", word,
                    "matchType", c.i("matchType", 0)));
            return true;
        });
        r.on("PUT api/robot/sensitiveWords/{id}", c -> {
            Map<String, Object> w = s.t("sensitiveWord").need(c.v("id"));
            check(s, c, s.t("kickConfig").need(Call.str(w.get("configId"))));
            if (c.s("word") != null) w.put("word", c.s("word").trim());
            if (c.o("matchType") != null) w.put("matchType", c.i("matchType", 0));
            return true;
        });
        r.on("DELETE api/robot/sensitiveWords/{id}", c -> {
            Map<String, Object> w = s.t("sensitiveWord").need(c.v("id"));
            check(s, c, s.t("kickConfig").need(Call.str(w.get("configId"))));
            s.t("sensitiveWord").remove(c.v("id"));
            return true;
        });
        // personal keyword auto-reply
        r.on("POST api/user/keyReply/set", c -> {
            String keywords = c.need("keywords");
            String id = c.s("id");
            Map<String, Object> row = id == null || id.isEmpty() ? s.t("keyReply").add(rec("userId", c.userId))
                    : UserApi.owned(s.t("keyReply"), id, c.userId, "userId");
            row.put("keywords", keywords);
            row.put("sendWay", c.i("sendWay", 0));
            row.put("status", c.i("status", 1));
            row.put("content", c.o("contentArray") == null ? c.s("content") : Call.GSON.toJson(c.o("contentArray")));
            return null;
        });
        r.on("GET api/user/keyReply/get", c -> s.t("keyReply").latest(x -> eq(x, "userId", c.userId)));
        r.on("GET api/user/keyReply/get/{id}", c -> UserApi.owned(s.t("keyReply"), c.v("id"), c.userId, "userId"));
        r.on("GET api/user/keyReply/del/{id}", c -> {
            UserApi.owned(s.t("keyReply"), c.v("id"), c.userId, "userId");
            s.t("keyReply").remove(c.v("id"));
            return null;
        });
        r.on("PUT api/user/keyReply/status/{id}/{status}", c -> {
            UserApi.owned(s.t("keyReply"), c.v("id"), c.userId, "userId").put("status", Call.num(c.v("status"), 0));
            return null;
        });
    }

    /** A robot is an account of its own that the IM side sees as a user. */
    static Map<String, Object> newRobot(Store s, String name, String avatar) {
        Map<String, Object> u = s.users().remove(Call.str(s.newUser(null).get("id")));
        u.put("id", "robot" + u.get("id"));
        u.put("userId", u.get("id"));
        s.users().add(u);
        u.put("nickName", name);
        u.put("avatar", avatar == null ? "" : avatar);
        u.put("robot", true);
        return s.t("robot").add(rec("robotUserId", u.get("userId")));
    }

    /** Who may change rules of an owner: a union's managers, a group's managers. */
    private static void check(Store s, Call c, Map<String, Object> row) {
        checkOwner(s, c, Call.num(row.get("ownerType"), 0), Call.str(row.get("ownerId")));
    }

    private static void checkOwner(Store s, Call c, int type, String ownerId) {
        boolean ok = type == OWNER_UNION ? UnionApi.canManage(UnionApi.union(s, ownerId), c.userId)
                : GroupApi.canManage(GroupApi.group(s, ownerId), c.userId);
        if (!ok) throw Call.fail("无权修改该机器人设置");
    }

    private static void copy(Call c, Map<String, Object> row) {
        for (Map.Entry<String, Object> e : c.map().entrySet()) if (!FIXED.contains(e.getKey())) row.put(e.getKey(), e.getValue());
    }

    /** One config per owner: GET by owner, POST to create, PUT to change. */
    private static void config(Router r, Store s, String path, String table) {
        r.on("GET api/robot/{ownerType}/{ownerId}/" + path, c -> {
            Map<String, Object> row = s.t(table).first(x -> eq(x, "ownerType", c.v("ownerType")) && eq(x, "ownerId", c.v("ownerId")));
            return row != null ? row : rec();
        });
        r.on("POST api/robot/" + path, c -> {
            int type = c.i("ownerType", 0);
            String owner = c.need("ownerId");
            checkOwner(s, c, type, owner);
            if (s.t(table).first(x -> eq(x, "ownerType", type) && eq(x, "ownerId", owner)) != null) throw Call.fail("配置已存在");
            Map<String, Object> row = s.t(table).add(rec("ownerType", type, "ownerId", owner, "creatorId", c.userId));
            copy(c, row);
            return true;
        });
        r.on("PUT api/robot/" + path + "/{id}", c -> {
            Map<String, Object> row = s.t(table).need(c.v("id"));
            check(s, c, row);
            copy(c, row);
            return true;
        });
    }

    /** Items under a config: list by config (filtered by status), create, change, delete. */
    private static void items(Router r, Store s, String path, String table, String parent, String list) {
        r.on(list, c -> {
            check(s, c, s.t(parent).need(c.v("configId")));
            return c.content(s.t(table).all(x -> eq(x, "configId", c.v("configId"))
                    && (c.q("status") == null || eq(x, "status", c.q("status")))));
        });
        r.on("POST api/robot/" + path, c -> {
            Map<String, Object> conf = s.t(parent).need(c.need("configId"));
            check(s, c, conf);
            Map<String, Object> row = s.t(table).add(rec("configId", conf.get("id"), "creatorId", c.userId, "status", 1));
            copy(c, row);
            return true;
        });
        r.on("PUT api/robot/" + path + "/{id}", c -> {
            Map<String, Object> row = s.t(table).need(c.v("id"));
            check(s, c, s.t(parent).need(Call.str(row.get("configId"))));
            copy(c, row);
            return true;
        });
        r.on("DELETE api/robot/" + path + "/{id}", c -> {
            Map<String, Object> row = s.t(table).need(c.v("id"));
            check(s, c, s.t(parent).need(Call.str(row.get("configId"))));
            s.t(table).remove(c.v("id"));
            return true;
        });
    }

    /** Rows held directly by an owner (reminders, batch notices). */
    private static void owned(Router r, Store s, String path, String table) {
        r.on("GET api/robot/{ownerType}/{ownerId}/" + path, c -> {
            checkOwner(s, c, Call.num(c.v("ownerType"), 0), c.v("ownerId"));
            List<Map<String, Object>> rows = s.t(table).latest(x -> eq(x, "ownerType", c.v("ownerType"))
                    && eq(x, "ownerId", c.v("ownerId")) && (c.q("status") == null || eq(x, "status", c.q("status"))));
            return c.content(rows);
        });
        r.on("POST api/robot/" + path, c -> {
            int type = c.i("ownerType", 0);
            String owner = c.need("ownerId");
            checkOwner(s, c, type, owner);
            if (type == OWNER_GROUP && !s.isVip(c.user)) throw Call.fail("该功能为VIP专享");
            Map<String, Object> row = s.t(table).add(rec("ownerType", type, "ownerId", owner, "creatorId", c.userId, "status", "1"));
            copy(c, row);
            if (table.equals("notification")) Sends.robot(s, row);
            return true;
        });
        r.on("PUT api/robot/" + path + "/{id}", c -> {
            Map<String, Object> row = s.t(table).need(c.v("id"));
            check(s, c, row);
            copy(c, row);
            return true;
        });
        r.on("DELETE api/robot/" + path + "/{id}", c -> {
            Map<String, Object> row = s.t(table).need(c.v("id"));
            check(s, c, row);
            s.t(table).remove(c.v("id"));
            return true;
        });
    }
}

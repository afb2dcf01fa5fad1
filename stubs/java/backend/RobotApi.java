// Stands in for the app's backend server: robots and their rules (welcome, keywords, kick, sensitive words, reminders, notices), personal auto-reply.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static backend.AuthApi.eq;
import static backend.Store.rec;

final class RobotApi {
    static final int OWNER_GROUP = 1;
    static final int OWNER_UNION = 2;
    private static final Set<String> FIXED = Set.of("id", "ownerType", "ownerId", "creatorId", "configId", "createTime");
    private static final Pattern LINK = Pattern.compile("(?i)(https?://|www\\.)\\S+");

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

    // ---- what the robots do on the IM server's callbacks ----

    /** New members (not robots) get the welcome messages switched on, from the robots of the group and of its union. */
    static void joined(Store s, String imGroupId, List<String> userIds) {
        if (userIds.stream().allMatch(id -> s.user(id) != null && Boolean.TRUE.equals(s.user(id).get("robot")))) return;
        for (Map<String, Object> conf : configs(s, "welcomeConfig", imGroupId)) {
            List<Map<String, Object>> items = s.t("welcome").all(w -> eq(w, "configId", conf.get("id")) && eq(w, "status", 1));
            if (items.isEmpty() || !rested(s, conf, imGroupId, "enableSendInterval", 60L * Call.num(conf.get("sendInterval"), 0))) continue;
            for (Map<String, Object> w : items) ImBridge.send(robot(s, conf), List.of(imGroupId), "[" + w.get("content") + "]");
        }
    }

    /** A member's group message: the kick rules, else the keyword replies; then the union broadcast. */
    static void said(Store s, String imGroupId, String from, ImBridge.ImMessage m) {
        if (!kicked(s, imGroupId, from, m)) reply(s, imGroupId, m.text());
        BroadcastApi.relay(s, imGroupId, from, m);
    }

    /** The first keyword rule switched on that the text matches answers (all its content, or one at random), unless at-only and the robot is not @-ed. */
    private static void reply(Store s, String imGroupId, String text) {
        for (Map<String, Object> conf : configs(s, "keywordsConfig", imGroupId)) {
            String robot = robot(s, conf);
            String at = "@" + s.user(robot).get("nickName");
            if (eq(conf, "triggerAt", 1) && !text.contains(at)) continue;
            String said = text.replace(at, "").trim();
            Map<String, Object> k = s.t("keyword").first(x -> eq(x, "configId", conf.get("id")) && eq(x, "status", 1) && hit(said, x.get("keywords")));
            if (k == null || !rested(s, conf, imGroupId, "enableInterval", Call.num(conf.get("intervalSeconds"), 0))) continue;
            JsonArray content = JsonParser.parseString(Call.str(k.get("content"))).getAsJsonArray();
            ImBridge.send(robot, List.of(imGroupId), eq(k, "replyMode", 2) && !content.isEmpty()
                    ? "[" + content.get(Store.RANDOM.nextInt(content.size())) + "]" : content.toString());
        }
    }

    /** Keywords (JSON of {content, matchType "1" precise / "0" vague}) one of which the text matches. */
    private static boolean hit(String text, Object keywords) {
        for (JsonElement e : JsonParser.parseString(Call.str(keywords)).getAsJsonArray()) {
            JsonObject k = e.getAsJsonObject();
            if (matches(text, k.get("content").getAsString(), k.has("matchType") && "1".equals(k.get("matchType").getAsString()))) return true;
        }
        return false;
    }

    private static boolean matches(String text, String word, boolean exact) {
        return exact ? text.equals(word) : !word.isEmpty() && text.contains(word);
    }

    /**
     * A non-manager's message with a sensitive word of the group's kick rules (matchType 1 exact, 2 vague), or a link
     * (outside the white list) or QR code where forbidden: the robot warns (triggerType times), then removes the sender.
     */
    private static boolean kicked(Store s, String imGroupId, String from, ImBridge.ImMessage m) {
        for (Map<String, Object> conf : configs(s, "kickConfig", imGroupId)) {
            if (GroupApi.canManage(GroupApi.find(s, imGroupId), from)) return false;
            boolean bad = s.t("sensitiveWord").first(w -> eq(w, "configId", conf.get("id"))
                    && matches(m.text(), Call.str(w.get("word")), eq(w, "matchType", 1))) != null
                    || eq(conf, "allowSendLink", 1) && link(m.text(), Call.ids(conf.get("whiteLink")))
                    || eq(conf, "allowSendQrCode", 1) && qr(m.image());
            if (!bad) continue;
            String robot = robot(s, conf);
            String key = conf.get("id") + "|" + imGroupId + "|" + from;
            Map<String, Object> w = s.t("kickWarning").first(x -> eq(x, "key", key));
            int times = (w == null ? 0 : Call.num(w.get("times"), 0)) + 1;
            String nick = "@" + (s.user(from) == null ? from : s.user(from).get("nickName")) + " ";
            if (times <= Call.num(conf.get("triggerType"), 0)) {
                if (w == null) w = s.t("kickWarning").add(rec("key", key));
                w.put("times", times);
                say(robot, imGroupId, nick + tip(conf, "warningContent", "请勿发送违规内容，警告第" + times + "次"));
            } else {
                s.t("kickWarning").removeIf(x -> eq(x, "key", key));
                say(robot, imGroupId, nick + tip(conf, "kickTip", "发送违规内容，已被移出群聊"));
                ImBridge.kick(imGroupId, robot, from);
            }
            return true;
        }
        return false;
    }

    private static boolean link(String text, List<String> white) {
        Matcher l = LINK.matcher(text);
        while (l.find()) if (white.stream().noneMatch(l.group()::contains)) return true;
        return false;
    }

    /** Whether the image file shows a QR code. */
    private static boolean qr(String path) {
        try {
            BufferedImage img = ImageIO.read(new File(path));
            int w = img.getWidth();
            int h = img.getHeight();
            new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w)))));
            return true;
        } catch (IOException | ReaderException | RuntimeException e) {
            return false;
        }
    }

    private static String tip(Map<String, Object> conf, String key, String otherwise) {
        String t = Call.str(conf.get(key));
        return t == null || t.isEmpty() ? otherwise : t;
    }

    private static void say(String robot, String imGroupId, String text) {
        ImBridge.send(robot, List.of(imGroupId), List.of(rec("MsgType", "TIMTextElem", "MsgContent", rec("Text", text))));
    }

    /** Whether the config's interval (its switch on, in seconds) has passed since its robot last acted in the group; marks it acting. */
    private static boolean rested(Store s, Map<String, Object> conf, String imGroupId, String enable, long seconds) {
        String key = conf.get("id") + "|" + imGroupId;
        Map<String, Object> last = s.t("robotActed").first(x -> eq(x, "key", key));
        long now = System.currentTimeMillis();
        if (eq(conf, enable, 1) && last != null && now - (Long) last.get("at") < seconds * 1000) return false;
        if (last == null) last = s.t("robotActed").add(rec("key", key));
        last.put("at", now);
        return true;
    }

    /** The rule rows (of the table) of the group's own robot and of its union's robot; none for a group the backend was never told of. */
    private static List<Map<String, Object>> configs(Store s, String table, String imGroupId) {
        Map<String, Object> g = s.t("group").first(x -> eq(x, "imGroupId", imGroupId));
        if (g == null) return List.of();
        Map<String, Object> link = s.t("unionGroup").first(x -> eq(x, "groupId", g.get("id")) && eq(x, "applicationStatus", UnionApi.AGREED));
        Map<String, Object> u = link == null ? null : s.t("union").get(Call.str(link.get("allianceId")));
        return s.t(table).all(x -> eq(x, "ownerType", OWNER_GROUP) ? eq(x, "ownerId", imGroupId) || eq(x, "ownerId", g.get("id"))
                : u != null && eq(x, "ownerType", OWNER_UNION) && (eq(x, "ownerId", u.get("id")) || eq(x, "ownerId", u.get("allianceNo"))));
    }

    /** The robot account acting for a rule row: its owner's (the group's or the union's) robot. */
    private static String robot(Store s, Map<String, Object> conf) {
        String owner = Call.str(conf.get("ownerId"));
        Map<String, Object> o = eq(conf, "ownerType", OWNER_UNION) ? UnionApi.union(s, owner) : GroupApi.find(s, owner);
        return Call.str(s.t("robot").get(Call.str(o.get("robotId"))).get("robotUserId"));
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

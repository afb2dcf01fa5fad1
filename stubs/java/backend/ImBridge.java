// Stands in for the app's backend server: reads what the in-process IM replacement knows, and writes into it what the server would.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The real backend hears about IM groups through the IM server's callbacks. When the IM
 * replacement (com.tencent.imsdk.v2) runs in the same JVM, its group table is read directly;
 * otherwise every lookup answers null/empty and only BackendServer.syncGroup informs the backend.
 * Answers the backend gives to friend requests are passed on through the IM SDK of the account
 * that answered, when that account is the one logged in here. What the real backend writes over the
 * IM server's REST API (profiles, black lists, group fields, messages it sends) goes to the IM
 * replacement's server entries (IMStore.server*); it also hears the IM's logouts (IMStore.onLogout).
 */
final class ImBridge {
    record ImGroup(String name, String face, String intro, String owner, List<String> members, List<String> admins) {
    }

    /** A message the IM's callbacks tell of: its content type (the IM's elem type), its text and its image's path, if any. */
    record ImMessage(int type, String text, String image, Object message) {
    }

    private static final int ROLE_ADMIN = 300;
    private static final int ROLE_OWNER = 400;
    /** What profile() last wrote, by user id, with the identity of the IM's record it wrote to. */
    private static final Map<String, String> PUSHED = new java.util.HashMap<>();

    private ImBridge() {
    }

    static ImGroup group(String imGroupId) {
        if (imGroupId == null) return null;
        try {
            Field f = Class.forName("com.tencent.imsdk.v2.IMStore").getDeclaredField("groups");
            f.setAccessible(true);
            Object g = ((Map<?, ?>) f.get(null)).get(imGroupId);
            if (g == null) return null;
            Object info = field(g, "info");
            String owner = (String) call(info, "getOwner");
            List<String> members = new ArrayList<>();
            List<String> admins = new ArrayList<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) field(g, "members")).entrySet()) {
                String id = (String) e.getKey();
                members.add(id);
                int role = (Integer) call(e.getValue(), "getRole");
                if (role == ROLE_OWNER && owner == null) owner = id;
                if (role == ROLE_ADMIN) admins.add(id);
            }
            return new ImGroup((String) call(info, "getGroupName"), (String) call(info, "getFaceUrl"),
                    (String) call(info, "getIntroduction"), owner, members, admins);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }

    /** Sets (or, given null, removes) one field of the IM group's Tag_Group_OwnId JSON, as the backend does over the IM server's API. */
    static void tag(String imGroupId, String key, String value) {
        try {
            Map<String, byte[]> custom = groupCustom(imGroupId);
            if (custom == null) return;
            byte[] old = custom.get("Tag_Group_OwnId");
            JsonObject json = old == null ? new JsonObject() : JsonParser.parseString(new String(old, StandardCharsets.UTF_8)).getAsJsonObject();
            if (value == null) json.remove(key);
            else json.addProperty(key, value);
            custom.put("Tag_Group_OwnId", json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // no IM replacement in this JVM
        }
    }

    /** Gives the IM group its number (Tag_Group_HsNo), as the server does when it registers the group. */
    static void groupNo(String imGroupId, String groupNo) {
        try {
            Map<String, byte[]> custom = groupCustom(imGroupId);
            if (custom != null && groupNo != null) custom.put("Tag_Group_HsNo", groupNo.getBytes(StandardCharsets.UTF_8));
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // no IM replacement in this JVM
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, byte[]> groupCustom(String imGroupId) throws ReflectiveOperationException {
        Field f = Class.forName("com.tencent.imsdk.v2.IMStore").getDeclaredField("groups");
        f.setAccessible(true);
        Object g = ((Map<?, ?>) f.get(null)).get(imGroupId);
        return g == null ? null : (Map<String, byte[]>) call(field(g, "info"), "getCustomInfo");
    }

    /**
     * Writes the account's IM profile (nickname, face, and the HsNo and Rights custom fields the app reads) when it
     * changed since it was last written to the IM's record of the user, or that record is new.
     */
    static void profile(String userId, String nick, String face, String hsNo, boolean vip, boolean premium, boolean real) {
        String rights = "{\"VIP\":" + (vip ? 1 : 0) + ",\"IsPremiumHsNo\":" + (premium ? 1 : 0) + ",\"isReal\":" + (real ? 1 : 0) + "}";
        String sig = nick + "|" + face + "|" + hsNo + "|" + rights + "@";
        try {
            Field f = Class.forName("com.tencent.imsdk.v2.IMStore").getDeclaredField("users");
            f.setAccessible(true);
            Map<?, ?> users = (Map<?, ?>) f.get(null);
            if (users.containsKey(userId) && (sig + System.identityHashCode(users.get(userId))).equals(PUSHED.get(userId))) return;
            Map<String, byte[]> custom = new java.util.HashMap<>(Map.of("HsNo", bytes(hsNo), "Rights", bytes(rights)));
            // every account has a "Login" field; its LastDisconnectTime comes with the first logout
            if (!users.containsKey(userId) || !((Map<?, ?>) call(users.get(userId), "getCustomInfo")).containsKey("Login")) {
                custom.put("Login", bytes("{}"));
            }
            server("serverProfile", userId, nick, face == null || face.isEmpty() ? null : face, custom);
            PUSHED.put(userId, sig + System.identityHashCode(users.get(userId)));
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // no IM replacement in this JVM
        }
    }

    /** Marks the account closed in its IM profile (the Cancel field's IsCancelled), as the server does when it deletes the account. */
    static void closed(String userId) {
        server("serverProfile", userId, null, null, Map.of("Cancel", bytes("{\"IsCancelled\":\"1\"}")));
    }

    /** Subscribes to the IM's state-change callback (an account that logs out gets its "Login" field with LastDisconnectTime, ms) and its after-event callbacks. */
    static void listen(Store s) {
        try {
            Field f = Class.forName("com.tencent.imsdk.v2.IMStore").getDeclaredField("onLogout");
            f.setAccessible(true);
            f.set(null, (Consumer<String>) id -> server("serverProfile", id, null, null,
                    Map.of("Login", bytes("{\"LastDisconnectTime\":" + System.currentTimeMillis() + "}"))));
            f = f.getDeclaringClass().getDeclaredField("onCallback");
            f.setAccessible(true);
            f.set(null, (java.util.function.BiConsumer<String, Object[]>) (command, args) -> {
                synchronized (s) {
                    try {
                        callback(s, command, args);
                    } catch (RuntimeException e) {
                        // a bad rule row leaves the event unanswered, as a failing callback leaves the IM as it is
                    }
                }
            });
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // no IM replacement in this JVM
        }
    }

    /** The IM server's after-event callbacks (its command names), as the real server hears them. */
    @SuppressWarnings("unchecked")
    private static void callback(Store s, String command, Object[] args) {
        switch (command) {
            case "Group.CallbackAfterNewMemberJoin":
                RobotApi.joined(s, (String) args[0], (List<String>) args[1]);
                break;
            case "Group.CallbackAfterSendMsg":
                RobotApi.said(s, (String) args[0], (String) args[1], content(args[2]));
                break;
            case "Group.CallbackAfterCreateGroup":
                // group id, name, face, owner, members: the server registers the group
                GroupApi.sync(s, (String) args[0], (String) args[1], (String) args[2], (String) args[3], Call.ids(args[4]));
                Sends.profiles(s);
                break;
            default:
                break;
        }
    }

    private static ImMessage content(Object m) {
        try {
            Object text = call(m, "getTextElem");
            Object image = call(m, "getImageElem");
            return new ImMessage((Integer) call(m, "getElemType"), text == null ? "" : (String) call(text, "getText"),
                    image == null ? null : (String) call(image, "getPath"), m);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return new ImMessage(0, "", null, m);
        }
    }

    /** Sends a copy of the message from {@code from} to the IM group. */
    static void forward(String from, String imGroupId, ImMessage m) {
        try {
            Object mm = Class.forName("com.tencent.imsdk.v2.V2TIMManager").getMethod("getMessageManager").invoke(null);
            Object copy = mm.getClass().getMethod("createForwardMessage", m.message().getClass()).invoke(mm, m.message());
            server("serverSend", from, null, imGroupId, copy);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // no IM replacement in this JVM
        }
    }

    /** Removes the member from the IM group, for {@code operator}. */
    static void kick(String imGroupId, String operator, String userId) {
        server("serverKick", imGroupId, operator, userId);
    }

    /** Makes the user (a group's robot) a member of the IM group. */
    static void member(String imGroupId, String userId) {
        server("serverAddMember", imGroupId, userId);
    }

    /** Writes the member's group custom fields: HsNo, and the Rights flags the app reads (VIP, premium number, union mute). */
    static void memberInfo(String imGroupId, String userId, String hsNo, boolean vip, boolean premium, boolean unionMute) {
        String rights = "{\"VIP\":" + (vip ? 1 : 0) + ",\"IsPremiumHsNo\":" + (premium ? 1 : 0) + ",\"mutedByAlliance\":" + (unionMute ? 1 : 0) + "}";
        server("serverMemberInfo", imGroupId, userId, Map.of("HsNo", bytes(hsNo), "Rights", bytes(rights)));
    }

    /** Mutes or unmutes all of the IM group's members. */
    static void muteAll(String imGroupId, boolean muted) {
        server("serverMuteAll", imGroupId, muted);
    }

    /** Puts {@code blackId} on the user's IM black list. */
    static void black(String userId, String blackId) {
        server("serverBlack", userId, blackId);
    }

    /**
     * Sends a message list (JSON of the app's MessageContentBean: text, image, card and other custom, voice) from
     * {@code from} to each target, an IM group or a user.
     */
    static void send(String from, List<String> targets, Object content) {
        if (from == null || content == null) return;
        try {
            Object mm = Class.forName("com.tencent.imsdk.v2.V2TIMManager").getMethod("getMessageManager").invoke(null);
            String json = content instanceof String str ? str : Call.GSON.toJson(content);
            for (String to : targets) {
                boolean toGroup = group(to) != null;
                for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                    Object m = message(mm, e.getAsJsonObject());
                    if (m != null) server("serverSend", from, toGroup ? null : to, toGroup ? to : null, m);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // no IM replacement in this JVM
        }
    }

    private static Object message(Object mm, JsonObject item) throws ReflectiveOperationException {
        JsonObject c = item.has("MsgContent") ? item.getAsJsonObject("MsgContent") : new JsonObject();
        Class<?> k = mm.getClass();
        switch (text(item, "MsgType")) {
            case "TIMTextElem":
                return k.getMethod("createTextMessage", String.class).invoke(mm, text(c, "Text"));
            case "TIMImageElem":
                return k.getMethod("createImageMessage", String.class).invoke(mm,
                        text(c.getAsJsonArray("ImageInfoArray").get(0).getAsJsonObject(), "URL"));
            case "TIMSoundElem":
                return k.getMethod("createSoundMessage", String.class, int.class).invoke(mm, text(c, "Url"), c.get("Second").getAsInt());
            case "TIMVideoFileElem":
                return k.getMethod("createVideoMessage", String.class, String.class, int.class, String.class).invoke(mm,
                        text(c, "VideoUrl"), text(c, "VideoFormat"), c.get("VideoSecond").getAsInt(), text(c, "ThumbUrl"));
            case "TIMFileElem":
                return k.getMethod("createFileMessage", String.class, String.class).invoke(mm, text(c, "Url"), text(c, "FileName"));
            case "TIMCustomElem":
                return k.getMethod("createCustomMessage", byte[].class, String.class, byte[].class).invoke(mm,
                        bytes(text(c, "Data")), text(c, "Desc"), bytes(text(c, "Ext")));
            default:
                return null;
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static byte[] bytes(String s) {
        return (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
    }

    /** Calls one of the IM replacement's server-side entries (IMStore.server*). */
    private static void server(String name, Object... args) {
        try {
            for (Method m : Class.forName("com.tencent.imsdk.v2.IMStore").getDeclaredMethods()) {
                if (!m.getName().equals(name)) continue;
                m.setAccessible(true);
                m.invoke(null, args);
            }
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // no IM replacement in this JVM
        }
    }

    /** Friend requests the IM holds for the user: {other user, wording, source, time, 1 in / 2 out}. */
    static List<Object[]> friendApplications(String userId) {
        List<Object[]> out = new ArrayList<>();
        try {
            Object a = account(userId);
            if (a == null) return out;
            for (Object app : (List<?>) field(a, "applications")) {
                out.add(new Object[]{call(app, "getUserID"), call(app, "getAddWording"), call(app, "getAddSource"),
                        call(app, "getAddTime"), call(app, "getType")});
            }
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            out.clear();
        }
        return out;
    }

    /** The user's friends on the IM side. */
    static Set<String> friends(String userId) {
        Set<String> out = new LinkedHashSet<>();
        try {
            Object a = account(userId);
            if (a != null) for (Object id : ((Map<?, ?>) field(a, "friends")).keySet()) out.add((String) id);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            out.clear();
        }
        return out;
    }

    /** The user's remark for a friend, set on the IM side too, as the real backend does through the IM's REST API. */
    static void friendRemark(String userId, String friendId, String remark) {
        try {
            Object a = account(userId);
            Object f = a == null ? null : ((Map<?, ?>) field(a, "friends")).get(friendId);
            if (f != null) f.getClass().getMethod("setFriendRemark", String.class).invoke(f, remark);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // no IM replacement in this JVM
        }
    }

    /** Accepts (both ways) or refuses applicant's request on the IM side, on the main thread. */
    static void answerFriend(String userId, String applicantId, boolean accept) {
        try {
            Class<?> store = Class.forName("com.tencent.imsdk.v2.IMStore");
            Field login = store.getDeclaredField("loginUser");
            login.setAccessible(true);
            if (!userId.equals(login.get(null))) return;
            Object app = null;
            for (Object x : (List<?>) field(account(userId), "applications")) {
                if (applicantId.equals(call(x, "getUserID"))) app = x;
            }
            if (app == null) return;
            Class<?> appType = Class.forName("com.tencent.imsdk.v2.V2TIMFriendApplication");
            Class<?> cbType = Class.forName("com.tencent.imsdk.v2.V2TIMValueCallback");
            Object fm = Class.forName("com.tencent.imsdk.v2.V2TIMManager").getMethod("getFriendshipManager").invoke(null);
            Method m = accept ? fm.getClass().getMethod("acceptFriendApplication", appType, int.class, cbType)
                    : fm.getClass().getMethod("refuseFriendApplication", appType, cbType);
            Object[] args = accept ? new Object[]{app, 1, null} : new Object[]{app, null};
            Class<?> looper = Class.forName("android.os.Looper");
            Object main = looper.getMethod("getMainLooper").invoke(null);
            Object handler = Class.forName("android.os.Handler").getConstructor(looper).newInstance(main);
            Runnable r = () -> {
                try {
                    m.invoke(fm, args);
                } catch (ReflectiveOperationException ignored) {
                    // the IM side keeps the request open
                }
            };
            handler.getClass().getMethod("post", Runnable.class).invoke(handler, r);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // no IM replacement in this JVM
        }
    }

    private static Object account(String userId) throws ReflectiveOperationException {
        Field f = Class.forName("com.tencent.imsdk.v2.IMStore").getDeclaredField("accounts");
        f.setAccessible(true);
        return ((Map<?, ?>) f.get(null)).get(userId);
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static Object call(Object o, String name) throws ReflectiveOperationException {
        Method m = o.getClass().getMethod(name);
        return m.invoke(o);
    }
}

// Stands in for the app's backend server: its in-memory database.
package backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    /** Rows of one kind by id; every row carries its id under "id". */
    static final class Table {
        final LinkedHashMap<String, Map<String, Object>> rows = new LinkedHashMap<>();
        private final Store store;

        Table(Store store) {
            this.store = store;
        }

        Map<String, Object> add(Map<String, Object> row) {
            if (row.get("id") == null) row.put("id", store.nextId());
            if (!row.containsKey("createTime")) row.put("createTime", now());
            rows.put(Call.str(row.get("id")), row);
            return row;
        }

        Map<String, Object> get(String id) {
            return id == null ? null : rows.get(id);
        }

        Map<String, Object> need(String id) {
            Map<String, Object> r = get(id);
            if (r == null) throw Call.fail("记录不存在");
            return r;
        }

        Map<String, Object> remove(String id) {
            return id == null ? null : rows.remove(id);
        }

        List<Map<String, Object>> all(Predicate<Map<String, Object>> p) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : rows.values()) if (p.test(r)) out.add(r);
            return out;
        }

        /** Newest first. */
        List<Map<String, Object>> latest(Predicate<Map<String, Object>> p) {
            List<Map<String, Object>> out = all(p);
            java.util.Collections.reverse(out);
            return out;
        }

        Map<String, Object> first(Predicate<Map<String, Object>> p) {
            for (Map<String, Object> r : rows.values()) if (p.test(r)) return r;
            return null;
        }

        int removeIf(Predicate<Map<String, Object>> p) {
            int n = rows.size();
            rows.values().removeIf(p);
            return n - rows.size();
        }
    }

    private final Map<String, Table> tables = new LinkedHashMap<>();
    private long seq = 1000;
    /** token -> user id */
    final Map<String, String> tokens = new LinkedHashMap<>();
    /** phone + "|" + type -> {code, expiry millis} */
    final Map<String, Object[]> sms = new LinkedHashMap<>();
    /** phone -> last code sent, for tests */
    final Map<String, String> lastSms = new LinkedHashMap<>();
    /** uploaded objects by key */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileTypes = new LinkedHashMap<>();
    final String secret = hex(16);

    Table t(String name) {
        return tables.computeIfAbsent(name, k -> new Table(this));
    }

    long nextId() {
        return ++seq;
    }

    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    static String fmt(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    static String today() {
        return now().substring(0, 10);
    }

    static boolean eq(Object a, Object b) {
        return a != null && b != null && Call.str(a).equals(Call.str(b));
    }

    // ---- users ----

    Table users() {
        return t("user");
    }

    Map<String, Object> user(String userId) {
        return users().get(userId);
    }

    Map<String, Object> userByPhone(String phone) {
        return users().first(u -> eq(u.get("phone"), phone));
    }

    Map<String, Object> userByAccount(String account) {
        return users().first(u -> eq(u.get("phone"), account) || eq(u.get("hsNo"), account)
                || eq(u.get("userId"), account));
    }

    Map<String, Object> newUser(String phone) {
        String hsNo;
        do {
            hsNo = String.valueOf(10000000 + RANDOM.nextInt(90000000));
        } while (userByAccount(hsNo) != null);
        long id = nextId();
        Map<String, Object> u = rec("id", id, "userId", String.valueOf(id), "hsNo", hsNo,
                "nickName", "用户" + hsNo.substring(4), "avatar", "", "sex", "0", "userSignature", "",
                "phone", phone, "idCardNo", "", "realName", "", "password", null, "userState", 0,
                "banReason", null, "goldCoin", 0L, "heisuCoin", 0.0, "vipEndTime", null,
                "inviteCode", Long.toString(id * 7919 + 1_000_003, 36).toUpperCase(Locale.ROOT),
                "inviterId", null, "cancelExecuteTime", null, "createTime", now());
        users().add(u);
        return u;
    }

    /** The profile as UserResponse reads it. */
    Map<String, Object> userView(Map<String, Object> u) {
        Map<String, Object> inviter = u.get("inviterId") == null ? null : user(Call.str(u.get("inviterId")));
        return rec("userId", u.get("userId"), "hsNo", u.get("hsNo"), "nickName", u.get("nickName"),
                "avatar", u.get("avatar"), "sex", u.get("sex"), "userSignature", u.get("userSignature"),
                "phone", u.get("phone"), "idCardNo", mask(Call.str(u.get("idCardNo"))), "realName", u.get("realName"),
                "vip", isVip(u), "inviterInfoVO", inviter == null ? null : rec("inviterId", inviter.get("userId"),
                        "inviterNickName", inviter.get("nickName"), "inviterAvatar", inviter.get("avatar")));
    }

    /** The short card many lists use: userId, avatar, nickName, hsNo, vip. */
    Map<String, Object> card(String userId) {
        Map<String, Object> u = user(userId);
        if (u == null) return rec("userId", userId);
        return rec("userId", u.get("userId"), "avatar", u.get("avatar"), "nickName", u.get("nickName"),
                "hsNo", u.get("hsNo"), "vip", isVip(u));
    }

    String name(String userId) {
        Map<String, Object> u = user(userId);
        return u == null ? null : Call.str(u.get("nickName"));
    }

    static String mask(String s) {
        if (s == null || s.length() < 8) return s;
        return s.substring(0, 4) + "*".repeat(s.length() - 8) + s.substring(s.length() - 4);
    }

    boolean isVip(Map<String, Object> u) {
        Object end = u.get("vipEndTime");
        return end != null && Call.str(end).compareTo(now()) > 0;
    }

    String issueToken(String userId) {
        String token = hex(24);
        tokens.put(token, userId);
        return token;
    }

    /** An IM user signature the IM replacement can check: HMAC of the user id with the server secret. */
    String userSig(String userId) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(secret.getBytes(), "HmacSHA256"));
            byte[] sig = mac.doFinal(userId.getBytes());
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- money ----

    long gold(Map<String, Object> u) {
        return ((Number) u.get("goldCoin")).longValue();
    }

    double coin(Map<String, Object> u) {
        return ((Number) u.get("heisuCoin")).doubleValue();
    }

    /** Adds (or with a negative amount takes) gold and writes the log line. */
    void addGold(Map<String, Object> u, long amount, String remark) {
        if (gold(u) + amount < 0) throw Call.fail("金币不足");
        u.put("goldCoin", gold(u) + amount);
        t("goldLog").add(rec("userId", u.get("userId"), "remark", remark,
                "coinAmount", (amount > 0 ? "+" : "") + amount));
    }

    void addCoin(Map<String, Object> u, double amount, String remark) {
        if (coin(u) + amount < -1e-9) throw Call.fail("黑速币余额不足");
        u.put("heisuCoin", Math.round((coin(u) + amount) * 100) / 100.0);
        t("coinLog").add(rec("userId", u.get("userId"), "remark", remark,
                "coinAmount", (amount > 0 ? "+" : "") + amount));
    }
}

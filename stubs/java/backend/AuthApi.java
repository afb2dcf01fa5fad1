// Stands in for the app's backend server: SMS codes, sign-in, tokens, passwords, account security.
package backend;

import java.util.Map;

final class AuthApi {
    private static final long SMS_TTL = 5 * 60_000L;
    private static final long CANCEL_DELAY = 7 * 24 * 3600_000L;

    private AuthApi() {
    }

    static void register(Router r, Store s) {
        r.open("GET api/sms/sendSms", c -> {
            String phone = phone(c.q("mobile"));
            String type = c.q("smsType") == null ? "register" : c.q("smsType");
            Map<String, Object> u = s.userByPhone(phone);
            if (("resetpass".equals(type) || "cancelUser".equals(type)) && u == null) throw Call.fail("该手机号未注册");
            if ("cancelUser".equals(type) && (c.user == null || u != c.user)) throw Call.fail("请使用当前账号绑定的手机号");
            String code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
            s.sms.put(phone + "|" + type, new Object[]{code, System.currentTimeMillis() + SMS_TTL});
            s.lastSms.put(phone, code);
            return null;
        });
        r.open("GET api/sms/checkSms", c -> codeMatches(s, c.q("mobile"), c.q("smsType"), c.q("smsCode")));
        r.open("POST api/open/captcha/verify", c -> {
            for (String k : new String[]{"lotNumber", "captchaOutput", "passToken", "genTime"}) c.need(k);
            return "success";
        });
        r.open("POST api/auth/token/validate", c -> c.q("token") != null && s.tokens.containsKey(c.q("token"))
                && s.user(s.tokens.get(c.q("token"))) != null);
        r.open("POST api/auth/mobile", c -> {
            String phone = phone(c.s("phone"));
            if (!codeMatches(s, phone, "register", c.s("smsCode"))) throw Call.fail("验证码错误或已过期");
            Map<String, Object> u = s.userByPhone(phone);
            boolean fresh = u == null;
            if (fresh) u = create(s, phone, c.s("inviteCode"));
            Map<String, Object> res = token(s, u, fresh, bool(c.o("forceLogin")));
            // a code answered with "account being deleted" stays valid for the forced retry
            if (res.get("token") != null) s.sms.remove(phone + "|register");
            return res;
        });
        r.open("POST api/auth/register", c -> {
            String phone = phone(c.s("phone") != null ? c.s("phone") : c.s("mobile"));
            useCode(s, phone, "register", c.s("smsCode"));
            if (s.userByPhone(phone) != null) throw Call.fail("该手机号已注册");
            Map<String, Object> u = create(s, phone, c.s("inviteCode"));
            if (c.s("password") != null) u.put("password", c.s("password"));
            return token(s, u, true, false);
        });
        r.open("POST api/auth/login", c -> {
            Map<String, Object> u = s.userByAccount(c.need("account"));
            if (u == null || u.get("password") == null || !u.get("password").equals(c.need("password"))) {
                throw Call.fail("账号或密码错误");
            }
            return token(s, u, false, bool(c.o("forceLogin")));
        });
        r.open("POST api/auth/phoneAuthLogin", c -> {
            throw Call.fail("本机号码校验失败，请使用验证码登录");
        });
        r.open("POST api/auth/v2/thirdlogin", c -> {
            Map<String, Object> bind = binding(s, c.need("provider"), c.need("uniqueId"));
            if (bind == null) {
                return Store.rec("status", 1, "message", "请绑定手机号", "isReg", 0, "userState", 0);
            }
            return token(s, s.user(Call.str(bind.get("userId"))), false, false);
        });
        r.open("POST api/auth/v2/thirdlogin/bindphone", c -> {
            String provider = c.need("provider");
            String uniqueId = c.need("uniqueId");
            String phone = phone(c.s("phone"));
            useCode(s, phone, "bindPhone", c.s("smsCode"));
            Map<String, Object> u = s.userByPhone(phone);
            boolean fresh = u == null;
            if (fresh) {
                u = create(s, phone, c.s("inviteCode"));
                if (c.s("nickName") != null) u.put("nickName", c.s("nickName"));
                if (c.s("avatar") != null) u.put("avatar", c.s("avatar"));
            } else {
                String uid = Call.str(u.get("userId"));
                if (s.t("thirdBind").first(b -> eq(b, "userId", uid) && eq(b, "provider", provider)) != null) {
                    return Store.rec("status", 2, "message", "该手机号已绑定其他" + provider + "账号");
                }
            }
            bind(s, u, provider, uniqueId, c.s("nickName"), c.s("avatar"));
            return token(s, u, fresh, false);
        });
        r.open("POST api/auth/resetpass", c -> {
            String phone = phone(c.s("phone"));
            Map<String, Object> u = s.userByPhone(phone);
            if (u == null) throw Call.fail("该手机号未注册");
            String pass = c.need("newPassword");
            if (!pass.equals(c.s("confirmPassword"))) throw Call.fail("两次输入的密码不一致");
            useCode(s, phone, "resetpass", c.s("smsCode"));
            u.put("password", pass);
            return null;
        });
        r.on("GET api/user/hasPassword", c -> c.user.get("password") != null);
        r.on("POST api/user/setPassword", c -> {
            String pass = c.need("password");
            if (!pass.equals(c.s("confirmPassword"))) throw Call.fail("两次输入的密码不一致");
            Object old = c.user.get("password");
            if (old != null && !old.equals(c.s("oldPassword"))) throw Call.fail("原密码错误");
            c.user.put("password", pass);
            return null;
        });
        r.on("POST api/user/changePhone", c -> {
            String oldPhone = phone(c.s("oldPhone"));
            String newPhone = phone(c.s("newPhone"));
            if (!oldPhone.equals(c.user.get("phone"))) throw Call.fail("当前手机号不正确");
            if (s.userByPhone(newPhone) != null) throw Call.fail("该手机号已被其他账号使用");
            useCode(s, oldPhone, "changePhone", c.s("oldPhoneCode"));
            useCode(s, newPhone, "changePhone", c.s("newPhoneCode"));
            c.user.put("phone", newPhone);
            return null;
        });
        r.on("POST api/user/cancel/request", c -> {
            String uid = c.userId;
            int groups = s.t("group").all(g -> eq(g, "ownerId", uid)).size();
            int unions = s.t("union").all(u -> eq(u, "creator", uid)).size();
            boolean can = groups == 0 && unions == 0;
            if (can && c.s("smsCode") != null) {
                useCode(s, Call.str(c.user.get("phone")), "cancelUser", c.s("smsCode"));
                c.user.put("cancelExecuteTime", Store.fmt(System.currentTimeMillis() + CANCEL_DELAY));
            }
            return Store.rec("canCancel", can, "groupCount", groups, "allianceCount", unions,
                    "cancelDate", c.user.get("cancelExecuteTime"));
        });
        r.on("GET api/user/risk", c -> {
            c.user.put("riskToken", c.q("riskToken"));
            return null;
        });
        r.on("GET api/user/third-party/list", c -> {
            String uid = c.userId;
            java.util.List<Object> out = new java.util.ArrayList<>();
            for (String[] p : new String[][]{{"wechat", "微信"}, {"qq", "QQ"}}) {
                Map<String, Object> b = s.t("thirdBind").first(x -> eq(x, "userId", uid) && eq(x, "provider", p[0]));
                out.add(Store.rec("id", b == null ? null : b.get("id"), "provider", p[0], "providerName", p[1],
                        "isBind", b == null ? 0 : 1, "nickName", b == null ? null : b.get("nickName"),
                        "avatar", b == null ? null : b.get("avatar"), "userId", uid,
                        "createTime", b == null ? null : b.get("createTime"), "updateTime", b == null ? null : b.get("createTime")));
            }
            return out;
        });
        r.on("POST api/user/third-party/bind", c -> {
            String provider = c.need("provider");
            String uniqueId = c.need("uniqueId");
            Map<String, Object> other = binding(s, provider, uniqueId);
            if (other != null) throw Call.fail("该账号已绑定其他黑速号");
            if (s.t("thirdBind").first(b -> eq(b, "userId", c.userId) && eq(b, "provider", provider)) != null) {
                throw Call.fail("已绑定该平台账号");
            }
            bind(s, c.user, provider, uniqueId, c.s("nickName"), c.s("avatar"));
            return null;
        });
        r.on("POST api/user/third-party/unbind/{bindId}", c -> {
            Map<String, Object> b = s.t("thirdBind").get(c.v("bindId"));
            if (b == null || !eq(b, "userId", c.userId)) return false;
            s.t("thirdBind").remove(c.v("bindId"));
            return true;
        });
        r.open("GET api/app/version/latest", c -> latest(s, c.q("device")));
        r.open("GET api/app/version/store-status", c -> {
            Map<String, Object> v = latest(s, c.q("device"));
            return v == null ? null : Call.GSON.toJson(v.get("storeStatus"));
        });
    }

    /** Closes the accounts whose requested deletion is due by {@code at}: their IM profiles say so. */
    static void closeDue(Store s, long at) {
        for (Map<String, Object> u : s.users().all(x -> x.get("cancelExecuteTime") != null
                && Call.str(x.get("cancelExecuteTime")).compareTo(Store.fmt(at)) <= 0)) {
            ImBridge.closed(Call.str(u.get("userId")));
        }
    }

    static boolean eq(Map<String, Object> row, String key, Object value) {
        return Store.eq(row.get(key), value);
    }

    private static boolean bool(Object o) {
        return o instanceof Boolean b ? b : "true".equals(Call.str(o));
    }

    static String phone(String p) {
        if (p == null || !p.trim().matches("1\\d{10}")) throw Call.fail("请输入正确的手机号");
        return p.trim();
    }

    private static boolean codeMatches(Store s, String phone, String type, String code) {
        Object[] sent = s.sms.get(phone + "|" + type);
        return sent != null && code != null && sent[0].equals(code.trim()) && (Long) sent[1] > System.currentTimeMillis();
    }

    /** Checks and spends a code. */
    static void useCode(Store s, String phone, String type, String code) {
        if (!codeMatches(s, phone, type, code)) throw Call.fail("验证码错误或已过期");
        s.sms.remove(phone + "|" + type);
    }

    private static Map<String, Object> create(Store s, String phone, String inviteCode) {
        Map<String, Object> u = s.newUser(phone);
        if (inviteCode != null && !inviteCode.isEmpty()) UserApi.bindInviter(s, u, inviteCode);
        return u;
    }

    private static Map<String, Object> binding(Store s, String provider, String uniqueId) {
        return s.t("thirdBind").first(b -> eq(b, "provider", provider) && eq(b, "uniqueId", uniqueId));
    }

    private static void bind(Store s, Map<String, Object> u, String provider, String uniqueId, String nick, String avatar) {
        s.t("thirdBind").add(Store.rec("userId", u.get("userId"), "provider", provider, "uniqueId", uniqueId,
                "nickName", nick, "avatar", avatar));
    }

    /** TokenRes. A banned account gets no token; a pending deletion is reported unless forceLogin withdraws it. */
    private static Map<String, Object> token(Store s, Map<String, Object> u, boolean fresh, boolean force) {
        Map<String, Object> res = Store.rec("isReg", fresh ? 1 : 0, "userId", u.get("userId"), "hsNo", u.get("hsNo"),
                "nickName", u.get("nickName"), "inviteCode", u.get("inviteCode"), "userState", u.get("userState"),
                "banReason", u.get("banReason"), "status", 0, "message", null);
        if (Call.num(u.get("userState"), 0) < 0) return res;
        if (u.get("cancelExecuteTime") != null) {
            if (!force) {
                res.put("userCancelStatus", Store.rec("hasPendingRequest", true, "executeTime", u.get("cancelExecuteTime")));
                return res;
            }
            u.put("cancelExecuteTime", null);
        }
        String uid = Call.str(u.get("userId"));
        res.put("token", s.issueToken(uid));
        res.put("imUserSig", s.userSig(uid));
        res.put("userCancelStatus", Store.rec("hasPendingRequest", false, "executeTime", null));
        return res;
    }

    static Map<String, Object> latest(Store s, String device) {
        Map<String, Object> best = null;
        for (Map<String, Object> v : s.t("appVersion").all(v -> device == null || eq(v, "device", device))) {
            if (best == null || Call.num(v.get("versionNo"), 0) > Call.num(best.get("versionNo"), 0)) best = v;
        }
        return best;
    }
}

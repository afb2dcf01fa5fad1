// Stands in for the app's backend server: balances, tasks and rewards, mall, recharge, VIP, premium numbers, withdrawals.
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static backend.AuthApi.eq;
import static backend.Store.rec;

final class WalletApi {
    /** Gold for one heisu coin. */
    static final int GOLD_PER_COIN = 1000;
    static final int UNPAID = 1;
    static final int PAID = 3;
    private static final String[] MEALS = {"breakfast", "lunch", "dinner", "supper"};

    private WalletApi() {
    }

    static void register(Router r, Store s) {
        r.on("GET api/user/account/info", c -> rec("goldCoin", s.gold(c.user), "heisuCoin", s.coin(c.user),
                "totalAmount", s.coin(c.user) + s.gold(c.user) / (double) GOLD_PER_COIN));
        r.on("GET api/user/account/gold/logs", c -> c.records(s.t("goldLog").latest(x -> eq(x, "userId", c.userId))));
        r.on("GET api/user/account/coin/logs", c -> c.records(s.t("coinLog").latest(x -> eq(x, "userId", c.userId))));
        r.on("POST api/user/account/exchange/coin2gold", c -> {
            double coins = Double.parseDouble(c.need("heisuCoins"));
            if (coins <= 0 || coins != Math.floor(coins)) throw Call.fail("请输入整数个黑速币");
            s.addCoin(c.user, -coins, "兑换金币");
            s.addGold(c.user, (long) coins * GOLD_PER_COIN, "黑速币兑换");
            return null;
        });
        r.on("POST api/user/account/exchange/gold2coin", c -> {
            long gold = (long) Double.parseDouble(c.need("goldCoins"));
            if (gold < GOLD_PER_COIN || gold % GOLD_PER_COIN != 0) throw Call.fail("最小兑换单位：1000金币或1000的倍数");
            s.addGold(c.user, -gold, "兑换黑速币");
            s.addCoin(c.user, gold / (double) GOLD_PER_COIN, "金币兑换");
            return null;
        });
        tasks(r, s);
        mall(r, s);
        pay(r, s);
    }

    // ---- task centre ----

    private static void tasks(Router r, Store s) {
        r.on("GET api/ad/task/list", c -> {
            List<Object> out = new ArrayList<>();
            // a claimed newcomer gift is left out: the app shows a listed one as its banner
            for (Map<String, Object> t : s.t("task").all(x -> !eq(x, "taskType", "NEWBIE_GIFT") || remaining(s, x, c.userId) != 0)) {
                out.add(taskView(s, t, c.userId));
            }
            return out;
        });
        r.on("GET api/ad/task/detail/{id}", c -> taskView(s, s.t("task").need(c.v("id")), c.userId));
        r.on("GET api/ad/task/promote/{id}", c -> {
            Map<String, Object> t = s.t("task").need(c.v("id"));
            Map<String, Object> visit = s.t("taskVisit").add(rec("userId", c.userId, "taskId", t.get("id"),
                    "transId", Store.hex(8), "claimed", false));
            return rec("url", c.base + "h5/task?transId=" + visit.get("transId"));
        });
        r.on("POST api/incentive/ad/browse", c -> {
            s.t("adBrowse").add(rec("userId", c.userId, "data", c.map()));
            return null;
        });
        Router.Handler claim = c -> claimTask(s, c, s.t("task").need(c.need("taskId")), c.need("transId"));
        r.on("POST api/ad/reward/browse/claim", claim);
        r.on("POST api/ad/reward/callback/claim", claim);
        r.on("POST api/ad/reward/newbie/claim", c -> {
            Map<String, Object> t = s.t("task").need(c.need("taskId"));
            if (!eq(t, "taskType", "NEWBIE_GIFT")) throw Call.fail("不是新人任务");
            if (s.t("taskClaim").first(x -> eq(x, "userId", c.userId) && eq(x, "taskId", t.get("id"))) != null) {
                throw Call.fail("新人奖励已领取");
            }
            return claimTask(s, c, t, c.need("transId"));
        });
        r.on("GET api/ad/reward/canClaim", c -> {
            Map<String, Object> t = s.t("task").get(c.q("taskId"));
            return t != null && c.q("transId") != null && !claimedTrans(s, c.q("transId")) && remaining(s, t, c.userId) != 0;
        });
        r.on("POST api/ad/reward/estimate/preview", c -> {
            Map<String, Object> t = s.t("task").need(c.need("taskId"));
            return String.valueOf(Math.round(Call.num(t.get("rewardAmount"), 0) * ((Number) t.get("rewardRatio")).doubleValue()));
        });
        r.on("POST api/ad/reward/estimate/extra/claim", c -> {
            Map<String, Object> t = s.t("task").need(c.need("taskId"));
            String trans = c.need("transId");
            if (s.t("extraClaim").first(x -> eq(x, "transId", trans)) != null) throw Call.fail("奖励已领取");
            long extra = Math.round(Call.num(t.get("rewardAmount"), 0) * ((Number) t.get("rewardRatio")).doubleValue());
            s.t("extraClaim").add(rec("userId", c.userId, "transId", trans));
            s.addGold(c.user, extra, t.get("taskName") + "额外奖励");
            return String.valueOf(extra);
        });
        r.on("GET api/ad/checkin/current", c -> checkin(s, c.userId));
        r.on("POST api/ad/checkin/claim", c -> {
            Map<String, Object> info = checkin(s, c.userId);
            if (s.t("checkin").first(x -> eq(x, "userId", c.userId) && eq(x, "day", Store.today())) != null) {
                throw Call.fail("今天已签到");
            }
            int day = Call.num(info.get("current"), 1);
            long amount = Call.num(attr(s, "CHECKIN").get("day" + day + ("VIDEO".equals(c.s("type")) ? "_video" : "_normal")), 0);
            s.t("checkin").add(rec("userId", c.userId, "day", Store.today(), "cycleDay", day, "amount", amount));
            s.addGold(c.user, amount, "第" + day + "天签到");
            return String.valueOf(amount);
        });
        r.on("GET api/ad/meal/today", c -> meal(s, c.userId));
        r.on("POST api/ad/meal/claim", c -> {
            String current = currentMeal(s);
            String period = c.s("period") != null ? c.s("period") : current;
            if (period == null) throw Call.fail("当前不在餐补时间段");
            period = period.toLowerCase(java.util.Locale.ROOT);
            // "retry" claims back a meal whose time has passed today
            boolean missed = "true".equals(c.s("retry")) && List.of(MEALS).contains(period)
                    && Store.now().substring(11, 16).compareTo(Call.str(attr(s, "MEAL_SUBSIDY").get(period + "_end"))) > 0;
            if (!missed && !period.equalsIgnoreCase(current)) throw Call.fail("当前不在该餐补时间段");
            Map<String, Object> row = mealRow(s, c.userId);
            if (Call.num(row.get(period + "Coins"), 0) > 0) throw Call.fail("本时段餐补已领取");
            int coins = Call.num(attr(s, "MEAL_SUBSIDY").get(period + "_coins"), 0);
            row.put(period + "Coins", coins);
            row.put("updateTime", Store.now());
            s.addGold(c.user, coins, "餐补");
            Map<String, Object> out = new java.util.LinkedHashMap<>(meal(s, c.userId));
            out.put("rewardCoins", String.valueOf(coins));
            return out;
        });
        r.on("GET api/ad/reward/invite/records", c -> {
            List<Object> claimed = new ArrayList<>();
            List<Object> unclaimed = new ArrayList<>();
            Map<String, Object> t = s.t("task").first(x -> eq(x, "taskType", "INVITE_FRIEND"));
            for (Map<String, Object> inv : s.t("invite").all(x -> eq(x, "inviterId", c.userId))) {
                Map<String, Object> invitee = s.user(Call.str(inv.get("inviteeId")));
                Map<String, Object> v = rec("id", inv.get("id"), "inviterId", c.userId, "inviteeAvatar", invitee.get("avatar"),
                        "status", inv.get("status"), "rewardCoins", String.valueOf(Call.num(t.get("rewardAmount"), 0)));
                (Call.num(inv.get("status"), 0) == 1 ? claimed : unclaimed).add(v);
            }
            return rec("claimedUsers", claimed, "unclaimedUsers", unclaimed);
        });
        r.on("POST api/ad/reward/invite/claim", c -> {
            Map<String, Object> inv = UserApi.owned(s.t("invite"), c.need("inviteRecordId"), c.userId, "inviterId");
            if (Call.num(inv.get("status"), 0) == 1) throw Call.fail("奖励已领取");
            Map<String, Object> t = s.t("task").first(x -> eq(x, "taskType", "INVITE_FRIEND"));
            inv.put("status", 1);
            long amount = Call.num(t.get("rewardAmount"), 0);
            s.addGold(c.user, amount, "邀请好友奖励");
            return String.valueOf(amount);
        });
    }

    private static Map<String, Object> taskView(Store s, Map<String, Object> t, String userId) {
        Map<String, Object> v = new java.util.LinkedHashMap<>(t);
        Map<String, Object> visit = s.t("taskVisit").first(x -> eq(x, "userId", userId) && eq(x, "taskId", t.get("id"))
                && Boolean.FALSE.equals(x.get("claimed")));
        int left = remaining(s, t, userId);
        v.put("claimStatus", left == 0 ? 1 : visit != null ? 2 : 0);
        v.put("transId", visit != null ? visit.get("transId") : null);
        v.put("countdownSeconds", 0L);
        v.put("finishStatus", left == 0 ? 1 : 0);
        return v;
    }

    /** Claims left today (-1: no limit). */
    private static int remaining(Store s, Map<String, Object> t, String userId) {
        int limit = Call.num(t.get("rewardLimit"), 0);
        if (limit <= 0) return -1;
        int used = s.t("taskClaim").all(x -> eq(x, "userId", userId) && eq(x, "taskId", t.get("id"))
                && (eq(t, "taskType", "NEWBIE_GIFT") || eq(x, "day", Store.today()))).size();
        return Math.max(0, limit - used);
    }

    private static boolean claimedTrans(Store s, String transId) {
        return s.t("taskClaim").first(x -> eq(x, "transId", transId)) != null;
    }

    private static String claimTask(Store s, Call c, Map<String, Object> t, String transId) {
        if (claimedTrans(s, transId)) throw Call.fail("奖励已领取");
        if (remaining(s, t, c.userId) == 0) throw Call.fail("今日奖励次数已用完");
        Map<String, Object> visit = s.t("taskVisit").first(x -> eq(x, "transId", transId));
        if (visit != null) {
            if (!eq(visit, "userId", c.userId)) throw Call.fail("无效的任务凭证");
            visit.put("claimed", true);
        }
        long amount = Call.num(t.get("rewardAmount"), 0);
        s.t("taskClaim").add(rec("userId", c.userId, "taskId", t.get("id"), "transId", transId, "day", Store.today()));
        s.addGold(c.user, amount, Call.str(t.get("taskName")));
        return String.valueOf(amount);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> attr(Store s, String type) {
        Map<String, Object> t = s.t("task").first(x -> eq(x, "taskType", type));
        return t == null ? Map.of() : (Map<String, Object>) t.get("attributes");
    }

    /** The 7-day check-in cycle: a missed day starts it again. */
    private static Map<String, Object> checkin(Store s, String userId) {
        List<Map<String, Object>> rows = s.t("checkin").latest(x -> eq(x, "userId", userId));
        String today = Store.today();
        String yesterday = Store.fmt(System.currentTimeMillis() - 86_400_000L).substring(0, 10);
        int done = 0;
        boolean signedToday = false;
        if (!rows.isEmpty()) {
            Map<String, Object> last = rows.get(0);
            int lastDay = Call.num(last.get("cycleDay"), 0);
            if (eq(last, "day", today)) {
                signedToday = true;
                done = lastDay;
            } else if (eq(last, "day", yesterday)) {
                done = lastDay % 7;
            }
        }
        Map<String, Object> info = rec("id", userId, "userId", userId, "day1Type", "GOLD",
                "extraAmount", 0, "startDate", today, "endDate", today, "createTime", today, "updateTime", today,
                "current", signedToday ? done : done + 1, "continuousDays", done);
        for (int d = 1; d <= 7; d++) info.put("day" + d + "Amount", 0);
        for (Map<String, Object> row : rows.subList(0, done)) info.put("day" + row.get("cycleDay") + "Amount", row.get("amount"));
        return info;
    }

    private static String currentMeal(Store s) {
        Map<String, Object> a = attr(s, "MEAL_SUBSIDY");
        String hm = Store.now().substring(11, 16);
        for (String m : MEALS) {
            if (hm.compareTo(Call.str(a.get(m + "_start"))) >= 0 && hm.compareTo(Call.str(a.get(m + "_end"))) <= 0) {
                return m.toUpperCase(java.util.Locale.ROOT);
            }
        }
        return null;
    }

    private static Map<String, Object> mealRow(Store s, String userId) {
        Map<String, Object> row = s.t("meal").first(x -> eq(x, "userId", userId) && eq(x, "subsidyDate", Store.today()));
        if (row == null) {
            row = s.t("meal").add(rec("userId", userId, "subsidyDate", Store.today(), "breakfastCoins", null, "lunchCoins", null,
                    "dinnerCoins", null, "supperCoins", null, "extraCoins", 0, "updateTime", Store.now()));
        }
        return row;
    }

    /** Today's subsidies; currentPeriod is the meal open now (countdown 0) or the next one to open today, else the day's last meal. */
    private static Map<String, Object> meal(Store s, String userId) {
        Map<String, Object> row = mealRow(s, userId);
        Map<String, Object> v = new java.util.LinkedHashMap<>(row);
        Map<String, Object> a = attr(s, "MEAL_SUBSIDY");
        Calendar cal = Calendar.getInstance();
        int now = cal.get(Calendar.HOUR_OF_DAY) * 3600 + cal.get(Calendar.MINUTE) * 60 + cal.get(Calendar.SECOND);
        String period = MEALS[MEALS.length - 1].toUpperCase(java.util.Locale.ROOT);
        int wait = 0;
        for (String m : MEALS) {
            int from = seconds(a.get(m + "_start"));
            int to = seconds(a.get(m + "_end")) + 59;
            boolean open = now >= from && now <= to && Call.num(row.get(m + "Coins"), 0) == 0;
            if (open || from > now) {
                period = m.toUpperCase(java.util.Locale.ROOT);
                wait = open ? 0 : from - now;
                break;
            }
        }
        v.put("currentPeriod", period);
        v.put("currentCountdownSeconds", wait);
        return v;
    }

    private static int seconds(Object hhmm) {
        String t = Call.str(hhmm);
        return Integer.parseInt(t.substring(0, 2)) * 3600 + Integer.parseInt(t.substring(3, 5)) * 60;
    }

    // ---- gold mall ----

    private static void mall(Router r, Store s) {
        r.on("GET api/mall/category", c -> s.t("goodsCategory").all(x -> true));
        r.on("GET api/mall/product", c -> c.pageBean(s.t("goods").all(g -> c.qi("categoryId", 0) <= 0
                || eq(g, "categoryId", c.q("categoryId")))));
        r.on("GET api/mall/product/{id}", c -> s.t("goods").need(c.v("id")));
        r.on("GET api/mall/order/exchange/{id}", c -> {
            Map<String, Object> g = s.t("goods").need(c.v("id"));
            Map<String, Object> addr = s.t("address").first(a -> eq(a, "userId", c.userId));
            if (addr == null) throw Call.fail("请先设置收货地址");
            if (Call.num(g.get("stock"), 0) <= 0) throw Call.fail("商品已兑完");
            s.addGold(c.user, -Call.num(g.get("priceCoin"), 0), "兑换" + g.get("name"));
            g.put("stock", Call.num(g.get("stock"), 0) - 1);
            Map<String, Object> o = s.t("mallOrder").add(rec("userId", c.userId, "orderNo", "M" + s.nextId() + Store.hex(3),
                    "productId", g.get("id"), "productName", g.get("name"), "productImage", g.get("coverImage"),
                    "totalCoin", g.get("priceCoin"), "priceCoin", g.get("priceCoin"), "payTime", Store.now(), "orderStatus", "待发货",
                    "receiver", addr.get("receiver"), "phone", addr.get("phone"), "province", addr.get("province"),
                    "city", addr.get("city"), "district", addr.get("district"), "detailAddress", addr.get("detailAddress"),
                    "orderDelivery", rec("deliveryStatus", -1, "deliveryCompany", null, "deliveryTrackingNo", null,
                            "trailUrl", null, "trackData", List.of())));
            return Call.str(o.get("id"));
        });
        r.on("GET api/mall/order", c -> c.pageBean(s.t("mallOrder").latest(o -> eq(o, "userId", c.userId))));
        r.on("GET api/mall/order/{id}", c -> UserApi.owned(s.t("mallOrder"), c.v("id"), c.userId, "userId"));
        r.on("POST api/mall/order/userAddress/set", c -> {
            Map<String, Object> a = s.t("address").first(x -> eq(x, "userId", c.userId));
            if (a == null) a = s.t("address").add(rec("userId", c.userId));
            for (String k : new String[]{"receiver", "phone", "province", "city", "district", "detailAddress"}) a.put(k, c.need(k));
            AuthApi.phone(c.s("phone"));
            return null;
        });
        r.on("GET api/mall/order/userAddress", c -> s.t("address").first(x -> eq(x, "userId", c.userId)));
    }

    // ---- money: recharge, VIP, capacity, premium numbers, rewards, withdrawals ----

    private static void pay(Router r, Store s) {
        r.on("GET api/user/recharge/packages", c -> s.t("rechargePack").all(x -> true));
        r.on("GET api/pay/account/available", c -> s.t("payType").all(x -> true));
        r.on("POST api/user/recharge/create", c -> {
            Map<String, Object> payType = s.t("payType").need(c.need("accountId"));
            double amount = Double.parseDouble(c.need("amount"));
            Map<String, Object> pack = s.t("rechargePack").first(p -> ((Number) p.get("amountYuan")).doubleValue() == amount);
            if (pack == null) throw Call.fail("无效的充值金额");
            Map<String, Object> o = order(s, c.userId, "recharge", amount, "充值", rec("coins", pack.get("coins"),
                    "payChannel", payType.get("payChannel")));
            return rec("outTradeNo", o.get("outTradeNo"), "qrCodeUrl", c.base + "h5/pay?outTradeNo=" + o.get("outTradeNo"));
        });
        r.on("GET api/order/detail/{outTradeNo}", c -> {
            Map<String, Object> o = s.t("payOrder").first(x -> eq(x, "outTradeNo", c.v("outTradeNo")) && eq(x, "userId", c.userId));
            if (o == null) throw Call.fail("订单不存在");
            return rec("orderState", o.get("orderState"));
        });
        r.on("GET api/user/recharge/list", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : s.t("payOrder").latest(x -> eq(x, "userId", c.userId)
                    && (c.qi("orderState", 0) <= 0 || eq(x, "orderState", c.q("orderState"))))) {
                out.add(rec("tradeTypeName", o.get("title"), "tradeType", o.get("tradeType"), "payTime", o.get("payTime"),
                        "orderAmount", String.valueOf(o.get("amount")),
                        "extraInfo", o.get("coins") == null ? null : "{\"rechargeCoins\":" + ((Number) o.get("coins")).intValue() + "}"));
            }
            return c.pageBean(out);
        });
        r.on("GET api/vip/info", c -> rec("vip", s.isVip(c.user), "vipEndTime", s.isVip(c.user) ? c.user.get("vipEndTime") : null));
        r.on("GET api/vip/packages", c -> s.t("vipPackage").all(x -> true));
        r.on("POST api/vip/open/v2", c -> {
            Map<String, Object> p = s.t("vipPackage").need(c.need("packageId"));
            s.addCoin(c.user, -((Number) p.get("coinCount")).doubleValue(), "开通" + p.get("packageName"));
            String from = s.isVip(c.user) ? Call.str(c.user.get("vipEndTime")) : Store.now();
            long start = java.sql.Timestamp.valueOf(from).getTime();
            c.user.put("vipEndTime", Store.fmt(start + (long) (((Number) p.get("days")).doubleValue() * 86_400_000L)));
            return rec("vip", true, "vipEndTime", c.user.get("vipEndTime"));
        });
        r.on("GET api/product/member/upgrade/packages/{type}", c -> {
            Map<String, Object> g = c.q("targetId") == null ? null : GroupApi.group(s, c.q("targetId"));
            int cap = g == null ? GroupApi.DEFAULT_CAPACITY : Call.num(g.get("maxMemberCount"), GroupApi.DEFAULT_CAPACITY);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : s.t("upgradePack").all(x -> eq(x, "upgradeType", c.v("type")))) {
                Map<String, Object> v = new java.util.LinkedHashMap<>(p);
                v.put("isUpgrade", Call.num(p.get("memberCount"), 0) > cap);
                out.add(v);
            }
            return out;
        });
        r.on("POST api/product/member/upgrade/capacity/v2", c -> {
            Map<String, Object> p = s.t("upgradePack").need(c.need("upgradeId"));
            Map<String, Object> g = GroupApi.group(s, c.need("targetId"));
            if (!eq(g, "ownerId", c.userId)) throw Call.fail("仅群主可扩容");
            int to = Call.num(p.get("memberCount"), 0);
            if (to <= Call.num(g.get("maxMemberCount"), GroupApi.DEFAULT_CAPACITY)) throw Call.fail("当前人数上限已不低于该套餐");
            s.addCoin(c.user, -Call.num(p.get("coinCount"), 0), "群扩容至" + to + "人");
            g.put("maxMemberCount", to);
            return rec("targetId", g.get("imGroupId"), "memberCount", to);
        });
        r.on("GET api/product/premiumNumber/{category}", c -> c.pageBean(s.t("premiumNumber").all(n -> eq(n, "category", c.v("category"))
                && eq(n, "status", 0) && (c.qi("type", 0) <= 0 || eq(n, "type", c.q("type"))))));
        r.on("GET api/product/premiumNumber/{type}/{key}", c -> s.t("premiumNumber").all(n -> eq(n, "category", c.v("type"))
                && eq(n, "status", 0) && Call.str(n.get("number")).contains(c.v("key"))));
        r.on("POST api/product/premiumNumber/purchase", c -> {
            String id = c.s("premiumNumberId") != null ? c.s("premiumNumberId") : c.need("id");
            Map<String, Object> n = s.t("premiumNumber").need(id);
            if (!eq(n, "status", 0)) throw Call.fail("该靓号已售出");
            double price = n.get("discountPrice") != null ? Double.parseDouble(Call.str(n.get("discountPrice"))) : (Double) n.get("price");
            return order(s, c.userId, "premiumNumber", price, "购买靓号" + n.get("number"), rec("numberId", id)).get("outTradeNo");
        });
        r.on("GET api/product/myPremiumNumber/{type}", c -> s.t("myNumber").latest(x -> eq(x, "userId", c.userId)
                && (c.v("type") == null || "0".equals(c.v("type")) || eq(x, "category", c.v("type")))));
        r.on("POST api/product/premiumNumber/use", c -> {
            Map<String, Object> mine = s.t("myNumber").first(x -> eq(x, "userId", c.userId)
                    && eq(x, "premiumNumberId", c.need("premiumNumberId")));
            if (mine == null) throw Call.fail("你没有这个靓号");
            String target = c.userId;
            if (Call.num(mine.get("category"), 1) == 2) {
                Map<String, Object> g = GroupApi.group(s, c.need("targetId"));
                if (!eq(g, "ownerId", c.userId)) throw Call.fail("仅群主可设置群靓号");
                target = Call.str(g.get("id"));
                g.put("groupNo", mine.get("number"));
            }
            for (Map<String, Object> x : s.t("myNumber").all(x -> eq(x, "userId", c.userId) && eq(x, "category", mine.get("category")))) {
                if (Store.eq(x.get("targetId"), target)) x.put("status", 0);
            }
            mine.put("status", 1);
            mine.put("targetId", target);
            mine.put("updateTime", Store.now());
            return null;
        });
        r.on("GET api/user/reward/list", c -> c.pageBean(s.t("reward").latest(x -> eq(x, "userId", c.userId))));
        r.on("GET api/user/userWithdraw/info", c -> rec(
                "amount", rec("availableAmount", Call.num(c.user.get("rewardBalance"), 0), "pendingAmount", pending(s, c.userId)),
                "rules", rec("applyStartDate", "1", "applyEndDate", "31", "receiveStartDate", "1", "receiveEndDate", "31",
                        "minAmount", "10", "transactionFeeRate", "0.01")));
        r.on("POST api/user/userWithdraw/apply", c -> {
            int amount = (int) Double.parseDouble(c.need("amount"));
            for (String k : new String[]{"bankAccount", "bankName", "name"}) c.need(k);
            if (amount < 10) throw Call.fail("最低提现10元");
            int balance = Call.num(c.user.get("rewardBalance"), 0);
            if (amount > balance) throw Call.fail("可提现金额不足");
            c.user.put("rewardBalance", balance - amount);
            s.t("withdraw").add(rec("userId", c.userId, "orderNo", "W" + s.nextId(), "withdrawAmount", String.valueOf(amount),
                    "bankAccount", c.s("bankAccount"), "bankName", c.s("bankName"), "name", c.s("name"),
                    "status", 0, "statusDisplay", "审核中"));
            return null;
        });
        r.on("GET api/user/userWithdraw/records", c -> c.pageBean(s.t("withdraw").latest(x -> eq(x, "userId", c.userId))));
    }

    private static int pending(Store s, String userId) {
        int sum = 0;
        for (Map<String, Object> w : s.t("withdraw").all(x -> eq(x, "userId", userId) && eq(x, "status", 0))) {
            sum += Call.num(w.get("withdrawAmount"), 0);
        }
        return sum;
    }

    /** An unpaid payment order; only markPaid (a test's call) completes it. */
    private static Map<String, Object> order(Store s, String userId, String kind, double amount, String title, Map<String, Object> extra) {
        Map<String, Object> o = rec("userId", userId, "kind", kind, "outTradeNo", "P" + s.nextId() + Store.hex(4),
                "amount", amount, "title", title, "tradeType", "recharge".equals(kind) ? 1 : 2,
                "orderState", UNPAID, "payTime", null);
        o.putAll(extra);
        return s.t("payOrder").add(o);
    }

    static boolean markPaid(Store s, String orderId) {
        Map<String, Object> o = s.t("payOrder").first(x -> eq(x, "outTradeNo", orderId) || eq(x, "id", orderId));
        if (o == null || !eq(o, "orderState", UNPAID)) return false;
        Map<String, Object> u = s.user(Call.str(o.get("userId")));
        if ("premiumNumber".equals(o.get("kind"))) {
            Map<String, Object> n = s.t("premiumNumber").get(Call.str(o.get("numberId")));
            if (n == null || !eq(n, "status", 0)) return false;
            n.put("status", 1);
            s.t("myNumber").add(rec("userId", u.get("userId"), "premiumNumberId", n.get("id"), "number", n.get("number"),
                    "category", n.get("category"), "type", n.get("type"), "level", n.get("level"), "obtainType", 1,
                    "status", 0, "targetId", null, "updateTime", Store.now()));
        } else {
            s.addCoin(u, ((Number) o.get("coins")).doubleValue(), "充值");
            Object inviter = u.get("inviterId");
            if (inviter != null) {
                int reward = (int) Math.floor(((Number) o.get("amount")).doubleValue() / 10);
                Map<String, Object> iu = s.user(Call.str(inviter));
                iu.put("rewardBalance", Call.num(iu.get("rewardBalance"), 0) + reward);
                s.t("reward").add(rec("userId", inviter, "inviteeId", u.get("userId"), "inviteeNickname", u.get("nickName"),
                        "inviteeAvatar", u.get("avatar"), "inviteeHsno", u.get("hsNo"), "orderId", o.get("outTradeNo"),
                        "rewardAmount", (double) reward, "rewardType", 1, "rewardTypeDesc", "充值返佣", "status", 1, "statusDesc", "已到账"));
            }
        }
        o.put("orderState", PAID);
        o.put("payTime", Store.now());
        return true;
    }

    /** The premium number the owner uses in a category (1 personal, 2 group), or null. */
    static Map<String, Object> numberInUse(Store s, String ownerId, int category) {
        return s.t("myNumber").first(x -> eq(x, "userId", ownerId) && eq(x, "category", category) && eq(x, "status", 1));
    }
}

// Stands in for the app's backend server: what its operators configure (packages, tasks, goods, number pool).
package backend;

import java.util.List;
import java.util.Map;

import static backend.Store.rec;

final class Catalog {
    private Catalog() {
    }

    static void seed(Store s) {
        String[] reports = {"色情低俗", "违法犯罪", "诈骗", "骚扰辱骂", "政治敏感", "侵权", "其他"};
        for (int i = 0; i < reports.length; i++) s.t("reportType").add(rec("name", reports[i], "description", reports[i], "sortOrder", i));
        double[][] recharge = {{6, 6}, {30, 30}, {68, 68}, {128, 128}, {328, 328}};
        for (double[] p : recharge) s.t("rechargePack").add(rec("amountYuan", p[0], "coins", p[1]));
        s.t("payType").add(rec("appId", null, "payChannel", 2, "payChannelDesc", "支付宝", "payMethod", 1,
                "payMethodDefault", 1, "payMethodDesc", "支付宝支付", "sortOrder", 1));
        s.t("payType").add(rec("appId", null, "payChannel", 1, "payChannelDesc", "微信", "payMethod", 2,
                "payMethodDefault", 0, "payMethodDesc", "微信支付", "sortOrder", 2));
        Object[][] vip = {{"月度会员", 30, 30.0}, {"季度会员", 88, 90.0}, {"年度会员", 298, 365.0}};
        for (Object[] v : vip) s.t("vipPackage").add(rec("packageName", v[0], "coinCount", ((Integer) v[1]).doubleValue(),
                "price", ((Integer) v[1]).doubleValue(), "days", v[2]));
        int[][] upgrade = {{500, 30}, {1000, 68}, {2000, 128}};
        for (int[] u : upgrade) s.t("upgradePack").add(rec("upgradeType", 1, "memberCount", u[0], "price", (double) u[1], "coinCount", u[1]));
        Object[][] tasks = {
                {"CHECKIN", "每日签到", 0}, {"WATCH_VIDEO", "看视频赚金币", 10}, {"NEWBIE_GIFT", "新人礼包", 1},
                {"MEAL_SUBSIDY", "餐补", 0}, {"INVITE_FRIEND", "邀请好友", 0}, {"BROWSE_H5", "浏览赚金币", 5}};
        // check-in: its first day's pay; meal subsidy: one meal's
        int[] amounts = {10, 100, 1000, 100, 2000, 200};
        for (int i = 0; i < tasks.length; i++) {
            s.t("task").add(rec("taskType", tasks[i][0], "taskName", tasks[i][1], "rewardLimit", ((Integer) tasks[i][2]).doubleValue(),
                    "rewardAmount", (double) amounts[i], "rewardType", "GOLD", "sortOrder", i, "icon", "", "subtitle", tasks[i][1],
                    "subtitleCoins", amounts[i], "rewardRatio", 0.5, "adPositionId", 0, "iosAdPositionId", 0,
                    "androidAdPosition", rec("systemType", "ANDROID", "positionName", tasks[i][1], "advertiserPositionId", ""),
                    "attributes", rec("browse_seconds", 15000L, "android_browse_type", "H5", "android_app_package", "com.taobao.taobao",
                            "android_app_scheme", "taobao", "reward1", "2000", "reward2", "2000", "reward3", "2000",
                            "reward4", "2000", "reward5", "2000", "breakfast_start", "06:00", "breakfast_end", "09:00",
                            "breakfast_coins", "100", "lunch_start", "11:00", "lunch_end", "14:00", "lunch_coins", "100",
                            "dinner_start", "17:00", "dinner_end", "20:00", "dinner_coins", "100",
                            "supper_start", "21:00", "supper_end", "23:59", "supper_coins", "100",
                            "day1_normal", "10", "day2_normal", "20", "day3_normal", "30", "day4_normal", "40",
                            "day5_normal", "50", "day6_normal", "60", "day7_normal", "100", "day1_video", "20", "day2_video", "40",
                            "day3_video", "60", "day4_video", "80", "day5_video", "100", "day6_video", "120", "day7_video", "200")));
        }
        Map<String, Object> cat = s.t("goodsCategory").add(rec("name", "数码"));
        Map<String, Object> cat2 = s.t("goodsCategory").add(rec("name", "生活"));
        s.t("goods").add(rec("categoryId", cat.get("id"), "name", "蓝牙耳机", "description", "无线蓝牙耳机", "coverImage", "",
                "priceCoin", 50000, "stock", 20, "specs", List.of(rec("specName", "颜色", "specValue", "白色"))));
        s.t("goods").add(rec("categoryId", cat2.get("id"), "name", "保温杯", "description", "500ml 保温杯", "coverImage", "",
                "priceCoin", 20000, "stock", 50, "specs", List.of(rec("specName", "容量", "specValue", "500ml"))));
        String[] personal = {"88888888", "66666666", "12345678", "10101010"};
        for (int i = 0; i < personal.length; i++) s.t("premiumNumber").add(rec("category", 1, "type", 1 + i % 2, "level", 1 + i % 3,
                "number", personal[i], "price", 99.0 * (1 + i), "discountPrice", String.valueOf(79 * (1 + i)), "status", 0, "description", "个人靓号"));
        String[] group = {"888888", "666666", "123456"};
        for (int i = 0; i < group.length; i++) s.t("premiumNumber").add(rec("category", 2, "type", 1, "level", 1 + i,
                "number", group[i], "price", 199.0 * (1 + i), "discountPrice", String.valueOf(159 * (1 + i)), "status", 0, "description", "群靓号"));
    }

    static List<Map<String, Object>> reportTypes(Store s) {
        return s.t("reportType").all(x -> true);
    }
}

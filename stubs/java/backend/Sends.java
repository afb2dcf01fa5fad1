// Stands in for the app's backend server: what it writes into the IM service for the app: profiles, and the sends asked of it, now or when due.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.AuthApi.eq;

final class Sends {
    private Sends() {
    }

    /**
     * Keeps each account's IM profile in step with it: nickname, face, HS number (the premium one in use) and rights;
     * and each group member's group fields: HS number, VIP, premium number and union mute.
     */
    static void profiles(Store s) {
        for (Map<String, Object> u : s.users().all(x -> true)) {
            String id = Call.str(u.get("userId"));
            Map<String, Object> no = WalletApi.numberInUse(s, id, 1);
            ImBridge.profile(id, Call.str(u.get("nickName")), Call.str(u.get("avatar")),
                    Call.str(no != null ? no.get("number") : u.get("hsNo")), s.isVip(u), no != null,
                    u.get("realName") != null && !Call.str(u.get("realName")).isEmpty());
        }
        for (Map<String, Object> g : s.t("group").all(x -> true)) {
            String im = Call.str(g.get("imGroupId"));
            ImBridge.ImGroup ig = ImBridge.group(im);
            for (String id : ig == null ? List.<String>of() : ig.members()) {
                Map<String, Object> u = s.user(id);
                Map<String, Object> no = WalletApi.numberInUse(s, id, 1);
                if (u != null) ImBridge.memberInfo(im, id, Call.str(no != null ? no.get("number") : u.get("hsNo")), s.isVip(u), no != null,
                        unionMuted(s, g, id));
            }
        }
    }

    /** Whether a union the group is in has muted the user. */
    private static boolean unionMuted(Store s, Map<String, Object> g, String userId) {
        for (Map<String, Object> m : s.t("unionMute").all(x -> eq(x, "userId", userId))) {
            for (Map<String, Object> link : UnionApi.groups(s, UnionApi.union(s, Call.str(m.get("allianceId"))))) {
                if (eq(link, "groupId", g.get("id"))) return true;
            }
        }
        return false;
    }

    /** A bulk send, from its owner to the friends or (messageType 2) the groups it names. */
    static void mass(Store s, Map<String, Object> row) {
        List<String> to = Call.ids(row.get("targetCollection"));
        if (Call.num(row.get("messageType"), 1) == 2) to.replaceAll(id -> imGroup(s, id));
        ImBridge.send(Call.str(row.get("userId")), to, row.get("messageContent"));
    }

    /** A robot's notice or reminder: from the robot to the groups named (all the union's with allGroup 1) or to the user. */
    static void robot(Store s, Map<String, Object> row) {
        String robot = Call.str(row.get("robotUserId"));
        ImBridge.send(robot != null && !robot.isEmpty() ? robot : Call.str(row.get("creatorId")),
                groups(s, row, "imGroupIds", Call.num(row.get("ownerType"), 0) == RobotApi.OWNER_UNION ? row.get("ownerId") : null),
                row.get("content"));
    }

    /** A course sent to groups, from the union's robot. */
    static void course(Map<String, Object> u, Map<String, Object> course, List<String> imGroupIds) {
        ImBridge.send(Call.str(u.get("robotUserId")), imGroupIds, course.get("content"));
    }

    /** Sends the scheduled bulk sends, reminders and course schedules that are switched on and due by {@code at} (millis). */
    static void due(Store s, long at) {
        for (Map<String, Object> m : s.t("mass").all(x -> Call.num(x.get("scheduledSend"), 0) == 2 && eq(x, "sendStatus", 1))) {
            boolean weekly = Call.num(m.get("repeatSend"), 1) == 2;
            if (due(m, weekly ? null : m.get("sendDate"), weekly ? m.get("sendDate") : null, m.get("sendTime"), at)) mass(s, m);
        }
        for (Map<String, Object> r : s.t("reminder").all(x -> eq(x, "status", 1))) {
            boolean weekly = Call.num(r.get("reminderType"), 1) == 2;
            if (due(r, weekly ? null : r.get("startDate"), weekly ? r.get("weekDay") : null, r.get("startTime"), at)) robot(s, r);
        }
        for (Map<String, Object> c : s.t("schedule").all(x -> eq(x, "status", 1))) {
            boolean weekly = Call.num(c.get("scheduleType"), 1) == 2;
            Map<String, Object> course = s.t("course").get(Call.str(c.get("courseId")));
            if (course != null && due(c, weekly ? null : c.get("startDate"), weekly ? c.get("weekDay") : null, c.get("startTime"), at)) {
                Map<String, Object> u = UnionApi.union(s, Call.str(c.get("allianceId")));
                course(u, course, groups(s, c, "groupIds", u.get("id")));
            }
        }
        LocalTime now = LocalTime.ofInstant(java.time.Instant.ofEpochMilli(at), ZoneId.systemDefault());
        for (Map<String, Object> g : s.t("group").all(x -> x.get("mutes") != null)) {
            for (Object o : ((Map<?, ?>) g.get("mutes")).values()) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) o;
                // a check never goes back in time (one for a later moment has run)
                if (Call.num(m.get("enable"), 0) != 1 || m.get("startTime") == null || m.get("endTime") == null
                        || m.get("checkedAt") instanceof Long last && last > at) continue;
                // a daily window of the times of day stored ("yyyy-M-d HH:mm:ss"); it may pass midnight
                LocalTime from = clock(m.get("startTime"));
                LocalTime to = clock(m.get("endTime"));
                boolean in = from.isBefore(to) ? !now.isBefore(from) && now.isBefore(to) : from.isAfter(to) && (!now.isBefore(from) || now.isBefore(to));
                // muted when the window starts, unmuted when it ends
                if (!Boolean.valueOf(in).equals(m.get("muted")) && (in || m.get("muted") != null)) ImBridge.muteAll(Call.str(g.get("imGroupId")), in);
                m.put("muted", in);
                m.put("checkedAt", at);
            }
        }
    }

    private static LocalTime clock(Object stamp) {
        String t = Call.str(stamp).trim();
        return LocalTime.parse(t.substring(t.indexOf(' ') + 1));
    }

    /**
     * Whether the row's next time (on its date, or on one of its weekdays 1 Monday .. 7 Sunday, at its time) has come
     * by {@code at} since it was made or last sent; marks it sent.
     */
    private static boolean due(Map<String, Object> row, Object date, Object weekDays, Object time, long at) {
        if (time == null) return false;
        ZoneId zone = ZoneId.systemDefault();
        long since = row.get("sentAt") instanceof Long l ? l : millis(Call.str(row.get("createTime")));
        String t = Call.str(time).trim();
        LocalTime when = LocalTime.parse(t.length() == 5 ? t + ":00" : t);
        Matcher d = Pattern.compile("\\d{4}-\\d{2}-\\d{2}").matcher(date == null ? "" : Call.str(date));
        List<Integer> days = new ArrayList<>();
        for (char ch : (weekDays == null ? "" : Call.str(weekDays)).toCharArray()) {
            int i = "1234567一二三四五六日".indexOf(ch);
            if (i >= 0) days.add(i % 7 + 1);
        }
        LocalDate today = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(at), zone);
        for (int back = 0; back < 8; back++) {
            LocalDate day = weekDays == null ? (d.find() ? LocalDate.parse(d.group()) : null) : today.minusDays(back);
            if (day == null) return false;
            long ms = day.atTime(when).atZone(zone).toInstant().toEpochMilli();
            if ((weekDays == null || days.contains(day.getDayOfWeek().getValue())) && ms > since && ms <= at) {
                row.put("sentAt", ms);
                return true;
            }
            if (weekDays == null) return false;
        }
        return false;
    }

    private static long millis(String stamp) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(stamp).getTime();
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }

    /** The IM groups a row names under {@code key}, or all of the union's when its allGroup is 1. */
    private static List<String> groups(Store s, Map<String, Object> row, String key, Object unionId) {
        if (unionId == null || Call.num(row.get("allGroup"), 0) != 1) {
            List<String> to = Call.ids(row.get(key));
            to.replaceAll(id -> imGroup(s, id));
            return to;
        }
        List<String> out = new ArrayList<>();
        for (Map<String, Object> link : UnionApi.groups(s, UnionApi.union(s, Call.str(unionId)))) {
            Map<String, Object> g = s.t("group").get(Call.str(link.get("groupId")));
            if (g != null) out.add(Call.str(g.get("imGroupId")));
        }
        return out;
    }

    /** The ids in a list, a JSON array text or a comma-separated text. */
    private static String imGroup(Store s, String id) {
        Map<String, Object> g = GroupApi.find(s, id);
        return g == null ? id : Call.str(g.get("imGroupId"));
    }
}

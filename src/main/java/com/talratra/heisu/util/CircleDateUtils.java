/*
 * Turns "yyyy-MM-dd HH:mm:ss" timestamps into dates and uses them to group a feed of friend-circle
 * posts by day. handleDateFlag sorts one page of posts newest first, marks each post that starts a
 * new day, and returns the last post's date so the next page can continue the grouping. One lock
 * guards both shared formatters, because SimpleDateFormat is not thread-safe.
 */
package com.talratra.heisu.util;

import android.text.format.DateUtils;

import com.common.data.response.FriendCircleRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CircleDateUtils {

    private static final SimpleDateFormat TIME_PARSE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.CHINA
    );
    private static final SimpleDateFormat DATE_DISPLAY_FORMAT = new SimpleDateFormat(
            "MM月dd",
            Locale.CHINA
    );

    /**
     * Both static formatters are used only while holding this lock.
     */
    private static final Object FORMAT_LOCK = new Object();

    /**
     * The list is sorted in place; pass the date this method returned for the previous page as
     * pageLastItemDate, or null for the first page.
     */
    public static Date handleDateFlag(List<FriendCircleRes.ItemsBean> dataList, Date pageLastItemDate) {
        // An empty or null page leaves the carried date unchanged, so the following page still
        // compares against the last post actually shown.
        if (dataList == null || dataList.isEmpty()) {
            return pageLastItemDate;
        }

        // Posts are ordered newest first; if either time cannot be parsed the pair compares as
        // equal.
        Collections.sort(dataList, (bean1, bean2) -> {
            Date date1 = parseTimeStr(bean1.getPost().getCreatedAt());
            Date date2 = parseTimeStr(bean2.getPost().getCreatedAt());
            if (date1 == null || date2 == null) return 0;
            return date2.compareTo(date1);
        });

        FriendCircleRes.ItemsBean firstItem = dataList.get(0);
        Date firstItemDate = parseTimeStr(firstItem.getPost().getCreatedAt());

        // The first post shows a date title unless it falls on the same day as the last post of
        // the previous page; it also shows one when its own time cannot be parsed.
        boolean isFirstItemSameAsLastPage = pageLastItemDate != null
                && firstItemDate != null
                && isSameDay(firstItemDate, pageLastItemDate);
        firstItem.getPost().setShowTitle(!isFirstItemSameAsLastPage);

        for (int i = 1; i < dataList.size(); i++) {
            FriendCircleRes.ItemsBean currentItem = dataList.get(i);
            FriendCircleRes.ItemsBean prevItem = dataList.get(i - 1);
            Date currentDate = parseTimeStr(currentItem.getPost().getCreatedAt());
            Date prevDate = parseTimeStr(prevItem.getPost().getCreatedAt());

            // A post whose time, or whose predecessor's time, cannot be parsed gets no title.
            if (currentDate == null || prevDate == null) {
                currentItem.getPost().setShowTitle(false);
                continue;
            }

            // For example, posts at 10:00 and 08:00 on the same day give the second post no title,
            // while a post from the day before gets one.
            currentItem.getPost().setShowTitle(!isSameDay(currentDate, prevDate));
        }

        FriendCircleRes.ItemsBean lastItem = dataList.get(dataList.size() - 1);
        // This can be null if the last post's time cannot be parsed.
        return parseTimeStr(lastItem.getPost().getCreatedAt());
    }

    /**
     * Compares calendar year, month and day in the default time zone; if either date is null the
     * result is false.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        boolean isSame = false;
        if (date1 != null && date2 != null) {
            Calendar gc1 = Calendar.getInstance();
            Calendar gc2 = Calendar.getInstance();
            gc1.setTime(date1);
            gc2.setTime(date2);
            isSame = gc1.get(Calendar.YEAR) == gc2.get(Calendar.YEAR)
                    && gc1.get(Calendar.MONTH) == gc2.get(Calendar.MONTH)
                    && gc1.get(Calendar.DATE) == gc2.get(Calendar.DATE);
        }

        return isSame;
    }

    public static Date parseTimeStr(String timeStr) {
        if (timeStr == null || timeStr.isEmpty()) {
            return null;
        }
        try {
            synchronized (FORMAT_LOCK) {
                return TIME_PARSE_FORMAT.parse(timeStr);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns "今天" for today, "昨天" for yesterday, otherwise a month-day label; an unparseable
     * input gives an empty string.
     */
    public static String formatDisplayDate(String date) {
        Date dateObj = parseTimeStr(date);
        if (dateObj == null) {
            return "";
        }

        long dateMills = dateObj.getTime();
        long nowMills = System.currentTimeMillis();

        if (DateUtils.isToday(dateMills)) {
            return "今天";
        }

        if (isYesterday(dateMills, nowMills)) {
            return "昨天";
        }

        synchronized (FORMAT_LOCK) {
            return DATE_DISPLAY_FORMAT.format(dateObj);
        }
    }

    /**
     * Adding one day and testing for today means a post at 15:00 yesterday becomes 15:00 today and
     * counts as yesterday; nowMills is not used in the check.
     */
    private static boolean isYesterday(long dateMills, long nowMills) {
        long yesterdayMills = dateMills + DateUtils.DAY_IN_MILLIS;
        return DateUtils.isToday(yesterdayMills);
    }
}

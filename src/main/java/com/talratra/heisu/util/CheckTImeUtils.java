/*
 * Checks that two "HH:mm" times form a forward range more than 10 minutes long, and returns a
 * result holding a validity flag, a message and the length in minutes.
 */
package com.talratra.heisu.util;

import java.util.regex.Pattern;

public class CheckTImeUtils {
    /**
     * Accepts two-digit hours 00 to 23 and two-digit minutes 00 to 59, so inputs like "9:05" or
     * "24:00" fail.
     */
    private static final Pattern TIME_FORMAT_PATTERN =
            Pattern.compile("^([01]\\d|2[0-3]):([0-5]\\d)$");

    /**
     * Converts to minutes since midnight; it is only called after the pattern has matched, so the
     * split always yields two numeric parts.
     */
    private static int parseTime(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    public static ValidationResult validateTimeRange(String startTime, String endTime) {
        if (!TIME_FORMAT_PATTERN.matcher(startTime).matches() ||
                !TIME_FORMAT_PATTERN.matcher(endTime).matches()) {
            return new ValidationResult(false, "时间格式不正确，请使用HH:mm格式", 0);
        }
        int startMinutes = parseTime(startTime);
        int endMinutes = parseTime(endTime);
        // A range that crosses midnight, such as 23:00 to 01:00, is rejected because the end comes
        // before the start.
        if (endMinutes < startMinutes) {
            return new ValidationResult(false, "结束时间不能早于开始时间", 0);
        }
        int interval = endMinutes - startMinutes;
        // Exactly 10 minutes fails: 09:00 to 09:10 is rejected, while 09:00 to 09:11 passes with
        // an interval of 11.
        if (interval <= 10) {
            return new ValidationResult(false, "两个时间间隔必须大于10分钟", 0);
        }
        return new ValidationResult(true, "时间范围有效", interval);
    }

    /**
     * Failed results always carry an interval of 0.
     */
    public static class ValidationResult {
        private final boolean valid;
        private final String message;
        private final int interval;

        public ValidationResult(boolean valid, String message, int interval) {
            this.valid = valid;
            this.message = message;
            this.interval = interval;
        }

        public boolean isValid() {
            return valid;
        }

        public String getMessage() {
            return message;
        }

        public int getInterval() {
            return interval;
        }

        @Override
        public String toString() {
            return "ValidationResult{" +
                    "valid=" + valid +
                    ", message='" + message + '\'' +
                    ", interval=" + interval +
                    '}';
        }
    }
}

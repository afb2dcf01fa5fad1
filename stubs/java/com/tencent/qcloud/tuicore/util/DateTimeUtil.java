// Stand-in of the chat UI kit (TUICore): date parsing.
package com.tencent.qcloud.tuicore.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeUtil {
    /** Milliseconds of the date written in pattern, 0 when it does not parse. */
    public static long getStringToDate(String dateString, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateString).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}

// Stand-in for XPopupExt's TimePickerPopup (com.github.li-xiaojun:XPopupExt): a date or time picker sheet.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * Starts at the current time, kept within setDateRange (by default 100 years either side). The
 * listener gets the picked time; fields the mode doesn't show keep today's values.
 */
public class TimePickerPopup extends BottomPopupView {
    public enum Mode {
        YMD, YM, HM
    }

    private static final int DEFAULT_YEARS = 100;
    private Mode mode = Mode.YMD;
    private TimePickerListener listener;
    private Calendar start;
    private Calendar end;
    private final Calendar picked = Calendar.getInstance();
    private NumberPicker year, month, day, hour, minute;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    @Override
    protected View createContent() {
        LinearLayout sheet = PickerSheet.create(this, v -> {
            readWheels();
            if (listener != null) {
                listener.onTimeConfirm(picked.getTime(), v);
            }
        });
        LinearLayout row = (LinearLayout) sheet.getChildAt(1);
        if (mode == Mode.HM) {
            hour = wheel(row, "%02d");
            minute = wheel(row, "%02d");
            hour.setMaxValue(23);
            minute.setMaxValue(59);
        } else {
            year = wheel(row, "%d年");
            month = wheel(row, "%d月");
            if (mode == Mode.YMD) {
                day = wheel(row, "%d日");
            }
        }
        sync();
        return sheet;
    }

    private NumberPicker wheel(LinearLayout row, String format) {
        NumberPicker picker = PickerSheet.addPicker(row);
        picker.setFormatter(value -> String.format(Locale.getDefault(), format, value));
        picker.setOnValueChangedListener((p, oldValue, newValue) -> {
            readWheels();
            if (listener != null) {
                listener.onTimeChanged(picked.getTime());
            }
        });
        return picker;
    }

    private void readWheels() {
        if (mode == Mode.HM) {
            picked.set(Calendar.HOUR_OF_DAY, hour.getValue());
            picked.set(Calendar.MINUTE, minute.getValue());
            return;
        }
        put(Calendar.YEAR, year.getValue());
        put(Calendar.MONTH, month.getValue() - 1);
        if (day != null) {
            put(Calendar.DAY_OF_MONTH, day.getValue());
        }
        sync();
    }

    /** Clamps the picked date into the range, field by field, and puts it on the wheels. */
    private void sync() {
        if (mode == Mode.HM) {
            hour.setValue(picked.get(Calendar.HOUR_OF_DAY));
            minute.setValue(picked.get(Calendar.MINUTE));
            return;
        }
        int now = Calendar.getInstance().get(Calendar.YEAR);
        int y = set(year, Calendar.YEAR, start != null ? start.get(Calendar.YEAR) : now - DEFAULT_YEARS,
                end != null ? end.get(Calendar.YEAR) : now + DEFAULT_YEARS, 0);
        boolean atStart = start != null && y == start.get(Calendar.YEAR);
        boolean atEnd = end != null && y == end.get(Calendar.YEAR);
        int m = set(month, Calendar.MONTH, atStart ? start.get(Calendar.MONTH) : 0,
                atEnd ? end.get(Calendar.MONTH) : 11, 1);
        if (day == null) {
            return;
        }
        atStart &= m == start.get(Calendar.MONTH);
        atEnd &= m == end.get(Calendar.MONTH);
        set(day, Calendar.DAY_OF_MONTH, atStart ? start.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? end.get(Calendar.DAY_OF_MONTH) : picked.getActualMaximum(Calendar.DAY_OF_MONTH), 0);
    }

    /** Sets a field; a day past the end of the month becomes its last day instead of rolling over. */
    private void put(int calendarField, int value) {
        int d = calendarField == Calendar.DAY_OF_MONTH ? value : picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        if (calendarField != Calendar.DAY_OF_MONTH) {
            picked.set(calendarField, value);
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(d, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private int set(NumberPicker picker, int calendarField, int min, int max, int shown) {
        int value = Math.max(min, Math.min(max, picked.get(calendarField)));
        put(calendarField, value);
        picker.setMinValue(min + shown);
        picker.setMaxValue(max + shown);
        picker.setValue(value + shown);
        return value;
    }
}

/*
 * Bottom sheet whose two NumberPicker wheels start at the current hour and minute; selected()
 * turns the wheel positions into a Date. Each wheel change calls onTimeChanged, and Confirm closes
 * the sheet and calls onTimeConfirm, both only when a TimePickerListener has been set. Cancel only
 * closes the sheet.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.widget.NumberPicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.talratra.heisu.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Bottom time picker (hour and minute wheels). The picked time is reported as today's date at
 * that time.
 */
public class MyTimePickerPopup extends BottomPopupView {

    /** Which fields are picked; HM is hour and minute. */
    public enum Mode {
        HM
    }

    private TimePickerListener listener;
    private NumberPicker hour;
    private NumberPicker minute;

    public MyTimePickerPopup(Context context) {
        super(context);
    }

    public MyTimePickerPopup setMode(Mode mode) {
        return this;
    }

    public MyTimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.my_time_picker2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Calendar now = Calendar.getInstance();
        hour = findViewById(R.id.hour);
        minute = findViewById(R.id.min);
        setUp(hour, 23, now.get(Calendar.HOUR_OF_DAY));
        setUp(minute, 59, now.get(Calendar.MINUTE));
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onTimeConfirm(selected(), v);
            }
        });
    }

    /**
     * Each wheel runs from 0 to max with leading-zero labels, so minute 5 shows as "05". The
     * change listener reads both wheels through selected(), so hour and minute must both be
     * assigned before either wheel can be turned.
     */
    private void setUp(NumberPicker picker, int max, int value) {
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setFormatter(v -> String.format(Locale.ROOT, "%02d", v));
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (listener != null) {
                listener.onTimeChanged(selected());
            }
        });
    }

    /**
     * Starts from the current date and time and overwrites the hour and minute, zeroing seconds
     * and milliseconds. For example, wheels at 9 and 5 give today at 09:05:00.000.
     */
    private Date selected() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour.getValue());
        c.set(Calendar.MINUTE, minute.getValue());
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}

/*
 * Bottom sheet with two NumberPicker wheels whose labels come from the lists given to
 * setPickerData; each wheel value is an index into its list. The lists are read in onCreate, so
 * they must be set before the sheet is built. Confirm closes the sheet and reports both indices
 * plus the joined labels; Cancel only closes it.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.widget.NumberPicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.talratra.heisu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker with two wheels of given values (e.g. hours and minutes). Confirm reports both
 * positions and the text "first:second".
 */
public class MyTimePickerPopup3 extends BottomPopupView {

    public interface CommonPickerListener {
        void onItemSelected(int position1, int position2, String selectedText);
    }

    private List<String> firstList = new ArrayList<>();
    private List<String> secondList = new ArrayList<>();
    private CommonPickerListener listener;

    public MyTimePickerPopup3(Context context) {
        super(context);
    }

    public MyTimePickerPopup3 setPickerData(List<String> first, List<String> second) {
        firstList = first;
        secondList = second;
        return this;
    }

    public MyTimePickerPopup3 setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.my_time_picker3;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        NumberPicker wheel1 = findViewById(R.id.common_wheel1);
        NumberPicker wheel2 = findViewById(R.id.common_wheel2);
        setUp(wheel1, firstList);
        setUp(wheel2, secondList);
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            dismiss();
            // If either list is empty, no callback is made. Example: lists ["08","09"] and
            // ["00","30"] with the wheels at 1 and 0 report 1, 0 and "09:00".
            if (listener != null && !firstList.isEmpty() && !secondList.isEmpty()) {
                int p1 = wheel1.getValue();
                int p2 = wheel2.getValue();
                listener.onItemSelected(p1, p2, firstList.get(p1) + ":" + secondList.get(p2));
            }
        });
    }

    private static void setUp(NumberPicker wheel, List<String> values) {
        wheel.setMinValue(0);
        // The range runs from 0 to size minus one, matching the displayed labels. An empty list
        // leaves a single value 0 with no labels, rather than a negative maximum.
        wheel.setMaxValue(Math.max(0, values.size() - 1));
        if (!values.isEmpty()) {
            wheel.setDisplayedValues(values.toArray(new String[0]));
        }
    }
}

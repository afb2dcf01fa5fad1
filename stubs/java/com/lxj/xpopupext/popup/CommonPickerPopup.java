// Stand-in for XPopupExt's CommonPickerPopup (com.github.li-xiaojun:XPopupExt): picks one string from a list.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

public class CommonPickerPopup extends BottomPopupView {
    private List<String> data = new ArrayList<>();
    private int currentItem;
    private CommonPickerListener listener;
    private NumberPicker picker;

    public CommonPickerPopup(@NonNull Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> data) {
        this.data = data;
        return this;
    }

    public CommonPickerPopup setCurrentItem(int index) {
        currentItem = index;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View createContent() {
        LinearLayout sheet = PickerSheet.create(this, v -> {
            if (listener != null && !data.isEmpty()) {
                listener.onItemSelected(picker.getValue(), data.get(picker.getValue()));
            }
        });
        picker = PickerSheet.addPicker((LinearLayout) sheet.getChildAt(1));
        if (!data.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(data.size() - 1);
            picker.setDisplayedValues(data.toArray(new String[0]));
            picker.setValue(Math.max(0, Math.min(currentItem, data.size() - 1)));
        }
        return sheet;
    }
}

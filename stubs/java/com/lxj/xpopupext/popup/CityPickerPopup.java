// Stand-in for XPopupExt's CityPickerPopup (com.github.li-xiaojun:XPopupExt): province wheel plus typed city and district.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.CityPickerListener;

/** The stand-in has no city database, so only the province is picked; city and district are typed. */
public class CityPickerPopup extends BottomPopupView {
    private static final String[] PROVINCES = {"北京市", "天津市", "河北省", "山西省", "内蒙古自治区", "辽宁省",
            "吉林省", "黑龙江省", "上海市", "江苏省", "浙江省", "安徽省", "福建省", "江西省", "山东省", "河南省", "湖北省",
            "湖南省", "广东省", "广西壮族自治区", "海南省", "重庆市", "四川省", "贵州省", "云南省", "西藏自治区", "陕西省",
            "甘肃省", "青海省", "宁夏回族自治区", "新疆维吾尔自治区", "台湾省", "香港特别行政区", "澳门特别行政区"};
    private CityPickerListener listener;
    private NumberPicker province;
    private EditText city, area;

    public CityPickerPopup(@NonNull Context context) {
        super(context);
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View createContent() {
        LinearLayout sheet = PickerSheet.create(this, v -> {
            if (listener != null) {
                listener.onCityConfirm(PROVINCES[province.getValue()], city.getText().toString(),
                        area.getText().toString(), v);
            }
        });
        LinearLayout row = (LinearLayout) sheet.getChildAt(1);
        province = PickerSheet.addPicker(row);
        province.setMaxValue(PROVINCES.length - 1);
        province.setDisplayedValues(PROVINCES);
        province.setOnValueChangedListener((p, oldValue, newValue) -> changed());
        LinearLayout fields = new LinearLayout(getContext());
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.setPadding(0, 0, PickerSheet.dp(getContext(), 16), 0);
        row.addView(fields, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        city = field(fields, "城市");
        area = field(fields, "区县");
        return sheet;
    }

    private EditText field(LinearLayout parent, String hint) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setSingleLine();
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke in the typed city or district field fires onCityChange here,
                // whereas the library's popup reports changes only when its wheels turn.
                changed();
            }
        });
        parent.addView(field);
        return field;
    }

    private void changed() {
        if (listener != null && city != null && area != null) {
            listener.onCityChange(PROVINCES[province.getValue()], city.getText().toString(), area.getText().toString());
        }
    }
}

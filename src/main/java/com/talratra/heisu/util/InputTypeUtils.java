/*
 * Restricts an EditText to numeric entry. setInputType picks the soft keyboard class for the
 * chosen InputType, appends a regex InputFilter that vetoes any edit leaving the text invalid, and
 * then installs a length limit of 10 characters through setMaxInputLength. Filters are appended,
 * so calling setInputType twice on one field stacks two regex filters, and every one of them must
 * accept an edit.
 */
package com.talratra.heisu.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputTypeUtils {

    public static void setInputType(EditText editText, InputType inputType) {
        InputFilter inputFilter = createFilterByType(inputType);
        setEditTextInputType(editText, inputType);

        // Existing filters are kept and the new one goes last, e.g. a field holding
        // [LengthFilter(20)] ends with [LengthFilter(20), regex] before the length step swaps in
        // 10.
        InputFilter[] oldFilters = editText.getFilters();
        InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
        System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
        newFilters[oldFilters.length] = inputFilter;
        editText.setFilters(newFilters);

        setMaxInputLength(editText, 10); // 设置最大输入长度为10
    }

    /**
     * 动态设置EditText的最大输入长度
     *
     * @param editText  目标EditText
     * @param maxLength 最大长度值
     */
    public static void setMaxInputLength(EditText editText, int maxLength) {
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
        InputFilter[] filters = editText.getFilters();

        // 替换已存在的LengthFilter
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] instanceof InputFilter.LengthFilter) {
                filters[i] = lengthFilter;
                break;
            }
        }

        // 如果原filters中没有LengthFilter，添加新的
        if (!containsLengthFilter(filters)) {
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            newFilters[filters.length] = lengthFilter;
            filters = newFilters;
        }

        editText.setFilters(filters);
    }

    private static boolean containsLengthFilter(InputFilter[] filters) {
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                return true;
            }
        }
        return false;
    }

    private static InputFilter createFilterByType(InputType inputType) {
        return new InputFilter() {
            private final Pattern pattern = inputType == InputType.INTEGER
                    ? Pattern.compile("^\\d*$")
                    : Pattern.compile("^(\\d+)(\\.\\d{0,2})?$");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit: the kept prefix of dest, the
                // inserted text, then the kept suffix.
                String currentText = dest.subSequence(0, dstart) +
                        source.toString() +
                        dest.subSequence(dend, dest.length());

                // Empty text is always accepted; this matters for DECIMAL_2, whose pattern needs
                // at least one digit.
                if (currentText.isEmpty()) return null;

                Matcher matcher = pattern.matcher(currentText);
                // Returning null keeps the edit and an empty string drops it. With DECIMAL_2,
                // "12.3" and "12." pass while "12.345" and ".5" are rejected.
                return matcher.matches() ? null : "";
            }
        };
    }

    private static void setEditTextInputType(EditText editText, InputType inputType) {
        if (inputType == InputType.INTEGER) {
            editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        } else {
            editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    public enum InputType {
        INTEGER,
        DECIMAL_2
    }
}

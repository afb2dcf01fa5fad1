/*
 * Converts between Chinese weekday labels and the numbers 1 (Monday) to 7 (Sunday) through two
 * fixed lookup maps filled once by the static initializer. Unknown labels are dropped after a
 * short toast, while an unknown number rejects the whole call with an exception.
 */
package com.talratra.heisu.util;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekdayToNumberConverter {

    /**
     * Both maps are filled only at class load and read afterwards, so they must stay exact
     * inverses.
     */
    private static final Map<String, Integer> weekdayToNumberMap = new HashMap<>();
    private static final Map<Integer, String> numberToWeekdayMap = new HashMap<>();


    static {
        // 初始化映射表
        weekdayToNumberMap.put("周一", 1);
        weekdayToNumberMap.put("周二", 2);
        weekdayToNumberMap.put("周三", 3);
        weekdayToNumberMap.put("周四", 4);
        weekdayToNumberMap.put("周五", 5);
        weekdayToNumberMap.put("周六", 6);
        weekdayToNumberMap.put("周日", 7);

        numberToWeekdayMap.put(1, "周一");
        numberToWeekdayMap.put(2, "周二");
        numberToWeekdayMap.put(3, "周三");
        numberToWeekdayMap.put(4, "周四");
        numberToWeekdayMap.put(5, "周五");
        numberToWeekdayMap.put(6, "周六");
        numberToWeekdayMap.put(7, "周日");
    }

    /**
     * 将星期列表转换为对应数字列表，无效项会提示并跳过
     *
     * @param weekdays 待转换的星期列表
     * @return 转换后的数字列表
     */
    public static List<Integer> convertWeekdaysToNumbers(List<String> weekdays) {
        List<Integer> numbers = new ArrayList<>(weekdays.size());
        for (String weekday : weekdays) {
            // An unknown label, null included, is skipped, so the result can be shorter than the
            // input: [周一, x] gives [1].
            if (!weekdayToNumberMap.containsKey(weekday)) {
                ToastUtils.showShort("保存失败");
                continue;
            }
            numbers.add(weekdayToNumberMap.get(weekday));
        }
        return numbers;
    }

    public static List<String> convertNumbersToWeekdays(List<Integer> numbers) {
        List<String> weekdays = new ArrayList<>(numbers.size());
            for (Integer number : numbers) {
                // A null or out-of-range number such as 0 or 8 aborts the call with no partial
                // result.
                if (!numberToWeekdayMap.containsKey(number)) {
                    throw new IllegalArgumentException("Invalid weekday: " + number);
                }
                weekdays.add(numberToWeekdayMap.get(number));
            }
            return weekdays;
    }

    public static void main(String[] args) {
        // 创建一个包含三个星期项的列表
        List<String> weekdays = List.of("周三", "周五", "周日");
        List<Integer> numbers = convertWeekdaysToNumbers(weekdays);

        // 遍历列表并打印每个元素的映射结果
        for (int i = 0; i < numbers.size(); i++) {
            System.out.println("星期" + weekdays.get(i) + " 对应数字: " + numbers.get(i));
        }
    }
}

/*
 * Bottom sheet for picking weekdays for a scheduled group send. A list shows the seven weekday
 * labels from Monday through Sunday, and tapping a row toggles that label in the adapter's
 * selection. Confirm hands the selection to the callback sorted with Sunday first. The selection
 * starts from the list passed to the constructor. Confirming with nothing selected shows a toast
 * and keeps the sheet open.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.widget.MyGridLayoutManager;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.GroupSendDateAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupSendDatePop extends BottomPopupView {
    private GroupSendDateAdapter mAdapter;
    private CallBack mCallBack;
    /**
     * Initial selection, given to the adapter in initRv before the day labels are submitted.
     */
    private List<String> mSelDates;
    private RecyclerView rv_data;

    public interface CallBack {
        void doSuc(List<String> list);
    }

    public GroupSendDatePop(Context context, List<String> selDates, CallBack callBack) {
        super (context);
        mCallBack = callBack;
        mSelDates = selDates;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_group_send_date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initRv();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (CollectionUtils.isEmpty(mAdapter.getSelDate())) {
                ToastUtils.showShort("请选择星期");
                return;
            }
            dismiss();
            if (mCallBack != null) {
                // Orders the selected days starting from Sunday
                Comparator<String> comparator = new Comparator<String>() {
                    public int compare(String day1, String day2) {
                        return Integer.compare(getDayIndex(day1), getDayIndex(day2));
                    }

                    // Sunday maps to 0 and Monday to Saturday map to 1 to 6; any other string
                    // sorts last through Integer.MAX_VALUE. Example: 周五, 周日, 周一 becomes 周日, 周一,
                    // 周五.
                    private int getDayIndex(String day) {
                        switch (day) {
                            case "周一":
                                return 1;
                            case "周三":
                                return 3;
                            case "周二":
                                return 2;
                            case "周五":
                                return 5;
                            case "周六":
                                return 6;
                            case "周四":
                                return 4;
                            case "周日":
                                return 0;
                            default:
                                return Integer.MAX_VALUE;
                        }
                    }
                };
                // The list from getSelDate is sorted in place, and getSelDate is read again for
                // the callback.
                Collections.sort(mAdapter.getSelDate(), comparator);
                mCallBack.doSuc(mAdapter.getSelDate());
            }
        });
    }

    private void initRv() {
        rv_data = findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new MyGridLayoutManager(getContext(), 1));
        mAdapter = new GroupSendDateAdapter();
        mAdapter.setSelDate(mSelDates);
        rv_data.setAdapter(mAdapter);
        // Toggles the tapped label in the adapter's selection list, then redraws every row so all
        // selection marks refresh.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            String item = baseQuickAdapter.getItem(position);
            if (mAdapter.getSelDate().contains(item)) {
                mAdapter.getSelDate().remove(item);
            } else {
                mAdapter.getSelDate().add(item);
            }
            mAdapter.notifyDataSetChanged();
        });
        // Labels are listed Monday to Sunday for display; the comparator in the confirm handler
        // reorders the result with Sunday first.
        List<String> dates = new ArrayList<>();
        dates.add("周一");
        dates.add("周二");
        dates.add("周三");
        dates.add("周四");
        dates.add("周五");
        dates.add("周六");
        dates.add("周日");
        mAdapter.submitList(dates);
    }
}

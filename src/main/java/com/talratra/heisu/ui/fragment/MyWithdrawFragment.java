/*
 * Shows a list screen that reuses the income layout binding, with a header label holding a chosen
 * year and month. initView sets that label to the current month. Tapping the label opens a
 * year-month picker popup, and the confirmed date replaces the label text. The base list class
 * gets the binding's swipe layout, its recycler view and a new adapter. getData and itemClick have
 * empty bodies, so picking a month only changes the displayed text.
 */
package com.talratra.heisu.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.talratra.heisu.adapter.MyWithdrawAdapter;
import com.talratra.heisu.base.BaseListFragmentV1;
import com.talratra.heisu.databinding.FragmentMyIncomeBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.util.Date;

public class MyWithdrawFragment extends BaseListFragmentV1<FragmentMyIncomeBinding,String> {

    public static MyWithdrawFragment newInstance() {
        return new MyWithdrawFragment();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The same year-month pattern is used here and in onTimeConfirm, so the first label and
        // any picked label share one format.
        binding.tvTime.setText(TimeUtils.millis2String(System.currentTimeMillis(),"yyyy年MM月"));
        binding.tvTime.setOnClickListener(view -> {
            // Mode YM limits the picker to year and month. onTimeChanged is left empty, so only a
            // confirmed choice updates the label.
            TimePickerPopup pop = new TimePickerPopup(getActivity()).setMode(TimePickerPopup.Mode.YM)
                    .setTimePickerListener(new TimePickerListener() {
                        @Override
                        public void onTimeConfirm(Date date, View view) {
                            String month = TimeUtils.date2String(date,"yyyy年MM月");
                            binding.tvTime.setText(month);

                        }

                        @Override
                        public void onTimeChanged(Date date) {

                        }
                    });
            new XPopup.Builder(getActivity()).asCustom(pop).show();

        });
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.fragmentList.swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.fragmentList.rvList;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MyWithdrawAdapter();
    }

    @Override
    public void getData() {
    }

    @Override
    protected FragmentMyIncomeBinding createViewBind() {
        return FragmentMyIncomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }
}

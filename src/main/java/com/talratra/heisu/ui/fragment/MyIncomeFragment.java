/*
 * Shows an income list through the base list fragment with a MyIncomeAdapter, above a month label
 * that opens a year-and-month picker. The label starts at the current month and, when the picker
 * is confirmed, takes the picked month in the same format.
 */
package com.talratra.heisu.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.talratra.heisu.adapter.MyIncomeAdapter;
import com.talratra.heisu.base.BaseListFragmentV1;
import com.talratra.heisu.databinding.FragmentMyIncomeBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.util.Date;

public class MyIncomeFragment extends BaseListFragmentV1<FragmentMyIncomeBinding,String> {

  public static MyIncomeFragment newInstance() {
    return new MyIncomeFragment();
  }

  @Override
  protected void initView(View view) {
    super.initView(view);
    // Label and picker result share one pattern, so the text looks the same before and after a
    // month is picked.
    binding.tvTime.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月"));
    binding.tvTime.setOnClickListener(v->{

      // Mode.YM limits the picker to year and month; onTimeChanged is left empty, so the label
      // changes only on confirm.
      TimePickerPopup timePickerPopup = new TimePickerPopup(getActivity())
              .setMode(TimePickerPopup.Mode.YM)//显示类型：年月（YM）
              .setTimePickerListener(new TimePickerListener() {
                @Override
                public void onTimeChanged(Date date) {
                }

                @Override
                public void onTimeConfirm(Date date, View v) {
                  String selTime = TimeUtils.date2String(date, "yyyy年MM月");
                  binding.tvTime.setText(selTime);
                }
              });
      new XPopup.Builder(getActivity())
              .asCustom(timePickerPopup)
              .show();
    });
  }

  /**
   * The swipe layout and list come from the fragmentList layout inside this binding.
   */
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
    return new MyIncomeAdapter();
  }

  @Override
  protected FragmentMyIncomeBinding createViewBind() {
    return FragmentMyIncomeBinding.inflate(getLayoutInflater());
  }

  @Override
  public void getData() {

  }

  @Override
  public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

  }

}

/*
 * Lists the numbers the user owns of one kind, chosen by the "type" argument, in a three-column
 * grid. Tapping a category 1 number asks for confirmation and then calls useNumber, which sends
 * the number's id and category, shows a toast and reloads; any other category opens
 * SetGroupNumberActivity with the number's id and value. The list loads on start, after each
 * successful use, and on UpdateNumberBackpackEvent.
 */
package com.talratra.heisu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.base.BaseFragment;
import com.common.data.event.UpdateNumberBackpackEvent;
import com.common.data.response.MyNumberRes;
import com.common.net.CommonBiz;
import com.common.pop.CommonPop;
import com.talratra.heisu.adapter.MyNumberListAdapter;
import com.talratra.heisu.databinding.FragmentMyNumListBinding;
import com.talratra.heisu.ui.activity.me.beautiful.SetGroupNumberActivity;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyNumListFragment extends BaseFragment<FragmentMyNumListBinding> {

  private MyNumberListAdapter adapter;

  /**
   * Kind of number to query, from argument "type"; read once in initView.
   */
  int numType;

  public static MyNumListFragment newInstance(int type) {
    MyNumListFragment fragment = new MyNumListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initView(View view) {
    numType = getArguments().getInt("type");
    // Turns on event delivery so updateData can receive UpdateNumberBackpackEvent.
    setNeedOnBus(true);
    // The load's callback submits to adapter, which initRv assigns, so that callback must not run
    // before initRv.
    loadData();
    initRv();
  }

  private void loadData() {
    // The progress dialog is dismissed only inside the success callback.
    showRunningDialog();
    startTask(CommonBiz.getInstance().queryMyNumber(numType),
        response -> {
          dismissRunningDialog();
          adapter.submitList(response.data);
        });
  }

  private void initRv() {
    // Three columns with a spacing of 30.
    WidgetUtils.initGridRecyclerView(binding.rvList, 3, 30);
    adapter = new MyNumberListAdapter();
    binding.rvList.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MyNumberRes>() {
      @Override
      public void onClick(BaseQuickAdapter<MyNumberRes, ?> adapter, View view,
          int position) {
        MyNumberRes numberRes = adapter.getItem(position);
        // Category 1 numbers are switched to in place after confirmation; other categories go to a
        // separate screen to be set on a group.
        if (numberRes.getCategory() == 1) {
          CommonPop commonPop = new CommonPop(getContext());
          commonPop.setCallBack(new CommonPop.CallBack() {
            @Override
            public void doConfirm() {
              useNumber(numberRes);
            }

            @Override
            public void doCancel() {

            }
          });
          commonPop.setTitle("提示").setContent("是否要切换靓号至【" + numberRes.getNumber() + "】?");
          XPopup.Builder builder = new XPopup.Builder(getContext());
          // Back, outside taps and drag cannot close the dialog, so it ends only through confirm
          // or cancel.
          builder.dismissOnBackPressed(false)
              .dismissOnTouchOutside(false)
              .enableDrag(false)
              .asCustom(commonPop)
              .show();
        } else {
          // The next screen reads the number's id under "id" and its value under "number".
          startActivity(new Intent(getContext(), SetGroupNumberActivity.class)
              .putExtra("id", numberRes.getPremiumNumberId())
              .putExtra("number", numberRes.getNumber()));
        }
      }
    });
  }

  public void useNumber(MyNumberRes numberRes) {
    showRunningDialog();
    // Request fields; within this class useNumber is only reached from the category 1 branch, so
    // category is 1 here.
    Map<String, Object> head = new HashMap<>();
    head.put("premiumNumberId", numberRes.getPremiumNumberId());
    head.put("category", numberRes.getCategory());
    startTask(CommonBiz.getInstance().useNumber(head), response -> {
      dismissRunningDialog();
      ToastUtils.showShort("使用成功");
      // Reloads so the grid shows the server state after the switch.
      loadData();
    });
  }

  /**
   * Runs on the main thread and reloads the grid.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateData(UpdateNumberBackpackEvent event) {
    loadData();
  }

  @Override
  protected FragmentMyNumListBinding createViewBind() {
    return FragmentMyNumListBinding.inflate(getLayoutInflater());
  }
}

/*
 * Shows the user's alliances in four fixed sections, created, managed, joined and lecturing, each
 * filled by its own server request. getData starts all four requests together; each response
 * writes into its section by list index and calls loadShowData, which submits the list only after
 * the fourth response of the current load. loadId marks the newest load so that replies from a
 * superseded load are dropped before they touch the sections or the counter. Pull-to-refresh and
 * UpdateUnionDataEvent both reset the page to 1 and reload.
 */
package com.talratra.heisu.ui.fragment;

import android.view.View;

import com.common.base.BaseFragment;
import com.common.data.event.UpdateUnionDataEvent;
import com.common.data.response.DataPageResponse;
import com.common.data.response.DataResponse;
import com.common.data.response.MyGroupUnionRes;
import com.common.data.response.MyUnionOutRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.adapter.MyGroupUnionAdapter;
import com.talratra.heisu.databinding.FragmentListSearchBinding;
import com.xuexiang.xui.utils.WidgetUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGroupUnionFragment extends BaseFragment<FragmentListSearchBinding> {

  public static MyGroupUnionFragment newInstance() {
    return new MyGroupUnionFragment();
  }

  /**
   * Sent with the created, managed and joined requests; the lecturer request takes no page.
   */
  private int mPageIndex = 1;

  MyGroupUnionAdapter myGroupUnionAdapter;

  @Override
  protected FragmentListSearchBinding createViewBind() {
    return FragmentListSearchBinding.inflate(getLayoutInflater());
  }

  /**
   * Section holders; the response callbacks address them by position 0 to 3 in unionOutResList, so
   * the insertion order in initView must stay as it is.
   */
  MyUnionOutRes createUnion, manageUnion, joinUnion, speakerUnion;

  List<MyUnionOutRes> unionOutResList = new ArrayList<>();

  @Override
  protected void initView(View view) {
    binding.fragmentList.swipeLayout.setOnRefreshListener(this::refresh);
    binding.fragmentList.rvList.setItemAnimator(null);
    binding.fragmentList.rvList.setAnimation(null);
    WidgetUtils.initRecyclerView(binding.fragmentList.rvList, 0);
    myGroupUnionAdapter = new MyGroupUnionAdapter();
    binding.fragmentList.rvList.setAdapter(myGroupUnionAdapter);

    setNeedOnBus(true);

    // The list is a field of the fragment instance and survives a new view; clearing it stops a
    // second initView from appending four more sections.
    unionOutResList.clear();

    createUnion = new MyUnionOutRes();
    createUnion.setName("我创建的联盟");
    // The type values do not follow list position: created is 0, managed 2, joined 1, lecturer 3.
    createUnion.setType(0);
    unionOutResList.add(createUnion);

    manageUnion = new MyUnionOutRes();
    manageUnion.setName("我管理的联盟");
    manageUnion.setType(2);
    unionOutResList.add(manageUnion);

    joinUnion = new MyUnionOutRes();
    joinUnion.setName("我加入的联盟");
    joinUnion.setType(1);
    unionOutResList.add(joinUnion);

    speakerUnion = new MyUnionOutRes();
    speakerUnion.setName("我担任讲师的联盟");
    speakerUnion.setType(3);
    unionOutResList.add(speakerUnion);

    getData();
  }

  public void refresh() {
    mPageIndex = 1;
    getData();
  }

  /**
   * Responses received for the current load; loadShowData compares it with the section count.
   */
  int count = 0;

  /**
   * Identifies the current load; responses from an earlier load are ignored.
   */
  int loadId = 0;

  public void getData() {
    count = 0;
    // Each response closure captures this id; a refresh during a load makes the older replies fail
    // the id check.
    final int id = ++loadId;
    // The refresh spinner is stopped as the requests start, not when they finish.
    binding.fragmentList.swipeLayout.setRefreshing(false);
    //我创建的
    startTask(CommonBiz.getInstance().owerlist(mPageIndex),
            new Consumer<DataResponse<DataPageResponse<List<MyGroupUnionRes>>>>() {
              @Override
              public void accept(DataResponse<DataPageResponse<List<MyGroupUnionRes>>> response) throws Exception {
                if (id != loadId) return;
                // Paged responses supply their list through getContent().
                unionOutResList.get(0).setMyGroupUnionRes(response.data.getContent());
                loadShowData(unionOutResList);
              }
            });
    //我管理的
    startTask(CommonBiz.getInstance().manageUnionList(mPageIndex),
            new Consumer<DataResponse<DataPageResponse<List<MyGroupUnionRes>>>>() {
              @Override
              public void accept(DataResponse<DataPageResponse<List<MyGroupUnionRes>>> response) throws Exception {
                if (id != loadId) return;
                unionOutResList.get(1).setMyGroupUnionRes(response.data.getContent());
                loadShowData(unionOutResList);
              }
            });
    //我加入的联盟
    startTask(CommonBiz.getInstance().myJoinedUnionList(mPageIndex),
            new Consumer<DataResponse<DataPageResponse<List<MyGroupUnionRes>>>>() {
              @Override
              public void accept(DataResponse<DataPageResponse<List<MyGroupUnionRes>>> response) throws Exception {
                if (id != loadId) return;
                unionOutResList.get(2).setMyGroupUnionRes(response.data.getContent());
                loadShowData(unionOutResList);
              }
            });
    //我担任讲师的
    startTask(CommonBiz.getInstance().speakerUnion(),
            new Consumer<DataResponse<List<MyGroupUnionRes>>>() {
              @Override
              public void accept(DataResponse<List<MyGroupUnionRes>> response) throws Exception {
                if (id != loadId) return;
                // The lecturer response is a plain list rather than a page.
                unionOutResList.get(3).setMyGroupUnionRes(response.data);
                loadShowData(unionOutResList);
              }
            });
  }

  /**
   * With four sections, the first three responses only raise count; the fourth brings it to 4 and
   * the filled list reaches the adapter in one submit.
   */
  public void loadShowData(List<MyUnionOutRes> t) {
    count++;
    if (count == unionOutResList.size()) {
      myGroupUnionAdapter.submitList(t);
    }
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateUnionData(UpdateUnionDataEvent event) {
    refresh();
  }
}

/*
 * Shows the user's groups in four sections, pinned, owned, administered and joined, built from the
 * list that ContactPresenter hands to onDataSourceChanged. initView reads the arguments, binds the
 * presenter to this view, and registers for IM group events and EventBus; onDestroyView removes
 * both. IM group changes and UpdateGroupEvent each lead to a reload. Whether a group is pinned
 * needs an asynchronous conversation lookup per group, so mLoadCount and mLoadGen decide when
 * every answer for the newest load has arrived and the sections can go to doSuc. Inside
 * SelMulGroupActivity it also preselects groups passed as a JSON id list and supports selecting
 * all.
 */
package com.talratra.heisu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.event.UpdateGroupEvent;
import com.google.common.reflect.TypeToken;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.MyGroupOutAdapter;
import com.talratra.heisu.base.BaseListFragment;
import com.talratra.heisu.data.response.MyGroupOutRes;
import com.talratra.heisu.ui.activity.SelMulGroupActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IContactListView;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGroupFragment extends BaseListFragment<MyGroupOutRes> implements IContactListView {

  /**
   * Created and bound to this view in initView; getData dereferences it, so getData must not run
   * before initView.
   */
  private ContactPresenter presenter;

  @Override
  public void itemClick(BaseQuickAdapter baseQuickAdapter, View view1, int position) {

  }

  @Override
  public BaseQuickAdapter getAdapter() {
    // mIsEdit is read here, so it must already hold the argument value; initView assigns it before
    // calling super.initView.
    MyGroupOutAdapter adapter = new MyGroupOutAdapter();
    adapter.setIsEdit(mIsEdit);
    return adapter;
  }

  @Override
  public void getData() {
    // 3: load the group list
    presenter.loadDataSource(3);
  }

  /**
   * Edit flag from argument "is", handed to the adapter.
   */
  private boolean mIsEdit;

  /**
   * Group id from argument "id"; a group with this id is left out of every section.
   */
  private String gId;

  /**
   * Raw JSON array of group ids from argument "id2", such as ["a","b"]; initView parses it into
   * groupList.
   */
  private String gIds;

  /**
   * Builds the fragment with only the edit flag, so no group is excluded and nothing is
   * preselected.
   */
  public static MyGroupFragment newInstance(boolean value) {
    Bundle args = new Bundle();
    args.putBoolean("is", value);
    MyGroupFragment fragment = new MyGroupFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static MyGroupFragment newInstance(boolean value, String id) {
    Bundle args = new Bundle();
    args.putBoolean("is", value);
    args.putString("id", id);
    MyGroupFragment fragment = new MyGroupFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Adds the ids to preselect, given as one JSON array string.
   */
  public static MyGroupFragment newInstance(boolean value, String id, String ids) {
    Bundle args = new Bundle();
    args.putBoolean("is", value);
    args.putString("id", id);
    args.putString("id2", ids);
    MyGroupFragment fragment = new MyGroupFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected boolean isPage() {
    return false;
  }

  @Override
  protected void initView(View view) {
    // Every newInstance sets arguments, so getArguments() is non-null here; the "" defaults keep
    // gId and gIds non-null when a variant omits them.
    mIsEdit = getArguments().getBoolean("is");
    gId = getArguments().getString("id","");
    gIds = getArguments().getString("id2","");
    // Parsed only when ids were passed; otherwise groupList stays null and preselection is
    // skipped.
    if (!TextUtils.isEmpty(gIds)) {
      // The anonymous TypeToken subclass keeps the generic List<String> type, which Gson needs to
      // build a list of strings.
      Type type = new TypeToken<List<String>>(){}.getType();
      groupList = GsonUtils.fromJson(gIds, type);
    }

    // Results come back through onDataSourceChanged on this view, so the presenter must be bound
    // before any load is requested.
    presenter = new ContactPresenter();
    presenter.setContactListView(this);
    super.initView(view);
    // Both registrations are undone in onDestroyView, so events stop once the view is gone.
    EventBus.getDefault().register(this);
    V2TIMManager.getInstance().addGroupListener(groupListener);
  }

  @Override
  public void onDestroyView() {
    V2TIMManager.getInstance().removeGroupListener(groupListener);
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  /**
   * Each handled group event reloads the list so the sections follow membership and role changes.
   */
  private V2TIMGroupListener groupListener = new V2TIMGroupListener() {

    @Override
    public void onGroupCreated(String groupID) {
      super.onGroupCreated(groupID);
      // A newly created group is reloaded after 1500 ms on an io thread, while the other events
      // reload at once.
      Completable.timer(1500, TimeUnit.MILLISECONDS, Schedulers.io())
          .subscribe(()->refresh());
    }

    @Override
    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
      super.onGroupDismissed(groupID, opUser);
      refresh();
    }

    @Override
    public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {
      super.onGroupRecycled(groupID, opUser);
      refresh();
    }

    @Override
    public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser,
                                     List<V2TIMGroupMemberInfo> memberList) {
      super.onGrantAdministrator(groupID, opUser, memberList);
      refresh();
    }

    @Override
    public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser,
                                      List<V2TIMGroupMemberInfo> memberList) {
      super.onRevokeAdministrator(groupID, opUser, memberList);
      refresh();
    }

    @Override
    public void onQuitFromGroup(String groupID) {
      super.onQuitFromGroup(groupID);
      refresh();
    }
  };

  /**
   * Number of lookups answered for the current load; reset at the start of each
   * onDataSourceChanged.
   */
  private int mLoadCount = 0;
  /**
   * Bumped on every load; callbacks compare it with the value they captured and drop answers from
   * an older load, so those never raise the count or add to the new sections.
   */
  private int mLoadGen = 0;
  /**
   * Ids to preselect, parsed from gIds; null when none were passed.
   */
  List<String> groupList;
  @Override
  public void onDataSourceChanged(List<ContactItemBean> dataSource) {
    // getString needs an attached context, so a presenter callback arriving after detach returns
    // here.
    if (!isAdded()) {
      return;
    }

    // Four header items in fixed order, pinned, created, managed, joined; they are always present,
    // so empty input still shows four empty sections.
    List<MyGroupOutRes> tData = new ArrayList<>();
    MyGroupOutRes pinnedSection = new MyGroupOutRes();
    pinnedSection.setName(getString(R.string.ybc_top_group));
    tData.add(pinnedSection);
    MyGroupOutRes createdSection = new MyGroupOutRes();
    createdSection.setName(getString(R.string.ybc_my_create_group));
    tData.add(createdSection);
    MyGroupOutRes managedSection = new MyGroupOutRes();
    managedSection.setName(getString(R.string.ybc_my_manager_group));
    tData.add(managedSection);
    MyGroupOutRes joinedSection = new MyGroupOutRes();
    joinedSection.setName(getString(R.string.ybc_my_join_group));
    tData.add(joinedSection);

    mLoadCount = 0;
    final int loadGen = ++mLoadGen;
    if (!CollectionUtils.isEmpty(dataSource)) {
      List<ContactItemBean> datas = new ArrayList<>();
      for (ContactItemBean contactItemBean : dataSource) {
        // getId() is called without a null check, so every group from the presenter must carry an
        // id.
        if (contactItemBean.getId().equals(gId)) {
            continue;
        }

        // Each kept group whose id matches an entry of groupList, ignoring case, is put into
        // selMap unless that entry is already a key; flushView then runs for every group while
        // selMap is non-empty.
        if (getActivity() instanceof SelMulGroupActivity && groupList != null && groupList.size() > 0) {
          SelMulGroupActivity activity = (SelMulGroupActivity) getActivity();
          for (int i = 0; i < groupList.size(); i++) {
            if (contactItemBean.getId().equalsIgnoreCase(groupList.get(i))) {
              if (!activity.selMap.containsKey(groupList.get(i))) {
                activity.selMap.put(contactItemBean.getId(), contactItemBean);
              }
            }
          }
          if (!activity.selMap.isEmpty()) {
            activity.flushView();
          }
        }

        // datas holds the kept groups; its size is how many lookup answers flushData waits for.
        datas.add(contactItemBean);
        // Role picks exactly one of the created, managed or joined sections; the pinned section is
        // filled separately, so a pinned owned group shows in both pinned and created.
        if (V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER == contactItemBean.getRole()) {
          createdSection.getContactItemBeans().add(contactItemBean);
        } else if (V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN == contactItemBean.getRole()) {
          managedSection.getContactItemBeans().add(contactItemBean);
        } else {
          joinedSection.getContactItemBeans().add(contactItemBean);
        }

        // Each kept group triggers one conversation lookup. Success and error both call flushData
        // exactly once for the current load, so the list is shown only after every lookup has
        // answered.
        String convId = TUIGroupUtils.getConversationIdByUserId(contactItemBean.getId(), true);
        V2TIMManager.getConversationManager().getConversation(convId, new V2TIMValueCallback<V2TIMConversation>() {
          @Override
          public void onSuccess(V2TIMConversation v2TIMConversation) {
            // Answer belongs to a superseded load; dropping it keeps mLoadCount tied to the
            // current datas.
            if (loadGen != mLoadGen) {
              return;
            }
            // Pinned groups are added in the order their answers arrive, not in list order.
            if (v2TIMConversation.isPinned()) {
              pinnedSection.getContactItemBeans().add(contactItemBean);
            }
            flushData(datas, tData);
          }

          @Override
          public void onError(int code, String desc) {
            if (loadGen != mLoadGen) {
              return;
            }
            flushData(datas, tData);
          }
        });
      }
      // Every group was skipped, for example only gId was in the list, so no lookup was started
      // and the empty sections are shown here.
      if (datas.isEmpty()) {
        doSuc(tData, false);
      }
    } else {
      // Null or empty input shows the four empty headers.
      doSuc(tData, false);
    }
  }

  /**
   * Counts one answer per call; with three kept groups, the third answer brings mLoadCount to 3,
   * equal to datas.size(), and the sections are shown.
   */
  private void flushData(List<ContactItemBean> datas, List<MyGroupOutRes> tData) {
    mLoadCount++;
    if (mLoadCount == datas.size()) {
      doSuc(tData, false);
    }
  }

  /**
   * Single-item updates are ignored; the list changes only through onDataSourceChanged.
   */
  @Override
  public void onDataChanged(ContactItemBean bean) {

  }


  /**
   * Adds every group shown in any section to selMap, skipping ids in hasSelId and keys already
   * present; a group listed under both pinned and its role is stored once because the map is keyed
   * by id.
   */
  public void allSel() {
    if (getActivity() instanceof SelMulGroupActivity) {
      SelMulGroupActivity activity = (SelMulGroupActivity) getActivity();
      List<MyGroupOutRes> tList = mAdapter.getItems();
      for (MyGroupOutRes contactItemBean : tList) {
        List<ContactItemBean> contactItemBeans = contactItemBean.getContactItemBeans();
        for (ContactItemBean bean : contactItemBeans) {
          if (!activity.hasSelId.contains(bean.getId())) {
            if (!activity.selMap.containsKey(bean.getId())) {
              activity.selMap.put(bean.getId(), bean);
            }
          }
        }
      }
      activity.flushView();
    }
  }

  /**
   * Runs on the main thread and reloads through the presenter.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void UpdateGroupEvent(UpdateGroupEvent event) {
    getData();
  }
}

/*
 * Searches unions by name or ID and lets the user open one from the results. The search box's
 * callback feeds searchUnion, which fetches matches through CommonBiz and then either fills the
 * list adapter or shows the empty layout with the typed key. Clearing the box hides both views
 * again. Tapping a result routes by whether the logged-in user created that union: the creator
 * gets the union's main screen, anyone else the join application screen.
 */
package com.talratra.heisu.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.base.BaseFragment;
import com.common.data.response.MyGroupUnionRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.adapter.SearchUnionListAdapter;
import com.talratra.heisu.databinding.FragmentFindUnionBinding;
import com.talratra.heisu.ui.activity.union.ApplyAddGroupUnionActivity;
import com.talratra.heisu.ui.activity.union.UnionMainActivity;
import com.talratra.heisu.widget.SearchView;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.List;

public class FindUnionFragment extends BaseFragment<FragmentFindUnionBinding> {

    /**
     * Created once in initView and reused for every search; each non-empty result replaces its
     * list through submitList.
     */
    SearchUnionListAdapter adapter;

    public static FindUnionFragment newInstance() {
        return new FindUnionFragment();
    }

    @Override
    protected FragmentFindUnionBinding createViewBind() {
        return FragmentFindUnionBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView(View contentView) {
        binding.viewSearch.setEnable(true).setCallBack(new SearchView.CallBack() {
            @Override
            public void doSearch(String searchKey) {
                searchUnion(searchKey);
            }

            @Override
            public void doClick() {

            }
        });
        binding.viewSearch.setHint("通过联盟名称/联盟ID");
        binding.searchList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchUnionListAdapter();
        binding.searchList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MyGroupUnionRes>() {
            @Override
            public void onClick(BaseQuickAdapter<MyGroupUnionRes, ?> baseQuickAdapter, View view, int i) {
                MyGroupUnionRes item = baseQuickAdapter.getItem(i);
                // The union's creator is compared with the current login user ID; TextUtils.equals
                // counts two nulls as equal and one null as unequal.
                if (TextUtils.equals(item.getCreator(), TUILogin.getUserId())) {
                    //自己创建的联盟--进入管理
                    ActivityUtils.startActivity(UnionMainActivity.newIntent(getContext(), item.getId()));
                } else {
                    //不是自己创建的联盟--申请加入联盟
                    ActivityUtils.startActivity(ApplyAddGroupUnionActivity.newIntent(getActivity(), item.getId(), "", ""));
                }
            }
        });
        binding.viewSearch.getEtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the field only hides the views; the adapter keeps its previous list
                // until a later non-empty search replaces it.
                if (editable.toString().length() == 0) {
                    binding.searchList.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public void searchUnion(String key) {
        // An empty key stops here with a toast and sends no request; a key of only spaces is not
        // empty and is sent as typed.
        if (key.isEmpty()) {
            ToastUtils.showShort("请输入要搜索的内容");
            return;
        }
        showRunningDialog();
        // The progress dialog shown above is dismissed first thing in the callback, before either
        // branch runs.
        startTask(CommonBiz.getInstance().searchUnion(key), response -> {
            dismissRunningDialog();
            // A null data field and an empty list both count as no match. For the key "abc" with
            // no results, the list is hidden, the empty layout is shown and keywordTv reads "abc".
            if (response.data!=null && !response.data.isEmpty()){
                List<MyGroupUnionRes> data = response.data;
                binding.searchList.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
                adapter.submitList(data);
            }else {
                binding.searchList.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.keywordTv.setText(key);
            }
        });

    }
}

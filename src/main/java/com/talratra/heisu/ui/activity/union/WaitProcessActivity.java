/*
 * Shows, page by page, the pending applications for the id passed in the intent, and lets each one
 * be accepted or refused. The title's right-hand action switches the list into a batch mode and
 * shows a bottom bar. In that mode, selection is held in each item's sel flag. Row radios set that
 * flag one item at a time. The bottom bar's radio sets it for every item. The bottom accept and
 * refuse buttons act on the flagged items. Single-row accept and refuse pass status "1" or "2" to
 * submitItem, and the bottom buttons pass the same codes to submitAll.
 */
package com.talratra.heisu.ui.activity.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.response.DataPageResponse;
import com.common.data.response.MyGroupInUnionRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.WaitProcessAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivityWaitProcessBinding;
import com.talratra.heisu.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class WaitProcessActivity extends BaseListActivityV1<ActivityWaitProcessBinding, MyGroupInUnionRes> {

    /**
     * The id is stored under the "id" extra, which initView reads into allianceId for every page
     * request.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context , WaitProcessActivity.class);
        intent.putExtra("id" , id);
        return intent;
    }

    private String allianceId ;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getData sends this id with each page request, so it must be read from the intent here
        // during setup.
        allianceId = getIntent().getStringExtra("id") ;
        super.initView(savedInstanceState);
        binding.viewTitle.setRightTv("批量选择", v -> {
            // The adapter's edit flag, the title's right text and the bottom bar's visibility
            // change together. notifyDataSetChanged rebinds every row so each one picks up the new
            // flag.
            WaitProcessAdapter mAdapter = (WaitProcessAdapter) this.mAdapter;
            if (mAdapter.isEdit()) {
                mAdapter.setEdit(false);
                binding.viewTitle.setRightTv("批量选择");
                binding.layoutBottom.setVisibility(View.GONE);
            }else{
                mAdapter.setEdit(true);
                binding.viewTitle.setRightTv("取消");
                binding.layoutBottom.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.addOnItemChildClickListener(R.id.iv_radio , (baseQuickAdapter, view, i) -> {
            // The flag is flipped on the item object itself, which is where select-all and
            // submitAll read it. Only this row is rebound.
            MyGroupInUnionRes item = (MyGroupInUnionRes) baseQuickAdapter.getItem(i);
            item.setSel(!item.isSel());
            mAdapter.notifyItemChanged(i);
        });
        mAdapter.addOnItemChildClickListener(R.id.tv_refuse , (baseQuickAdapter, view, i) -> {
            MyGroupInUnionRes item = (MyGroupInUnionRes) baseQuickAdapter.getItem(i);
            // Refuse sends status "2" and accept sends "1", the same codes the bottom buttons use.
            submitItem(item,"2");
        });
        mAdapter.addOnItemChildClickListener(R.id.tv_accept , (baseQuickAdapter, view, i) -> {
            MyGroupInUnionRes item = (MyGroupInUnionRes) baseQuickAdapter.getItem(i);
            submitItem(item,"1");
        });
        // Select-all toggle: applies the bottom radio state to every item
        binding.layoutBottom.setOnClickListener(v -> {
            // The bottom radio flips first, and its new state is then copied to every loaded item.
            // This overrides row-level choices: if 2 of 5 rows were ticked and the radio turns on,
            // all 5 become selected.
            if(binding.ivRadio.isSelected()){
                binding.ivRadio.setSelected(false);
            }else{
                binding.ivRadio.setSelected(true);
            }
            List<MyGroupInUnionRes> items = mAdapter.getItems();
            for (MyGroupInUnionRes item : items) {
                item.setSel(binding.ivRadio.isSelected());
            }
            mAdapter.notifyDataSetChanged();
        });

        binding.tvRefuse.setOnClickListener(v -> {
            submitAll("2");
        });
        binding.tvAccept.setOnClickListener(v -> {
            submitAll("1");
        });
    }

    private void submitItem (MyGroupInUnionRes myGroupInUnionRes,String applicationStatus) {

    }

    /**
     * Keeps only the items whose sel flag is true, in list order. For example, 5 loaded items with
     * rows 1 and 4 ticked give a list of 2.
     */
    private void submitAll(String applicationStatus) {
        List<MyGroupInUnionRes> items = mAdapter.getItems();
        List<MyGroupInUnionRes> list = new ArrayList<>();
        for (MyGroupInUnionRes item : items) {
            if (item.isSel()) {
                list.add(item);
            }
        }
    }

    @Override
    public String getNewTitle() {
        return "待审核群";
    }

    @Override
    public TitleView getTitleView() {
        return binding.viewTitle;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.fragmentList.swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.fragmentList.rvList;
    }

    /**
     * The title action in initView casts the list adapter to this type to reach its edit flag.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return new WaitProcessAdapter();
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void getData() {
        // Requests page getPageIndex() for allianceId. The page's content and next-page marker are
        // handed to doSuc, which drives the base list's paging.
        startTask(CommonBiz.getInstance().pendApplyListById(getPageIndex(), allianceId), baseResponse ->
                doSuc((List) ((DataPageResponse) baseResponse.data).getContent(), ((DataPageResponse) baseResponse.data).getNextPage()));
    }

    @Override
    protected ActivityWaitProcessBinding createViewBind() {
        return ActivityWaitProcessBinding.inflate(getLayoutInflater());
    }


}

/*
 * Lets the user pick one course of an alliance from a paged list and returns it to the caller as
 * the "object" extra with RESULT_OK. The alliance id comes from the "id" extra. Loaded records are
 * kept in allCourseList, and the search box filters them locally. itemClick keeps the single
 * selection in coursesResHashMap, and the confirm button reads it back from there, so that map is
 * the shared state between tapping and returning.
 */
package com.talratra.heisu.ui.activity.union.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.R;
import com.common.data.response.CourseListRes;
import com.common.data.response.SchedulesCourseRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.adapter.SelCourseAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivitySelCourseBinding;
import com.talratra.heisu.widget.SearchView;
import com.talratra.heisu.widget.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelCourseActivity extends BaseListActivityV1<ActivitySelCourseBinding, CourseListRes.RecordsBean> {

    private String mId;
    SchedulesCourseRes mSchedulesCourseRes;

    /**
     * Keyed by the list position at the time of the tap; itemClick clears it before adding, so it
     * holds at most one course.
     */
    HashMap<Integer, CourseListRes.RecordsBean> coursesResHashMap = new HashMap<>();
    /**
     * Replaced by the records of each getData response and used as the source for search.
     */
    List<CourseListRes.RecordsBean> allCourseList = new ArrayList<>();

    public static Intent newIntent(Context context, String id,SchedulesCourseRes mSchedulesCourseRes) {
        Intent intent = new Intent(context, SelCourseActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("object", mSchedulesCourseRes);
        return intent;
    }

    @Override
    protected ActivitySelCourseBinding createViewBind() {
        return ActivitySelCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getNewTitle() {
        return "选择课程";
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

    @Override
    protected void initView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        // The "object" extra may be null, because SendCourseActivity passes null.
        mSchedulesCourseRes = (SchedulesCourseRes) getIntent().getSerializableExtra("object");
        super.initView(savedInstanceState);
        binding.viewTitle.setTitleColor(getResources().getColor(R.color.white)).setIvBack(R.mipmap.ic_back_white);
        binding.viewSearch.setHint("输入课程名称");
        binding.viewSearch.setEnable(true)
                .setCallBack(new SearchView.CallBack() {
                    @Override
                    public void doSearch(String searchKey) {
                        search(searchKey);
                    }

                    @Override
                    public void doClick() {

                    }
                });

        binding.tvConfirm.setOnClickListener(v -> {
            // An empty map means nothing is selected, so the screen stays open and shows a toast.
            if (null != coursesResHashMap && !coursesResHashMap.isEmpty()) {
                Intent intent = new Intent();
                // 遍历HashMap并放入数据
                for (Map.Entry<Integer, CourseListRes.RecordsBean> entry : coursesResHashMap.entrySet()) {
                    // Every entry is written under the same key, so the last one written is the
                    // one returned; with at most one entry, that is the selected course.
                    intent.putExtra("object", entry.getValue());
                }
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showShort("请选择课程");
            }
        });
    }

    /**
     * An empty or null key brings back the full allCourseList; otherwise only titles containing
     * the key are shown.
     */
    public void search(String keys) {
        if (TextUtils.isEmpty(keys)) {
            mAdapter.submitList(allCourseList);
        } else {
            List<CourseListRes.RecordsBean> list = new ArrayList<>();
            for (CourseListRes.RecordsBean bean : allCourseList) {
                // String.contains is case-sensitive, so the key "Java" matches "Java 101" but not
                // "java 101".
                if (bean.getCourseTitle().contains(keys)) {
                    list.add(bean);
                }
            }
            mAdapter.submitList(list);
        }
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return new SelCourseAdapter();
    }

    /**
     * Tapping the selected row deselects it. Tapping another row first unmarks and redraws every
     * stored course, then selects the tapped row.
     */
    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CourseListRes.RecordsBean course = (CourseListRes.RecordsBean) baseQuickAdapter.getItem(i);
        if (course.isSel()) {
            course.setSel(false);
            // values().remove drops the first entry whose value equals this course, whatever its
            // position key.
            coursesResHashMap.values().remove(course);
        } else {
            // 使用for循环遍历HashMap
            if (!coursesResHashMap.isEmpty()) {
                for (Map.Entry<Integer, CourseListRes.RecordsBean> entry : coursesResHashMap.entrySet()) {
                    // 获取选中项在当前列表中的位置
                    CourseListRes.RecordsBean item1 = entry.getValue();
                    // indexOf returns -1 when the course is not in the current list, for example
                    // when a search has filtered it out; its flag is still reset, but no row is
                    // redrawn.
                    int position = baseQuickAdapter.getItems().indexOf(item1);
                    if (item1 != null) {
                        item1.setSel(false);
                        if (position >= 0) {
                            baseQuickAdapter.notifyItemChanged(position);
                        }
                    }
                }
                // only one course stays selected
                coursesResHashMap.clear();
            }
            course.setSel(true);
            // Stored by the position tapped; unmarking later uses the stored course itself.
            coursesResHashMap.put(i, course);
        }
        // The tapped row is always redrawn so its selected state shows.
        baseQuickAdapter.notifyItemChanged(i);
    }

    @Override
    public void getData() {
        startTask(CommonBiz.getInstance().courses(getPageIndex(), mId), (response) -> {
            // The reference is replaced, not appended to, so search sees only the latest
            // response's records.
            allCourseList = response.data.getRecords();
            doSuc(allCourseList, response.data.isIsNextPage());
        });
    }
}

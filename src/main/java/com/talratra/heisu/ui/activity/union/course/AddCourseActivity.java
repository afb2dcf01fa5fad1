/*
 * Lets the user create or edit a course made of a name and an ordered list of message contents,
 * which are held in the inherited mSendContentAdapter. Edit mode is chosen only by a course record
 * passed through newIntent; initData then fills the name and list from it. On save, submit checks
 * the inputs and sends one field map: it goes to addCourses when there is no record, or to
 * putCourses with the record's id when there is one. A successful save posts
 * FlushCourseManagerEvent and closes the screen.
 */
package com.talratra.heisu.ui.activity.union.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.data.event.FlushCourseManagerEvent;
import com.common.data.response.CourseListRes;
import com.common.net.CommonBiz;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.heisu.R;
import com.talratra.heisu.base.BaseMsgListActivity;
import com.talratra.heisu.databinding.ActivityAddCourseBinding;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageContentBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddCourseActivity extends BaseMsgListActivity<ActivityAddCourseBinding> {

    private String mId;
    private CourseListRes.RecordsBean mCourseListBean;

    /**
     * The id is sent as allianceId on save. Passing a non-null record switches the screen into
     * edit mode.
     */
    public static Intent newIntent(Context context, String id, CourseListRes.RecordsBean res) {
        Intent intent = new Intent(context, AddCourseActivity.class);
        intent.putExtra("id", id);
        if (res != null){
            intent.putExtra("object", res);
        }
        return intent;
    }

    @Override
    protected ActivityAddCourseBinding createViewBind() {
        return ActivityAddCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        mCourseListBean = (CourseListRes.RecordsBean) getIntent().getSerializableExtra("object");
        super.initView(savedInstanceState);
        binding.viewTitle.setTitle("新增课程")
                .setRightTv(R.string.save, v -> submit());

        initRvContent();
        initListener();
        initData();
    }

    private void initData() {
        if (mCourseListBean != null){

            binding.etName.setText(StringUtils.null2Length0(mCourseListBean.getCourseTitle()));

            String content = mCourseListBean.getContent();
            if (!TextUtils.isEmpty(content)){
                // content holds a JSON array of MessageContentBean, the same form that submit
                // writes with gson.toJson. Saving and loading therefore round-trip through this
                // one string.
                List<MessageContentBean> list = GsonUtils.fromJson(content, new TypeToken<List<MessageContentBean>>() {
                }.getType());

                mSendContentAdapter.submitList(list);
                // The count is read back from the adapter after the list is submitted, so the
                // label matches what the adapter holds.
                flushCount(mSendContentAdapter.getItems().size());
            }
        }
    }

    private void initListener() {
        binding.tvAddContent.setOnClickListener(v -> addMsg());
    }

    @Override
    protected RecyclerView getRvSendContent() {
        return binding.rvSendContent;
    }

    @Override
    protected void flushCount(int count) {
        binding.tvCount.setText("共" + count + "条");
        // An empty list hides the content block. For example, count 3 shows the label with 3, and
        // count 0 sets the block to GONE.
        binding.layoutContent.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    public void submit() {
        // The name is trimmed before the emptiness check, so a name made only of spaces is
        // rejected.
        String fileTitle = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(fileTitle)){
            ToastUtils.showShort("请输入课程名称");
            return;
        }
        if (CollectionUtils.isEmpty(mSendContentAdapter.getItems())){
            ToastUtils.showShort("请添加需要发送的内容");
            return;
        }
        showRunningDialog();
        Gson gson = new GsonBuilder()
                .create();
        List<MessageContentBean> list = mSendContentAdapter.getItems();
        // The request carries an empty courseDesc. The contents travel as one JSON string, and
        // contentNumber is the number of items in that string.
        Map<String, Object> map = new HashMap<>();
        map.put("allianceId", mId);
        map.put("courseTitle", fileTitle);
        map.put("courseDesc", "");
        map.put("content", gson.toJson(list));
        map.put("contentNumber", mSendContentAdapter.getItems().size());

        // A null record means a new course. Otherwise the existing record's id picks which course
        // the update targets.
        if (mCourseListBean == null){
            // 新增
            startTask(CommonBiz.getInstance().addCourses(map), response -> {
                dismissRunningDialog();
                ToastUtils.showShort(R.string.operator_suc);
                EventBus.getDefault().post(new FlushCourseManagerEvent());
                finish();
            });
        } else {
            // 编辑
            startTask(CommonBiz.getInstance().putCourses(mCourseListBean.getId(), map), response -> {
                dismissRunningDialog();
                ToastUtils.showShort(R.string.operator_suc);
                EventBus.getDefault().post(new FlushCourseManagerEvent());
                finish();
            });
        }

    }

}

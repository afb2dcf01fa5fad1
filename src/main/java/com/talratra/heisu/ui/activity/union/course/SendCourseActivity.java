/*
 * Builds and sends a request that delivers one course to an alliance's groups. The user picks the
 * course through SelCourseActivity and, when the all-groups switch is off, picks the groups
 * through SelectUnionGroupActivity; both results come back through the two launchers into mCourse
 * and contactItemBeans. Confirm copies these, the switch states and the logged-in user id into a
 * CourseSendRes, posts it, and closes the screen on success. The title's right text opens the send
 * records for the same alliance.
 */
package com.talratra.heisu.ui.activity.union.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.data.response.CourseListRes;
import com.common.data.response.CourseSendRes;
import com.common.data.response.MyGroupInUnionRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivitySendCourseBinding;
import com.talratra.heisu.ui.activity.union.SelectUnionGroupActivity;
import com.tencent.qcloud.tuicore.TUILogin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendCourseActivity extends BaseActivity<ActivitySendCourseBinding> {

    private CourseListRes.RecordsBean mCourse;
    private String mId;

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, SendCourseActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> launcherAddGroup;

    @Override
    protected ActivitySendCourseBinding createViewBind() {
        return ActivitySendCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        binding.viewTitle.setTitle("发送课程").setRightTv("记录", v -> {
            ActivityUtils.startActivity(SendCourseRecordActivity.newIntent(SendCourseActivity.this, mId));
        });
        //所有群
        binding.allGroupSwitch.setChecked(true);
        binding.selGroupLayout.setVisibility(View.GONE);
        binding.groupCountTv.setText("");
        binding.allGroupSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning all groups back on hides the picker and clears the count, but keeps
                // contactItemBeans; turning it off again reuses that earlier pick.
                if (b) {
                    binding.selGroupLayout.setVisibility(View.GONE);
                    binding.groupCountTv.setText("");
                } else {
                    binding.selGroupLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        initListener();
    }

    private void initListener() {
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why both launchers are registered here from initView.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent intent = result.getData();
                if (null != intent) {
                    // The picked course replaces any earlier one, and its title is shown in the
                    // course field.
                    mCourse = (CourseListRes.RecordsBean) intent.getSerializableExtra("object");
                    binding.etCourseId.setText(mCourse.getCourseTitle());
                }
            }
        });
        launcherAddGroup = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent intent = result.getData();
                if (null != intent) {
                    // The returned list replaces the earlier selection, and its size becomes the
                    // count text, for example 3 groups gives "3个群".
                    contactItemBeans = (List<MyGroupInUnionRes>) intent.getSerializableExtra("list");
                    binding.groupCountTv.setText(contactItemBeans.size() + "个群");
                }
            }
        });
        binding.layoutSelCourse.setOnClickListener(v -> {
            launcher.launch(SelCourseActivity.newIntent(this, mId, null));
        });

        binding.selGroupLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, SelectUnionGroupActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("unionId", mId);
            bundle.putString("title", "选择联盟群");
            bundle.putBoolean("single", false);
            // The current selection is handed back to the picker under the same "list" key that
            // the result is read from.
            bundle.putSerializable("list", (Serializable) contactItemBeans);
            intent.putExtras(bundle);
            launcherAddGroup.launch(intent);
        });
        binding.tvConfirm.setOnClickListener(v -> {
            CourseSendRes courseSendRes = new CourseSendRes();
            courseSendRes.setAllianceId(mId);
            // The course is checked here, after the alliance id has already been set; without a
            // course nothing is sent.
            if (mCourse == null) {
                ToastUtils.showShort("课程不存在");
                return;
            }
            courseSendRes.setCourseId(mCourse.getId());
            // allGroup is 1 for every group. For 0, the chosen groups' IM ids go as a JSON array
            // string, for example ["a","b"], and "[]" when none are chosen.
            if (binding.allGroupSwitch.isChecked()) {
                courseSendRes.setAllGroup(1);
            } else {
                courseSendRes.setAllGroup(0);
                List<String> tUIGroupIds = new ArrayList<>();
                for (int i = 0; i < contactItemBeans.size(); i++) {
                    tUIGroupIds.add(contactItemBeans.get(i).getImGroupId());
                }
                courseSendRes.setimGroupIds(GsonUtils.toJson(tUIGroupIds));
            }
            // "@all" is sent as the text "1" or "0".
            courseSendRes.setAtAll(binding.switchAtAll.isChecked() ? "1" : "0");
            // Long.parseLong throws NumberFormatException unless the logged-in user id is numeric
            // text.
            courseSendRes.setCreator(Long.parseLong(TUILogin.getUserId()));
            startTask(CommonBiz.getInstance().sendCourses(courseSendRes), response -> {
                ToastUtils.showLong(R.string.operator_suc);
                finish();
            });
        });
    }

    /**
     * Starts empty, so the send loop and the picker extra both work before any group is picked.
     */
    List<MyGroupInUnionRes> contactItemBeans = new ArrayList<>();

}

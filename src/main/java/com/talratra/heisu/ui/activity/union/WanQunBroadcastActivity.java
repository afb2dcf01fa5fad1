/*
 * A hub screen for one id and a robot user id, both taken from the intent. Each row opens a
 * sub-screen and passes these ids on. The main-group and scheduled-course screens also receive the
 * robot id. On start, the broadcast config for the id is fetched and cached. onCheckedChanged
 * updates the cached auto-broadcast flag and sends it, together with the robot id, to the server.
 */
package com.talratra.heisu.ui.activity.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.base.BaseActivity;
import com.common.data.response.BroadcastConfigRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.databinding.ActivityWanQunBroadcastBinding;
import com.talratra.heisu.ui.activity.union.course.CoursePreviewActivity;
import com.talratra.heisu.ui.activity.union.course.ScheduledCourseActivity;
import com.talratra.heisu.ui.activity.union.course.SendCourseActivity;
import com.tencent.qcloud.tuikit.tuigroup.model.GroupInfoProvider;

public class WanQunBroadcastActivity extends BaseActivity<ActivityWanQunBroadcastBinding>implements CompoundButton.OnCheckedChangeListener {
    GroupInfoProvider provider;
    private String mId;
    private String mRobotUserId;
    private BroadcastConfigRes mBroadcastConfigRes;

    /**
     * "id" becomes mId and "id2" becomes mRobotUserId in initView.
     */
    public static Intent newIntent(Context context , String id,String id2) {
        Intent intent = new Intent(context , WanQunBroadcastActivity.class);
        intent.putExtra("id" , id);
        intent.putExtra("id2" , id2);
        return intent;
    }

    @Override
    protected ActivityWanQunBroadcastBinding createViewBind() {
        return ActivityWanQunBroadcastBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        provider = new GroupInfoProvider();
        mId = getIntent().getStringExtra("id");
        mRobotUserId = getIntent().getStringExtra("id2");
        binding.viewTitle.setTitle("万群转播");
        // This screen receives its ids through the "unionId" and "mRobotUserId" extras rather than
        // through a factory method.
        binding.layoutMainGroup.setOnClickListener(v -> {
            Intent intent = new Intent(this,SpeakerGroupMagActivity.class);
            intent.putExtra("unionId",mId);
            intent.putExtra("mRobotUserId",mRobotUserId);
            startActivity(intent);
        });
        binding.coursePreview.setOnClickListener(v -> ActivityUtils.startActivity(CoursePreviewActivity.Companion.newIntent(this,mId)));
        binding.layoutRuleSet.setOnClickListener(v -> ActivityUtils.startActivity(WanQunRuleSetActivity.newIntent(this,mId)));
        binding.layoutSendCourse.setOnClickListener(v -> ActivityUtils.startActivity(SendCourseActivity.newIntent(this,mId)));
        binding.layoutScheduledCourse.setOnClickListener(v -> ActivityUtils.startActivity(ScheduledCourseActivity.Companion.newIntent(this,mId,mRobotUserId)));
        loadData();
    }

    private void loadData() {
        // The response is only cached here, with no UI update. onCheckedChanged reads its id, so
        // this request must have completed before a toggle arrives.
        startTask(CommonBiz.getInstance().getBroadcastConfig(mId), baseResponse -> mBroadcastConfigRes = baseResponse.data);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // A separate request body carries only the auto-broadcast value (checked gives 1,
        // unchecked gives 0) and the robot user id. The cached config is updated locally and
        // supplies the id to write to.
        BroadcastConfigRes res = new BroadcastConfigRes();
        res.setAutoBroadcast(b ? 1 : 0);
        res.setRobotUserId(mRobotUserId);
        mBroadcastConfigRes.setAutoBroadcast(b?1:0);
        // The response is ignored, and the cache is not reloaded after the write.
        startTask(CommonBiz.getInstance().putBroadcastConfig(mBroadcastConfigRes.getId(), res),
                baseResponse -> {
        });
    }
}

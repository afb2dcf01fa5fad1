/*
 * Shows a robot's avatar and nickname and opens its feature screens, for either a group or an
 * alliance chosen by the owner type extra. initView reads the extras, sets titles and labels by
 * type, wires the rows, shows a progress dialog, and then loads robot info and VIP status. Each
 * feature row passes owner type, owner id and the robot user id, and that id comes only from the
 * robot info response. uploadPhoto chains three requests and then reloads the robot info.
 */
package com.talratra.heisu.ui.activity.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.base.BaseActivity;
import com.common.data.response.OssPolicyRes;
import com.common.data.response.RobotInfoRes;
import com.common.net.CommonBiz;
import com.common.widget.ImageHelper;
import com.talratra.heisu.databinding.ActivityUnionRobotBinding;
import com.talratra.heisu.ui.activity.robot.BatchNoticeActivity;
import com.talratra.heisu.ui.activity.robot.HiActivity;
import com.talratra.heisu.ui.activity.robot.KeywordRepayActivity;
import com.talratra.heisu.ui.activity.robot.KickActivity;
import com.talratra.heisu.ui.activity.robot.ScheduledTipActivity;
import com.talratra.heisu.util.VIPTipsUtils;

public class UnionRobotActivity extends BaseActivity<ActivityUnionRobotBinding> {

    /**
     * The value 1 means a group. Any other value selects the alliance titles and hides the kick
     * row.
     */
    private int mOwnerType;
    private String mOwnerId;
    private String mRobotId;
    private RobotInfoRes mRobotInfoRes;
    /**
     * Null until loadData's response arrives, so rows tapped before then pass null to their
     * screens.
     */
    private String mRobotUserId;

    /**
     * Keys are "type", "id" and "id2", matching the reads in initView.
     */
    public static Intent newIntent(Context context, int ownerType, String ownerId, String robotId) {
        Intent intent = new Intent(context, UnionRobotActivity.class);
        intent.putExtra("type", ownerType);
        intent.putExtra("id", ownerId);
        intent.putExtra("id2", robotId);
        return intent;
    }

    @Override
    protected ActivityUnionRobotBinding createViewBind() {
        return ActivityUnionRobotBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOwnerType = getIntent().getIntExtra("type", 0);
        mOwnerId = getIntent().getStringExtra("id");
        mRobotId = getIntent().getStringExtra("id2");
        // owner type 1 = group, otherwise union
        if (1 == mOwnerType) {
            binding.viewTitle.setTitle("群机器人");
        } else {
            binding.viewTitle.setTitle("联盟机器人");
        }
        initListener();
        initData();
        // The dialog is dismissed in loadData's callback.
        showRunningDialog();
        loadData();
        queryIsVip();
    }

    private void initData() {
        if (1 == mOwnerType) {
            binding.tvAvatarTitle.setText("群机器人头像");
            binding.tvNicknameTitle.setText("群机器人昵称");
            binding.layoutKick.setVisibility(View.VISIBLE);
        } else {
            binding.tvAvatarTitle.setText("群联盟机器人头像");
            binding.tvNicknameTitle.setText("群联盟机器人昵称");
            binding.layoutKick.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        startTask(CommonBiz.getInstance().robotInfo(mRobotId), response -> {
            dismissRunningDialog();
            mRobotInfoRes = response.data;
            // A null response body leaves the fields unchanged and skips the view refresh.
            if (mRobotInfoRes != null) {
                mRobotUserId = mRobotInfoRes.getRobotUserId();
                flushView();
            }
        });
    }

    private void flushView() {
        // Called only after mRobotInfoRes has been checked for null.
        ImageHelper.loadAvatar(binding.ivAvatar, mRobotInfoRes.getAvatar());
        binding.tvNickname.setText(StringUtils.null2Length0(mRobotInfoRes.getNickName()));
    }

    private void initListener() {
        binding.layoutHi.setOnClickListener(view -> {
            ActivityUtils.startActivity(HiActivity.newIntent(UnionRobotActivity.this, mOwnerType, mOwnerId, mRobotUserId));
        });
        binding.layoutKeywordRepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(KeywordRepayActivity.newIntent(UnionRobotActivity.this, mOwnerType, mOwnerId, mRobotUserId));
            }
        });
        binding.layoutScheduledTip.setOnClickListener(view -> {
            ActivityUtils.startActivity(ScheduledTipActivity.Companion.newIntent(UnionRobotActivity.this, mOwnerType, mOwnerId, mRobotUserId));
        });
        binding.layoutBatchNotice.setOnClickListener(view -> {
            ActivityUtils.startActivity(BatchNoticeActivity.newIntent(UnionRobotActivity.this, mOwnerType, mOwnerId, mRobotUserId));
        });
        binding.layoutKick.setOnClickListener(view -> {
            // Non-VIP users see the tips popup instead of the kick screen.
            if (!isVIP) {
                VIPTipsUtils.showTips(this, null);
                return;
            }
            ActivityUtils.startActivity(KickActivity.newIntent(UnionRobotActivity.this, mOwnerType, mOwnerId, mRobotUserId));
        });
    }


    /**
     * Chains three requests: fetch an upload policy, upload the file under a timestamp name, then
     * save the robot info with the new avatar URL. Success ends in loadData, whose callback
     * refreshes the view.
     */
    private void uploadPhoto(String imagePath) {
        showRunningDialog();
        startTask(CommonBiz.getInstance().ossPolicy(), response -> {
            OssPolicyRes ossPolicyRes = response.data;
            String extension = FileUtils.getFileExtension(imagePath);
            long time = System.currentTimeMillis();
            // For example, time 1234 and "a.png" give "1234.png".
            String fileName = time + "." + extension;

            startTask(CommonBiz.getInstance().uploadImage(imagePath, fileName, ossPolicyRes), uploadResponse -> {
                // The dir value is joined to the file name with no separator added. For example,
                // host "h", dir "d/" and "1234.png" give "h/d/1234.png".
                String avatarUrl = ossPolicyRes.getHost() + "/" + ossPolicyRes.getDir() + fileName;
                // The loaded robot info is changed in place and then sent whole, so its other
                // fields go back to the server unchanged.
                mRobotInfoRes.setAvatar(avatarUrl);
                showRunningDialog();
                startTask(CommonBiz.getInstance().putRobotInfo(mRobotUserId, mRobotInfoRes), putResponse -> loadData());
            });
        });
    }

}

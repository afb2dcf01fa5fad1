/*
 * Loads and edits the kick configuration for one owner, identified by the intent's owner id and
 * type. When the server has no config with an id, a default is built and created, and the reload
 * that follows binds the created one. The trigger picker's position is stored directly as the
 * trigger type, and saveConfig creates when there is no id and updates otherwise. The
 * sensitive-word and link rows open other screens with the config id, and the mute list opens with
 * the owner id.
 */
package com.talratra.heisu.ui.activity.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.data.response.DataResponse;
import com.common.data.response.KickConfigsRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivityKickBinding;
import com.talratra.heisu.ui.activity.SensitiveLinkSetActivity;
import com.talratra.heisu.ui.activity.SensitiveWordsActivity;
import com.talratra.heisu.ui.activity.chat.group.MyMuteActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;

import java.util.ArrayList;
import java.util.List;

public class KickActivity extends BaseActivity<ActivityKickBinding> {
    private int mOwnerType;
    private String mOwnerId;
    private String mRobotUserId;

    /**
     * Null until the first load answers, and it may stay null if the server returns no data. It
     * can also hold an unsaved default whose id is still null.
     */
    private KickConfigsRes mConfig;

    /**
     * Uses the same extra keys as KeywordRepayActivity, and initView reads them back under those
     * keys.
     */
    public static Intent newIntent(Context context, int type, String ownerId, String robotUserId) {
        Intent intent = new Intent(context, KickActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", ownerId);
        intent.putExtra("id2", robotUserId);
        return intent;
    }

    @Override
    protected ActivityKickBinding createViewBind() {
        return ActivityKickBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOwnerType = getIntent().getIntExtra("type", 0);
        mOwnerId = getIntent().getStringExtra("id");
        mRobotUserId = getIntent().getStringExtra("id2");

        binding.viewTitle.setTitle("踢人设置");

        initListener();
        initData();
    }

    private void initData() {
        startTask(CommonBiz.getInstance().getKickConfigs(mOwnerId, mOwnerType), new DataResponse.DataListener<KickConfigsRes>() {
            @Override
            public void onResultData(DataResponse<KickConfigsRes> response) {
                // A null response body is kept as is, and updateUI replaces it with a default.
                mConfig = response.data;
                updateUI();
            }
        });
    }

    private void updateUI() {
        // A missing config or id builds a default with trigger 0 and links and QR codes set to 0,
        // then saves it. The create callback reloads, so this branch runs again only if the server
        // still returns no id.
        if (mConfig == null || mConfig.getId() == null) {
            // 初始化默认配置
            mConfig = new KickConfigsRes();
            mConfig.setOwnerType(mOwnerType);
            mConfig.setOwnerId(mOwnerId);
            mConfig.setRobotUserId(mRobotUserId);
            mConfig.setTriggerType(0);
            mConfig.setAllowSendLink(0);
            mConfig.setAllowSendQrCode(0);
            saveConfig();
        }

        binding.tvTrigger.setText(getTriggerTypeText(mConfig.getTriggerType()));
    }

    private String getTriggerTypeText(int type) {
        // 1 to 3 map to the warning-count labels, while 0 and any unknown value fall through to
        // the direct-kick text.
        switch (type) {
            case 1:
                return "警告1次踢出";
            case 2:
                return "警告2次踢出";
            case 3:
                return "警告3次踢出";
            case 0:
            default:
                return "直接踢出";
        }
    }

    private void initListener() {
        // 触发条件选择
        binding.layoutTrigger.setOnClickListener(view -> {
            CommonPickerPopup popup = new CommonPickerPopup(KickActivity.this);
            List<String> data = new ArrayList<>();
            data.add("直接踢出");
            data.add("警告1次踢出");
            data.add("警告2次踢出");
            data.add("警告3次踢出");
            // The picker's list order matches the type numbers, so the current type doubles as the
            // preselected index, falling back to 0 with no config.
            popup.setPickerData(data).setCurrentItem(mConfig != null ? mConfig.getTriggerType() : 0);
            popup.setCommonPickerListener((position, s) -> {
                // The label changes right away, before the save completes.
                binding.tvTrigger.setText(s);
                updateTriggerType(position);
            });
            new XPopup.Builder(this).asCustom(popup).show();
        });

        // 敏感词设置（跳转到敏感词管理页面）
        binding.layoutSensitiveWords.setOnClickListener(view -> {
            // The config id passed on may still be null while a default config waits to be
            // created.
            if (mConfig == null) {
                return;
            }
            ActivityUtils.startActivity(SensitiveWordsActivity.newIntent(KickActivity.this,
                    mOwnerType,
                    mOwnerId,
                    mConfig.getId()));
        });

        // 链接设置（跳转到链接设置页面）
        binding.layoutLinkSet.setOnClickListener(view -> {
            if (mConfig == null) {
                return;
            }
            ActivityUtils.startActivity(SensitiveLinkSetActivity.newIntent(KickActivity.this,
                    mOwnerType,
                    mOwnerId,
                    mConfig.getId()));
        });

        // 禁言名单列表
        binding.tvForbidList.setOnClickListener(view -> {
            // Needs only the owner id, so it works before the config has loaded.
            ActivityUtils.startActivity(MyMuteActivity.newIntent(KickActivity.this, mOwnerId));
        });
    }

    private void showDeleteConfirmDialog() {
        // Deletion runs only after the user confirms in this dialog.
        new XPopup.Builder(this)
                .asConfirm("删除配置", "确定要删除当前的踢人配置吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteConfig();
                    }
                })
                .show();
    }

    private void deleteConfig() {
        if (mConfig == null) {
            ToastUtils.showShort("配置不存在");
            return;
        }

        // On success it shows a toast and closes the screen.
        startTask(CommonBiz.getInstance().deleteKickConfigs(mConfig.getId()), new DataResponse.DataListener<Void>() {
            @Override
            public void onResultData(DataResponse<Void> response) {
                ToastUtils.showShort(R.string.operator_suc);
                finish();
            }
        });
    }

    /**
     * Builds a bare config carrying the owner fields when none is loaded. The picker position
     * becomes the type, 0 to 3.
     */
    private void updateTriggerType(int type) {
        if (mConfig == null) {
            mConfig = new KickConfigsRes();
            mConfig.setOwnerType(mOwnerType);
            mConfig.setOwnerId(mOwnerId);
            mConfig.setRobotUserId(mRobotUserId);
        }
        mConfig.setTriggerType(type);
        saveConfig();
    }

    private void updateConfig(int allowSendLink, int allowSendQrCode) {
        if (mConfig == null) {
            mConfig = new KickConfigsRes();
            mConfig.setOwnerType(mOwnerType);
            mConfig.setOwnerId(mOwnerId);
            mConfig.setRobotUserId(mRobotUserId);
        }
        // Both flags are overwritten together, so a caller that changes one must pass the current
        // value of the other.
        mConfig.setAllowSendLink(allowSendLink);
        mConfig.setAllowSendQrCode(allowSendQrCode);
        saveConfig();
    }

    private void saveConfig() {
        // With no id it creates the config and reloads to get the server's version with its id.
        // With an id it sends a PUT and only shows a toast, keeping the local mConfig as the
        // current state.
        if (mConfig.getId() == null) {
            // 创建
            startTask(CommonBiz.getInstance().createKickConfigs(mConfig), new DataResponse.DataListener<KickConfigsRes>() {
                @Override
                public void onResultData(DataResponse<KickConfigsRes> response) {
                    initData();
                }
            });
        } else {
            // 更新
            startTask(CommonBiz.getInstance().putKickConfigs(mConfig.getId(), mConfig), new DataResponse.DataListener<Void>() {
                @Override
                public void onResultData(DataResponse<Void> response) {
                    ToastUtils.showShort(R.string.operator_suc);
                }
            });
        }
    }

    private void showTutorial() {
        ToastUtils.showShort("使用教程功能开发中");
    }
}

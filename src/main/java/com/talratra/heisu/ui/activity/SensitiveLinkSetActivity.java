/*
 * Settings screen for one owner's link rules. It loads KickConfigsRes, shows whether a link
 * whitelist is set and shows the link and QR-code switches. It opens LinkWhiteActivity to edit the
 * whitelist and saves the switch states through a create or update call. initView runs initData,
 * which starts the fetch, and then initListener, which registers the result launcher and the
 * handlers. LinkWhiteActivity saves whitelist edits on its own, so this screen only updates its
 * label from the returned list.
 */
package com.talratra.heisu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.data.response.KickConfigsRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivitySensitiveLinkSetBinding;

import java.util.List;

public class SensitiveLinkSetActivity extends BaseActivity<ActivitySensitiveLinkSetBinding> {
    private ActivityResultLauncher<Intent> launcher;
    private int mOwnerType;
    private String mOwnerId;
    private String mRobotUserId;

    /**
     * Stays null if the server returns no record, and in that case the save button does nothing.
     */
    private KickConfigsRes mConfig;

    /**
     * The int robot id is stored as a String under "id2" because LinkWhiteActivity.newIntent takes
     * it as a String.
     */
    public static Intent newIntent(Context context, int ownerType, String ownerId, int robotUserId) {
        Intent intent = new Intent(context, SensitiveLinkSetActivity.class);
        intent.putExtra("type", ownerType);
        intent.putExtra("id", ownerId);
        intent.putExtra("id2", String.valueOf(robotUserId));
        return intent;
    }

    @Override
    protected ActivitySensitiveLinkSetBinding createViewBind() {
        return ActivitySensitiveLinkSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOwnerType = getIntent().getIntExtra("type", 0);
        mOwnerId = getIntent().getStringExtra("id");
        mRobotUserId = getIntent().getStringExtra("id2");
        binding.viewTitle.setTitle("敏感链接设置");
        initData();
        initListener();
    }

    private void initData() {
        binding.layoutProcessMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // This empty listener is replaced by the one set in initListener, which runs after
        // initData.
        binding.layoutLinkWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // 初始化数据
        startTask(CommonBiz.getInstance().getKickConfigs(mOwnerId, mOwnerType), res -> {
            // The reply arrives asynchronously, and mConfig is replaced even when the data is
            // null.
            mConfig = res.data;
            updateUI();
        });
    }

    private void updateUI() {
        // Until a record exists the views keep their layout defaults.
        if (mConfig == null) {
            return;
        }
        // whiteLink
        if (TextUtils.isEmpty(mConfig.getWhiteLink())) {
            binding.tvSetLink.setText("未设置");
        } else {
            // Any non-empty stored string clears the label, even a JSON "[]".
            binding.tvSetLink.setText("");
        }

        // Only the value 1 turns a switch on. The sub-layout's visibility follows the link switch.
        binding.switchForbidLink.setChecked(mConfig.getAllowSendLink() == 1);
        binding.switchForbidCode.setChecked(mConfig.getAllowSendQrCode() == 1);
        binding.layoutChildForbidLink.setVisibility(mConfig.getAllowSendLink() == 1 ? View.VISIBLE : View.GONE);
    }

    private void initListener() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // A non-empty returned list clears the label, and a null or empty one
                            // shows the not-set text. A cancelled result, or one with no data,
                            // leaves the label unchanged.
                            List<String> serializable = (List<String>) data.getSerializableExtra("object");
                            if (serializable != null && serializable.size() > 0) {
                                binding.tvSetLink.setText("");
                            } else {
                                binding.tvSetLink.setText("未设置");
                            }
                        }
                    }
                });

        binding.layoutLinkWhite.setOnClickListener(v -> {
            launcher.launch(LinkWhiteActivity.newIntent(this, mOwnerType, mOwnerId, mRobotUserId));
        });


        // This only toggles the sub-layout. mConfig does not change until save is pressed.
        binding.switchForbidLink.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.layoutChildForbidLink.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        binding.tvSave.setOnClickListener(v -> {
            // The switch values are copied into mConfig only here, and only once a record has been
            // loaded.
            if (mConfig != null) {
                mConfig.setAllowSendLink(binding.switchForbidLink.isChecked() ? 1 : 0);
                mConfig.setAllowSendQrCode(binding.switchForbidCode.isChecked() ? 1 : 0);
                saveConfig();
            }
        });
    }

    private void saveConfig() {
        if (mConfig == null) {
            mConfig = new KickConfigsRes();
            mConfig.setOwnerType(mOwnerType);
            mConfig.setOwnerId(mOwnerId);
            mConfig.setRobotUserId(mRobotUserId);
        }
        // No id means the record is created, otherwise it is updated. Either way the screen closes
        // after the server replies.
        if (mConfig.getId() == null) {
            startTask(CommonBiz.getInstance().createKickConfigs(mConfig), response -> {
                ToastUtils.showShort(R.string.operator_suc);
                finish();
            });
        } else {
            startTask(CommonBiz.getInstance().putKickConfigs(mConfig.getId(), mConfig), response -> {
                ToastUtils.showShort(R.string.operator_suc);
                finish();
            });
        }
    }

}

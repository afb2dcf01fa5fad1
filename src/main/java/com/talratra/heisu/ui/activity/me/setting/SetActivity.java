/*
 * Builds the settings menu, where each row opens another settings screen. Logout is the exception:
 * it first asks the server whether the account has a password. Without one, the user is sent to
 * set a password, identified by phone or else by user id. With one, a confirmation popup appears,
 * and confirming calls AppUtil.logout. The auto-reply row is hidden, but its click handler is
 * still registered.
 */
package com.talratra.heisu.ui.activity.me.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.base.BaseActivity;
import com.common.biz.UserManager;
import com.common.data.response.UserResponse;
import com.common.net.CommonBiz;
import com.common.pop.CommonPop;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivitySetBinding;
import com.talratra.heisu.ui.activity.login.SetPwdActivity;
import com.talratra.heisu.ui.activity.me.SwitchAccountActivity;
import com.talratra.heisu.ui.activity.me.auto.AutoReplyActivity;
import com.talratra.heisu.ui.activity.me.setting.account.AccountSetActivity;
import com.talratra.heisu.ui.activity.me.setting.general.GeneralActivity;
import com.talratra.heisu.ui.activity.me.setting.secure.SecureActivity;
import com.talratra.heisu.util.AppUtil;
import com.lxj.xpopup.XPopup;

public class SetActivity extends BaseActivity<ActivitySetBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, SetActivity.class);
    }

    @Override
    protected ActivitySetBinding createViewBind() {
        return ActivitySetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setTitle(R.string.set);
        initListener();
    }

    private void initListener() {
        // Account settings is launched by class through ActivityUtils, while switching accounts
        // builds its Intent with SwitchAccountActivity.newIntent.
        binding.layoutAccount.setOnClickListener(view -> ActivityUtils.startActivity(AccountSetActivity.class));


        binding.layoutSwitchAccount.setOnClickListener(view -> ActivityUtils.startActivity(SwitchAccountActivity.newIntent(this)));

        // Logout is gated on hasPassword, so an account with no password is sent to set one
        // instead of being signed out from here; a null response is treated the same as false.
        binding.layoutLogout.setOnClickListener(view -> {
            startTask(CommonBiz.getInstance().hasPassword(), response -> {
                if (response.data == null || !response.data) {
                    UserResponse userResponse = UserManager.getInstance().getUserResponse();
                    String phone = userResponse.getPhone();
                    // StringUtils.isEmpty treats both a null phone and a zero-length phone as
                    // missing, so either case sends the user id instead.
                    ActivityUtils.startActivity(SetPwdActivity.newIntent(this, StringUtils.isEmpty(phone) ? userResponse.getUserId() : phone, "", 1));
                } else {
                    outLogin();
                }
            });
        });

        binding.layoutSecure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SecureActivity.class);
            }
        });
        binding.layoutPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityUtils.startActivity(PrivacyActivity.class);
            }
        });
        binding.layoutGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(GeneralActivity.class);
            }
        });

        binding.layoutAdvancedPermissions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SetActivity.this, AdvancedPermissionsActivity.class));
            }
        });

        // 隐藏自动回复设置
        binding.replyLineview.setVisibility(View.GONE);
        binding.layoutAutoReply.setVisibility(View.GONE);
        // 设置点击事件跳转到自动回复页面
        binding.layoutAutoReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AutoReplyActivity.newIntent(SetActivity.this));

            }
        });
    }

    /**
     * Only doConfirm acts, calling AppUtil.logout with this activity; doCancel does nothing, so
     * the session stays as it was.
     */
    public void outLogin() {

        CommonPop commonPop = new CommonPop(SetActivity.this).setCallBack(new CommonPop.CallBack() {
            @Override
            public void doConfirm() {
                AppUtil.logout(SetActivity.this);
            }

            @Override
            public void doCancel() {

            }
        });
        // With back press, outside taps and dragging all disabled, the user must answer through
        // the popup itself.
        new XPopup.Builder(SetActivity.this)
                .dismissOnBackPressed(false) // 按返回，是否关闭弹窗，默认为true
                .dismissOnTouchOutside(false) // 触摸外部，是否关闭弹窗，默认为true
                .enableDrag(false) // 是否启用拖动弹窗，默认为true，如果和手势冲突，可以禁用
                .asCustom(commonPop).show();
    }
}

/*
 * Lists the accounts saved on this device and lets the user delete one, add one through login, or
 * switch to one. A tap on an account row first asks the server whether the current user has a
 * password. Without one, the user is sent to set it. With one, switchAccount checks the saved
 * token, logs into the Tencent IM SDK with the saved user id and signature, stores the token and
 * restarts at MainActivity. Either failed check ends in expiredTips, which offers a fresh login.
 */
package com.talratra.heisu.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.base.BaseActivity;
import com.common.biz.UserManager;
import com.common.data.local.Constant;
import com.common.data.response.TokenRes;
import com.common.data.response.UserResponse;
import com.common.net.CommonBiz;
import com.common.pop.TipsPop;
import com.common.widget.MyGridLayoutManager;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.SwitchAccountAdapter;
import com.talratra.heisu.biz.AccountManager;
import com.talratra.heisu.data.local.LocalUserEntity;
import com.talratra.heisu.databinding.ActivitySwitchAccountBinding;
import com.talratra.heisu.ui.activity.login.LoginActivity;
import com.talratra.heisu.ui.activity.login.SetPwdActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.HashMap;
import java.util.List;

public class SwitchAccountActivity extends BaseActivity<ActivitySwitchAccountBinding> {

    private SwitchAccountAdapter mAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, SwitchAccountActivity.class);
    }

    @Override
    protected ActivitySwitchAccountBinding createViewBind() {
        return ActivitySwitchAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setTitle(R.string.switch_account);

        initRv();
        // Opens LoginActivity with the boolean extra "switch" set to true; this screen is not
        // finished, so backing out of login returns to the account list.
        binding.addAccountLayout.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(SwitchAccountActivity.this, LoginActivity.class).putExtra("switch",true)));
    }

    private void initRv() {
        MyGridLayoutManager manager = new MyGridLayoutManager(this, 1);
        binding.rvData.setLayoutManager(manager);
        mAdapter = new SwitchAccountAdapter();
        binding.rvData.setAdapter(mAdapter);
        // One row per account held by AccountManager, shown in the order it returns them.
        List<LocalUserEntity> list = AccountManager.INSTANCE.getLocalUserEntities();
        mAdapter.setItems(list);

        // The tapped item is read by position before anything is removed; it leaves the adapter
        // first and then AccountManager's store, so the list and the store drop the same entity.
        mAdapter.addOnItemChildClickListener(R.id.tv_delete, (adapter, view1, position) -> {
                LocalUserEntity localUser = mAdapter.getItem(position);
                mAdapter.remove(localUser);
                AccountManager.INSTANCE.delLocalUserEntity(localUser);
        });

        mAdapter.addOnItemChildClickListener(R.id.item_layout, (baseQuickAdapter, view, i) -> {
                LocalUserEntity item = baseQuickAdapter.getItem(i);
                // The password check is about the currently signed-in user, not the tapped
                // account. Only a data value of true lets the switch proceed; false or null opens
                // SetPwdActivity, identified by the phone number or, when that is empty, by the
                // user id.
                startTask(CommonBiz.getInstance().hasPassword(), response -> {
                    if (response.data != null && response.data) {
                        switchAccount(item);
                    }else{
                        UserResponse userResponse = UserManager.getInstance().getUserResponse();
                        String phone = userResponse.getPhone();
                        ActivityUtils.startActivity(SetPwdActivity.newIntent(SwitchAccountActivity.this, StringUtils.isEmpty(phone) ? userResponse.getUserId() : phone, "",1));
                    }
                });
        });
    }

    /**
     * Needs an entity whose TokenRes carries a token, a user id and an IM signature. The running
     * dialog shown here is dismissed on IM login success or inside expiredTips, so all three
     * outcomes close it.
     */
    public void switchAccount(LocalUserEntity localUserEntity) {
        showRunningDialog();
        TokenRes tokenRes = localUserEntity.getmTokenRes();
        new HashMap<>().put("token", tokenRes.getToken());
        //进行token有效性验证
        startTask(CommonBiz.getInstance().checkToken(tokenRes.getToken()), response -> {
            // A null data value counts the same as false and goes to expiredTips.
            if (response.data != null && response.data) {
                SPUtils.getInstance().put("riskToken",true);
                //不仅仅验证了Heisu会话的token是否有效，IM连接也顺带验证了
                TUILogin.login(SwitchAccountActivity.this, Constant.IM.SDKAPPID, tokenRes.getUserId(), tokenRes.getImUserSig(), new TUICallback() {
                    @Override
                    public void onSuccess() {
                        // The token is saved only after both the server check and the IM login
                        // succeed, so a failure at either step leaves the current session's stored
                        // token unchanged.
                        dismissRunningDialog();
                        UserManager.getInstance().saveTokenRes(tokenRes);
                        // Every activity is finished before MainActivity starts, so Back cannot
                        // lead to screens of the previous account.
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(MainActivity.newIntent(SwitchAccountActivity.this, 0));
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        expiredTips();
                    }
                });
            }else {
                expiredTips();
            }
        });
    }

    /**
     * Builds the expired-login prompt with a "not now" and a "go to login" button. Confirm opens
     * LoginActivity and finishes all activities; cancel leaves the user on this list. It dismisses
     * the running dialog itself, which is why both failure paths in switchAccount only call this
     * method.
     */
    public void expiredTips(){
        TipsPop tipsPop = new TipsPop(SwitchAccountActivity.this, "目标账号登录已过期，请重新登录");
        tipsPop.showCancelBtn(true);
        tipsPop.setCancelTxt("暂不切换");
        tipsPop.setOkTxt("去登录");
        tipsPop.setCallBack(new com.common.pop.TipsPop.CallBack() {
            @Override
            public void clickConfirm(View v) {
                ActivityUtils.startActivity(new Intent(SwitchAccountActivity.this, LoginActivity.class));
                ActivityUtils.finishAllActivities();

            }

            @Override
            public void cancel() {

            }
        });
        new XPopup.Builder(SwitchAccountActivity.this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .asCustom(tipsPop)
                .show();
        dismissRunningDialog();
    }

}

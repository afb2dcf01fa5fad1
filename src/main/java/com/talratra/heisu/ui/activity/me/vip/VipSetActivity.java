/*
 * Shows four privilege switches and keeps them in step with the server-side reply config. Startup
 * chains two requests: VIP status is fetched and stored in isVIP first, and only then is the
 * config list loaded into configMap and pushed onto the switches. Each later toggle goes through
 * onCheckedChanged, which blocks switching on for non-VIP users and otherwise sends the key with a
 * "1" or "0" value.
 */
package com.talratra.heisu.ui.activity.me.vip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.BaseActivity;
import com.common.data.response.ReplyConfigRes;
import com.common.net.CommonBiz;
import com.common.pop.TipsPop;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivityVipSetBinding;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipSetActivity extends BaseActivity<ActivityVipSetBinding> implements CompoundButton.OnCheckedChangeListener {
    public static Intent newIntent(Context context) {
        return new Intent(context, VipSetActivity.class);
    }

    @Override
    protected ActivityVipSetBinding createViewBind() {
        return ActivityVipSetBinding.inflate(getLayoutInflater());
    }

    /**
     * Config key to string value; setUserReplyConfig writes a new value here once the server
     * accepts it.
     */
    Map<String, String> configMap = new HashMap<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setTitle("尊享特权设置");
        // loadData runs inside this callback so isVIP is already set before any switch listener
        // can fire.
        startTask(CommonBiz.getInstance().getVipInfo(), response -> {
            isVIP = response.data.isVip();
            loadData();
        });
    }

    private void loadData() {
        startTask(CommonBiz.getInstance().userReplyConfig(), response -> {
            List<ReplyConfigRes> list = response.data;
            dismissRunningDialog();
            // A fresh map replaces the old one, so keys missing from the latest response do not
            // survive from an earlier load.
            configMap = new HashMap<>();
            for (int i = 0; i < list.size(); i++) {
                String key = list.get(i).getConfigKey();
                String value = list.get(i).getConfigValue();
                configMap.put(key, value);
            }
            flushView();
        });
    }

    private void flushView() {
        // Only the exact string "1" turns a switch on; a missing key, "0" or anything else leaves
        // it off. For example, hide_hs = "1" with no ad_filtering entry checks the hide switch and
        // leaves the ad filter off.
        String isHide = configMap.getOrDefault("hide_online_time", "0");
        String isHideHs = configMap.getOrDefault("hide_hs", "0");
        String isAdFilter = configMap.getOrDefault("ad_filtering", "0");
        String rejectBatchStatus = configMap.getOrDefault("reject_batch_send_msg", "0");

        binding.switchHideOnlineTime.setChecked(TextUtils.equals(isHide, "1"));
        binding.switchHideHs.setChecked(TextUtils.equals(isHideHs, "1"));
        binding.switchAdFilter.setChecked(TextUtils.equals(isAdFilter, "1"));
        binding.rejectBatchSendMsgSwitch.setChecked(TextUtils.equals(rejectBatchStatus,"1"));

        // Listeners are attached after the setChecked calls above, so restoring the loaded state
        // does not send the same values back to the server.
        binding.switchHideOnlineTime.setOnCheckedChangeListener(this);
        binding.switchHideHs.setOnCheckedChangeListener(this);
        binding.switchAdFilter.setOnCheckedChangeListener(this);
        binding.rejectBatchSendMsgSwitch.setOnCheckedChangeListener(this);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only switching on is VIP-gated; a non-VIP user can still switch a privilege off, and
        // that is saved normally.
        if (isChecked && !isVIP) {
            TipsPop pop = getTipsPop(buttonView, isChecked);
            new XPopup.Builder(ActivityUtils.getTopActivity()).dismissOnBackPressed(false).
                    dismissOnTouchOutside(false).enableDrag(false)
                    .asCustom(pop).show();
            return;
        }
        if (buttonView.getId() == R.id.switch_hide_online_time) {
            setUserReplyConfig("hide_online_time", isChecked ? "1" : "0");
        } else if (buttonView.getId() == R.id.switch_hide_hs) {
            setUserReplyConfig("hide_hs", isChecked ? "1" : "0");
        } else if (buttonView.getId() == R.id.switch_ad_filter) {
            // The ad-filter state is also kept locally under isFilterAd, written before the
            // request is sent.
            SPUtils.getInstance().put("isFilterAd", isChecked);
            setUserReplyConfig("ad_filtering", isChecked ? "1" : "0");
        } else if (buttonView.getId() == R.id.reject_batch_send_msg_switch) {
            setUserReplyConfig("reject_batch_send_msg",isChecked ? "1" : "0");
        }

    }

    private TipsPop getTipsPop(CompoundButton buttonView, boolean isChecked) {
        // The listener is detached while the switch is flipped back; otherwise the revert would
        // call onCheckedChanged with false and send "0" to the server.
        buttonView.setOnCheckedChangeListener(null);
        buttonView.setChecked(!isChecked);
        buttonView.setOnCheckedChangeListener(this);
        TipsPop pop = new TipsPop(VipSetActivity.this, "此功能需要先开通VIP才能使用");
        pop.setCancelTxt("取消");
        pop.showCancelBtn(true);
        pop.setOkTxt("去开通");
        // Confirming closes this screen; cancelling leaves the switch in its reverted off state.
        pop.setCallBack(new TipsPop.CallBack() {
            @Override
            public void clickConfirm(View view) {
                finish();
            }

            @Override
            public void cancel() {

            }
        });
        return pop;
    }

    private void setUserReplyConfig(String key, String value) {
        Map map = new HashMap();
        map.put("key", key);
        map.put("value", value);
        showRunningDialog();
        startTask(CommonBiz.getInstance().setUserReplyConfig(map), response -> {
            dismissRunningDialog();
            // Only the local map waits for success; the switch already shows the new state.
            configMap.put(key, value);
        });
    }
}

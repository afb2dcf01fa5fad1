/*
 * Shows and edits the user's auto-accept and auto-reply settings, which are held on the server as
 * key/value pairs. initView shows a loading dialog and calls loadData, which fetches the config
 * list into configMap and then calls flushView to set five switches and two reply-text labels and
 * to attach their listeners. Switch changes arrive in onCheckedChanged, and text edits come from
 * AutoReplyEditPop callbacks. Both send one key at a time through setUserReplyConfig, which writes
 * the value into configMap once the request answers. configVipMap decides, per key, whether a
 * change is sent or refused with a VIP-only toast.
 */
package com.talratra.heisu.ui.activity.me.auto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.data.response.ReplyConfigRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivityAutoReplyBinding;
import com.talratra.heisu.ui.pop.AutoReplyEditPop;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoReplyActivity extends BaseActivity<ActivityAutoReplyBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Config key to value as returned by the server, where "1" means a switch is on; read by
     * flushView and the edit popups, and updated by setUserReplyConfig.
     */
    Map<String, String> configMap;
    /**
     * Per-key VIP flag read with a null-to-0 fallback: 0 lets a change through, and any other
     * value blocks it. It is created in loadData before flushView attaches any listener, so every
     * reader finds it non-null.
     */
    Map<String, Integer> configVipMap;

    public static Intent newIntent(Context context) {
        return new Intent(context, AutoReplyActivity.class);
    }

    @Override
    protected ActivityAutoReplyBinding createViewBind() {
        return ActivityAutoReplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setTitle("自动回复");
        // This dialog is dismissed in loadData's response callback.
        showRunningDialog();
        loadData();
    }

    private void loadData() {
        startTask(CommonBiz.getInstance().userReplyConfig(), (response) -> {
            // The response list is iterated without a null check.
            List<ReplyConfigRes> configs = response.data;
            dismissRunningDialog();
            // Both maps are replaced as a whole on each load rather than merged with earlier
            // contents.
            configMap = new HashMap<>();
            configVipMap = new HashMap<>();
            // If the server repeats a configKey, the last value in the list wins.
            for (int i = 0; i < configs.size(); i++) {
                String configKey = configs.get(i).getConfigKey();
                String configValue = configs.get(i).getConfigValue();
                configMap.put(configKey, configValue);
            }
            flushView();
        });
    }


    /**
     * A key whose value is "1" turns its switch on. A value of "0", any other value, or a missing
     * key leaves it off, because TextUtils.equals("1", null) is false.
     */
    private void flushView() {
        binding.switchFriendApply.setChecked(TextUtils.equals("1", configMap.get("auto_accept_friend_requests")));
        binding.switchGroupApply.setChecked(TextUtils.equals("1", configMap.get("auto_accept_group_invitations")));
        binding.switchAcceptStatus.setChecked(TextUtils.equals("1", configMap.get("auto_reply_after_accepting_friend_requests")));
        binding.switchBeAcceptStatus.setChecked(TextUtils.equals("1", configMap.get("auto_reply_when_friend_request_approved")));
        binding.switchKeywordReply.setChecked(TextUtils.equals("1", configMap.get("auto_reply_by_key_words")));
        // These values are captured once here for the labels; the edit popups prefill from
        // configMap.
        String content1 = configMap.get("auto_reply_after_accepting_friend_requests_content");
        String content2 = configMap.get("auto_reply_when_friend_request_approved_content");
        // An empty or missing text shows the not-set label instead of a blank line.
        binding.tvAcceptStatus.setText(TextUtils.isEmpty(content1) ? "未设置" : content1);
        binding.tvBeAcceptStatus.setText(TextUtils.isEmpty(content2) ? "未设置" : content2);

        // Listeners are attached only after the initial setChecked calls above. This keeps the
        // loading of server state from firing onCheckedChanged and sending every value straight
        // back.
        binding.switchFriendApply.setOnCheckedChangeListener(this);
        binding.switchGroupApply.setOnCheckedChangeListener(this);
        binding.switchAcceptStatus.setOnCheckedChangeListener(this);
        binding.switchBeAcceptStatus.setOnCheckedChangeListener(this);
        binding.switchKeywordReply.setOnCheckedChangeListener(this);

        // The VIP flag is read when the row is tapped and sent with the edited text. The label
        // changes at once, but configMap changes only after the request answers, so reopening the
        // popup before then prefills the old text.
        binding.autoReplyLayout1.setOnClickListener(v -> {
            int isVip = configVipMap.get("auto_reply_after_accepting_friend_requests") == null ? 0 : configVipMap.get("auto_reply_after_accepting_friend_requests");
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(new AutoReplyEditPop(this)
                            .setContent(StringUtils.null2Length0(configMap.get("auto_reply_after_accepting_friend_requests_content")))
                            .setCallBack(content -> {
                                setUserReplyConfig("auto_reply_after_accepting_friend_requests_content", content, isVip);
                                binding.tvAcceptStatus.setText(content);
                            }))
                    .show();
        });
        // Same flow as the first reply row, for the text sent when the user's own friend request
        // is approved.
        binding.autoReplyLayout2.setOnClickListener(v -> {
            int isVip = configVipMap.get("auto_reply_when_friend_request_approved") == null ? 0 : configVipMap.get("auto_reply_when_friend_request_approved");
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(new AutoReplyEditPop(this)
                            .setContent(StringUtils.null2Length0(configMap.get("auto_reply_when_friend_request_approved_content")))
                            .setCallBack(content -> {
                                setUserReplyConfig("auto_reply_when_friend_request_approved_content", content, isVip);
                                binding.tvBeAcceptStatus.setText(content);
                            }))
                    .show();
        });
        binding.layoutKeywordRepay.setOnClickListener(v -> {
            Intent intent = new Intent(AutoReplyActivity.this, AutoReplyKeywordActivity.class);
            startActivity(intent);
        });

    }

    /**
     * Sends key, value and isVIP as one raw map. configMap is changed only in the response
     * callback, so until a reply arrives the local copy keeps the old value while the switch or
     * label may already show the new one.
     */
    private void setUserReplyConfig(String key, String value, int isVIP) {
        Map params = new HashMap<>();
        params.put("key", key);
        params.put("value", value);
        params.put("isVIP", isVIP);
        startTask(CommonBiz.getInstance().setUserReplyConfig(params), response -> {
            configMap.put(key, value);
        });
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every branch follows one pattern: look up the VIP flag for the switch's key (missing
        // counts as 0), send "1" or "0" when the flag is 0, and otherwise toast and force the
        // switch back off. For example, with a flag of 1, turning the switch on sends nothing and
        // leaves it off.
        if (buttonView.getId() == R.id.switch_friend_apply) {
            int isVip = configVipMap.get("auto_accept_friend_requests") == null ? 0 : configVipMap.get("auto_accept_friend_requests");
            if (isVip == 0) {
                setUserReplyConfig("auto_accept_friend_requests", isChecked ? "1" : "0", isVip);
                // Only the friend-request switch also updates the IM profile, besides storing the
                // server config.
                V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                // Mirrors the friend switch in the IM profile: allow anyone when on, need confirmation when off.
                info.setAllowType(isChecked ? V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY : V2TIMUserFullInfo.V2TIM_FRIEND_NEED_CONFIRM);
                // Neither callback does anything, so the switch and the server config keep their
                // new state whatever the IM call returns.
                V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            } else {
                ToastUtils.showShort("当前功能为VIP特有功能");
                // The listener is detached before setChecked(false) so that the revert does not
                // re-enter onCheckedChanged and toast or send again. It is reattached right after,
                // so later taps are handled normally.
                binding.switchFriendApply.setOnCheckedChangeListener(null);
                binding.switchFriendApply.setChecked(false);
                binding.switchFriendApply.setOnCheckedChangeListener(this);
            }
        } else if (buttonView.getId() == R.id.switch_group_apply) {
            int isVip = configVipMap.get("auto_accept_friend_requests") == null ? 0 : configVipMap.get("auto_accept_friend_requests");
            if (isVip == 0) {
                setUserReplyConfig("auto_accept_group_invitations", isChecked ? "1" : "0", isVip);
            } else {
                ToastUtils.showShort("当前功能为VIP特有功能");
                binding.switchGroupApply.setOnCheckedChangeListener(null);
                binding.switchGroupApply.setChecked(false);
                binding.switchGroupApply.setOnCheckedChangeListener(this);
            }
        } else if (buttonView.getId() == R.id.switch_accept_status) {
            int isVip = configVipMap.get("auto_reply_after_accepting_friend_requests") == null ? 0 : configVipMap.get("auto_reply_after_accepting_friend_requests");
            if (isVip == 0) {
                setUserReplyConfig("auto_reply_after_accepting_friend_requests", isChecked ? "1" : "0", isVip);
            } else {
                ToastUtils.showShort("当前功能为VIP特有功能");
                binding.switchAcceptStatus.setOnCheckedChangeListener(null);
                binding.switchAcceptStatus.setChecked(false);
                binding.switchAcceptStatus.setOnCheckedChangeListener(this);
            }
        } else if (buttonView.getId() == R.id.switch_be_accept_status) {
            int isVip = configVipMap.get("auto_reply_when_friend_request_approved") == null ? 0 : configVipMap.get("auto_reply_when_friend_request_approved");
            if (isVip == 0) {
                setUserReplyConfig("auto_reply_when_friend_request_approved", isChecked ? "1" : "0", isVip);
            } else {
                ToastUtils.showShort("当前功能为VIP特有功能");
                binding.switchBeAcceptStatus.setOnCheckedChangeListener(null);
                binding.switchBeAcceptStatus.setChecked(false);
                binding.switchBeAcceptStatus.setOnCheckedChangeListener(this);
            }
        } else if (buttonView.getId() == R.id.switch_keyword_reply) {
            // This switch only stores the on/off flag; the keywords themselves are edited in
            // AutoReplyKeywordActivity, opened from the keyword row.
            int isVip = configVipMap.get("auto_reply_by_key_words") == null ? 0 : configVipMap.get("auto_reply_by_key_words");
            if (isVip == 0) {
                setUserReplyConfig("auto_reply_by_key_words", isChecked ? "1" : "0", isVip);
            } else {
                ToastUtils.showShort("当前功能为VIP特有功能");
                binding.switchKeywordReply.setOnCheckedChangeListener(null);
                binding.switchKeywordReply.setChecked(false);
                binding.switchKeywordReply.setOnCheckedChangeListener(this);
            }
        }
    }
}

package com.talratra.heisu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.common.R;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.databinding.WidgetUserCustomItemViewBinding;

import java.util.Map;

/**
 * One person in a list: avatar, name, Heisu number, VIP / premium-number / real-name badges and
 * the online state, all read from the IM profile's custom info.
 */
public class UserCustomItemView extends LinearLayout {

    private final WidgetUserCustomItemViewBinding binding;

    public UserCustomItemView(Context context) {
        this(context, null);
    }

    public UserCustomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetUserCustomItemViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * @param showHsNo whether the Heisu number line is shown (masked if the user hides it)
     * @param customInfo the IM custom info (key to bytes); null or empty shows no badges
     */
    @SuppressWarnings("unchecked")
    public void setData(boolean showHsNo, String name, String avatar, String userId, Map customInfo) {
        Map<String, byte[]> info = customInfo;
        boolean cancelled = info != null && !info.isEmpty() && CommonUtils.userIsCancel(info);
        if (cancelled) {
            ImageHelper.load(binding.ivAvatar, R.mipmap.heisu_logo_icon);
            binding.tvName.setText("已注销用户");
        } else {
            ImageHelper.loadAvatar(binding.ivAvatar, avatar);
            binding.tvName.setText(TextUtils.isEmpty(name) ? userId : name);
        }
        boolean hasInfo = info != null && !info.isEmpty() && !cancelled;
        binding.vipIv.setVisibility(hasInfo && CommonUtils.isUserVip(info) ? VISIBLE : GONE);
        binding.liangIv.setVisibility(hasInfo && CommonUtils.isUserPremium(info) ? VISIBLE : GONE);
        binding.realIv.setVisibility(hasInfo && CommonUtils.userIsReal(info) ? VISIBLE : GONE);
        binding.ownerIv.setVisibility(GONE);
        binding.adminIv.setVisibility(GONE);
        binding.speakerIv.setVisibility(GONE);
        String hsNo = hasInfo ? CommonUtils.getHsNo(info) : "";
        if (showHsNo && !TextUtils.isEmpty(hsNo)) {
            setHsNo2(CommonUtils.isHideHs(info) ? maskString(hsNo) : hsNo);
        } else {
            binding.hsTv.setVisibility(GONE);
        }
    }

    /** Online label: "[在线]" when the IM status is online, else the last-seen text from the info. */
    @SuppressWarnings("unchecked")
    public void setOnlineStatus(Map customInfo, int statusType) {
        binding.onlineStatusTv.setText(statusType == 1 ? "[在线]" : CommonUtils.getOnlineInfo((Map<String, byte[]>) customInfo));
    }

    public void isShowOnlineStatus(boolean show) {
        binding.onlineStatusTv.setVisibility(show ? VISIBLE : GONE);
    }

    public void hideLineView() {
        binding.lineView.setVisibility(GONE);
    }

    public String maskString(String text) {
        return CommonUtils.maskString(text);
    }

    /** Replaces the Heisu-number line with the given text. */
    public void setHsNo2(String text) {
        binding.hsTv.setText(text);
        binding.hsTv.setVisibility(VISIBLE);
    }
}

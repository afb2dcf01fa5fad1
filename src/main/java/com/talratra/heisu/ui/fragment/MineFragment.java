/*
 * Shows the signed-in user's own profile card and acts as a menu that opens account, VIP,
 * collection, feedback, help, settings and similar screens. Profile data comes from the IM SDK:
 * loadDataIm fetches the current user's full info when the view is built and again each time the
 * fragment is unhidden, and an ImSelfUpdateEvent pushes a fresh copy. Both paths end in flushView,
 * which fills the avatar, nickname, badges and health level. It also stores hsNo, which the
 * long-press copy popup reads.
 */
package com.talratra.heisu.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseFragment;
import com.common.data.event.ImSelfUpdateEvent;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.MApplication;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.FragmentMineBinding;
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity;
import com.talratra.heisu.ui.activity.me.AccountHealthActivity;
import com.talratra.heisu.ui.activity.me.BasicInfoActivity;
import com.talratra.heisu.ui.activity.me.FeedbackActivity;
import com.talratra.heisu.ui.activity.me.HelpActivity;
import com.talratra.heisu.ui.activity.me.InviteFriendActivity;
import com.talratra.heisu.ui.activity.me.MyCollectionActivity;
import com.talratra.heisu.ui.activity.me.MyQrCodeActivity;
import com.talratra.heisu.ui.activity.me.setting.SetActivity;
import com.talratra.heisu.ui.activity.me.undearge.UnderageModeActivity;
import com.talratra.heisu.ui.activity.me.vip.VipCenterActivityV2;
import com.talratra.heisu.ui.pop.CopyContentPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected FragmentMineBinding createViewBind() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View contentView) {
        setNeedOnBus(true);
        binding.viewTitle.setGoneBack();
        binding.viewTitle.setTitle(R.string.mine);
        initListener();
        // The first profile load happens here; later ones come from onHiddenChanged and the update
        // event.
        loadDataIm();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again, so hiding it starts no request.
        if (!isHidden()) {
            loadDataIm();
        }
    }

    private void initListener() {
        binding.layoutBasicInfo.setOnClickListener(view -> ActivityUtils.startActivity(BasicInfoActivity.newIntent(getActivity())));
        binding.layoutQrCode.setOnClickListener(view -> ActivityUtils.startActivity(MyQrCodeActivity.newIntent(getActivity())));

        // When appType is 1, the invite entry and its divider line are hidden and get no click
        // listener; any other value shows both and wires the listener.
        if (MApplication.appType == 1){
            binding.layoutInviteFriend.setVisibility(View.GONE);
            binding.shareLineview.setVisibility(View.GONE);
        }else {
            binding.layoutInviteFriend.setVisibility(View.VISIBLE);
            binding.shareLineview.setVisibility(View.VISIBLE);
            binding.layoutInviteFriend.setOnClickListener(view -> ActivityUtils.startActivity(InviteFriendActivity.newIntent(getActivity())));
        }

        binding.layoutVipCenter.setOnClickListener(view -> ActivityUtils.startActivity(VipCenterActivityV2.newIntent(getActivity())));
        binding.layoutService.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The service entry opens the user detail page for a fixed user id instead of a
                // dedicated screen.
                ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(getContext(), "166733", "HS"));
            }
        });
        binding.layoutMyCollection.setOnClickListener(view -> ActivityUtils.startActivity(MyCollectionActivity.newIntent(getActivity())));
        binding.layoutProblemFeedback.setOnClickListener(view -> ActivityUtils.startActivity(FeedbackActivity.Companion.newIntent(getActivity())));
        binding.layoutHelpAbout.setOnClickListener(view -> ActivityUtils.startActivity(HelpActivity.class));
        // Opens the same QR-code screen as layoutQrCode.
        binding.layoutShareHeiSuNum.setOnClickListener(view -> ActivityUtils.startActivity(MyQrCodeActivity.newIntent(getActivity())));
        binding.layoutSet.setOnClickListener(view -> ActivityUtils.startActivity(SetActivity.newIntent(getActivity())));

        binding.underageLayout.setOnClickListener(view->{
            ActivityUtils.startActivity(new Intent(getActivity(), UnderageModeActivity.class));
        });
        binding.healthLayout.setOnClickListener(view->{
            ActivityUtils.startActivity(new Intent(getActivity(), AccountHealthActivity.class));
        });
        binding.tvHeiSuNum.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Shows a popup anchored above the number, with no shadow background and no
                // animation, that is given hsNo; before the first profile load hsNo is still null.
                // Returning true consumes the long press.
                new XPopup.Builder(getActivity()).atView(view).offsetX(ConvertUtils.dp2px(20)).hasShadowBg(false)
                        .popupAnimation(null)
                        .animationDuration(0)
                        .popupPosition(PopupPosition.Top)
                        .asCustom(new CopyContentPop(getActivity(), binding.tvHeiSuNum, "复制黑速ID", hsNo)).show();
                return true;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imSelfUpdateEvent(ImSelfUpdateEvent event) {
        // MAIN thread mode is needed because flushView writes to views.
        flushView(event.v2TIMUserFullInfo);
    }

    private void flushView(V2TIMUserFullInfo v2TIMUserFullInfo) {
        ImageHelper.loadAvatar(binding.ivAvatar, v2TIMUserFullInfo.getFaceUrl());
        // A null nickname is shown as an empty string.
        binding.tvNickname.setText(StringUtils.null2Length0(v2TIMUserFullInfo.getNickName()));

        HashMap customInfo = v2TIMUserFullInfo.getCustomInfo();
        // VIP status, premium status, health level and hsNo are all read from the same custom-info
        // map of the profile.
        Boolean isVip = CommonUtils.isUserVip(customInfo);
        Boolean isPremium = CommonUtils.isUserPremium(customInfo);
        int level= CommonUtils.accountHealthLevel(customInfo);
        binding.healthView.setItemLevel(level);
        hsNo=CommonUtils.getHsNo(customInfo);

        binding.ivVip.setVisibility(isVip ? View.VISIBLE : View.GONE);
        binding.ivLiang.setVisibility(isPremium ? View.VISIBLE : View.GONE);

        // Either VIP or premium switches the nickname to the highlight color. Otherwise the
        // default color is set explicitly, because the same view is reused on every refresh and
        // would keep a stale color.
        if (isVip || isPremium) {
            binding.tvNickname.setTextColor(Color.parseColor("#F95151"));
        } else {
            binding.tvNickname.setTextColor(Color.parseColor("#01112A"));
        }

        // Formatted through the hei_su_num_ string resource with hsNo as the argument.
        binding.tvHeiSuNum.setText(getString(R.string.hei_su_num_, hsNo));

    }
    /**
     * Written only by flushView and read by the long-press popup.
     */
    String hsNo;

    private void loadDataIm() {
        List<String> list = new ArrayList<>();
        // Asks for a one-element list holding the logged-in user id, so the first result is that
        // user.
        list.add(TUILogin.getUserId());
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // An empty result leaves the current display unchanged.
                if (!CollectionUtils.isEmpty(v2TIMUserFullInfos)) {
                    V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(0);
                    flushView(v2TIMUserFullInfo);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the SDK's description is shown as a toast, and the view keeps
                // whatever it showed before.
                ToastUtils.showShort(desc);
            }
        });
    }
}

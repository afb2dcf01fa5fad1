/*
 * Lets the user buy a VIP package with the account's coin balance. On start it requests the IM
 * profile, the package list, the coin balance and the VIP status. The first package becomes the
 * default selection, and a tap on the grid replaces it. Opening needs the agreement box checked, a
 * selected package and enough balance; if the balance is short, a recharge prompt is offered.
 * After confirmation it calls vipOpen and then reloads the balance and the VIP status.
 */
package com.talratra.heisu.ui.activity.me.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.common.base.BaseActivity;
import com.common.data.local.Constant;
import com.common.data.response.VipPackagesRes;
import com.common.net.CommonBiz;
import com.common.pop.TipsPop;
import com.common.widget.ImageHelper;
import com.common.widget.MyGridLayoutManager;
import com.talratra.heisu.adapter.VipCenterAdapter;
import com.talratra.heisu.adapter.VipIconAdapter;
import com.talratra.heisu.data.local.VipIconEntity;
import com.talratra.heisu.databinding.ActivityVipCenterV2Binding;
import com.talratra.heisu.ui.activity.WebPageActivity;
import com.talratra.heisu.ui.activity.discover.RechargeCenterActivity;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.xuexiang.xui.utils.WidgetUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipCenterActivityV2 extends BaseActivity<ActivityVipCenterV2Binding> {
    private VipCenterAdapter mVipCenterAdapter;
    private VipIconAdapter mVipIconAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, VipCenterActivityV2.class);
    }

    @Override
    protected ActivityVipCenterV2Binding createViewBind() {
        return ActivityVipCenterV2Binding.inflate(getLayoutInflater());
    }

    /**
     * Package the open button will buy; it is null until vipPackages returns a non-empty list,
     * then set to the first entry and replaced by each grid tap.
     */
    VipPackagesRes selectedVip;
    /**
     * Coin balance from accountInfo; it stays 0 until that call returns, so a tap on the open
     * button before then treats any package that costs coins as unaffordable and shows the
     * recharge prompt.
     */
    double hsb = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setIvBack(R.mipmap.ic_back_white);
        binding.viewTitle.setTitle("会员中心").setTitleColor(Color.parseColor("#A56021"));
        binding.viewTitle.getTv_right().setBackgroundResource(com.talratra.heisu.R.drawable.bg_c48237_l_r15);
        ViewGroup.LayoutParams layoutParams = binding.viewTitle.getTv_right().getLayoutParams();
        // WRAP_CONTENT, so the right title button sizes to its padded text.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.viewTitle.getTv_right().setLayoutParams(layoutParams);
        // Adds 14dp of horizontal and 8dp of vertical padding around the right title text; dp2px
        // converts these to the device's pixels.
        binding.viewTitle.getTv_right().setPadding(ConvertUtils.dp2px(14), ConvertUtils.dp2px(8), ConvertUtils.dp2px(14), ConvertUtils.dp2px(8));
        binding.viewTitle.getTv_right().setTextColor(getResources().getColor(R.color.white));
        binding.viewTitle.setRightTv("特权设置", view -> {
            ActivityUtils.startActivity(VipSetActivity.newIntent(this));
        });
        binding.agreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VipCenterActivityV2.this, WebPageActivity.class).putExtra("url", Constant.recharge).putExtra("title", "用户充值协议"));
            }
        });
        // The checks run in order: agreement checkbox, then a selected package, then balance; each
        // failing check returns before the payment popup is built.
        binding.tvOpen.setOnClickListener(view -> {
            if (!binding.readCheckbox.isChecked()) {
                ToastUtils.showShort("请阅读并勾选《开通VIP协议》");
                return;
            }
            // 套餐尚未加载或列表为空
            if (selectedVip == null) {
                return;
            }
            // Example: a balance of 50 and a package of 100 coins shows the recharge prompt; a
            // balance of 100 against a cost of 100 passes, since only a strictly smaller balance
            // is blocked.
            if (hsb < selectedVip.getCoinCount()) {
                TipsPop pop = new TipsPop(this, "您的黑速币余额不足，是否前往充值？");
                pop.setCancelTxt("取消");
                pop.showCancelBtn(true);
                pop.setOkTxt("去充值");
                pop.setTitle("提示");
                pop.setCallBack(new TipsPop.CallBack() {
                    @Override
                    public void clickConfirm(View view) {
                        startActivity(new Intent(VipCenterActivityV2.this, RechargeCenterActivity.class));
                    }


                    @Override
                    public void cancel() {

                    }
                });
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true) // 按返回，是否关闭弹窗，默认为true
                        .dismissOnTouchOutside(true) // 触摸外部，是否关闭弹窗，默认为true
                        .enableDrag(true) // 是否启用拖动弹窗，默认为true，如果和手势冲突，可以禁用
                        .asCustom(pop).show();
                return;
            }
            // The prompt shows the coin cost and uses the package name as the validity period,
            // both read from the package selected at tap time.
            TipsPop pop = new TipsPop(this, "本次开通会员需支付：" + selectedVip.getCoinCount() + "黑速币，会员有效期为：" + selectedVip.getPackageName() + ",是否继续支付并开通？");
            pop.showCancelBtn(true);
            pop.setCancelTxt("取消");
            pop.setOkTxt("继续");
            pop.setCallBack(new TipsPop.CallBack() {
                @Override
                public void clickConfirm(View view) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("packageId", selectedVip.getId());
                    showRunningDialog();
                    // On success the running dialog closes, and the balance and VIP status are
                    // reloaded so the coin label and button text reflect the purchase.
                    startTask(CommonBiz.getInstance().vipOpen(map), response -> {
                        dismissRunningDialog();
                        ToastUtils.showShort("恭喜你已成功开通会员");
                        getAccountInfo();
                        getVipInfo();
                    });


                }

                @Override
                public void cancel() {

                }
            });

            // The payment confirmation disables back, outside tap and drag, unlike the recharge
            // prompt above, so the user must pick continue or cancel.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false) // 按返回，是否关闭弹窗，默认为true
                    .dismissOnTouchOutside(false) // 触摸外部，是否关闭弹窗，默认为true
                    .enableDrag(false) // 是否启用拖动弹窗，默认为true，如果和手势冲突，可以禁用
                    .asCustom(pop).show();
        });
        initRvIcon();
        initRv();
        loadData();
    }

    /**
     * This running dialog is dismissed only in the vipPackages callback; the IM profile, balance
     * and VIP status requests are started alongside it and each updates its own views when it
     * returns.
     */
    private void loadData() {
        showRunningDialog();
        // 获取腾讯云IM账号信息
        loadDataIm();
        startTask(CommonBiz.getInstance().vipPackages(), response -> {
            dismissRunningDialog();
            mVipCenterAdapter.submitList(response.data);
            // An empty list leaves selectedVip null, which makes the open button return early; the
            // list is still submitted first, so the grid shows no items.
            if (response.data.isEmpty()) return;
            selectedVip = response.data.get(0);
        });
        getAccountInfo();
        getVipInfo();
    }

    public void getAccountInfo() {

        startTask(CommonBiz.getInstance().accountInfo(), response -> {
            // The pattern "0.##" keeps at most two decimals and drops trailing zeros: 12.50 shows
            // as 12.5, 3.0 as 3, and 1.256 as 1.26.
            DecimalFormat df = new DecimalFormat("0.##");
            hsb = response.data.getHeisuCoin();
            binding.hsbTv.setText("当前黑速币:" + df.format(hsb));
        });

    }

    public void getVipInfo() {
        startTask(CommonBiz.getInstance().getVipInfo(), response -> {
            // First opening and renewal share this button and flow; only its text changes, to the
            // renew label when the user is already VIP.
            if (response.data.isVip()) {
                binding.endTimeTv.setText("vip：" + response.data.getVipEndTime() + " 到期");
                binding.tvOpen.setText("去续费");
            } else {
                binding.endTimeTv.setText("vip：尚未开通");
                binding.tvOpen.setText("立即开通");
            }

        });
    }

    private void initRvIcon() {
        // The eight benefit icons are fixed on the client and laid out four per row, giving two
        // rows.
        binding.rvIcon.setLayoutManager(new MyGridLayoutManager(this, 4));
        mVipIconAdapter = new VipIconAdapter();
        binding.rvIcon.setAdapter(mVipIconAdapter);
        List<VipIconEntity> vipIconEntities = new ArrayList<>();
        vipIconEntities.add(new VipIconEntity(R.mipmap.ic_vip_center1, "群发消息"));
        vipIconEntities.add(new VipIconEntity(R.mipmap.ic_vip_center2, "定时群发"));
        vipIconEntities.add(new VipIconEntity(R.mipmap.ic_vip_center8, "一键拉群"));
        vipIconEntities.add(new VipIconEntity(R.mipmap.ic_vip_center5, "自动跟圈"));
        vipIconEntities.add(new VipIconEntity(R.mipmap.ic_vip_center4, "圈子转发"));
        vipIconEntities.add(new VipIconEntity(R.mipmap.ic_vip_center9, "隐藏账号ID"));

        vipIconEntities.add(new VipIconEntity(R.mipmap.ic_vip_center10, "隐藏上线时间"));
        vipIconEntities.add(new VipIconEntity(R.mipmap.ic_vip_center12, "广告过滤"));
        mVipIconAdapter.submitList(vipIconEntities);
    }

    private void initRv() {
        WidgetUtils.initGridRecyclerView(binding.rvData, 3);
        mVipCenterAdapter = new VipCenterAdapter();
        binding.rvData.setAdapter(mVipCenterAdapter);

        // A tap makes that package the selection, records its position in the adapter, and redraws
        // every item so the previous selection's look is cleared.
        mVipCenterAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedVip = mVipCenterAdapter.getItem(position);
            mVipCenterAdapter.setSelPos(position);
            mVipCenterAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Asks the IM SDK for the profile of the logged-in IM user id and fills the avatar and
     * nickname from the first result. An empty result leaves both views untouched, and an error
     * shows the SDK's message as a toast.
     */
    private void loadDataIm() {
        List<String> list = new ArrayList<>();
        list.add(TUILogin.getUserId());
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if (CollectionUtils.isEmpty(v2TIMUserFullInfos)) return;
                V2TIMUserFullInfo fullInfo = v2TIMUserFullInfos.get(0);
                ImageHelper.loadAvatar(binding.ivAvatar, fullInfo.getFaceUrl());
                binding.tvNickname.setText(StringUtils.null2Length0(fullInfo.getNickName()));

            }

            @Override
            public void onError(int i, String s) {
               ToastUtils.showShort(s);
            }
        });
    }

}

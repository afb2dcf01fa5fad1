/*
 * Shows a group's info and a grid of paid packages that raise its member limit, and lets the user
 * buy one with coins. initView reads the group id, sets up the grid, loads group info and packages
 * and wires the upgrade button; onResume loads the coin balance into hsb. Tapping a package that
 * allows upgrading stores it in upgradeRes and highlights it. The button then either offers a
 * recharge screen when the balance is below the package price, or asks for confirmation and posts
 * the upgrade, after which selection is cleared and balance, group info and packages reload.
 */
package com.talratra.heisu.ui.activity.chat.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.common.base.BaseActivity;
import com.common.data.response.AccountInfoRes;
import com.common.data.response.DataResponse;
import com.common.data.response.GroupInfoRes;
import com.common.data.response.MemberCountUpgradeRes;
import com.common.net.CommonBiz;
import com.common.pop.TipsPop;
import com.common.widget.ImageHelper;
import com.common.widget.MyGridLayoutManager;
import com.talratra.heisu.adapter.GroupUpdatePeopleCountAdapter;
import com.talratra.heisu.databinding.ActivityGroupUpdatePeopleCountBinding;
import com.talratra.heisu.ui.activity.discover.RechargeCenterActivity;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群升级拓展人数
 */
public class GroupUpdatePeopleCountActivity extends BaseActivity<ActivityGroupUpdatePeopleCountBinding> {

    /**
     * Replaced in initView by the "id" extra, which is null if that extra is absent.
     */
    private String groupId = "";
    private GroupUpdatePeopleCountAdapter mGroupUpdatePeopleCountAdapter;

    @Override
    protected ActivityGroupUpdatePeopleCountBinding createViewBind() {
        return ActivityGroupUpdatePeopleCountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setTitle(R.string.ybc_update_group_people_count);
        groupId = getIntent().getStringExtra("id");
        initRv();
        loadData();
        binding.tvUpdate.setOnClickListener(v -> {
            // Null until the user taps a package that allows upgrading, and again after an
            // upgrade succeeds.
            if (upgradeRes == null) {
                ToastUtils.showShort("请选择升级套餐");
                return;
            }
            // hsb is 0 until the account info request returns, so a tap before then with a
            // 100-coin package shows the recharge prompt.
            if (hsb < upgradeRes.getCoinCount()) {
                TipsPop tipsPop = new TipsPop(this, "您的黑速币余额不足，是否前往充值？");
                tipsPop.setCancelTxt("取消");
                tipsPop.showCancelBtn(true);
                tipsPop.setOkTxt("去充值");
                tipsPop.setTitle("提示");
                tipsPop.setCallBack(new TipsPop.CallBack() {
                    @Override
                    public void clickConfirm(View v) {
                        startActivity(new Intent(GroupUpdatePeopleCountActivity.this, RechargeCenterActivity.class));
                    }

                    @Override
                    public void cancel() {

                    }
                });
                // This prompt can be dismissed by back, outside touch or drag, while the payment
                // prompt below blocks all three.
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .enableDrag(true)
                        .asCustom(tipsPop)
                        .show();
            } else {
                TipsPop tipsPop = new TipsPop(this, "本次升级需支付：" + upgradeRes.getCoinCount() + "黑速币，群最大人数提升至" + upgradeRes.getMemberCount() + "人,是否继续支付并升级？");
                tipsPop.showCancelBtn(true);
                tipsPop.setCancelTxt("取消");
                tipsPop.setOkTxt("继续");
                tipsPop.setCallBack(new TipsPop.CallBack() {
                    @Override
                    public void clickConfirm(View v) {
                        Map<String, Object> map = new HashMap<>();
                        // upgradeId is the selected package's id and targetId the group being
                        // upgraded.
                        map.put("upgradeId", upgradeRes.getId());
                        map.put("targetId", groupId);
                        showRunningDialog();
                        startTask(CommonBiz.getInstance().upgradeMemberCount(map), new OnLoadListener<DataResponse<Object>>() {
                            @Override
                            public void onSuccess(DataResponse<Object> stringDataResponse) {
                                dismissRunningDialog();
                                // Clearing the selection forces a new pick before another
                                // purchase.
                                upgradeRes = null;
                                mGroupUpdatePeopleCountAdapter.setSelPos(-1);
                                ToastUtils.showShort("恭喜你，群最大人数升级成功！");
                                // Reloads the balance spent on the upgrade, plus group info and
                                // packages, which may now show a higher limit and different
                                // upgradable items.
                                getAccountInfo();
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void cancel() {

                    }
                });
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(tipsPop)
                        .show();
            }
        });
    }

    /**
     * Package chosen in the grid; set only from an item whose isIsUpgrade is true.
     */
    MemberCountUpgradeRes upgradeRes;

    private void initRv() {
        // Three packages per row.
        binding.rvData.setLayoutManager(new MyGridLayoutManager(this, 3));
        mGroupUpdatePeopleCountAdapter = new GroupUpdatePeopleCountAdapter();
        binding.rvData.setAdapter(mGroupUpdatePeopleCountAdapter);
        mGroupUpdatePeopleCountAdapter.setOnItemClickListener((adapter, v, position) -> {
            MemberCountUpgradeRes vipRes = adapter.getItem(position);
            // Taps on packages that do not allow upgrading leave the current selection unchanged.
            if (!vipRes.isIsUpgrade()) {
                // 该套餐不可升级
                return;
            }
            upgradeRes = vipRes;
            mGroupUpdatePeopleCountAdapter.setSelPos(position);
            // Redraws every item so the old highlight clears and the new one shows.
            mGroupUpdatePeopleCountAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Group info and the package list load in parallel; the 1 passed with groupId is forwarded to
     * the backend unchanged.
     */
    private void loadData() {
        getGroupInfo();
        startTask(CommonBiz.getInstance().groupUpgradePack(1, groupId), new OnLoadListener<DataResponse<List<MemberCountUpgradeRes>>>() {
            @Override
            public void onSuccess(DataResponse<List<MemberCountUpgradeRes>> data) {
                mGroupUpdatePeopleCountAdapter.submitList(data.data);
            }
        });
    }

    /**
     * 获取群信息
     */
    public void getGroupInfo() {
        startTask(CommonBiz.getInstance().getGroupInfo(groupId), new OnLoadListener<DataResponse<GroupInfoRes>>() {
            @Override
            public void onSuccess(DataResponse<GroupInfoRes> data) {
                GroupInfoRes groupInfo = data.data;
                binding.groupName.setText(groupInfo.getGroupName());
                // Shown as current over maximum, e.g. 12 members of 200 gives "12/200".
                binding.groupMemberCount.setText(groupInfo.getMemberCount()+"/"+groupInfo.getMaxMemberCount()  );
                binding.groupHs.setText("群ID："+groupInfo.getGroupNo());
                ImageHelper.loadGroupAvatar(binding.groupAvatar, groupInfo.getGroupImage());
            }
        });
    }

    double hsb=0;
    /**
     * Balance shows up to two decimals with trailing zeros dropped: 12.50 prints "12.5" and 3.0
     * prints "3".
     */
    DecimalFormat df = new DecimalFormat("0.##");
    public void getAccountInfo() {
        //获取我的账户信息
        startTask(CommonBiz.getInstance().accountInfo(), new OnLoadListener<DataResponse<AccountInfoRes>>() {
            @Override
            public void onSuccess(DataResponse<AccountInfoRes> stringDataResponse) {
               hsb = stringDataResponse.data.getHeisuCoin();
                binding.hsbTv.setText("当前黑速币:"+ df.format(hsb));

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // initView does not load the balance; this does, on each return to the screen, such as
        // coming back from the recharge screen.
        getAccountInfo();
    }
}

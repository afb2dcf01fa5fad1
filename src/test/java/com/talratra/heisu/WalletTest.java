package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.common.biz.UserManager;
import com.common.data.req.SmsLoginReq;
import com.common.data.response.HsNumBeanRes;
import com.common.net.ApiClient;
import com.common.net.CommonBiz;
import com.common.net.HttpApi;
import com.talratra.heisu.ui.activity.discover.RechargeCenterActivity;
import com.talratra.heisu.ui.activity.discover.RechargeRecordActivity;
import com.talratra.heisu.ui.activity.me.TaskInviteFriendActivity;
import com.talratra.heisu.ui.activity.me.beautiful.NumBackpackActivity;
import com.talratra.heisu.ui.fragment.MyNumListFragment;
import com.talratra.heisu.ui.activity.me.WithdrawApplyActivity;
import com.talratra.heisu.ui.activity.me.WithdrawalRecordActivity;
import com.talratra.heisu.ui.activity.me.vip.VipCenterActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** Wallet area: recharge, VIP, premium numbers, invites. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void alipayRechargeCreditsCoinsOnlyOncePaid() {
        BackendServer backend = AppHost.backend();
        AppHost.signIn("13700000301");
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(context.getPackageManager()).installPackage(alipay);
        ActivityController<RechargeCenterActivity> screen = Robolectric.buildActivity(RechargeCenterActivity.class).setup();
        RechargeCenterActivity recharge = screen.get();
        AppHost.waitUntil("packages, pay types and balance", () -> recharge.binding.payListview.getAdapter().getItemCount() > 0
                && recharge.binding.packagesListview.getAdapter().getItemCount() > 0
                && "0.0".equals(recharge.binding.hsGoldTv.getText().toString()));

        recharge.binding.submitTv.performClick();
        Intent[] toAlipay = new Intent[1];
        AppHost.waitUntil("Alipay opened", () -> (toAlipay[0] = shadowOf(recharge).getNextStartedActivity()) != null);
        assertEquals("alipays", toAlipay[0].getData().getScheme());
        String order = Uri.parse(toAlipay[0].getData().getQueryParameter("qrcode")).getQueryParameter("outTradeNo");

        backFromAlipay(screen);
        assertEquals("0.0", recharge.binding.hsGoldTv.getText().toString());

        backend.markPaid(order);
        backFromAlipay(screen);
        assertEquals("6.0", recharge.binding.hsGoldTv.getText().toString());
        recharge.binding.rechargeRecordTv.performClick();
        RechargeRecordActivity history = AppHost.next(RechargeRecordActivity.class);
        AppHost.waitUntil("the paid order listed", () -> history.binding.recordLv.findViewHolderForAdapterPosition(0) != null
                && history.getMAdapter().getItems().size() == 1);
        TextView coins = history.binding.recordLv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hsb_tv);
        assertEquals("黑速币+6", coins.getText().toString());
    }

    @Test
    public void vipWithTooFewCoinsSendsToRechargeAndStaysClosed() {
        AppHost.signIn("13700000311");
        VipCenterActivityV2 vip = Robolectric.buildActivity(VipCenterActivityV2.class).setup().get();
        AppHost.waitUntil("packages and balance", () -> !ShadowDialog.getLatestDialog().isShowing()
                && "当前黑速币:0".equals(vip.binding.hsbTv.getText().toString())
                && "vip：尚未开通".equals(vip.binding.endTimeTv.getText().toString()));
        vip.binding.readCheckbox.setChecked(true);
        vip.binding.tvOpen.performClick();
        confirm();
        assertEquals(RechargeCenterActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        assertFalse(CommonBiz.getInstance().getVipInfo().blockingGet().data.isVip());
    }

    @Test
    public void vipBoughtWithRechargedCoinsOpens() {
        BackendServer backend = AppHost.backend();
        AppHost.signIn("13700000331");
        backend.markPaid(createRecharge("30.00"));
        VipCenterActivityV2 vip = Robolectric.buildActivity(VipCenterActivityV2.class).setup().get();
        AppHost.waitUntil("packages and balance", () -> !ShadowDialog.getLatestDialog().isShowing()
                && "当前黑速币:30".equals(vip.binding.hsbTv.getText().toString()));
        vip.binding.readCheckbox.setChecked(true);
        vip.binding.tvOpen.performClick();
        confirm();
        AppHost.waitUntil("VIP open", () -> "去续费".equals(vip.binding.tvOpen.getText().toString())
                && "当前黑速币:0".equals(vip.binding.hsbTv.getText().toString()));
        assertTrue(CommonBiz.getInstance().getVipInfo().blockingGet().data.isVip());
    }

    @Test
    public void premiumNumberBoughtIsAppliedFromTheBackpack() {
        BackendServer backend = AppHost.backend();
        AppHost.signIn("13700000341");
        HsNumBeanRes number = CommonBiz.getInstance().premiumNumber(1, 0).blockingGet().data.getRecords().get(0);
        // HsNumBuyActivity's buy button is not wired: the order is made through its endpoint
        Map<String, Object> buy = new HashMap<>();
        buy.put("premiumNumberId", number.getId());
        backend.markPaid(ApiClient.getInstance().getRetrofit().create(HttpApi.class).buyNum(buy).blockingGet().data);

        NumBackpackActivity backpack = Robolectric.buildActivity(NumBackpackActivity.class).setup().get();
        MyNumListFragment personal = (MyNumListFragment) backpack.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = personal.binding.rvList;
        AppHost.waitUntil("my number listed", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("立即使用", rowText(list, R.id.state_tv));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.waitUntil("number in use", () -> list.findViewHolderForAdapterPosition(0) != null
                && "使用中".equals(rowText(list, R.id.state_tv)));
        assertEquals(number.getNumber(), rowText(list, R.id.tv_num));
    }

    @Test
    public void inviteeRechargeRewardsInviterWhoWithdrawsToBankCard() {
        BackendServer backend = AppHost.backend();
        AppHost.signIn("13700000321");
        TaskInviteFriendActivity invite = Robolectric.buildActivity(TaskInviteFriendActivity.class).setup().get();
        AppHost.waitUntil("share link", () -> !invite.getShareUrl().isEmpty());
        String content = invite.getShareUrl().substring(invite.getShareUrl().indexOf("content=") + 8);
        String code = JSONObject.parseObject(new String(Base64.getMimeDecoder().decode(content))).getString("inviteCode");

        registerWithCode("13700000322", code);
        backend.markPaid(createRecharge("128.00"));

        AppHost.signIn("13700000321");
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("card", "卡号 6222 0212 3456 7890 123"));
        WithdrawApplyActivity withdraw = Robolectric.buildActivity(WithdrawApplyActivity.class).setup().get();
        AppHost.waitUntil("rules and balance", () -> "可提现金额：￥12".equals(withdraw.binding.tvAmount.getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("中国工商银行", withdraw.binding.etBankName.getText().toString());
        withdraw.binding.etName.setText("张三");
        withdraw.binding.etMoney.setText("20");
        withdraw.binding.tvConfirm.performClick();
        assertEquals("当前可提现余额不足", toast());

        withdraw.binding.etMoney.setText("10");
        withdraw.binding.tvConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        WithdrawalRecordActivity records = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        AppHost.waitUntil("the withdrawal listed", () -> records.getAdapter_2().getItems().size() == 1);
        assertEquals("10", records.getAdapter_2().getItems().get(0).getWithdrawAmount());
    }

    private static String rowText(RecyclerView list, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    /** A recharge order of the signed-in account, as RechargeCenterActivity creates it; unpaid. */
    private static String createRecharge(String amount) {
        Map<String, String> order = new HashMap<>();
        order.put("amount", amount);
        order.put("accountId", CommonBiz.getInstance().getPayTypeList().blockingGet().data.get(0).getId());
        return CommonBiz.getInstance().createPayOrder(order).blockingGet().data.getOutTradeNo();
    }

    /** Registers the phone with an invite code as OneLoginActivity's submitLogin does, and saves its token. */
    private static void registerWithCode(String phone, String code) {
        CommonBiz.getInstance().sendSms(phone, "register").blockingGet();
        SmsLoginReq req = new SmsLoginReq();
        req.setInviteCode(code);
        req.setPhone(phone);
        req.setSmsCode(AppHost.backend().lastSmsCode(phone));
        UserManager.getInstance().saveTokenRes(CommonBiz.getInstance().mobile(req).blockingGet().data);
    }

    /** The text of the latest toast, whether set as text or shown in its own view. */
    private static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        View view = ShadowToast.getLatestToast().getView();
        if (text == null && view != null) {
            TextView found = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            text = found == null ? null : found.getText().toString();
        }
        return text;
    }

    /** Taps the pop's OK, past the window in which it ignores repeated taps (on the test clock). */
    private static void confirm() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
    }

    private static void backFromAlipay(ActivityController<RechargeCenterActivity> screen) {
        screen.pause().resume();
        // the order query, then the balance query, each behind the running dialog
        AppHost.waitUntil("order state and balance", () -> !ShadowDialog.getLatestDialog().isShowing());
    }
}

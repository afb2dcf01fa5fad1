/*
 * Robolectric tests that drive the wallet screens against the in-process backend, checking both
 * what the screen shows and what the backend then holds. The recharge test installs a fake Alipay
 * package and waits for the screen to load. It taps submit, catches the alipays intent and takes
 * the order id from it. It then comes back twice: unpaid the balance stays 0.0, and after markPaid
 * it reads 6.0. The VIP test opens VIP with no coins and expects a redirect to recharge and no VIP
 * state.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.common.net.CommonBiz;
import com.talratra.heisu.ui.activity.discover.RechargeCenterActivity;
import com.talratra.heisu.ui.activity.me.vip.VipCenterActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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
        // The package is put into Robolectric's shadow package manager before the activity is
        // built, so the recharge screen sees it as installed from setup on.
        shadowOf(context.getPackageManager()).installPackage(alipay);
        ActivityController<RechargeCenterActivity> screen = Robolectric.buildActivity(RechargeCenterActivity.class).setup();
        RechargeCenterActivity recharge = screen.get();
        AppHost.waitUntil("packages, pay types and balance", () -> recharge.binding.payListview.getAdapter().getItemCount() > 0
                && recharge.binding.packagesListview.getAdapter().getItemCount() > 0
                && "0.0".equals(recharge.binding.hsGoldTv.getText().toString()));

        recharge.binding.submitTv.performClick();
        // A one-element array lets the wait lambda, which can only capture effectively final
        // locals, hand back the intent it found.
        Intent[] toAlipay = new Intent[1];
        AppHost.waitUntil("Alipay opened", () -> (toAlipay[0] = shadowOf(recharge).getNextStartedActivity()) != null);
        assertEquals("alipays", toAlipay[0].getData().getScheme());
        // The order id sits two levels deep: the alipays URI's qrcode parameter is itself a URI,
        // and its outTradeNo parameter is the id that markPaid takes.
        String order = Uri.parse(toAlipay[0].getData().getQueryParameter("qrcode")).getQueryParameter("outTradeNo");

        backFromAlipay(screen);
        // Coming back before the order is paid must leave the balance untouched.
        assertEquals("0.0", recharge.binding.hsGoldTv.getText().toString());

        backend.markPaid(order);
        // The same return, after markPaid, now shows the credited coins, so crediting depends on
        // the order's paid state and not on the return itself.
        backFromAlipay(screen);
        assertEquals("6.0", recharge.binding.hsGoldTv.getText().toString());
    }

    @Test
    public void vipWithTooFewCoinsSendsToRechargeAndStaysClosed() {
        AppHost.signIn("13700000311");
        VipCenterActivityV2 vip = Robolectric.buildActivity(VipCenterActivityV2.class).setup().get();
        AppHost.waitUntil("packages and balance", () -> !ShadowDialog.getLatestDialog().isShowing()
                && "当前黑速币:0".equals(vip.binding.hsbTv.getText().toString())
                && "vip：尚未开通".equals(vip.binding.endTimeTv.getText().toString()));
        // The agreement box is ticked first, before the open button is tapped.
        vip.binding.readCheckbox.setChecked(true);
        vip.binding.tvOpen.performClick();
        confirm();
        assertEquals(RechargeCenterActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        // Reads VIP state straight from the backend through a blocking call, so the check does not
        // rest on what the screen shows.
        assertFalse(CommonBiz.getInstance().getVipInfo().blockingGet().data.isVip());
    }

    /** Taps the pop's OK, which ignores a tap within a second (wall clock) of an earlier one. */
    private static void confirm() {
        // The reset comes before the click so that an earlier tap in the same test does not fall
        // inside the one-second window.
        AppHost.forgetTaps();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
    }

    private static void backFromAlipay(ActivityController<RechargeCenterActivity> screen) {
        // pause() then resume() runs the activity's onPause and onResume, as when the user leaves
        // for the Alipay app and returns.
        screen.pause().resume();
        // the order query, then the balance query, each behind the running dialog
        AppHost.waitUntil("order state and balance", () -> !ShadowDialog.getLatestDialog().isShowing());
    }
}

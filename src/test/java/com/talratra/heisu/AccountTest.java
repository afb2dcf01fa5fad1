/*
 * Robolectric tests that drive the account screens end to end against a backend test server
 * reached through AppHost. Each test uses its own phone number, so the accounts stay separate.
 * Tests sign in by SMS with AppHost.signIn and read the codes the backend recorded with
 * lastSmsCode. They press views through each activity's binding and wait for the outcome with
 * AppHost.waitUntil (toasts, dialogs, finishing) or AppHost.next (the next started activity).
 * Helpers at the bottom set a first password, sign in by password, sign out of IM and the token
 * store, and find an account in AccountManager's local list.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.common.biz.UserManager;
import com.talratra.heisu.biz.AccountManager;
import com.talratra.heisu.data.local.LocalUserEntity;
import com.talratra.heisu.ui.activity.login.AccountLoginActivity;
import com.talratra.heisu.ui.activity.login.ForgetPwdActivity;
import com.talratra.heisu.ui.activity.login.LoginActivity;
import com.talratra.heisu.ui.activity.login.ModifyPasswordActivity;
import com.talratra.heisu.ui.activity.login.SetPwdActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.activity.me.SwitchAccountActivity;
import com.talratra.heisu.ui.activity.me.setting.account.ChangePhoneActivity;
import com.talratra.heisu.ui.activity.me.setting.SetActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/** Account access: passwords, password sign-in, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Application context, used to build intents for the activities under test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Resets the IM SDK's test state before every test, so one test's IM login does not carry
        // into the next.
        V2TIMManager.resetForTests();
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndThenSignsIn() {
        BackendServer backend = AppHost.backend();
        String phone = "13700000401";
        // The user id is kept so the final asserts can check that the password reset kept the same
        // account.
        String userId = AppHost.signIn(phone).getUserId();
        // Drops the IM login and the stored token so that the login screens start with no session.
        signOut();
        // The sign-in code is remembered so the wait below can tell when the reset code replaces
        // it as the last one sent.
        String registerCode = backend.lastSmsCode(phone);
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // The title bar's right-hand text opens the forgotten-password screen, which AppHost.next
        // then picks up.
        login.binding.viewTitle.findViewById(R.id.tv_right).performClick();

        ForgetPwdActivity forget = AppHost.next(ForgetPwdActivity.class);
        forget.binding.etPhone.setText(phone);
        forget.binding.tvGetVerCode.performClick();
        AppHost.waitUntil("reset code", () -> !registerCode.equals(backend.lastSmsCode(phone)));
        forget.binding.etVerCode.setText(backend.lastSmsCode(phone));
        forget.binding.tvNext.performClick();
        SetPwdActivity set = AppHost.next(SetPwdActivity.class);
        set.binding.etPwd.setText("newpass66");
        set.binding.etConfirmPwd.setText("newpass66");
        set.binding.tvComplete.performClick();
        AppHost.waitUntil("password reset", () -> "密码重置成功".equals(AppHost.toast()));

        signInWithPassword(phone, "newpass66");
        AppHost.next(MainActivity.class);
        // Both the IM login user and the stored token must point to the original user id.
        assertEquals(userId, TUILogin.getLoginUser());
        assertEquals(userId, UserManager.getInstance().getTokenRes().getUserId());
    }

    @Test
    public void wrongPasswordIsRefused() {
        String phone = "13700000402";
        AppHost.signIn(phone);
        // Gives the account a known password before trying a wrong one.
        setPassword(phone, "right666");
        AccountLoginActivity login = signInWithPassword(phone, "wrong666");
        AppHost.waitUntil("refusal", () -> "账号或密码错误".equals(AppHost.toast()));
        // Drains every queued started activity and fails if any of them is the main screen.
        assertNextStartedIsNot(MainActivity.class);
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() {
        String phone = "13700000403";
        AppHost.signIn(phone);
        setPassword(phone, "first666");
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        // A wrong old password is tried first. The same screen is then reused with the right one,
        // while the new-password fields keep "second66".
        modify.binding.oldPwd.setText("guess666");
        modify.binding.newPwd1.setText("second66");
        modify.binding.newPwd2.setText("second66");
        modify.binding.tvComplete.performClick();
        AppHost.waitUntil("refusal", () -> "原密码错误".equals(AppHost.toast()));

        modify.binding.oldPwd.setText("first666");
        modify.binding.tvComplete.performClick();
        AppHost.waitUntil("change", () -> "密码修改成功".equals(AppHost.toast()));
        // After the change, the old password must be refused and the new one must reach the main
        // screen.
        signInWithPassword(phone, "first666");
        AppHost.waitUntil("old password refused", () -> "账号或密码错误".equals(AppHost.toast()));
        signInWithPassword(phone, "second66");
        AppHost.next(MainActivity.class);
    }

    @Test
    public void logoutFromSettingsClearsTheSessionAndOpensLogin() {
        String phone = "13700000404";
        AppHost.signIn(phone);
        setPassword(phone, "bye66666");
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The logout row opens a confirmation dialog, so the test waits for it to show before
        // pressing confirm.
        settings.binding.layoutLogout.performClick();
        AppHost.waitUntil("confirmation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        AppHost.next(LoginActivity.class);
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(TUILogin.getLoginUser());
    }

    @Test
    public void switchingToAnAccountUsedBeforeSignsItIn() {
        String first = AppHost.signIn("13700000405").getUserId();
        // The main screen is opened after each sign-in, and the test waits until that user appears
        // in AccountManager's local list.
        Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 0)).setup();
        AppHost.waitUntil("first account kept", () -> kept(first) >= 0);
        String second = AppHost.signIn("13700000406").getUserId();
        setPassword("13700000406", "second66");
        Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 0)).setup();
        AppHost.waitUntil("second account kept", () -> kept(second) >= 0);

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.binding.layoutSwitchAccount.performClick();
        SwitchAccountActivity switcher = AppHost.next(SwitchAccountActivity.class);
        // The row position is the account's index in the local list, so the test relies on the
        // switcher listing accounts in that order.
        int row = kept(first);
        // Waits until the RecyclerView has bound a view holder for that row, since it may not be
        // laid out yet.
        AppHost.waitUntil("accounts listed", () -> switcher.binding.rvData.findViewHolderForAdapterPosition(row) != null);
        switcher.binding.rvData.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_layout).performClick();

        AppHost.next(MainActivity.class);
        assertEquals(first, TUILogin.getLoginUser());
        assertEquals(first, UserManager.getInstance().getTokenRes().getUserId());
    }

    @Test
    public void changedPhoneSignsInToTheSameAccount() {
        BackendServer backend = AppHost.backend();
        String oldPhone = "13700000407";
        String newPhone = "13700000408";
        String userId = AppHost.signIn(oldPhone).getUserId();
        // The sign-in code is remembered so the next wait can tell when a new code has reached the
        // old phone.
        String signInCode = backend.lastSmsCode(oldPhone);
        // the account settings screen passes the bound phone
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class,
                new Intent(context, ChangePhoneActivity.class).putExtra("phone", oldPhone)).setup().get();
        change.binding.getCodeBtn1.performClick();
        AppHost.waitUntil("code to the old phone", () -> !signInCode.equals(backend.lastSmsCode(oldPhone)));
        change.binding.oldCode.setText(backend.lastSmsCode(oldPhone));
        change.binding.newPhone.setText(newPhone);
        change.binding.getCodeBtn2.performClick();
        // The new phone has had no code before, so a non-null last code is enough.
        AppHost.waitUntil("code to the new phone", () -> backend.lastSmsCode(newPhone) != null);
        change.binding.newCode.setText(backend.lastSmsCode(newPhone));
        change.binding.tvComplete.performClick();
        AppHost.waitUntil("phone changed", () -> "操作成功".equals(AppHost.toast()));

        // Signing in with the new number must return the same user id as before.
        assertEquals(userId, AppHost.signIn(newPhone).getUserId());
    }

    /**
     * Returns the account's index in the local list, or -1 if it is not there.
     */
    private static int kept(String userId) {
        List<LocalUserEntity> accounts = AccountManager.INSTANCE.getLocalUserEntities();
        for (int i = 0; i < accounts.size(); i++) {
            if (userId.equals(accounts.get(i).getUserId())) return i;
        }
        return -1;
    }

    private static void signOut() {
        // A one-element array lets the anonymous callback set the flag, since captured locals must
        // be effectively final.
        boolean[] done = new boolean[1];
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                // Turns an IM logout error into an AssertionError.
                throw new AssertionError(desc);
            }
        });
        AppHost.waitUntil("IM logout", () -> done[0]);
        // The token is removed after the IM logout has finished.
        UserManager.getInstance().removeToken();
    }

    /** Sets a first password as the settings screen does for an account without one. */
    private void setPassword(String phone, String password) {
        // Success is detected by the screen finishing.
        SetPwdActivity set = Robolectric.buildActivity(SetPwdActivity.class,
                SetPwdActivity.newIntent(context, phone, "", 1)).setup().get();
        set.binding.etPwd.setText(password);
        set.binding.etConfirmPwd.setText(password);
        set.binding.tvComplete.performClick();
        AppHost.waitUntil("password set", set::isFinishing);
    }

    private static AccountLoginActivity signInWithPassword(String phone, String password) {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.binding.etPhone.setText(phone);
        login.binding.etPwd.setText(password);
        login.binding.tvLogin.performClick();
        // The login click opens a dialog, and its confirm button is pressed to go on. This expects
        // that dialog to be the latest one shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        return login;
    }

    private static void assertNextStartedIsNot(Class<?> type) {
        Intent intent;
        // Consumes the queue until getNextStartedActivity returns null. Intents without a
        // component compare as null and never match.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(type.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName()));
        }
    }

}

/*
 * Signs a new phone number in through the SMS-code path and checks that it reaches the main
 * screen. The flow runs from LoginActivity to OneLoginActivity, which sends the code; the code is
 * read back from the backend and submitted. The terms dialog is then confirmed, and the test goes
 * through RegisterSuccessActivity to MainActivity.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;

import com.talratra.heisu.ui.activity.login.LoginActivity;
import com.talratra.heisu.ui.activity.login.OneLoginActivity;
import com.talratra.heisu.ui.activity.login.RegisterSuccessActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void newNumberSignsInBySmsCodeAndLandsOnConversations() {
        BackendServer backend = AppHost.backend();
        String phone = "13800001234";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.ivPhone.performClick();
        OneLoginActivity one = AppHost.next(OneLoginActivity.class);
        one.binding.etPhone.setText(phone);
        one.binding.tvGetVerCode.performClick();
        // The code reaches the backend only after the click's request completes, so the test polls
        // for it and then types exactly what the backend issued.
        AppHost.waitUntil("sms code", () -> backend.lastSmsCode(phone) != null);
        one.binding.etVerCode.setText(backend.lastSmsCode(phone));
        one.binding.tvNext.performClick();
        // Tapping next raises the terms dialog; its confirm button must be pressed before
        // registration continues to the welcome screen.
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.tv_confirm).performClick();

        RegisterSuccessActivity welcome = AppHost.next(RegisterSuccessActivity.class);
        welcome.binding.startBtn.performClick();
        MainActivity main = AppHost.next(MainActivity.class);
        // Tab 0 is the first tab, and a fragment in the container shows the main screen has
        // content.
        assertEquals(0, main.binding.tab.getCurrentTab());
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.fragment_layout));
    }
}

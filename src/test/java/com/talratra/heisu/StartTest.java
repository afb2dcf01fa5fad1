/*
 * Smoke tests for start-up. The first checks that the manifest's application class is MApplication
 * and that ActivityStartBinding inflates with the ad view's id. The second starts StartActivity,
 * confirms the terms dialog it shows on first run, and expects LoginActivity to follow, since no
 * account has signed in.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.talratra.heisu.databinding.ActivityStartBinding;
import com.talratra.heisu.ui.activity.login.LoginActivity;
import com.talratra.heisu.ui.activity.main.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void manifestApplicationStartsAndBindingInflatesPinnedLayout() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MApplication);
        ActivityStartBinding binding = ActivityStartBinding.inflate(LayoutInflater.from(app));
        // Comparing the bound view's id with R.id.ad_view fails if the inflated layout lacks that
        // view or the binding points at another one.
        assertEquals(R.id.ad_view, binding.adView.getId());
    }

    @Test
    public void firstRunShowsTermsThenSignInWithoutToken() {
        AppHost.backend();
        Robolectric.buildActivity(StartActivity.class).setup();
        // The terms dialog must already be showing right after setup, before any tap.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.tv_confirm).performClick();
        AppHost.next(LoginActivity.class);
    }
}

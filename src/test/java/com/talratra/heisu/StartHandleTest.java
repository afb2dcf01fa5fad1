/*
 * Checks that three album entry points reach PictureSelectorSupporterActivity once all-files
 * access is granted: bulk-send image, profile photo and the scan screen. Each test signs in its
 * own account and calls allFilesAccess before opening the screen. That call grants the storage
 * permission and moves the picker's last-click time back. Each test then follows the taps down to
 * the picker activity.
 */
package com.talratra.heisu;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.SystemClock;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.talratra.heisu.ui.activity.main.GroupSendDetailActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.activity.main.QRCodeScanActivity;
import com.talratra.heisu.ui.activity.me.BasicInfoActivity;
import com.talratra.heisu.ui.fragment.MineFragment;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The album pickers that need the device's external storage (all-files access) open from their buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartHandleTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bulkSendImageItemOpensTheAlbum() {
        // The first account is signed in only so its user id can be chosen as the recipient; the
        // second sign-in makes the sender the current user.
        String friend = AppHost.signIn("13722300011").getUserId();
        AppHost.signIn("13722300012");
        allFilesAccess();
        // A bare contact bean with only the id set stands in for a friend picked in the contact
        // list.
        ContactItemBean chosen = new ContactItemBean();
        chosen.setId(friend);
        GroupSendDetailActivity compose = Robolectric.buildActivity(GroupSendDetailActivity.class,
                GroupSendDetailActivity.newIntent(context, new ArrayList<>(List.of(chosen)), 1, 1)).setup().get();
        compose.findViewById(R.id.tv_add_content).performClick();
        // The content button opens a dialog, and its picture entry is the path to the album.
        AppHost.dialogView(com.common.R.id.tv_pic).performClick();
        AppHost.next(PictureSelectorSupporterActivity.class);
    }

    @Test
    public void profilePhotoOpensTheAlbum() {
        AppHost.signIn("13722300021");
        allFilesAccess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 4)).setup().get();
        // Pending work is run before the fragment lookup so MineFragment and its binding exist
        // when it is read.
        AppHost.settle();
        AppHost.fragment(main, MineFragment.class).binding.layoutBasicInfo.performClick();
        BasicInfoActivity info = AppHost.next(BasicInfoActivity.class);
        info.binding.layoutAvatar.performClick();
        // The avatar row opens a choice dialog, and its album entry leads to the picker.
        AppHost.dialogView(com.common.R.id.tv_album).performClick();
        AppHost.next(PictureSelectorSupporterActivity.class);
    }

    @Test
    public void scanScreenFromThePlusMenuOpensTheAlbum() {
        AppHost.signIn("13722300031");
        allFilesAccess();
        // The scan screen also needs the camera and image-reading permissions, granted here on top
        // of all-files access so no prompt blocks the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 0)).setup().get();
        // The right title icon opens the plus menu, whose scan row starts QRCodeScanActivity; that
        // screen's right title text opens the album.
        main.findViewById(R.id.iv_right).performClick();
        AppHost.dialogView(R.id.layout_scan).performClick();
        AppHost.next(QRCodeScanActivity.class).view_title.getTv_right().performClick();
        AppHost.next(PictureSelectorSupporterActivity.class);
    }

    /**
     * The user has let the app manage all files (on the settings page the app sends them to); the picker's
     * repeat-tap guard forgets taps of earlier tests (on the clock each test starts afresh).
     */
    private static void allFilesAccess() {
        // Granted on the application shadow, so every activity in the test sees the permission as
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The stored time is 600 ms before the current clock reading, so the next tap counts as a
        // fresh one and not a repeat.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", SystemClock.elapsedRealtime() - 600);
    }
}

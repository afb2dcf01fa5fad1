/*
 * Tests the app flavour's hand-offs to outside apps and services under Robolectric: WeChat answers
 * delivered through the SDK's message channel, an app update passed to the system installer,
 * creating a union with an avatar and a chosen group, and keyword auto-replies. Each test signs in
 * a fixed phone number through AppHost, walks the screens by clicks and AppHost.next, and then
 * polls the backend or the last toast. installWeChat and answerFromWeChat work as a pair. The
 * first makes a package named like WeChat present, so the app's WeChat buttons go ahead. The
 * second delivers the answer the entry activity receives.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.biz.UserManager;
import com.common.data.response.OssPolicyRes;
import com.common.net.CommonBiz;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.talratra.heisu.ui.activity.discover.RechargeCenterActivity;
import com.talratra.heisu.ui.activity.login.LoginActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.activity.main.StartActivity;
import com.talratra.heisu.ui.activity.me.InviteFriendActivity;
import com.talratra.heisu.ui.activity.me.setting.SetActivity;
import com.talratra.heisu.ui.activity.me.setting.account.AccountSetActivity;
import com.talratra.heisu.ui.activity.me.auto.AddAutoReplyKeywordActivity;
import com.talratra.heisu.ui.activity.me.auto.AutoReplyKeywordActivity;
import com.talratra.heisu.ui.activity.union.CreateGroupUnionActivity;
import com.talratra.heisu.ui.activity.union.SelMyGroupJoinUnionActivity;
import com.talratra.heisu.ui.activity.union.UnionMainActivity;
import com.talratra.heisu.ui.fragment.ContactFragment;
import com.talratra.heisu.ui.fragment.MineFragment;
import com.talratra.heisu.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Jobs of the full app flavour and its outside hand-offs: WeChat sign-in, binding and pay, app update, unions, auto-reply. */
@RunWith(RobolectricTestRunner.class)
public class FlavourTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void weChatAnswerReachesSignInScreenAsCodeExchange() throws Exception {
        // Only AppHost.backend()'s side effects are used here, since its result is thrown away.
        AppHost.backend();
        // Clears the stored token, so the login screen runs with no account signed in.
        UserManager.getInstance().removeToken();
        installWeChat();
        LoginActivity login = start(LoginActivity.class);
        login.binding.wxLogin.performClick();
        // The WeChat button first opens a popup that needs confirming before the sign-in request
        // is made.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // WeChat's answer to the SendAuth request, as WeChat sends it back to the app
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        resp.state = "heisu_login";
        answerFromWeChat(resp);
        // The answer comes in as an intent from outside the app, so the entry activity must be
        // exported in the manifest. It must also finish once it has passed the answer on.
        assertTrue(context.getPackageManager().getActivityInfo(new ComponentName(context, WXEntryActivity.class), 0).exported);
        assertTrue(AppHost.next(WXEntryActivity.class).isFinishing());

        // the login screen exchanges the code with WeChat's host, which this machine can't reach
        AppHost.waitUntil("code exchange failed", () -> AppHost.toast() != null && AppHost.toast().contains("api.weixin.qq.com"));
    }

    @Test
    public void weChatPayAnswerReachesTheRechargeScreen() {
        // Each test in this class uses its own fixed phone number, so no two tests share an
        // account.
        AppHost.signIn("13722200009");
        installWeChat();
        start(MainActivity.class);
        RechargeCenterActivity recharge = Robolectric.buildActivity(RechargeCenterActivity.class).setup().get();
        AppHost.settle();
        // Picks the second row of pay options and then submits. The answer that follows arrives as
        // a WeChat mini-program reply.
        AppHost.rowAt(recharge.binding.payListview, 1).performClick();
        recharge.binding.submitTv.performClick();
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // An answer reporting that nothing was paid, which must reach the recharge screen as the
        // failure toast.
        resp.extMsg = "{\"isPaid\":false}";
        answerFromWeChat(resp);
        AppHost.next(WXEntryActivity.class);
        AppHost.waitUntil("pay answer shown", () -> "充值失败".equals(AppHost.toast()));
    }

    @Test
    public void weChatBoundFromAccountSettingsAfterAStartWithStoredToken() {
        AppHost.signIn("13722200010");
        installWeChat();
        MainActivity main = start(MainActivity.class);
        // Switches to tab index 4 first, so that fragment() can find the MineFragment among the
        // shell's fragments.
        main.binding.tab.setCurrentTab(4);
        fragment(main, MineFragment.class).binding.layoutSet.performClick();
        AppHost.next(SetActivity.class).binding.layoutAccount.performClick();
        AccountSetActivity account = AppHost.next(AccountSetActivity.class);
        // Lets the account screen's loading finish before the bind row is tapped.
        AppHost.settle();
        account.binding.bindingWxLayout.performClick();

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-2";
        answerFromWeChat(resp);
        AppHost.next(WXEntryActivity.class);
        // the account screen exchanges the code with WeChat's host, which this machine can't reach
        AppHost.waitUntil("code exchange failed", () -> AppHost.toast() != null && AppHost.toast().contains("api.weixin.qq.com"));
    }

    /** Starts the app from its launcher (accepting the terms if asked, as on a first run) and creates the screen it goes on to. */
    private static <T extends Activity> T start(Class<T> lands) {
        // Builds the launcher screen only for the screen it starts next. That screen comes back
        // from AppHost.next, so it must be of the given class.
        Robolectric.buildActivity(StartActivity.class).setup();
        // The terms popup is confirmed only when it is present. A run with no popup goes straight
        // on.
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        return AppHost.next(lands);
    }

    /** An app named like WeChat but not signed as WeChat: the SDK sends nothing, as without WeChat. */
    private void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")};
        // Installed through the shadow package manager, so the app's check for an installed WeChat
        // finds the package.
        shadowOf(context.getPackageManager()).installPackage(weChat);
    }

    /** WeChat's answer to a request, as WeChat sends it back to the app. */
    private void answerFromWeChat(BaseResp resp) {
        Bundle answer = new Bundle();
        // The response writes its own fields into the bundle. The token key is added next to them,
        // and the message goes to this app's package, so the SDK's entry activity receives it.
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        MMessageActV2.send(context, args);
    }

    @Test
    public void downloadedUpdateIsHandedToTheInstaller() throws Exception {
        BackendServer backend = AppHost.backend();
        AppHost.signIn("13722200001");
        File apk = File.createTempFile("new", ".apk");
        // A 4096-byte placeholder is uploaded through the storage policy as "hs.apk". Its contents
        // are never installed, so they don't matter.
        Files.write(apk.toPath(), new byte[4096]);
        OssPolicyRes policy = CommonBiz.getInstance().ossPolicy().blockingGet().data;
        CommonBiz.getInstance().uploadImage(apk.getPath(), "hs.apk", policy).blockingGet();
        Map<String, Object> version = new HashMap<>();
        version.put("device", "android");
        // Stores a newer version record whose download URL is built from the policy's host and
        // folder and the uploaded file's name.
        version.put("versionNo", 2);
        version.put("versionName", "1.0.1");
        version.put("versionDesc", "fixes");
        version.put("fileSize", 0.1);
        version.put("forceFlag", 0);
        version.put("downloadUrl", policy.getHost() + "/" + policy.getDir() + "hs.apk");
        backend.insert("appVersion", version);
        // Lets the app request package installs, so the update starts the installer and does not
        // go to the settings screen.
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);

        // The login screen checks for an update when it starts and shows the update popup once the
        // backend answers.
        Robolectric.buildActivity(LoginActivity.class).setup();
        AppHost.waitUntil("update pop", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.update_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.update_btn).performClick();
        // A one-element array, so the lambda can store the intent it found for the assertions
        // below.
        Intent[] install = new Intent[1];
        // Started activities are taken off the queue one by one until a VIEW intent appears, which
        // lets earlier, unrelated launches be skipped.
        AppHost.waitUntil("installer started", () -> (install[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.talratra.heisu.utilcode.fileprovider", install[0].getData().getAuthority());
        // The file is served through the app's file provider under a name ending in
        // android_hs.apk, not under its upload name.
        assertTrue(install[0].getData().getPath().endsWith("/android_hs.apk"));
    }

    @Test
    public void unionCreatedFromContactsAndInviteOpenedFromMe() throws Exception {
        String owner = AppHost.signIn("13722200011").getUserId();
        // The user is made a VIP and given a group of their own, so creating a union is allowed
        // and there is a group to bring into it.
        AppHost.makeVip();
        AppHost.ownGroup(owner, "@TGS#f" + owner, "Flavour group");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 1)).setup().get();
        // The title's right icon opens the contacts menu. The menu's union entry is tapped once
        // the popup holds it.
        fragment(main, ContactFragment.class).binding.viewTitle.findViewById(R.id.iv_right).performClick();
        AppHost.waitUntil("contacts menu", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.layout_create_union) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_create_union).performClick();
        CreateGroupUnionActivity create = AppHost.next(CreateGroupUnionActivity.class);

        // Camera permission is granted up front, so the photo option goes ahead without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        create.binding.layoutAvatar.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.common.R.id.tv_photo).performClick();
        File png = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 8 by 8 PNG is written, so the avatar upload has an image file to send.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia photo = new LocalMedia();
        photo.setRealPath(png.getPath());
        // The picker's result callback is called directly with the file, standing in for a user
        // choosing it in the picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(photo)));
        // The upload dialog is captured right after the callback. Its closing marks that the
        // avatar upload has finished.
        Dialog uploading = ShadowDialog.getLatestDialog();
        AppHost.waitUntil("avatar upload", () -> !uploading.isShowing());

        create.binding.layoutNickname.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("Flavour union");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        create.binding.layoutMyGroupUnion.performClick();
        // The started intent is peeked before AppHost.next takes the screen, because receiveResult
        // later needs that same request intent.
        Intent pick = shadowOf(create).peekNextStartedActivityForResult().intent;
        SelMyGroupJoinUnionActivity sel = AppHost.next(SelMyGroupJoinUnionActivity.class);
        RecyclerView groups = sel.findViewById(R.id.rv_list);
        AppHost.waitUntil("my group row", () -> groups.getChildCount() > 0);
        groups.getChildAt(0).performClick();
        sel.findViewById(R.id.tv_confirm).performClick();
        // The group choice is handed back to the create screen by hand, because Robolectric does
        // not route results between screens.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
        create.binding.tvCreate.performClick();
        UnionMainActivity union = AppHost.next(UnionMainActivity.class);
        String unionId = union.getIntent().getStringExtra("id");
        // The union id from the started screen's "id" extra is looked up on the backend to check
        // that the name was saved.
        assertEquals("Flavour union", CommonBiz.getInstance().allianceInfo(unionId).blockingGet().data.getAllianceName());

        main.binding.tab.setCurrentTab(4);
        fragment(main, MineFragment.class).binding.layoutInviteFriend.performClick();
        AppHost.next(InviteFriendActivity.class);
    }

    @Test
    public void keywordReplyAddedAndSaved() {
        AppHost.signIn("13722200021");
        AutoReplyKeywordActivity list = Robolectric.buildActivity(AutoReplyKeywordActivity.class).setup().get();
        list.binding.addKeyworkBtn.performClick();
        AddAutoReplyKeywordActivity add = AppHost.next(AddAutoReplyKeywordActivity.class);
        add.binding.addKeyworkBtn.performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.et_content)).setText("price");
        // The keyword popup needs its save button and then its confirm button, in that order,
        // before the keyword is added.
        pop.findViewById(R.id.save_btn).performClick();
        pop.findViewById(R.id.tv_confirm).performClick();
        add.binding.addReplyBtn.performClick();
        RecyclerView replies = add.binding.replyList;
        AppHost.waitUntil("reply row", () -> replies.getChildCount() == 1);
        ((EditText) replies.getChildAt(0).findViewById(R.id.et_content)).setText("Ten yuan");
        // The second right title button saves. Saving is confirmed by polling the backend's
        // auto-reply list for this keyword and text.
        add.binding.viewTitle.getTv_right2().performClick();
        AppHost.waitUntil("saved", () -> CommonBiz.getInstance().getPersonAutoReplyList().blockingGet().data.stream()
                .anyMatch(r -> "price".equals(r.getKeywords()) && r.getContent().contains("Ten yuan")));
    }

    @Test
    public void keywordReplyEditedBelowDeletedRowIsSaved() {
        AppHost.signIn("13722200022");
        AutoReplyKeywordActivity list = Robolectric.buildActivity(AutoReplyKeywordActivity.class).setup().get();
        list.binding.addKeyworkBtn.performClick();
        AddAutoReplyKeywordActivity add = AppHost.next(AddAutoReplyKeywordActivity.class);
        add.binding.addKeyworkBtn.performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.et_content)).setText("hours");
        pop.findViewById(R.id.save_btn).performClick();
        pop.findViewById(R.id.tv_confirm).performClick();
        add.binding.addReplyBtn.performClick();
        // Two reply rows are added, so that deleting the first leaves a row that was below the
        // deleted one.
        add.binding.addReplyBtn.performClick();
        RecyclerView replies = add.binding.replyList;
        AppHost.waitUntil("reply rows", () -> replies.getAdapter().getItemCount() == 2);
        // Lays out the list, so both rows exist as children before their text is set.
        AppHost.layOut(replies);
        ((EditText) replies.getChildAt(0).findViewById(R.id.et_content)).setText("Closed");
        ((EditText) replies.getChildAt(1).findViewById(R.id.et_content)).setText("Nine");
        // Deleting the first row leaves the "Nine" row, which is then looked up by adapter
        // position because the child views are laid out again.
        replies.getChildAt(0).findViewById(R.id.del_iv).performClick();
        AppHost.waitUntil("one reply row", () -> replies.getAdapter().getItemCount() == 1);
        AppHost.layOut(replies);
        ((EditText) replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_content)).setText("Nine to five");
        add.binding.viewTitle.getTv_right2().performClick();
        // The saved reply must hold the edited text and nothing from the deleted row.
        AppHost.waitUntil("saved", () -> CommonBiz.getInstance().getPersonAutoReplyList().blockingGet().data.stream()
                .anyMatch(r -> "hours".equals(r.getKeywords()) && r.getContent().contains("Nine to five")
                        && !r.getContent().contains("Closed")));
    }


    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first fragment of the given type. If there is none it fails with that type's
        // name.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError(type.getSimpleName());
    }
}

/*
 * Changes the background of one chat, taking the image from the camera, the photo album or a
 * built-in preset list. The camera and album paths share one flow: they fetch an upload policy,
 * upload the file under a timestamp name, and build its remote URL from the policy's host and dir.
 * The preset path opens ImageSelectActivity for a result and reads the chosen image in
 * onActivityResult. Every path ends in setBackground, which sends a "first,second" string for the
 * chat id to the chat service's updateDatastoreChatUri and closes the screen.
 */
package com.talratra.heisu.ui.activity.chat.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.common.base.BaseActivity;
import com.common.data.response.DataResponse;
import com.common.data.response.OssPolicyRes;
import com.common.net.CommonBiz;
import com.common.util.GlideEngine;
import com.talratra.heisu.databinding.ActivityChatBackgroundBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.activities.ImageSelectActivity;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// 修改聊天背景
public class ChatBackgroundActivity extends BaseActivity<ActivityChatBackgroundBinding> {

    /**
     * url is the chat's current background and is used to preselect an entry in the preset list;
     * id is the chat that receives the new background.
     */
    public static Intent newIntent(Context context, String url, String userId) {
        Intent intent = new Intent(context, ChatBackgroundActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("id", userId);
        return intent;
    }

    /**
     * Starts as the current background from the intent and is overwritten by setBackground with
     * the first part it sends.
     */
    private String mBackgroundUrl;
    private String mUserId;

    @Override
    protected ActivityChatBackgroundBinding createViewBind() {
        return ActivityChatBackgroundBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBackgroundUrl = getIntent().getStringExtra("url");
        mUserId = getIntent().getStringExtra("id");

        binding.viewTitle.setTitle(R.string.ybc_chat_background);
        initListener();
    }

    private void initListener() {
        // 从手机相册选择
        binding.layoutAlbum.setOnClickListener(v -> startAlbum());
        // 拍一张
        binding.layoutPaiOne.setOnClickListener(v -> pai());
        // 选择聊天背景
        binding.layoutSelectChatBackground.setOnClickListener(v -> startSelBackground());
    }

    /**
     * Takes one photo with the camera, then runs the same upload flow as startAlbum; only the
     * first returned item is used.
     */
    private void pai() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    String path = result.get(0).getRealPath();
                    showRunningDialog();
                    // 获取oss policy
                    startTask(CommonBiz.getInstance().ossPolicy(), response -> {
                        DataResponse<OssPolicyRes> res = response;
                        // 上传背景图
                        OssPolicyRes data = res.data;
                        String ex = FileUtils.getFileExtension(path);
                        // Upload names use the current milliseconds plus the file's extension, for
                        // example <millis>.jpg for a jpg photo.
                        String name = System.currentTimeMillis() + "." + ex;
                        startTask(CommonBiz.getInstance().uploadImage(path, name, data), response1 -> {
                            dismissRunningDialog();
                            // dir is joined to name with no separator, so any slash between them
                            // must come from dir itself, as in host "/" dir name.
                            String urlAdd = data.getHost() + "/" + data.getDir() + name;
                            ToastUtils.showShort(com.talratra.heisu.R.string.operator_suc);

                            // The local file path goes first, in the thumbnail slot, and the
                            // uploaded URL goes second; the toast comes before the screen closes
                            // in setBackground.
                            setBackground(path, urlAdd);
                        });
                    });
                }

                @Override
                public void onCancel() {

                }
            });
    }

    /**
     * Opens the album limited to one image and loads previews with Glide, then follows the same
     * policy, upload and setBackground steps as pai.
     */
    private void startAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    String path = result.get(0).getRealPath();
                    showRunningDialog();
                    // 获取oss policy
                    startTask(CommonBiz.getInstance().ossPolicy(), response -> {
                        DataResponse<OssPolicyRes> res = response;
                        // 上传背景图
                        OssPolicyRes data = res.data;
                        String ex = FileUtils.getFileExtension(path);
                        String name = System.currentTimeMillis() + "." + ex;
                        startTask(CommonBiz.getInstance().uploadImage(path, name, data), response1 -> {
                            dismissRunningDialog();
                            String urlAdd = data.getHost() + "/" + data.getDir() + name;
                            ToastUtils.showShort(com.talratra.heisu.R.string.operator_suc);

                            setBackground(path, urlAdd);
                        });
                    });
                }

                @Override
                public void onCancel() {

                }
            });
    }

    /**
     * Builds eight entries: a default marker first, then presets 1 to 7, where each full image URL
     * differs from its thumbnail only by the _full suffix.
     */
    private void startSelBackground() {
        ArrayList<ImageSelectActivity.ImageBean> images = new ArrayList<>();
        ImageSelectActivity.ImageBean item = new ImageSelectActivity.ImageBean();
        item.setDefault(true);
        images.add(item);
        for (int i = 0; i < 7; i++) {
            ImageSelectActivity.ImageBean imageBean = new ImageSelectActivity.ImageBean();
            imageBean.setImageUri(String.format("https://im.sdk.qcloud.com/download/tuikit-resource/conversation-backgroundImage/backgroundImage_%s_full.png", (i + 1) + ""));
            imageBean.setThumbnailUri(String.format("https://im.sdk.qcloud.com/download/tuikit-resource/conversation-backgroundImage/backgroundImage_%s.png", (i + 1) + ""));
            images.add(imageBean);
        }
        Intent intent = new Intent(this, ImageSelectActivity.class);
        intent.putExtra("title", getResources().getString(R.string.ybc_select_chat_background));
        intent.putExtra("spanCount", 3);

        // Tiles are square and 29% of the screen width, so a 1080 px wide screen gives 1080 × 0.29
        // = 313.2, truncated to 313 px.
        int itemWidth = (int) (ScreenUtil.getScreenWidth(TUIContactService.getAppContext()) * 0.29f);
        intent.putExtra("itemWidth", itemWidth);
        intent.putExtra("itemHeight", itemWidth);
        intent.putExtra("data", images);
        // An empty url, or the literal default marker string, preselects the default entry; any
        // other url is wrapped in a new ImageBean so that it appears as the current selection.
        if (TextUtils.isEmpty(mBackgroundUrl) || TextUtils.equals("chat/conversation/background/default/url", mBackgroundUrl)) {
            intent.putExtra("selected", item);
        } else {
            ImageSelectActivity.ImageBean currentBackgroundImage = new ImageSelectActivity.ImageBean(mBackgroundUrl, "", false);
            intent.putExtra("selected", currentBackgroundImage);
        }
        intent.putExtra("needDownload", true);
        // Request code 1001 is matched in onActivityResult to recognize the reply from this
        // picker.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // If there is no data or no image in the reply, the method returns early and the
            // background and screen are left unchanged.
            if (data == null) {
                return;
            }
            ImageSelectActivity.ImageBean image = (ImageSelectActivity.ImageBean) data.getSerializableExtra("data");
            if (image == null) {
                return;
            }
            String localPath = image.getLocalPath();
            // Here the thumbnail URI fills the first slot and the image's local path fills the
            // second, the reverse of the upload paths, which send the local path first.
            setBackground(image.getThumbnailUri(), localPath);
        }
    }

    /**
     * The two arguments are joined with a comma in the order given, and finish() runs right after
     * the service call, so every successful path closes the screen.
     */
    private void setBackground(String bigUrl, String originUrl) {
        mBackgroundUrl = bigUrl;
        Map<String, Object> param = new HashMap<>();
        param.put("chatId", mUserId);        // 要设置背景的会话chatID
        param.put("chatBackgroundUri", bigUrl + "," + originUrl); // 缩略图与背景图，以逗号分隔
        TUICore.callService("TUIChatService", "updateDatastoreChatUri", param);
        finish();
    }
}

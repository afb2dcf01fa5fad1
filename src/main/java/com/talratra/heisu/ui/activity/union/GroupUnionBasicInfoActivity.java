/*
 * Lets the user edit a union's avatar, name and description, then save them with one request.
 * loadData fetches the current details from the backend. flushView copies them into the views and
 * into mFullAvatarUrl. The click handlers change only what is shown on screen, plus mFullAvatarUrl
 * once a picked photo has been uploaded. The confirm button reads those views and mFullAvatarUrl
 * back into an AllianceEditReq, posts UpdateUnionDataEvent and closes the screen. A photo, whether
 * from the camera or the album, goes through a fetched OSS policy and an upload before its URL
 * replaces the avatar.
 */
package com.talratra.heisu.ui.activity.union;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.common.base.BaseActivity;
import com.common.data.event.UpdateUnionDataEvent;
import com.common.data.req.AllianceEditReq;
import com.common.data.response.GroupUnionDetailRes;
import com.common.data.response.OssPolicyRes;
import com.common.net.CommonBiz;
import com.common.pop.CommonEditPop;
import com.common.pop.PhotoPop;
import com.common.pop.TipsPop;
import com.common.util.GlideEngine;
import com.common.util.ImageFileCropEngine;
import com.common.widget.ImageHelper;
import com.talratra.heisu.databinding.ActivityGroupUnionBasicInfoBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class GroupUnionBasicInfoActivity extends BaseActivity<ActivityGroupUnionBasicInfoBinding> {
    /**
     * Union id taken from the "id" extra that newIntent sets; it is sent with both the detail
     * fetch and the edit request.
     */
    private String mId;
    /**
     * Details from the last fetch; the nickname and intro click handlers read it, so it is null
     * until loadData's callback runs.
     */
    private GroupUnionDetailRes mGroupUnionDetailRes;
    /**
     * Avatar URL that confirm submits. flushView sets it to the server value, and a successful
     * upload replaces it with the new file's URL.
     */
    private String mFullAvatarUrl;
    /**
     * Receives the edited description back from GroupAndUnionIntroActivity.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected ActivityGroupUnionBasicInfoBinding createViewBind() {
        return ActivityGroupUnionBasicInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the launch intent; the id goes under the "id" key that initView reads.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, GroupUnionBasicInfoActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        binding.viewTitle.setTitle("联盟管理设置")
                .setTitleColor(Color.WHITE)
                .setIvBack(R.mipmap.ic_back_white);
        initListener();
        loadData();
    }

    /**
     * Shows a progress dialog, fetches the union's details by mId, stores them and fills the
     * views.
     */
    private void loadData() {
        showRunningDialog();
        startTask(CommonBiz.getInstance().allianceInfo(mId), r -> {
            dismissRunningDialog();
            mGroupUnionDetailRes = r.data;
            flushView();
        });
    }

    /**
     * Loads the avatar only when a URL exists. The name goes through null2Length0 so a null name
     * shows as empty text.
     */
    private void flushView() {
        mFullAvatarUrl = mGroupUnionDetailRes.getAllianceAvatar();
        if (!TextUtils.isEmpty(mFullAvatarUrl)) {
            ImageHelper.load(binding.ivAvatar, mFullAvatarUrl);
        }
        binding.tvNickname.setText(StringUtils.null2Length0(mGroupUnionDetailRes.getAllianceName()));
        binding.tvIntro.setText(mGroupUnionDetailRes.getAllianceDescription());
    }

    private void initListener() {
        // The result is written to tvIntro, and confirm reads the intro from there. It is
        // registered here, in the initView path, because AndroidX requires launchers to be
        // registered before the activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // The child screen hands the text back under "content", the same key this
                    // screen uses to send it.
                    String content = data.getStringExtra("content");
                    binding.tvIntro.setText(content);
                }
            }
        });
        binding.layoutAvatar.setOnClickListener(v -> {
            PhotoPop photoPop = new PhotoPop(this).setCallBack(new PhotoPop.CallBack() {
                @Override
                public void photo() {
                    // Requests permission with code 2 through PermissionHelper and opens the
                    // camera only if it is granted.
                    PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startPhoto();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

                @Override
                public void album() {

                    // On Android 11 and later the album needs all-files access. Without it, the
                    // user sees an explanation and is sent to settings, and the gallery is not
                    // opened on this tap.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        //如果系统为android 11 以上的时候才会申请所有文件管理权限
                        if (!Environment.isExternalStorageManager()) {
                            TipsPop tipsPop = new TipsPop(GroupUnionBasicInfoActivity.this, "为了能让您选择相册中的照片、图片，我们需要访问您的相关存储权限。我们承诺不会获取您的其他隐私信息。");
                            tipsPop.setCancelTxt("拒绝");
                            tipsPop.showCancelBtn(true);
                            tipsPop.setOkTxt("去开启");
                            tipsPop.setTitle("相册权限说明");
                            tipsPop.setCallBack(new TipsPop.CallBack() {
                                @Override
                                public void clickConfirm(View v) {
                                    //开启所有文件访问权限
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    // Targets the settings page at this app's own package, so the
                                    // user lands on its all-files-access switch.
                                    Uri uri = Uri.parse("package:" + getPackageName());
                                    intent.setData(uri);
                                    startActivityForResult(intent, 9970);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            new XPopup.Builder(GroupUnionBasicInfoActivity.this)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .enableDrag(true)
                                    .asCustom(tipsPop)
                                    .show();

                        } else {
                            startAlbum();
                        }

                    } else {
                        // Below Android 11 it requests permission with code 3 instead and opens
                        // the gallery once it is granted.
                        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                startAlbum();
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
                    }
                }
            });
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .enableDrag(true)
                    .asCustom(photoPop)
                    .show();
        });
        binding.layoutNickname.setOnClickListener(v -> {
            // The edit box is pre-filled from the fetched details. Confirming only changes
            // tvNickname, and the name is sent when the screen's confirm button is pressed.
            CommonEditPop pop = new CommonEditPop(this).setTitle("联盟名称").setContent(StringUtils.null2Length0(mGroupUnionDetailRes.getAllianceName())).setCallBack(new CommonEditPop.CallBack() {
                @Override
                public void doConfirm(String content) {
                    binding.tvNickname.setText(content);
                }

                @Override
                public void doCancel() {

                }
            });
            // Back presses, outside touches and dragging are all disabled, so the name popup
            // closes only through its own buttons.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
        });
        binding.layoutIntro.setOnClickListener(v -> {
            Intent intent = new Intent(this, GroupAndUnionIntroActivity.class);
            // Passes the fetched description and a title to the intro editor; the edited text
            // comes back through launcher.
            intent.putExtra("content", mGroupUnionDetailRes.getAllianceDescription());
            intent.putExtra("title", "联盟简介");
            launcher.launch(intent);
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // An avatar URL and a non-blank name are required before saving, but the intro may be
            // empty.
            if (TextUtils.isEmpty(mFullAvatarUrl)) {
                ToastUtils.showShort("请选择头像");
                return;
            }
            if (TextUtils.isEmpty(binding.tvNickname.getText().toString().trim())) {
                ToastUtils.showShort("请输入名称");
                return;
            }
            // All three text values are trimmed before sending, so a name of only spaces fails the
            // check above.
            String intro = binding.tvIntro.getText().toString().trim();
            showRunningDialog();
            AllianceEditReq req = new AllianceEditReq();
            req.setAllianceId(mId);
            req.setAllianceAvatar(mFullAvatarUrl);
            req.setAllianceDescription(intro);
            req.setAllianceName(binding.tvNickname.getText().toString().trim());
            showRunningDialog();
            // On success it posts UpdateUnionDataEvent for any subscribers, then closes this
            // screen.
            startTask(CommonBiz.getInstance().allianceEdit(req), r -> {
                dismissRunningDialog();
                EventBus.getDefault().post(new UpdateUnionDataEvent());
                finish();
            });
        });
    }


    /**
     * Opens the camera for images, with cropping, and uploads the result.
     */
    private void startPhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageFileCropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Uses the cropped file when isCut reports a crop, otherwise the original
                        // path; only the first item is read.
                        String realPath = result.get(0).isCut() ? result.get(0).getCutPath() : result.get(0).getRealPath();
                        uploadPhoto(realPath);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Opens the gallery limited to one image, with Glide for previews and the same crop engine,
     * then uploads the chosen file.
     */
    private void startAlbum() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String realPath = result.get(0).isCut() ? result.get(0).getCutPath() : result.get(0).getRealPath();
                        uploadPhoto(realPath);

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Two chained requests: first an OSS upload policy, then the upload itself using that policy.
     * The dialog shown here is dismissed only in the upload's success callback.
     */
    private void uploadPhoto(String realPath) {
        showRunningDialog();
        startTask(CommonBiz.getInstance().ossPolicy(), r -> {
            OssPolicyRes ossPolicyRes = r.data;
            String extensionName = FileUtils.getFileExtension(realPath);//扩展名，无"."
            // The file name is the current millisecond time plus the source extension, for example
            // 1234567890123 and "png" give "1234567890123.png". An empty extension leaves a
            // trailing dot.
            final String uuidFileName = System.currentTimeMillis() + "." + extensionName;
            startTask(CommonBiz.getInstance().uploadImage(realPath, uuidFileName, ossPolicyRes), r2 -> {
                dismissRunningDialog();
                // No slash is added between dir and the file name, so any separator must come from
                // the policy's dir. For example, host "H" and dir "D/" give
                // "H/D/1234567890123.png".
                mFullAvatarUrl = ossPolicyRes.getHost() + "/" + ossPolicyRes.getDir() + uuidFileName;
                ImageHelper.loadAvatar(binding.ivAvatar, mFullAvatarUrl);
            });
        });

    }
}

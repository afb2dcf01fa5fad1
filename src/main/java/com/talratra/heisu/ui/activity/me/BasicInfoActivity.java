/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, signature and the
 * inviter binding. On start it reads the profile from the IM SDK by the logged-in user id, and the
 * inviter section from the app server via userInfo. Every edit follows the same chain. The change
 * goes to the server through userEdit, then into the cached UserResponse held by UserManager, then
 * to the IM profile through setSelfInfo. An avatar change first fetches an upload policy and
 * uploads the file. mCurCustomInfo is replaced whenever flushView runs, after the initial IM load
 * or on an ImSelfUpdateEvent.
 */
package com.talratra.heisu.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.biz.UserManager;
import com.common.data.event.ImSelfUpdateEvent;
import com.common.data.response.ItemResponse;
import com.common.data.response.OssPolicyRes;
import com.common.data.response.UserResponse;
import com.common.net.CommonBiz;
import com.common.pop.CommonEditPop;
import com.common.pop.PersonalSignaturePop;
import com.common.pop.PhotoPop;
import com.common.pop.SelectItemPop;
import com.common.pop.TipsPop;
import com.common.util.CommonUtils;
import com.common.util.GlideEngine;
import com.common.util.ImageFileCropEngine;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivityBasicInfoBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasicInfoActivity extends BaseActivity<ActivityBasicInfoBinding> {
    /**
     * Explicit intent with no extras; the screen reads everything it shows from the IM SDK, the
     * server and the UserManager cache.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, BasicInfoActivity.class);
    }

    @Override
    protected ActivityBasicInfoBinding createViewBind() {
        return ActivityBasicInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setIvBack(com.common.R.mipmap.ic_back_white)
                .setTitleColor(getResources().getColor(com.common.R.color.white))
                .setTitle(R.string.basic_info);
        // Listeners are attached before either load returns, and the server and IM requests run
        // independently with no ordering between their callbacks.
        initListener();
        getUserInfo();
        loadData();
    }

    /**
     * Asks the IM SDK for a one-element list holding only the own user id, so only index 0 of the
     * reply is used. An empty or null reply leaves the views as they are. An error shows the SDK
     * description as a toast. The running dialog is dismissed on both paths.
     */
    private void loadData() {
        List<String> list = new ArrayList<>();
        list.add(TUILogin.getUserId());

        showRunningDialog();
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                dismissRunningDialog();

                if (!CollectionUtils.isEmpty(v2TIMUserFullInfos)) {
                    flushView(v2TIMUserFullInfos.get(0));
                }
            }

            @Override
            public void onError(int code, String desc) {
                dismissRunningDialog();

                ToastUtils.showShort(desc);
            }
        });
    }

    /**
     * Custom-field map from the last IM profile rendered. It is read here only to decide the
     * premium icon, and it is replaced wholesale by each flushView.
     */
    private HashMap<String, byte[]> mCurCustomInfo;//当前自定义信息

    /**
     * Gender is compared as text: getGender 1 shows boy, 2 shows girl, and any other value such as
     * 0 clears the field. Null nickname and signature become empty strings.
     */
    private void flushView(V2TIMUserFullInfo v2TIMUserFullInfo) {
        mCurCustomInfo = v2TIMUserFullInfo.getCustomInfo();

        ImageHelper.loadAvatar(binding.ivAvatar, v2TIMUserFullInfo.getFaceUrl());
        binding.tvNickname.setText(StringUtils.null2Length0(v2TIMUserFullInfo.getNickName()));
        if (TextUtils.equals("1", String.valueOf(v2TIMUserFullInfo.getGender()))) {
            binding.tvSex.setText(R.string.boy);
        } else if (TextUtils.equals("2", String.valueOf(v2TIMUserFullInfo.getGender()))) {
            binding.tvSex.setText(R.string.girl);
        } else {
            binding.tvSex.setText("");
        }
        binding.tvSignature.setText(StringUtils.null2Length0(v2TIMUserFullInfo.getSelfSignature()));

        // The number comes from the cached server UserResponse, not from the IM profile passed in.
        binding.tvHeiSuNum.setText(StringUtils.null2Length0(UserManager.getInstance().getUserResponse().getHsNo()));

        // The icon is shown only when isUserPremium accepts the current custom-field map;
        // otherwise it is removed from layout with GONE.
        if (CommonUtils.isUserPremium(mCurCustomInfo)) {
            binding.liangIcon.setVisibility(View.VISIBLE);
        } else {
            binding.liangIcon.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // The avatar row opens a two-choice popup. The camera path needs the camera permission,
        // and the album path needs storage access that depends on the API level. A denied
        // permission does nothing.
        binding.layoutAvatar.setOnClickListener(v -> {
            PhotoPop pop = new PhotoPop(this).setCallBack(new PhotoPop.CallBack() {
                @Override
                public void photo() {
                    PermissionHelper.requestPermission(PermissionHelper.PERMISSION_CAMERA, new PermissionHelper.PermissionCallback() {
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
                    // On API 30 (R) and above, the album needs all-files access. If it is missing,
                    // an explanation popup is shown. Its confirm button opens the system all-files
                    // access page for this package with request code 9970, and its cancel button
                    // only closes the popup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            //申请MANAGE_EXTERNAL_STORAGE
                            TipsPop pop = new TipsPop(BasicInfoActivity.this,
                                    "为了能让您选择相册中的照片、图片，我们需要访问您的相关存储权限。我们承诺不会获取您的其他隐私信息。");
                            pop.setCancelTxt("拒绝");
                            pop.showCancelBtn(true);
                            pop.setOkTxt("去开启");
                            pop.setTitle("相册权限说明");
                            pop.setCallBack(new TipsPop.CallBack() {
                                @Override
                                public void clickConfirm(View view) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 9970);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            new XPopup.Builder(BasicInfoActivity.this)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .enableDrag(true)
                                    .asCustom(pop)
                                    .show();
                        } else {
                            startAlbum();
                        }

                    } else {
                        // Below API 30, the ordinary runtime storage permission is requested
                        // instead, and a grant opens the album directly.
                        PermissionHelper.requestPermission(PermissionHelper.PERMISSION_STORAGE, new PermissionHelper.PermissionCallback() {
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
                    .asCustom(pop)
                    .show();
        });

        binding.layoutNickname.setOnClickListener(v -> {

            // The edit box is prefilled with the nickname currently displayed and is capped at 10
            // characters. The request carries only the nickname. The cache and IM updates run
            // inside the startTask callback.
            CommonEditPop pop = new CommonEditPop(BasicInfoActivity.this)
                    .setTitle(getString(R.string.modify_nickname))
                    .setContent(binding.tvNickname.getText().toString())
                    .setMaxLength(10)
                    .setCallBack(new CommonEditPop.CallBack() {
                        @Override
                        public void doConfirm(final String content) {
                            UserResponse request = new UserResponse();
                            request.setNickName(content);

                            showRunningDialog();
                            startTask(CommonBiz.getInstance().userEdit(request), response -> {
                                dismissRunningDialog();

                                UserResponse userResponse = UserManager.getInstance().getUserResponse();
                                userResponse.setNickName(content);
                                UserManager.getInstance().saveUserResponse(userResponse);

                                // Only non-empty arguments are set on the IM profile object. A
                                // confirmed empty nickname is therefore sent to the server and
                                // cached, but not pushed to IM.
                                setMyInfoInIm(null, content, null, null);
                            });
                        }

                        @Override
                        public void doCancel() {
                        }
                    });

            // Back, outside taps and dragging do not close this popup.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
        });

        binding.layoutSex.setOnClickListener(v -> {
            // Codes "1" and "2" match the gender values flushView reads from IM, so the same code
            // can go to both the server and the IM profile.
            List<ItemResponse> list = new ArrayList<>();
            list.add(new ItemResponse("1", getString(R.string.boy)));
            list.add(new ItemResponse("2", getString(R.string.girl)));

            ItemResponse selectItem;

            // Preselection comes from the cached server sex, not from the IM gender. Any value
            // other than "1" or "2", including null, opens the picker with nothing selected.
            UserResponse userResponse = UserManager.getInstance().getUserResponse();
            if (TextUtils.equals("2", userResponse.getSex())) {
                selectItem = new ItemResponse("2", getString(R.string.girl));
            } else if (TextUtils.equals("1", userResponse.getSex())) {
                selectItem = new ItemResponse("1", getString(R.string.boy));
            } else {
                selectItem = null;
            }

            SelectItemPop pop = new SelectItemPop(this, list, item -> {
                UserResponse request = new UserResponse();
                request.setSex(item.getCode());

                showRunningDialog();
                startTask(CommonBiz.getInstance().userEdit(request), response -> {
                    dismissRunningDialog();

                    UserResponse savedUserResponse = UserManager.getInstance().getUserResponse();
                    savedUserResponse.setSex(item.getCode());
                    UserManager.getInstance().saveUserResponse(savedUserResponse);

                    // The code string is parsed to an int inside setMyInfoInIm; for example "2"
                    // becomes gender 2 on the IM profile.
                    setMyInfoInIm(null, null, item.getCode(), null);
                });
            }, getString(R.string.sex), selectItem);

            new XPopup.Builder(this)
                    .enableDrag(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(pop)
                    .show();
        });

        binding.layoutSignature.setOnClickListener(v -> {
            // The popup is prefilled after construction, through setContent, with the signature
            // currently displayed.
            PersonalSignaturePop pop = new PersonalSignaturePop(BasicInfoActivity.this)
                    .setCallBack(new PersonalSignaturePop.CallBack() {
                        @Override
                        public void doConfirm(final String content) {
                            UserResponse request = new UserResponse();
                            request.setUserSignature(content);

                            showRunningDialog();
                            startTask(CommonBiz.getInstance().userEdit(request), response -> {
                                dismissRunningDialog();

                                UserResponse userResponse = UserManager.getInstance().getUserResponse();
                                userResponse.setUserSignature(content);
                                UserManager.getInstance().saveUserResponse(userResponse);

                                setMyInfoInIm(null, null, null, content);
                            });
                        }

                        @Override
                        public void doCancel() {
                        }
                    });
            pop.setContent(binding.tvSignature.getText().toString());

            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
        });

        binding.layoutMyQrCode.setOnClickListener(v -> ActivityUtils.startActivity(MyQrCodeActivity.newIntent(this)));

        binding.layoutMyInvite.setOnClickListener(v -> {
            // Plain-text input capped at 16 characters. An empty code only shows a toast and sends
            // nothing. Once an inviter is bound, getUserInfo disables this row, so the popup
            // cannot be reopened.
            CommonEditPop pop = new CommonEditPop(BasicInfoActivity.this)
                    .setTitle(getString(R.string.bind_invite))
                    .setContentHint("请输入对方邀请码")
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .setMaxLength(16)
                    .setCallBack(new CommonEditPop.CallBack() {
                        @Override
                        public void doConfirm(String code) {
                            if (TextUtils.isEmpty(code)) {
                                ToastUtils.showShort("请输入邀请码");
                            } else {
                                bindingInvite(code);
                            }
                        }

                        @Override
                        public void doCancel() {

                        }
                    });

            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
        });
    }

    private void startTagActivity() {
        ActivityUtils.startActivity(PersonalityTagActivity.newIntent(BasicInfoActivity.this, "0", null));
    }

    /**
     * Re-renders from the IM profile carried by the event. MAIN thread mode lets it touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imSelfUpdateEvent(ImSelfUpdateEvent event) {
        flushView(event.v2TIMUserFullInfo);
    }

    /**
     * Camera capture with cropping. Only the first result is uploaded, as its cropped file when it
     * was cropped.
     */
    private void startPhoto() {
        // Camera capture limited to images. Cropping is handled by the same crop engine as the
        // album path.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage()) // 只显示图片
                .setCropEngine(new ImageFileCropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = result.get(0).isCut() ? result.get(0).getCutPath() : result.get(0).getRealPath();

                        uploadPhoto(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    private void startAlbum() {
        // Gallery picking with at most one image, Glide-loaded thumbnails and the same crop
        // engine. As with the camera, a cropped image is uploaded from its cut path and an
        // uncropped one from its real path.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = result.get(0).isCut() ? result.get(0).getCutPath() : result.get(0).getRealPath();

                        uploadPhoto(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Three requests are nested: the upload policy, then the file upload, then the profile edit.
     * The running dialog opened here is dismissed only in the innermost callback.
     */
    private void uploadPhoto(final String path) {
        showRunningDialog();

        startTask(CommonBiz.getInstance().ossPolicy(), response -> {
            final OssPolicyRes ossPolicyRes = response.data;

            String fileExtension = FileUtils.getFileExtension(path);
            // The object name is the current time in milliseconds plus the file's extension; for
            // example, time 1000 and "a.jpg" give "1000.jpg".
            final String objectName = System.currentTimeMillis() + "." + fileExtension;

            startTask(CommonBiz.getInstance().uploadImage(path, objectName, ossPolicyRes), response1 -> {
                // No separator is added between dir and the object name. With host H and dir D,
                // the URL is "H/" followed by D and "1000.jpg", so any slash after the dir must
                // already be part of dir.
                final String avatarUrl = ossPolicyRes.getHost() + "/" + ossPolicyRes.getDir() + objectName;

                //修改接口
                UserResponse request = new UserResponse();
                request.setAvatar(avatarUrl);
                startTask(CommonBiz.getInstance().userEdit(request), response2 -> {
                    dismissRunningDialog();

                    UserResponse userResponse = UserManager.getInstance().getUserResponse();
                    userResponse.setAvatar(avatarUrl);
                    UserManager.getInstance().saveUserResponse(userResponse);

                    setMyInfoInIm(avatarUrl, null, null, null);
                });
            });
        });
    }

    /**
     * Builds a partial IM profile from the arguments that are non-empty. A gender that fails to
     * parse as an int is skipped silently. Success does nothing; an error shows the SDK
     * description as a toast.
     */
    private void setMyInfoInIm(String avatar, String nickName, String gender, String selfSignature) {
        // 更新自己的个人信息
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        if (!TextUtils.isEmpty(avatar)) {
            v2TIMUserFullInfo.setFaceUrl(avatar);
        }
        if (!TextUtils.isEmpty(nickName)) {
            v2TIMUserFullInfo.setNickname(nickName);
        }
        if (!TextUtils.isEmpty(gender)) {
            try {
                v2TIMUserFullInfo.setGender(Integer.parseInt(gender));
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(selfSignature)) {
            v2TIMUserFullInfo.setSelfSignature(selfSignature);
        }

        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(desc);
            }
        });
    }

    /**
     * Sends the entered code together with the own IM user id as the invitee. On response, it
     * reloads the server profile so the inviter section reflects the new binding.
     */
    public void bindingInvite(String inviteCode) {
        Map map = new HashMap<>();
        map.put("invitationCode", inviteCode);
        map.put("inviteeId", TUILogin.getUserId());

        startTask(CommonBiz.getInstance().bindingInvite(map), response -> {
            getUserInfo();
        });
    }

    /**
     * An inviter counts as bound only when the inviter object is non-null and has a non-empty id.
     * In that case the inviter's name and avatar are shown, the prompt and arrow icon are hidden,
     * and the row is disabled. Otherwise all four are reversed.
     */
    public void getUserInfo() {
        startTask(CommonBiz.getInstance().userInfo(), response -> {
            UserResponse data = response.data;
            UserResponse.InviterInfoVOBean inviterInfoUserInfoVo = data.getInviterInfoVO();
            if (inviterInfoUserInfoVo != null && !TextUtils.isEmpty(inviterInfoUserInfoVo.getInviterId())) {
                binding.tvInvite.setVisibility(View.GONE);
                binding.inviteLayout.setVisibility(View.VISIBLE);
                binding.inviteNicknameTv.setText(inviterInfoUserInfoVo.getInviterNickName());
                ImageHelper.load(binding.inviteAvatarIv, inviterInfoUserInfoVo.getInviterAvatar());
                binding.layoutMyInvite.setEnabled(false);
                binding.inviteIcon.setVisibility(View.GONE);
            } else {
                binding.tvInvite.setVisibility(View.VISIBLE);
                binding.inviteLayout.setVisibility(View.GONE);
                binding.layoutMyInvite.setEnabled(true);
                binding.inviteIcon.setVisibility(View.VISIBLE);
            }
        });
    }
}

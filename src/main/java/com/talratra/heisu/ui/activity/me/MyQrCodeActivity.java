/*
 * Shows the signed-in user's share card (avatar, nickname, number, invite code and QR code) and
 * lets the user save it, copy the code or link, or share the card. initView wires the buttons and
 * then calls loadData, which starts two independent requests: the user's profile from the IM SDK
 * and the invite code from the backend. The invite-code response builds shareUrl, which the QR
 * code and the copy-link option both depend on. Sharing renders the card view to a bitmap and
 * either hands it to the UMeng ShareAction in shear or passes it as PNG bytes to
 * ShareToFriendActivity.
 */
package com.talratra.heisu.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.biz.UserManager;
import com.common.data.local.Constant;
import com.common.data.response.UserResponse;
import com.common.net.CommonBiz;
import com.common.util.ImageSaver;
import com.common.util.ThreadUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivityMyQrCodeBinding;
import com.talratra.heisu.ui.pop.SharePop;
import com.talratra.heisu.util.BitmapUtil;
import com.talratra.heisu.util.Utils;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyQrCodeActivity extends BaseActivity<ActivityMyQrCodeBinding> {

    /**
     * Null until the invite-code request in loadData succeeds; the copy listener on the
     * invite-code view reads it.
     */
    String inviteCode;
    /**
     * Built in loadData from inviteCode and the user id; encoded into the QR image and copied by
     * share option 5.
     */
    String shareUrl;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyQrCodeActivity.class);
    }

    @Override
    protected ActivityMyQrCodeBinding createViewBind() {
        return ActivityMyQrCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Marks permission as granted in the Tencent QQ SDK before any QQ share can start from
        // this screen.
        Tencent.setIsPermissionGranted(true);
        binding.viewTitle.setTitle(R.string.my_qr_code);
        binding.shareLayout.tipsTv.setText(  "请使用黑速APP扫描二维码加我好友");
        binding.viewSave.setOnClickListener(view -> {
            // The card is drawn to a bitmap on the UI thread, where view drawing has to happen;
            // only the gallery write runs on the new thread.
            final Bitmap bitmap = ConvertUtils.view2Bitmap(binding.shareLayout.shareView);
          new Thread(() -> {
              if (ImageSaver.saveBitmapToGallery(this, bitmap)) {
                  ToastUtils.showShort("保存成功");
              } else {
                  ToastUtils.showShort("保存失败，请手动截图保存");
              }
          }).start();
        });

        //复制
        binding.shareLayout.inviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtils.copyText(inviteCode);
                ToastUtils.showShort("已复制");
            }
        });
        binding.viewShare.setOnClickListener(view -> {
            ThreadUtils.doOnUIThread(()->{
                // The bitmap is rendered when the share button is tapped, so it shows whatever
                // avatar and QR code have loaded by then, and the same instance serves every
                // target picked in this popup.
                Bitmap bitmapQrCode = BitmapUtil.compressToBitmap(BitmapUtil.getBitmapFromView(binding.shareLayout.shareView));
                SharePop pop = new SharePop(this,false).setCallBack(new SharePop.CallBack() {
                    @Override
                    public void share(int type) {
                        // SharePop reports the chosen target as a code: 1 to 3 go to external
                        // platforms through shear, while 4 and 5 stay inside the app.
                        switch (type) {
                            case 1://分享到微信
                                shear(bitmapQrCode, SHARE_MEDIA.WEIXIN);
                                break;
                            case 2://分享到朋友圈
                                shear(bitmapQrCode, SHARE_MEDIA.WEIXIN_CIRCLE);
                                break;
                            case 3://分享到QQ
                                shear(bitmapQrCode, SHARE_MEDIA.QQ);
                                break;
                            case 4://分享黑速群

                                // The bitmap goes to ShareToFriendActivity as a PNG byte array
                                // under the extra "bitmap"; PNG is lossless, so the quality value
                                // 100 has no effect on the output.
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmapQrCode.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                byte[] bytes = baos.toByteArray();
                                startActivity(new Intent(MyQrCodeActivity.this, ShareToFriendActivity.class).putExtra("bitmap", bytes));
                                break;
                            case 5://复制链接
                                ClipboardUtils.copyText(shareUrl);
                                ToastUtils.showShort("已复制");
                                break;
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
        });
        loadData();
    }
    /**
     * Wraps the bitmap in a UMImage and starts the share for the given platform. The result, error
     * and cancel callbacks each recycle the bitmap, and the isRecycled guard makes any later
     * callback a no-op.
     */
    public void shear(Bitmap bitmap, SHARE_MEDIA shareMedia){
        UMImage image = new UMImage(this, bitmap);
        new ShareAction(this)
                .setPlatform(shareMedia)//传入平台
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }

                })//设置回调监听
                .share();//执行分享
    }


    /**
     * Shows the running dialog. The invite-code success path dismisses it, and so does a profile
     * error.
     */
    private void loadData() {
        List<String> list = new ArrayList<>();
        // Only the current user's id is requested, so at most the first returned entry is used.
        list.add(TUILogin.getUserId());
        showRunningDialog();
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // On an empty result the avatar and nickname stay as laid out; a null nickname is
                // shown as an empty string.
                if (!CollectionUtils.isEmpty(v2TIMUserFullInfos)) {
                    V2TIMUserFullInfo info = v2TIMUserFullInfos.get(0);
                    ImageHelper.loadAvatar(binding.shareLayout.ivAvatar, info.getFaceUrl());
                    binding.shareLayout.tvNickname.setText(StringUtils.null2Length0(info.getNickName()));
                }
            }

            @Override
            public void onError(int i, String s) {
                dismissRunningDialog();
                ToastUtils.showShort(s);
            }
        });
        startTask(CommonBiz.getInstance().getInviteCode(), response -> {
            // response.data is the invite code. It is stored before anything else so the copy
            // action works even if the method returns early below.
            inviteCode = response.data;
            String userId = TUILogin.getUserId();
            // The payload serializes to JSON with the four keys inviteCode, inviteUserId, type "1"
            // and targetId, where both ids are the same user id. HashMap does not fix the key
            // order in the output.
            Map<String, String> map = new HashMap<>();
            map.put("inviteCode", inviteCode);
            map.put("inviteUserId", userId);
            map.put("type", "1");
            map.put("targetId", userId);
            String str = JSONObject.toJSONString(map);
            // Line breaks are stripped from the encoded payload so that the content query value
            // stays on a single line when appended to Constant.share_url.
            shareUrl = Constant.share_url+
                    "?content=" + Utils.encodeToBase64(str).replaceAll("\n", "");
            UserResponse userResponse = UserManager.getInstance().getUserResponse();
            // Without a cached user response, the QR image, number and invite-code text are not
            // set. shareUrl and inviteCode are already assigned at this point.
            if (userResponse == null) {
                return;
            }
            // Encodes shareUrl as a 400-pixel QR code bitmap.
            Bitmap bitmap = CodeUtils.createQRCode(shareUrl, 400);
            binding.shareLayout.ivQrCode.setImageBitmap(bitmap);
            binding.shareLayout.tvHeiSuNum.setText(getString(R.string.hei_su_num_, userResponse.getHsNo()));
            binding.shareLayout.inviteCode.setText(inviteCode);
            dismissRunningDialog();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so UMShareAPI can deliver outcomes of share flows that return
        // through onActivityResult to the listener set in shear.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
}

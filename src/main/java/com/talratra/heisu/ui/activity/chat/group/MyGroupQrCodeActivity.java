/*
 * Shows a shareable card for one group, with its avatar, name, invite code, group number and a QR
 * code, and lets the user save the card or share it. initView fills the static parts from the
 * GroupInfo passed in and wires the save, copy and share buttons, then calls getData. getData
 * requests an invite code and, when the response arrives, builds the share URL, draws the QR code
 * and fills the invite-code and group-number texts. The fields inviteCode and shareUrl are set
 * only in that response, so the copy actions use whatever they hold at click time. Both save and
 * share capture the card view itself as a bitmap.
 */
package com.talratra.heisu.ui.activity.chat.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.data.local.Constant;
import com.common.net.CommonBiz;
import com.common.util.CommonUtils;
import com.common.util.ImageSaver;
import com.common.util.ThreadUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.databinding.ActivityMyQrCodeBinding;
import com.talratra.heisu.ui.activity.me.ShareToFriendActivity;
import com.talratra.heisu.ui.pop.SharePop;
import com.talratra.heisu.util.BitmapUtil;
import com.talratra.heisu.util.Utils;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class MyGroupQrCodeActivity extends BaseActivity<ActivityMyQrCodeBinding> {

    private GroupInfo mGroupInfo;

    /**
     * Written only by the getData callback and read by the click listeners set up in initView.
     */
    String inviteCode;
    String shareUrl;

    /**
     * The group is put in as a Serializable extra under "object", the key initView reads back, so
     * it must not be null: initView dereferences it without a check.
     */
    public static Intent newIntent(Context context, GroupInfo groupInfo) {
        Intent intent = new Intent(context, MyGroupQrCodeActivity.class);
        intent.putExtra("object", groupInfo);
        return intent;
    }

    @Override
    protected ActivityMyQrCodeBinding createViewBind() {
        return ActivityMyQrCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mGroupInfo = (GroupInfo) getIntent().getSerializableExtra("object");
        binding.shareLayout.tipsTv.setText("请使用黑速APP扫描二维码加入群聊");
        binding.viewTitle.setTitle("群二维码");
        String faceUrl = mGroupInfo.getFaceUrl();

        if (!TextUtils.isEmpty(faceUrl)) {
            ImageHelper.loadGroupAvatar(binding.shareLayout.ivAvatar, mGroupInfo.getFaceUrl());
        } else {
            // Without a face URL, a group conversation ID is derived from the group ID and passed
            // to ImageUtil to get a generated group avatar instead.
            String s = TUIGroupUtils.getConversationIdByUserId(mGroupInfo.getId(), true);
            String groupConversationAvatar = ImageUtil.getGroupConversationAvatar(s);
            ImageHelper.loadGroupAvatar(binding.shareLayout.ivAvatar, groupConversationAvatar);
        }
        // null2Length0 turns a null group name into an empty string so the text view never
        // receives null.
        binding.shareLayout.tvNickname.setText(StringUtils.null2Length0(mGroupInfo.getGroupName()));
        binding.viewSave.setOnClickListener(view -> {
            // The card is rendered and written to the gallery on a new thread, and the toast
            // reports whether the write succeeded.
            new Thread(() -> {
                if (ImageSaver.saveBitmapToGallery(MyGroupQrCodeActivity.this, ConvertUtils.view2Bitmap(binding.shareLayout.shareView))) {
                    ToastUtils.showShort("保存成功");
                } else {
                    ToastUtils.showShort("保存失败，请手动截图保存");
                }
            }).start();
        });

        binding.shareLayout.inviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText(inviteCode);
                ToastUtils.showShort("已复制");
            }
        });

        binding.viewShare.setOnClickListener(view -> {
            // The card view is captured on the UI thread, and the compressed bitmap built here is
            // the one every popup option uses.
            ThreadUtils.doOnUIThread(() -> {
                Bitmap bitmap = BitmapUtil.getBitmapFromView(binding.shareLayout.shareView);
                Bitmap bitmapQrCode = BitmapUtil.compressToBitmap(bitmap);
                SharePop sharePop = new SharePop(this, false).setCallBack(new SharePop.CallBack() {
                    @Override
                    public void share(int position) {
                        //1微信2朋友圈3QQ4指定好友5复制链接
                        switch (position) {
                            case 1:
                                shear(bitmapQrCode, SHARE_MEDIA.WEIXIN);
                                break;
                            case 2:
                                shear(bitmapQrCode, SHARE_MEDIA.WEIXIN_CIRCLE);
                                break;
                            case 3:
                                shear(bitmapQrCode, SHARE_MEDIA.QQ);
                                break;
                            case 4:
                                // Option 4 encodes the bitmap as PNG, which is lossless, so the
                                // quality argument 100 has no effect, and passes the bytes in the
                                // "bitmap" extra.
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                
                                bitmapQrCode.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                byte[] mCompressBytes = baos.toByteArray();
                                startActivity(new Intent(MyGroupQrCodeActivity.this, ShareToFriendActivity.class).putExtra("bitmap", mCompressBytes));
                                break;
                            case 5:
                                ClipboardUtils.copyText(shareUrl);
                                ToastUtils.showShort("已复制链接");
                                break;
                        }
                    }
                });
                // The share popup can be closed with back, a tap outside it or a drag.
                new XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(true).asCustom(sharePop).show();
            });
        });

        getData();

    }

    /**
     * Wraps the bitmap in a UMImage for the given SHARE_MEDIA platform and starts the share;
     * onResult, onError and onCancel each recycle the bitmap once the share has ended, and the
     * isRecycled check stops a second recycle.
     */
    public void shear(Bitmap bitmap, SHARE_MEDIA shareMedia) {
        UMImage umImageWithBitmap = new UMImage(this, bitmap);//分享的bitmap
        ShareAction shareAction = new ShareAction(this).setPlatform(shareMedia)
                .withMedia(umImageWithBitmap);           //指定要分享的图片
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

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
        }).share();
    }


    public void getData() {
        // Everything below runs in the invite-code response callback, so the QR code and texts
        // stay empty until the request returns.
        startTask(CommonBiz.getInstance().getInviteCode(), response -> {
            String groupServiceId = CommonUtils.getGroupServiceId(mGroupInfo.getCustomInfo());
            inviteCode = response.data;
            String userId = TUILogin.getUserId();
            // The QR payload is a JSON map of the invite code, the signed-in user ID, a fixed type
            // "2", the group ID and the service ID read from the group's custom info.
            Map<String, String> qrCodeMap = new HashMap<>();
            qrCodeMap.put("inviteCode", inviteCode);
            qrCodeMap.put("inviteUserId", userId);
            qrCodeMap.put("type", "2");
            qrCodeMap.put("targetId", mGroupInfo.getId());
            qrCodeMap.put("targetServiceId", groupServiceId);
            String qrCodeContent = JSONObject.toJSONString(qrCodeMap);
            // Line breaks that the encoder may insert are removed so that the Base64 text fits on
            // one line as a query value.
            String encodeToBase64 = Utils.encodeToBase64(qrCodeContent).replaceAll("\n", "");
            // The URL has the form share_url?content=<Base64 of the JSON map>; the same string is
            // encoded in the QR code and copied by popup option 5.
            shareUrl = Constant.share_url + "?content=" + encodeToBase64;
            // The QR code bitmap is 400 pixels on each side.
            Bitmap bitmap = CodeUtils.createQRCode(shareUrl, 400);
            binding.shareLayout.ivQrCode.setImageBitmap(bitmap);
            binding.shareLayout.inviteCode.setText(inviteCode);

            // The group number shown comes from the group's custom info, not from the group ID
            // that goes into the QR payload.
            String groupNo = CommonUtils.getGroupHsNo(mGroupInfo.getCustomInfo());

            binding.shareLayout.tvHeiSuNum.setText("群ID：" + groupNo);
        });
    }
}

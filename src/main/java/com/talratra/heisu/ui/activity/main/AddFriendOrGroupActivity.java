/*
 * Hosts search tabs for people, groups and, unless MApplication.appType is 1, a third page, in a
 * ViewPager kept in step with a tab bar. It opens on the tab index and keyword given as intent
 * extras. It also inflates a separate share card: the IM profile lookup fills its avatar and
 * nickname, and the invite code request fills its QR code, number and code text. share renders
 * that card to a bitmap for the share SDK and recycles the bitmap when sharing ends, and
 * onActivityResult forwards results to the share API.
 */
package com.talratra.heisu.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.biz.UserManager;
import com.common.data.local.Constant;
import com.common.data.response.UserResponse;
import com.common.net.CommonBiz;
import com.common.widget.ImageHelper;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talratra.heisu.MApplication;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.MyPagerAdapter;
import com.talratra.heisu.data.local.TabEntity;
import com.talratra.heisu.databinding.ActivityAddFriendOrGroupBinding;
import com.talratra.heisu.databinding.ShareLayoutBinding;
import com.talratra.heisu.ui.fragment.FindGroupFragment;
import com.talratra.heisu.ui.fragment.FindPeopleFragment;
import com.talratra.heisu.ui.fragment.FindUnionFragment;
import com.talratra.heisu.util.BitmapUtil;
import com.talratra.heisu.util.Utils;
import com.king.zxing.util.CodeUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddFriendOrGroupActivity extends BaseActivity<ActivityAddFriendOrGroupBinding> {

    /**
     * Tab entries and fragments are appended in the same order, so position i in the tab bar maps
     * to page i in the pager.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Both are read from the optional "tab" and "keyword" extras; when there are no extras they
     * stay 0 and "".
     */
    int tabIndex = 0;
    String keyword = "";

    public static Intent newIntent(Context context) {
        return new Intent(context, AddFriendOrGroupActivity.class);
    }

    @Override
    protected ActivityAddFriendOrGroupBinding createViewBind() {
        return ActivityAddFriendOrGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(v -> {
            ActivityUtils.finishActivity(this, true);
        });
        Tencent.setIsPermissionGranted(true);

        if (getIntent().getExtras() != null) {
            tabIndex = getIntent().getExtras().getInt("tab", 0);
            // getString returns null when extras exist but lack "keyword", so in that case null is
            // what both search fragments receive.
            keyword = getIntent().getExtras().getString("keyword");
        }

        initTab();
        initShareView();
    }

    private void initTab() {
        List<String> tabNames = new ArrayList<>();
        tabNames.add("找人");
        tabNames.add("找群");
        // appType 1 gives two tabs and any other value gives three; the same test before the
        // fragment list keeps the tab and page counts equal.
        if (MApplication.appType != 1) {
            tabNames.add("找联盟");
        }
        for (int i = 0; i < tabNames.size(); i++) {
            mTabEntities.add(new TabEntity(tabNames.get(i), 0, 0));
        }

        binding.tabLayout.setTabData(mTabEntities);

        mFragments.add(FindPeopleFragment.newInstance(keyword));
        mFragments.add(FindGroupFragment.newInstance(keyword));
        if (MApplication.appType != 1) {
            mFragments.add(FindUnionFragment.newInstance());
        }

        binding.vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, null));
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false skips the scroll animation, so tapping a tab jumps straight to its
                // page.
                binding.vp.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Together with onTabSelect, this keeps the tab bar and the pager following each
                // other whether the user taps or swipes.
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both widgets are set directly, without animation, so the screen opens on the requested
        // tab.
        binding.tabLayout.setCurrentTab(tabIndex);
        binding.vp.setCurrentItem(tabIndex, false);
    }

    /**
     * Inflated in initShareView, filled by the callbacks started in loadData, and rendered to an
     * image in share.
     */
    ShareLayoutBinding shareBind;

    private void initShareView() {
        shareBind = ShareLayoutBinding.inflate(getLayoutInflater());
        shareBind.inviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the code view currently shows, which stays empty until the
                // invite code request succeeds.
                ClipboardUtils.copyText(shareBind.inviteCode.getText().toString());
                ToastUtils.showShort("已复制");
            }
        });
        loadData();
    }

    /**
     * Starts two independent requests that can finish in either order, each filling different
     * views of the share card. Only the profile lookup dismisses the running dialog.
     */
    public void loadData() {
        List<String> userIDList = new ArrayList<>();
        // Only the logged-in user's ID is requested, so the first element of the result is that
        // user's own profile.
        userIDList.add(TUILogin.getUserId());
        showRunningDialog();
        V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                dismissRunningDialog();
                if (!CollectionUtils.isEmpty(v2TIMUserFullInfos)) {
                    V2TIMUserFullInfo info = v2TIMUserFullInfos.get(0);
                    ImageHelper.loadAvatar(shareBind.ivAvatar, info.getFaceUrl());
                    // null2Length0 turns a null nickname into an empty string before it is
                    // displayed.
                    shareBind.tvNickname.setText(StringUtils.null2Length0(info.getNickName()));
                }
            }

            @Override
            public void onError(int code, String desc) {
                dismissRunningDialog();
                ToastUtils.showShort(desc);
            }
        });

        startTask(CommonBiz.getInstance().getInviteCode(), dataResponse -> {
            // The invite code, the current user ID as both inviter and target, and type "1" are
            // packed into a JSON map, which is Base64-encoded and appended to Constant.share_url
            // as the "content" query parameter.
            String codeStr = dataResponse.data;
            String inviteUserId = TUILogin.getUserId();
            Map<String, String> map = new HashMap<>();
            map.put("inviteCode", codeStr);
            map.put("inviteUserId", inviteUserId);
            map.put("type", "1");
            map.put("targetId", inviteUserId);
            String content = JSONObject.toJSONString(map);
            // Any line breaks in the Base64 text are removed so the encoded payload stays one
            // unbroken parameter value.
            String userUrl = Constant.share_url + "?content=" + Utils.encodeToBase64(content).replaceAll("\n", "");

            UserResponse user = UserManager.getInstance().getUserResponse();
            // Without a cached user response the callback stops here, leaving the QR code, number
            // and invite code empty on the card.
            if (user == null) {
                return;
            }

            // 400 is the side length, in pixels, of the generated QR bitmap.
            Bitmap qrCodeBit = CodeUtils.createQRCode(userUrl, 400);
            shareBind.ivQrCode.setImageBitmap(qrCodeBit);
            shareBind.tvHeiSuNum.setText(getString(R.string.hei_su_num_, user.getHsNo()));
            shareBind.inviteCode.setText(codeStr);

        });

    }

    public void share(SHARE_MEDIA platform) {
        // The card's shareView is rendered to a bitmap and compressed; this image is the only
        // media attached to the share.
        Bitmap bmp = BitmapUtil.compressToBitmap(BitmapUtil.viewToBitmap(shareBind.shareView));
        UMImage image = new UMImage(this, bmp);
        new ShareAction(this)
                .setPlatform(platform)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Result, error and cancel each recycle the bitmap, while onStart leaves
                        // it in place; the isRecycled guard stops a second recycle if more than
                        // one of them fires.
                        if (!bmp.isRecycled()) {
                            bmp.recycle();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (!bmp.isRecycled()) {
                            bmp.recycle();
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        if (!bmp.isRecycled()) {
                            bmp.recycle();
                        }
                    }
                })
                .share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI so that share flows returning through an activity result
        // can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

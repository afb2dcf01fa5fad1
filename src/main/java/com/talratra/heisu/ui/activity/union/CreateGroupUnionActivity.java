/*
 * Builds a new group alliance from an avatar, a name, an optional intro and a set of chosen
 * groups, then opens the new alliance's main screen. Each field has its own path. The avatar is
 * taken by camera or album, cropped and uploaded, and the final URL is stored in mFullAvatarUrl.
 * The name comes from an edit popup, the intro from GroupAndUnionIntroActivity, and the groups
 * from SelMyGroupJoinUnionActivity. The groups live in contactItemBeans, which ends with an add or
 * remove control tile and is pushed to the grid after each change. The create button validates in
 * order, checks isVIP, skips control tiles and sends the request.
 */
package com.talratra.heisu.ui.activity.union;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.base.BaseActivity;
import com.common.data.event.UpdateUnionDataEvent;
import com.common.data.req.AllianceCreateReq;
import com.common.data.response.OssPolicyRes;
import com.common.net.CommonBiz;
import com.common.pop.CommonEditPop;
import com.common.pop.PhotoPop;
import com.common.pop.TipsPop;
import com.common.util.CommonUtils;
import com.common.util.GlideEngine;
import com.common.util.ImageFileCropEngine;
import com.common.widget.ImageHelper;
import com.common.widget.MyGridLayoutManager;
import com.talratra.heisu.adapter.CreateGroupUnionSelGroupAdapter;
import com.talratra.heisu.databinding.ActivityCreateGroupUnionBinding;
import com.talratra.heisu.ui.activity.me.vip.VipCenterActivityV2;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateGroupUnionActivity
        extends BaseActivity<ActivityCreateGroupUnionBinding> {
    /**
     * Needs no extras; the screen starts with every field empty.
     */
    public static Intent newIntent(Context context) {
        return
                new Intent(context, CreateGroupUnionActivity.class);
    }


    @Override
    protected ActivityCreateGroupUnionBinding createViewBind() {
        return
                ActivityCreateGroupUnionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Setup order: the grid and its starting add tile come first, then the result launchers
        // and click handlers, and last the VIP lookup.
        binding.viewTitle.setTitle("创建群联盟");
        initSelGroupRv();
        initListener();
        queryIsVip();
    }

    /**
     * launcher brings back the intro text and launcherAddGroup the group selection. Both are
     * registered in initListener, before the activity starts, as registerForActivityResult
     * requires.
     */
    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> launcher2;
    private ActivityResultLauncher<Intent> launcherAddGroup;

    private void initListener() {
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // 处理返回结果
                    int resultCode = result.getResultCode();
                    if (resultCode == RESULT_OK) {
                        Intent data = result.getData();
                        // 处理返回数据
                        if (data != null) {
                            // The edited intro replaces the shown text. A missing extra gives
                            // null, which leaves the view empty.
                            String content = data.getStringExtra("content");
                            binding.tvIntro.setText(content);
                        }
                    }
                }
        );

        // 选择群
        launcherAddGroup = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // 处理返回结果
                    int resultCode = result.getResultCode();
                    if (resultCode == RESULT_OK) {
                        Intent data = result.getData();
                        // 处理返回数据
                        if (data != null) {
                            // The picker hands back the full selection as a serializable list, so
                            // the previous contents are discarded rather than merged.
                            List<ContactItemBean> list = (List<ContactItemBean>) data.getSerializableExtra("list");

                            // The returned groups replace the selection, then one control tile is
                            // appended. For example, 3 returned groups give 4 items ending in a
                            // remove tile (type 2), while none gives a single add tile (type 1),
                            // the same tile initSelGroupRv starts with.
                            contactItemBeans.clear();
                            contactItemBeans.addAll(list);

                            if (list.size() == 0) {
                                ContactItemBean contactItemBean = new ContactItemBean();
                                contactItemBean.setItemType(1);
                                contactItemBean.setId("1");
                                contactItemBean.setNickName("添加");
                                contactItemBeans.add(contactItemBean);
                            } else {
                                ContactItemBean contactItemBean = new ContactItemBean();
                                contactItemBean.setItemType(2);
                                contactItemBean.setId("2");
                                contactItemBean.setNickName("移除");
                                contactItemBeans.add(contactItemBean);
                            }

                            mCreateGroupUnionSelGroupAdapter.submitList(contactItemBeans);
                            binding.viewLine.setVisibility(CollectionUtils.isEmpty(mCreateGroupUnionSelGroupAdapter.getItems()) ? View.GONE : View.VISIBLE);
                        }
                    }
                }
        );

        // Both photo sources end in uploadPhoto. A denied permission or a cancelled pick leaves
        // the current avatar unchanged.
        binding.layoutAvatar.setOnClickListener(view -> {
            PhotoPop photoPop = new PhotoPop(CreateGroupUnionActivity.this).setCallBack(new PhotoPop.CallBack() {
                @Override
                public void photo() {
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
                    // From Android 11 (API 30), album access is gated on all-files access. If it
                    // is held, the gallery opens at once. Otherwise a rationale popup can send the
                    // user to the system setting for this package.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // 先判断有没有权限
                        if (Environment.isExternalStorageManager()) {
                            startAlbum();
                        } else {
                            TipsPop pop = new TipsPop(CreateGroupUnionActivity.this,
                                    "为了能让您选择相册中的照片、图片，我们需要访问您的相关存储权限。我们承诺不会获取您的其他隐私信息。");
                            pop.setCancelTxt("拒绝");
                            pop.showCancelBtn(true);
                            pop.setOkTxt("去开启");
                            pop.setTitle("相册权限说明");
                            pop.setCallBack(new TipsPop.CallBack() {
                                @Override
                                public void clickConfirm(View clickView) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    Uri uri = Uri.parse("package:" + getPackageName());
                                    intent.setData(uri);
                                    startActivityForResult(intent, 9970);
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                            new XPopup.Builder(CreateGroupUnionActivity.this)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .enableDrag(true)
                                    .asCustom(pop)
                                    .show();
                        }
                    } else {
                        // Below Android 11 a runtime permission request is used instead, and only
                        // a grant opens the gallery.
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
            // The source chooser can be closed by back, an outside tap or a drag, which simply
            // picks nothing.
            new XPopup.Builder(CreateGroupUnionActivity.this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .enableDrag(true)
                    .asCustom(photoPop).show();
        });

        // 联盟名称
        binding.layoutNickname.setOnClickListener(view -> {
            CommonEditPop commonEditPop = new CommonEditPop(this)
                    .setContent(binding.tvNickname.getText().toString())
                    .setTitle("联盟名称")
                    .setCallBack(new CommonEditPop.CallBack() {
                        @Override
                        public void doConfirm(String data) {
                            // The limit counts UTF-8 bytes, not characters. Ten Chinese characters
                            // take 30 bytes and are accepted, eleven take 33 and are rejected, and
                            // 32 ASCII letters pass. A rejected name leaves the previous one
                            // shown.
                            if (data.getBytes(StandardCharsets.UTF_8).length > 32) {
                                ToastUtils.showShort("联盟名称过长");
                                return;
                            }
                            binding.tvNickname.setText(data);
                        }

                        @Override
                        public void doCancel() {
                        }
                    });
            // Unlike the photo chooser, this popup cannot be closed by back, an outside tap or a
            // drag, so the user must confirm or cancel.
            XPopup.Builder builder = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false);
            builder
                    .asCustom(commonEditPop)
                    .show();
        });

        // 联盟简介
        binding.layoutIntro.setOnClickListener(view -> {
            Intent introIntent = new Intent(this,
                    GroupAndUnionIntroActivity.class);
            // The intro page always opens with empty content, even when an intro was already
            // entered. Its result then overwrites tvIntro.
            introIntent.putExtra("content", "");
            introIntent.putExtra("title", "联盟简介");
            launcher.launch(introIntent);
        });

        binding.layoutMyGroupUnion.setOnClickListener(view -> {
            // The current list is handed to the picker with the add flag, including its trailing
            // control tile.
            Intent intent = SelMyGroupJoinUnionActivity.newIntent2(
                    CreateGroupUnionActivity.this,
                    contactItemBeans,
                    true
            );
            launcherAddGroup.launch(intent);
        });

        binding.tvCreate.setOnClickListener(view -> {
            // Checks run in order and stop at the first failure: avatar uploaded, name non-empty,
            // group list non-empty, then VIP. The intro may be empty.
            if (TextUtils.isEmpty(mFullAvatarUrl)) {
                ToastUtils.showShort("请选择联盟头像");
                return;
            }
            // 昵称
            String nickName = binding.tvNickname.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtils.showShort("请输入联盟名称");
                return;
            }
            // 简介
            String intro = binding.tvIntro.getText().toString().trim();

            if (mCreateGroupUnionSelGroupAdapter.getItems().size() == 0) {
                ToastUtils.showShort("请选择要组建联盟的群");
                return;
            }

            // Non-VIP users get a prompt whose confirm button opens VipCenterActivityV2, and
            // nothing is sent. The popup is attached to the top activity and closes only through
            // its buttons.
            if (!isVIP) {
                TipsPop pop = new TipsPop(CreateGroupUnionActivity.this,
                        "此功能需要先开通VIP才能使用");
                pop.setCancelTxt("取消");
                pop.showCancelBtn(true);
                pop.setOkTxt("去开通");
                pop.setCallBack(new TipsPop.CallBack() {
                    @Override
                    public void clickConfirm(View clickView) {
                        ActivityUtils.startActivity(VipCenterActivityV2.newIntent(CreateGroupUnionActivity.this));
                    }

                    @Override
                    public void cancel() {
                    }
                });
                new XPopup.Builder(ActivityUtils.getTopActivity())
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(pop)
                        .show();
                return;
            }

            // 群 列表
            List<String> groupIds = new ArrayList<>();
            if (!CollectionUtils.isEmpty(mCreateGroupUnionSelGroupAdapter.getItems())) {
                for (ContactItemBean contactItemBean : mCreateGroupUnionSelGroupAdapter.getItems()) {
                    // Every group item contributes an entry, one per item. Control tiles are skipped.
                    if (contactItemBean.getItemType() == CreateGroupUnionSelGroupAdapter.add_item
                            || contactItemBean.getItemType() == CreateGroupUnionSelGroupAdapter.del_item) {
                        continue;
                    }
                    groupIds.add(CommonUtils.getGroupServiceId(contactItemBean.getCustomInfo()));
                }
            }

            // The name and intro are sent trimmed, and the intro may be an empty string.
            AllianceCreateReq req = new AllianceCreateReq();
            req.setAllianceAvatar(mFullAvatarUrl);
            req.setAllianceName(nickName);
            req.setAllianceDescription(intro);
            req.setGroupIds(groupIds);

            showRunningDialog();
            // On success, listeners of UpdateUnionDataEvent are told to reload. The returned data
            // is passed to UnionMainActivity as the alliance to open, and then this screen closes.
            startTask(CommonBiz.getInstance().allianceCreate(req), allianceIdResponse -> {
                EventBus.getDefault().post(new UpdateUnionDataEvent());

                dismissRunningDialog();
                ActivityUtils.startActivity(UnionMainActivity.newIntent(CreateGroupUnionActivity.this, allianceIdResponse.data));
                finish();
            });

        });
    }

    /**
     * Camera capture of one image, followed by the crop step.
     */
    private void startPhoto() {
        PictureSelector.create(CreateGroupUnionActivity.this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageFileCropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used. The cropped file is preferred when
                        // cropping produced one, otherwise the original path is used.
                        String realPath = result.get(0).isCut() ? result.get(0).getCutPath() : result.get(0).getRealPath();
                        uploadPhoto(realPath);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Gallery limited to one image, shown through Glide and cropped the same way as the camera
     * path.
     */
    private void startAlbum() {
        PictureSelector.create(CreateGroupUnionActivity.this)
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
     * Two chained requests: first an upload policy, which supplies the host and directory, then
     * the upload itself. The running dialog opened here is closed only in the inner success
     * callback.
     */
    private void uploadPhoto(String filePath) {
        showRunningDialog();
        startTask(CommonBiz.getInstance().ossPolicy(), ossPolicyRes -> {
            OssPolicyRes res = ossPolicyRes.data;

            String fileType = FileUtils.getFileExtension(filePath);
            // The object name is the current millisecond time plus the source file's extension.
            // For example, a .png file uploaded at time 123 becomes "123.png".
            String ossFileName = System.currentTimeMillis() + "." + fileType;

            startTask(CommonBiz.getInstance().uploadImage(filePath, ossFileName, res), uploadImageResponse -> {
                dismissRunningDialog();

                // The public URL is the host, a slash, then dir and name joined with no separator
                // added here. For example, host H, dir D and name N give H/DN, so dir must carry
                // its own trailing separator if one is needed.
                mFullAvatarUrl = res.getHost() + "/" + res.getDir() + ossFileName;
                ImageHelper.loadAvatar(binding.ivAvatar, mFullAvatarUrl);
            });
        });
    }

    /**
     * Null until an upload succeeds; create refuses to run while it is empty.
     */
    private String mFullAvatarUrl;

    /**
     * Backing list for the group grid: chosen groups followed by an add or remove tile. It is also
     * what the picker receives as the current selection.
     */
    List<ContactItemBean> contactItemBeans = new ArrayList<>();
    private CreateGroupUnionSelGroupAdapter mCreateGroupUnionSelGroupAdapter;

    private void initSelGroupRv() {
        // Five tiles per row.
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(this, 5);
        binding.rvSelGroup.setLayoutManager(myGridLayoutManager);
        mCreateGroupUnionSelGroupAdapter = new CreateGroupUnionSelGroupAdapter();
        binding.rvSelGroup.setAdapter(mCreateGroupUnionSelGroupAdapter);

        // Seeds the grid with the add tile so it is never blank. The list is empty at this point,
        // so the tile is always added here.
        if (contactItemBeans.isEmpty()) {
            ContactItemBean contactItemBean = new ContactItemBean();
            contactItemBean.setItemType(1);
            contactItemBean.setId("1");
            contactItemBean.setNickName("添加");
            contactItemBeans.add(contactItemBean);
        }

        mCreateGroupUnionSelGroupAdapter.submitList(contactItemBeans);


        // Taps on group tiles do nothing. The add tile opens the picker with true and the remove
        // tile with false. Both pass the full list and reuse launcherAddGroup, so the same result
        // handler rebuilds the list afterwards.
        mCreateGroupUnionSelGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ContactItemBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ContactItemBean, ?> adapter, @NonNull View view, int position) {
                if (adapter.getItem(position).getItemType() == CreateGroupUnionSelGroupAdapter.add_item) {
                    Intent intent = SelMyGroupJoinUnionActivity.newIntent2(
                            CreateGroupUnionActivity.this,
                            contactItemBeans,
                            true
                    );
                    launcherAddGroup.launch(intent);
                } else if (adapter.getItem(position).getItemType() == CreateGroupUnionSelGroupAdapter.del_item) {
                    Intent intent = SelMyGroupJoinUnionActivity.newIntent2(
                            CreateGroupUnionActivity.this,
                            contactItemBeans,
                            false
                    );
                    launcherAddGroup.launch(intent);
                }
            }
        });

    }
}

/*
 * Lets the user build an ordered, editable list of outgoing messages in a RecyclerView that the
 * subclass supplies, such as text with targets, links, friend or group cards, images, videos,
 * voice clips and files. Pickers are opened from showPop or from row clicks, and results come back
 * through the ActivityResult launchers, the gallery callbacks, the link dialog or the EventBus
 * handler. Each result fills the MessageContentBean that getCurrentContentMessage picks from
 * mSelIndex. updateAdapter then refreshes or appends that bean, resets mSelIndex to -1 and reports
 * the count through flushCount. Media first passes through uploadFile, which fetches an upload
 * policy, uploads the file and builds the remote URL before the bean is filled. Subclasses must
 * call initRvContent before any of this runs, because that is the only place mSendContentAdapter
 * is created.
 */
package com.talratra.heisu.base;

import android.animation.ValueAnimator;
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe;
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.base.BaseActivity;
import com.common.data.event.SendWeChatFileEvent;
import com.common.data.response.OssPolicyRes;
import com.common.data.response.WeChartFileBean;
import com.common.net.CommonBiz;
import com.common.pop.CommonEditPop;
import com.common.pop.TipsPop;
import com.common.util.CommonUtils;
import com.common.util.GlideEngine;
import com.common.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.heisu.MApplication;
import com.talratra.heisu.adapter.SendContentAdapter;
import com.talratra.heisu.ui.activity.SelSingleGroupActivity;
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity;
import com.talratra.heisu.ui.activity.main.SendTxtMsgActivity;
import com.talratra.heisu.ui.activity.robot.RecordVoiceActivity;
import com.talratra.heisu.ui.pop.GroupSendAddContentPop;
import com.talratra.heisu.util.FileSizeUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.timcommon.util.WXUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageBaseBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageContentBean;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioRecorder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.HttpUtil;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VB is the view binding type handed on to BaseActivity; subclasses supply the list view and the
 * count display through the two abstract methods at the end.
 */
public abstract class BaseMsgListActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    /**
     * All four launchers are registered in initBaseLauncher from initView;
     * registerForActivityResult must be called before the activity is started, so they cannot be
     * created lazily when a picker is first opened.
     */
    public ActivityResultLauncher<Intent> launcherSelFriend;
    public ActivityResultLauncher<Intent> launcherSelGroup;
    public ActivityResultLauncher<Intent> launcherVoice;
    public ActivityResultLauncher<Intent> launcherText;
    /**
     * Index of the row being edited, or -1 when the next result should become a new row; in this
     * class it is set only by the tv_text1 click handler and reset to -1 by updateAdapter after
     * every insert or refresh.
     */
    public int mSelIndex = -1;
    /**
     * Created in initRvContent and null until then; getCurrentContentMessage, updateAdapter and
     * addMsg all dereference it.
     */
    protected SendContentAdapter mSendContentAdapter;
    protected List<MessageContentBean> mMessageContentBeans = new ArrayList<>();
    /**
     * Chooses the add behaviour in addMsg (0 opens the content-type popup, 1 appends a blank row)
     * and is passed to the SendContentAdapter constructor, so it must be set before initRvContent.
     */
    public int viewType = 0;
    /**
     * Created in initBaseLauncher and used by the link dialog; the card launchers build their own
     * local Gson instead.
     */
    Gson gson;
    /**
     * Allows vertical reordering only: swipe is disabled and long-press dragging is off, so a drag
     * starts only from the drag_iv long-click handler in initRvContent.
     */
    QuickDragAndSwipe quickDragAndSwipe = new QuickDragAndSwipe()
            .setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN)
            .setSwipeMoveFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT)
            .setItemViewSwipeEnabled(false)
            .setLongPressDragEnabled(false);

    /**
     * Subclasses that override initView should call super, otherwise the launchers stay null and
     * showPop, startSelVoice and the row click handlers throw when they launch.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initBaseLauncher();
    }


    /**
     * Returns null until initRvContent has run.
     */
    public SendContentAdapter getmSendContentAdapter() {
        return mSendContentAdapter;
    }

    /**
     * Each callback ignores results that are not RESULT_OK or that carry no data, then writes into
     * the bean from getCurrentContentMessage and passes it to updateAdapter; the row that changes
     * is therefore whatever mSelIndex points to when the result comes back, not when the picker
     * opened.
     */
    private void initBaseLauncher() {
        gson = new Gson();

        launcherSelFriend = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) return;
                        // Reuses the selected row's bean when mSelIndex points at one, otherwise a
                        // fresh bean that updateAdapter will append; nothing is added until
                        // updateAdapter runs, so returning early below leaves the list unchanged.
                        MessageContentBean messageContentBean = getCurrentContentMessage();
                        MessageBaseBean content = messageContentBean.getMsgContent();
                        if (content == null) {
                            content = new MessageBaseBean();
                        }
                        // Unchecked cast of the picker's serialized list; the picker is asked for
                        // a single contact, so only the first entry is used and an empty list ends
                        // the callback without changes.
                        List<ContactItemBean> beans = (List<ContactItemBean>) (data.getSerializableExtra("list"));
                        if (beans.isEmpty()) return;
                        ContactItemBean item = beans.get(0);
                        // Card payload stored in ext, for example {"id":…, "name":…, "type":"1",
                        // "url":…, "hsNo":…}; type "1" marks a friend card, the group launcher
                        // writes "2", and hsNo is extracted from the contact's custom info.
                        Map<String, String> map = new HashMap<>();
                        map.put("id", item.getId());
                        map.put("name", item.getDisplayName());
                        map.put("type", "1");
                        map.put("url", item.getAvatarUrl());
                        map.put("hsNo", CommonUtils.getHsNo(item.getCustomInfo()));

                        Gson gson = new GsonBuilder()
                                .create();
                        String modifiedJsonString = gson.toJson(map);

                        // Cards are custom elements whose data tag "business_card" sets them apart
                        // from the "link" and "auto_reply" custom elements built elsewhere in this
                        // class; the display text is a fixed label and the delay is a fixed 3.
                        messageContentBean.setMsgType("TIMCustomElem");
                        content.setText("好友名片");
                        content.setExt(modifiedJsonString);
                        content.setData("business_card");
                        messageContentBean.setMsgContent(content);
                        messageContentBean.setDelayTime(3);
                        updateAdapter(messageContentBean);
                    }
                });

        launcherSelGroup = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) return;
                        // The group picker returns one ContactItemBean under "object" rather than
                        // a list; unlike the friend card, the visible text is the group's display
                        // name and hsNo comes from getGroupHsNo.
                        ContactItemBean contactItemBean = (ContactItemBean) data.getSerializableExtra("object");
                        MessageContentBean messageContentBean = getCurrentContentMessage();
                        messageContentBean.setMsgType("TIMCustomElem");

                        MessageBaseBean content = messageContentBean.getMsgContent();
                        if (content == null) {
                            content = new MessageBaseBean();
                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("id", contactItemBean.getId());
                        map.put("name", contactItemBean.getDisplayName());
                        map.put("type", "2");
                        map.put("url", contactItemBean.getAvatarUrl());
                        map.put("hsNo", CommonUtils.getGroupHsNo(contactItemBean.getCustomInfo()));

                        Gson gson = new GsonBuilder()
                                .create();
                        String modifiedJsonString = gson.toJson(map);

                        content.setText(contactItemBean.getDisplayName());
                        content.setExt(modifiedJsonString);
                        content.setData("business_card");
                        messageContentBean.setMsgContent(content);
                        messageContentBean.setDelayTime(3);
                        updateAdapter(messageContentBean);
                    }
                });
        launcherVoice = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) return;
                        // The recorder returns only a local path; the voice message is built after
                        // the upload succeeds, in the TIMSoundElem branch of uploadFile.
                        String path = data.getStringExtra("path");
                        uploadFile("TIMSoundElem", path);
                    }
                });
        launcherText = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) return;
                        // The editor returns the text under "content" and the chosen targets under
                        // "list"; the tv_text1 handler later reads both back from ext when the row
                        // is edited again.
                        String content = data.getStringExtra("content");

                        List<MsgTargetBean> list = (List<MsgTargetBean>) data.getSerializableExtra("list");
                        MessageContentBean messageContentBean = getCurrentContentMessage();
                        messageContentBean.setMsgType("TIMCustomElem");
                        messageContentBean.setDelayTime(3);
                        MessageBaseBean msgContent = messageContentBean.getMsgContent();
                        if (msgContent == null) {
                            msgContent = new MessageBaseBean();
                        }

                        String extBodyData;
                        Map<String, String> map = new HashMap<>();
                        map.put("content", content);
                        // Targets are serialized to a JSON array string and nested as a string
                        // value, so ext looks like {"content":"hi","data":"[…]"}, JSON inside
                        // JSON, which is why the edit handler parses "data" a second time with
                        // parseArray.
                        extBodyData = JSONObject.toJSONString(list);
                        map.put("data", extBodyData);

                        String modifiedJsonString = JSONObject.toJSONString(map);

                        msgContent.setExt(modifiedJsonString);
                        msgContent.setData("auto_reply");
                        messageContentBean.setMsgContent(msgContent);
                        updateAdapter(messageContentBean);
                    }
                });


    }

    /**
     * Maps each choice string from the popup to its picker, and showTimedType is passed to the
     * popup unchanged; a string not listed here does nothing. The friend picker is opened with
     * count 1 and type 4, and its result lands in launcherSelFriend.
     */
    public void showPop(int showTimedType) {
        GroupSendAddContentPop groupSendAddContentPop = new GroupSendAddContentPop(this, showTimedType).setCallBack(selType -> {
            switch (selType) {
                case "TYPE_VOICE":
                    startSelVoice();
                    break;
                case "TYPE_FILE":
                    selFile();
                    break;
                case "TYPE_TEXT":
                    selText();
                    break;
                case "TYPE_PIC":
                    selPic();
                    break;
                case "TYPE_FRIEND":
                    Intent intent = new Intent(this, SelectFriendActivity.class);
                    intent.putExtra("count", 1);
                    intent.putExtra("type", 4);
                    launcherSelFriend.launch(intent);
                    break;
                case "TYPE_FILE2":
                    selWxFile();
                    break;
                case "TYPE_VIDEO":
                    selVideo();
                    break;
                case "TYPE_LINK":
                    selLink();
                    break;
                case "TYPE_GROUP":
                    launcherSelGroup.launch(SelSingleGroupActivity.newIntent(this));
                    break;
            }
        });

        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .asCustom(groupSendAddContentPop)
                .show();
    }
    /**
     * Protected so a subclass can change how recording starts; the result still has to arrive
     * through launcherVoice to be uploaded.
     */
    protected void startSelVoice() {
        launcherVoice.launch(RecordVoiceActivity.newIntent(this));
    }
    private void selText() {
        launcherText.launch(new Intent(this, SendTxtMsgActivity.class));
    }
    /**
     * On Android 11 and later the gallery opens only when all-files access is already held;
     * otherwise a rationale popup is shown and this call ends, so after granting the user must
     * choose the picture option again. Earlier versions use a runtime permission request through
     * PermissionHelper instead.
     */
    private void selPic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // The rationale popup offers a refuse button whose cancel callback does nothing,
                // and a confirm button that opens the system all-files-access settings for this
                // package.
                TipsPop tipsPop = new TipsPop(this, "为了能让您选择相册中的照片、图片，我们需要访问您的相关存储权限。我们承诺不会获取您的其他隐私信息。");
                tipsPop.setCancelTxt("拒绝");
                tipsPop.showCancelBtn(true);
                tipsPop.setOkTxt("去开启");
                tipsPop.setTitle("相册权限说明");
                tipsPop.setCallBack(new TipsPop.CallBack() {
                    @Override
                    public void clickConfirm(View view) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        startActivityForResult(intent, 9970);
                    }

                    @Override
                    public void cancel() {

                    }
                });

                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .enableDrag(true)
                        .asCustom(tipsPop)
                        .show();
                return;
            }
            startAlbum();
        } else {
            // PermissionHelper interprets the group id 3; a denial is ignored without feedback,
            // and the same id is used for plain file selection in selFile.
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
    /**
     * Public so other code can open the single-image gallery directly, for example after access
     * has been granted.
     */
    public void startAlbum() {
        PictureSelector
                .create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is read, matching setMaxSelectNum(1); getRealPath is
                        // used because uploadFile measures and uploads by filesystem path.
                        String path = result.get(0).getRealPath();
                        uploadFile("TIMImageElem", path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
    /**
     * Asks for a link in an edit dialog that cannot be dismissed by back press, outside touch or
     * drag.
     */
    private void selLink() {
        CommonEditPop pop = new CommonEditPop(this).setTitle("请输入链接").setContentHint("请输入").setCallBack(new CommonEditPop.CallBack() {
            @Override
            public void doConfirm(String content) {
                // Empty input and text that HttpUtil does not accept as a web link are rejected
                // with a toast and no row changes; accepted input is stored as ext {"url":
                // content} under the data tag "link".
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入链接内容");
                    return;
                }

                if (!HttpUtil.INSTANCE.isWebLink(content)) {
                    ToastUtils.showShort("您输入的内容不是链接格式，请检查");
                    return;
                }
                MessageContentBean messageContentBean = getCurrentContentMessage();
                messageContentBean.setMsgType("TIMCustomElem");
                MessageBaseBean msgContent = messageContentBean.getMsgContent();
                if (msgContent == null) {
                    msgContent = new MessageBaseBean();
                }
                msgContent.setData("link");

                Map<String, String> map = new HashMap<>();
                map.put("url", content);
                String modifiedJsonString = gson.toJson(map);
                msgContent.setExt(modifiedJsonString);

                messageContentBean.setMsgContent(msgContent);
                updateAdapter(messageContentBean);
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
    }
    /**
     * After the permission check, the system content picker offers any MIME type, and three guards
     * run before upload: a null uri returns, a file over 209715200 bytes shows the too-large
     * toast, and a uri for which buildFileMessage returns null shows the file-missing toast. The
     * built message is discarded, only its null check matters.
     */
    private void selFile() {
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ActivityResultResolver.getSingleContent(BaseMsgListActivity.this, "*/*", new TUIValueCallback<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
                        if (uri == null) {
                            return;
                        }

                        if (FileUtil.isFileSizeExceedsLimit(uri, 209715200)) {
                            ToastUtil.toastShortMessage(getResources().getString(R.string.TUIKitErrorFileTooLarge));
                            return;
                        }

                        if (ChatMessageBuilder.buildFileMessage(uri) == null) {
                            ToastUtil.toastShortMessage(
                                    getResources().getString(com.tencent.qcloud.tuikit.tuichat.R.string.send_failed_file_not_exists));
                            return;
                        }
                        // Converted to a filesystem path because uploadFile and FileUtils measure
                        // and upload by path, not by content uri.
                        String path = FileUtil.getPathFromUri(uri);
                        uploadFile("TIMFileElem", path);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                });
            }

            @Override
            public void onDenied() {

            }
        });
    }
    /**
     * Opens the mini program through the API object held by MApplication when WXUtil reports the
     * app as installed; otherwise only a toast is shown and no row changes.
     */
    private void selWxFile() {
        if (WXUtil.isWeChatInstalled(this)) {
            WXUtil.openWxMini(MApplication.api);
        } else {
            ToastUtils.showShort("您还没安装微信");
        }
    }
    /**
     * Runs on the main thread. The event carries a JSON string parsed into WeChartFileBean; the
     * size arrives as a decimal string, so it is parsed as a double and truncated, e.g. "1536.0"
     * becomes 1536 bytes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendWeChatFile(SendWeChatFileEvent event) {
        WeChartFileBean weChartFileBean = JSONObject.parseObject(event.data, WeChartFileBean.class);
        long size = (long) Double.parseDouble(weChartFileBean.getSize());
        // The path from the event goes straight into packFileBean as the file URL, with no upload
        // step and no size limit, and fills whichever row mSelIndex selects.
        packFileBean(getCurrentContentMessage(), weChartFileBean.getPath(), weChartFileBean.getName(), size);
    }
    /**
     * Same single-item gallery as startAlbum but for videos, with no storage-permission check
     * first; the chosen file goes through the video branch of uploadFile.
     */
    private void selVideo() {
        PictureSelector
                .create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = result.get(0).getRealPath();
                        uploadFile("TIMVideoFileElem", path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
    /**
     * Measures the local file, then chains two network tasks: fetch an upload policy, then upload
     * the file under a timestamp name. When the upload responds, the remote URL is built and
     * fileType picks the branch that fills the current bean; image and video do more background
     * work before updateAdapter runs.
     */
    private void uploadFile(String fileType, String path) {
        // FileUtils.getLength returns the byte length; anything over 209715200 bytes is refused
        // before any network call, the same limit selFile checks on the uri.
        if (FileUtils.getLength(path) > 209715200L) {
            ToastUtil.toastShortMessage(getResources().getString(R.string.TUIKitErrorFileTooLarge));
            return;
        }
        // The dialog stays up across the policy request and the upload and is dismissed in the
        // upload callback; the image and video branches show it again for their own background
        // steps.
        showRunningDialog();
        startTask(CommonBiz.getInstance().ossPolicy(), response -> {
            OssPolicyRes res = response.data;
            String name = FileUtils.getFileExtension(path);// 文件后缀
            // The remote name is the current millisecond time plus the original extension, e.g.
            // a.jpg uploaded at time 123456789 becomes "123456789.jpg"; a file without an
            // extension becomes "123456789.".
            String remoteName = System.currentTimeMillis() + "." + name;// 文件oss上传名称
            startTask(CommonBiz.getInstance().uploadImage(path, remoteName, res), uploadResponse -> {
                dismissRunningDialog();
                // No separator is inserted between dir and remoteName, so with host "H" and dir
                // "d/" the URL is "H/d/123456789.jpg"; the result is well formed only when dir
                // already ends in a slash.
                String url = res.getHost() + "/" + res.getDir() + remoteName;
                // Fetched after the upload finishes, so mSelIndex at this moment, not at pick
                // time, decides which row is updated.
                MessageContentBean messageContentBean = getCurrentContentMessage();
                if (TextUtils.equals("TIMImageElem", fileType)) {
                    AtomicReference<int[]> dimensionsRef = new AtomicReference<>();
                    showRunningDialog();
                    // Image dimensions are read on the IO thread and handed to the UI callback
                    // through the AtomicReference, because the message is built on the UI thread.
                    // dimensions[0] is width and dimensions[1] is height.
                    ThreadUtils.doOnIOThread(() -> {
                        int[] dim = FileUtil.getImageDimensions(path);
                        dimensionsRef.set(dim);
                    }, () -> ThreadUtils.doOnUIThread(() -> {
                        dismissRunningDialog();
                        messageContentBean.setMsgType("TIMImageElem");
                        int[] dimensions = dimensionsRef.get();
                        MessageBaseBean content = messageContentBean.getMsgContent();
                        if (content == null) {
                            content = new MessageBaseBean();
                        }
                        content.setUuid(UUID.randomUUID().toString());
                        content.setImageFormat(1);
                        List<MessageBaseBean.ImageInfoArrayBean> list = new ArrayList<>();
                        // Writes three entries with types 1, 2 and 3 that all share the same URL,
                        // width, height and byte size, so one uploaded file serves every image
                        // size; the byte size is cast to int.
                        for (int i = 0; i <= 2; i++) {
                            MessageBaseBean.ImageInfoArrayBean b = new MessageBaseBean.ImageInfoArrayBean();
                            b.setType(i + 1);
                            b.setHeight(dimensions[1]);
                            b.setSize((int) FileUtils.getLength(path));
                            b.setWidth(dimensions[0]);
                            b.setUrl(url);
                            list.add(b);
                        }
                        content.setImageInfoArray(list);
                        messageContentBean.setMsgContent(content);
                        messageContentBean.setDelayTime(3);

                        updateAdapter(messageContentBean);
                    }));
                } else if (TextUtils.equals("TIMVideoFileElem", fileType)) {
                    // Thumbnail extraction runs on the IO thread; saveVideoThumbnail returns the
                    // saved thumbnail path at index 0 and a numeric string at index 1 that is
                    // later parsed as the video's seconds.
                    AtomicReference<String[]> thumbInfoRef = new AtomicReference<>();
                    AtomicReference<int[]> thumbDimensionsRef = new AtomicReference<>();
                    showRunningDialog();
                    ThreadUtils.doOnIOThread(() -> {
                        String[] thumbInfo = FileUtil.saveVideoThumbnail(path);
                        if (thumbInfo == null) {
                            // When no thumbnail can be made, the dialog is dismissed and a toast
                            // shown, and thumbInfoRef stays null, which tells the UI step below to
                            // stop without touching the row.
                            dismissRunningDialog();
                            ToastUtils.showShort("视频异常");
                            return;
                        }
                        thumbInfoRef.set(thumbInfo);
                        // Measures the saved thumbnail file, not the video, so the thumb width and
                        // height describe the uploaded JPG.
                        int[] thumbDimensions = FileUtil.getImageDimensions(thumbInfoRef.get()[0]);
                        thumbDimensionsRef.set(thumbDimensions);
                    }, () -> ThreadUtils.doOnUIThread(() -> {
                        // no thumbnail could be made, the error was already shown
                        if (thumbInfoRef.get() == null) {
                            return;
                        }
                        // The thumbnail gets its own timestamp name but reuses the same policy res
                        // as the video, so both files end up under res.getDir() on the same host.
                        String thumbName = System.currentTimeMillis() + ".jpg";
                        startTask(CommonBiz.getInstance().uploadImage(thumbInfoRef.get()[0], thumbName, res), thumbResponse -> {
                            dismissRunningDialog();
                            messageContentBean.setMsgType("TIMVideoFileElem");
                            MessageBaseBean content = messageContentBean.getMsgContent();
                            if (content == null) {
                                content = new MessageBaseBean();
                            }
                            // The byte length is cast to int for setVideoSize, and the same value
                            // feeds the delay calculation below.
                            int size = (int) FileUtils.getLength(path);

                            content.setVideoUUID(UUID.randomUUID().toString());
                            content.setVideoUrl(url);
                            content.setVideoSize(size);
                            content.setVideoSecond(Integer.parseInt(thumbInfoRef.get()[1]));
                            content.setVideoFormat(FileUtils.getFileExtension(path));
                            content.setVideoDownloadFlag(2);

                            content.setThumbUrl(res.getHost() + "/" + res.getDir() + thumbName);
                            content.setThumbUUID(UUID.randomUUID().toString());
                            content.setThumbSize(FileUtils.getLength(thumbInfoRef.get()[0]));
                            content.setThumbWidth(thumbDimensionsRef.get()[0]);
                            content.setThumbHeight(thumbDimensionsRef.get()[1]);
                            content.setThumbFormat("JPG");
                            messageContentBean.setMsgContent(content);
                            // Delay comes from FileSizeUtil.calculateTime on the video size,
                            // unlike the fixed 3 used for images and cards.
                            messageContentBean.setDelayTime(FileSizeUtil.calculateTime(size));
                            updateAdapter(messageContentBean);
                        });
                    }));


                } else if (TextUtils.equals("TIMFileElem", fileType)) {
                    // The file name is taken from the local path, while the stored URL is the
                    // uploaded one; packFileBean sets the type, fills the bean and updates the
                    // adapter.
                    long size = FileUtils.getLength(path);

                    packFileBean(messageContentBean, url, FileUtils.getFileName(path), size);
                } else if (TextUtils.equals("TIMSoundElem", fileType)) {

                    // The duration is treated as milliseconds and truncated to whole seconds, e.g.
                    // 2999 ms becomes 2; that same seconds value is also used as the delay.
                    int durationMs = AudioRecorder.getDuration(path);

                    messageContentBean.setMsgType("TIMSoundElem");
                    MessageBaseBean content = messageContentBean.getMsgContent();
                    if (content == null) {
                        content = new MessageBaseBean();
                    }
                    content.setUrl(url);
                    content.setUuid(UUID.randomUUID().toString());
                    content.setSize(FileUtils.getLength(path));
                    int second = durationMs / 1000;
                    content.setSecond(second);
                    messageContentBean.setMsgContent(content);

                    messageContentBean.setDelayTime(second);
                    updateAdapter(messageContentBean);
                }
            });
        });

    }
    /**
     * Shared by the upload path and sendWeChatFile. Always sets TIMFileElem, a new uuid and
     * download flag 2, keeps any existing content bean, and takes the delay from
     * FileSizeUtil.calculateTime on the given size.
     */
    public void packFileBean(MessageContentBean messageContentBean, String fileActualUrl, String fileName, long size) {
        messageContentBean.setMsgType("TIMFileElem");
        MessageBaseBean content = messageContentBean.getMsgContent();
        if (content == null) {
            content = new MessageBaseBean();
        }
        content.setUuid(UUID.randomUUID().toString());
        content.setUrl(fileActualUrl);
        content.setFileSize(size);
        content.setDownload_Flag(2);
        content.setFileName(fileName);
        messageContentBean.setMsgContent(content);
        messageContentBean.setDelayTime(FileSizeUtil.calculateTime(size));
        updateAdapter(messageContentBean);
    }

    /**
     * Returns the adapter row at mSelIndex when the index passes the bound check and getItem gives
     * a bean; otherwise it returns a new bean that is not yet in the list. Callers change the
     * returned bean in place, so an existing row is edited directly and a new one is appended
     * later by updateAdapter.
     */
    public MessageContentBean getCurrentContentMessage() {
        MessageContentBean valueContentBean = null;
        if (mSelIndex <= mSendContentAdapter.getItemCount()) {
            valueContentBean = mSendContentAdapter.getItem(mSelIndex);
        }
        if (valueContentBean == null) {
            valueContentBean = new MessageContentBean();
        }
        return valueContentBean;
    }
    /**
     * Chooses refresh or insert by list membership through contains, so MessageContentBean
     * equality decides. A bean already in the list is refreshed at mSelIndex with itself as
     * payload; any other bean is appended at the end.
     */
    public void updateAdapter(MessageContentBean messageContentBean) {
        if (mSendContentAdapter.getItems().contains(messageContentBean)) {
            mSendContentAdapter.notifyItemChanged(mSelIndex, messageContentBean);
        } else {
            mSendContentAdapter.add(messageContentBean);
        }

        // Reset so the next result creates a new row unless a row click sets the index again.
        mSelIndex = -1;
        flushCount(mSendContentAdapter.getItems().size());

        // The scroll is posted on the list view with a 100 ms delay instead of running immediately
        // after the adapter change.
        getRvSendContent().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToBottom();
            }
        }, 100);
    }

    /**
     * 滑动到底部
     */
    private void scrollToBottom() {
        // 获取 RecyclerView 的 LayoutManager
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRvSendContent().getLayoutManager();
        // 滑动到底部，通过获取数据的数量来滑动到最后一项
        layoutManager.scrollToPositionWithOffset(mSendContentAdapter.getItemCount() - 1, 0);
    }

    /**
     * Subclasses must call this after setting viewType and before any message is added; it creates
     * the adapter and wires delete, text editing and drag reordering on getRvSendContent.
     */
    protected void initRvContent() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getRvSendContent().setLayoutManager(manager);
        mSendContentAdapter = new SendContentAdapter(viewType);
        getRvSendContent().setAdapter(mSendContentAdapter);

        //除去闪动动画
        getRvSendContent().setAnimation(null);
        getRvSendContent().setItemAnimator(null);

        mSendContentAdapter.setDrag(true);
        // Removing a row does not touch mSelIndex; the index only matters between a tv_text1 click
        // and the launcherText result that follows it.
        mSendContentAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.iv_del, (adapter, view, position) -> {
            adapter.removeAt(position);
            flushCount(mSendContentAdapter.getItems().size());
        });

        // Tapping a row's text reopens the text editor for that row; mSelIndex is set first so the
        // launcherText result overwrites this bean instead of appending a new one. A row with no
        // content opens an empty editor.
        mSendContentAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.tv_text1, (adapter, view, position) -> {
            mSelIndex = position;
            MessageBaseBean rowContent = adapter.getItem(mSelIndex).getMsgContent();
            if (rowContent == null) {
                launcherText.launch(new Intent(BaseMsgListActivity.this, SendTxtMsgActivity.class));
                return;
            }
            String extJson = rowContent.getExt();

            String key = "content";
            JSONObject originalObject = JSONObject.parseObject(extJson);

            Bundle bundle = new Bundle();
            bundle.putString("content", originalObject.getString(key));

            // A plain substring test on the raw ext string; the parsed "data" value is still
            // checked for emptiness before parseArray, so a missing key leaves targetList out of
            // the bundle.
            if (extJson.contains("data")) {
                String data = originalObject.getString("data");
                if (!TextUtils.isEmpty(data)) {
                    List<MsgTargetBean> beans = JSONObject.parseArray(data, MsgTargetBean.class);
                    // The editor receives targets under "targetList" but returns them under
                    // "list", the key read by the launcherText callback.
                    bundle.putSerializable("targetList", (Serializable) beans);
                }
            }

            launcherText.launch(new Intent(BaseMsgListActivity.this, SendTxtMsgActivity.class).putExtras(bundle));
        });

        // Fades the row from white to light grey over 300 ms when a drag starts and back to white
        // when it ends; the drag itself is run by quickDragAndSwipe.
        OnItemDragListener dragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                QuickViewHolder holder = (QuickViewHolder) viewHolder;
                if (holder == null) {
                    return;
                }
                int startColor = Color.WHITE;
                int endColor = Color.rgb(245, 245, 245);
                ValueAnimator valueAnimator = ValueAnimator.ofArgb(startColor, endColor);
                valueAnimator.addUpdateListener(animation -> {
                    int color = (int) animation.getAnimatedValue();
                    holder.itemView.setBackgroundColor(color);
                });
                valueAnimator.setDuration(300L);
                valueAnimator.start();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                QuickViewHolder holder = (QuickViewHolder) viewHolder;
                int startColor = Color.rgb(245, 245, 245);
                int endColor = Color.WHITE;
                ValueAnimator valueAnimator = ValueAnimator.ofArgb(startColor, endColor);
                valueAnimator.addUpdateListener(animation -> {
                    int color = (int) animation.getAnimatedValue();
                    holder.itemView.setBackgroundColor(color);
                });
                valueAnimator.setDuration(300L);
                valueAnimator.start();
            }
        };

        // setDataCallback lets QuickDragAndSwipe move the items in mSendContentAdapter as rows are
        // dragged, so the list order follows the drag.
        quickDragAndSwipe
                .attachToRecyclerView(getRvSendContent())
                .setDataCallback(mSendContentAdapter)
                .setItemDragListener(dragListener);

        // A long press on the drag handle starts a drag only while the adapter's drag mode is on;
        // the listener then returns false.
        mSendContentAdapter.addOnItemChildLongClickListener(com.talratra.heisu.R.id.drag_iv, (adapter, view, position) -> {
            if (mSendContentAdapter.isDrag()) {
                quickDragAndSwipe.startDrag(position);
            }
            return false;
        });


    }

    /**
     * Default entry that adds with showTimedType 0.
     */
    protected void addMsg() {
        addMsg(0);
    }
    /**
     * viewType 0 opens the content-type popup. viewType 1 appends an empty bean unless the list is
     * exactly one row with no content, e.g. size 1 with null content returns, while size 2 still
     * appends. Any other viewType does nothing.
     */
    protected void addMsg(int showTimedType) {
        if (viewType == 0) {
            showPop(showTimedType);
        } else if (viewType == 1) {
            if (mSendContentAdapter.getItems().size() == 1 && mSendContentAdapter.getItem(0).getMsgContent() == null) {
                return;
            }
            MessageContentBean messageContentBean = new MessageContentBean();
            mSendContentAdapter.add(messageContentBean);
            flushCount(mSendContentAdapter.getItems().size());
        }
    }
    /**
     * Called with the new row count after every add, refresh or delete performed in this class.
     */
    protected abstract void flushCount(int size);
    /**
     * Used for setup in initRvContent and again on every update and scroll, so it should return
     * the same RecyclerView each time.
     */
    protected abstract RecyclerView getRvSendContent();
}

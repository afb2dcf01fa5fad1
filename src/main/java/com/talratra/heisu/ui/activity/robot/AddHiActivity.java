/*
 * Edits a welcome message made of one text, which may contain @-mentioned friends and /-picked
 * groups, followed by up to ten link items held in the inherited send-content adapter. In edit
 * mode initData unpacks the stored content JSON into the text field and the adapter, and submit
 * packs both back into the same shape. submit then creates or updates the message, depending on
 * whether one was passed in. showPreview renders the current text and link titles as a button grid
 * without saving. The '@' and '/' pickers report back through the two launchers registered in
 * initLauncher, which insert the chosen target into the text.
 */
package com.talratra.heisu.ui.activity.robot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.data.event.FlushHiEvent;
import com.common.data.response.WelcomeMessagesRes;
import com.common.net.CommonBiz;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.HiButtonAdapter;
import com.talratra.heisu.base.BaseMsgListActivity;
import com.talratra.heisu.data.local.HiButtonItem;
import com.talratra.heisu.databinding.ActivityAddHiBinding;
import com.talratra.heisu.databinding.DialogHiPreviewBinding;
import com.talratra.heisu.ui.activity.SelSingleGroupActivity;
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity;
import com.talratra.heisu.util.VIPTipsUtils;
import com.talratra.heisu.widget.CustomEditText;
import com.talratra.heisu.widget.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageBaseBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageContentBean;
import com.tencent.qcloud.tuikit.tuichat.util.TextHighlightUtil;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddHiActivity extends BaseMsgListActivity<ActivityAddHiBinding> {
    private String mOwnerId;
    /**
     * From extra "type"; the value 1 makes saving require VIP and, for messages with alliance 1,
     * makes the screen read-only.
     */
    private int mOwnerType;
    private String mRobotUserId;
    /**
     * Sent as the configId of the saved message.
     */
    private String mConfigId;
    /**
     * Null means saving creates a new message; otherwise this is the message being edited and its
     * id is used for the update.
     */
    private WelcomeMessagesRes mWelcomeMessagesRes;
    ActivityResultLauncher mLauncherSelFriend;
    ActivityResultLauncher mLauncherSelGroup;
    private DialogHiPreviewBinding previewBinding;
    Gson gson;


    /**
     * The welcome message extra is left out when null, so getSerializableExtra later returns null
     * and the screen opens in create mode.
     */
    public static Intent newIntent(Context context, int ownerType, String ownerId, String robotUserId, WelcomeMessagesRes welcomeMessagesRes, String configId) {
        Intent intent = new Intent(context, AddHiActivity.class);
        intent.putExtra("type", ownerType);
        intent.putExtra("id", ownerId);
        intent.putExtra("id2", robotUserId);
        intent.putExtra("id3", configId);
        if (welcomeMessagesRes != null) {
            intent.putExtra("object", welcomeMessagesRes);
        }
        return intent;
    }


    @Override
    protected ActivityAddHiBinding createViewBind() {
        return ActivityAddHiBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(Bundle savedInstanceState) {
        gson = new Gson();
        mOwnerType = getIntent().getIntExtra("type", 0);
        mOwnerId = getIntent().getStringExtra("id");
        mRobotUserId = getIntent().getStringExtra("id2");
        mConfigId = getIntent().getStringExtra("id3");
        mWelcomeMessagesRes = (WelcomeMessagesRes) getIntent().getSerializableExtra("object");
        super.initView(savedInstanceState);
        // With owner type 1 a non-VIP user only sees the VIP tips; other owner types save without
        // the check.
        binding.viewTitle.setTitle("新增欢迎语").setRightTv("保存", view -> {
            if (mOwnerType == 1) {
                if (!isVIP) {
                    VIPTipsUtils.showTips(this, null);
                    return;
                } else {
                    submit();
                }
            } else {
                submit();
            }
        });
        viewType = 1;
        // While the text field has focus the outer scroll view stops scrolling, so drags scroll
        // inside the multi-line field instead.
        binding.etContent.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.nestedScrollview.setScrollable(false);
            } else {
                binding.nestedScrollview.setScrollable(true);
            }
        });
        // Asking the parent not to intercept from ACTION_DOWN until ACTION_UP keeps the whole
        // gesture in the field; returning false lets the field handle the touch as usual.
        binding.etContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
        initRvContent();
        initListener();
        initData();
        initLauncher();
        queryIsVip();
    }

    private void initData() {
        if (mWelcomeMessagesRes != null) {
            String content = mWelcomeMessagesRes.getContent();
            // Alliance 1 combined with owner type 1 makes the message read-only: the save button
            // and bottom bar are hidden and the text cannot be edited.
            if (mWelcomeMessagesRes.getAlliance() == 1) {
                if (1 == mOwnerType) {
                    binding.viewTitle.setRightTvVisible(false);
                    binding.bottomLayout.setVisibility(View.GONE);
                    binding.etContent.setEnabled(false);
                }
            }
            if (!TextUtils.isEmpty(content)) {
                // Stored content is an outer message whose ext field holds a JSON list; element 0
                // is the text message and the rest are link items, the layout submit writes.
                MessageContentBean messageContentBean = GsonUtils.fromJson(content, MessageContentBean.class);
                String ext = messageContentBean.getMsgContent().getExt();
                if (!TextUtils.isEmpty(ext)) {
                    List<MessageContentBean> list = GsonUtils.fromJson(ext, new TypeToken<List<MessageContentBean>>() {
                    }.getType());
                    MessageBaseBean baseBean = list.get(0).getMsgContent();
                    if (!TextUtils.isEmpty(baseBean.getText())) {
                        // The text message's data, when present, is a JSON array of mention
                        // targets, so the field restores highlighted mentions rather than plain
                        // text.
                        String s = baseBean.getData();
                        if (s == null || s.isEmpty()) {
                            binding.etContent.setContent(baseBean.getText());
                        } else {
                            List<MsgTargetBean> userList = JSON.parseArray(s, MsgTargetBean.class);
                            binding.etContent.setContent(baseBean.getText(), userList);
                        }
                    }
                    // The text element is removed before the rest reaches the adapter; an ext list
                    // of three elements fills the text field, leaves two link items and shows
                    // 2/10.
                    list.remove(0);
                    mSendContentAdapter.submitList(list);
                    flushCount(mSendContentAdapter.getItems().size());
                }
            }
        }
    }

    private void initListener() {
        binding.tvAdd.setOnClickListener(view -> {
            addMsg(2);
            // The scroll is posted so it runs after the new item has been laid out; run at once,
            // fullScroll would stop at the old bottom.
            binding.nestedScrollview.post(new Runnable() {
                @Override
                public void run() {
                    binding.nestedScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        });
        binding.tvPre.setOnClickListener(view -> {
            showPreview();
        });
        binding.etContent.setOnContentChangeListener(new CustomEditText.OnContentChangeListener() {
            @Override
            public void onContentChanged(CharSequence content, int start, int before, int count) {
                // Only a single typed character is handled; pasting or deleting text never opens a
                // picker.
                if (before == 0 && count == 1) {
                    // 获取输入的字符
                    char inputChar = content.charAt(start);
                    // The trigger character is removed before the picker opens; the chosen target
                    // is inserted later by the matching launcher in initLauncher.
                    if (inputChar == '@') {
                        // 删除@符号
                        binding.etContent.getText().delete(start, start + 1);
                        Intent intent = new Intent(AddHiActivity.this, SelectFriendActivity.class);
                        intent.putExtra("count", 1);
                        intent.putExtra("type", 4);
                        mLauncherSelFriend.launch(intent);
                    } else if (inputChar == '/') {
                        // 删除/符号
                        binding.etContent.getText().delete(start, start + 1);
                        mLauncherSelGroup.launch(SelSingleGroupActivity.newIntent(AddHiActivity.this));
                    }
                }
            }
        });
        getmSendContentAdapter().addOnItemChildClickListener(R.id.tv_type, (baseQuickAdapter, view, i) -> {
            mSelIndex = i;
            showPop(2);
        });
    }

    @Override
    protected RecyclerView getRvSendContent() {
        return binding.rvSendContent;
    }

    @Override
    protected void flushCount(int count) {
        // The link list is hidden when empty, and the heading shows the count against ten, e.g.
        // "添加链接(3/10)".
        binding.layoutContent.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.titleTv.setText("添加链接(" + count + "/10)");
        // At ten or more items the add button is greyed out and disabled.
        if (count >= 10) {
            binding.tvAdd.setBackgroundResource(R.drawable.bg_999_r5);
            binding.tvAdd.setTextColor(Color.parseColor("#666666"));
            binding.tvAdd.setEnabled(false);
        } else {
            binding.tvAdd.setBackgroundResource(com.common.R.drawable.bg_2f6df4_r5);
            binding.tvAdd.setTextColor(Color.parseColor("#ffffff"));
            binding.tvAdd.setEnabled(true);
        }
    }

    private void showPreview() {
        new XPopup.Builder(this)
                .isCenterHorizontal(true)
                .asCustom(new CenterPopupView(this) {

                    @Override
                    public View getPopupImplView() {
                        return super.getPopupImplView();
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_hi_preview;
                    }

                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        // onCreate below reads previewBinding, so it relies on this binding.
                        previewBinding = DialogHiPreviewBinding.bind(getPopupContentView());
                    }

                    @Override
                    protected void onCreate() {
                        // The preview reads the live text and adapter items, so unsaved edits
                        // appear in it.
                        String title = binding.etContent.getText().toString();
                        List<MsgTargetBean> userList = binding.etContent.getUserList();
                        // With mentions present the title goes through TextHighlightUtil so
                        // mentioned names are highlighted.
                        if (userList.size() > 0) {
                            SpannableString s = new SpannableString(title);
                            SpannableString spannableString = TextHighlightUtil.processText(userList, title);
                            previewBinding.tvTitle.setText(spannableString);
                        } else {
                            previewBinding.tvTitle.setText(title);
                        }
                        List<MessageContentBean> list = mSendContentAdapter.getItems();
                        List<HiButtonItem> buttons = new ArrayList<>();
                        for (MessageContentBean item : list) {
                            MessageBaseBean baseBean = item.getMsgContent();
                            // Only each link's title is taken from the item.
                            buttons.add(new HiButtonItem(baseBean.getTitle(), "chat", "userId"));
                        }
                        HiButtonAdapter adapter = new HiButtonAdapter();
                        previewBinding.rvButtons.setAdapter(adapter);
                        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
                        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                // With an odd number of buttons the last one spans both columns;
                                // for three buttons, positions 0 and 1 share a row and position 2
                                // fills the second row alone.
                                if (position == buttons.size() - 1 && buttons.size() % 2 == 1) {
                                    return 2;
                                }
                                return 1;
                            }
                        });
                        previewBinding.rvButtons.setLayoutManager(manager);
                        float density = getContext().getResources().getDisplayMetrics().density;
                        // E.g. 24px at density 3.0.
                        int borderPx = (int) (8 * density); // 8dp 间距对应的像素值
                        // The check keeps a second spacing decoration off a list that already has
                        // one, which would double the gaps.
                        if (previewBinding.rvButtons.getItemDecorationCount() <= 0) {
                            previewBinding.rvButtons.addItemDecoration(new GridSpacingItemDecoration(2, borderPx, true));
                        }
                        adapter.submitList(buttons);
                    }
                })
                .show();
    }

    private void submit() {
        String title = binding.etContent.getText().toString();
        List<MsgTargetBean> userList = binding.etContent.getUserList();
        // Text made only of mentions is rejected: names are joined as "@name" with no spaces and
        // compared with the text stripped of spaces. For one mention "Tom", "@Tom " becomes
        // "@Tom", length 4, not longer than the 4-character join, so the toast shows.
        if (!userList.isEmpty()) {
            StringBuilder s = new StringBuilder(new String());
            for (int i = 0; i < userList.size(); i++) {
                s.append("@").append(userList.get(i).getName().trim());
            }
            if (title.replace(" ", "").length() <= s.length()) {
                ToastUtils.showShort("请输入欢迎语");
                return;
            }
        }
        if (title.trim().isEmpty()) {
            ToastUtils.showShort("请输入欢迎语");
            return;
        }
        WelcomeMessagesRes welcomeMessagesRes = new WelcomeMessagesRes();
        welcomeMessagesRes.setConfigId(mConfigId);
        welcomeMessagesRes.setMsgType("1");
        // Copying the adapter items lets the text element go in at index 0 below without changing
        // the adapter's own list.
        List<MessageContentBean> list = new ArrayList<>(mSendContentAdapter.getItems());
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                // Each item's content is round-tripped through fastjson into a MessageBaseBean to
                // read its title; an item with no title stops the save and names its 1-based
                // position, e.g. the second item gives 第2项.
                String jsonString = JSONObject.toJSONString(list.get(i).getMsgContent());
                MessageBaseBean baseBean = JSONObject.parseObject(jsonString, MessageBaseBean.class);
                if (baseBean == null || TextUtils.isEmpty(baseBean.getTitle())) {
                    ToastUtils.showShort("请填写第" + (i + 1) + "项的链接名称");
                    return;
                }
            }
        }
        // The saved content mirrors what initData parses: an outer TIMCustomElem whose data is
        // "HiCard" and whose ext is the JSON list, with the TIMTextElem text at index 0 and the
        // link items after it.
        MessageContentBean messageContentBean = new MessageContentBean();
        messageContentBean.setMsgType("TIMCustomElem");
        MessageBaseBean baseBean = new MessageBaseBean();
        baseBean.setData("HiCard");
        MessageContentBean contentBean = new MessageContentBean();
        contentBean.setMsgType("TIMTextElem");
        MessageBaseBean textBean = new MessageBaseBean();
        textBean.setText(title);
        Gson gson = new GsonBuilder().create();
        if (userList.size() > 0) {
            // Mention targets are stored as JSON in the text element's data so initData can
            // restore them; without mentions, data stays unset.
            textBean.setData(gson.toJson(userList));
        }
        contentBean.setMsgContent(textBean);
        list.add(0, contentBean);
        baseBean.setExt(gson.toJson(list));
        messageContentBean.setMsgContent(baseBean);
        String content = gson.toJson(messageContentBean);
        welcomeMessagesRes.setContent(content);
        welcomeMessagesRes.setContentNum("1");
        welcomeMessagesRes.setStatus(1);
        welcomeMessagesRes.setOrderNum("1");
        showRunningDialog();
        // Null means create mode; otherwise the edited message is replaced by its id. Both paths
        // post FlushHiEvent and close on success.
        if (mWelcomeMessagesRes == null) {
            startTask(CommonBiz.getInstance().createWelcomeMessages(welcomeMessagesRes), response -> {
                dismissRunningDialog();
                ToastUtils.showShort(R.string.operator_suc);
                EventBus.getDefault().post(new FlushHiEvent());
                finish();
            });
        } else {
            startTask(CommonBiz.getInstance().putWelcomeMessages(mWelcomeMessagesRes.getId(), welcomeMessagesRes), response -> {
                dismissRunningDialog();
                ToastUtils.showShort(R.string.operator_suc);
                EventBus.getDefault().post(new FlushHiEvent());
                finish();
            });
        }
    }

    public void initLauncher() {
        // registerForActivityResult must be called before the activity is started, so both
        // launchers are set up from initView; the '@' and '/' handlers launch them.
        mLauncherSelFriend = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                // 获取数据
                if (null != data) {
                    // Only the first contact in the returned list is used, matching the count of 1
                    // sent to the picker. It becomes a one-to-one mention target, and a space is
                    // appended to separate it from the following text.
                    List<ContactItemBean> list = (List<ContactItemBean>) data.getSerializableExtra("list");
                    ContactItemBean bean = list.get(0);
                    MsgTargetBean msgTargetBean = new MsgTargetBean(bean.getId(), bean.getDisplayName(), V2TIMConversation.V2TIM_C2C);
                    binding.etContent.addFriendNickname(msgTargetBean);
                    binding.etContent.append(" ");
                }
            }
        });
        mLauncherSelGroup = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                // 获取数据
                if (null != data) {
                    ContactItemBean selectBean = (ContactItemBean) data.getSerializableExtra("object");
                    // A group from the single-group picker becomes a group-type target, inserted
                    // the same way as a friend mention.
                    MsgTargetBean msgTargetBean = new MsgTargetBean(selectBean.getId(), selectBean.getDisplayName(), V2TIMConversation.V2TIM_GROUP);
                    binding.etContent.addFriendNickname(msgTargetBean);
                    binding.etContent.append(" ");
                }
            }
        });
    }

}

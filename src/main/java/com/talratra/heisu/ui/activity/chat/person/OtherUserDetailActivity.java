/*
 * Shows another user's profile from the IM SDK and lets the viewer add, message, delete, report,
 * blacklist, add a note to, or regroup that user. initView wires listeners and makes the presenter
 * call back into this activity, then asks the presenter for the user's data. The presenter answers
 * through onDataSourceChanged, and flushViewIm then picks one of three layouts: a cancelled
 * account, the viewer's own profile, or another user. For another user it branches again on friend
 * or stranger and starts further async loads (note/group/source, common-group count, circle
 * preview), each of which fills its own views when it returns.
 */
package com.talratra.heisu.ui.activity.chat.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.R;
import com.common.base.BaseActivity;
import com.common.data.event.DeleteFriendEvent;
import com.common.data.event.IMUserStatusChangedEvent;
import com.common.data.local.Constant;
import com.common.data.response.FriendCircleRes;
import com.common.net.CommonBiz;
import com.common.pop.CommonEditPop;
import com.common.pop.CommonPop;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.databinding.ActivityOtherUserDetailBinding;
import com.talratra.heisu.ui.activity.circle.CircleMainActivity;
import com.talratra.heisu.ui.activity.contacts.FriendGroupingMgActivity;
import com.talratra.heisu.ui.activity.me.report.ReportActivity;
import com.talratra.heisu.ui.pop.CopyContentPop;
import com.talratra.heisu.util.AppUtil;
import com.talratra.heisu.util.HsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.tencent.imsdk.relationship.FriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendGroup;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IFriendProfileLayout;
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter;
import com.xuexiang.xui.utils.WidgetUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's profile view and as the listener for the blacklist switch; that listener
 * is detached and reattached around every programmatic setChecked.
 */
public class OtherUserDetailActivity extends BaseActivity<ActivityOtherUserDetailBinding>
        implements IFriendProfileLayout, CompoundButton.OnCheckedChangeListener {
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Target user's ID, read once from the "id" extra and used by every request and launched
     * screen.
     */
    private String mFriendId;

    private FriendProfilePresenter presenter;
    /**
     * Kept in a field so onDestroy can remove the same instance it registered.
     */
    V2TIMFriendshipListener friendshipListener = null;
    private ActivityResultLauncher<Intent> addFriendLauncher;
    /**
     * Unmasked ID taken from the profile's custom info, offered by the long-press copy popup even
     * when the label shows a masked form.
     */
    String hsNo;
    /**
     * Paging cursor for the circle preview request; it stays empty, so the first page is always
     * fetched.
     */
    String cursor = "";

    /**
     * Stores the target user in "id" and the entry context in "source"; the "source" value is
     * later forwarded to the add-friend screen.
     */
    public static Intent newIntent(Context activity, String friendId, String source) {
        Intent intent = new Intent(activity, OtherUserDetailActivity.class);
        intent.putExtra("id", friendId);
        intent.putExtra("source", source);
        return intent;
    }

    @Override
    protected ActivityOtherUserDetailBinding createViewBind() {
        return ActivityOtherUserDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle bundle) {
        // Friend-only rows are hidden until the profile arrives, so a stranger never briefly sees
        // note, group or source rows.
        mFriendId = getIntent().getStringExtra("id");
        binding.viewTitle.setIvBack(R.mipmap.ic_back_white);
        binding.layoutNote.setVisibility(View.GONE);
        binding.layoutFriendGroup.setVisibility(View.GONE);
        binding.groupLayout.setVisibility(View.GONE);
        binding.sourceLl.setVisibility(View.GONE);
        presenter = new FriendProfilePresenter();
        // initListener must run before loadData because it calls
        // presenter.setFriendProfileLayout(this); without it the presenter would have no view to
        // deliver the result to.
        initListener();
        loadData();
    }
    /**
     * Re-requests the profile; the result comes back asynchronously through onDataSourceChanged,
     * which redraws every section.
     */
    private void loadData() {
        presenter.getUsersInfo(mFriendId, new ContactItemBean());
    }

    private void initListener() {

        // Reloads when the friend list grows, so the buttons switch from add to message/delete
        // once the relation changes while this screen is open.
        friendshipListener = new V2TIMFriendshipListener() {
            @Override
            public void onFriendListAdded(List<V2TIMFriendInfo> users) {
                loadData();
            }
        };


        // Returning with RESULT_OK from the add-friend screen triggers a reload; any other result
        // leaves the current view as it is.
        addFriendLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                loadData();
            }
        });

        V2TIMManager.getFriendshipManager().addFriendListener(friendshipListener);
        presenter.setFriendProfileLayout(this);
        // The grouping screen returns the chosen V2TIMFriendGroup under "object"; only its name is
        // shown, and a null name shows as empty text.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    V2TIMFriendGroup serializableExtra = (V2TIMFriendGroup) data.getSerializableExtra("object");
                    binding.tvGroup.setText(StringUtils.null2Length0(serializableExtra.getName()));
                }
            }
        });
        binding.layoutNote.setOnClickListener(view -> {
            modifyRemark();
        });
        binding.layoutFriendGroup.setOnClickListener(view -> {
            launcher.launch(FriendGroupingMgActivity.newIntent(this, mFriendId, false));
        });
        // "ImGroupId" is not set by newIntent, so it is null unless a caller put it into the
        // intent itself.
        binding.viewAddFriend.setOnClickListener(view -> {
            String source = getIntent().getStringExtra("source");
            String ImGroupId = getIntent().getStringExtra("ImGroupId");
            addFriendLauncher.launch(AddFriendActivity.newIntent(this, mFriendId, source, ImGroupId));
        });
        binding.viewSendMsg.setOnClickListener(view -> {
            AppUtil.startChatActivityByFriend(this, mFriendId);
        });
        // The confirm dialog ignores back presses and outside taps, so only confirm or cancel
        // closes it; confirm starts the deletion.
        binding.viewDelFriend.setOnClickListener(view -> {
            CommonPop pop = new CommonPop(this).setContent(getString(com.talratra.heisu.R.string.ybc_confirm_del_friend))
                    .setCallBack(new CommonPop.CallBack() {
                        @Override
                        public void doConfirm() {
                            deleteFriend(mFriendId);
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false)
                    .asCustom(pop).show();
        });
        binding.viewComplaint.setOnClickListener(view -> {
            // The same user ID is passed in two argument slots to the report screen.
            ActivityUtils.startActivity(ReportActivity.Companion.newIntent(this, mFriendId, mFriendId, false, 1));
        });

        // Long press opens a small copy popup just above the ID label, shifted 20dp and without
        // animation; returning true consumes the press so no click follows it.
        binding.tvHsNum.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CopyContentPop pop = new CopyContentPop(OtherUserDetailActivity.this, binding.tvHsNum, "复制黑速ID", hsNo);
                new XPopup.Builder(OtherUserDetailActivity.this)
                        .atView(v)
                        .offsetX(ConvertUtils.dp2px(20))
                        .hasShadowBg(false)
                        .popupAnimation(null)
                        .animationDuration(0)
                        .popupPosition(PopupPosition.Top)
                        .asCustom(pop)
                        .show();
                return true;
            }
        });
        binding.circleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(new Intent(OtherUserDetailActivity.this, CircleMainActivity.class)
                        .putExtra("friendId", mFriendId));
            }
        });

    }

    /**
     * Redraws the whole profile from one ContactItemBean, whose custom info supplies the cancelled
     * flag, ID, health level, hide-ID flag and badges. Every branch sets visibility both ways,
     * because this runs again on each reload and must undo the previous state.
     */
    private void flushViewIm(ContactItemBean bean) {

        Boolean hasCancel = CommonUtils.userIsCancel(bean.getCustomInfo());
        hsNo = CommonUtils.getHsNo(bean.getCustomInfo());
        // Cancelled account: fixed name text, masked ID, default logo and a delete button; badges,
        // gender, health and the stranger/friend branches are skipped entirely.
        if (hasCancel) {
            binding.nicknameTv.setText("【已注销】");
            binding.tvHsNum.setText("黑速ID：" + HsUtils.maskString(hsNo));
            // A disabled label no longer reacts to touch, which keeps the long-press copy from
            // opening for cancelled or hidden IDs.
            binding.tvHsNum.setEnabled(false);
            binding.cancelLayout.setVisibility(View.VISIBLE);
            binding.viewDelFriend.setVisibility(View.VISIBLE);
            ImageHelper.load(binding.ivAvatar, R.mipmap.heisu_logo_icon);
        } else {

            int healthLevel = CommonUtils.accountHealthLevel(bean.getCustomInfo());
            binding.healthView.setItemLevel(healthLevel);
            binding.healthView.setVisibility(View.VISIBLE);

            // When the user hides the ID, the label shows the masked form and copying is turned
            // off; otherwise the full ID is shown and can be copied.
            if (CommonUtils.isHideHs(bean.getCustomInfo())) {
                binding.tvHsNum.setText(getString(com.talratra.heisu.R.string.hei_su_num_, HsUtils.maskString(hsNo)));
                binding.tvHsNum.setEnabled(false);
            } else {
                binding.tvHsNum.setText(getString(com.talratra.heisu.R.string.hei_su_num_, hsNo));
                binding.tvHsNum.setEnabled(true);
            }
            Boolean userReal = CommonUtils.userIsReal(bean.getCustomInfo());
            Boolean userVip = CommonUtils.isUserVip(bean.getCustomInfo());
            Boolean userPremium = CommonUtils.isUserPremium(bean.getCustomInfo());
            binding.ivVip.setVisibility(userVip ? View.VISIBLE : View.GONE);
            binding.liangIv.setVisibility(userPremium ? View.VISIBLE : View.GONE);
            binding.realIv.setVisibility(userReal ? View.VISIBLE : View.GONE);
            // VIP or premium users get a red nickname and everyone else the default dark color,
            // reset on each redraw because a reload may change the status.
            if (userVip || userPremium) {
                binding.nicknameTv.setTextColor(Color.parseColor("#F95151"));
            } else {
                binding.nicknameTv.setTextColor(Color.parseColor("#01112a"));
            }
            binding.nicknameTv.setText(StringUtils.null2Length0(bean.getNickName()));
            ImageHelper.loadAvatar(binding.ivAvatar, bean.getAvatarUrl());
            binding.signatureTv.setText(bean.getSignature());
            // Gender code 2 shows the female icon and 1 the male icon; any other value, including
            // 0, hides the icon.
            binding.genderIv.setVisibility(View.GONE);
            if (bean.getGender() == 2) {
                binding.genderIv.setImageResource(R.mipmap.femal_icon);
                binding.genderIv.setVisibility(View.VISIBLE);
            } else if (bean.getGender() == 1) {
                binding.genderIv.setImageResource(R.mipmap.male_icon);
                binding.genderIv.setVisibility(View.VISIBLE);
            } else {
                binding.genderIv.setVisibility(View.GONE);
            }

            // Viewing one's own profile hides the operator area and leaves only the send-message
            // action.
            if (TextUtils.equals(TUILogin.getUserId(), mFriendId)) {
                binding.operatorLayout.setVisibility(View.GONE);
                binding.viewAddFriend.setVisibility(View.GONE);
                binding.viewSendMsg.setVisibility(View.VISIBLE);
                binding.viewDelFriend.setVisibility(View.GONE);
                binding.viewComplaint.setVisibility(View.GONE);
            } else {
                // The switch is set with its listener detached; otherwise setChecked(true) for an
                // already blacklisted user would call onCheckedChanged and open the
                // add-to-blacklist dialog.
                binding.switchBlack.setOnCheckedChangeListener(null);
                binding.switchBlack.setChecked(bean.isBlackList());
                binding.switchBlack.setOnCheckedChangeListener(this);
                // Asks the server for the target's own blacklist and loads the circle preview only
                // if the viewer is not on it; a null list is treated as not blocked.
                startTask(CommonBiz.getInstance().getTargetBlack(mFriendId), response -> {
                    if(response.data != null){
                        if(!response.data.contains(TUILogin.getUserId())){
                            getCircleInfo();
                        }
                    }else{
                        getCircleInfo();
                    }
                });
                // Friends get the note, group, source and common-group rows with their dividers,
                // then two async loads fill those rows.
                if (bean.isFriend()) {
                    binding.viewAddFriend.setVisibility(View.GONE);
                    binding.viewSendMsg.setVisibility(View.VISIBLE);
                    binding.viewComplaint.setVisibility(View.VISIBLE);
                    binding.viewDelFriend.setVisibility(View.VISIBLE);
                    binding.layoutNote.setVisibility(View.VISIBLE);
                    binding.layoutFriendGroup.setVisibility(View.VISIBLE);
                    binding.groupLayout.setVisibility(View.VISIBLE);
                    binding.sourceLl.setVisibility(View.VISIBLE);
                    binding.lineView1.setVisibility(View.VISIBLE);
                    binding.lineView2.setVisibility(View.VISIBLE);
                    binding.lineView3.setVisibility(View.VISIBLE);
                    binding.lineView4.setVisibility(View.VISIBLE);
                    loadFriendSource();
                    getFriendGroupCount();
                } else {
                    binding.viewAddFriend.setVisibility(View.VISIBLE);
                    binding.viewSendMsg.setVisibility(View.GONE);
                    binding.viewComplaint.setVisibility(View.GONE);
                    binding.viewDelFriend.setVisibility(View.GONE);
                    // For a stranger the blacklist row is shown only when the viewer has already
                    // blacklisted them, which gives a way to turn the switch back off.
                    if (bean.isBlackList()) {
                        binding.blackLayout.setVisibility(View.VISIBLE);
                        binding.lineView5.setVisibility(View.VISIBLE);
                    } else {
                        binding.blackLayout.setVisibility(View.GONE);
                        binding.lineView5.setVisibility(View.GONE);
                    }
                    binding.layoutNote.setVisibility(View.GONE);
                    binding.layoutFriendGroup.setVisibility(View.GONE);
                    binding.groupLayout.setVisibility(View.GONE);
                    binding.sourceLl.setVisibility(View.GONE);
                    binding.lineView1.setVisibility(View.GONE);
                    binding.lineView2.setVisibility(View.GONE);
                    binding.lineView3.setVisibility(View.GONE);
                    binding.lineView4.setVisibility(View.GONE);
                    // check type 2: both directions
                    V2TIMManager.getFriendshipManager().checkFriend(Arrays.asList(mFriendId), 2, new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMFriendCheckResult> v2TIMFriendCheckResults) {
                            for (V2TIMFriendCheckResult result : v2TIMFriendCheckResults) {
                                String friendUserID = result.getUserID();
                                int relationshipType = result.getResultType();
                                // 0: none, 1: in my friend list, 2: in other's friend list, 3: both way
                                if (relationshipType == 0) {
                                    binding.viewDelFriend.setVisibility(View.GONE);
                                } else if (relationshipType == 3) {
                                    binding.viewDelFriend.setVisibility(View.VISIBLE);
                                } else if (relationshipType == 1) {
                                    binding.viewDelFriend.setVisibility(View.VISIBLE);
                                } else if (relationshipType == 2) {
                                    binding.viewDelFriend.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                }
                binding.operatorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Presenter callback delivering the loaded profile; each delivery triggers a full redraw.
     */
    @Override
    public void onDataSourceChanged(ContactItemBean contactItemBean) {
        flushViewIm(contactItemBean);
    }

    /**
     * Runs on the main thread when a DeleteFriendEvent is delivered, closing this screen;
     * deleteFriend posts that event on success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteFriendEvent(DeleteFriendEvent event) {
        finish();
    }

    /**
     * Deletes the single user through the presenter; on success the screen closes via the posted
     * event, on failure the SDK error text is shown as a toast.
     */
    private void deleteFriend(String id) {
        List<String> list = new ArrayList<>();
        list.add(id);
        presenter.deleteFriend(list, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                EventBus.getDefault().post(new DeleteFriendEvent());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }
        });
    }

    /**
     * Edit dialog prefilled with the current note, limited to 10 characters; empty input is
     * accepted, so confirming a blank field clears the note.
     */
    private void modifyRemark() {
        CommonEditPop pop = new CommonEditPop(this).setTitle(getString(com.talratra.heisu.R.string.notes_nickname))
                .setMaxLength(10).setContent(binding.tvNote.getText().toString())
                .setCheckEmpty(false)
                .setCallBack(new CommonEditPop.CallBack() {
                    @Override
                    public void doConfirm(String content) {
                        submitRemark(content);
                    }

                    @Override
                    public void doCancel() {

                    }
                });
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .enableDrag(false).asCustom(pop).show();
    }

    /**
     * The label only changes after the server accepts the remark, and the TUICore event then
     * carries the new remark to other UIKit screens listening for friend changes.
     */
    private void submitRemark(String content) {
        Map<String, Object> param = new HashMap<>();
        param.put("friendId", mFriendId);
        param.put("remark", content);
        startTask(CommonBiz.getInstance().updateFriendRemark(param), response -> {
            binding.tvNote.setText(content);
            Map<String, Object> eventParam = new HashMap<>();
            eventParam.put("friendId", mFriendId);
            eventParam.put("friendRemark", content);
            TUICore.notifyEvent("eventFriendInfoChanged", "eventFriendRemarkChanged", eventParam);
        });
    }

    /**
     * Blacklists the user through the presenter. On failure the switch is reset to off with the
     * listener detached, so the reset does not start deleteBlack.
     */
    private void addBlack() {
        Log.d("黑名单", "加入黑名单");
        List<String> list = new ArrayList<>();
        list.add(mFriendId);
        presenter.addToBlackList2(list, new IUIKitCallback<Void>() {

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
                binding.switchBlack.setOnCheckedChangeListener(null);
                binding.switchBlack.setChecked(false);
                binding.switchBlack.setOnCheckedChangeListener(OtherUserDetailActivity.this);
            }
            @Override
            public void onSuccess(Void data) {
                // After blacklisting, the user is removed from the friend group whose name is
                // shown in the group label; the result of that call is not checked.
                String group = binding.tvGroup.getText().toString().trim();
                List<String> list = new ArrayList<>();
                list.add(mFriendId);
                V2TIMManager.getFriendshipManager().deleteFriendsFromFriendGroup(group, list, null);
                // An IMUserStatusChangedEvent with an empty list is posted so other subscribers
                // refresh after the blacklist change.
                EventBus.getDefault().post(new IMUserStatusChangedEvent(new ArrayList<>()));

            }

        });
    }

    /**
     * Turning the switch off removes the user from the blacklist without a confirmation dialog.
     */
    private void deleteBlack() {
        Log.d("黑名单", "移除黑名单");
        List<String> list = new ArrayList<>();
        list.add(mFriendId);
        presenter.deleteFromBlackList2(list, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                List<String> list = new ArrayList<>();
                list.add(mFriendId);
                // On success the user is put back into a fixed, hard-coded friend group name,
                // whatever group the label showed before blacklisting.
                V2TIMManager.getFriendshipManager().addFriendsToFriendGroup("我的好友", list, null);
                EventBus.getDefault().post(new IMUserStatusChangedEvent(new ArrayList<>()));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }
        });
    }

    /**
     * Fills note, group and add-source for a friend from the SDK's friend record. It stops early
     * when the result list is empty or the friend has no groups, leaving those rows as they were.
     */
    private void loadFriendSource() {
        V2TIMManager.getFriendshipManager().getFriendsInfo(Arrays.asList(mFriendId),
                new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                        try {
                            if (v2TIMFriendInfoResults.isEmpty()) {
                                return;
                            }
                            if (v2TIMFriendInfoResults.get(0).getFriendInfo().getFriendGroups().isEmpty()) {
                                return;
                            }
                            V2TIMFriendInfo info = v2TIMFriendInfoResults.get(0).getFriendInfo();
                            String remark = info.getFriendRemark();
                            if (remark == null) {
                                remark = "";
                            }
                            binding.tvNote.setText(remark);
                            binding.tvGroup.setText(info.getFriendGroups().get(0));

                            // The add source is only reachable through the wrapped SDK object
                            Field field = info.getClass().getDeclaredField("friendInfo");
                            field.setAccessible(true);
                            FriendInfo friendInfo = (FriendInfo) field.get(info);
                            String addSource = friendInfo.getAddSource();
                            // When the SDK has no add source, the "From" entry of the friend
                            // custom info is decoded with the platform charset; a missing key
                            // makes new String throw, and the catch leaves the source text
                            // unchanged.
                            if (addSource == null || addSource.isEmpty()) {
                                Map<String, byte[]> friendCustomInfo = info.getFriendCustomInfo();
                                if (friendCustomInfo == null || friendCustomInfo.isEmpty()) {
                                    return;
                                }
                                addSource = new String(friendCustomInfo.get("From"));
                            }
                            // The raw source value is mapped to a display name by
                            // Constant.getSourceName before being shown.
                            binding.tvFriendSource.setText(Constant.getSourceName(addSource));
                            binding.sourceLl.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            // Do nothing.
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
    }

    /**
     * Shows how many groups the viewer shares with this user, e.g. a count of 3 gives the text
     * "3个" plus the arrow icon.
     */
    private void getFriendGroupCount(){
        startTask(CommonBiz.getInstance().getFriendCommonGroupCount(mFriendId), response -> {
            int count = response.data;
            if (count > 0) {
                binding.rightIcon.setVisibility(View.VISIBLE);
            } else {
                binding.rightIcon.setVisibility(View.GONE);
            }
            binding.tvCommonGroup.setText(count + "个");
            // The row becomes clickable only when the count is positive, opening the common-group
            // list for this user.
            if (count > 0) {
                binding.groupLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OtherUserDetailActivity.this, CommonGroupActivity.class)
                                .putExtra("mFriendId", mFriendId));
                    }
                });
            }
        });
    }

    /**
     * Turning the switch on opens a confirmation first, and the switch is immediately reset to off
     * with its listener detached. Confirm sets it back on and starts addBlack; cancel only
     * reattaches the listener, so the switch stays off. Turning it off calls deleteBlack right
     * away.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //这里是有被操作，需要拦截操作
            CommonPop pop = new CommonPop(this).setTitle("确定加入黑名单")
                    .setContent("加入后将不再收到对方的消息和好友验证，并且相互不能看到对方的圈子。")
                    .setCallBack(new CommonPop.CallBack() {
                        @Override
                        public void doConfirm() {
                            addBlack();
                            binding.switchBlack.setOnCheckedChangeListener(null);
                            binding.switchBlack.setChecked(true);
                            binding.switchBlack.setOnCheckedChangeListener(OtherUserDetailActivity.this);
                        }

                        @Override
                        public void doCancel() {
                            binding.switchBlack.setOnCheckedChangeListener(OtherUserDetailActivity.this);
                        }
                    });
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .enableDrag(false).asCustom(pop).show();
            // This reset runs before the user answers, because XPopup's show does not block; the
            // switch looks off until the user confirms.
            binding.switchBlack.setOnCheckedChangeListener(null);
            binding.switchBlack.setChecked(false);
        } else {
            deleteBlack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the SDK friendship listener so it stops reloading this closed activity.
        if(friendshipListener != null){
            V2TIMManager.getFriendshipManager().removeFriendListener(friendshipListener);
        }
    }

    /**
     * Grid item for the circle preview showing one post thumbnail chosen by post type.
     */
    class CircleListAdapter extends BaseQuickAdapter<FriendCircleRes.ItemsBean, QuickViewHolder> {
        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, FriendCircleRes.ItemsBean item) {
            ImageView imageView = holder.getView(com.talratra.heisu.R.id.image_iv);
            ImageView playV = holder.getView(com.talratra.heisu.R.id.play_iv);
            TextView textView = holder.getView(com.talratra.heisu.R.id.content_tv);
            // All three views are hidden first because recycled holders keep the views from an
            // earlier post.
            imageView.setVisibility(View.GONE);
            playV.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            FriendCircleRes.ItemsBean.PostBean post = item.getPost();
            String mediaJson = post.getMediaJson();
            // Posts with media JSON show an icon or image by type; posts without it show their
            // text content.
            if (!TextUtils.isEmpty(mediaJson)) {
                JSONObject jsonObject = JSONObject.parseObject(mediaJson);
                //图片
                if (post.getPostType() == 0) {
                    // Image posts show only the first URL of the "images" array, cropped to fill.
                    JSONArray jsonArray = jsonObject.getJSONArray("images");
                    List<Object> list = new ArrayList<>(jsonArray);
                    if (!list.isEmpty()) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageHelper.load(imageView, (String) list.get(0));
                    }
                }
                //语音
                else if (post.getPostType() == 1) {
                    imageView.setImageResource(R.mipmap.publish_sound);
                    imageView.setVisibility(View.VISIBLE);
                }
                //视频
                else if (post.getPostType() == 2) {
                    // Video posts use the "url" value as the cover image and show the play overlay
                    // on top.
                    String coverImage = jsonObject.getString("url");
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageHelper.load(imageView, coverImage);
                    imageView.setVisibility(View.VISIBLE);
                    playV.setVisibility(View.VISIBLE);
                }
                //文件
                else if (post.getPostType() == 3) {
                    String fileName = jsonObject.getString("fileName");
                    long fileSize = jsonObject.getLong("fileSize");
                    String fileUrl = jsonObject.getString("url");
                    // File posts show an icon picked from the extension of "fileName"; the size
                    // and url values are read but not shown.
                    FileUtil.setFileIcon(imageView, FileUtil.getFileExtensionFromUrl(fileName));
                    imageView.setVisibility(View.VISIBLE);
                }
            } else {
                textView.setText(post.getContent());
                textView.setVisibility(View.VISIBLE);
            }
        }

        @NonNull
        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(com.talratra.heisu.R.layout.item_firend_circle, parent);
        }
    }

    /**
     * Loads the circle preview and sets one grid column per item, capped at four: 3 items give 3
     * columns and 6 items give 4. A null or empty result leaves the grid empty, and any exception
     * is swallowed.
     */
    public void getCircleInfo(){
        startTask(CommonBiz.getInstance().friendCircleList(mFriendId, cursor,4), response -> {
            try {
                if (response.data == null) {
                    return;
                }
                if (response.data.getItems() == null || response.data.getItems().isEmpty()) {
                    return;
                }
                int columns = response.data.getItems().size();
                if (columns > 4) {
                    columns = 4;
                }
                WidgetUtils.initGridRecyclerView(binding.rvCircleFriends, columns, 8);
                // A new adapter is created on every call, so a reload replaces the previous list
                // instead of appending to it.
                CircleListAdapter adapter = new CircleListAdapter();
                binding.rvCircleFriends.setAdapter(adapter);
                adapter.submitList(response.data.getItems());
                // Tapping any preview item opens the user's full circle screen, the same target as
                // tapping the circle row.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<FriendCircleRes.ItemsBean>() {
                    @Override
                    public void onClick(@NonNull BaseQuickAdapter<FriendCircleRes.ItemsBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                        ActivityUtils.startActivity(new Intent(OtherUserDetailActivity.this, CircleMainActivity.class)
                                .putExtra("friendId", mFriendId));
                    }
                });
            } catch (Exception e) {
                // Do nothing.
            }
        });
    }
}

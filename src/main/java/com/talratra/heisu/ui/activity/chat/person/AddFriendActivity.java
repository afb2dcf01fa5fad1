/*
 * Sends a friend request to one user, with a greeting and a remark that the user types into the
 * form. The target id, a source tag and an optional IM group id come in as intent extras. When a
 * group id is present, the group's name is fetched in the background and stored in a field. At
 * send time that name, the greeting and the source are packed into a JSON string and passed to the
 * presenter's addFriend. Either reply shows a toast and then closes the screen after a delay, and
 * RESULT_OK is returned only when the presenter reports code 0.
 */
package com.talratra.heisu.ui.activity.chat.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivityAddFriendBinding;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddFriendActivity extends BaseActivity<ActivityAddFriendBinding> {

    private String mFriendId;
    String friendSource;
    private FriendProfilePresenter presenter;
    String ImGroupId;
    /**
     * Starts empty and is filled only by the getGroupInfo callback, so a send made before that
     * callback arrives carries an empty groupName.
     */
    String groupName = "";

    /**
     * Builds the launch intent for a request that has no group: ImGroupId is an empty string, so
     * initView skips the group lookup and the request omits the group fields.
     */
    public static Intent newIntent(Context context, String id, String source) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("source", source);
        intent.putExtra("ImGroupId", "");
        intent.putExtra("source", source);
        return intent;
    }

    /**
     * Launch intent for a request made from inside a group; a non-empty imGroupId triggers the
     * group-name lookup and adds imGroupId and groupName to the request payload.
     */
    public static Intent newIntent(Context context, String id, String source,String imGroupId) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("source", source);
        intent.putExtra("ImGroupId", imGroupId);
        return intent;
    }

    @Override
    protected ActivityAddFriendBinding createViewBind() {
        return ActivityAddFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFriendId = getIntent().getStringExtra("id");
        friendSource = getIntent().getStringExtra("source");
        ImGroupId = getIntent().getStringExtra("ImGroupId");
        // The lookup runs asynchronously here, before the send listener exists, to give groupName
        // time to arrive before the user taps send.
        if (!TextUtils.isEmpty(ImGroupId)){
           getGroupInfo();
        }
        // Prefills the greeting with the logged-in user's nickname; the user can still edit it
        // before sending.
        String content = "我是：" + TUILogin.getNickName();
        binding.etLiuYanContent.setText(content);
        binding.viewTitle.setTitle(R.string.apply_add_friend);
        presenter = new FriendProfilePresenter();
        binding.viewSend.setOnClickListener(v -> {
            String contentSend = binding.etLiuYanContent.getText().toString().trim();
            String remark = binding.etUserMark.getText().toString().trim();
            showRunningDialog();
            // Becomes a JSON object with keys wording and source, plus imGroupId and groupName
            // only when a group id was supplied.
            Map<String, String> map= new HashMap<>();
            map.put("wording", contentSend);
            map.put("source", friendSource);
            if (!TextUtils.isEmpty(ImGroupId)){
                map.put("imGroupId", ImGroupId);
                map.put("groupName", groupName);
            }
            presenter.addFriend(mFriendId, JSONObject.toJSONString(map), "我的好友", remark, friendSource,new IUIKitCallback<Pair<Integer, String>>() {
                @Override
                public void onSuccess(Pair<Integer, String> data) {
                    dismissRunningDialog();
                    // A first value of 0 means the friend was added; any other value shows the
                    // returned text in data.second and closes without setting a result.
                    if (data.first == 0) {
                        ToastUtils.showShort("添加成功");
                        // The one-second delay keeps the toast visible before the screen closes,
                        // and RESULT_OK lets the caller know a friend was added.
                        new Handler().postDelayed(() -> {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }, 1000);
                    } else {
                        ToastUtils.showShort(data.second);
                        new Handler().postDelayed(() -> finish(), 1500);
                    }
                }

                @Override
                public void onError(String module, int code, String desc) {
                    dismissRunningDialog();
                    ToastUtils.showShort(com.tencent.qcloud.tuikit.tuicontact.R.string.contact_add_failed);
                }
            });
        });

    }

    /**
     * Asks for info on a single group and keeps only the first result's name; an empty or null
     * result, or an error, leaves groupName as it was.
     */
    public void getGroupInfo(){
        V2TIMManager.getGroupManager().getGroupsInfo(Arrays.asList(ImGroupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>(){
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                if (v2TIMGroupInfoResults != null && !v2TIMGroupInfoResults.isEmpty()) {
                    groupName = v2TIMGroupInfoResults.get(0).getGroupInfo().getGroupName();
                }
            }
        });
    }
}

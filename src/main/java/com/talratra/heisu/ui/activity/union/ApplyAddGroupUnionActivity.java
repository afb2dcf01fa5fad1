/*
 * Lets the user ask to add some of their groups to an existing group alliance. The alliance id, an
 * optional inviter id and an inviter nickname arrive as intent extras. initView reads them, wires
 * the reason counter, the group grid and the buttons, and then fetches the alliance details.
 * getData stores those details in unionDetailRes and fills the header. Submit depends on that
 * field: it sends the id taken from the fetched details, not the raw extra. Group choice is
 * round-tripped through SelMyGroupJoinUnionActivity, whose returned list replaces the grid
 * contents and is read back on submit.
 */
package com.talratra.heisu.ui.activity.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.data.event.UpdateUnionDataEvent;
import com.common.data.req.AllianceGroupAddReq;
import com.common.data.response.DataResponse;
import com.common.data.response.GroupUnionDetailRes;
import com.common.net.CommonBiz;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.common.widget.MyGridLayoutManager;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.CreateGroupUnionSelGroupAdapter;
import com.talratra.heisu.databinding.ActivityApplyAddGroupUnionBinding;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyAddGroupUnionActivity
        extends BaseActivity<ActivityApplyAddGroupUnionBinding> {
    /**
     * Builds the launch intent. The three extra keys must match the keys read back in initView. A
     * null argument leaves the matching field null after initView.
     */
    public static Intent newIntent(Context context, String allianceId,
                                   String inviteId, String inviteNickname) {
        Intent intent = new Intent(context,
                ApplyAddGroupUnionActivity.class);
        intent.putExtra("allianceId", allianceId);
        intent.putExtra("inviteId", inviteId);
        intent.putExtra("inviteNickname", inviteNickname);
        return intent;
    }

    /**
     * These empty defaults are overwritten in initView by getStringExtra, which returns null for
     * an absent extra, so any of the three can end up null.
     */
    String allianceId = "", inviteId = "", inviteNickname = "";

    @Override
    protected ActivityApplyAddGroupUnionBinding createViewBind() {
        return ActivityApplyAddGroupUnionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        allianceId = getIntent().getStringExtra("allianceId");
        inviteId = getIntent().getStringExtra("inviteId");
        inviteNickname = getIntent().getStringExtra("inviteNickname");
        binding.viewTitle.setTitle("申请加入群联盟");

        binding.etApplicationReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the label changes, showing the current length over 50. For example, 12
                // typed characters display "12/50".
                binding.textCountTv.setText(editable.length() + "/50");
            }
        });
        // The adapter is created before the handlers that read it are wired, and the alliance
        // fetch starts last. Until that fetch stores unionDetailRes, submit returns without doing
        // anything.
        initSelGroupRv();
        initListener();
        getData();
    }

    private CreateGroupUnionSelGroupAdapter mCreateGroupUnionSelGroupAdapter;

    private void initSelGroupRv() {
        // The grid shows five selected groups per row.
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(this, 5);
        binding.rvSelGroup.setLayoutManager(myGridLayoutManager);
        mCreateGroupUnionSelGroupAdapter = new CreateGroupUnionSelGroupAdapter();
        binding.rvSelGroup.setAdapter(mCreateGroupUnionSelGroupAdapter);

    }


    /**
     * Registered in initListener. registerForActivityResult must be called before the activity is
     * started, so this registration cannot move into a click handler.
     */
    private ActivityResultLauncher<Intent> launcherAddGroup;

    private void initListener() {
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
                            // The picker returns the whole selection, so submitList replaces the
                            // grid contents rather than appending. The divider is shown only while
                            // at least one group is selected.
                            List<ContactItemBean> list = (List<ContactItemBean>) data.getSerializableExtra("list");
                            mCreateGroupUnionSelGroupAdapter.submitList(list);
                            binding.viewLine.setVisibility(CollectionUtils.isEmpty(mCreateGroupUnionSelGroupAdapter.getItems()) ? View.GONE : View.VISIBLE);
                        }
                    }
                }
        );

        binding.layoutMyGroupUnion.setOnClickListener(view -> {
            // Hands the current selection to the picker so it can start from it. The true flag is
            // the same one the create screen uses when adding groups.
            Intent intent = SelMyGroupJoinUnionActivity.newIntent2(
                    ApplyAddGroupUnionActivity.this,
                    mCreateGroupUnionSelGroupAdapter.getItems(),
                    true
            );
            launcherAddGroup.launch(intent);
        });

        binding.tvSubmit.setOnClickListener(view -> {
            if (CollectionUtils.isEmpty(mCreateGroupUnionSelGroupAdapter.getItems())) {
                ToastUtils.showShort("请选择群");
                return;
            }
            // 群 列表
            List<String> groupIds = new ArrayList<>();
            if (!CollectionUtils.isEmpty(mCreateGroupUnionSelGroupAdapter.getItems())) {
                for (ContactItemBean contactItemBean : mCreateGroupUnionSelGroupAdapter.getItems()) {
                    // Each group's service id is derived from its custom info. Items that yield an
                    // empty id are dropped, so the request can carry fewer ids than selected
                    // groups, or none at all.
                    String groupServiceId = CommonUtils.getGroupServiceId(contactItemBean.getCustomInfo());
                    if (TextUtils.isEmpty(groupServiceId)) {
                        continue;
                    }
                    groupIds.add(groupServiceId);
                }
            }

            // While the alliance details are not loaded, or the response carried no data, the tap
            // ends here silently after the group ids are built.
            if (unionDetailRes == null) {
                return;
            }
            AllianceGroupAddReq req = new AllianceGroupAddReq();
            req.setAllianceId(unionDetailRes.getId());
            req.setGroupIds(groupIds);
            req.setApplicationReason(binding.etApplicationReason.getText().toString().trim());
            // Inviter fields are sent only when an inviter id was supplied. The nickname goes
            // along with it even if it is null or empty.
            if (!TextUtils.isEmpty(inviteId)) {
                req.setInviteUserId(inviteId);
                req.setInviteUserName(inviteNickname);
            }

            showRunningDialog();
            // On success, a non-null, non-zero data value also posts UpdateUnionDataEvent so
            // listeners reload alliance data. The dialog closes, the success toast shows and the
            // screen finishes whatever that value is.
            startTask(CommonBiz.getInstance().allianceGroupAdd(req), allianceIdResponse -> {
                if (allianceIdResponse.data != null) {
                    if (allianceIdResponse.data != 0) {
                        EventBus.getDefault().post(new UpdateUnionDataEvent());
                    }
                }
                dismissRunningDialog();
                ToastUtils.showShort(R.string.operator_suc);
                finish();
            });
        });
    }

    private GroupUnionDetailRes unionDetailRes;

    private void initData() {
        // Reads unionDetailRes directly, so it relies on getData having stored a non-null result
        // first.
        ImageHelper.loadAvatar(binding.ivAvatar, unionDetailRes.getAllianceAvatar());
        binding.tvName.setText(StringUtils.null2Length0(unionDetailRes.getAllianceName()));
        binding.tvHeiSuNum.setText("联盟ID：" + unionDetailRes.getAllianceNo());
    }

    /**
     * Fetches the alliance by the id passed in the intent and caches the result for the submit
     * handler.
     */
    public void getData() {
        startTask(CommonBiz.getInstance().allianceInfo(allianceId),
                new Consumer<DataResponse<GroupUnionDetailRes>>() {
                    @Override
                    public void accept(DataResponse<GroupUnionDetailRes> allianceListResDataResponse) throws Exception {
                        unionDetailRes = allianceListResDataResponse.data;
                        initData();
                    }
                });
    }

}

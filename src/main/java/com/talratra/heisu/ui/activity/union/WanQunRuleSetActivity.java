/*
 * Edits the forwarding rules for one broadcast config. loadData fetches the config, caches it, and
 * calls flushView to copy it onto the switches, the time fields and the group row. Every user edit
 * changes the cached object, sends the whole object back with putBroadcastConfig and then calls
 * loadData again. Because of this, the screen always re-renders from the server's copy. While the
 * config is being applied to the views, change listeners are detached and mFlushing is set, so
 * programmatic changes do not trigger saves. Group choice comes back from a picker activity, and
 * start and end times come from a time-picker popup.
 */
package com.talratra.heisu.ui.activity.union;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.data.response.BroadcastConfigRes;
import com.common.data.response.MyGroupInUnionRes;
import com.common.net.CommonBiz;
import com.google.common.reflect.TypeToken;
import com.talratra.heisu.R;
import com.talratra.heisu.data.local.ContentTypeSwitchEntity;
import com.talratra.heisu.databinding.ActivityWanQunRuleSetBinding;
import com.talratra.heisu.ui.pop.MyTimePickerPopup;
import com.talratra.heisu.util.CheckTImeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WanQunRuleSetActivity extends BaseActivity<ActivityWanQunRuleSetBinding> implements CompoundButton.OnCheckedChangeListener  {
    /**
     * The cached server config. Every edit path changes it and sends it back in full, so it must
     * be loaded before any handler runs.
     */
    private BroadcastConfigRes mBroadcastConfigRes;

    private ActivityResultLauncher<Intent> launcherAddGroup;

    private String mId;

    /**
     * True only while flushView runs. It guards the dayBtn listener, which loadData does not
     * detach.
     */
    private boolean mFlushing;
    /**
     * Filled from the config's groupIds JSON and sent to the group picker as the preselected ids.
     * The cast when launching holds because this field only ever holds this ArrayList, which is
     * cleared and refilled but never replaced.
     */
    private List<String> selectedIdList =new ArrayList<>();

    public static Intent newIntent(Context context , String id) {
        Intent intent = new Intent(context , WanQunRuleSetActivity.class);
        intent.putExtra("id" , id);
        return intent;
    }

    @Override
    protected ActivityWanQunRuleSetBinding createViewBind() {
        return ActivityWanQunRuleSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        binding.viewTitle.setTitle("转发设置");
        // Wires the listeners and launcher before the first load. The progress dialog shown here
        // is dismissed in loadData's callback.
        initView();
        showRunningDialog();
        loadData();
    }


    public void initView(){
        binding.layoutDate.setOnClickListener(v -> {
            setDay("1");
        });
        binding.layoutRange.setOnClickListener(v -> {
            setDay("2");
        });
        binding.layoutGroup.setOnClickListener(v -> {
            Intent intent = new Intent(this,SelectUnionGroupActivity.class);
            intent.putExtra("unionId",mId);
            intent.putExtra("title","选择联盟群");
            intent.putExtra("single",false);
            intent.putStringArrayListExtra("list", (ArrayList<String>) selectedIdList);
            launcherAddGroup.launch(intent);
        });
        // Defaults shown until the config arrives are all groups on and the group row hidden.
        // flushView then replaces them.
        binding.switchAllGroup.setChecked(true);
        binding.groupLineView.setVisibility(View.GONE);
        binding.layoutGroup.setVisibility(View.GONE);
        // registerForActivityResult must be called before the activity is started, so this happens
        // during setup rather than in the click handler.
        launcherAddGroup = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if(data!=null){
                    // The picker returns the chosen groups as a serializable list. An empty or
                    // missing list leaves the config untouched. Otherwise each group's IM group id
                    // is collected and stored as a JSON array string, for example two groups give
                    // ["a","b"].
                    List<MyGroupInUnionRes> selectedGroups = (List<MyGroupInUnionRes>) data.getSerializableExtra("list");
                    if(CollectionUtils.isEmpty(selectedGroups)){
                        return ;
                    }
                    List<String> dataList = new ArrayList<>();
                    for (MyGroupInUnionRes myGroupInUnionRes : selectedGroups) {
                        dataList.add(myGroupInUnionRes.getImGroupId());
                    }
                    mBroadcastConfigRes.setGroupIds(GsonUtils.toJson(dataList));
                    showRunningDialog();
                    startTask(CommonBiz.getInstance().putBroadcastConfig(mBroadcastConfigRes.getId(), mBroadcastConfigRes),
                            baseResponse -> {loadData();
                            });
                }
            }
        });
        // Checked means auto-broadcast is 1 and the time range is hidden. Unchecked stores 0 and
        // shows the start and end time rows.
        binding.dayBtn.setChecked(true);
        binding.dayBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Without this guard, flushView's setChecked calls would save and reload again in
                // a loop.
                if(mFlushing){
                    return;
                }
                if(isChecked){
                    binding.timeLayout.setVisibility(View.GONE);
                }else{
                    binding.timeLayout.setVisibility(View.VISIBLE);
                }
                mBroadcastConfigRes.setAutoBroadcast(isChecked?1:0);
                showRunningDialog();
                startTask(CommonBiz.getInstance().putBroadcastConfig(mBroadcastConfigRes.getId(), mBroadcastConfigRes),
                        baseResponse -> {
                            loadData();
                        });
            }
        });

    }

    private void loadData() {
        startTask(CommonBiz.getInstance().getBroadcastConfig(mId),
                baseResponse -> {
            dismissRunningDialog();
            mBroadcastConfigRes = baseResponse.data;

            // Detach listeners while refreshing so programmatic changes are not sent back
            binding.openSwitch.setOnCheckedChangeListener(null);
            binding.switchFile.setOnCheckedChangeListener(null);
            binding.switchText.setOnCheckedChangeListener(null);
            binding.switchImg.setOnCheckedChangeListener(null);
            binding.switchVoice.setOnCheckedChangeListener(null);
            binding.switchVideo.setOnCheckedChangeListener(null);
            binding.switchAllGroup.setOnCheckedChangeListener(null);
            binding.switchFace.setOnCheckedChangeListener(null);
            mFlushing = true;
            flushView();
            mFlushing = false;
            // The same handler, onCheckedChanged, serves all eight switches and tells them apart
            // by view id.
            binding.openSwitch.setOnCheckedChangeListener(this);
            binding.switchFile.setOnCheckedChangeListener(this);
            binding.switchText.setOnCheckedChangeListener(this);
            binding.switchImg.setOnCheckedChangeListener(this);
            binding.switchVoice.setOnCheckedChangeListener(this);
            binding.switchVideo.setOnCheckedChangeListener(this);
            binding.switchAllGroup.setOnCheckedChangeListener(this);
            binding.switchFace.setOnCheckedChangeListener(this);

        });
    }

    private void flushView(){
        // Only status 1 turns the master switch on. Any other value leaves it off.
        binding.openSwitch.setChecked(mBroadcastConfigRes.getStatus()==1);
        // Auto-broadcast 0 selects time mode. The start and end times are written only when they
        // are non-empty, so an empty value keeps whatever text was already shown.
        if(mBroadcastConfigRes.getAutoBroadcast()==0){
            binding.dayBtn.setChecked(false);
            binding.timeBtn.setChecked(true);

            binding.timeLayout.setVisibility(View.VISIBLE);
            String broadcastStartTime = mBroadcastConfigRes.getBroadcastStartTime();
            if(!TextUtils.isEmpty(broadcastStartTime)){
                binding.tvDate.setText(broadcastStartTime);
            }
            String broadcastEndTime = mBroadcastConfigRes.getBroadcastEndTime();
            if(!TextUtils.isEmpty(broadcastEndTime)){
                binding.tvRange.setText(broadcastEndTime);
            }
        }else{
            binding.timeLayout.setVisibility(View.GONE);
            binding.dayBtn.setChecked(true);
            binding.timeBtn.setChecked(false);
        }

        // When allGroup is 1, the group picker row is hidden. Otherwise the stored id list refills
        // selectedIdList and sets the count label, for example three ids show 3 followed by the
        // group suffix.
        if(mBroadcastConfigRes.getAllGroup()==1){
            binding.switchAllGroup.setChecked(true);
            binding.layoutGroup.setVisibility(View.GONE);
            binding.groupLineView.setVisibility(View.GONE);
        }else{
            binding.switchAllGroup.setChecked(false);
            binding.layoutGroup.setVisibility(View.VISIBLE);
            binding.groupLineView.setVisibility(View.VISIBLE);

            String groupIds = mBroadcastConfigRes.getGroupIds();
            if(!TextUtils.isEmpty(groupIds)){
                List<String> list = GsonUtils.fromJson(groupIds, new TypeToken<List<String>>(){}.getType());
                selectedIdList.clear();
                selectedIdList.addAll(list);
                binding.tvGroupCount.setText(list.size()+"个群");
            }
        }


        // The content-type flags are stored as a JSON string in the config. Each flag drives one
        // switch.
        ContentTypeSwitchEntity contentTypeSwitchEntity = GsonUtils.fromJson(mBroadcastConfigRes.getContentTypeSwitch(), ContentTypeSwitchEntity.class);
        binding.switchFile.setChecked(contentTypeSwitchEntity.isTIMFileElem());
        binding.switchText.setChecked(contentTypeSwitchEntity.isTIMTextElem());
        binding.switchImg.setChecked(contentTypeSwitchEntity.isTIMImageElem());
        binding.switchVoice.setChecked(contentTypeSwitchEntity.isTIMSoundElem());
        binding.switchVideo.setChecked(contentTypeSwitchEntity.isTIMVideoFileElem());
        binding.switchFace.setChecked(contentTypeSwitchEntity.isTIMFaceElem());

        binding.switchAllGroup.setChecked(mBroadcastConfigRes.getAllGroup()==1);
        if(binding.switchAllGroup.isChecked()){
            binding.layoutGroup.setVisibility(View.GONE);
        }else{
            binding.layoutGroup.setVisibility(View.VISIBLE);
        }
    }

    // type "1" sets the start time, "2" sets the end time
    private void setDay(String type){
        // The picker works in hours and minutes, and the chosen time is formatted as "HH:mm", for
        // example 9:05 becomes "09:05".
        MyTimePickerPopup myTimePickerPopup = new MyTimePickerPopup(this)
                .setMode(MyTimePickerPopup.Mode.HM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        String dateStr = TimeUtils.date2String(date, "HH:mm");
                        if(TextUtils.equals("1",type)){
                            mBroadcastConfigRes.setBroadcastStartTime(dateStr);
                            // Choosing a new start clears the end time in both the config and the
                            // view, so an end chosen earlier is never kept against a different
                            // start.
                            mBroadcastConfigRes.setBroadcastEndTime("");
                            binding.tvRange.setText("");
                        }else if(TextUtils.equals("2",type)){
                            // An end time is checked against the current start. If the check
                            // fails, the message is shown and nothing is saved.
                            CheckTImeUtils.ValidationResult validationResult = CheckTImeUtils.validateTimeRange(mBroadcastConfigRes.getBroadcastStartTime(),dateStr);
                            if(!validationResult.isValid()){
                                ToastUtils.showShort(validationResult.getMessage());
                                return ;
                            }
                            mBroadcastConfigRes.setBroadcastEndTime(dateStr);
                        }

                        // Both branches save the whole config and then reload it, which also
                        // dismisses the dialog.
                        showRunningDialog();
                        startTask(CommonBiz.getInstance().putBroadcastConfig(mBroadcastConfigRes.getId(), mBroadcastConfigRes),
                                baseResponse -> {
                                    loadData();
                                });
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });
        new XPopup.Builder(this)
                .asCustom(myTimePickerPopup)
                .show();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The flags are re-parsed from the cached JSON on each change, so only the switch that
        // changed is altered. For example, turning the image switch off sets only the image flag
        // to false, writes the JSON back, saves and reloads.
        ContentTypeSwitchEntity contentTypeSwitchEntity = GsonUtils.fromJson(mBroadcastConfigRes.getContentTypeSwitch(), ContentTypeSwitchEntity.class);
        int id = compoundButton.getId();
        if(id==R.id.open_switch){
            mBroadcastConfigRes.setStatus(b?1:0);
            // Toggling the master switch also copies the current day/time choice into
            // auto-broadcast.
            mBroadcastConfigRes.setAutoBroadcast(binding.dayBtn.isChecked()?1:0);
        }
        if(id==R.id.switch_file){
            contentTypeSwitchEntity.setTIMFileElem(b);
        }else if(id==R.id.switch_text){
            contentTypeSwitchEntity.setTIMTextElem(b);
        }else if(id==R.id.switch_img){
            contentTypeSwitchEntity.setTIMImageElem(b);
        }else if(id==R.id.switch_voice){
            contentTypeSwitchEntity.setTIMSoundElem(b);
        }else if(id==R.id.switch_video){
            contentTypeSwitchEntity.setTIMVideoFileElem(b);
        }else if(id==R.id.switch_face){
            contentTypeSwitchEntity.setTIMFaceElem(b);
        }else if(id==R.id.switch_all_group){
            mBroadcastConfigRes.setAllGroup(b?1:0);
        }
        // The flags are re-serialized even for the master and all-group switches. In those cases
        // the flags themselves are unchanged and only the other fields differ.
        mBroadcastConfigRes.setContentTypeSwitch(GsonUtils.toJson(contentTypeSwitchEntity));
        showRunningDialog();
        startTask(CommonBiz.getInstance().putBroadcastConfig(mBroadcastConfigRes.getId(), mBroadcastConfigRes),
                baseResponse -> {
                    loadData();
                });
    }

}

/*
 * Saves a typed note to the user's collection through CommonBiz.postCollections. After a
 * successful save it posts FlushMyCollectionEvent and closes the screen.
 */
package com.talratra.heisu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.common.base.BaseActivity;
import com.common.data.event.FlushMyCollectionEvent;
import com.common.net.CommonBiz;
import com.talratra.heisu.databinding.ActivityAddMyCollectionBinding;
import com.tencent.qcloud.tuicore.TUILogin;

import java.time.LocalTime;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class AddMyCollectionActivity extends BaseActivity<ActivityAddMyCollectionBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, AddMyCollectionActivity.class);
    }

    @Override
    protected ActivityAddMyCollectionBinding createViewBind() {
        return ActivityAddMyCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setTitle(getString(R.string.ybc_note));

        // Input is trimmed first, so a field containing only whitespace is rejected with a toast
        // and nothing is sent.
        binding.tvSave.setOnClickListener(v -> {
            String content = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入内容");
                return;
            }

            LocalTime now1 = LocalTime.now();

            Map<String, Object> contentMap = new HashMap<>();
            contentMap.put("text", content);
            // Seconds, not milliseconds. Integer division drops the remainder, so 12,345 ms
            // becomes 12.
            contentMap.put("time", System.currentTimeMillis() / 1000);

            // The note's source and sender ids are both the logged-in user's id from TUILogin.
            Map<String, Object> map = new HashMap<>();
            map.put("msgType", 1);
            String userId = TUILogin.getUserId();
            map.put("sourceType", 1);
            map.put("sourceId", userId);
            map.put("msgFromId", userId);
            // The content field is sent as a JSON string holding the "text" and "time" keys, not
            // as a nested object.
            map.put("content", JSONObject.toJSONString(contentMap));
            // A fresh random UUID on every tap, so each save request carries a distinct key.
            map.put("uniqueKey", UUID.randomUUID().toString());

            startTask(CommonBiz.getInstance().postCollections(map), voidDataResponse -> {
                dismissRunningDialog();
                ToastUtils.showShort("保存成功");

                EventBus.getDefault().post(new FlushMyCollectionEvent());
                finish();
            });
        });
    }
}

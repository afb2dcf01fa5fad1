/*
 * Search result screen that reads a user ID, a group ID, the search text and a position from its
 * launch intent, and closes itself on back or cancel.
 */
package com.talratra.heisu.ui.activity.chat.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.common.base.BaseActivity;
import com.talratra.heisu.databinding.ActivityChatSearchResultBinding;

import java.util.ArrayList;
import java.util.List;

public class ChatSearchResultActivity extends BaseActivity<ActivityChatSearchResultBinding> {

    /**
     * Uses the same "id" and "id2" keys as the other search screens, plus "content" for the search
     * text and "position" for an index.
     */
    public static Intent newIntent(Context context, String userId, String groupId, String searchContent, int pos) {
        Intent intent = new Intent(context, ChatSearchResultActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("id2", groupId);
        intent.putExtra("content", searchContent);
        intent.putExtra("position", pos);
        return intent;
    }

    private String mUserId;
    private String mGroupId;

    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected ActivityChatSearchResultBinding createViewBind() {
        return ActivityChatSearchResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mUserId = getIntent().getStringExtra("id");
        mGroupId = getIntent().getStringExtra("id2");
        String searchContent = getIntent().getStringExtra("content");
        // A missing position extra falls back to 0.
        int position = getIntent().getIntExtra("position", 0);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}

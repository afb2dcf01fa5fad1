/*
 * Entry screen for searching one conversation's history: it takes a user ID or group ID from its
 * launch intent and passes both on to three search screens. Submitting a keyword opens the text
 * search with it, while the image-and-video and file rows open those lists. Back and cancel only
 * close the screen.
 */
package com.talratra.heisu.ui.activity.chat.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.talratra.heisu.databinding.ActivityChatSearchBinding;
import com.talratra.heisu.widget.SearchView;

public class ChatSearchActivity extends BaseActivity<ActivityChatSearchBinding> {

    /**
     * Builds the launch intent; these search screens read the user ID under "id" and the group ID
     * under "id2". The screens they open query the one-to-one chat when the user ID is non-empty
     * and the group otherwise.
     */
    public static Intent newIntent(Context context, String userId, String groupId) {
        Intent intent = new Intent(context, ChatSearchActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("id2", groupId);
        return intent;
    }

    private String mUserId;
    private String mGroupId;

    @Override
    protected ActivityChatSearchBinding createViewBind() {
        return ActivityChatSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mUserId = getIntent().getStringExtra("id");
        mGroupId = getIntent().getStringExtra("id2");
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
        binding.viewSearch.setCallBack(new SearchView.CallBack() {
            @Override
            public void doSearch(String searchKey) {
                // A null or empty key stops here with a toast, so the text search screen is never
                // opened without a keyword.
                if (TextUtils.isEmpty(searchKey)) {
                    ToastUtils.showShort("请输入要搜索的内容");
                    return;
                }
                // Both IDs are forwarded unchanged along with the key, so the text search queries
                // the same conversation.
                ActivityUtils.startActivity(ChatSearchTextActivity.newIntent(ChatSearchActivity.this, mUserId, mGroupId, searchKey));
            }

            @Override
            public void doClick() {
            }
        });

        binding.layoutImgVideo.setOnClickListener(v -> ActivityUtils.startActivity(ChatSearchImgVideoActivity.newIntent(ChatSearchActivity.this, mUserId, mGroupId)));
        binding.layoutFile.setOnClickListener(v -> ActivityUtils.startActivity(ChatSearchFileActivity.newIntent(ChatSearchActivity.this, mUserId, mGroupId)));
    }

}

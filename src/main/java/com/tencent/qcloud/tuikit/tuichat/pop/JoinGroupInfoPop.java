/*
 * Centered dialog that previews a group from a string map and offers to join it. onCreate reads
 * the keys groupName, url, intro and count, and falls back to the id key to build an avatar when
 * url is empty. It then fills the layout and wires a cancel button that only dismisses and a join
 * button that dismisses and then calls joinGroup if a callback is set.
 */
package com.tencent.qcloud.tuikit.tuichat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.widget.ImageHelper;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.Map;

public class JoinGroupInfoPop extends CenterPopupView {

    private CallBack mCallBack;
    /**
     * Caller-supplied map that onCreate reads by key; it must be non-null by the time the dialog
     * is created.
     */
    Map<String, String> groupInfo;

    public JoinGroupInfoPop(@NonNull Context context, Map<String, String> groupInfo) {
        super(context);
        this.groupInfo = groupInfo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_join_group_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ImageView groupAvatarIv = findViewById(R.id.group_avatar_iv);
        TextView groupNameTv = findViewById(R.id.group_name_tv);
        TextView memberCountTv = findViewById(R.id.member_count_tv);
        TextView introTv = findViewById(R.id.intro_tv);
        TextView joinBtn = findViewById(R.id.join_btn);


        String groupName = groupInfo.get("groupName");
        String url = groupInfo.get("url");
        String intro = groupInfo.get("intro");
        String count = groupInfo.get("count");

        // With no url, the avatar comes from ImageUtil keyed by "group_" plus the id entry; for
        // example, id 123 gives group_123.
        if (!TextUtils.isEmpty(url)) {
            ImageHelper.loadGroupAvatar(groupAvatarIv, url);
        } else {
            ImageHelper.loadGroupAvatar(groupAvatarIv, ImageUtil.getGroupConversationAvatar("group_" + groupInfo.get("id")));

        }
        groupNameTv.setText(groupName);
        // Wraps the count in fixed text; for example, count 12 shows （共12人）.
        memberCountTv.setText("（共" + count + "人）");

        // Hides the intro view for a null or empty intro so no blank row is left.
        if (TextUtils.isEmpty(intro)) {
            introTv.setVisibility(GONE);
        } else {
            introTv.setVisibility(VISIBLE);
            introTv.setText(intro);
        }


        findViewById(R.id.cancel_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        joinBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The callback is optional here: tapping join with no callback set only closes the
                // dialog.
                if (mCallBack != null) {
                    mCallBack.joinGroup();
                }
            }
        });


    }


    public JoinGroupInfoPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }


    public interface CallBack {
        void joinGroup();
    }
}

// Stand-in of the chat UI kit (TUIConversation): a conversation's avatar; a group without one gets its members' faces as a grid.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationIconView extends FrameLayout {
    private final SynthesizedImageView imageView;
    private int radius;

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new SynthesizedImageView(context, null);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    /** Corner radius in pixels. */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidateOutline();
    }

    public void setConversation(ConversationInfo conversation) {
        String conversationId = conversation.getConversationId();
        imageView.setImageId(conversationId);
        String face = conversation.getIconPath();
        if (TextUtils.isEmpty(face) && conversation.isGroup()) {
            face = ImageUtil.getGroupConversationAvatar(conversationId);
            if (TextUtils.isEmpty(face)) {
                imageView.setImageResource(R.drawable.core_default_user_icon_light);
                synthesize(conversation.getId(), conversationId);
                return;
            }
        }
        Glide.with(imageView).load(face).placeholder(R.drawable.core_default_user_icon_light)
                .error(R.drawable.core_default_user_icon_light).into(imageView);
    }

    /** Draws the first nine members' faces and caches the grid under the conversation id. */
    private void synthesize(String groupId, String conversationId) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        List<Object> faces = new ArrayList<>();
                        for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                            faces.add(TextUtils.isEmpty(member.getFaceUrl()) ? R.drawable.core_default_user_icon_light : member.getFaceUrl());
                        }
                        imageView.displayImage(faces).load(conversationId);
                    }

                    @Override
                    public void onError(int code, String desc) {}
                });
    }
}

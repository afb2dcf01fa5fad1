/*
 * Binds each circle feed entry (a post with its mentions, likes and comments) into one row.
 * onBindViewHolder first resets the row's toggled views, then fills in the author, the mention
 * line, the expandable text and the controls shown only to the author. It hands media to
 * handleMediaContent, likes to handleLikeList and comments to handleCommentList. Image posts go to
 * a MultiImageView, and every other post type passes its raw media JSON to a nested
 * CircleFileListAdapter. expMap keeps expand state across rebinds, and comment actions are
 * forwarded to the CircleCallBack set through setCallBack.
 */
package com.talratra.heisu.adapter.circle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.CircleDynamicListRes;
import com.common.widget.ImageHelper;
import com.common.widget.MultiImageView;
import com.talratra.heisu.R;
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity;
import com.bradarix.picturebrowse.picutils.AllUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.HsCustomTextView;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleDynamicListAdapter extends BaseQuickAdapter<CircleDynamicListRes.ItemsBean, QuickViewHolder> {
    /**
     * Keyed by the position passed to onBindViewHolder. true means the text was expanded and false
     * means collapsed. A missing key means the row was never toggled, and the text then shows
     * collapsed.
     */
    public Map<Integer, Boolean> expMap = new HashMap<>();

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CircleDynamicListRes.ItemsBean item) {
        // A null item returns before any view is looked up or reset.
        if (item == null) {
            return;
        }
        ImageView mAvatarIv = holder.getView(R.id.author_avatar_iv);
        TextView mAuthorNameTv = holder.getView(R.id.author_name_tv);
        ImageView mLikeIv = holder.getView(R.id.like_iv);
        ImageView mVipIv = holder.getView(R.id.vip_iv);
        ImageView mLiangIv = holder.getView(R.id.liang_iv);
        TextView mFollowTv = holder.getView(R.id.follow_tv);
        HsCustomTextView mContentTv = holder.getView(R.id.content_tv);
        TextView mDataTimeTv = holder.getView(R.id.data_time_tv);
        RecyclerView mContentImgList = holder.getView(R.id.content_img_list);
        TextView mReportTv = holder.getView(R.id.report_tv);
        LinearLayout mBottomLayout = holder.getView(R.id.bottom_layout);
        LinearLayout mZanLayout = holder.getView(R.id.zan_layout);
        TextView mLikeNicknameTv = holder.getView(R.id.like_nickname_tv);
        RecyclerView mCommentList = holder.getView(R.id.comment_list);
        View mCommentLineView = holder.getView(R.id.comment_line_view);
        View mLineView = holder.getView(R.id.line_view);
        TextView mTipsUserTv = holder.getView(R.id.tips_user_tv);
        TextView mCommentTv = holder.getView(R.id.comment_tv);
        MultiImageView mMultiImageView = holder.getView(R.id.multi_image);
        ImageView mTopIv = holder.getView(R.id.top_iv);
        ImageView mVisibleIv = holder.getView(R.id.visible_iv);
        ImageView mDelContentIv = holder.getView(R.id.del_content_iv);
        // These icons and the toggle are hidden before the post null check, so a recycled row
        // cannot keep them from an earlier binding even when no post follows.
        mTopIv.setVisibility(View.GONE);
        mVisibleIv.setVisibility(View.GONE);
        mDelContentIv.setVisibility(View.GONE);
        TextView mTvToggle = holder.getView(R.id.tv_toggle);//全文收起
        mTvToggle.setVisibility(View.GONE);
        //设置值
        CircleDynamicListRes.ItemsBean.PostBean post = item.getPost();
        // Without a post, nothing past the resets above is bound.
        if (post == null) {
            return;
        }
        String currentUserId = TUILogin.getUserId();
        // Compares the author id with the logged-in user id. The result decides the mention text,
        // delete versus report, and the pin and visibility icons.
        boolean selfPosted = TextUtils.equals(post.getAuthorId(), currentUserId);
        mVipIv.setVisibility(post.isVip() ? View.VISIBLE : View.GONE);
        // VIP authors get one fixed name color and everyone else another, so both branches must
        // stay to overwrite a recycled row's color.
        if (post.isVip()) {
            mAuthorNameTv.setTextColor(Color.parseColor("#FA4646"));
        } else {
            mAuthorNameTv.setTextColor(Color.parseColor("#51628C"));
        }
        //remindUsers
        List<CircleDynamicListRes.ItemsBean.TipsUserBean> remindUsers = item.getRemindUsers();
        // getRemindUsers() must not return null here, because isEmpty is called on it directly.
        if (!remindUsers.isEmpty()) {
            mTipsUserTv.setVisibility(View.VISIBLE);
            List<String> fromUserNames = new ArrayList<>();
            List<String> fromUserIds = new ArrayList<>();
            for (CircleDynamicListRes.ItemsBean.TipsUserBean e : remindUsers) {
                fromUserNames.add(e.getUserName());
                fromUserIds.add(e.getUserId());
            }
            // The author sees every mentioned name joined by a full-width comma. Anyone else sees
            // the short notice only if their own id is among the mentions, and otherwise the line
            // is hidden. Example: mentions are A and B, the viewer is B and did not post, so the
            // text becomes "提到了你".
            if (selfPosted) {//自己是发布者
                mTipsUserTv.setText("提到了：" + String.join("，", fromUserNames));
            } else {
                //判断自己是否在@列表中
                if (fromUserIds.contains(currentUserId)) {
                    mTipsUserTv.setText("提到了你");
                } else {
                    mTipsUserTv.setVisibility(View.GONE);
                }
            }
        } else {
            mTipsUserTv.setVisibility(View.GONE);
        }
        mFollowTv.setVisibility(post.isFollow() ? View.VISIBLE : View.GONE);
        ImageHelper.loadAvatar(mAvatarIv, post.getAuthorAvatar());
        mAuthorNameTv.setText(post.getAuthorName());
        // The like icon is chosen from whether the current user has liked this entry.
        mLikeIv.setImageResource(item.isLikedByCurrentUser() ? com.common.R.mipmap.circle_liked_iv : com.common.R.mipmap.circle_like_iv);
        String content = post.getContent();
        // With empty content the text view is hidden, and the toggle stays hidden from the reset
        // above.
        if (TextUtils.isEmpty(content)) {
            mContentTv.setVisibility(View.GONE);
        } else {
            holder.itemView.setTag(R.id.expandable_text_view_position, position);
            mContentTv.setText(content);
            mContentTv.setVisibility(View.VISIBLE);
            // HsCustomTextView reports after rendering whether the full text is taller than its
            // limit, and only then is the toggle shown. The work is posted to the view's queue, so
            // expand or collapse runs after the render callback has returned.
            mContentTv.setOnContentRenderedListener((totalHeight, isTotalHeightOverThreeTimes) -> {
                mContentTv.post(() -> {
                    if (isTotalHeightOverThreeTimes) {
                        // A stored entry restores the expanded or collapsed state and its label.
                        // With no entry, the text collapses and the label reads "全文".
                        if (expMap.keySet().contains(position)) {
                            //存在
                            boolean isExp = expMap.get(position);
                            if (isExp) {
                                //展开状态
                                mContentTv.expand();
                            } else {
                                //收起状态
                                mContentTv.collapse();
                            }
                            mTvToggle.setText(isExp ? "收起" : "全文");
                        } else {
                            //不存在
                            mContentTv.collapse();
                            mTvToggle.setText("全文");
                        }
                        mTvToggle.setVisibility(View.VISIBLE);
                    } else {
                        mTvToggle.setVisibility(View.GONE);
                    }
                });
            });
            // toggle() returns the new expanded state, which sets the label and is saved under
            // this position. Example: tapping a collapsed text at position 3 returns true, the
            // label becomes "收起" and expMap holds 3=true, so rebinding position 3 expands it
            // again.
            mTvToggle.setOnClickListener(view -> {
                boolean expanded = mContentTv.toggle();
                mTvToggle.setText(expanded ? "收起" : "全文");
                expMap.put(position, expanded);
                mTvToggle.setVisibility(View.VISIBLE);
            });
        }
        mDataTimeTv.setText(post.getCreatedAt());
        // On the author's own post, the delete icon replaces the report entry. The pin icon shows
        // only when isTop equals the string "1", and the visibility icon shows for any visibility
        // other than 0. Other people's posts show only the report entry.
        if (selfPosted) {//自己是发布者
            mDelContentIv.setVisibility(View.VISIBLE);
            mReportTv.setVisibility(View.GONE);
            if (TextUtils.equals(post.getIsTop(), "1")) {
                mTopIv.setVisibility(View.VISIBLE);
            } else {
                mTopIv.setVisibility(View.GONE);
            }
            if (post.getVisibility() == 0) {
                mVisibleIv.setVisibility(View.GONE);
            } else {
                mVisibleIv.setVisibility(View.VISIBLE);
            }
        } else {
            mDelContentIv.setVisibility(View.GONE);
            mReportTv.setVisibility(View.VISIBLE);
        }
        // The comment entry shows only when allowComment is exactly "1". Any other value,
        // including null, hides it.
        if (TextUtils.equals(post.getAllowComment(), "1")) {
            mCommentTv.setVisibility(View.VISIBLE);
        } else {
            mCommentTv.setVisibility(View.GONE);
        }
        handleMediaContent(mContentImgList, mMultiImageView, post);
        List<CircleDynamicListRes.ItemsBean.LikesBean> likes = item.getLikes();
        List<CircleDynamicListRes.ItemsBean.CommentBean> comments = item.getComments();
        // The bottom block shows when likes or comments are non-empty. The divider between likes
        // and comments shows only when both are non-empty.
        mBottomLayout.setVisibility(((likes != null && !likes.isEmpty()) || (comments != null && !comments.isEmpty())) ? View.VISIBLE : View.GONE);
        handleLikeList(mZanLayout, mLikeNicknameTv, likes);
        handleCommentList(mCommentList, comments, position, post.getPostId());
        mCommentLineView.setVisibility(((likes != null && !likes.isEmpty()) && (comments != null && !comments.isEmpty())) ? View.VISIBLE : View.GONE);
        // The last row, judged by getItemCount() at bind time, drops its separator line.
        mLineView.setVisibility((position == getItemCount() - 1) ? View.GONE : View.VISIBLE);

    }

    /**
     * Both media views are hidden first, so a row without usable media shows neither. The brace
     * check is a cheap guard that skips parsing for strings that cannot be JSON objects.
     */
    private void handleMediaContent(RecyclerView mContentImgList, MultiImageView multiImageView, CircleDynamicListRes.ItemsBean.PostBean postBean) {
        String mediaJson = postBean.getMediaJson();
        mContentImgList.setVisibility(View.GONE);
        multiImageView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(mediaJson) || !mediaJson.contains("{") || !mediaJson.contains("}")) {
            return;
        }
        try {
            JSONObject mediaBeanObj = JSONObject.parseObject(mediaJson);
            // Post type 0 reads "images" as a list of URL strings. Tapping an image opens the
            // browser at that index, which casts getContext() to Activity, so the adapter's
            // context must be an Activity.
            if (postBean.getPostType() == 0) {
                JSONArray imgsArr = mediaBeanObj.getJSONArray("images");
                if (imgsArr == null || imgsArr.isEmpty()) {
                    return;
                }
                List<String> picList = imgsArr.toJavaList(String.class);
                multiImageView.setList(picList, 100, 100);
                multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion, ImageView[] imageViews) {
                        AllUtils.startImagePage((Activity) getContext(), picList, Arrays.asList(imageViews), postion);
                    }
                });
                multiImageView.setVisibility(View.VISIBLE);
            } else {
                // Any other post type gets a new CircleFileListAdapter on each bind. That
                // adapter's single item is the whole media JSON string, which it parses according
                // to the post type.
                WidgetUtils.initRecyclerView(mContentImgList);
                CircleFileListAdapter circleFileListAdapter = new CircleFileListAdapter(postBean.getPostType());
                mContentImgList.setAdapter(circleFileListAdapter);
                // Removes the decoration at index 0 right after initRecyclerView. An out-of-range
                // index throws, lands in the catch below and leaves the list hidden.
                mContentImgList.removeItemDecorationAt(0);
                List<String> fileUrlList = new ArrayList<>();
                fileUrlList.add(mediaJson);
                circleFileListAdapter.submitList(fileUrlList);
                mContentImgList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mContentImgList.setVisibility(View.GONE);
        }
    }

    private void handleLikeList(LinearLayout mZanLayout, TextView mLikeNicknameTv, List<CircleDynamicListRes.ItemsBean.LikesBean> likesBeanList) {
        if (likesBeanList == null || likesBeanList.isEmpty()) {
            mZanLayout.setVisibility(View.GONE);
            return;
        }
        mZanLayout.setVisibility(View.VISIBLE);
        // Each like becomes a one-entry id-to-name map, so ids and names stay paired in list order
        // for the span loop below.
        List<String> fromUserNames = new ArrayList<>();
        List<Map<String, String>> fromUserIdNameMap = new ArrayList<>();
        for (CircleDynamicListRes.ItemsBean.LikesBean e : likesBeanList) {
            fromUserNames.add(e.getUserName());
            Map<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put(e.getUserId(), e.getUserName());
            fromUserIdNameMap.add(stringStringHashMap);
        }
        String likeStr = String.join(",", fromUserNames);
        SpannableString likeSpannableStr = new SpannableString(likeStr);
        int start = 0;
        int end;
        // Each name gets a clickable span that opens that user's detail page without underline,
        // plus a color span over the same range. start moves past the name and its comma. Example:
        // "Ann,Bo" gets spans [0,3) and [4,6).
        for (Map<String, String> likeUser : fromUserIdNameMap) {
            String userId = likeUser.keySet().iterator().next();
            end = start + likeUser.get(userId).length();
            likeSpannableStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(getContext(), userId, ""));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            likeSpannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#51628C")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end + 1;
        }
        mLikeNicknameTv.setText(likeSpannableStr);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        mLikeNicknameTv.setMovementMethod(LinkMovementMethod.getInstance());//设置事件
    }

    /**
     * Every bind creates a fresh comment adapter. Its callback captures this row's position and
     * post id, so actions report the row they came from.
     */
    private void handleCommentList(RecyclerView mCommentList, List<CircleDynamicListRes.ItemsBean.CommentBean> commentBeanList, int itemPosition, String postId) {
        if (commentBeanList == null || commentBeanList.isEmpty()) {
            mCommentList.setVisibility(View.GONE);
            return;
        }
        WidgetUtils.initRecyclerView(mCommentList, 0);
        CircleCommentListAdapter circleCommentListAdapter = new CircleCommentListAdapter();
        mCommentList.setAdapter(circleCommentListAdapter);
        circleCommentListAdapter.submitList(commentBeanList);
        circleCommentListAdapter.setCallBack(new CircleCommentListAdapter.CommentCallBack() {
            @Override
            public void delComment(int position, CircleDynamicListRes.ItemsBean.CommentBean commentBean) {
                // Deletion only goes ahead when an outer callback is set. The comment is removed
                // locally first, then reported with the row position and the comment's index.
                if (mCallBack != null) {
                    circleCommentListAdapter.removeAt(position);
                    mCallBack.delComment(itemPosition, position, commentBean);
                }
            }

            @Override
            public void replyComment(CircleDynamicListRes.ItemsBean.CommentBean commentBean) {
                // Replying to one's own comment is ignored.
                if (TextUtils.equals(commentBean.getUserId(), TUILogin.getUserId())) {
                    return;
                }
                if (mCallBack != null) {
                    mCallBack.replyComment(postId, itemPosition, commentBean);
                }
            }
        });
        mCommentList.setVisibility(View.VISIBLE);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_circle_dynamic, parent);
    }

    /**
     * Stays null until setCallBack is called, and both comment actions check it before use.
     */
    private CircleCallBack mCallBack;

    public interface CircleCallBack {
        void delComment(int itemPosition, int position, CircleDynamicListRes.ItemsBean.CommentBean commentBean);

        void replyComment(String postId, int position, CircleDynamicListRes.ItemsBean.CommentBean commentBean);
    }

    public void setCallBack(CircleCallBack callBack) {
        mCallBack = callBack;
    }
}

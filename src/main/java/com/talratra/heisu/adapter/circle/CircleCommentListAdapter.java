/*
 * Renders each comment of a circle post as one rich-text line: the author's name, and on a reply
 * also the replied-to user's name, is tinted and clickable, then the comment text and any image
 * follow. onBindViewHolder builds a prefix string and records which user ID owns which name in a
 * map. It then scans only that prefix for those names and attaches a colour span and a click span
 * that opens that user's detail page. Taps on the text and delete choices from the long-press
 * popup go to the CommentCallBack set by setCallBack; copy is handled in place. While no callback
 * is set, taps and deletes do nothing.
 */
package com.talratra.heisu.adapter.circle;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.CircleDynamicListRes;
import com.talratra.heisu.R;
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity;
import com.talratra.heisu.ui.pop.CircleLongClickCommentPop;
import com.talratra.heisu.widget.RichTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Items are CommentBean objects; every row is inflated from item_circle_comment.
 */
public class CircleCommentListAdapter extends BaseQuickAdapter<CircleDynamicListRes.ItemsBean.CommentBean, QuickViewHolder> {

    /**
     * Receiver for reply and delete actions; it is null until setCallBack is called, and each use
     * checks it first.
     */
    private CommentCallBack mCallBack;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CircleDynamicListRes.ItemsBean.CommentBean bean) {
        RichTextView richTv = holder.getView(R.id.rich_tv);
        LinearLayout commentLayout = holder.getView(R.id.comment_layout);

        richTv.getTextView();

        // Only the content gets a null guard below; the owner name and ID are used as returned.
        String itemCommentContent = bean.getContent();
        String itemCommentOwnerName = bean.getUserName();
        String itemCommentOwnerId = bean.getUserId();
        if(itemCommentContent == null) {
            itemCommentContent = "";
        }
        //保存需要添加点击事件的用户ID和对应的用户名
        Map<String, String> map = new HashMap<>();
        // The map is keyed by user ID, so when a user replies to themselves the later put in the
        // reply branch replaces this entry and only one name is searched for.
        map.put(itemCommentOwnerId, itemCommentOwnerName);
        String prefix = itemCommentOwnerName;//在评论内容前面的字符串，用来拼接出所有文字
        if (!TextUtils.isEmpty(bean.getReplyToUserId())) { //该评论是回复的某人
            // Example: owner Ann replying to Bo gives the prefix "Ann 回复 Bo：", which is ten
            // characters, and the comment body is appended after it.
            prefix += " 回复 " + bean.getReplyToName() + "：";
            String replyContentOwnerId = bean.getReplyToUserId();
            String replyContentOwnerName = bean.getReplyToName();
            map.put(replyContentOwnerId, replyContentOwnerName);

            String totalContent = prefix + itemCommentContent;
            SpannableStringBuilder builder = new SpannableStringBuilder(totalContent);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String userId = entry.getKey();
                // Pattern.quote makes the name match literally, so names with characters such as
                // dots or brackets are found as typed; because the matcher runs over the prefix
                // only, words in the comment body are never linked.
                Pattern p = Pattern.compile(Pattern.quote(entry.getValue()));
                Matcher m = p.matcher(prefix);
                // When the two IDs differ, each name is searched only in its own slot of the prefix,
                // so overlapping names never carry the other user's ID.
                if (!Objects.equals(itemCommentOwnerId, replyContentOwnerId)) {
                    // The reply name sits just before the one-character colon at the end: for "Ann
                    // 回复 Bo：" of length 10, Bo starts at 10 - 2 - 1 = 7 and its region is 7 to 9,
                    // while the owner's region is 0 to 3.
                    int nameStart = Objects.equals(userId, itemCommentOwnerId) ? 0 : prefix.length() - entry.getValue().length() - 1;
                    m.region(nameStart, nameStart + entry.getValue().length());
                }
                // Each span opens the profile of the user ID of the entry being matched.
                while (m.find()) {
                    // When no region is set, as when both IDs are equal, every occurrence of the
                    // name in the prefix gets its own pair of spans.
                    int start = m.start();
                    int end = m.end();
                    //设置文字的前景色
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2F6DF4")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The click span captures this entry's userId, so each highlighted name opens
                    // its own user's page.
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            //点击用户名跳转到用户详情
                            ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(getContext(), userId, "HS"));
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // The base method applies the link styling first; only the underline
                            // is switched off afterwards.
                            super.updateDrawState(ds);
                            //不显示下划线
                            ds.setUnderlineText(false);
                        }
                    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // 设置富文本内容
            richTv.setRichContent(builder, bean.getImage());
        }else{
            // Plain comment: only the owner's name is in the map, so for the prefix "Ann：" a
            // single pair of spans covers 0 to 3.
            prefix += "：";

            String totalContent = prefix + itemCommentContent;
            SpannableStringBuilder builder = new SpannableStringBuilder(totalContent);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String userId = entry.getKey();
                Pattern p = Pattern.compile(Pattern.quote(entry.getValue()));
                Matcher m = p.matcher(prefix);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    //设置文字的前景色
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2F6DF4")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            //点击用户名跳转到用户详情
                            ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(getContext(), userId, "HS"));
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            //不显示下划线
                            ds.setUnderlineText(false);
                        }
                    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // 设置富文本内容
            richTv.setRichContent(builder, bean.getImage());
        }

        // A tap on the text asks the callback to start a reply to this comment; no check on the
        // author is made here.
        richTv.setOnTextViewClickListener((View v) -> {
            if (mCallBack != null) {
                mCallBack.replyComment(bean);
            }
        });

        richTv.setOnTextViewLongClickListener(longClickView -> {
            // The popup's second argument is true when the comment's author ID equals the
            // logged-in user's ID; the row layout is passed along with it.
            CircleLongClickCommentPop longClickCommentPop = new CircleLongClickCommentPop(getContext(), Objects.equals(bean.getUserId(),TUILogin.getUserId()), commentLayout);
            longClickCommentPop.setCallBack(new CircleLongClickCommentPop.CallBack() {
                @Override
                public void delete() {
                    // Each popup action first calls longClickEnd on the text view before acting.
                    richTv.longClickEnd();
                    if (mCallBack != null) {
                        // position is the current index of this row, read when delete is picked.
                        int currentPosition = holder.getBindingAdapterPosition();
                        // NO_POSITION comes back when the holder no longer maps to an item, for
                        // example after its row was removed, and then no delete is sent.
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            mCallBack.delComment(currentPosition, bean);
                        }
                    }
                }

                @Override
                public void copy() {
                    richTv.longClickEnd();
                    // Only the raw comment body is copied, not the name prefix; null or empty
                    // content shows a toast and stops.
                    if (TextUtils.isEmpty(bean.getContent())) {
                        ToastUtils.showShort("无可复制内容");
                        return;
                    }
                    ClipboardUtils.copyText(bean.getContent());
                    ToastUtils.showShort("已复制");
                }
            });
            // The popup appears above the pressed view, shifted 20 dp horizontally, with no dimmed
            // background and no animation.
            new XPopup.Builder(getContext())
                    .atView(longClickView)
                    .offsetX(ConvertUtils.dp2px(20))
                    .hasShadowBg(false)
                    .popupAnimation(null)
                    .animationDuration(0)
                    .popupPosition(PopupPosition.Top)
                    .asCustom(longClickCommentPop)
                    .show();
            // Returning true reports the long press as handled.
            return true;
        });
    }

    /**
     * Replaces any earlier callback; passing null stops reply and delete forwarding.
     */
    public void setCallBack(CommentCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The view type is ignored, so every row uses the same layout.
        return new QuickViewHolder(R.layout.item_circle_comment, parent);
    }

    /**
     * Implemented by the host screen: delComment receives the row index and the bean to remove,
     * and replyComment receives the bean being answered.
     */
    public interface CommentCallBack {
        void delComment(int position, CircleDynamicListRes.ItemsBean.CommentBean passBean);

        void replyComment(CircleDynamicListRes.ItemsBean.CommentBean bean);
    }
}

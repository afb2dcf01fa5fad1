/*
 * Binds each comment on a circle detail page into a row showing avatar, nickname, comment text
 * with an optional image, and creation time. Avatar and nickname open the author's user page. On a
 * reply, the text starts with a 回复 prefix in which the replied-to name is tinted and opens that
 * user's page. Taps on the text and delete choices from the long-press popup go to the
 * CommentCallBack set by setCallBack; copy is handled in place, and tapping one's own comment does
 * nothing.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.CircleDynamicListRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity;
import com.talratra.heisu.ui.pop.CircleLongClickCommentPop;
import com.talratra.heisu.widget.RichTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.Objects;

public class CircleDetailsCommentListAdapter extends BaseQuickAdapter<CircleDynamicListRes.ItemsBean.CommentBean, QuickViewHolder> {

    /**
     * It is null until setCallBack is called, and every use is guarded.
     */
    private CommentCallBack mCallBack;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CircleDynamicListRes.ItemsBean.CommentBean item) {
        // 获取控件
        ImageView avatarIv = holder.getView(R.id.avatar_iv);
        TextView nicknameTv = holder.getView(R.id.nickname_tv);
        RichTextView contentTv = holder.getView(R.id.content_tv);
        TextView timeTv = holder.getView(R.id.time_tv);
        contentTv.getTextView();

        ImageHelper.loadAvatar(avatarIv, item.getUserAvatar());

        nicknameTv.setText(item.getUserName());
        // Nickname and avatar both open the author's detail page, reading the user ID from the
        // item at click time.
        nicknameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(getContext(), item.getUserId(), "HS"));
            }
        });
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(getContext(), item.getUserId(), "HS"));
            }
        });

        // Null content becomes an empty string, so a reply then shows just its prefix and a plain
        // comment shows no text.
        String itemCommentContent = item.getContent();
        if (itemCommentContent == null) {
            itemCommentContent = "";
        }

        SpannableStringBuilder builder;
        // 获取回复用户ID
        String replyContentOwnerId = item.getReplyToUserId();
        // Only a non-empty reply target ID adds the prefix; the author's own name is not put into
        // this text, since the nickname view already shows it.
        if (!TextUtils.isEmpty(replyContentOwnerId)) {
            String replyContentOwnerName = item.getReplyToName();
            String totalContent = "回复 " + replyContentOwnerName + "：" + itemCommentContent;
            builder = new SpannableStringBuilder(totalContent);
            // 设置回复用户名的点击效果
            int start = (("回复 " + replyContentOwnerName + "：").indexOf(replyContentOwnerName));
            int end = start + replyContentOwnerName.length();
            // 设置文字的前景色
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2F6DF4")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The reply target ID is read from the item when clicked and opens that user's page.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(getContext(), item.getReplyToUserId(), "HS"));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // With no reply target the body alone is shown, with no spans.
            builder = new SpannableStringBuilder(itemCommentContent);
        }
        // 设置富文本内容
        contentTv.setRichContent(builder, item.getImage());
        // The creation time is shown as the string the bean returns, with no formatting.
        timeTv.setText(item.getCreateTime());


        // 设置评论点击事件
        contentTv.setOnTextViewClickListener((View v) -> {
            // 如果是自己发布的评论则不能回复
            if (TextUtils.equals(item.getUserId(), TUILogin.getUserId())) {
                return;
            }

            // Comments by other users are passed to the callback to start a reply.
            if (mCallBack != null) {
                mCallBack.replyComment(item);
            }
        });
        // 设置评论长按事件处理
        contentTv.setOnTextViewLongClickListener(longClickView -> {
            // The popup's second argument is true when the author's ID equals the logged-in user's
            // ID; the content view is passed along with it.
            CircleLongClickCommentPop longClickCommentPop = new CircleLongClickCommentPop(getContext(), Objects.equals(item.getUserId(), TUILogin.getUserId()), contentTv);
            longClickCommentPop.setCallBack(new CircleLongClickCommentPop.CallBack() {
                @Override
                public void delete() {
                    contentTv.longClickEnd();
                    if (mCallBack != null) {
                        // Passes the position captured when this row was bound, not one read at
                        // the moment delete is chosen.
                        mCallBack.delComment(position, item);
                    }
                }

                @Override
                public void copy() {
                    contentTv.longClickEnd();
                    // Only the comment body is copied, never the reply prefix; null or empty
                    // content shows a toast instead.
                    if (TextUtils.isEmpty(item.getContent())) {
                        ToastUtils.showShort("无可复制内容");
                        return;
                    }
                    ClipboardUtils.copyText(item.getContent());
                    ToastUtils.showShort("已复制");
                }
            });
            // The popup appears above the pressed view, offset 20 dp horizontally, with no
            // background dimming or animation.
            new XPopup.Builder(getContext())
                    .atView(longClickView)
                    .offsetX(ConvertUtils.dp2px(20))
                    .hasShadowBg(false)
                    .popupAnimation(null)
                    .animationDuration(0)
                    .popupPosition(PopupPosition.Top)
                    .asCustom(longClickCommentPop)
                    .show();
            // Returning true marks the long press as handled.
            return true;
        });
    }

    public void setCallBack(CommentCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type uses the item_circle_details_comment layout.
        return new QuickViewHolder(R.layout.item_circle_details_comment, parent);
    }

    /**
     * Same shape as the list adapter's callback: delComment receives a position and a bean, and
     * replyComment the bean being answered.
     */
    public interface CommentCallBack {
        void delComment(int position, CircleDynamicListRes.ItemsBean.CommentBean passBean);

        void replyComment(CircleDynamicListRes.ItemsBean.CommentBean bean);
    }
}

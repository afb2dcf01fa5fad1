/*
 * Binds an auto-reply message into a chat bubble by putting its text and attached data into a
 * link-aware text view. The text is then checked for links to decide whether a web title preview,
 * icon and divider appear and what size the body takes. Each bind first resets those views and the
 * body size to the layout defaults captured in the constructor, then applies the link rules, then
 * scales body and title by the inherited multiple. A long press flags the text view, forwards to
 * the item listener and selects the whole text.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.text.Selection;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.util.FontSizeUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAutoReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AutoLinkTextView;
import com.tencent.qcloud.tuikit.tuichat.util.HttpUtil;

import java.util.List;

public class CustomAutoReplyHolder extends MessageContentHolder {
    AutoLinkTextView contentTv;
    TextView webTitleTv;
    ConstraintLayout textFrame;
    ImageView linkIv;
    View lineView;
    /**
     * Pixel sizes from the layout, read once before any scaling so each bind starts from the same
     * base.
     */
    private float defaultTextSize;
    private float defaultTitleSize;

    public CustomAutoReplyHolder(View itemView) {
        super(itemView);
        contentTv = itemView.findViewById(R.id.msg_body_tv);
        textFrame = itemView.findViewById(R.id.text_frame);
        webTitleTv = itemView.findViewById(R.id.web_title);
        linkIv = itemView.findViewById(R.id.link_icon);
        lineView = itemView.findViewById(R.id.line_view);
        lineView.setVisibility(View.GONE);
        linkIv.setVisibility(View.GONE);
        webTitleTv.setVisibility(View.GONE);
        defaultTextSize = contentTv.getTextSize();
        defaultTitleSize = webTitleTv.getTextSize();
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Other message types return at once and leave the views as they were last bound.
        if (!(msg instanceof CustomAutoReplyMessageBean)) {
            return;
        }
        CustomAutoReplyMessageBean autoReplyBean = (CustomAutoReplyMessageBean) msg;
        String content = autoReplyBean.getText();
        String userData = autoReplyBean.getData();


        contentTv.setText(content);
        contentTv.setUserData(userData);

        // COMPLEX_UNIT_PX is needed because getTextSize returned pixels; this reset and the hidden
        // preview views keep a recycled holder from carrying size or preview state over from an
        // earlier message.
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
        lineView.setVisibility(View.GONE);
        linkIv.setVisibility(View.GONE);
        webTitleTv.setVisibility(View.GONE);
        List<String> linkList = HttpUtil.INSTANCE.getLinkList(content);
        // If there are no links, the text keeps its default size and its color is left as it already was.
        if ((linkList).size() > 0) {
            // The preview path is taken only when the trimmed text has the same length as the
            // first link found, that is, the message is a single link with at most surrounding
            // spaces; any other words make it longer and take the else branch.
            if (content.trim().length() == (linkList).get(0).length()) {
                HttpUtil.INSTANCE.setWebTitle2((linkList).get(0), webTitleTv,linkIv,lineView);
                // The title view's visibility right after setWebTitle2 decides the body size: 13sp
                // while the title shows, 15sp otherwise.
                if(webTitleTv.getVisibility() == View.VISIBLE){
                    contentTv.setTextSize(13);
                }else{
                    contentTv.setTextSize(15);
                }
            } else {
                contentTv.setTextSize(15);
                contentTv.setTextColor(Color.parseColor("#01112A"));
            }
        }


        contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                contentTv.setLongClick(true);
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(view, msg);
                }
                // The cast assumes the view holds spannable text; selecting from 0 to its length
                // selects all of it.
                Spannable text = (Spannable) contentTv.getText();
                Selection.setSelection(text, 0, text.length());
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        // The body size is read back after the link rules, so a 13sp or 15sp choice is what gets
        // multiplied, e.g. 15sp at a multiple of 1.2 becomes 18sp; the title always starts from
        // its layout size.
        float pxTextSize = contentTv.getTextSize();
        float pxTitleSize = defaultTitleSize;
        contentTv.setTextSize(FontSizeUtils.getInstance().pxToSp(pxTextSize) * multiple);
        webTitleTv.setTextSize(FontSizeUtils.getInstance().pxToSp(pxTitleSize) * multiple);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_auto_reply_layout;
    }
}

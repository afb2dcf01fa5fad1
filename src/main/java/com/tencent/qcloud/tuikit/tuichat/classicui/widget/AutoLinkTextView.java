/*
 * Displays chat text with web links and runs of four or more digits turned into blue clickable
 * spans, and can also highlight message targets. Each setText call copies the text into a
 * SpannableString, adds URL spans and then digit spans, and stores the result as spannable text. A
 * shared CustomMovementMethod turns taps into span clicks. URL spans post an OpenWebLinkEvent on
 * EventBus, and digit spans open a popup offering to add a friend or group by that number.
 * setUserData re-renders the current text through TextHighlightUtil and switches to
 * LinkMovementMethod, and the isLongClick flag lets a long press suppress the next span click.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.common.data.event.OpenWebLinkEvent;
import com.common.pop.ClickNumberPopup;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean;
import com.tencent.qcloud.tuikit.tuichat.util.TextHighlightUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/** 自动识别文本中的链接并在点击时执行相应操作 */
public class AutoLinkTextView extends AppCompatTextView {
    private static final String URL_REGEX =
            "((https?|ftp|file)://[\\w-]+(\\.[\\w-]+)*\\.(com|cn|net|org|gov|edu|info|biz|top|xyz|io)([^\\s\\u4e00-\\u9fa5]*)?)|(www\\.[\\w-]+(\\.[\\w-]+)*\\.(com|cn|net|org|gov|edu|info|biz|top|xyz|io)([^\\s\\u4e00-\\u9fa5]*)?)|((https?|ftp|file)://[\\w-]+(\\.[\\w-]+)+([^\\s\\u4e00-\\u9fa5]*)?)|(www\\.[\\w-]+(\\.[\\w-]+)+([^\\s\\u4e00-\\u9fa5]*)?)";
    private static final String NUMBER_REGEX = "\\d{4,}"; // 检测4位或以上的数字
    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX, 2);
    private static final Pattern NUMBER_PATTERN = Pattern.compile(NUMBER_REGEX);

    /**
     * Set while onMeasure runs; a nested call goes straight to the superclass without touching the
     * flag.
     */
    private boolean isMeasuring = false;
    private boolean isUnderlineEnabled = false;
    /**
     * Set by setLongClick and cleared by the next span click, so that a long press does not also
     * open a link or popup.
     */
    boolean isLongClick = false;

    public AutoLinkTextView(Context context) {
        super(context);
        init();
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // One shared movement method instance serves every view of this class, and it keeps taps
        // on spans working while the text is not selectable.
        setMovementMethod(CustomMovementMethod.getInstance());
        setTextIsSelectable(false);
        setClickable(true);
        setLongClickable(true);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        // URL spans are added before digit spans. Digits inside a URL match both patterns, so the
        // same characters can carry two clickable spans.
        processLinks(spannableString);
        processNumbers(spannableString); // 添加数字处理

        // Stored as SPANNABLE so the movement method can read spans and set a selection on the
        // buffer.
        super.setText(spannableString, BufferType.SPANNABLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isMeasuring) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        isMeasuring = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        isMeasuring = false;
    }

    /** 处理链接文本 */
    private void processLinks(SpannableString spannableString) {
        List<LinkInfo> links = findUrls(spannableString.toString());
        for (LinkInfo link : links) {
            spannableString.setSpan(
                    new BlueClickableSpan(link.url, true, isUnderlineEnabled), link.start, link.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** 处理数字文本 */
    private void processNumbers(SpannableString spannableString) {
        List<LinkInfo> numbers = findNumbers(spannableString.toString());
        for (LinkInfo number : numbers) {
            spannableString.setSpan(
                    new BlueClickableSpan(number.url, false, isUnderlineEnabled),
                    number.start,
                    number.end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private List<LinkInfo> findUrls(String text) {
        List<LinkInfo> links = new ArrayList<>();
        Matcher matcher = URL_PATTERN.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String matchedUrl = matcher.group();
            if (!matchedUrl.startsWith("http://")
                    && !matchedUrl.startsWith("https://")
                    && !matchedUrl.startsWith("ftp://")
                    && !matchedUrl.startsWith("file://")) {
                matchedUrl = "https://" + matchedUrl;
            }
            links.add(new LinkInfo(matchedUrl, start, end));
        }
        return links;
    }

    /** 查找数字 */
    private List<LinkInfo> findNumbers(String text) {
        List<LinkInfo> numbers = new ArrayList<>();
        Matcher matcher = NUMBER_PATTERN.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String matchedNumber = matcher.group();
            // The digit string itself is stored as the span content and later becomes the
            // add-friend or add-group search keyword.
            numbers.add(new LinkInfo(matchedNumber, start, end));
        }
        return numbers;
    }

    /**
     * Only a JSON array string is handled, and anything else leaves the view unchanged. Every
     * fallback calls setText(getText()), which goes back through the setText override and
     * re-applies link and digit spans to the current text.
     */
    public void setUserData(String jsonTargets) {
        if (TextUtils.isEmpty(jsonTargets)) {
            return;
        }

        if (jsonTargets.startsWith("[") && jsonTargets.endsWith("]")) {
            List<MsgTargetBean> targets;
            try {
                targets = JSON.parseArray(jsonTargets, MsgTargetBean.class);
            } catch (Exception e) {
                // 发生异常，回退到原始文本
                setText(getText());
                return;
            }

            if (StringUtils.isEmpty(jsonTargets) || targets.isEmpty()) {
                setText(getText());
                return;
            }

            try {
                // Only arrays containing objects are highlighted. TextHighlightUtil builds spans
                // for the targets over the current plain text, and that result then passes through
                // setText, which adds link and digit spans on top of the copied spans.
                if (jsonTargets.contains("{") && jsonTargets.contains("}")) {
                    SpannableString spannableString = TextHighlightUtil.processText(targets, getText().toString());
                    TextHighlightUtil.setJump(true);
                    setText(spannableString);
                    // Replaces the custom movement method set in init, so from here on taps are
                    // handled by LinkMovementMethod.
                    setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    setText(getText());
                }
            } catch (Exception e) {
                // 发生异常，回退到原始文本
                setText(getText());
            }
        }
    }

    public void setLongClick(boolean longClick) {
        isLongClick = longClick;
        TextHighlightUtil.setOnLongClick(isLongClick);
    }

    /** 链接信息类 */
    private static class LinkInfo {
        String url;
        int start;
        int end;

        LinkInfo(String url, int start, int end) {
            this.url = url;
            this.start = start;
            this.end = end;
        }
    }

    /** 自定义点击 Span，在点击时根据是否是 URL 执行相应操作 */
    public class BlueClickableSpan extends ClickableSpan {
        private final String content;
        private final boolean isUrl;
        private boolean isUnderlineEnabled = true;

        public BlueClickableSpan(String content, boolean isUrl) {
            this.content = content;
            this.isUrl = isUrl;
        }

        public BlueClickableSpan(String content, boolean isUrl, boolean isUnderlineEnabled) {
            this.content = content;
            this.isUrl = isUrl;
            this.isUnderlineEnabled = isUnderlineEnabled;
        }

        @Override
        public void onClick(View widget) {
            // A click right after a long press is swallowed once and the flag is reset, so the
            // next tap works normally.
            if (isLongClick) {
                isLongClick = false;
                return;
            }

            if (isUrl) {
                // Resets any scroll the movement method may have applied before the link event is
                // posted.
                scrollTo(0, 0);
                EventBus.getDefault().post(new OpenWebLinkEvent(content));
            } else {
                ClickNumberPopup popup = new ClickNumberPopup(getContext(), content);
                popup.setCallBack(new ClickNumberPopup.CallBack() {
                    @Override
                    public void addFriend() {
                        Bundle bundle = new Bundle();
                        // Tab 0 is used for adding a friend and tab 1 for a group; each searches
                        // for the tapped number.
                        bundle.putInt("tab", 0);
                        bundle.putString("keyword", content);
                        TUICore.startActivity("AddFriendOrGroupActivity", bundle);
                    }

                    @Override
                    public void addGroup() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("tab", 1);
                        bundle.putString("keyword", content);
                        TUICore.startActivity("AddFriendOrGroupActivity", bundle);
                    }
                });
                new XPopup.Builder(getContext())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .enableDrag(true)
                        .asCustom(popup)
                        .show();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Every span of this class is drawn in the same blue regardless of the view's text
            // colour, and the underline follows the flag given at construction.
            ds.setColor(Color.parseColor("#2F6DF4"));
            ds.setUnderlineText(isUnderlineEnabled);
        }
    }

    /** 自定义 MovementMethod，在点击时触发文本中的 ClickableSpan */
    private static class CustomMovementMethod extends ScrollingMovementMethod {
        private static CustomMovementMethod instance;

        public static CustomMovementMethod getInstance() {
            if (instance == null) {
                instance = new CustomMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts the touch point from view coordinates to layout coordinates by removing
                // padding and adding the current scroll offset, then maps it to a line and a
                // character offset.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // Any ClickableSpan covering that offset counts, including spans added by
                // TextHighlightUtil; only the first one returned is used.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    // DOWN selects the span's text as press feedback, and UP fires the click and
                    // clears that selection. Both consume the event, so no scrolling happens over
                    // a span.
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                        Selection.removeSelection(buffer);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    }
                    return true;
                } else {
                    // Touches outside any span clear the selection and fall through to scrolling,
                    // while MOVE and other actions skip the span lookup entirely.
                    Selection.removeSelection(buffer);
                }
            }
            // Fall back to default scrolling behavior
            return super.onTouchEvent(widget, buffer, event);
        }

        @Override
        public boolean canSelectArbitrarily() {
            return true;
        }
    }
}

/*
 * Makes text tappable: each setText copies the text into a SpannableString and adds a click span
 * over every URL match and over every run of four or more digits. A tapped URL is posted as an
 * event on the default EventBus. A tapped number opens a popup that leads to friend or group
 * search. The view can collapse to a configured number of lines through setMaxLines. After the
 * first layout of each non-empty text, it reports the line count and a height flag once to a
 * listener. Touch handling is split between dispatchTouchEvent, which stops the parent from
 * intercepting presses on a span, and a shared movement method. That method, the long-press
 * listener and the spans coordinate through the isLongClick and touchDownTime fields.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.common.data.event.OpenWebLinkEvent;
import com.common.pop.ClickNumberPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class HsCustomTextView extends AppCompatTextView {
    private static final String TAG = "HsCustomTextView";
    // 匹配常见顶级域名的URL，以及域名后的路径和参数，直到遇到空白或中文为止
    private static final String URL_REGEX = "((https?|ftp|file)://[\\w-]+(\\.[\\w-]+)*\\.(com|cn|net|org|gov|edu|info|biz|top|xyz|io)([^\\s\\u4e00-\\u9fa5]*)?)|" +
                                          "(www\\.[\\w-]+(\\.[\\w-]+)*\\.(com|cn|net|org|gov|edu|info|biz|top|xyz|io)([^\\s\\u4e00-\\u9fa5]*)?)|" +
                                          "((https?|ftp|file)://[\\w-]+(\\.[\\w-]+)+([^\\s\\u4e00-\\u9fa5]*)?)|" +
                                          "(www\\.[\\w-]+(\\.[\\w-]+)+([^\\s\\u4e00-\\u9fa5]*)?)";
    /**
     * The first two alternatives need one of the listed top-level domains; the last two accept any
     * dotted host. The tail takes every following character, punctuation included, up to the
     * first whitespace, CJK ideograph or the end of the text.
     */
    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX, Pattern.CASE_INSENSITIVE);
    
    // 数字匹配模式
    private static final String NUMBER_REGEX = "\\d{4,}";  // 4位以上连续数字
    /**
     * The pattern has no word boundaries, so digits inside words or URLs also match. For example,
     * "a12345b" yields a span over 12345, and a URL containing "2024" gets a number span
     * overlapping its URL span.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile(NUMBER_REGEX);

    // 长按状态标志
    private boolean isLongClick = false;
    
    // 记录当前点击位置是否有链接
    private boolean isTouchingLink = false;
    
    // 内容渲染完成的回调接口 - 包含行数信息
    public interface OnContentRenderedListener {
        /**
         * lineCount is taken from the laid-out Layout. The flag is true when the content height
         * exceeds three times the font's ascent-plus-descent height. For empty text, setText calls
         * this at once with (0, false).
         */
        void onContentRendered(int lineCount, boolean totalHeightOverThreeTimes);
    }

    // 默认折叠行数
    private int mMaxCollapsedLines;

    // 当前是否为展开状态
    private boolean isExpanded;
    
    // 记录按下的时间
    private long touchDownTime = 0L;
    /**
     * ACTION_UP compares this against the time since ACTION_DOWN, so a press of 500 ms or more
     * never counts as a tap, even if the long-click listener did not fire.
     */
    private static final long LONG_CLICK_THRESHOLD = 500; // 长按阈值（毫秒）
    
    // 当前的内容渲染监听器
    private OnContentRenderedListener contentRenderedListener;
    
    // 已注册的布局监听器
    private List<OnLayoutChangeListener> layoutListeners;

    // 构造方法
    public HsCustomTextView(Context context) {
        this(context, null);
    }

    public HsCustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HsCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(
                android.R.attr.textViewStyle,
                typedValue,
                true
        );
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.HsCustomTextView,
                defStyleAttr,
                0
        );

        // 获取配置的最大折叠行数，默认不限制
        mMaxCollapsedLines = a.getInt(R.styleable.HsCustomTextView_maxCollapsedLines, Integer.MAX_VALUE);
        // Defaults to expanded; together with the MAX_VALUE line default, the view shows all lines
        // unless the attributes say otherwise.
        isExpanded = a.getBoolean(R.styleable.HsCustomTextView_initialExpanded, true);

        a.recycle();

        init();
    }

    private void init() {
        // Without a movement method, ClickableSpan.onClick would not be reached by touches on the
        // text.
        setMovementMethod(CustomMovementMethod.getInstance());
        setTextIsSelectable(false);
        // Needed for the OnLongClickListener below to receive long presses.
        setLongClickable(true);
        
        // 设置初始折叠状态
        applyMaxLines();

        // The flag is set after the popup is shown so that the ACTION_UP ending this press is
        // swallowed by the movement method and span clicks are skipped.
        setOnLongClickListener(v -> {
            showCopyPopup();
            isLongClick = true;
            return true;
        });
        
        // 添加初始布局监听器
        resetLayoutListener();
    }

    // 展开 TextView
    public void expand() {
        if (!isExpanded) {
            isExpanded = true;
            applyMaxLines();
        }
    }

    // 关闭 TextView (设置回默认的最大行数)
    public void collapse() {
        if (isExpanded) {
            isExpanded = false;
            applyMaxLines();
        }
    }

    /**
     * 切换展开或折叠状态
     *
     * @return 当前的展开状态（true表示展开，false表示折叠）
     */
    public boolean toggle() {
        // Unlike expand and collapse, this flips the state even when applyMaxLines ends up not
        // changing the line limit.
        isExpanded = !isExpanded;
        applyMaxLines(); // 更新最大行数
        return isExpanded;
    }

    /**
     * 获取当前是否处于展开状态
     *
     * @return true表示展开，false表示折叠
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    // 设置默认最大折叠行数
    public void setMaxCollapsedLines(int lines) {
        // Zero or negative values are ignored and the previous limit is kept.
        if (lines <= 0) {
            return;
        }
        mMaxCollapsedLines = lines;
        applyMaxLines();
    }

    // 在折叠或展开时设置 TextView 的 setMaxLines
    public void applyMaxLines() {
        // Targets MAX_VALUE when expanded, otherwise the collapse limit, and acts only when
        // getMaxLines differs from that target. Collapsing is applied only if there is no layout
        // yet or the layout already has more lines than the limit. With a limit of 3 and a 2-line
        // layout, for example, isExpanded becomes false but the max lines stay unlimited.
        Layout layout = getLayout();
        int targetTotalLines = Integer.MAX_VALUE;
        if (!isExpanded) {
            targetTotalLines = mMaxCollapsedLines;
        }
        int currentTotalLines = getMaxLines();
        if(currentTotalLines != targetTotalLines){
            if (isExpanded || layout == null || layout.getLineCount() > mMaxCollapsedLines) {
                setMaxLines(targetTotalLines);
                requestLayout();
                invalidate(); // 触发立即重绘
            }
        }
    }


    /**
     * Layout line heights include font padding and line spacing, so they can be taller than
     * ascent+descent. With ascent -30 and descent 8, the threshold is 114 px, and three lines of
     * 40 px (120 px) already count as over.
     */
    private boolean checkTotalHeightOverThreeTimes(Layout layout) {
        float singleLineHeight = getSingleLineHeight();
        if (singleLineHeight <= 0) {
            return false;
        }
        // Only called for non-empty text, whose layout has at least one line, so the index is
        // never -1.
        int totalContentHeight = layout.getLineBottom(layout.getLineCount() - 1) - layout.getLineTop(0);
        return (totalContentHeight > singleLineHeight * 3);
    }


    /**
     * Uses only the paint's font metrics; line-spacing settings of the view do not enter the
     * value.
     */
    public float getSingleLineHeight() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // 直接返回字体的行高（ascent 是负值，descent 是正值）
        return Math.abs(fontMetrics.ascent) + fontMetrics.descent;
    }

    public int getTotalContentHeight() {
        // Returns 0 before the first layout pass or when there are no lines.
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() == 0) {
            return 0;
        }
        return layout.getLineBottom(layout.getLineCount() - 1) - layout.getLineTop(0);
    }

    /**
     * Each listener is also kept in layoutListeners so removeAllLayoutListeners can detach it
     * later; the list is created on first use.
     */
    private void setupLayoutListener() {
        InternalLayoutListener listener = new InternalLayoutListener();
        if (layoutListeners == null) {
            layoutListeners = new ArrayList<>();
        }
        layoutListeners.add(listener);
        addOnLayoutChangeListener(listener);
    }
    
    /**
     * Only reached from an InternalLayoutListener, which exists only after setupLayoutListener has
     * created the list.
     */
    private void removeLayoutListener(OnLayoutChangeListener listener) {
        if (listener != null) {
            removeOnLayoutChangeListener(listener);
            layoutListeners.remove(listener);
        }
    }
    
    private void removeAllLayoutListeners() {
        if (layoutListeners == null) {
            return;
        }
        // 创建一个副本来遍历，避免并发修改异常
        List<OnLayoutChangeListener> listenersCopy = new ArrayList<>(layoutListeners);
        for (OnLayoutChangeListener listener : listenersCopy) {
            removeOnLayoutChangeListener(listener);
        }
        layoutListeners.clear();
    }
    
    /**
     * Acts as a one-shot report: layout passes with no layout or empty text are ignored, and the
     * first pass with text fires the callback and then detaches this listener. Because setText
     * re-arms a fresh listener, each non-empty text gets one report.
     */
    private class InternalLayoutListener implements OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            Layout layout = getLayout();
            if (layout != null && getText() != null && getText().length() > 0) {
                int lineCount = layout.getLineCount();
                boolean isTooTall = checkTotalHeightOverThreeTimes(layout);
                
                // 使用保存的回调
                if (contentRenderedListener != null) {
                    contentRenderedListener.onContentRendered(lineCount, isTooTall);
                }
                
                // 使用方法移除监听器
                removeLayoutListener(this);
            }
        }
    }
    
    // 设置内容渲染监听器
    public void setOnContentRenderedListener(OnContentRenderedListener listener) {
        this.contentRenderedListener = listener;
    }

    /**
     * The popup receives the text as a plain String, so the spans are not carried into the copied
     * content.
     */
    private void showCopyPopup() {
        CopyContentPop popup = new CopyContentPop(
                getContext(),
                this,
                "复制内容",
                getText().toString(),
                false
        );
        // Anchored above this view, with no dimmed background and no show animation.
        new XPopup.Builder(getContext())
                .atView(this)
                .offsetX(ConvertUtils.dp2px(0))
                .hasShadowBg(false)
                .popupAnimation(null)
                .animationDuration(0)
                .popupPosition(PopupPosition.Top)
                .asCustom(popup)
                .show();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Empty text skips span building and does not re-arm the layout listener. A listener armed
        // by an earlier text stays attached, but it ignores layout passes while the text is empty.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            if (contentRenderedListener != null) {
                contentRenderedListener.onContentRendered(0, false);
            }
            return;
        }

        // URL spans are added before number spans on the same copy. Overlapping ranges therefore
        // carry both spans.
        SpannableString spannableString = new SpannableString(text);
        processLinks(spannableString);
        processNumbers(spannableString);
        // The buffer type passed by the caller is replaced by SPANNABLE so the movement method
        // gets a Spannable buffer.
        super.setText(spannableString, BufferType.SPANNABLE);
        
        // 重置布局监听器
        resetLayoutListener();
    }
    
    private void resetLayoutListener() {
        // 移除所有现有的布局监听器
        removeAllLayoutListeners();
        
        // 添加新的监听器
        setupLayoutListener();
    }

    private void processLinks(SpannableString spannableString) {
        String content = spannableString.toString();
        List<LinkInfo> links = findMatches(content, URL_PATTERN);
        for (LinkInfo link : links) {
            String url = link.content;
            // 如果是不带协议的URL，添加协议
            if (!url.startsWith("http://") && !url.startsWith("https://") &&
                !url.startsWith("ftp://") && !url.startsWith("file://")) {
                url = "https://" + url;
            }
            // Exclusive on both ends, so text inserted at either edge of the match is not pulled
            // into the span.
            spannableString.setSpan(
                new UrlClickableSpan(url),
                link.start,
                link.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
    }

    private void processNumbers(SpannableString spannableString) {
        String content = spannableString.toString();
        List<LinkInfo> numbers = findMatches(content, NUMBER_PATTERN);
        for (LinkInfo number : numbers) {
            spannableString.setSpan(
                new NumberClickableSpan(number.content),
                number.start,
                number.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
    }

    /**
     * Collects matches left to right with non-overlapping ranges from Matcher.find. Each start and
     * end is the half-open range of the match. The list is empty when nothing matches.
     */
    private List<LinkInfo> findMatches(String content, Pattern pattern) {
        List<LinkInfo> matches = new ArrayList<>();
        Matcher matcher = pattern.matcher(content);
        
        while (matcher.find()) {
            matches.add(new LinkInfo(
                matcher.group(),
                matcher.start(),
                matcher.end()
            ));
        }
        return matches;
    }

    /**
     * Only ACTION_DOWN is inspected here; all events still go through the normal dispatch
     * afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 在开始触摸事件时，预先检查是否点击在链接上
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Layout layout = getLayout();
            if (layout != null && getText() instanceof Spannable) {
                // Converts view coordinates to layout coordinates. For example, a touch at x=50
                // with 12 px left padding and no scroll gives x=38.
                int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
                int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
                isTouchingLink = findLinks(layout, (Spannable) getText(), x, y).length > 0;
            } else {
                isTouchingLink = false;
            }
            // Keeps an enclosing scrollable parent from taking over the gesture, so the movement
            // method sees the matching ACTION_UP.
            if (isTouchingLink) {
                // 如果点击在链接上，阻止父布局拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * getLineForVertical clamps to the first or last line, so the bounds check rejects touches
     * below or above the text. It also rejects touches in the blank space left or right of a
     * line's text. Otherwise, it returns every ClickableSpan covering the character offset under
     * x, which can be both a URL and a number span.
     */
    private static ClickableSpan[] findLinks(Layout layout, Spannable buffer, int x, int y) {
        int line = layout.getLineForVertical(y);
        if (y < layout.getLineTop(line) || y >= layout.getLineBottom(line)
                || x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return new ClickableSpan[0];
        }
        int off = layout.getOffsetForHorizontal(line, x);
        return buffer.getSpans(off, off, ClickableSpan.class);
    }

    private class UrlClickableSpan extends ClickableSpan {
        private final String url;
        
        UrlClickableSpan(String url) {
            this.url = url;
        }
        
        /**
         * Hands the URL, with its added scheme if any, to whatever subscribes to OpenWebLinkEvent
         * on the default EventBus.
         */
        @Override
        public void onClick(@NonNull View view) {
            if (!isLongClick) {
                // 发送URL事件
                OpenWebLinkEvent event = new OpenWebLinkEvent(url);
                EventBus.getDefault().post(event);
            }
        }
        
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the link colour that the base class sets and removes the underline; the
            // number span below draws the same way.
            ds.setColor(Color.parseColor("#2F6DF4"));
            ds.setUnderlineText(false);
        }
    }

    private class NumberClickableSpan extends ClickableSpan {
        private final String number;
        
        NumberClickableSpan(String number) {
            this.number = number;
        }
        
        @Override
        public void onClick(@NonNull View view) {
            if (!isLongClick) {
                showNumberPopup();
            }
        }
        
        /**
         * The popup is given the matched digits. Its two callbacks open AddFriendOrGroupActivity
         * through TUICore with the digits as "keyword", using tab 0 for the friend option and tab
         * 1 for the group option.
         */
        private void showNumberPopup() {
            // 检查context是否为null
            if (getContext() == null) {
                return;
            }
            
            ClickNumberPopup popup = new ClickNumberPopup(getContext(), number);
            popup.setCallBack(new ClickNumberPopup.CallBack() {
                @Override
                public void addFriend() {
                    // 处理添加好友
                    Bundle bundle = new Bundle();
                    bundle.putInt("tab", 0);
                    bundle.putString("keyword", number);
                    TUICore.startActivity("AddFriendOrGroupActivity", bundle);
                }

                @Override
                public void addGroup() {
                    // 处理加入群组
                    Bundle bundle = new Bundle();
                    bundle.putInt("tab", 1);
                    bundle.putString("keyword", number);
                    TUICore.startActivity("AddFriendOrGroupActivity", bundle);
                }

            });
            
            // Back press or a touch outside closes the popup.
            new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(popup)
                    .show();
        }
        
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#2F6DF4"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * 获取当前TextView的真实行数
     * @return 行数
     */
    public int getCurrentLineCount() {
        Layout layout = getLayout();
        // 0 before the first layout pass.
        return layout != null ? layout.getLineCount() : 0;
    }

    /**
     * 处理链接点击的触摸方法，未命中链接时交由 ScrollingMovementMethod 处理
     */
    private static class CustomMovementMethod extends ScrollingMovementMethod {
        /**
         * One lazily created instance is shared by every view, so no per-view touch state is kept
         * here; it lives in each HsCustomTextView's fields.
         */
        private static CustomMovementMethod instance;

        public static CustomMovementMethod getInstance() {
            if (instance == null)
                instance = new CustomMovementMethod();
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Other TextViews fall back to plain scrolling behaviour.
            if (!(widget instanceof HsCustomTextView)) {
                return super.onTouchEvent(widget,buffer,event);
            }
            HsCustomTextView textView = (HsCustomTextView) widget;
            int action = event.getAction();

            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            // With no layout, the event is consumed by neither link handling nor scrolling.
            if (layout == null) return false;
            ClickableSpan[] link = findLinks(layout, buffer, x, y);
            
            // 更新是否点击在链接上的标志
            textView.isTouchingLink = (link.length > 0);

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Starts a new gesture: the press time is recorded for the duration check and
                    // any stale long-press flag is cleared.
                    textView.touchDownTime = System.currentTimeMillis();
                    textView.isLongClick = false;
                    
                    if (link.length > 0) {
                        // Highlights the span's range while pressed; returning true claims the
                        // rest of the gesture for this method.
                        Selection.setSelection(
                                buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0])
                        );
                        return true; // 拦截触摸事件
                    } else {
                        Selection.removeSelection(buffer);
                    }
                    break;
                    
                case MotionEvent.ACTION_UP:
                    // The long-click listener already showed the copy popup, so this release ends
                    // the gesture without a click.
                    if (textView.isLongClick) {
                        textView.isLongClick = false;
                        Selection.removeSelection(buffer);
                        return true; // 拦截触摸事件
                    }
                    
                    // Example: down at 1000 ms and up at 1600 ms gives 600 ms, which is at least
                    // 500, so nothing is clicked.
                    long touchDuration = System.currentTimeMillis() - textView.touchDownTime;
                    if (touchDuration >= LONG_CLICK_THRESHOLD) {
                        Selection.removeSelection(buffer);
                        return true; // 按下时间过长，不作为点击处理
                    }
                    if (link.length > 0) {
                        // Clicks the first span under the release point, which need not be the
                        // span that was pressed.
                        link[0].onClick(widget);
                        Selection.removeSelection(buffer);
                        return true; // 拦截触摸事件
                    }
                    Selection.removeSelection(buffer);
                    break;
                    
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture clears the flag and highlight but records no click.
                    textView.isLongClick = false;
                    Selection.removeSelection(buffer);
                    break;
            }
            // Touches outside spans go to ScrollingMovementMethod, which scrolls the text when it
            // is taller than the view.
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    /**
     * A matched substring with its start and end offsets in the text it was found in.
     */
    private static class LinkInfo {
        String content;
        int start;
        int end;

        LinkInfo(String content, int start, int end) {
            this.content = content;
            this.start = start;
            this.end = end;
        }
    }
}

/*
 * Text view that shows a limited number of lines ending in an ellipsis and can be expanded to show
 * all of them. Each setText stores the full text and marks the state for recalculation. The next
 * onMeasure inspects the laid-out text, decides whether anything is hidden, and updates the line
 * limit and the toggle-visibility flag. toggleExpandState and setExpanded change the state
 * directly without scheduling a recalculation, so a chosen state stands until new text arrives.
 * Listeners are told about both expand changes and toggle-visibility changes.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private static final int DEFAULT_MAX_LINES = 3;  // 默认最大行数

    private int mMaxCollapsedLines = DEFAULT_MAX_LINES;
    private boolean mIsExpanded = false;
    /**
     * The last text passed to setText, reapplied whenever the line limit changes.
     */
    private CharSequence mFullText;

    // 状态标志
    private boolean mNeedCalculateState;

    /**
     * Changes only through updateToggleButtonVisibility, which notifies only when the value
     * actually changes.
     */
    private boolean mShouldShowToggleButton = false;


    private OnExpandStateChangeListener mListener;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(boolean isExpanded);

        void onToggleButtonVisibilityChanged(boolean isVisible);
    }

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mIsExpanded = false;
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(mMaxCollapsedLines);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Every new text schedules a recalculation, so an expanded view whose new text overflows
        // goes back to collapsed at the next measure.
        mFullText = text;
        mNeedCalculateState = true;
        applyTextState();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 只在需要时计算状态
        if (mNeedCalculateState && !TextUtils.isEmpty(mFullText)) {
            calculateAndNotifyState();
            mNeedCalculateState = false;
            // Measured again so a line limit changed by the state takes effect in this pass.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void calculateAndNotifyState() {

        boolean newExpandedState = mIsExpanded;

        Layout layout = getLayout();
        // Without a layout, the state and the toggle stay as they were.
        if (layout != null) {
            // Example with a limit of 3: an expanded view given five lines lays out 5 lines, and 5
            // > 3, so it becomes collapsed with maxLines 3 and the toggle shown. Two lines with no
            // ellipsis count as expanded, and the toggle is hidden.
            int lineCount = layout.getLineCount();
            // More lines than the limit, or an ellipsized last line, means collapsed with a toggle.
            // Otherwise nothing is hidden and the view counts as expanded.
            if (lineCount > mMaxCollapsedLines
                    || (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0)) {
                updateToggleButtonVisibility(true);
                newExpandedState = false;
            } else {
                updateToggleButtonVisibility(false);
                newExpandedState = true;
            }
        }

        // Only an actual change updates maxLines and notifies the listener.
        if (mIsExpanded != newExpandedState) {
            mIsExpanded = newExpandedState;
            setMaxLines(mIsExpanded ? Integer.MAX_VALUE : mMaxCollapsedLines);
            notifyOnExpandStateChanged(mIsExpanded);
        }
    }

    private void updateToggleButtonVisibility(boolean shouldShow) {
        if (mShouldShowToggleButton != shouldShow) {
            mShouldShowToggleButton = shouldShow;
            notifyOnToggleButtonVisibilityChanged(shouldShow);
        }
    }

    private void applyTextState() {
        // Empty text reports expanded and hides the toggle without changing mIsExpanded; onMeasure
        // skips the calculation for it.
        if (TextUtils.isEmpty(mFullText)) {
            super.setText("", BufferType.NORMAL);
            notifyOnExpandStateChanged(true);
            updateToggleButtonVisibility(false);
            return;
        }

        // Both branches set the text the same way; only the line limit differs.
        if (mIsExpanded) {
            // 完全展开状态
            setMaxLines(Integer.MAX_VALUE);
            super.setText(mFullText, BufferType.NORMAL);
        } else {
            // 折叠状态下限制行数
            setMaxLines(mMaxCollapsedLines);
            super.setText(mFullText, BufferType.NORMAL);
        }
    }

    // 设置折叠时显示的最大行数
    public void setMaxCollapsedLines(int maxLines) {
        // Values below 1 throw. The new limit is applied right away only when collapsed; an
        // expanded view keeps no limit.
        if (maxLines < 1) {
            throw new IllegalArgumentException("最大折叠行数必须大于0");
        }
        mMaxCollapsedLines = maxLines;
        mNeedCalculateState = true;

        if (!mIsExpanded) {
            applyTextState();
        }
    }

    public int getMaxCollapsedLines() {
        return mMaxCollapsedLines;
    }

    public void toggleExpandState() {
        // Always notifies the listener, with nothing measured. It does not set
        // mNeedCalculateState, so onMeasure keeps this choice.
        mIsExpanded = !mIsExpanded;
        applyTextState();
        notifyOnExpandStateChanged(mIsExpanded);
    }

    public void setExpanded(boolean expanded) {
        // Unlike toggleExpandState, does nothing and sends nothing when the state already matches.
        if (mIsExpanded != expanded) {
            mIsExpanded = expanded;
            applyTextState();
            notifyOnExpandStateChanged(mIsExpanded);
        }
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    /**
     * Reflects the last calculation; it is false before any text has been measured.
     */
    public boolean shouldShowToggleButton() {
        return mShouldShowToggleButton;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    private void notifyOnExpandStateChanged(boolean isExpanded) {
        if (mListener != null) {
            mListener.onExpandStateChanged(isExpanded);
        }
    }

    private void notifyOnToggleButtonVisibilityChanged(boolean isVisible) {
        if (mListener != null) {
            mListener.onToggleButtonVisibilityChanged(isVisible);
        }
    }
}

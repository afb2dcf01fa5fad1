/*
 * A TextView that re-applies its configured maximum line count at each step of a touch gesture and
 * invalidates on release or cancel, so touch handling cannot leave it with a different line limit.
 * setMaxLines is overridden to remember the last value.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class FixedTextView extends AppCompatTextView {

    private boolean mMaxLinesSet = false;
    private int mOriginalMaxLines = -1;

    public FixedTextView(Context context) {
        super(context);
        init();
    }

    public FixedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FixedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Re-read after super() because field initializers run after the superclass constructor,
        // so a max-lines value applied from XML there would otherwise be reset to the defaults.
        mOriginalMaxLines = getMaxLines();
        mMaxLinesSet = mOriginalMaxLines > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only a positive line limit is re-applied; with none set, touches pass straight to
        // TextView.
        if (mMaxLinesSet) {
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    setMaxLines(mOriginalMaxLines);
                    break;
                case MotionEvent.ACTION_UP:
                    setMaxLines(mOriginalMaxLines);
                    invalidate();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    setMaxLines(mOriginalMaxLines);
                    invalidate();
                    break;
                case MotionEvent.ACTION_DOWN:
                    setMaxLines(mOriginalMaxLines);
                    break;
                default:
                    break;
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);

        // Every call records the value, including the ones from onTouchEvent, so a later
        // setMaxLines with zero or a negative value stops the re-applying.
        mOriginalMaxLines = maxLines;
        mMaxLinesSet = maxLines > 0;
    }

}

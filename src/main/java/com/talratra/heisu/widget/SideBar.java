/*
 * Draws a fixed column of 27 labels (A–Z and #) spaced evenly down its height and maps a touch's
 * vertical position to one of them. onTouchEvent keeps the selected index that onDraw highlights.
 * It tells the listener about a label only when the finger moves into a different cell. When the
 * finger lifts or the gesture is cancelled, it clears the highlight and reports the release.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A–Z (and #) index; touching or sliding over a letter reports it, and lifting the finger
 * reports the release.
 */
public class SideBar extends View {

    /**
     * onLetterChange can fire several times in one gesture, once for each new cell the finger
     * enters.
     */
    public interface OnLetterChangeListener {
        void onLetterChange(String letter);

        /** The finger left the bar. */
        void onLetterRelease();
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    /**
     * -1 means no label is highlighted; it is reset on every release.
     */
    private int selected = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text size of 11sp uses scaledDensity, so it follows the user's font-scale setting.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label gets an equal slice of the height, e.g. 540 px / 27 = 20 px per cell.
        float cell = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#2F6DF4") : Color.parseColor("#666666"));
            // The baseline is centred in the cell: e.g. cell 20, i = 2 gives 50 minus half of
            // (ascent + descent).
            float y = cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps y to a cell by proportion: y = 105 with height 540 gives 105/540*27 = 5.25, which
        // truncates to 5 ("F").
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The bounds check ignores positions below the bar during a slide. Comparing with
                // selected avoids repeating the callback while the finger stays in one cell.
                if (index >= 0 && index < LETTERS.length && index != selected) {
                    selected = index;
                    if (listener != null) {
                        listener.onLetterChange(LETTERS[index]);
                    }
                    invalidate();
                }
                // Consuming ACTION_DOWN is what lets the later MOVE and UP events of the gesture
                // reach this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                if (listener != null) {
                    listener.onLetterRelease();
                }
                // Reporting the lift as a click lets accessibility click handling see the gesture.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

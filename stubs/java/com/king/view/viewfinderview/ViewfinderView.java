// Stand-in for ViewfinderView (com.github.jenly1314:viewfinderview), zxing-lite's scan overlay: a dimmed screen with a clear square frame and a moving scan line.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private static final long SCAN_PERIOD_MS = 2000;
    private static final int ACCENT = 0xFF1FB3E2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    /**
     * The attributes go only to View here, so the library's own XML styling of the frame, corners
     * and laser has no effect, unlike the library's ViewfinderView, which reads them.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int size = Math.min(w, h) * 5 / 8;
        frame.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);
        float stroke = getResources().getDisplayMetrics().density * 2;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke / 2);
        canvas.drawRect(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ACCENT);
        float phase = (SystemClock.uptimeMillis() % SCAN_PERIOD_MS) / (float) SCAN_PERIOD_MS;
        float y = frame.top + frame.height() * phase;
        canvas.drawRect(frame.left + stroke, y, frame.right - stroke, y + stroke, paint);
        postInvalidateOnAnimation();
    }
}

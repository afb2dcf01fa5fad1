// Stand-in of the chat UI kit (TIMCommon): audio spectrum bars lit up to the playback percentage.
package com.tencent.qcloud.tuikit.timcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MusicSpectrumBar extends View {
    private static final float[] HEIGHTS = {0.3f, 0.6f, 0.9f, 0.5f, 0.8f, 0.4f, 1f, 0.6f, 0.3f, 0.7f, 0.9f, 0.5f, 0.35f, 0.8f, 0.6f, 0.4f};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current;

    public MusicSpectrumBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** percent: 0 to 100 of the playback. */
    public void setCurrent(int percent) {
        current = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = (float) getWidth() / HEIGHTS.length;
        float barWidth = slot * 0.5f;
        for (int i = 0; i < HEIGHTS.length; i++) {
            boolean played = (i + 1) * 100 <= current * HEIGHTS.length;
            paint.setColor(played ? Color.parseColor("#2F6DF4") : Color.parseColor("#C5C9D2"));
            float height = getHeight() * HEIGHTS[i];
            float left = i * slot + (slot - barWidth) / 2;
            float top = (getHeight() - height) / 2;
            canvas.drawRoundRect(left, top, left + barWidth, top + height, barWidth / 2, barWidth / 2, paint);
        }
    }
}

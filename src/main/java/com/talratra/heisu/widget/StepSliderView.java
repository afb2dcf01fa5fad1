/*
 * A discrete slider with stepCount positions (default 8). A horizontal track is inset by
 * thumbRadius on each side, with tick marks at every step and a thumb circle on the current step.
 * Ticks and the thumb use the same spacing formula, so the thumb always sits on a tick. A touch
 * maps its x coordinate to a step by truncation and clamps it to the valid range. setCurrentStep
 * validates its argument instead. Both paths notify the listener only on an actual change and only
 * while callbackEnabled is true, passing fromUser as true for touch and false for code.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class StepSliderView extends View {
    private Paint trackPaint;     // 总进度条
    private Paint thumbPaint;     // 拖动条圆圈
    private Paint tickPaint;      // 刻度线

    /**
     * In pixels; it is the thumb size and also the inset at both ends of the track, so the first
     * and last thumb positions stay fully inside the view.
     */
    private float thumbRadius = 30f;  // 拖动圆圈半径
    private int currentStep = 0;      // 当前步数
    /**
     * The number of tick positions, not intervals: eight steps give seven gaps and valid steps 0
     * to 7.
     */
    private int stepCount = 8;        // 总共步数

    private int trackColor = Color.GRAY;
    private int thumbColor = Color.WHITE;
    private int tickColor = Color.GRAY;
    private OnStepChangeListener stepChangeListener;
    private float tickHeightTop = 15f;
    private float tickHeightBottom = 15f;
    private boolean showTopTicks = true;
    private boolean showBottomTicks = true;

    // 是否触发步数变化回调
    private boolean callbackEnabled = true;

    public interface OnStepChangeListener {
        void onStepChanged(int step, boolean fromUser);
    }

    public void setOnStepChangeListener(OnStepChangeListener listener) {
        this.stepChangeListener = listener;
    }

    // 设置是否启用回调触发
    public void setCallbackEnabled(boolean enabled) {
        this.callbackEnabled = enabled;
    }

    // 获取当前回调状态
    public boolean isCallbackEnabled() {
        return callbackEnabled;
    }

    public StepSliderView(Context context) {
        super(context);
        init();
    }

    public StepSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(5f);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);

        thumbPaint = new Paint();
        thumbPaint.setColor(thumbColor);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setShadowLayer(3f, 0, 2, Color.parseColor("#88000000"));

        tickPaint = new Paint();
        tickPaint.setColor(tickColor);
        tickPaint.setStrokeWidth(5f);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setAntiAlias(true);

        // setShadowLayer on shapes other than text is not drawn under hardware acceleration on
        // older platform versions, so a software layer keeps the thumb shadow visible.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setCurrentStep(int step) {
        // Out-of-range steps throw instead of being clamped, which differs from how touch input is
        // handled.
        if (step < 0 || step >= stepCount) {
            throw new IllegalArgumentException("Step 必须在 0 到 " + (stepCount - 1) + " 之间");
        }

        // Setting the step that is already current does nothing, so no redraw or callback happens.
        if (currentStep != step) {
            currentStep = step;
            invalidate();

            // 只在回调启用时触发
            if (callbackEnabled && stepChangeListener != null) {
                stepChangeListener.onStepChanged(step, false);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float startX = thumbRadius;
        float endX = getWidth() - thumbRadius;
        float centerY = getHeight() / 2f;

        // 1. 绘制灰色线条
        canvas.drawLine(startX, centerY, endX, centerY, trackPaint);

        // 2. 绘制刻度
        float stepWidth = (getWidth() - 2 * thumbRadius) / (stepCount - 1);
        // For example, a width of 370 with radius 30 and 8 steps gives a spacing of 310 / 7 ≈
        // 44.29, with ticks at x = 30, 74.29, … 340.
        for (int i = 0; i < stepCount; i++) {
            float tickX = startX + i * stepWidth;

            if (showTopTicks) {
                canvas.drawLine(tickX, centerY, tickX, centerY - tickHeightTop, tickPaint);
            }

            if (showBottomTicks) {
                canvas.drawLine(tickX, centerY, tickX, centerY + tickHeightBottom, tickPaint);
            }
        }

        // 3. 绘制拖动圆圈
        float thumbX = calculateThumbX(currentStep);
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint);
    }

    private float calculateThumbX(int step) {
        // Uses the same spacing as the ticks in onDraw, so the thumb center lands exactly on tick
        // number step.
        float stepWidth = (getWidth() - 2 * thumbRadius) / (stepCount - 1);
        return thumbRadius + step * stepWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Returning true from the DOWN event keeps the rest of the gesture coming to this
                // view, so dragging updates the step continuously.
                return handleTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    private boolean handleTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        int targetStep = calculateStep(touchX);
        // Clamping handles touches left of the track, where calculateStep can return a negative
        // value, and any rounding past the last step.
        targetStep = Math.max(0, Math.min(targetStep, stepCount - 1));

        if (targetStep != currentStep) {
            currentStep = targetStep;
            invalidate();

            // 只在回调启用时触发
            if (callbackEnabled && stepChangeListener != null) {
                stepChangeListener.onStepChanged(currentStep, true);
            }
        }

        return true;
    }

    private int calculateStep(float touchX) {
        float trackLength = getWidth() - 2 * thumbRadius;
        float stepLength = trackLength / (stepCount - 1);

        // 处理右侧边界
        if ((touchX - thumbRadius) > trackLength) {
            return stepCount - 1;
        }

        // Truncates rather than rounds. With spacing 44.29 and radius 30, a touch at x = 100 gives
        // 70 / 44.29 ≈ 1.58, which is step 1, so the thumb stays on a tick until the finger
        // reaches the next one.
        return (int) ((touchX - thumbRadius) / stepLength);
    }

    // 设置刻度数量
    public void setStepCount(int count) {
        // Counts below 2 are ignored, because the spacing divides by stepCount - 1.
        if (count < 2) return;

        stepCount = count;
        // Pulls the current step back into range without notifying the listener.
        if (currentStep >= stepCount) {
            currentStep = stepCount - 1;
        }
        invalidate();
    }

    // 获取当前步数
    public int getCurrentStep() {
        return currentStep;
    }

    // 设置总进度条颜色
    public void setTrackColor(int color) {
        // The paint is updated as well, because the color field itself is read only once, in init.
        this.trackColor = color;
        trackPaint.setColor(color);
        invalidate();
    }

    // 设置拖动条颜色
    public void setThumbColor(int color) {
        this.thumbColor = color;
        thumbPaint.setColor(color);
        invalidate();
    }

    // 设置刻度线颜色
    public void setTickColor(int color) {
        this.tickColor = color;
        tickPaint.setColor(color);
        invalidate();
    }

    // 设置上下刻度线高度
    public void setTickHeight(float tickHeight) {
        this.tickHeightTop = tickHeight;
        this.tickHeightBottom = tickHeight;
        invalidate();
    }

    // 设置上下刻度线高度（分别设置）
    public void setTickHeight(float tickHeightTop, float tickHeightBottom) {
        this.tickHeightTop = tickHeightTop;
        this.tickHeightBottom = tickHeightBottom;
        invalidate();
    }

    // 设置是否显示上方刻度线
    public void setShowTopTicks(boolean showTopTicks) {
        this.showTopTicks = showTopTicks;
        invalidate();
    }

    // 设置是否显示下方刻度线
    public void setShowBottomTicks(boolean showBottomTicks) {
        this.showBottomTicks = showBottomTicks;
        invalidate();
    }

}

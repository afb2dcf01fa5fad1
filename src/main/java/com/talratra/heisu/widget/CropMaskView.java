/*
 * Covers the whole view with a translucent black mask and cuts a centred rounded-rectangle hole in
 * it, optionally framing the hole with a bitmap stretched to its bounds. Hole size starts from dp
 * defaults and can be changed in pixels or dp; resetHolePosition recentres it whenever the size or
 * the view's dimensions change. getHoleRect exposes the hole, and the frame bitmap is recycled on
 * detach.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CropMaskView extends View {

    // 扣图层画笔
    private Paint maskPaint;

    // 圆角半径（可动态调整）
    private float cornerRadius;

    // 方框边框图片（直接拿来用，无处理）
    private Bitmap borderBitmap;
    private Rect borderSrcRect;   // 边框图片源区域（整图）
    private Rect borderDstRect;   // 边框绘制目标区域（与方框对齐）
    private static final int CORNER_RADIUS_DP = 10;

    // 默认方框大小
    public static final int DEFAULT_HOLE_WIDTH_DP = 321;
    public static final int DEFAULT_HOLE_HEIGHT_DP = 202;
    // 方框尺寸（固定，DP自适应）
    public int holeWidth;
    public int holeHeight;
    // 方框绘制区域
    private RectF holeRect;

    public RectF getHoleRect() {
        return holeRect;
    }

    public CropMaskView(Context context) {
        super(context);
        init();
    }

    public CropMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化扣图画笔（半透明遮罩层）
        maskPaint = new Paint();
        maskPaint.setColor(Color.parseColor("#CC000000")); // 遮罩颜色（黑色80%透明度）
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setAntiAlias(true);

        // 初始化圆角半径
        cornerRadius = dp2px(CORNER_RADIUS_DP);

        // 初始化方框尺寸
        holeWidth = dp2px(DEFAULT_HOLE_WIDTH_DP);
        holeHeight = dp2px(DEFAULT_HOLE_HEIGHT_DP);

        // 初始化边框绘制区域（Rect存储区域，不储存图片）
        borderSrcRect = new Rect();
        borderDstRect = new Rect();

        // 使用软件绘制层
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 设置固定方框边框图片（直接拿来用）
     * @param resId 图片资源ID
     */
    public void setBorderImage(int resId) {
        try {
            // 直接解码图片，不做任何缩放、裁剪
            borderBitmap = BitmapFactory.decodeResource(getResources(), resId);
            if (borderBitmap != null) {
                // 初始化边框源区域（整图）
                borderSrcRect.set(0, 0, borderBitmap.getWidth(), borderBitmap.getHeight());
                invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置方框尺寸（像素）
     */
    public void setHoleSize(int widthPx, int heightPx) {
        // Non-positive sizes are ignored and the old size stays.
        if (widthPx <= 0 || heightPx <= 0) return;
        this.holeWidth = widthPx;
        this.holeHeight = heightPx;
        resetHolePosition();
        invalidate();
    }

    /**
     * 设置方框尺寸（DP）
     */
    public void setHoleSizeDp(int widthDp, int heightDp) {
        if (widthDp <= 0 || heightDp <= 0) return;
        this.holeWidth = dp2px(widthDp);
        this.holeHeight = dp2px(heightDp);
        resetHolePosition();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetHolePosition();
    }

    private void resetHolePosition() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Before layout this returns, and onSizeChanged repeats the call later, so sizes set early
        // still apply.
        if (viewWidth <= 0 || viewHeight <= 0) return;

        // 计算方框在视图中心的位置
        int left = (viewWidth - holeWidth) / 2;
        int top = (viewHeight - holeHeight) / 2;
        int right = left + holeWidth;
        int bottom = top + holeHeight;

        // 方框绘制区域
        holeRect = new RectF(left, top, right, bottom);
        // 边框绘制区域（与方框完全重合）
        borderDstRect.set((int) holeRect.left, (int) holeRect.top, (int) holeRect.right, (int) holeRect.bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (holeRect == null) return;

        // 1. 绘制全屏半透明遮罩层（带圆角方框的扣图效果）
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);

        // 2. 核心：挖空带圆角的方框区域
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR writes zero alpha, erasing the mask inside the rounded rect.
        canvas.drawRoundRect(holeRect, cornerRadius, cornerRadius, maskPaint);
        // The paint is reused for the next frame's full mask, so the mode must be reset here.
        maskPaint.setXfermode(null); // 清除扣图模式

        // 3. 绘制方框边框图片（方框四边，直接贴合）
        if (borderBitmap != null && !borderBitmap.isRecycled()) {
            // Stretched to the hole bounds without keeping the bitmap's aspect ratio.
            canvas.drawBitmap(borderBitmap, borderSrcRect, borderDstRect, null);
        }
    }

    // 工具：DP转PX
    public int dp2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // 释放资源
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (borderBitmap != null && !borderBitmap.isRecycled()) {
            // After recycling, setBorderImage must be called again to show a frame if the view is
            // reattached.
            borderBitmap.recycle();
            borderBitmap = null;
        }
    }
}

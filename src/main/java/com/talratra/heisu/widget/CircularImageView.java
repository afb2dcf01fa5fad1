/*
 * Draws its drawable clipped to a rounded rectangle, with a soft shadow behind it and an optional
 * stroked border. init reads dp defaults and any XML attributes from the RoundedImageView
 * styleable, and updatePaints pushes colour, width and shadow values into the paints. onMeasure
 * grows the view for the shadow, onSizeChanged computes mContentRect, and onDraw paints the
 * shadow, the clipped image and the border in that order. The public setters take dp values and
 * redraw, but mContentRect is recomputed only on a size change.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.talratra.heisu.R;

public class CircularImageView extends AppCompatImageView {
    private Paint mPaint;
    private Paint mBorderPaint;
    private Paint mShadowPaint;
    /**
     * Inset from the view edges by the shadow radius plus the border width; set only in
     * updateRects.
     */
    private RectF mContentRect = new RectF();
    private RectF mShadowRect = new RectF(); // 阴影区域矩形

    // 可配置属性
    private int mCornerRadius;      // 圆角半径
    private int mBorderWidth;       // 边框宽度
    private int mBorderColor;       // 边框颜色
    private int mShadowColor;       // 阴影颜色
    private float mShadowRadius;    // 阴影半径
    private float mShadowDx;        // 阴影X轴偏移
    private float mShadowDy;        // 阴影Y轴偏移

    public CircularImageView(Context context) {
        super(context);
        init(null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // 关键：关闭硬件加速（阴影在某些设备上需要软件层）
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // 图片绘制画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);

        // 边框画笔
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setFilterBitmap(true);

        // 阴影画笔
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setColor(Color.TRANSPARENT); // 阴影填充透明，只显示阴影效果

        // 默认值
        mCornerRadius = dpToPx(10);
        mBorderWidth = dpToPx(0);
        mBorderColor = ContextCompat.getColor(getContext(),android.R.color.white);
        mShadowColor = 0x33000000; // 20%透明度黑色
        mShadowRadius = dpToPx(8);
        mShadowDx = 0;
        mShadowDy = 0;

        // 读取XML属性
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
            // Each getter returns the default already held in the field when the attribute is
            // absent.
            mCornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundedImageView_cornerRadius, mCornerRadius);
            mBorderWidth = typedArray.getDimensionPixelSize(R.styleable.RoundedImageView_borderWidth, mBorderWidth);
            mBorderColor = typedArray.getColor(R.styleable.RoundedImageView_borderColor, mBorderColor);
            mShadowColor = typedArray.getColor(R.styleable.RoundedImageView_shadowColor, mShadowColor);
            mShadowRadius = typedArray.getDimension(R.styleable.RoundedImageView_shadowRadius, mShadowRadius);
            mShadowDx = typedArray.getDimension(R.styleable.RoundedImageView_shadowDx, mShadowDx);
            mShadowDy = typedArray.getDimension(R.styleable.RoundedImageView_shadowDy, mShadowDy);
            typedArray.recycle();
        }

        // Runs after attribute reading so XML values reach the paints.
        updatePaints();
    }

    private void updatePaints() {
        mBorderPaint.setColor(mBorderColor);
        // Stroke width is in pixels and centred on the path, which is why onDraw insets the border
        // path by half of it.
        mBorderPaint.setStrokeWidth(mBorderWidth);

        // 阴影配置（关键！setShadowLayer 是实现阴影的核心）
        mShadowPaint.setShadowLayer(
                mShadowRadius,   // 阴影模糊半径
                mShadowDx,       // X轴偏移
                mShadowDy,       // Y轴偏移
                mShadowColor     // 阴影颜色
        );
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 关键：留出阴影空间（避免阴影被裁剪）
        int shadowPadding = (int) (2 * mShadowRadius);
        // resolveSize keeps the spec size under EXACTLY and caps at it under AT_MOST, so the extra
        // shadow room is added only under UNSPECIFIED; e.g. a 16px shadow radius adds 32px there.
        int width = resolveSize(MeasureSpec.getSize(widthMeasureSpec) + shadowPadding, widthMeasureSpec);
        int height = resolveSize(MeasureSpec.getSize(heightMeasureSpec) + shadowPadding, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The only place the rectangles are recomputed, so border or shadow changes made after
        // layout move the content only on the next size change.
        updateRects();
    }

    private void updateRects() {
        // 阴影区域（包含阴影模糊范围）
        mShadowRect.set(0, 0, getWidth(), getHeight());

        // 内容区域（缩小阴影padding，加上边框宽度）
        float shadowPadding = mShadowRadius;
        // A 200x200 view with 16px shadow and 4px border gives a content rect from 20 to 180 on
        // each axis.
        mContentRect.set(
                shadowPadding + mBorderWidth,
                shadowPadding + mBorderWidth,
                getWidth() - shadowPadding - mBorderWidth,
                getHeight() - shadowPadding - mBorderWidth
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 第一步：绘制阴影（关键！先画阴影再画图片）
        canvas.drawRoundRect(mContentRect, mCornerRadius, mCornerRadius, mShadowPaint);

        // 第二步：绘制圆角图片
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Path clipPath = new Path();
            clipPath.addRoundRect(mContentRect, mCornerRadius, mCornerRadius, Path.Direction.CW);

            canvas.save();
            canvas.clipPath(clipPath);
            // super.onDraw is never called, so scaleType is ignored and the drawable is stretched
            // to the content rect.
            drawable.setBounds((int)mContentRect.left,
                    (int)mContentRect.top,
                    (int)mContentRect.right,
                    (int)mContentRect.bottom);
            drawable.draw(canvas);
            canvas.restore();
        }

        // 第三步：绘制边框
        if (mBorderWidth > 0) {
            Path borderPath = new Path();
            RectF borderRect = new RectF(mContentRect);
            // Half-width inset keeps the centred stroke wholly inside mContentRect, over the image
            // edge; a 4px border is inset by 2px.
            borderRect.inset(mBorderWidth / 2f, mBorderWidth / 2f);
            borderPath.addRoundRect(borderRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
            canvas.drawPath(borderPath, mBorderPaint);
        }
    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adds 0.5 to round to the nearest pixel, so dpToPx(0) stays 0.
        return (int) (dp * density + 0.5f);
    }

    // ------------------ 对外API ------------------
    public void setCornerRadius(int dp) {
        // Radius is not held by any paint, so a redraw is enough.
        mCornerRadius = dpToPx(dp);
        invalidate();
    }

    public void setBorderWidth(int dp) {
        // The paint changes at once, but the content rect keeps its old inset until the next size
        // change.
        mBorderWidth = dpToPx(dp);
        updatePaints();
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        updatePaints();
    }

    // 阴影配置API
    public void setShadowColor(int color) {
        mShadowColor = color;
        updatePaints();
    }

    public void setShadowRadius(int dp) {
        // Changes the blur immediately; the extra measured room and content inset follow only on
        // the next measure and size change.
        mShadowRadius = dpToPx(dp);
        updatePaints();
    }

    public void setShadowOffset(int dxDp, int dyDp) {
        mShadowDx = dpToPx(dxDp);
        mShadowDy = dpToPx(dyDp);
        updatePaints();
    }
}

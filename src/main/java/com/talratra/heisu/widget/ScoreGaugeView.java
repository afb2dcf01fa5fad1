/*
 * Draws a 270° score gauge: two concentric arcs with a shared red-yellow-green sweep gradient,
 * eleven labels from 0 to 100 inside them, a centred score with a level caption, and a round
 * pointer on the inner arc. onSizeChanged computes the centre, radii, arc paths and gradient,
 * which onDraw then reads, so nothing is drawn correctly before the first size pass.
 * setTargetScoreWithAnimation runs a ValueAnimator that writes currentAnimateScore and invalidates
 * on each frame; the score text and pointer both read it. The animator is cancelled on detach or
 * through release.
 */
package com.talratra.heisu.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.common.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义健康评分仪表盘：基于 Path 绘制弧形仪表盘，支持动画、健康等级切换等。
 */
public class ScoreGaugeView extends View {
    // 核心常量（抽离魔法值）
    private static final float START_ANGLE = 135f;        // 起始角度（左下方135°）
    /**
     * Android angles run clockwise from 3 o'clock, so 135° to 405° (45°) leaves a 90° gap centred
     * at the bottom.
     */
    private static final float SWEEP_ANGLE_TOTAL = 270f;  // 总扫过角度
    /**
     * The labels stay 0–100 in steps of 10 whatever maxScore is.
     */
    private static final int SCALE_TOTAL = 11;            // 刻度总数（0/10/.../100）
    private static final int SCALE_INTERVAL = 10;         // 刻度间隔（10分）
    private static final float ROUND_OFFSET = 1f;
    /**
     * Converted with dp2px in onSizeChanged to get the outer radius.
     */
    private static final float RING_RADIUS_DIFF = 20f;    // 扩展环形与底层环形的半径差（dp）

    // 尺寸配置
    private float ringWidth;              // 底层环形宽度
    private float outerRingWidth;         // 扩展环形宽度
    /**
     * Also subtracted from the ring radius so the pointer circle fits inside the view.
     */
    private float pointerRadius;          // 指针半径（轨道按此偏移）
    private float scaleTextSize;          // 刻度文字大小
    private float scoreTextSize;          // 中心分数大小
    private float levelTextSize;          // 等级文字大小

    // 半径缓存
    private float ringRadius;             // 底层环形半径（刻度/文字）
    private float outerRingRadius;        // 扩展环形半径
    private float centerX, centerY;       // 视图中心

    // 画笔（区分职责）
    private Paint bgRingPaint;            // 底层环形（刻度轨道）
    private Paint outerRingPaint;         // 扩展环形（扇形轨道）
    private Paint scaleTextPaint;         // 刻度文字
    private Paint scoreTextPaint;         // 分数文字
    private Paint levelTextPaint;         // 等级文字
    private Paint pointerPaint;           // 指针外框
    private Paint whiteFillPaint;         // 指针内填充

    // Path（仅保留核心路径）
    private Path bgPath;                  // 底层环形路径
    private Path outerRingPath;           // 扩展环形路径
    private RectF ringRect;               // 底层环形矩形
    private RectF outerRingRect;          // 扩展环形矩形

    // 动画与状态
    private ValueAnimator scoreAnimator;  // 动画
    /**
     * Divisor for the pointer position and upper bound for the target score.
     */
    private float maxScore = 100f;        // 最大分数
    private float targetScore = 98f;      // 目标分数
    /**
     * Written by each animator frame; drawn as the score text and used for the pointer angle.
     */
    private float currentAnimateScore = 0; // 当前动画分数
    private String levelText = "优秀";    // 等级文字
    private long animateDuration = 1500L; // 动画时长

    // 等级类型与颜色映射
    private final Map<Integer, String> levelTypeMap = new HashMap<Integer, String>() {{
        put(1, "优秀");
        put(2, "良好");
        put(3, "中等");
        put(4, "差");
    }};
    private final Map<Integer, Integer> levelColorMap = new HashMap<Integer, Integer>() {{
        put(1, R.color.health_level_1);
        put(2, R.color.health_level_2);
        put(3, R.color.health_level_3);
        put(4, R.color.health_level_4);
    }};

    // 构造方法
    public ScoreGaugeView(Context context) {
        this(context, null);
    }

    public ScoreGaugeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreGaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes must come before the paints that read them; paths are only allocated here and
        // filled in onSizeChanged.
        initSizeParams();
        initPaints();
        initAttrs(context, attrs);
        initPaths();
        currentAnimateScore = 0;
    }

    /**
     * 尺寸参数初始化（dp/sp转换）
     */
    private void initSizeParams() {
        // Each value keeps dp2px's added 0.5, since the result is never truncated.
        ringWidth = dp2px(12);
        outerRingWidth = dp2px(3);
        pointerRadius = dp2px(10);
        scaleTextSize = sp2px(12);
        scoreTextSize = sp2px(40);
        levelTextSize = sp2px(14);
    }

    /**
     * 画笔初始化（区分职责，避免混用）
     */
    private void initPaints() {
        // 底层环形画笔
        bgRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgRingPaint.setStyle(Paint.Style.STROKE);
        bgRingPaint.setStrokeWidth(ringWidth);
        bgRingPaint.setStrokeCap(Paint.Cap.ROUND);
        bgRingPaint.setStrokeJoin(Paint.Join.ROUND);
        bgRingPaint.setDither(true);
        // This solid colour applies only until the first onSizeChanged sets the gradient shader.
        bgRingPaint.setColor(ContextCompat.getColor(getContext(), com.talratra.heisu.R.color.gauge_red));

        // 扩展环形画笔（separate）
        outerRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setStrokeWidth(outerRingWidth);
        outerRingPaint.setStrokeCap(Paint.Cap.ROUND);
        outerRingPaint.setStrokeJoin(Paint.Join.ROUND);
        outerRingPaint.setDither(true);
        outerRingPaint.setColor(ContextCompat.getColor(getContext(), com.talratra.heisu.R.color.gauge_red));

        // 刻度文字
        scaleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleTextPaint.setTextSize(scaleTextSize);
        scaleTextPaint.setColor(Color.BLACK);
        scaleTextPaint.setTextAlign(Paint.Align.CENTER);

        // 分数文字
        scoreTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scoreTextPaint.setTextSize(scoreTextSize);
        scoreTextPaint.setColor(Color.BLACK);
        scoreTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        scoreTextPaint.setTextAlign(Paint.Align.CENTER);

        // 等级文字
        levelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelTextPaint.setTextSize(levelTextSize);
        // The level colours come from com.common.R, while the ring colours come from the app's own
        // R.
        levelTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.health_level_1));
        levelTextPaint.setTextAlign(Paint.Align.CENTER);

        // 指针外框
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeWidth(dp2px(5));
        pointerPaint.setColor(Color.parseColor("#4AC4A1"));
        pointerPaint.setShadowLayer(3f, 0f, 0f, Color.parseColor("#33000000"));

        // 指针内填充
        whiteFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whiteFillPaint.setStyle(Paint.Style.FILL);
        whiteFillPaint.setColor(Color.WHITE);
        whiteFillPaint.setAntiAlias(true);
    }

    /**
     * 自定义属性解析
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, com.talratra.heisu.R.styleable.ScoreGaugeView);
        // Stays at 1500 ms when the attribute is absent; with no AttributeSet the field
        // initializer's 1500 ms is kept.
        animateDuration = ta.getInt(com.talratra.heisu.R.styleable.ScoreGaugeView_animateDuration, 1500);
        ta.recycle();
    }

    /**
     * Path和RectF初始化
     */
    private void initPaths() {
        bgPath = new Path();
        outerRingPath = new Path();
        ringRect = new RectF();
        outerRingRect = new RectF();
    }

    /**
     * 初始化渐变样式
     */
    private void initBgGradient() {
        // 1. 定义渐变色和位置
        int[] colors = {
                ContextCompat.getColor(getContext(), com.talratra.heisu.R.color.gauge_red),
                ContextCompat.getColor(getContext(), com.talratra.heisu.R.color.gauge_yellow),
                ContextCompat.getColor(getContext(), com.talratra.heisu.R.color.gauge_green),
                ContextCompat.getColor(getContext(), com.talratra.heisu.R.color.gauge_green)
        };
        // 按6份分配：红(0-2份)、黄(2-4份)、绿(4-6份)
        float[] positions = {
                0f,                 // 起点：0%位置 - 红色
                1f / 3f,            // 2/6 ≈ 33.3% - 黄色
                2f / 3f,            // 4/6 ≈ 66.7% - 绿色
                1f                  // 终点：100%位置 - 绿色
        };
        // 2. 创建扫描渐变（SweepGradient = 沿圆心环绕的渐变）
        SweepGradient sweepGradient = new SweepGradient(
                centerX, centerY,  // 渐变中心（圆心）
                colors,            // 渐变色数组
                positions          // 渐变位置数组
        );

        // 3. 旋转渐变方向（适配 270° 扫描范围）
        Matrix rotateMatrix = new Matrix();
        // 渐变起点默认在 3 点钟方向（0°），绘制起点在 135°，需旋转渐变对齐
        // 旋转角度 = 绘制起点角度 - 10° → 125°，让渐变0%位置略早于绘制起点
        rotateMatrix.setRotate(START_ANGLE - 10, centerX, centerY);
        // After a 125° rotation the stops 0, 1/3, 2/3 and 1 fall at 125°, 245°, 365° and 485°, so
        // the arc (135°–405°) starts in red, passes yellow near the upper left, and ends in green.
        sweepGradient.setLocalMatrix(rotateMatrix);

        // 4. 给底层环形和扩展环形设置渐变画笔
        bgRingPaint.setShader(sweepGradient);
        // Both rings share one shader, so their colours line up at every angle.
        outerRingPaint.setShader(sweepGradient);
    }

    /**
     * 计算半径，初始化矩形和圆弧Path
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The smaller side sets the radius, so the gauge fits inside non-square views.
        int minSize = Math.min(w, h);
        centerX = w / 2f;
        centerY = h / 2f;

        // 半径计算
        ringRadius = minSize / 2f - dp2px(10) - pointerRadius - ringWidth / 2;
        outerRingRadius = ringRadius + dp2px(RING_RADIUS_DIFF);

        // 初始化矩形（扫描区域）
        ringRect.set(centerX - ringRadius, centerY - ringRadius,
                centerX + ringRadius, centerY + ringRadius);
        outerRingRect.set(centerX - outerRingRadius, centerY - outerRingRadius,
                centerX + outerRingRadius, centerY + outerRingRadius);

        // 用arcTo生成圆弧
        bgPath.reset();
        // Both paths are reset and rebuilt on every size change, so the arcs follow the new radii.
        bgPath.arcTo(ringRect, START_ANGLE, SWEEP_ANGLE_TOTAL, false);

        outerRingPath.reset();
        outerRingPath.arcTo(outerRingRect, START_ANGLE, SWEEP_ANGLE_TOTAL, false);

        // Re-run here so the gradient centre matches the new centre.
        initBgGradient();
    }

    /**
     * 绘制流程：圆环、刻度文字、中心内容、指针
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1. Path绘制扩展环形
        canvas.drawPath(outerRingPath, outerRingPaint);

        // 2. Path绘制底层环形
        canvas.drawPath(bgPath, bgRingPaint);

        // 3. 刻度文字
        drawScaleText(canvas);

        // 4. 中心内容（分数+等级）
        drawCenterText(canvas);

        // 5. 指针
        drawPointer(canvas);
    }

    /**
     * 绘制刻度文字（位于底层圆环内侧）
     */
    private void drawScaleText(Canvas canvas) {
        // The labels sit on a circle 20 dp inside the inner ring's centre line.
        float scaleRadius = ringRadius - dp2px(20); // 刻度文字在圆环内侧

        for (int i = 0; i < SCALE_TOTAL; i++) {
            // 刻度均匀分布在整个扫过角度上，首尾刻度位于弧线两端
            float scaleAngle = START_ANGLE + (SWEEP_ANGLE_TOTAL / (SCALE_TOTAL - 1) * i);
            double radian = Math.toRadians(scaleAngle);
            float x = (float) (centerX + scaleRadius * Math.cos(radian));
            float y = (float) (centerY + scaleRadius * Math.sin(radian));

            // 绘制基础刻度文字
            Paint.FontMetrics fm = scaleTextPaint.getFontMetrics();
            // Subtracting the midpoint of top and bottom centres the glyphs vertically on the
            // computed point.
            float textY = y - (fm.top + fm.bottom) / 2;
            float textX = x;

            canvas.drawText(String.valueOf(i * SCALE_INTERVAL), textX, textY, scaleTextPaint);
        }
    }

    /**
     * 绘制中心内容（分数+等级）
     */
    private void drawCenterText(Canvas canvas) {
        // Casting truncates, so 97.8 is shown as 97.
        String scoreStr = String.valueOf((int) currentAnimateScore);
        Paint.FontMetrics fm = scoreTextPaint.getFontMetrics();
        float scoreY = centerY - (fm.top + fm.bottom) / 2;
        canvas.drawText(scoreStr, centerX, scoreY, scoreTextPaint);

        // 等级文字
        float levelY = scoreY + scoreTextSize + dp2px(5);
        canvas.drawText(levelText, centerX, levelY, levelTextPaint);
    }

    /**
     * 绘制指针
     */
    private void drawPointer(Canvas canvas) {
        // For example, 50 of 100 gives 0.5, so the pointer is at 135 + 135 = 270°, top centre.
        float percent = currentAnimateScore / maxScore;
        float pointerAngle = START_ANGLE + (percent * SWEEP_ANGLE_TOTAL);
        double radian = Math.toRadians(pointerAngle);

        float pointerX = (float) (centerX + ringRadius * Math.cos(radian));
        float pointerY = (float) (centerY + ringRadius * Math.sin(radian));

        // The white fill is drawn first so the stroked outline shows on top of it.
        canvas.drawCircle(pointerX, pointerY, pointerRadius, whiteFillPaint);
        canvas.drawCircle(pointerX, pointerY, pointerRadius, pointerPaint);
    }

    // ========== 对外API ==========
    public void setLevelType(int levelType) {
        // Out-of-range values are pinned, so 0 becomes 1 and 7 becomes 4.
        levelType = Math.max(1, Math.min(4, levelType));
        this.levelText = levelTypeMap.get(levelType);
        int color = ContextCompat.getColor(getContext(), levelColorMap.get(levelType));
        levelTextPaint.setColor(color);

        invalidate();
    }

    /**
     * A negative currentScore continues from the score on screen; for example, (-1, 80) with 40
     * displayed animates 40 → 80. Only the target is clamped to [0, maxScore].
     */
    public void setTargetScoreWithAnimation(float currentScore, float targetScore) {
        this.targetScore = Math.max(0, Math.min(maxScore, targetScore));
        if (scoreAnimator != null && scoreAnimator.isRunning()) {
            // Cancelling first means only one animator writes currentAnimateScore at a time.
            scoreAnimator.cancel();
        }

        scoreAnimator = ValueAnimator.ofFloat(currentScore < 0 ? currentAnimateScore : currentScore, this.targetScore);
        scoreAnimator.setDuration(animateDuration);
        scoreAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scoreAnimator.addUpdateListener(animation -> {
            currentAnimateScore = (float) animation.getAnimatedValue();
            invalidate();
        });
        scoreAnimator.start();
    }

    public void setLevelText(String text) {
        this.levelText = text;
        invalidate();
    }

    public void setLevelTextColor(int color) {
        levelTextPaint.setColor(color);
        invalidate();
    }

    public void setPointerColor(int color) {
        pointerPaint.setColor(color);
        invalidate();
    }

    public void setAnimateDuration(long duration) {
        // Takes effect on the next call to setTargetScoreWithAnimation; a running animation keeps
        // its duration.
        this.animateDuration = duration;
    }

    /**
     * Cancelling stops further update callbacks, so no frames invalidate after this.
     */
    public void release() {
        if (scoreAnimator != null) {
            scoreAnimator.cancel();
            scoreAnimator = null;
        }
    }

    // 工具方法：dp/sp转px
    private float dp2px(float dp) {
        // The 0.5 is added but kept in the float, not used for rounding to an integer.
        return dp * getResources().getDisplayMetrics().density + 0.5f;
    }

    private float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity + 0.5f;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running animation when the view leaves the window.
        release();
    }
}

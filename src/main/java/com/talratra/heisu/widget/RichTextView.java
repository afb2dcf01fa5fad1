/*
 * Shows chat message content as text with an optional trailing image, or as a lone rounded image
 * when there is no text. setRichContent stores the content and URL, and buildRichContent picks a
 * mode. In text mode the text is shown at once, then a Glide load replaces it with a copy that
 * ends in a top-aligned, clickable image span. In image-only mode the image goes into a rounded
 * ImageView. Both image paths post an ImageAndVideoEvent on the default EventBus. A long press
 * sets isLongClick, which blocks image-span taps until longClickEnd is called.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.data.event.ImageAndVideoEvent;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 支持 SpannableStringBuilder / 文本+图片 / 仅图片，适用于聊天消息外层布局
 * 核心：文本在前，图片紧跟文本末尾，长按 / 点击事件更友好
 */
public class RichTextView extends LinearLayout {

    // 常量：减少魔法值，便于统一调整
    private static final int IMAGE_SIZE_WITH_TEXT = 20;  // 文本+图片时的正方形图片尺寸（dp）
    /**
     * Used only by loadOnlyImage for the ImageView's layout size; both size constants are 20 dp,
     * so both modes show the same square.
     */
    private static final int IMAGE_SIZE_ONLY_IMAGE = 20; // 仅图片时的图片尺寸（dp）
    private static final int ROUND_CORNER_RADIUS_DP = 2; // 圆角半径（dp）

    /**
     * Visible whenever the content is non-empty, with or without a URL.
     */
    private AppCompatTextView textView;
    /**
     * Visible only when the text is empty and a URL is present.
     */
    private RadiusImageView imageView;
    /**
     * Held by reference, not copied. The image span appended after a load goes into a copy of
     * this builder, so the caller's object and getOriginalContent() keep only the original text.
     */
    private SpannableStringBuilder originalContent; // 存储原富文本内容
    /**
     * Shared by both display modes and read when a tap happens, so taps always post the URL from
     * the latest setRichContent call.
     */
    private String imageUrl; // 原图片URL
    /**
     * Kept so the next buildRichContent can clear this load before starting another; null when no
     * span load has been started.
     */
    private CustomTarget<Drawable> imageSpanTarget; // 当前文本内图片的加载目标

    // 1. 长按拦截标记：避免长按触发点击事件
    boolean isLongClick = false;

    // 2. 点击/长按监听器
    private OnTextViewClickListener onTextViewClickListener;
    private OnTextViewLongClickListener onTextViewLongClickListener;

    // 3. 行距缓存
    private int lineSpacingExtra;

    // 构造方法链：统一初始化
    public RichTextView(Context context) {
        // Every constructor builds the two child views through initView before any setter can run.
        super(context);
        initView(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化视图：默认垂直排列, 默认行距：4dp
     */
    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        textView = new AppCompatTextView(context);
        // The movement method lets taps reach ClickableImageSpan; the transparent highlight stops
        // the span area from tinting while pressed.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        // For example, at density 2.0 this gives 8 px of extra spacing between lines.
        lineSpacingExtra = dp2px(4); // 默认行距4dp
        textView.setLineSpacing(lineSpacingExtra, 1f);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#333333"));
        // 绑定点击事件
        textView.setOnClickListener(v -> {
            if (onTextViewClickListener != null) {
                // 回调外部设置的文本点击监听器
                onTextViewClickListener.onTextViewClick(v);
            }
        });
        // 绑定长按事件 + 点击拦截：长按时不触发点击
        textView.setOnLongClickListener(v -> {
            if (onTextViewLongClickListener != null) {
                // Set only when a listener exists, and only longClickEnd clears it; until then
                // ClickableImageSpan ignores taps.
                isLongClick = true;
                // 回调外部设置的文本长按监听器
                return onTextViewLongClickListener.onTextViewLongClick(v);
            }
            // Returning false leaves the long press unconsumed, so the view's normal click
            // handling can still run on release.
            return false;
        });

        addView(textView);

        // 初始化图片视图：默认圆角，隐藏
        imageView = new RadiusImageView(context);
        imageView.setCornerRadius(dp2px(ROUND_CORNER_RADIUS_DP)); // 圆角半径（2dp）
        // Hidden until buildRichContent chooses image-only mode.
        imageView.setVisibility(GONE); // 默认隐藏
        // 绑定图片点击事件
        imageView.setOnClickListener(v -> EventBus.getDefault().post(new ImageAndVideoEvent(imageUrl, "image_url")));
        // 将 ImageView 添加到布局中，否则无法显示
        addView(imageView);
    }

    /**
     * 长按事件分发结束，重置拦截标记
     */
    public void longClickEnd() {
        // Callers must call this once their long-press handling is done, or taps on the inline
        // image stay ignored.
        isLongClick = false;
    }

    /**
     * 设置文本点击监听器（对外暴露）
     */
    public void setOnTextViewClickListener(OnTextViewClickListener listener) {
        this.onTextViewClickListener = listener;
    }

    /**
     * 设置文本长按监听器（对外暴露）
     */
    public void setOnTextViewLongClickListener(OnTextViewLongClickListener listener) {
        this.onTextViewLongClickListener = listener;
    }

    /**
     * 入口方法：设置富文本内容（纯文本）
     */
    public void setRichContent(String navContent, String imageUrl) {
        // 空值处理，避免转换异常
        String safeContent = TextUtils.isEmpty(navContent) ? "" : navContent;
        // A null or empty string becomes an empty builder, which buildRichContent treats as having
        // no text.
        SpannableStringBuilder content = new SpannableStringBuilder(safeContent);
        setRichContent(content, imageUrl);
    }

    /**
     * 设置富文本内容及末尾图片
     */
    public void setRichContent(SpannableStringBuilder content, String imageUrl) {
        // 缓存内容
        this.originalContent = content;
        // Each call rebuilds the display from these two fields.
        this.imageUrl = imageUrl;
        // 构建显示内容：文字优先展示
        buildRichContent();
    }

    /**
     * 重新构建内容：区分 文本+图片 / 仅图片 显示逻辑
     */
    private void buildRichContent() {
        // Text wins: non-empty text plus a URL gives text mode with an inline image, and only
        // empty text with a URL gives image-only mode.
        boolean hasText = originalContent != null && originalContent.length() > 0;
        boolean hasImage = !TextUtils.isEmpty(imageUrl);
        if (imageSpanTarget != null) {
            // Clearing the earlier span target first stops its onResourceReady from later
            // replacing the new text with an old image.
            Glide.with(getContext()).clear(imageSpanTarget);
            imageSpanTarget = null;
        }

        if (hasText) {
            // 文本+图片：显示 TextView，图片加载为 ImageSpan
            textView.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
            buildTextWithImage();
        } else if (hasImage) {
            // 仅图片：隐藏 TextView，显示圆角 ImageView
            textView.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
            loadOnlyImage();
        } else {
            // 无内容：全部隐藏
            textView.setVisibility(GONE);
            imageView.setVisibility(GONE);
        }
    }

    /**
     * 构建「文本+图片」拼接内容：图片加载后作为 ImageSpan 追加到末尾
     */
    private void buildTextWithImage() {
        // 从缓存读取原文本（SpannableStringBuilder）
        SpannableStringBuilder spannableStringBuilder = originalContent;
        // The text is shown at once; with a URL, onResourceReady later replaces it with the text
        // plus the image.
        textView.setText(spannableStringBuilder);
        // Without a URL the plain text stays as it is, and no target is stored.
        if (!TextUtils.isEmpty(imageUrl)) {
            loadAndAppendImage(spannableStringBuilder);
        }
    }

    /**
     * 加载图片并追加到文本末尾
     */
    private void loadAndAppendImage(SpannableStringBuilder textBuilder) {
        // 目标正方形图片尺寸
        final int targetSize = dp2px(IMAGE_SIZE_WITH_TEXT);
        // For example, at density 3.0 the image is 60 × 60 px and the corner radius is 6 px.
        final int cornerRadius = dp2px(ROUND_CORNER_RADIUS_DP);

        // The returned target is stored so a later rebuild can cancel it.
        imageSpanTarget = Glide.with(getContext())
                .load(imageUrl)
                // 依次执行：缩放填充 → 圆角裁剪
                .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                // 强制把图片调整为「targetSize×targetSize」的正方形
                .override(targetSize, targetSize)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(new CustomTarget<Drawable>(targetSize, targetSize) {
                    // Runs once per successful load, and each run shows a copy of the builder with
                    // one image character appended.
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // 1. 给图片设置「精准边界」
                        resource.setBounds(0, 0, targetSize, targetSize);

                        // 2. 文字顶端对齐：计算图片应该上移的像素
                        TextPaint textPaint = textView.getPaint();
                        // 文字基线到顶端的距离
                        int textBaseline = (int) -textPaint.ascent();
                        // 图片上移的像素（让图片顶端和文字顶端对齐）
                        int imageOffset = textBaseline;

                        // 3. 给 TextView 设置固定的「行高」（撑开一行的空间）
                        int textLineHeight = (int) (textPaint.descent() - textPaint.ascent()); // 文字行高
                        // For example, a 19 px text height and a 60 px image give 60 px.
                        int realLineHeight = Math.max(textLineHeight, targetSize); // 取文字/图片的最大行高
                        // This line height applies to every line of the text view, not only the
                        // one that holds the image.
                        textView.setLineHeight(realLineHeight); // 固定行高，避免图片跳动

                        // 4. 构建图片 Span（顶端对齐偏移 + 可点击）
                        SpannableString imageSpan = new SpannableString(" ");
                        // imageOffset is the baseline-to-ascent distance; draw subtracts it from
                        // the baseline to find the text top.
                        ImageSpan topAlignedSpan = new TopAlignedImageSpan(resource, imageOffset, targetSize);
                        // The span covers the single space character, which is replaced on screen
                        // by the drawable.
                        imageSpan.setSpan(topAlignedSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 图片点击事件
                        imageSpan.setSpan(new ClickableImageSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // 5. 直接追加图片（无需换行，因为行高已固定）
                        SpannableStringBuilder displayText = new SpannableStringBuilder(textBuilder);
                        // Appending to a fresh copy leaves originalContent unchanged, so repeated
                        // loads never stack extra image characters.
                        displayText.append(imageSpan);

                        // 6. 更新 TextView
                        textView.setText(displayText);
                    }

                    // Nothing is undone when the load is cleared; the text last set stays on
                    // screen.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * 仅加载图片：直接显示圆角 ImageView
     */
    private void loadOnlyImage() {
        // 正方形图片：设置宽高为相同值
        int targetSize = dp2px(IMAGE_SIZE_ONLY_IMAGE);
        // These are LinearLayout params, so the square size applies within this vertical layout.
        LayoutParams layoutParams = new LayoutParams(targetSize, targetSize);
        imageView.setLayoutParams(layoutParams);

        // 加载 + 居中裁剪（填充正方形无拉伸）
        Glide.with(getContext())
                .load(imageUrl)
                .transform(new CenterCrop())
                .into(imageView);
    }

    /**
     * 工具：dp 转 px
     */
    private int dp2px(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // For example, 2 dp at density 2.625 is 5.25, which rounds to 5 px.
        return Math.round(dp * density);
    }

    /**
     * The value is converted with the display density, not the font scale, before it is applied as
     * extra spacing.
     */
    public void setLineSpacingExtra(int spExtra) {
        lineSpacingExtra = dp2px(spExtra);
        textView.setLineSpacing(lineSpacingExtra, 1f);
    }

    public SpannableStringBuilder getOriginalContent() {
        // Returns the stored builder itself, which never holds the appended image character.
        return originalContent;
    }

    public String getOriginalText() {
        // Returns an empty string when no content has been set.
        return originalContent != null ? originalContent.toString() : "";
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * 顶端对齐文字的 ImageSpan
     */
    private static class TopAlignedImageSpan extends ImageSpan {
        /**
         * Distance from baseline to text top in pixels, taken from the text paint's ascent when
         * the image loaded.
         */
        private final int ascentPixel;       // 文字基线到顶端的距离（文字顶端基准）
        private final int imageHeight;       // 图片高度（像素）

        public TopAlignedImageSpan(Drawable drawable, int ascentPixel, int imageHeight) {
            super(drawable);
            this.ascentPixel = ascentPixel;
            this.imageHeight = imageHeight;
        }

        /**
         * Places the image so its top sits at the text top rather than on the baseline.
         */
        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                // With no drawable, falls back to ImageSpan's default drawing.
                super.draw(canvas, text, start, end, x, top, y, bottom, paint);
                return;
            }

            // save and restore undo the translate, so later spans draw at their own positions.
            canvas.save();
            // y 是文字基线，ascentPixel 是基线到文字顶端的距离
            // y - ascentPixel = 文字顶端的y坐标 → 图片顶端和文字顶端对齐
            int offsetY = y - ascentPixel;

            // 防止图片画出行高（边界保护）
            int maxTop = top + (bottom - top);
            // maxTop works out to bottom. For example, with baseline 50, ascent 15, a 60 px image
            // and bottom 80, offsetY 35 gives 95, so it is moved up to 20.
            if (offsetY + imageHeight > maxTop) {
                offsetY = maxTop - imageHeight;
            }

            // 平移画布，画图片
            canvas.translate(x, offsetY);
            drawable.draw(canvas);
            canvas.restore();
        }

        /**
         * Reports the span's width and enlarges the line's font metrics so the image has room.
         */
        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                return super.getSize(paint, text, start, end, fm);
            }

            // 行高取文字高度与图片高度的较大值（让TextView撑开空间，防止覆盖）
            int textLineHeight = (int) (paint.descent() - paint.ascent());
            int realHeight = Math.max(textLineHeight, imageHeight);

            // 重写字体度量（让行高变大，适配图片）
            if (fm != null) {
                // The height is split evenly around the baseline; for example, 60 gives ascent -30
                // and descent 30.
                fm.ascent = -realHeight / 2; // 基线以上占一半
                fm.descent = realHeight / 2; // 基线以下占一半
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }

            // 图片宽度 = 真实宽度，占一个字符宽度
            return drawable.getIntrinsicWidth();
        }
    }

    /**
     * 图片可点击 Span（不改变文本样式）
     */
    private class ClickableImageSpan extends ClickableSpan {
        /**
         * Runs through the text view's LinkMovementMethod when the appended image character is
         * tapped.
         */
        @Override
        public void onClick(@NonNull View widget) {
            // 避免长按触发点击
            if (isLongClick) {
                return;
            }

            // Posts the same event as a tap on the standalone ImageView.
            EventBus.getDefault().post(new ImageAndVideoEvent(imageUrl, "image_url"));
        }

        /**
         * Left empty so the span adds no link colour or underline.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // 不修改文本样式，保持原样
        }
    }

    // ========== 对外监听器接口 ==========

    /**
     * 文本点击回调接口（对外提供）
     */
    public interface OnTextViewClickListener {
        /**
         * Called for taps on the text view, whatever isLongClick holds.
         */
        void onTextViewClick(View v);
    }

    /**
     * 文本长按回调接口（对外提供）
     */
    public interface OnTextViewLongClickListener {
        /**
         * The return value is passed back as the text view's long-click result, so true consumes
         * the press.
         */
        boolean onTextViewLongClick(View v);
    }
}

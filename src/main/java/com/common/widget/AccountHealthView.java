/*
 * A LinearLayout that inflates its own layout and shows a health level as an icon plus a colored
 * label, chosen from four fixed levels. The constructors chain down to the three-argument one,
 * which inflates the layout, binds the two child views and renders level 1. setItemLevel later
 * stores a new level and renders it again.
 */
package com.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.common.R;

/**
 * 账户健康度组件，显示账户健康度等级和对应文字
 */
public class AccountHealthView extends LinearLayout {

    private ImageView ivIcon;
    private TextView tvText;

    /**
     * Current level; only 1 to 4 are rendered. It starts at 1, so a new view shows the first
     * level.
     */
    private int mItemLevel = 1;

    private String mItemText = "优秀";

    public AccountHealthView(Context context) {
        this(context, null);
    }

    public AccountHealthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountHealthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_account_health, this, true);

        // This must follow the inflate, because findViewById searches the children that were just
        // attached to this view.
        initView();
        updateUIByType(mItemLevel);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        ivIcon = findViewById(R.id.iv_icon);
        tvText = findViewById(R.id.tv_text);
    }

    /**
     * 根据当前类型更新UI
     */
    private void updateUIByType(int level) {
        // A level outside 1 to 4 matches no case, which leaves the previous icon, color and text
        // on screen.
        switch (level) {
            case 1:
                ivIcon.setImageResource(R.mipmap.health_level_icon1);
                tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.health_level_1));
                tvText.setText("优秀");
                break;
            case 2:
                ivIcon.setImageResource(R.mipmap.health_level_icon2);
                tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.health_level_2));
                tvText.setText("良好");
                break;
            case 3:
                ivIcon.setImageResource(R.mipmap.health_level_icon3);
                tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.health_level_3));
                tvText.setText("中等");
                break;
            case 4:
                ivIcon.setImageResource(R.mipmap.health_level_icon4);
                tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.health_level_4));
                tvText.setText("差");
                break;
        }
    }

    /**
     * 设置健康度等级
     * @param level 健康度等级
     */
    public void setItemLevel(int level) {
        // The field is stored even when the level has no matching case.
        this.mItemLevel = level;
        updateUIByType(level);
    }
}

/*
 * A FrameLayout for a user avatar whose inflated avatar view gets a sweep-gradient background made
 * from two random colors. Every constructor forwards to init, so each instance picks its own
 * colors once, when it is created.
 */
package com.common.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.databinding.CustomUserAvatarLayoutBinding;
import com.common.util.GradientBackgroundUtil;
import com.common.util.RandomColorUtil;

public class CustomUserAvatar extends FrameLayout {

    CustomUserAvatarLayoutBinding binding;

    public CustomUserAvatar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CustomUserAvatar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomUserAvatar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomUserAvatar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    public void init(@NonNull Context context,@Nullable AttributeSet attrs) {

        // attachToRoot true makes the inflated layout a child of this frame, reachable through
        // binding.
        binding = CustomUserAvatarLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        // The two colors are drawn independently at each construction, so a recreated view gets
        // different colors.
        int[] colors = new int[]{ RandomColorUtil.getRandomColor(), RandomColorUtil.getRandomColor()};

        // The gradient is centered in the middle of the view, at 0.5f and 0.5f, and sweeps through
        // the two colors above.
        GradientDrawable drawable = GradientBackgroundUtil.createSweepGradient(colors, 0.5f, 0.5f, 0f);

        binding.customAvatar.setBackground(drawable);

    }

}

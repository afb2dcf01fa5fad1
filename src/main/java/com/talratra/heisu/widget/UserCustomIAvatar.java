/*
 * A LinearLayout that inflates a view binding holding an avatar image. setAvatar shows the app's
 * logo icon when isCancel is true, and otherwise loads the given avatar through ImageHelper.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.common.R;
import com.common.widget.ImageHelper;
import com.talratra.heisu.databinding.WidgetUserCustomAvatarBinding;

public class UserCustomIAvatar extends LinearLayout {

    WidgetUserCustomAvatarBinding binding;

    public UserCustomIAvatar(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public UserCustomIAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public UserCustomIAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // attachToParent true adds the inflated layout as this view's children.
        binding = WidgetUserCustomAvatarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setAvatar(boolean isCancel, String avatar) {
        // When isCancel is true, the avatar argument is ignored.
        if (isCancel) {
            ImageHelper.load(binding.ivAvatar, R.mipmap.heisu_logo_icon);
        } else {
            ImageHelper.loadAvatar(binding.ivAvatar, avatar);
        }
    }
}

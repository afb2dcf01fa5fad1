// Stand-in for XPopup's CenterPopupView (com.github.li-xiaojun:XPopup): content centred in the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    private static final float HIDDEN_SCALE = 0.9f;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.CENTER;
    }

    @Override
    void prepareShow(View content) {
        super.prepareShow(content);
        content.setScaleX(HIDDEN_SCALE);
        content.setScaleY(HIDDEN_SCALE);
    }

    @Override
    void animate(ViewPropertyAnimator animator, View content, boolean in) {
        super.animate(animator, content, in);
        animator.scaleX(in ? 1f : HIDDEN_SCALE).scaleY(in ? 1f : HIDDEN_SCALE);
    }
}

// Stand-in for XPopup's AttachPopupView (com.github.li-xiaojun:XPopup): content placed next to the Builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Below the anchor, or above it when isShowUp is set, the position is Top, or there is no room
 * below. Left-aligned with the anchor unless isCenterHorizontal; offsetX/offsetY shift it.
 */
public class AttachPopupView extends BasePopupView {
    protected boolean isShowUp;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    void prepareShow(View content) {
        super.prepareShow(content);
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] at = new int[2];
        int[] me = new int[2];
        anchor.getLocationOnScreen(at);
        getLocationOnScreen(me);
        int w = content.getWidth();
        int h = content.getHeight();
        float x = at[0] - me[0] + popupInfo.offsetX;
        if (popupInfo.isCenterHorizontal) {
            x += (anchor.getWidth() - w) / 2f;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        float below = at[1] - me[1] + anchor.getHeight() + popupInfo.offsetY;
        float above = at[1] - me[1] - h - popupInfo.offsetY;
        boolean up = isShowUp || popupInfo.popupPosition == PopupPosition.Top
                || (below + h > getHeight() && above >= 0);
        content.setTranslationX(x);
        content.setTranslationY(up ? Math.max(0, above) : below);
    }
}

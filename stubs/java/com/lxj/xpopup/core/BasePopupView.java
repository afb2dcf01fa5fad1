// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup): a popup filling its own window over the activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.OneShotPreDrawListener;

/**
 * The content (getImplLayoutId() inflated, or a view built in code) sits in this full-window
 * view, whose background is the shadow. onCreate runs once, before the first show; onShow after
 * the show animation; onDismiss once the popup is gone.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private View content;
    private boolean shown;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Adds the content to this view; getPopupContentView() returns it from here on. */
    protected void initPopupContent() {
        content = createContent();
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        lp.gravity = contentGravity();
        // Taps on the content must not reach this view, where they count as outside.
        content.setClickable(true);
        addView(content, lp);
    }

    /** The content view; by default getImplLayoutId() inflated. */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    abstract int contentGravity();

    /** Puts the content in its hidden state, from which it is shown. */
    void prepareShow(View content) {
        content.setAlpha(0f);
    }

    /** Animates the content out of its hidden state (in) or into it. */
    void animate(ViewPropertyAnimator animator, View content, boolean in) {
        animator.alpha(in ? 1f : 0f);
    }

    public View getPopupContentView() {
        return content;
    }

    public View getPopupImplView() {
        return content;
    }

    /** The activity the popup was made with. */
    public Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public boolean isShow() {
        return shown;
    }

    public void toggle() {
        if (shown) {
            dismiss();
        } else {
            show();
        }
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // XPopup posts the show to the activity's window, so it may be called from any thread
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (shown) {
            return this;
        }
        if (dialog == null) {
            initPopupContent();
            onCreate();
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                    dismiss();
                }
                return true;
            });
            setOnClickListener(v -> {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            });
        }
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        shown = true;
        dialog.show();
        OneShotPreDrawListener.add(this, () -> {
            prepareShow(content);
            ViewPropertyAnimator animator = content.animate().setDuration(popupInfo.animationDuration);
            animate(animator, content, true);
            animator.withEndAction(() -> {
                if (shown) {
                    onShow();
                }
            });
        });
        return this;
    }

    public void dismiss() {
        if (!shown) {
            return;
        }
        shown = false;
        ViewPropertyAnimator animator = content.animate().setDuration(popupInfo.animationDuration);
        animate(animator, content, false);
        animator.withEndAction(() -> {
            if (!shown && dialog.isShowing()) {
                dialog.dismiss();
                onDismiss();
            }
        });
    }
}

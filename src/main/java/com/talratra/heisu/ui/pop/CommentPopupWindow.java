/*
 * The same text-plus-image comment input as the XPopup sheet, built directly on a platform
 * PopupWindow. The constructors inflate the shared comment layout, configure a focusable
 * full-width window and wire the click handlers at once, so setSelectedImg works even before show.
 * show places the window at the bottom of the Activity's decor view and raises the keyboard after
 * a delay; both dismiss and the window's own dismiss listener hide the keyboard. Image choice is
 * delegated through onSelectImg and returned through setSelectedImg, and send requires text or an
 * image before calling onSubmit and closing.
 */
package com.talratra.heisu.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * @desc: 评论弹出框
 * Description: 文字评论和图片选择组合输入框
 */
public class CommentPopupWindow {
    private PopupWindow popupWindow;
    private EditText inputComment;
    ImageView selectImgIv, commentImgIv, delImgIv;
    TextView sendBtn;
    // 回复对象名字
    String targetName = "";
    private Context context;
    private OnCommentSubmitListener submitListener;
    String commentImgUrl = "";

    public CommentPopupWindow(Context context) {
        this.context = context;
        initView();
        initListener();
    }

    /**
     * targetName must be set before initView runs, since the reply hint is applied only once,
     * during inflation.
     */
    public CommentPopupWindow(Context context, String name) {
        this.context = context;
        this.targetName = name;
        initView();
        initListener();
    }

    private void initView() {
        // Inflated with a null parent, so the root view's layout_ attributes are ignored and the
        // window size comes from the PopupWindow arguments instead.
        View view = LayoutInflater.from(context).inflate(R.layout.comment_popupwindow_layout, null);
        inputComment = view.findViewById(R.id.comment_et);
        commentImgIv = view.findViewById(R.id.comment_img_iv);
        delImgIv = view.findViewById(R.id.del_img_iv);
        selectImgIv = view.findViewById(R.id.select_img);
        sendBtn = view.findViewById(R.id.send_btn);
        if (!TextUtils.isEmpty(targetName)) {
            inputComment.setHint("回复：" + targetName);
        }
        // Width matches the parent and height wraps the content; the final true makes the window
        // focusable so the EditText can take keyboard input.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A fully transparent background drawable is set together with outside-touchable, so
        // touches outside the window can close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This second call replaces the mode set on the line above, so only ADJUST_RESIZE is in
        // effect.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every close, including outside taps, which dismiss the window without
                // going through this class's dismiss().
                KeyboardUtils.hideSoftInput(inputComment);
            }
        });
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the window's normal handling.
                return false;
            }
        });
    }

    private void initListener() {

        delImgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentImgIv.setVisibility(View.GONE);
                delImgIv.setVisibility(View.GONE);
                commentImgUrl = "";
            }
        });

        selectImgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitListener != null) {
                    KeyboardUtils.hideSoftInput(inputComment);
                    submitListener.onSelectImg();
                }

            }
        });
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = inputComment.getText().toString().trim();
                // Trimmed whitespace-only text with no image is rejected with a toast and the
                // window stays open; an image alone sends an empty content string.
                if (content.isEmpty() && TextUtils.isEmpty(commentImgUrl)) {
                    ToastUtils.showShort("请输入评论内容");
                    return;
                }
                if (submitListener != null) {
                    submitListener.onSubmit(content, commentImgUrl);
                }
                dismiss();
            }
        });
    }

    public void show() {
        // Only an Activity context can show the window, because the anchor is its decor view; for
        // any other context, or when the window is already showing, the call does nothing.
        if (popupWindow != null && !popupWindow.isShowing() && context instanceof Activity) {
            Activity activity = (Activity) context;
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            // Focus and the keyboard request are posted to the input view and run 100 ms after
            // showAtLocation.
            inputComment.postDelayed(() -> {
                inputComment.requestFocus();
                inputComment.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(inputComment, InputMethodManager.SHOW_FORCED);
                }
            }, 100);
        }
    }

    public void dismiss() {
        // When the window is not showing, the call does nothing, and the keyboard is hidden only
        // on a real close.
        if (popupWindow != null && popupWindow.isShowing()) {
            KeyboardUtils.hideSoftInput(inputComment);
            popupWindow.dismiss();
        }
    }

    /**
     * Works at any time after construction, since initView creates the views; a second call
     * replaces the first path.
     */
    public void setSelectedImg(String path) {
        commentImgUrl = path;
        ImageHelper.load(commentImgIv, path);
        commentImgIv.setVisibility(View.VISIBLE);
        delImgIv.setVisibility(View.VISIBLE);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void setOnCommentSubmitListener(OnCommentSubmitListener listener) {
        this.submitListener = listener;
    }

    public interface OnCommentSubmitListener {
        void onSubmit(String content, String imgPath);

        void onSelectImg();
    }
}

/*
 * Bottom-sheet comment input built on XPopup that accepts text and at most one image. onCreate
 * binds the views and sets a reply hint when a target name was given, and onShow focuses the input
 * and raises the keyboard after a short delay. Picking an image is delegated to the listener's
 * onSelectImg, and the host hands the chosen path back through setSelectedImg, which shows a
 * preview and a delete control. Send requires text or an image, reports both to onSubmit and then
 * dismisses; dismiss always hides the keyboard first.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * @desc: 评论弹出框
 * Description: 文字评论和图片选择组合输入框
 */
public class CommentPop extends BottomPopupView {
    private EditText inputComment;
    private ImageView selectImgIv, commentImgIv, delImgIv;
    private TextView sendBtn;
    // 回复对象名字
    private String targetName = "";
    private Context mContext;
    private OnCommentSubmitListener submitListener;
    /**
     * An empty string means no image is attached. Delete resets it to empty and setSelectedImg
     * overwrites it, so only the latest image is kept.
     */
    private String commentImgUrl = "";

    public CommentPop(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public CommentPop(@NonNull Context context, String name) {
        super(context);
        mContext = context;
        targetName = name;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.comment_popupwindow_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        inputComment = findViewById(R.id.comment_et);
        selectImgIv = findViewById(R.id.select_img);
        commentImgIv = findViewById(R.id.comment_img_iv);
        delImgIv = findViewById(R.id.del_img_iv);
        sendBtn = findViewById(R.id.send_btn);
        // With an empty or null name, the layout's own hint is kept.
        if (!TextUtils.isEmpty(targetName)) {
            inputComment.setHint("回复：" + targetName);
        }
        initListener();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Focus and the keyboard request are posted to the input view and run 100 ms later rather
        // than immediately in onShow.
        inputComment.postDelayed(() -> {
            inputComment.requestFocus();
            inputComment.setFocusableInTouchMode(true);
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(inputComment, InputMethodManager.SHOW_FORCED);
            }
        }, 100);
    }

    private void initListener() {

        delImgIv.setOnClickListener(view -> {
            commentImgIv.setVisibility(View.GONE);
            delImgIv.setVisibility(View.GONE);
            commentImgUrl = "";
        });

        selectImgIv.setOnClickListener(view -> {
            if (submitListener != null) {
                // The keyboard is hidden before the listener opens its picker; the sheet stays
                // open so setSelectedImg can fill it in afterwards.
                KeyboardUtils.hideSoftInput(inputComment);
                submitListener.onSelectImg();
            }
        });
        sendBtn.setOnClickListener(view -> {
            String content = inputComment.getText().toString().trim();
            // Content is trimmed first, so whitespace-only text with no image is rejected with a
            // toast and the sheet stays open. An image alone is enough, and then onSubmit receives
            // an empty content string.
            if (content.isEmpty() && TextUtils.isEmpty(commentImgUrl)) {
                ToastUtils.showShort("请输入评论内容");
                return;
            }
            if (submitListener != null) {
                submitListener.onSubmit(content, commentImgUrl);
            }
            dismiss();
        });
    }

    /**
     * Must be called after onCreate, because the image views are assigned there and are null
     * before it.
     */
    public void setSelectedImg(String path) {
        commentImgUrl = path;
        ImageHelper.load(commentImgIv, path);
        commentImgIv.setVisibility(View.VISIBLE);
        delImgIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // Because dismiss is overridden, every close that goes through it, including the send
        // handler, hides the keyboard before the sheet goes away.
        KeyboardUtils.hideSoftInput(inputComment);
        super.dismiss();
    }


    public void setOnCommentSubmitListener(OnCommentSubmitListener listener) {
        this.submitListener = listener;
    }

    public interface OnCommentSubmitListener {
        void onSubmit(String content, String imgPath);

        void onSelectImg();
    }
}

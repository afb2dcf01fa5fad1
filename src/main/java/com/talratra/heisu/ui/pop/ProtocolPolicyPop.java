/*
 * Centered dialog that builds its body text from plain pieces and two clickable link labels. Each
 * link opens WebPageActivity, passing a URL from Constant and a page title as the "url" and
 * "title" extras. Cancel closes the dialog; agree calls doConfirm only when a CallBack has been
 * set.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.data.local.Constant;
import com.lxj.xpopup.core.CenterPopupView;
import com.talratra.heisu.R;
import com.talratra.heisu.ui.activity.WebPageActivity;

/**
 * Asks the user to accept the user agreement and privacy policy (both open as web pages) before
 * signing in. Agree calls the callback; the caller dismisses.
 */
public class ProtocolPolicyPop extends CenterPopupView {
    private CallBack mCallBack;

    public ProtocolPolicyPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_protocol_policy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.tv_title);
        title.setText("用户协议及隐私政策");
        TextView content = findViewById(R.id.tv_content);
        SpannableStringBuilder text = new SpannableStringBuilder("为了更好地保障您的合法权益，请您阅读并同意");
        appendLink(text, "《用户协议》", Constant.agreement, "用户协议");
        text.append("和");
        appendLink(text, "《隐私政策》", Constant.policy, "隐私政策");
        text.append("后继续使用。");
        content.setText(text);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links are
        // drawn but do nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.doConfirm();
            }
        });
    }

    /**
     * Records the length before appending, so the span covers exactly the label.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended afterwards, such as the joining word, out of
     * the link. The url and title are captured per call, so each link opens its own page.
     */
    private void appendLink(SpannableStringBuilder text, String label, String url, String title) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                getContext().startActivity(new Intent(getContext(), WebPageActivity.class)
                        .putExtra("url", url).putExtra("title", title));
            }

            // Replaces the default link look: the label is drawn in #2F6DF4 with no underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#2F6DF4"));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void doConfirm();
    }
}

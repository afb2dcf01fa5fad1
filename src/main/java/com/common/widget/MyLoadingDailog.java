/*
 * Modal dialog built in code by its Builder: a dark vertical panel with a ProgressBar and, only
 * when a message is set, a white TextView below it. create applies the builder's two cancel flags
 * to a new dialog with no title, a transparent window background and a light dim. The constructor
 * is private, so create is the only way to get an instance.
 */
package com.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal "loading" dialog: a spinner with an optional message on a dark rounded panel.
 */
public class MyLoadingDailog extends Dialog {

    private MyLoadingDailog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both default to true, so the back key and taps outside the panel dismiss the dialog
         * unless the caller turns them off.
         */
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public MyLoadingDailog create() {
            float density = context.getResources().getDisplayMetrics().density;
            // 20 dp of padding, e.g. 60 px at density 3; half of it separates the message from the
            // spinner.
            int pad = (int) (20 * density);
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setGravity(Gravity.CENTER);
            panel.setPadding(pad, pad, pad, pad);
            // A minimum width of 110 dp keeps the panel from shrinking to the spinner's width when
            // there is no message.
            panel.setMinimumWidth((int) (110 * density));
            GradientDrawable bg = new GradientDrawable();
            // #CC000000 is black at about 80% opacity.
            bg.setColor(Color.parseColor("#CC000000"));
            bg.setCornerRadius(8 * density);
            panel.setBackground(bg);
            panel.addView(new ProgressBar(context));
            if (!TextUtils.isEmpty(message)) {
                TextView text = new TextView(context);
                text.setText(message);
                text.setTextColor(Color.WHITE);
                text.setPadding(0, pad / 2, 0, 0);
                panel.addView(text);
            }
            MyLoadingDailog dialog = new MyLoadingDailog(context);
            // This must come before setContentView, because requesting a window feature after
            // content is added throws.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setContentView(panel);
            if (dialog.getWindow() != null) {
                // Without a transparent window background, the default dialog frame would show
                // around the rounded panel.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // 0.2 dims the screen behind lightly; 1 would make it fully black.
                dialog.getWindow().setDimAmount(0.2f);
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}

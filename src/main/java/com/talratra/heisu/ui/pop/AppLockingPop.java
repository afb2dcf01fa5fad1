/*
 * Bottom popup that walks through two tips about locking the app in the recent-tasks screen. The
 * first tap on next swaps in the second tip and relabels the button, and the next tap closes the
 * popup. Close dismisses it at any step.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talratra.heisu.R;
import com.lxj.xpopup.core.BottomPopupView;

public class AppLockingPop extends BottomPopupView {
    public AppLockingPop(Context context) {
        super(context);
        mContext = context;
    }

    Context mContext;
    /**
     * Starts at 1 and is raised once, to 2, by the first next tap.
     */
    int step = 1;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_app_locking_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tipsTv = findViewById(R.id.tips_tv);
        TextView nextTv = findViewById(R.id.next_tv);
        TextView closeTv = findViewById(R.id.close_tv);
        tipsTv.setText("请在最近任务长按任务卡片 ，并点击锁定按钮，获得更好的体验，未锁定时可能会导致信息同步不及时等情况。");
        closeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        nextTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // On step 1 the text and button label change and step becomes 2; any later tap
                // dismisses.
                if (step == 1) {
                    step++;
                    tipsTv.setText("后台不锁定时，容易出现信息同步不及时等情况时，建议在最近任务「锁定」黑速APP，再进入下一步操作。");
                    nextTv.setText("确定");
                } else {
                    dismiss();
                }
            }
        });
    }
}

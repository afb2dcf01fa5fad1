/*
 * Shows a modal tip saying a feature needs VIP, with cancel and confirm buttons. Confirm first
 * forwards to the caller's callback, which may be null, and then opens the VIP center; cancel only
 * forwards.
 */
package com.talratra.heisu.util;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.pop.TipsPop;
import com.talratra.heisu.ui.activity.me.vip.VipCenterActivityV2;
import com.lxj.xpopup.XPopup;

public class VIPTipsUtils {
    public static void showTips(Activity activity, TipsPop.CallBack callBack) {
        TipsPop tipsPop = new TipsPop(activity, "此功能需要先开通VIP才能使用");
        tipsPop.setCancelTxt("取消");
        tipsPop.showCancelBtn(true);
        tipsPop.setOkTxt("去开通");
        // 设置确认按钮的点击事件
        tipsPop.setCallBack(new TipsPop.CallBack() {
            @Override
            public void clickConfirm(View v) {
                if (callBack != null) {
                    callBack.clickConfirm(v);
                }

                ActivityUtils.startActivity(VipCenterActivityV2.newIntent(activity));
            }

            @Override
            public void cancel() {
                if (callBack != null) {
                    callBack.cancel();
                }
            }
        });

        // The popup is built on the current top activity, not the activity passed in, and cannot
        // be closed by back, outside touch or drag.
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(tipsPop)
                .show();
    }
}

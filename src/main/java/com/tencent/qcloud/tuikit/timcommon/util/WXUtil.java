/*
 * Static helpers that open a mini program through the open SDK's IWXAPI, passing the signed-in
 * user's token from UserManager in the launch path, and that check whether the package
 * com.tencent.mm is installed. Both launch methods target the release build of the same mini
 * program and differ only in the page path and its query.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.common.biz.UserManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.BigDecimal;

public class WXUtil {
    public static void openWxMini(IWXAPI iwxapi) {
        String token = UserManager.getInstance().getToken();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "pages/index/index?token="+token+"&type=1";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        iwxapi.sendReq(req);
    }
    public static void openWxMiniPay(IWXAPI iwxapi,String amount,String accountId) {
        // setScale(2) with no rounding mode pads, so "5" becomes 5.00. It throws
        // ArithmeticException when dropping digits would need rounding, as with 5.001. A
        // non-numeric amount throws NumberFormatException.
        BigDecimal bigLeftValue = new BigDecimal(amount).setScale(2);
        String token = UserManager.getInstance().getToken();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // The amount goes into the path in plain two-decimal form, and device is always Android.
        req.path = "pages/payment/payment?token="+token+"&amount="+bigLeftValue.toString()+"&accountId="+accountId+"&device=Android";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        iwxapi.sendReq(req);
    }
    public static boolean isWeChatInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // A missing package surfaces as NameNotFoundException, which maps to false.
            packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

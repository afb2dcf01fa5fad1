package com.common.data.local;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.common.base.BaseApplication;

/**
 * App-wide constants. BASE_URL and the IM app id come from the manifest meta-data "base_url" and
 * "im_app_id"; the web pages below are the backend's own pages under BASE_URL.
 */
public class Constant {

    public static String BASE_URL = meta().getString("base_url", "http://127.0.0.1:18080/");

    public static final String share_url = BASE_URL + "h5/share";
    public static final String agreement = BASE_URL + "h5/agreement";
    public static final String policy = BASE_URL + "h5/policy";
    public static final String recharge = BASE_URL + "h5/recharge";
    public static final String help = BASE_URL + "h5/help";
    public static final String cancel_account = BASE_URL + "h5/cancel_account";
    public static final String realname_url = BASE_URL + "h5/realname";
    public static final String exchange_rule = BASE_URL + "h5/exchange_rule";

    /** Robot accounts' user ids contain this mark. */
    public static final String robotId = "robot";

    /** Schedule types: one-off at a time, or repeated on weekdays. */
    public static final int type_timing = 1;
    public static final int type_repeat = 2;

    /** Network timeouts in milliseconds. */
    public static final long CONNECT_TIME_OUT = 15_000;
    public static final long READ_TIME_OUT = 30_000;
    public static final long WRITE_TIME_OUT = 30_000;

    public static class IM {
        public static int SDKAPPID = meta().getInt("im_app_id", 0);
    }

    private static final String SOURCE_PREFIX = "AddSource_Type_";

    /** Label for how a friend was added; the IM SDK prefixes the source with "AddSource_Type_". */
    public static String getSourceName(String source) {
        if (source == null) {
            return "";
        }
        if (source.startsWith(SOURCE_PREFIX)) {
            source = source.substring(SOURCE_PREFIX.length());
        }
        switch (source) {
            case "HS":
                return "通过黑速ID添加";
            case "Phone":
                return "通过手机号添加";
            case "Group":
                return "通过群聊添加";
            case "Alliance":
                return "通过联盟添加";
            case "QrCode":
                return "通过扫一扫添加";
            case "Card":
                return "通过名片添加";
            default:
                return source;
        }
    }

    private static Bundle meta() {
        Context context = BaseApplication.getAppContext();
        try {
            Bundle data = context == null ? null : context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? Bundle.EMPTY : data;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }
}

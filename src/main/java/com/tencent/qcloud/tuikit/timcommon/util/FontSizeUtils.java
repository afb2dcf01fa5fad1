/*
 * A lazily created singleton that converts between pixels and scale-independent pixels using the
 * display's scaledDensity, which includes the user's font-size setting. init must be called with
 * the Application before either conversion, or checkContext throws IllegalStateException.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import android.app.Application;
import android.content.Context;

public class FontSizeUtils {
    private static FontSizeUtils instance;
    private Context context;

    private FontSizeUtils() {
        // 私有构造函数，防止外部实例化
    }

    public static FontSizeUtils getInstance() {
        if (instance == null) {
            synchronized (FontSizeUtils.class) {
                if (instance == null) {
                    instance = new FontSizeUtils();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        // Only the application context is kept, not the caller's own context. Calling init again
        // replaces it.
        this.context = application.getApplicationContext();
    }

    // 将 px 转换为 sp
    public float pxToSp(float px) {
        checkContext();
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }

    // 将 sp 转换为 px
    public float spToPx(float sp) {
        checkContext();
        // For example, with scaledDensity 3, spToPx(14) gives 42 and pxToSp(42) gives 14.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return sp * scaledDensity;
    }

    private void checkContext() {
        if (context == null) {
            throw new IllegalStateException("FontSizeUtils 未初始化，请先调用 init() 方法");
        }
    }

}

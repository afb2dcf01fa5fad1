// Stand-in for XUI's XUI (com.github.xuexiangjys:XUI): the stand-in widgets need no set-up, so init and debug do nothing.
package com.xuexiang.xui;

import android.app.Application;

public final class XUI {
    private XUI() {
    }

    public static void init(Application application) {
    }

    public static void debug(boolean debug) {
    }
}

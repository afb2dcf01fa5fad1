// Stand-in for the Sophix hot-fix SDK: the stub application base; with no patches there is nothing to do before the app starts.
package com.taobao.sophix;

import android.app.Application;

public abstract class SophixApplication extends Application {
}

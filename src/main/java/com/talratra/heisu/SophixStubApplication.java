/*
 * Starts Sophix patch handling as soon as the application's base context is attached. The override
 * runs initSophix, which reads the installed version name and configures the shared SophixManager
 * through one call chain ending in initialize(). The annotation on RealApplicationStub names
 * MApplication as the application class for Sophix to run.
 */
package com.talratra.heisu;

import android.content.Context;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.Arrays;

/*
 * Sophix hot-fix stub application; the real application class is declared
 * through the @SophixEntry annotation below.
 */
public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    @SophixEntry(MApplication.class)
    static class RealApplicationStub {
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // This call has to follow super.attachBaseContext, because getPackageManager and
        // getPackageName depend on the base context that the super call sets.
        initSophix();
    }

    private void initSophix() {
        String appVersion = "0.0.0";
        // If the package lookup throws, appVersion keeps the value "0.0.0", so initialization
        // still goes ahead.
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // keep the default version
        }
        final SophixManager instance = SophixManager.getInstance();
        // Each setter returns the manager, and the collected settings are only applied by the
        // final initialize() call.
        instance.setContext(this)
                .setUsingEnhance(false)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_APP_ID", "YOUR_APP_SECRET",
                        "YOUR_RSA_PRIVATE_KEY")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setTags(Arrays.asList("Gray"))
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                    }
                }).initialize();
    }
}

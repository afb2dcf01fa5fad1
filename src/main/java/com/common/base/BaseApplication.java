package com.common.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.common.data.event.ImSelfUpdateEvent;
import com.common.data.local.Constant;
import com.common.net.ApiClient;
import com.common.util.AppLifecycleManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUIConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * Application base: keeps the application context and starts what every screen needs (network
 * client, activity tracking, the IM SDK with its UI kit). SDKs that need the user's privacy
 * consent are started by StartActivity.
 */
public class BaseApplication extends Application {

    private static Context sContext;

    /** The IM's notice of a change to the user's own profile goes on as ImSelfUpdateEvent (Me tab, profile screen). */
    private static final V2TIMSDKListener SELF_INFO_LISTENER = new V2TIMSDKListener() {
        @Override
        public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
            EventBus.getDefault().post(new ImSelfUpdateEvent(info));
        }
    };

    public static Context getAppContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: Constant reads the manifest meta-data through this context.
        sContext = this;
        // blankj's utils start from a provider that the AAR's manifest declares; this host merges no
        // library manifests, so they start here.
        Utils.init(this);
        ApiClient.getInstance().init(this);
        AppLifecycleManager.Companion.getInstance().init(this);
        TUIConfig.setAppContext(this);
        V2TIMManager.getInstance().initSDK(this, Constant.IM.SDKAPPID, new V2TIMSDKConfig());
        V2TIMManager.getInstance().addIMSDKListener(SELF_INFO_LISTENER);
    }
}

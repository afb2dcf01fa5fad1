/*
 * Configures process-wide libraries when the application starts. onCreate runs the generated base
 * setup first. It then applies UI, toast, log and screen-adaptation settings, a per-process
 * WebView data directory, the image caches and manifest-driven config. Finally it registers a push
 * listener that reopens the app when a notification is tapped. Manifest values land in static
 * fields here and in Constant, so readers only see them after onCreate has run.
 */
package com.talratra.heisu;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.common.data.local.Constant;
import com.talratra.heisu.ui.activity.main.StartActivity;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.qcloud.tim.push.TIMPushListener;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tuikit.timcommon.util.FontSizeUtils;
import com.xuexiang.xui.XUI;

import dagger.hilt.android.HiltAndroidApp;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * The annotation has Hilt generate Hilt_MApplication, which this class extends; its setup is
 * reached through super.onCreate.
 */
@HiltAndroidApp
public class MApplication extends Hilt_MApplication {
    public static IWXAPI api;//微信API

    /**
     * Defaults to 1; getAppConfig replaces it with the app_type meta-data value, which also
     * defaults to 1, and stores it in SPUtils under appType.
     */
    public static int appType = 1;

    @Override
    public void onCreate() {
        // Called first so the generated base class finishes its own setup before the
        // initialisation below.
        super.onCreate();

        initConfig();

        // getProcessName exists only from API 28. From that level WebView will not share a data
        // directory between processes, so any process named differently from the package, such as
        // a package:remote process, gets its own suffix before it creates a WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        initGlide();

        getAppConfig();


        //接收聊天IM sdk 推送通知
        TIMPushManager.getInstance().addPushListener(new TIMPushListener() {
            @Override
            public void onNotificationClicked(String ext) {
                //点击通知后打开 app
                startSelfApp();
            }
        });
    }


    /**
     * 初始化Glide
     */
    public void initGlide(){
        GlideBuilder glideBuilder = new GlideBuilder();

        //20MB内存缓存大小
        int memoryCacheSize = 1024 * 1024 * 20;
        glideBuilder.setMemoryCache(new LruResourceCache(memoryCacheSize));

        // Both branches use the folder Glide_images and a 200 MB cap (209,715,200 bytes); only the
        // storage location depends on whether external storage is mounted.
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            //SD卡
            glideBuilder.setDiskCache(
                    new ExternalPreferredCacheDiskCacheFactory(
                            this,
                            "Glide_images",
                            1024 * 1024 * 200));
        } else {
            //内部缓存
            glideBuilder.setDiskCache(
                    new InternalCacheDiskCacheFactory(
                            this,
                            "Glide_images",
                            1024 * 1024 * 200));
        }

        // Installs the configured caches as the process-wide Glide setup.
        Glide.init(this, glideBuilder);
    }

    private void startSelfApp() {    //启动 app
        Intent intent = new Intent(this, StartActivity.class);
        // The Application context is not an Activity, so Android requires NEW_TASK to start an
        // activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void initConfig() {
        XUI.init(this); //初始化UI框架
        XUI.debug(false);  //关闭UI框架调试日志

        //修改toast一直在中间
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        //日志调试显示
        LogUtils.Config config = LogUtils.getConfig();
        // Logging is switched off; the global tag appHttp only shows if the switch is turned back
        // on.
        config.setLogSwitch(false);
        config.setGlobalTag("appHttp");

        //AutoSize 使用自动适配后，会导致文字大小一起变化，需要设置下这个配置不进行缩放
        AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(true);
        FontSizeUtils.getInstance().init(this);

        //广告配置
        // 添加穿山甲豁免的Activity配置
       AutoSizeConfig.getInstance()
                .getExternalAdaptManager()
                .addCancelAdaptOfActivity(Stub_Activity.class)
                .addCancelAdaptOfActivity(Stub_SingleTask_Activity.class)
                .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T.class)
                .addCancelAdaptOfActivity(Stub_Standard_Activity.class)
                .addCancelAdaptOfActivity(Stub_Standard_Activity_T.class)
                .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity.class)
                .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity.class)
                .addCancelAdaptOfActivity(AppPrivacyPolicyActivity.class)
                .addCancelAdaptOfActivity(AppDetailInfoActivity.class)
                .addCancelAdaptOfActivity(TTDelegateActivity.class)
                .addCancelAdaptOfActivity(JumpKllkActivity.class)
                .addCancelAdaptOfActivity(DownloadTaskDeleteActivity.class)
                .addCancelAdaptOfActivity(TTRewardVideoActivity.class)
                .addCancelAdaptOfActivity(JumpUnknownSourceActivity.class)
        ;
    }


    private void getAppConfig() {
        try {
            // Any exception, such as a null metaData bundle when the manifest declares none, is
            // caught and logged. Fields already set before the failure keep their new values, and
            // SPUtils is written only after all three reads succeed.
            ApplicationInfo  applicationInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            appType = applicationInfo.metaData.getInt("app_type",1);
            // Missing keys fall back to the current Constant values, so the compiled defaults
            // survive when the manifest omits them.
            Constant.BASE_URL = applicationInfo.metaData.getString("base_url",Constant.BASE_URL);
            Constant.IM.SDKAPPID = applicationInfo.metaData.getInt("im_app_id",Constant.IM.SDKAPPID);
            SPUtils.getInstance().put("appType", appType);
            Log.d("HS_InitSDK", "获取应用配置成功");
        } catch (Exception e) {
            Log.d("HS_InitSDK", "获取应用配置失败"+e.toString());
        }

    }



}

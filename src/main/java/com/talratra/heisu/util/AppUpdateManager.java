/*
 * Runs the in-app update flow from one process-wide instance bound to a single activity. init must
 * run first, because it stores the activity, resolves the private download directory and registers
 * the install-permission launcher. showUpdateDialog stores the version info, and on confirmation
 * the flow either opens a vendor app store or checks the install permission. Once permission is
 * granted, the APK is downloaded with progress shown in DownloadTipsPop and is then handed to the
 * installer. release drops the activity and launcher and cancels any download.
 */
package com.talratra.heisu.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.data.response.AppVersionRes;
import com.common.data.response.LaunchStateRes;
import com.common.pop.CommonPop;
import com.common.util.FileDownloader;
import com.common.util.ReliableDownloadPath;
import com.talratra.heisu.ui.pop.DownloadTipsPop;
import com.talratra.heisu.ui.pop.UpdateTipsPop;
import com.lxj.xpopup.XPopup;

public class AppUpdateManager {

    // 全局实例
    private static volatile AppUpdateManager instance;

    //安装包文件名称
    private String appFileName = "android_hs.apk";
    // 下载工具
    private FileDownloader downloader;
    // 下载PopUpView
    private DownloadTipsPop downloadTipsPop;
    // 下载路径
    private String savePath;
    // 外部传入的Activity
    private AppCompatActivity activity;
    // 注册安装权限请求器
    private ActivityResultLauncher<Intent> installPermissionLauncher;
    //版本信息实体
    private AppVersionRes versionInfo;

    private AppUpdateManager() {
    }

    // 获取全局唯一实例
    public static AppUpdateManager getInstance() {
        // The unsynchronized first check keeps the common path lock-free, and the second check
        // inside the lock stops two threads from both creating instances.
        if (instance == null) {
            synchronized (AppUpdateManager.class) {
                if (instance == null) {
                    instance = new AppUpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called before the activity reaches STARTED, because registerForActivityResult throws
     * IllegalStateException after that; calling init again with a new activity replaces the stored
     * activity and launcher.
     */
    public void init(AppCompatActivity activity) {

        // 校验Activity有效性
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            throw new IllegalArgumentException("初始化失败：Activity实例无效或已销毁");
        }
        this.activity = activity;
        //获取文件保存路径
        savePath = ReliableDownloadPath.getPrivateDownloadDir(activity).getPath();
        // 注册安装权限请求器
        registerPermissionLauncher();
    }

    private void registerPermissionLauncher() {
        if (activity == null) {
            ToastUtils.showShort("初始化失败，请先调用init方法");
            return;
        }

        // 注册权限请求器
        this.installPermissionLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // 回调前检查Activity是否有效
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }

                    // 校验权限结果
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (activity.getPackageManager().canRequestPackageInstalls()) {
                            downLoadApp();
                        }
                    } else {
                        // 未授权时重新检测权限
                        checkPackageInstalls();
                    }
                });

    }

    /**
     * 显示升级弹窗
     *
     * @param versionInfo 版本信息
     */
    public void showUpdateDialog(AppVersionRes versionInfo, LaunchStateRes stateRes) {


        // Returns before storing versionInfo, so an invalid activity leaves the previous version
        // info in place.
        if (!checkActivityValid()) {
            return;
        }
        this.versionInfo = versionInfo;
        // 显示升级弹窗
        UpdateTipsPop callBackPop = new UpdateTipsPop(activity, versionInfo).setCallBack(() -> handleUpdateAction(stateRes));
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false) // 禁用返回键关闭
                .dismissOnTouchOutside(false) // 禁用点击外部关闭
                .enableDrag(false) // 禁用下拉拖动
                .asCustom(callBackPop)
                .show();
    }

    /**
     * 根据厂商类型跳转应用商店或下载APP安装包
     */
    private void handleUpdateAction(LaunchStateRes stateRes) {

        if (!checkActivityValid()) {
            return;
        }
        // Each vendor code from 1 to 5 opens that vendor's store only when the matching flag in
        // stateRes is true; any other code, or a false flag, breaks out to the APK path. Example:
        // code 3 with its flag false falls through to checkPackageInstalls.
        int manufacturerType = ManufacturerAppStoreUtil.getManufacturerType();
        switch (manufacturerType) {
            case 1: // 华为
                if (stateRes.getHuawei()) {
                    ManufacturerAppStoreUtil.jumpToAppStore(activity, manufacturerType, activity.getPackageName());
                    return;
                }
                break;
            case 3: // 小米
                if (stateRes.getXiaomi()) {
                    ManufacturerAppStoreUtil.jumpToAppStore(activity, manufacturerType, activity.getPackageName());
                    return;
                }

                break;
            case 2: // 荣耀
                if (stateRes.getHonor()) {
                    ManufacturerAppStoreUtil.jumpToAppStore(activity, manufacturerType, activity.getPackageName());
                    return;
                }
                break;
            case 4: // OPPO
                if (stateRes.getOppo()) {
                    ManufacturerAppStoreUtil.jumpToAppStore(activity, manufacturerType, activity.getPackageName());
                    return;
                }
                break;
            case 5: // VIVO
                if (stateRes.getVivo()) {
                    ManufacturerAppStoreUtil.jumpToAppStore(activity, manufacturerType, activity.getPackageName());
                    return;
                }
                break;
        }
        //下载应用安装包
        checkPackageInstalls();
    }
    /**
     * 检测安装权限状态
     */
    public void checkPackageInstalls() {

        if (!checkActivityValid()) {
            return;
        }

        // 检测安装权限是否开启
        if (activity.getPackageManager().canRequestPackageInstalls()) {
            downLoadApp();
        } else {
            // 弹窗提示开启权限
            showInstallPermissionDialog();
        }
    }

    /**
     * 显示开启权限弹窗
     */
    private void showInstallPermissionDialog() {

        if (!checkActivityValid()) {
            return;
        }
        CommonPop confirmPop = new CommonPop(activity);
        confirmPop.setCallBack(new CommonPop.CallBack() {
            @Override
            public void doConfirm() {
                // Null when init was never called or after release.
                if (installPermissionLauncher == null) {
                    ToastUtils.showShort("权限请求器未初始化");
                    return;
                }
                // 拉起安装权限设置页
                Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                installPermissionLauncher.launch(intent);
            }

            @Override
            public void doCancel() {
            }
        });
        confirmPop.setTitle("提示")
                .setContent("下载安装需要先开启安装未知来源应用权限")
                .setConfirm("去开启");
        // 显示权限弹窗
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false) // 禁用返回键关闭
                .dismissOnTouchOutside(false) // 禁用点击外部关闭
                .enableDrag(false) // 禁用下拉拖动
                .asCustom(confirmPop)
                .show();
    }

    /**
     * 下载应用安装包
     */
    public void downLoadApp() {

        // Requires a live activity and versionInfo with a non-empty download URL; if any of these
        // is missing, the method shows a toast and does not download.
        if (!checkActivityValid() || versionInfo == null || TextUtils.isEmpty(versionInfo.getDownloadUrl())) {

            ToastUtils.showShort("下载参数无效");
            return;
        }
        // A new downloader is created per call, and the callbacks read the field, so a later call
        // redirects the popup's cancel action to the newer download.
        downloader = new FileDownloader(activity);
        downloader.setCallback(new FileDownloader.DownloadCallback() {
            @Override
            public void onStart() {
                //显示下载弹窗
                if (!checkActivityValid()) {
                    return;
                }
                // File size and force flag come from the stored versionInfo, and each start
                // replaces the popup field.
                downloadTipsPop = new DownloadTipsPop(activity, versionInfo.getFileSize(), versionInfo.getForceFlag());
                new XPopup.Builder(activity)
                        .dismissOnBackPressed(false) // 禁用返回键关闭
                        .dismissOnTouchOutside(false) // 禁用点击外部关闭
                        .enableDrag(false) // 禁用下拉拖动
                        .asCustom(downloadTipsPop)
                        .show();
                // The popup's callback cancels whatever download the field holds at that moment.
                downloadTipsPop.setCallBack(() -> {
                    if (downloader != null) {
                        downloader.cancelDownload();
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
                if (downloadTipsPop != null) {
                    downloadTipsPop.updateDownProgress(progress);
                }
            }

            @Override
            public void onSuccess(String filePath) {
                if (downloadTipsPop != null) {
                    downloadTipsPop.dismiss();
                }
                installApp(filePath);
            }

            @Override
            public void onFailure(String errorMessage) {
                cleanDownloadFiles();
                if (downloadTipsPop != null) {
                    downloadTipsPop.dismiss();
                }
                ToastUtils.showShort("下载已取消");
            }

            @Override
            public void onCancel() {
                cleanDownloadFiles();
                if (downloadTipsPop != null) {
                    downloadTipsPop.dismiss();
                }
                ToastUtils.showShort("下载已取消");
            }
        });

        // Starts the transfer into savePath under appFileName; results arrive through the callback
        // above.
        downloader.download(versionInfo.getDownloadUrl(), savePath, appFileName);
    }

    /**
     * 手动触发应用安装流程
     *
     * @param apkFilePath 安装包文件路径
     */
    public void installApp(String apkFilePath) {
        // Accepts any non-empty path containing ".apk", for example one ending in android_hs.apk;
        // the test is a substring match, not a suffix match.
        if (TextUtils.isEmpty(apkFilePath) || !apkFilePath.contains(".apk")) {
            ToastUtils.showShort("无效的安装程序");
            return;
        }
        AppUtils.installApp(apkFilePath);
    }

    /**
     * 清理下载文件
     */
    public void cleanDownloadFiles() {

        if (!TextUtils.isEmpty(savePath)) {
            AppFileUtils.deleteFile(savePath);
        }
    }

    /**
     * 取消下载任务
     */
    public void cancelDownload() {

        if (downloader != null) {
            downloader.cancelDownload();
        }
        cleanDownloadFiles();
    }

    /**
     * 释放资源
     */
    public void release() {
        // The activity is cleared before cancelDownload, so later checks through
        // checkActivityValid fail instead of using the old activity.
        this.activity = null;
        this.installPermissionLauncher = null;
        cancelDownload();
        downloadTipsPop = null;
    }

    /**
     * 检查Activity有效性
     */
    private boolean checkActivityValid() {

        // Every false result also shows a toast, so callers that return on false need no message
        // of their own.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            ToastUtils.showShort("页面已关闭，请重试");
            return false;
        }
        return true;
    }

}

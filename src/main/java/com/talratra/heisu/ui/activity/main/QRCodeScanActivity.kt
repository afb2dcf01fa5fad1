/*
 * Scans QR codes with the camera, or decodes one from a single gallery image, and returns the text
 * to the caller as a RESULT_OK extra under CameraScan.SCAN_RESULT. The base scan activity takes
 * its analyzer from createAnalyzer and its camera setup from initCameraScan, and delivers each
 * decoded frame to onScanResultCallback, which stops analysis and finishes. The "相册" title button
 * leads to startAlbum, on Android 11 and later through checkPermission's all-files access check.
 * That check may open the system settings page with request code 9970, and onActivityResult then
 * runs the check again.
 */
package com.talratra.heisu.ui.activity.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.common.pop.TipsPop
import com.common.util.CommonUtils
import com.common.util.GlideEngine
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.talratra.heisu.R
import com.talratra.heisu.widget.TitleView
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper

/**
 * [QRCodeScanActivity] 扫一扫
 *
 * @constructor Create empty [QRCodeScanActivity]
 */
class QRCodeScanActivity : BarcodeCameraScanActivity() {

    /**
     * Builds an explicit intent for this screen. The decoded text comes back only through
     * setResult, so the caller must start it for a result to read SCAN_RESULT.
     */
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, QRCodeScanActivity::class.java)
        }
    }

    /**
     * Assigned in initUI; reading it before initUI has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view_title: TitleView

    /**
     * Keeps the base camera setup, then turns on the beep for a successful scan.
     */
    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        //根据需要设置CameraScan相关配置
        cameraScan.setPlayBeep(true)
    }

    /**
     * Supports only QR codes and analyzes the whole frame, not just the scan box; other barcode
     * formats need different hints here.
     */
    override fun createAnalyzer(): Analyzer<Result> {
        val config = DecodeConfig()
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)  //如果只有识别二维码的需求，这样设置效率会更高，不要放太多格式，否则影响效率
                .setFullAreaScan(true)  //设置是否全区域识别
        return QRCodeAnalyzer(config)
    }

    /**
     * Besides returning the layout, sets dark status-bar icons and keyboard handling, so that
     * styling is applied whenever the layout id is requested.
     */
    override fun getLayoutId(): Int {
        //状态栏字体颜色
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        //设置当前需要绑定的布局
        return R.layout.activity_qrcode_scan
    }

    /**
     * Analysis is switched off first so no further frame is decoded while the activity finishes.
     */
    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        cameraScan.setAnalyzeImage(false)
        val intent = Intent()
        intent.putExtra(CameraScan.SCAN_RESULT,result.result.text)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * On Android 11 and later the button goes through the all-files access check; earlier versions
     * open the gallery directly.
     */
    override fun initUI() {
        super.initUI()

        view_title = findViewById(R.id.view_title)
        view_title.setIvBack(com.common.R.mipmap.ic_back_white)
            .setRightTv("相册") {
                //权限申请
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    checkPermission()
                } else {
                    startAlbum()
                }
            }

    }

    /**
     * On Android 11 and later, an already granted all-files access opens the gallery at once.
     * Otherwise an explanation popup is shown, and confirming it opens the app's all-files access
     * settings page. When the user returns, onActivityResult calls this method again, so a granted
     * permission opens the gallery and a refused one shows the popup again.
     */
    fun checkPermission(){
        //权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 判断[所有文件访问权限]是否已授予
            if (!Environment.isExternalStorageManager()) {
                //提示用户授权 isExternalStorageManager
                val pop =
                    TipsPop(this, "为了能让您选择相册中的照片、图片，我们需要访问您的相关存储权限。我们承诺不会获取您的其他隐私信息。")
                pop.setCancelTxt("拒绝")
                pop.showCancelBtn(true)
                pop.setOkTxt("去开启")
                pop.setTitle("相册权限说明")
                pop.setCallBack(object : TipsPop.CallBack {
                    override fun clickConfirm(view: View) {
                        Intent().apply {
                            action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
                            data = Uri.parse("package:$packageName");
                            // The request code must match the check in onActivityResult, or
                            // returning from settings does nothing.
                            startActivityForResult(this, 9970)
                        }
                    }

                    // Declining only closes the popup; the scanner stays open.
                    override fun cancel() {
                        Log.d("", "")
                    }

                })
                XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .enableDrag(true)
                    .asCustom(pop)
                    .show()
            } else {
                startAlbum()
            }
        } else {
            PermissionHelper.requestPermission(
                3, object : PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        startAlbum()
                    }

                    override fun onDenied() {
                        ToastUtils.showShort("权限被拒绝")
                    }
                })
        }
    }

    /**
     * Opens an image-only picker limited to one selection and decodes a QR code from the chosen
     * file. A bitmap that cannot be loaded still returns RESULT_OK, carrying the fixed text
     * "扫码失败", so the caller must compare the text to detect a failure.
     */
    private fun startAlbum(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first item is read, matching the one-image limit; a null list gives
                    // a null path.
                    val filePath = result?.get(0)?.realPath
                    val sourceBitmap: Bitmap? = CommonUtils.getBitmapFromFile(filePath)
                    if (sourceBitmap == null) {
                        val intent = Intent()
                        intent.putExtra(CameraScan.SCAN_RESULT, "扫码失败")
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        val scanText = CodeUtils.parseQRCode(sourceBitmap)
                        val intent = Intent()
                        intent.putExtra(CameraScan.SCAN_RESULT, scanText)
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                }

                // Cancelling the picker leaves the scanner running and sets no result.
                override fun onCancel() {}
            })
    }

    /**
     * Only request code 9970, from the settings page, is handled. The permission is checked again
     * because the user may not have granted it there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9970) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                checkPermission()
            } else {
                startAlbum()
            }
        }
    }

}

/*
 * Shows a preview screen for a document whose location arrives in the "path" extra, which
 * newIntent puts on the launching intent. initView picks one of two routes: local files go to the
 * TBS file reader, which draws into perviewLayout, and web addresses are wrapped in an Office
 * Online embed URL and loaded in webView. Each route shows its own view and hides the other. Back
 * presses step through WebView history before leaving, and onDestroy closes the TBS reader.
 */
package com.talratra.heisu.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityOpenFileBinding
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import java.io.File
import java.net.URLEncoder

class OpenFileActivity : BaseActivity<ActivityOpenFileBinding>() {

    companion object{
        fun newIntent(context: Context, path:String):Intent{
            val intent = Intent(context, OpenFileActivity::class.java)
            intent.putExtra("path",path)
            return  intent
        }
    }

    override fun createViewBind(): ActivityOpenFileBinding {
        return ActivityOpenFileBinding.inflate(layoutInflater)
    }

    override fun initView(bundle: Bundle?) {
        // A missing extra becomes an empty string, which then takes the local route and fails the
        // extension check.
        val path = intent.extras?.getString("path") ?: ""

        binding.viewTitle.setTitle("文档预览")

        // A path starting with "http" or "www" is previewed online;
        // everything else, including an empty path, is opened locally.
        if (path.startsWith("http") || path.startsWith("www")) {
            onlinePreview(path)
        } else {
            localPreview(path)
        }

    }

    /**
     * 本地打开
     */
    fun localPreview(filePath: String) {

        // For example "docs/report.pdf" gives "pdf"; a path with no usable extension gives "",
        // which canOpenFileExt is then asked about.
        val fileExt = getFileExtension(filePath)
        val params = Bundle()
        params.putString("filePath", filePath)  //文件路径
        params.putString("fileExt", fileExt)   //文件后缀
        params.putString("tempPath", filePath)  //缓存文件夹路径
        getExternalFilesDir("temp")?.absolutePath?.let {
            // File(parent, child) joins the two even when filePath is absolute, so "/sdcard/a.pdf"
            // becomes "<external files>/temp/sdcard/a.pdf". The earlier value only stays if the
            // external directory is unavailable.
            params.putString("tempPath", File(it, filePath).path)
        }


        if (TbsFileInterfaceImpl.canOpenFileExt(fileExt)) {
            // 打开文档
            TbsFileInterfaceImpl.getInstance().openFileReader(
                this@OpenFileActivity,
                params,
                object : ITbsReaderCallback {
                    override fun onCallBackAction(p0: Int?, p1: Any?, p2: Any?) {
                        // The reader is closed and the screen finished only when the action code
                        // is 7000 and the bundle's typeId is 1; every other callback is ignored.
                        if (p0 == 7000) {
                            val code = (p1 as Bundle).getInt("typeId")
                            if (code == 1) {
                                TbsFileInterfaceImpl.getInstance().closeFileReader()
                                finish()
                            }
                        }
                    }
                },
                binding.perviewLayout
            )
        } else {
            ToastUtils.showShort("暂不支持预览当前文档")
        }
        // These run whether or not the file could be opened, so an unsupported file leaves an
        // empty preview area after the toast.
        binding.webView.visibility=View.GONE
        binding.perviewLayout.visibility=View.VISIBLE
    }

    /**
     * 在线打开
     */
    fun onlinePreview(url: String) {
        val webSettings: WebSettings = binding.webView.settings
        // 支持JS
        webSettings.javaScriptEnabled = true
        //设置支持缩放
        webSettings.setSupportZoom(true)
        //设置出现缩放工具
        webSettings.builtInZoomControls = true
        //隐藏缩放控件
        webSettings.displayZoomControls = false

        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.allowFileAccess = true //设置可以访问文件
        webSettings.setSupportMultipleWindows(false) //是否支持多窗体

        //设置可以使用localStorage
        webSettings.domStorageEnabled = true
        //应用可以有数据库
        webSettings.databaseEnabled = true
        val databasePath: String = applicationContext.cacheDir.path
        webSettings.setDatabasePath(databasePath)

        //添加Client，在web中点击其他的链接的时候继续以webView打开,而不是调用系统
        binding.webView.setWebViewClient(WebViewClient())
        //打开对应的网址
        val urlPath = "https://view.officeapps.live.com/op/embed.aspx?src=${URLEncoder.encode(url, "UTF-8")}"
        binding.webView.loadUrl(urlPath)
        binding.webView.visibility=View.VISIBLE
        binding.perviewLayout.visibility=View.GONE

    }


    /**
     * 获取文件扩展名
     */
    fun getFileExtension(fileName: String?): String {
        if (fileName != null && fileName.isNotEmpty()) {
            val dotPosition = fileName.lastIndexOf('.')
            // A dot at index 0, as in ".config", counts as no extension, and "file." yields an
            // empty extension.
            if (-1 != dotPosition && 0 != dotPosition) {
                return fileName.substring(dotPosition + 1)
            }
        }
        return ""
    }
    override fun onBackPressed() {
        // 如果WebView可以回退则返回上一个页面
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Runs on both routes, and again after the callback has already closed the reader.
        TbsFileInterfaceImpl.getInstance().closeFileReader()
        super.onDestroy()
    }

}

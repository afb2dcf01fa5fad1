/*
 * Shows one system notice, chosen by the type extra, either as HTML fetched by id or as a web page
 * in a WebView. Type 1 hides the WebView and renders the fetched content as text. Any other type
 * loads the url extra through setWebViewConfig, whose client keeps http and https links inside the
 * view. Back steps through WebView history before leaving, and onDestroy blanks the view and
 * destroys it.
 */
package com.talratra.heisu.ui.activity.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.net.CommonBiz
import com.talratra.heisu.databinding.ActivitySystemNoticeDetailsBinding

class SystemNoticeDetailsActivity : BaseActivity<ActivitySystemNoticeDetailsBinding>() {
    override fun createViewBind(): ActivitySystemNoticeDetailsBinding =
        ActivitySystemNoticeDetailsBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Without extras, id is null and the request is made with the text "null"; if there are
        // extras but no id key, id is 0.
        val id=intent.extras?.getInt("id")
        // A missing type key defaults to 1, but with no extras at all type is null and the web
        // branch runs.
        val type=intent.extras?.getInt("type",1)
        if(type==1){
            //本地的
            binding.infoLayout.visibility=View.VISIBLE
            binding.webview.visibility=View.GONE
            startTask(CommonBiz.getInstance().getSystemNoticeDetails(id.toString())){response->
                binding.contentTv.text=HtmlCompat.fromHtml(response.data!!.content?:"",HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.viewTitle.setTitle("详情")
            }
        }
        else{
            val url=intent.extras?.getString("url","")?:""
            binding.infoLayout.visibility=View.GONE
            binding.webview.visibility=View.VISIBLE
            setWebViewConfig(url)
        }



    }

    fun setWebViewConfig(url:String){
        /* 全面配置 WebSettings（兼容现代网页） */
        val webSettings = binding.webview.settings

        // 允许 JavaScript（现代网页必备）
        webSettings.javaScriptEnabled = true

        // 允许本地存储（LocalStorage / 缓存）
        webSettings.domStorageEnabled = true

        // 允许文件访问
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true

        // 支持缩放
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        // 宽屏模式
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        // 设置默认编码
        webSettings.defaultTextEncodingName = "UTF-8"

        binding.webview.webViewClient = object : WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // http and https links open in this same WebView. weixin links are handed to the
                // system as an ACTION_VIEW intent, with a toast if starting it throws. Every other
                // scheme is swallowed, because returning true tells the WebView not to load it.
                val url= request?.url.toString()
                if(url.startsWith("http://")||url.startsWith("https://")){
                    view?.loadUrl(url)
                    return true
                }else if(url.startsWith("weixin://")){
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                        // 如果没有安装微信，给用户提示
                        ToastUtils.showShort("您还没安装微信，无法打开链接")
                    }
                    return true
                }
                return  true
            }
        }
        // Only an http or https start url is loaded; an empty or other url leaves the view blank.
        val scheme = Uri.parse(url).scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            binding.webview.loadUrl(url)
        }
    }

    // 返回键处理：先返回 WebView 历史，再退出 Activity
    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /* 销毁 WebView（防止内存泄露） */
    override fun onDestroy() {
        // A blank page is loaded and the history cleared before destroy, and all of this runs
        // before super.onDestroy.
        binding.webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.webview.clearHistory()
        binding.webview.destroy()
        super.onDestroy()
    }
}

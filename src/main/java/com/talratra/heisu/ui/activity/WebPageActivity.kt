/*
 * Opens the "url" extra in a WebView with JavaScript on and zoom off, and uses the "title" extra
 * as the screen title. The back key steps back through the page history before it closes the
 * screen. onDestroy blanks the WebView, clears its history and destroys it.
 */
package com.talratra.heisu.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityWebPageBinding

class WebPageActivity : BaseActivity<ActivityWebPageBinding>() {

    var url: String = ""
    override fun createViewBind(): ActivityWebPageBinding {
        return ActivityWebPageBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // Calling toString() on a missing extra gives the text "null", so an absent url or title
        // is loaded or shown as that string rather than failing.
        url = intent.getStringExtra("url").toString()
        val title = intent.getStringExtra("title").toString()
        binding.viewTitle.setTitle(title)

        val webSettings = binding.webView.settings;
        webSettings.javaScriptEnabled = true // 允许使用js脚本
        webSettings.setSupportZoom(false); // 不支持视窗缩放
        webSettings.builtInZoomControls = false; // 关闭内置缩放功能
        webSettings.displayZoomControls = false; // 隐藏原生的缩放控制按钮
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT;
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        binding.webView.webViewClient = WebViewClient();

        binding.webView.loadUrl(url);

    }

    //监听返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        /*
         * 當按下回退鍵時,讓WebView後退,而不是退出當前Activity.
         */
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.webView != null) {
            // An empty page is loaded before clearHistory and destroy, so the current page's
            // content is stopped before the view is freed.
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            binding.webView.clearHistory()
            binding.webView.destroy();
        }
    }

}

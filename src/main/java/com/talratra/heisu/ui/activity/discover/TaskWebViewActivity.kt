/*
 * Opens a task page in a WebView and hands any non-web link that the page opens to another app,
 * optionally starting a countdown. initView picks the mode from the TaskRes extra: a FLASH_GAME
 * task just loads its URL, and other tasks load it only if the target package is installed. When
 * the user comes back from the other app, onRestart either closes the screen because the timer has
 * not finished, or asks the server for the claim status and then closes. isTimingTask and
 * isDownTimeFinish carry state from startCountDownTimer to onRestart, and onDestroy posts
 * RefreshTaskListEvent so subscribers can reload the task list.
 */
package com.talratra.heisu.ui.activity.discover

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.data.response.RefreshTaskListEvent
import com.common.data.response.TaskRes
import com.common.net.CommonBiz
import com.talratra.heisu.databinding.ActivityTaskWebViewBinding

import org.greenrobot.eventbus.EventBus

/**
 *任务
 */
class TaskWebViewActivity : BaseActivity<ActivityTaskWebViewBinding>(){

    var taskRes: TaskRes? = null
    var scheme: String = ""
    /**
     * Set by startCountDownTimer; its onFinish sets isDownTimeFinish, which onRestart reads.
     */
    var countDownTimer: CountDownTimer? = null
    var isDownTimeFinish = false
    /**
     * Starts true, so a restart before any link was opened counts as an unfinished timed task.
     */
    var isTimingTask = true
    /**
     * Game tasks skip all checks in onRestart.
     */
    var isGame = false

    override fun createViewBind(): ActivityTaskWebViewBinding {
        return ActivityTaskWebViewBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val serializableExtra = intent.getSerializableExtra("TaskBean")

        binding.titleView.setTitle("任务")
        if (serializableExtra != null) {
            // The extra must be a TaskRes; the cast throws ClassCastException for any other
            // Serializable.
            taskRes  = serializableExtra as TaskRes
            val android_app_url: String? = taskRes!!.attributes.android_app_url
            if(taskRes!!.taskType == "FLASH_GAME"){//游戏链接
                isGame = true
                binding.tipsTv.visibility = View.GONE
                setWebViewConfig(android_app_url!!)
                binding.titleView.setTitle("游戏中心")
            }else{
                val android_app_package: String? = taskRes!!.attributes.android_app_package

                scheme = taskRes!!.attributes.android_app_scheme

                // For non-game tasks the page loads only when the app named by android_app_package
                // is present. Otherwise only the tip is shown and the WebView stays empty.
                if (isAppInstalled(android_app_package!!)) {
                    setWebViewConfig(android_app_url!!)
                }else{
                    binding.tipsTv.setText("您还没有安装对应app")
                }
            }

        }else{
            ToastUtils.showShort("任务异常，请稍后重试~")
        }

        // The title bar's back button steps back through WebView history before closing, the same
        // as onKeyDown.
        binding.titleView.setCallBack {
            if (binding.appWebview.canGoBack()) {
                binding.appWebview.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Runs when the user returns from the launched app; game tasks never reach the claim
        // check.
        if (isGame) return
        //查询状态
        Log.d("任务","是否定时任务-$isTimingTask")
        // A timed task whose countdown has not finished is closed without asking the server.
        if (isTimingTask&&!isDownTimeFinish){
            countDownTimer?.cancel()

            Log.d("任务","定时任务未达标")
            finish()
            return
        }

        val transId = taskRes!!.getAttributes().transId
        val id = taskRes!!.getId()

        // The screen closes once the status query succeeds, whatever data it reports.
        startTask(CommonBiz.getInstance().checkClaimStatus(id, transId)
        ) { it ->

            Log.d("任务", "查询服务端是否可领取：" + it.data)
            finish()
        }
    }

    fun setWebViewConfig(url: String) {
        val settings: WebSettings = binding.appWebview.settings
        // 启用JavaScript
        settings.javaScriptEnabled = true
        // 启用DOM存储
        settings.domStorageEnabled = true
        // 允许访问文件系统中的文件
        settings.allowFileAccess = true
        // 允许内容提供者的访问
        settings.allowContentAccess = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        settings.defaultTextEncodingName = "UTF-8"

        binding.appWebview.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val deepLink = request?.url.toString()
                // Links that are not http or https never load in the WebView. A custom app scheme,
                // or any scheme other than file or content, is launched outside through
                // startCountDownTimer, and file or content links are dropped. Web links load in
                // the same WebView.
                if (!deepLink.startsWith("http://") && !deepLink.startsWith("https://")) {
                    val linkScheme = Uri.parse(deepLink).scheme?.lowercase()
                    if (linkScheme != "file" && linkScheme != "content") {
                        startCountDownTimer(deepLink)
                    }
                    return true
                } else {
                    view?.loadUrl(deepLink)
                    return true
                }
            }
        }

        // Hides the missing-app tip because a page is about to be shown.
        binding.tipsTv.visibility = View.GONE
        binding.appWebview.loadUrl(url)
    }

    private fun createDeepLinkIntent(deeplink: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // With component and selector cleared, the system resolves the target app from the URI and
        // category alone.
        intent.component = null
        intent.selector = null
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which maps
            // to false.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun startCountDownTimer(deeplink: String) {
        // A positive browse_seconds makes this a timed task, and the countdown starts only if an
        // activity accepted the link. Otherwise isTimingTask is cleared and the link opens with no
        // timer.
        if (taskRes!!.attributes.browse_seconds > 0) {
            isTimingTask = true
            val intent = createDeepLinkIntent(deeplink)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.d("任务", "无法打开链接：" + deeplink)
                return
            }

            val browse_seconds = taskRes!!.getAttributes().browse_seconds

            // Counts down browse_seconds with a tick every 1000 ms. Only onFinish has an effect:
            // it sets isDownTimeFinish for onRestart.
            countDownTimer = object : CountDownTimer(browse_seconds, 1000) {
                override fun onTick(l: Long) {
                    val secondsLeft = l / 1000
                    isDownTimeFinish = false
                }

                override fun onFinish() {
                    isDownTimeFinish = true
                }
            }
            android.util.Log.d("任务", "手机端-开始倒计时")
            countDownTimer?.start()
        } else {
            isTimingTask = false
            val intent = createDeepLinkIntent(deeplink)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.d("任务", "无法打开链接：" + deeplink)
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && binding.appWebview.canGoBack()) {
            binding.appWebview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        binding.appWebview.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.appWebview.onResume()
    }

    override fun onDestroy() {
        if (binding.appWebview != null) {
            binding.appWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            binding.appWebview.clearHistory()
            binding.appWebview.destroy()
        }

        // Cancelling the timer stops onFinish from firing after the screen is gone.
        countDownTimer?.cancel()
        // Tells subscribers to refresh the task list whenever this screen closes, for any reason.
        EventBus.getDefault().post(RefreshTaskListEvent())
        super.onDestroy()
    }
}

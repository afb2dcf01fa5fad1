/*
 * Plays the video named by the "videoUrl" extra, using a local copy in the TUIConfig video
 * download directory when one exists. Otherwise downLoadFile saves the video there through
 * FileDownloader and plays the saved file. If the download fails, it streams the URL directly.
 * Playback is released in onPause, and the player gets the first chance to handle the back key.
 */
package com.talratra.heisu.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.ToastUtils
import com.common.R
import com.common.base.BaseActivity
import com.common.util.FileDownloader
import com.talratra.heisu.databinding.ActivityVideoPreviewBinding
import com.tencent.mm.opensdk.utils.Log
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil

class VideoPreviewActivity : BaseActivity<ActivityVideoPreviewBinding>() {
    var downloader: FileDownloader? = null
    var videoUrl: String = ""
    override fun createViewBind(): ActivityVideoPreviewBinding {
        return ActivityVideoPreviewBinding.inflate(layoutInflater)

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleView.setIvBack(R.mipmap.ic_back_white)
        videoUrl = intent.getStringExtra("videoUrl") ?: ""
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showShort("视频不存在")
            return;
        }
        val lastSlashIndex = videoUrl.lastIndexOf('/');
        val cacheVideoName = videoUrl.substring(lastSlashIndex + 1)
        val cacheVideoPath = TUIConfig.getVideoDownloadDir() + cacheVideoName
        //如果文件存在则直接播放缓存中的视频
        if (FileUtil.isFileExists(cacheVideoPath)) {
            binding.jzVideo.setUp(cacheVideoPath, "", Jzvd.SCREEN_NORMAL)
            binding.jzVideo.startVideo();
        } else {
            downLoadFile(videoUrl, cacheVideoName)
        }
    }

    override fun onResume() {
        super.onResume()
        // FULLSCREEN_ORIENTATION is a static player setting, so it is set again each time this
        // screen returns to the foreground.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    fun downLoadFile(url: String?, fileName: String) {
        // Each call makes a new downloader and stores it in the field. The dialog opened in
        // onStart is closed on success, failure and cancel.
        downloader = FileDownloader(this)
        downloader!!.setCallback(object : FileDownloader.DownloadCallback {
            override fun onStart() {
                Log.d("文件下载", "准备下载")
                showRunningDialog()
            }

            override fun onProgress(progress: Int) {
                Log.d("文件下载", "下载中：" + progress)
            }

            override fun onSuccess(filePath: String) {
                binding.jzVideo.setUp(filePath, "", Jzvd.SCREEN_NORMAL)
                binding.jzVideo.startVideo();
                dismissRunningDialog()
            }

            override fun onFailure(errorMessage: String) {
                // This streams the stored videoUrl field, not the url parameter. The two are equal
                // when called from initView.
                binding.jzVideo.setUp(videoUrl, "", Jzvd.SCREEN_NORMAL)
                binding.jzVideo.startVideo();
                dismissRunningDialog()
            }

            override fun onCancel() {
                dismissRunningDialog()
            }
        })
        downloader!!.download(url, TUIConfig.getVideoDownloadDir(), fileName)
    }


    override fun onBackPressed() {
        // backPress returns true when the player handled the press itself, so the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    override fun onPause() {
        super.onPause()
        // Playback is released whenever the screen leaves the foreground, and onResume does not
        // restart it.
        Jzvd.releaseAllVideos();
    }

}

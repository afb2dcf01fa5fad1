/*
 * Plays a tutorial video fetched from the server in a Jzvd player that fills the window. initView
 * requests the tutorial list and plays the first entry's resourceUrl. onPause releases every Jzvd
 * video, and onBackPressed lets the player take the back press first.
 */
package com.talratra.heisu.ui.activity.discover

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup

import cn.jzvd.Jzvd

import com.common.base.BaseActivity
import com.common.data.response.DataResponse
import com.common.data.response.TutorialRes
import com.common.net.CommonBiz
import com.talratra.heisu.databinding.ActivityVideoTutorialBinding

class VideoTutorialActivity : BaseActivity<ActivityVideoTutorialBinding>(){


    override fun createViewBind(): ActivityVideoTutorialBinding {
        return ActivityVideoTutorialBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Stretches the window to match the screen in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getData()
        binding.closeIv.setOnClickListener {
            finish()
        }
    }

    fun getData() {
        startTask(CommonBiz.getInstance()
            .queryVideoTutorial()) { it: DataResponse<List<TutorialRes>> ->

            if (!it.data.isNullOrEmpty()) {
                val resourceUrl = it.data!![0].resourceUrl
                binding.jzVideo.setUp(resourceUrl, "", 0)

                // 开始播放
                binding.jzVideo.startVideo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Jzvd.FULLSCREEN_ORIENTATION is static, so this portrait setting applies to every Jzvd
        // player in the process.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }

    override fun onBackPressed() {
        // When the player handles back, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Playback does not restart on return, because getData runs only from initView.
        Jzvd.releaseAllVideos()
    }
}

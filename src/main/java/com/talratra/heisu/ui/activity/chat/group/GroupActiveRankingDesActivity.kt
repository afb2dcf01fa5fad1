/*
 * Shows a static explanation page for the group activity ranking, opened from that screen's right
 * title button, and sets only its title.
 */
package com.talratra.heisu.ui.activity.chat.group

import android.os.Bundle
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityGroupActiveRankingDesBinding

class GroupActiveRankingDesActivity: BaseActivity<ActivityGroupActiveRankingDesBinding>() {
    override fun createViewBind(): ActivityGroupActiveRankingDesBinding = ActivityGroupActiveRankingDesBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleView.setTitle("说明")
    }

}

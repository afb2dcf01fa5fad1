/*
 * Shows a list of invited members, titled for today's invites when the "type" extra is 1 and for
 * all invites otherwise, with 2 as the default.
 */
package com.talratra.heisu.ui.activity.me

import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.adapter.MyInvitedMemberAdapter
import com.talratra.heisu.databinding.ActivityMyInviteMemberBinding
import com.xuexiang.xui.utils.WidgetUtils

class MyInviteMemberActivity : BaseActivity<ActivityMyInviteMemberBinding>() {
    var adapter : MyInvitedMemberAdapter? = null
    var type = 2
    override fun createViewBind(): ActivityMyInviteMemberBinding {
        return ActivityMyInviteMemberBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // type is read first because the toast and title both branch on it.
        type = intent.getIntExtra("type",2)
        ToastUtils.showShort(if (type == 1) "今日邀请" else "总邀请")
        binding.viewTitle.setTitle(if (type == 1) "今日邀请" else "总邀请")
        WidgetUtils.initRecyclerView(binding.fragmentList.rvList, 0)
        adapter = MyInvitedMemberAdapter()
        binding.fragmentList.rvList.adapter = adapter
        loadData()
    }

    fun loadData() {
       // Six empty entries are submitted, so the list shows six rows drawn by
       // MyInvitedMemberAdapter.
       val array =  mutableListOf<String?>("", "", "", "", "", "")
        adapter?.submitList(array)
    }
}

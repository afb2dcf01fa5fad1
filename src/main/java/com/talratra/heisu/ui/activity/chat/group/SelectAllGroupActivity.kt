/*
 * Hosts SelectMyGroupFragment so the user can pick groups, then returns the picks to the caller.
 * The count, search and group_radio extras configure the fragment, and an optional list extra
 * preselects groups. Confirming with a non-empty selection sends it back under the same list key
 * with RESULT_OK.
 */
package com.talratra.heisu.ui.activity.chat.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivitySendGroupCardBinding
import com.talratra.heisu.ui.fragment.SelectMyGroupFragment
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import java.io.Serializable

/**
 * 所有群列表
 */
class SelectAllGroupActivity : BaseActivity<ActivitySendGroupCardBinding>() {
    var radioGroup = false
    var showSearch = false
    var maxCount = 1
    override fun createViewBind(): ActivitySendGroupCardBinding {
        return ActivitySendGroupCardBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        maxCount = intent.getIntExtra("count", 1)
        showSearch = intent.getBooleanExtra("search",false)
        radioGroup = intent.getBooleanExtra("group_radio",false)
        binding.viewTitle.setTitle("选择群聊")
        val groupFragment = SelectMyGroupFragment.newInstance(maxCount,showSearch,radioGroup)
        // The list extra must hold ContactItemBean items, since it is cast without a check before
        // being passed as the preselection.
        val list = intent.getSerializableExtra("list")
        if (list != null){
            groupFragment.setSelectedList(list as MutableList<ContactItemBean>)
        }
        // commitAllowingStateLoss lets the fragment be attached even after the activity state was
        // saved.
        supportFragmentManager.beginTransaction().replace(R.id.container,groupFragment).commitAllowingStateLoss()
        binding.tvConfirm.setOnClickListener {
            val selectedList = groupFragment.selectedList
            if (selectedList.isEmpty()){
                ToastUtils.showShort("请选择群")
                return@setOnClickListener
            }
            val bundle = Bundle()
            // The selection must be a Serializable list instance for this cast to succeed.
            bundle.putSerializable("list",selectedList as Serializable)
            val intent = Intent()
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }




}

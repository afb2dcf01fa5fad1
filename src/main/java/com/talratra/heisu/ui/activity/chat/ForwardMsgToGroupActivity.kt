/*
 * Hosts SelectMyGroupFragment as a group picker. When the title bar's right button is tapped, it
 * returns the fragment's selectedList to the caller under the key "list" with RESULT_OK, the same
 * key the caller reads.
 */
package com.talratra.heisu.ui.activity.chat

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityForwardMsgToGroupBinding
import com.talratra.heisu.ui.fragment.SelectMyGroupFragment

import java.io.Serializable

class ForwardMsgToGroupActivity : BaseActivity<ActivityForwardMsgToGroupBinding>() {


    override fun createViewBind(): ActivityForwardMsgToGroupBinding {
       return  ActivityForwardMsgToGroupBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("选择群聊")
        var fragment = SelectMyGroupFragment.newInstance(1,false,false)
        // commitAllowingStateLoss lets the fragment be attached even if the activity's state has
        // already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
        binding.viewTitle.setRightTv("确定", object : View.OnClickListener {
            override fun onClick(v: View?) {
                val list = fragment.selectedList
                if(list.isEmpty()){
                    ToastUtils.showShort("请选择群")
                    return
                }

                // Only the first element is checked for null; an empty list has already been
                // refused above.
                if(list[0] == null){
                    ToastUtils.showShort("群数据异常~")
                    return
                }
                val bundle = Bundle()
                bundle.putSerializable("list", list as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }
}

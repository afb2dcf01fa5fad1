/*
 * Lets the user pick who can see a circle post from four modes, shown by the icons openIv,
 * privateIv, partIv and noLookIv, and returns that choice to the caller. The incoming "type" and
 * "list" extras preselect a mode and its friends. switchCheckBox keeps one icon selected and
 * empties both friend lists on every switch. For the two list modes, a second tap on the row or a
 * tap on the names text opens SelectFriendActivity through one of two result launchers, whose
 * callbacks replace the list and redraw the names. clickComplete requires at least one friend for
 * a list mode, then sends "type", and "list" for the list modes, back with RESULT_OK.
 */
package com.talratra.heisu.ui.activity.circle

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityCircleSetVisibleBinding
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import java.io.Serializable

class CircleSetVisibleActivity : BaseActivity<ActivityCircleSetVisibleBinding>() {

    /**
     * Mode number read from and returned under the "type" extra: 0 to 3, in the same order as
     * openIv, privateIv, partIv and noLookIv.
     */
    var visibleType = 0
    var visibleUserList = mutableListOf<ContactItemBean>()
    var goneUserList = mutableListOf<ContactItemBean>()
    /**
     * Friends from the "list2" extra. switchCheckBox never clears this list, and only their ids
     * are forwarded, to the picker for the hidden-from list.
     */
    var tipsUserList = mutableListOf<ContactItemBean>()
    private var lookLauncher: ActivityResultLauncher<Intent>? = null
    private var noLookLauncher: ActivityResultLauncher<Intent>? = null

    override fun createViewBind(): ActivityCircleSetVisibleBinding {
        return ActivityCircleSetVisibleBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleView.setTitle("谁可以看")
            .setRightTv2("完成") {
                clickComplete()
            }

        // Read before the when and outside it, so it is kept whatever the starting mode is.
        intent.getSerializableExtra("list2")?.let {
            tipsUserList = it as MutableList<ContactItemBean>
        }
        visibleType = intent.getIntExtra("type", 0)
        // switchCheckBox runs before each list is assigned because it clears both lists; in the
        // other order the preselected friends would be wiped. A type outside 0 to 3 leaves no icon
        // selected.
        when (visibleType) {
            0 -> {
                switchCheckBox(binding.openIv)
            }

            1 -> {
                switchCheckBox(binding.privateIv)
            }

            2 -> {
                switchCheckBox(binding.partIv)
                intent.getSerializableExtra("list")?.let {
                    visibleUserList = it as MutableList<ContactItemBean>
                    showVisibleUser()
                }
            }

            3 -> {
                switchCheckBox(binding.noLookIv)
                intent.getSerializableExtra("list")?.let {
                    goneUserList = it as MutableList<ContactItemBean>
                    showGoneUser()
                }
            }
        }

        initListen()
    }

    /**
     * Sends the current visible list as "list" with an unlimited "count". A RESULT_OK reply
     * replaces visibleUserList in the lookLauncher callback. The switchCheckBox call afterwards
     * resets both lists and the names text, so visibleUserList stays empty unless that reply
     * arrives.
     */
    fun selectVisibleUser() {
        val bundle = Bundle()
        bundle.putInt("count", Integer.MAX_VALUE)
        bundle.putInt("type", 13)
        bundle.putSerializable("list", visibleUserList as Serializable)
        val intent = Intent(this, SelectFriendActivity::class.java)
        lookLauncher!!.launch(intent.putExtras(bundle))
        switchCheckBox(binding.partIv)
    }

    fun selectGoneUser() {
        // Ids of tipsUserList; for example, two tip friends give two ids. "list2" is added only
        // when there is at least one id.
        val list: MutableList<String> = ArrayList()
        if (tipsUserList.isNotEmpty()) {
            for (contactItemBean in tipsUserList) {
                list.add(contactItemBean.id)
            }
        }
        val bundle = Bundle()
        bundle.putInt("count", Integer.MAX_VALUE)
        bundle.putInt("type", 13)
        bundle.putSerializable("list", goneUserList as Serializable)
        if (list.isNotEmpty()) {
            bundle.putSerializable("list2", list as Serializable)
        }
        val intent = Intent(this, SelectFriendActivity::class.java)
        noLookLauncher!!.launch(intent.putExtras(bundle))
        switchCheckBox(binding.noLookIv)
    }

    /**
     * Both launchers are registered during initView, as the Activity Result API requires before
     * the activity starts, and before any click can call a select method.
     */
    private fun initListen() {
        lookLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                data?.apply {
                    visibleUserList = getSerializableExtra("list") as MutableList<ContactItemBean>
                    showVisibleUser()
                }
            }
        }
        noLookLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                data?.apply {
                    goneUserList = getSerializableExtra("list") as MutableList<ContactItemBean>
                    showGoneUser()
                }
            }
        }
        binding.openLayout.setOnClickListener {
            switchCheckBox(binding.openIv)
        }

        binding.privateLayout.setOnClickListener {
            switchCheckBox(binding.privateIv)
        }

        // A first tap on an unselected row only switches the mode; a tap when the row is already
        // selected opens the picker.
        binding.partLayout.setOnClickListener {
            if (binding.partIv.isSelected) {
                selectVisibleUser()
            } else {
                switchCheckBox(binding.partIv)
            }
        }
        binding.selectVisibleTv.setOnClickListener {
            selectVisibleUser()
        }

        binding.noLookLayout.setOnClickListener {
            if (binding.noLookIv.isSelected) {
                selectGoneUser()
            } else {
                switchCheckBox(binding.noLookIv)
            }
        }
        binding.selectGoneTv.setOnClickListener {
            selectGoneUser()
        }
    }

    /**
     * Joins display names with "、", so friends A and B show as "A、B"; an empty list shows empty
     * text.
     */
    fun showVisibleUser() {
        val names = visibleUserList.map { it.displayName }
        binding.selectVisibleTv.text = names.joinToString("、")
    }

    fun showGoneUser() {
        val names = goneUserList.map { it.displayName }
        binding.selectGoneTv.text = names.joinToString("、")
    }


    /**
     * Deselects all four icons and empties both friend lists and their texts before selecting
     * imageView. At most one mode is ever selected, and lists never carry over from one mode to
     * another.
     */
    fun switchCheckBox(imageView: ImageView) {
        binding.openIv.isSelected = false
        binding.privateIv.isSelected = false
        binding.partIv.isSelected = false
        binding.noLookIv.isSelected = false
        visibleUserList.clear()
        binding.selectVisibleTv.text=""
        goneUserList.clear()
        binding.selectGoneTv.text=""

        imageView.isSelected=true
    }

    /**
     * Because at most one icon is selected, at most one of the four blocks below writes "type";
     * with none selected the bundle has no "type". Example: partIv selected with three friends
     * returns type 2 and a three-item "list". With no friends it shows a toast and the activity
     * stays open.
     */
    fun clickComplete() {
        if (binding.partIv.isSelected) {
            if (visibleUserList.isEmpty()) {
                ToastUtils.showShort("请至少选择一个朋友可见")
                return
            }
        }

        if (binding.noLookIv.isSelected) {
            if (goneUserList.isEmpty()) {
                ToastUtils.showShort("请至少选择一个朋友不可见")
                return
            }
        }

        val bundle = Bundle()
        if (binding.openIv.isSelected) {//公开
            bundle.putInt("type", 0)
        }

        if (binding.privateIv.isSelected) {//私密
            bundle.putInt("type", 1)
        }

        if (binding.partIv.isSelected) {//部分
            bundle.putInt("type", 2)
            bundle.putSerializable("list", visibleUserList as Serializable)
        }

        if (binding.noLookIv.isSelected) {//不可见
            bundle.putInt("type", 3)
            bundle.putSerializable("list", goneUserList as Serializable)
        }
        val intent = Intent().apply {
            putExtras(bundle)
        }

        setResult(RESULT_OK, intent)
        finish()
    }
}

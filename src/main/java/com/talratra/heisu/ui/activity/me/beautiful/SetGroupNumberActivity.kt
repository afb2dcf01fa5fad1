/*
 * Lets the user apply a premium number, given by the id and number extras, to one group they
 * created. Tapping the group field opens SelectMyCreateGroupActivity through an activity-result
 * launcher registered in initView. The first group it returns fills imGroupId, targetId and the
 * shown group name. Tapping the change button sends id and targetId to CommonBiz.useNumber, then
 * posts UpdateNumberBackpackEvent and closes. targetId is the state both paths share: it stays
 * empty until a selection succeeds, and the button refuses to submit without it.
 */
package com.talratra.heisu.ui.activity.me.beautiful

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.data.event.UpdateNumberBackpackEvent
import com.common.data.response.DataResponse
import com.common.net.CommonBiz
import com.common.util.CommonUtils
import com.talratra.heisu.databinding.ActivitySetGroupNumberBinding
import com.talratra.heisu.ui.activity.chat.group.SelectMyCreateGroupActivity
import com.tencent.imsdk.v2.V2TIMGroupInfo
import org.greenrobot.eventbus.EventBus

class SetGroupNumberActivity : BaseActivity<ActivitySetGroupNumberBinding>() {

    /**
     * Registered once in initView before the click listener that launches it is set, so the
     * non-null assertion on launch holds.
     */
    var launcherSelFriend: ActivityResultLauncher<Intent>? = null
    var id = ""
    var number = ""
    var imGroupId = ""
    var targetId = ""

    override fun createViewBind(): ActivitySetGroupNumberBinding {
        return ActivitySetGroupNumberBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through toString(), not an empty string.
        id = intent.getStringExtra("id").toString()
        number = intent.getStringExtra("number").toString()
        binding.viewTitle.setTitle("设置群靓号")
        binding.numberTv.text = number
        launcherSelFriend = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultIntent = result.data
                if (resultIntent != null) {
                    val list = resultIntent.getSerializableExtra("list") as MutableList<V2TIMGroupInfo>
                    // Only the first group is used, and an empty result leaves the earlier
                    // selection untouched.
                    if (list.isEmpty()) return@registerForActivityResult
                    val groupInfo: V2TIMGroupInfo = list[0]
                    try {
                        // If reading the service id from customInfo throws, none of imGroupId,
                        // targetId or the shown name change, and a toast is shown instead.
                        val serviceId = CommonUtils.getGroupServiceId(groupInfo.customInfo)
                        imGroupId = groupInfo.groupID
                        targetId = serviceId
                        binding.selectGroupTv.text = groupInfo.groupName
                    } catch (e: java.lang.Exception) {
                        ToastUtils.showShort("获取群信息失败")
                    }

                }
            }
        }
        binding.selectGroupTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("groupId","")
            bundle.putInt("maxCount",1)
            val myList = mutableListOf<String>()
            // Passes the current choice back to the picker only once a group has been chosen, and
            // maxCount of 1 keeps the pick to a single group.
            if (!TextUtils.isEmpty(imGroupId)) {
                myList.add(imGroupId)
                bundle.putSerializable("list", ArrayList(myList))
            }

            launcherSelFriend!!.launch(Intent(this, SelectMyCreateGroupActivity::class.java).putExtras(bundle))
        }
        binding.changeBtn.setOnClickListener {
            if (TextUtils.isEmpty(targetId)) {
                ToastUtils.showShort("请选择要设置靓号的群")
                return@setOnClickListener
            }
            showRunningDialog()
            val map: MutableMap<String, Any?> = linkedMapOf()
            map["premiumNumberId"] = id
            map["category"] = 2
            map["targetId"] = targetId
            startTask(CommonBiz.getInstance().useNumber(map),{ data: DataResponse<Any?> ->
                dismissRunningDialog()
                ToastUtils.showShort("使用成功")
                // Lets subscribers refresh the number backpack after the number has been used.
                EventBus.getDefault().post(UpdateNumberBackpackEvent())
                finish()
            })
        }
    }

}

/*
 * Lets the user pick members of one group, or everyone at once for an @ mention, and returns the
 * choice to the caller as a serializable "selectList" extra with RESULT_OK. initView reads the
 * launch options from the intent, sets up the optional all-members row, the search box and the
 * "完成" action, then asks the SDK for the group's info and passes the options and any preselected
 * IDs to memberLayout. memberLayout holds the rows, search and selection, and it only gets
 * initData once getGroupInfo receives a non-empty answer.
 */
package com.talratra.heisu.ui.activity.chat.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.util.CommonUtils
import com.talratra.heisu.databinding.ActivitySelectGroupMemberBinding
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.Serializable

class SelectMemberActivity : BaseActivity<ActivitySelectGroupMemberBinding>() {

    var titleStr : String = "群成员"
    /**
     * queryType and showRobot are kept in fields because the getGroupInfo callback passes them to
     * memberLayout.initData, while operation is only read inside initView.
     */
    var queryType = 0
    var operation = 0
    var imGroupId : String = ""
    var showRobot = false
    override fun createViewBind(): ActivitySelectGroupMemberBinding {
        return ActivitySelectGroupMemberBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // imGroupId must be set before getGroupInfo runs, because it is the only ID that method
        // queries.
        imGroupId = intent.getStringExtra("iMGroupId").toString()
        val isSelect = intent.getBooleanExtra("isSelect", false)
        val maxCount = intent.getIntExtra("maxCount", 1)
        queryType = intent.getIntExtra("queryType", 0)
        showRobot = intent.getBooleanExtra("showRobot", false)
        operation = intent.getIntExtra("operation", 0)
        val isAT =  intent.getBooleanExtra("AT",false)
        // The optional "list" extra is later cast to MutableList<String>, so callers must put a
        // list of strings there.
        val list = intent.getSerializableExtra("list")
        // In AT mode the all-members row is shown, and tapping it returns at once with one built
        // member whose userID is "__kImSDK_MesssageAtALL__" and whose name card is "所有人". This
        // skips memberLayout's selection.
        if(isAT){
            binding.allTv.visibility= View.VISIBLE
            binding.lienView.visibility= View.VISIBLE
            binding.allTv.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    val info = V2TIMGroupMemberFullInfo()
                    info.nameCard="所有人"
                    info.userID="__kImSDK_MesssageAtALL__"
                    val list = mutableListOf<V2TIMGroupMemberFullInfo>()
                    list.add(info)
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putSerializable("selectList", list as Serializable)
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })
        }else{
            binding.lienView.visibility= View.GONE
            binding.allTv.visibility= View.GONE
        }

        titleStr = intent.getStringExtra("title") ?: "群成员"
        binding.viewTitle.setTitle(titleStr)
        binding.etSearch.hint = "通过用户昵称/群昵称/黑速ID查找"
        // Only the IME search action runs a search with the trimmed text, and returning false
        // leaves the editor's default handling in place.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    KeyboardUtils.hideSoftInput(binding.etSearch)
                    val searchKey = binding.etSearch.text.toString().trim()
                    binding.memberLayout.search(searchKey)
                }
            }
            false
        }
        // The "完成" button exists only in select mode, and with nothing chosen it shows a toast and
        // keeps the screen open instead of returning an empty result.
        if (isSelect) {
            binding.viewTitle.setRightTv("完成", object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val list = binding.memberLayout.getSelectedList()
                    if (list.isEmpty()) {
                        ToastUtils.showShort("请选择成员")
                        return
                    } else {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("selectList", list as Serializable)
                        intent.putExtras(bundle)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            })
        }
        getGroupInfo()
        // A preselected list picks the four-argument setOperate, and otherwise the three-argument
        // form is used.
        if (list != null) {
            binding.memberLayout.setOperate(
                isSelect,
                maxCount,
                operation,
                list as MutableList<String>
            )
        } else {
            binding.memberLayout.setOperate(isSelect, maxCount, operation)
        }
    }


    /**
     * 获取群信息
     */
    fun getGroupInfo() {
        // getGroupsInfo takes a list, so the single ID is wrapped in one, and only the first
        // result is read.
        val groupIds = mutableListOf<String>()
        groupIds.add(imGroupId)

        V2TIMManager.getGroupManager().getGroupsInfo(
            groupIds,
            object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onSuccess(groupInfoList: List<V2TIMGroupInfoResult>) {
                    // An empty result leaves memberLayout without initData, and an SDK error only
                    // shows a toast.
                    if (groupInfoList.isNotEmpty()) {
                        val groupInfo: V2TIMGroupInfo = groupInfoList[0].groupInfo
                        val memberProtect = CommonUtils.isMemberProtect(groupInfo.customInfo)
                        binding.memberLayout.initData(imGroupId, queryType, showRobot, memberProtect!!)
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort("获取群信息失败")
                }
            })
    }
}

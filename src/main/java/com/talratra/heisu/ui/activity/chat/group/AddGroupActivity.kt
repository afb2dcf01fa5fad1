/*
 * Shows a group's profile and sends a join request with an optional note, redirecting to backup
 * groups when the target is full. A tap on send runs the server blacklist check first, then
 * applyJoinGroup submits the request through the presenter; full-group errors walk backGroupList,
 * which getBackupGroup fills when no further backup is left. queryGroupInfo fills the header and
 * overwrites serviceGroupId from the group's custom info, and the blacklist and backup lookups
 * read that field. A group listener, added in initView and removed in onDestroy, opens the chat
 * and closes this screen once the current user enters imId or a backup group. currIndex and
 * backGroupList are shared across these callbacks and reset on final failures.
 */
package com.talratra.heisu.ui.activity.chat.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.net.CommonBiz
import com.common.util.CommonUtils
import com.common.widget.ImageHelper
import com.google.gson.Gson
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityAddGroupBinding
import com.talratra.heisu.util.AppUtil
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList

/*
 * 入群申请
 */
class AddGroupActivity : BaseActivity<ActivityAddGroupBinding>() {

    private lateinit var presenter: FriendProfilePresenter
    /**
     * Holds the delayed move to the success page after a request succeeds; the member-enter
     * listener cancels it so only one exit runs.
     */
    var job: Job? = null

    private var imId: String = ""
    private var serviceGroupId: String? = null
    private var source: String= ""
    private var inviteId: String = ""
    private var inviteName: String = ""
    private var msgId: String = ""

    override fun createViewBind(): ActivityAddGroupBinding {
        return ActivityAddGroupBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // toString() on a missing extra gives the text "null", not an empty string as orEmpty does
        // below.
        imId = intent.getStringExtra("imGroupId").toString()
        // May be replaced later by the service id stored in the group's custom info, see
        // queryGroupInfo.
        serviceGroupId = intent.getStringExtra("serviceGroupId")
        source = intent.getStringExtra("source").toString()
        inviteId = intent.getStringExtra("inviteId").orEmpty()
        inviteName = intent.getStringExtra("inviteName").orEmpty()
        msgId = intent.getStringExtra("msgId").orEmpty()
        binding.viewTitle.setTitle(R.string.apply_add_group)
        presenter = FriendProfilePresenter()
        binding.viewSend.setOnClickListener {
            val userId = TUILogin.getUserId()
            showRunningDialog()
            // Only a true result stops here; false or null data falls through to the join with
            // backupGroup true, so a full group may still trigger the backup lookup.
            startTask(CommonBiz.getInstance().userIsGroupBlack(serviceGroupId,userId)){
                it.data?.let {data ->
                    if (data) {
                        ToastUtils.showShort("您已被加入该群的黑名单，无法申请加入。")
                        dismissRunningDialog()
                        return@startTask
                    }
                }
                applyJoinGroup(imId,true)
            }
        }
        queryGroupInfo()
        groupListener = object : V2TIMGroupListener() {
            override fun onMemberEnter(s: String?, list: List<V2TIMGroupMemberInfo>?) {
                // Reacts only when the entering members include the logged-in user.
                if (list?.any { it.userID == TUILogin.getUserId() } != true) return
                // Entry into a backup group also counts, since the request may have been
                // redirected there.
                if (s != imId && backGroupList.none { it == s }) return
                dismissRunningDialog()
                // Stops the pending success-page launch so the chat screen is the only one opened.
                job?.cancel()
                ToastUtils.showShort("入群成功")
                AppUtil.startGroupChatActivityByFriend(this@AddGroupActivity,s,null)
                finish()
            }
        }
        V2TIMManager.getInstance().addGroupListener(groupListener)

        binding.etLiuYanContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                binding.textCountTv.text = "${editable.length}/50"
            }
        })
    }

    /**
     * Index into backGroupList of the backup group being tried.
     */
    var currIndex = 0//备用群下标
    /**
     * backupGroup true means a full-group error may still fetch the backup list; false marks a
     * retry that ends with a "full" toast once no later backup remains.
     */
    fun applyJoinGroup(imGroupId:String,backupGroup:Boolean){
        val s: String = binding.etLiuYanContent.text.toString().trim()
        // When opened from an invite message, marks that invite as used; the result is ignored, it
        // runs on every attempt including backup retries, and it always sends imId rather than
        // imGroupId.
        if (!TextUtils.isEmpty(msgId)){
            val map = mutableMapOf<String, Any>("msgId" to msgId,"imGroupId" to imId,"inviterId" to inviteId)
            startTask(CommonBiz.getInstance().groupInviteMarkUse(map)) {}
        }
        // These fields are sent as JSON text along with the join request.
        val map = mutableMapOf(
            "notes" to s,
            "source" to source,
            "inviteId" to inviteId,
            "inviteName" to inviteName,
        )
        presenter.joinGroup(imGroupId, Gson().toJson(map),
            object : IUIKitCallback<Void>() {
                override fun onSuccess(data: Void?) {
                    // Waits one second before showing the success page, which leaves time for the
                    // member-enter listener to open the chat instead.
                    job = lifecycleScope.launch {
                        delay(1000)
                        dismissRunningDialog()
                        ActivityUtils.startActivity(Intent(this@AddGroupActivity,AddGroupSucActivity::class.java))
                        finish()
                    }
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    when(errCode){
                        // Example: the first try on imId is full, so getBackupGroup loads [A, B]
                        // and A is tried at index 0; A full gives 0+1<2, so B is tried at index 1;
                        // B full gives 2<2 false with backupGroup false, so the state resets and
                        // the toast shows.
                        10014,10038 -> {//群已满、群员已满
                            if (backGroupList.isNotEmpty() && (currIndex + 1 < backGroupList.size)){//第一次未加入成功、获取备用群成功
                                currIndex += 1
                                applyJoinGroup(backGroupList[currIndex], false)
                            }else{
                                if (backupGroup){//第一次未加入成功、获取备用群失败
                                    getBackupGroup()
                                }else{//第二次未加入成功
                                    // Reset so the next tap starts again from the requested group
                                    // with a fresh backup lookup.
                                    currIndex = 0
                                    backGroupList.clear()
                                    ToastUtils.showShort("当前群已满")
                                    dismissRunningDialog()
                                }
                            }
                        }
                        10013 -> {//用户已经在群里
                            // Same reset as the other final outcomes, so a later tap starts clean.
                            currIndex = 0
                            backGroupList.clear()
                            ToastUtils.showShort("您已加入当前群或子群")
                            dismissRunningDialog()
                        }
                        else -> {
                            currIndex = 0
                            backGroupList.clear()
                            ToastUtils.showShort(errMsg)
                            dismissRunningDialog()
                        }
                    }
                }
            })
    }

    /**
     * Backup group ids from the server; getBackupGroup replaces the whole list, and final errors
     * clear it.
     */
    var backGroupList: MutableList<String> = ArrayList()
    fun getBackupGroup(){
        startTask(CommonBiz.getInstance().getBackupGroup(serviceGroupId)) {
            it.data?.let {resp ->
                if (resp.isNotEmpty()){
                    backGroupList = resp as MutableList<String>
                    // currIndex is 0 here after the resets on each final failure, so the first
                    // backup is tried first.
                    applyJoinGroup(backGroupList[currIndex], false)
                    return@startTask
                }
            }
            // Reached when the server returns no data or an empty list.
            ToastUtils.showShort("当前群已满")
            dismissRunningDialog()
        }
    }

    //查询群详情-
    fun queryGroupInfo() {
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(imId),object :
            V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(v2TIMGroupInfoResults: List<V2TIMGroupInfoResult>) {
                if (v2TIMGroupInfoResults.isEmpty()){
                    return
                }
                // Only one id is requested, so the first result is that group.
                val groupInfoResult = v2TIMGroupInfoResults[0]
                val groupInfo = groupInfoResult.groupInfo ?: return
                if (!TextUtils.isEmpty(groupInfo.faceUrl)){
                    ImageHelper.loadGroupAvatar(binding.ivAvatar,groupInfo.faceUrl)
                }else{
                    // With no face URL, the avatar falls back to the group conversation avatar
                    // found by its conversation id.
                    val conversationId = TUIGroupUtils.getConversationIdByUserId(groupInfo.groupID, true)
                    val groupConversationAvatar = ImageUtil.getGroupConversationAvatar(conversationId)
                    ImageHelper.loadGroupAvatar(binding.ivAvatar,groupConversationAvatar)
                }
                binding.groupName.text = groupInfo.groupName
                var groupHsNo = CommonUtils.getGroupHsNo(groupInfoResult.groupInfo.customInfo)
                binding.hsTv.text = groupHsNo
                binding.memberCountTv.text = groupInfo.memberCount.toString() + "人"
                binding.desTv.text = groupInfo.introduction
                // createTime is in seconds, so it is scaled to milliseconds for formatting.
                val string = TimeUtils.millis2String(groupInfo.createTime * 1000, "yyyy-MM-dd HH:mm")
                binding.timeTv.text = "创建时间 $string"
                // A send tap that comes before this callback uses the serviceGroupId from the
                // intent.
                serviceGroupId = CommonUtils.getGroupServiceId(groupInfoResult.groupInfo.customInfo)
            }
            // On failure the header stays empty, and the join still works with the intent values.
            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    var groupListener: V2TIMGroupListener? = null
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addGroupListener in initView, so the listener does not outlive the activity.
        V2TIMManager.getInstance().removeGroupListener(groupListener);
    }

    companion object {
        /**
         * The extra keys must match the ones read in initView.
         */
        @JvmStatic
        fun newIntent(context: Context, imGroupId: String, serviceGroupId: String, source: String,
                      inviteId: String, inviteName: String, msgId: String): Intent {
            val intent = Intent(context, AddGroupActivity::class.java)
            intent.putExtra("imGroupId", imGroupId)
            intent.putExtra("serviceGroupId", serviceGroupId)
            intent.putExtra("source", source)
            intent.putExtra("inviteId", inviteId)
            intent.putExtra("inviteName", inviteName)
            intent.putExtra("msgId", msgId)
            return intent
        }
    }
}

/*
 * Shows instant-messaging group join applications in a refreshable list and lets the user reject,
 * accept, or reject and blacklist each applicant. getData fetches the application list from the IM
 * SDK, passes it to the base list's doSuc, then marks applications as read. The row buttons go
 * through a GroupApplyPresenter created in initView. Each handled request resets mPageIndex to 1
 * and calls getData, so the list reloads from the first page. The blacklist button first looks up
 * the group's info to get a service group id, then rejects the applicant and sends a blacklist
 * request to the backend.
 */
package com.talratra.heisu.ui.activity.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.req.GroupBlackReq
import com.common.data.response.GroupApplyRes
import com.common.net.CommonBiz
import com.common.util.CommonUtils
import com.talratra.heisu.R
import com.talratra.heisu.adapter.GroupNoticeAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityMsgNoticeBinding
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity
import com.talratra.heisu.widget.TitleView
import com.tencent.imsdk.group.GroupApplication
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuigroup.interfaces.IGroupApplyLayout
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupApplyPresenter

/**
 * List items are V2TIMGroupApplication objects; the activity also acts as the IGroupApplyLayout
 * that it hands to the presenter.
 */
class GroupNoticeActivity : BaseListActivityV1<ActivityMsgNoticeBinding, V2TIMGroupApplication?>(),
    IGroupApplyLayout {
    override fun getNewTitle(): String {
        return "群通知"
    }

    override fun getTitleView(): TitleView {
        return binding.viewTitle
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvList
    }

    override fun createViewBind(): ActivityMsgNoticeBinding {
        return ActivityMsgNoticeBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return GroupNoticeAdapter()
    }

    /**
     * Tapping a row opens the profile of the user who sent that application, identified by
     * fromUser.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val adapter = baseQuickAdapter!! as GroupNoticeAdapter
        val apply = adapter.getItem(position) as V2TIMGroupApplication
        startActivity(OtherUserDetailActivity.newIntent(this, apply.fromUser, ""))
    }

    /**
     * Stays null until initView runs; the !! uses in the listeners and in rejectApply depend on
     * that order.
     */
    var presenter: GroupApplyPresenter? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        presenter = GroupApplyPresenter(this)

        // Passing an empty service id makes rejectApply skip the blacklist call and only reload.
        mAdapter.addOnItemChildClickListener(R.id.tv_reject) { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val apply = baseQuickAdapter.getItem(position) as V2TIMGroupApplication
            rejectApply(apply,"")
        }

        mAdapter.addOnItemChildClickListener(R.id.tv_access) { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val groupApplyInfo =  baseQuickAdapter.getItem(position) as V2TIMGroupApplication?
            presenter!!.acceptApplyProcess(groupApplyInfo, object : IUIKitCallback<Void?>() {
                override fun onSuccess(data: Void?) {
                    mPageIndex = 1
                    showRunningDialog()
                    getData()
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    ToastUtils.showShort(errMsg)
                    mPageIndex = 1
                    getData()
                }
            })
        }

        mAdapter.addOnItemChildClickListener(R.id.tv_black) { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->

            val apply = adapter.getItem(position) as V2TIMGroupApplication
            // The dialog covers the group info lookup and is dismissed in both callbacks.
            showRunningDialog()
            // 查询出对应的群ID
            V2TIMManager.getGroupManager().getGroupsInfo(listOf(apply.groupID), object :
                V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onSuccess(t: List<V2TIMGroupInfoResult>) {
                    dismissRunningDialog()
                    // Only one group ID was requested, so the first result is the one used; the
                    // service id is read from the group's customInfo and must be non-null here.
                    val groupServiceId = CommonUtils.getGroupServiceId(t.get(0).groupInfo.customInfo)
                    rejectApply(apply,groupServiceId!!)

                }

                // If the lookup fails, nothing is rejected and the list is not reloaded.
                override fun onError(code: Int, desc: String?) {
                    dismissRunningDialog()
                }

            })

        }

    }

    /**
     * Refuses the application, then reloads. For example, the reject button passes "", so only a
     * reload happens. The blacklist button passes a group id such as "x", so a GroupBlackReq for
     * group x and the applicant's fromUser is sent first, and the reload runs in that task's
     * completion block.
     */
    fun rejectApply(groupApplyInfo: V2TIMGroupApplication,serviceGroupId: String){
        presenter!!.refuseApplyProcess(groupApplyInfo, object : IUIKitCallback<Void?>() {
            override fun onSuccess(data: Void?) {
                if(TextUtils.isEmpty(serviceGroupId)){
                    mPageIndex=1
                    getData()
                }else {
                    val mReq = GroupBlackReq();
                    mReq.groupId = serviceGroupId;
                    mReq.blackUserId = groupApplyInfo.fromUser;
                    startTask(CommonBiz.getInstance().addUserBlack(mReq)) {
                        mPageIndex=1
                        getData()
                    }
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                super.onError(module, errCode, errMsg)
                // Error 10024 shows a fixed message saying that another administrator has already
                // handled the request; any other error shows the SDK's message. Both paths reload.
                if (errCode == 10024) {
                    ToastUtils.showShort("当前请求已被其他管理员处理")
                } else {
                    ToastUtils.showShort(errMsg)
                }
                mPageIndex=1
                getData()
            }
        })
    }

    /**
     * Fetches the whole application list on every call and ignores mPageIndex; the start and end
     * times are logged for timing.
     */
    override fun getData() {
        Log.d("查询入群申请", "开始：" + System.currentTimeMillis())
        V2TIMManager.getGroupManager().getGroupApplicationList(object :
            V2TIMValueCallback<V2TIMGroupApplicationResult> {
            override fun onSuccess(v2TIMGroupApplicationResult: V2TIMGroupApplicationResult) {
                Log.d("查询入群申请", "结束：" + System.currentTimeMillis())
                val noticeList = v2TIMGroupApplicationResult.groupApplicationList
                doSuc(noticeList, false)
                dismissRunningDialog()
                updateRead()
            }

            override fun onError(code: Int, desc: String?) {
                dismissRunningDialog()
                // The refresh spinner is stopped here because doSuc, which receives results on
                // success, is not reached on this path.
                binding.swipeLayout.isRefreshing = false
                // Applications are marked read whether or not the fetch succeeded.
                updateRead()
            }
        })
    }


    /**
     * 更新已读状态
     */
    fun updateRead() {
        // The result is ignored in both callbacks.
        V2TIMManager.getGroupManager().setGroupApplicationRead(object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
    }

    /**
     * 转换成V2TIMGroupApplication
     */
    fun getV2TIMGroupApplication(source: GroupApplyRes): V2TIMGroupApplication? {
        // Builds an SDK GroupApplication from a backend GroupApplyRes by writing its private
        // fields by name, then wraps it in a V2TIMGroupApplication. Any exception along the way
        // returns null instead of a partial object, including a missing field, a type mismatch or
        // a null source value.
        return try {
            val destination = GroupApplication()
            val targetClass: Class<*> = destination.javaClass
            setPrivateField(targetClass, destination, "groupID", source!!.imGroupId.toString())
            setPrivateField(targetClass, destination, "fromUserID", source!!.userId.toString())
            setPrivateField(targetClass, destination, "fromUserNickName", source!!.userName)
            setPrivateField(targetClass, destination, "fromUserFaceUrl", source.userAvatar)
            setPrivateField(targetClass, destination, "toUserID", "")
            setPrivateField(targetClass, destination, "toUserNickName", "")
            setPrivateField(targetClass, destination, "toUserFaceUrl", "")
            // The createTime string is parsed with the pattern yyyy-MM-dd HH:mm:ss before being
            // stored as requestTime.
            setPrivateField(targetClass, destination, "requestTime", DateTimeUtil.getStringToDate(source!!.createTime, "yyyy-MM-dd HH:mm:ss"))
            setPrivateField(targetClass, destination, "requestMessage", source.remark)
            setPrivateField(targetClass, destination, "responseMessage", "")
            setPrivateField(targetClass, destination, "applicationType", 0)
            setPrivateField(targetClass, destination, "responseStatus", 0)
            setPrivateField(targetClass, destination, "responseType", 0)

            // The wrapper's private groupApplication field is set directly so that the SDK wrapper
            // exposes the values filled in above.
            val v2TIMGroupApplication = V2TIMGroupApplication()
            val field = v2TIMGroupApplication.javaClass.getDeclaredField("groupApplication")
            field.isAccessible = true
            field[v2TIMGroupApplication] = destination
            v2TIMGroupApplication
        } catch (e: Exception) {
            null
        }
    }

    /**
     * getDeclaredField searches only the given class and not its superclasses, so each field name
     * must be declared on clazz itself; setting isAccessible allows writes to private fields.
     */
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    private fun setPrivateField(clazz: Class<*>, instance: Any, fieldName: String, value: Any) {
        val field = clazz.getDeclaredField(fieldName)
        field.isAccessible = true
        field[instance] = value
    }


    companion object {
        /**
         * The intent carries no extras, because the activity loads all of its data itself.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, GroupNoticeActivity::class.java)
        }
    }
}

/*
 * Lets the user look up an alliance member by numeric ID and mute them in every group of the
 * alliance given by the "unionId" extra. A search calls SearchUnionMember, keeps the first hit in
 * memberInfo, fills the info card, and loads that member's alliance groups into the inherited list
 * through the IM group manager and doSuc. The add button is disabled when the hit is the logged-in
 * user. Otherwise it opens a confirm popup whose confirm calls UnionMemberMuted, posts
 * UpdateUnionMuteEvent and finishes after a delay. memberInfo carries the search result to the
 * mute request, so a search must succeed first.
 */
package com.talratra.heisu.ui.activity.union

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.R
import com.common.data.event.UpdateUnionMuteEvent
import com.common.data.response.UnionMemberRes
import com.common.net.CommonBiz
import com.common.pop.CommonPop
import com.common.widget.ImageHelper
import com.talratra.heisu.adapter.UnionSearchMemberAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivitySearchUnionMembersBinding
import com.talratra.heisu.widget.SearchView
import com.talratra.heisu.widget.TitleView
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MutedUnionMembersActivity :BaseListActivityV1<ActivitySearchUnionMembersBinding,V2TIMGroupInfoResult>(){
    var unionId = ""
    /**
     * Null until a search returns a hit, and reset to null when a search finds nothing. The add
     * button checks it before opening the popup.
     */
    var memberInfo: UnionMemberRes? = null
    /**
     * Together with the two fields below, this holds the button's original look, captured in
     * initView. A later search restores it after the self-mute state has replaced it.
     */
    private var addMemberText: CharSequence = ""
    private var addMemberBg: Drawable? = null
    private lateinit var addMemberColors: ColorStateList

    override fun getNewTitle(): String = "添加禁言"


    override fun getTitleView(): TitleView = binding.viewTitle!!

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeLayout

    override fun getRecyclerView(): RecyclerView = binding.rvList

    override fun createViewBind(): ActivitySearchUnionMembersBinding {
        return ActivitySearchUnionMembersBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
         super.initView(savedInstanceState)
         unionId = intent.getStringExtra("unionId").toString()
         binding.viewTitle.setTitle("添加禁言")
         addMemberText = binding.addMember.text
         addMemberBg = binding.addMember.background
         addMemberColors = binding.addMember.textColors
        // Only digits are accepted, up to 8 characters, so the search key is always a numeric ID
        // of at most 8 digits.
        binding.searchView.etSearch.inputType = InputType.TYPE_CLASS_NUMBER
        binding.searchView.etSearch.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        binding?.searchView?.setHint("通过黑速ID")
        binding?.searchView?.setCallBack(object : SearchView.CallBack {
            override fun doSearch(searchKey: String) {
                // An empty key only shows a toast and sends no request.
                if (searchKey.isEmpty()) {
                    ToastUtils.showShort("请输入要搜索的内容")
                    return
                }
                searchMembers(searchKey)
            }

            override fun doClick() {
            }
        })
        binding.addMember.setOnClickListener {
            if (memberInfo == null) {
                ToastUtils.showShort("请选择要禁言的成员")
                return@setOnClickListener
            }
            showPop()
        }

    }
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return UnionSearchMemberAdapter()
    }

    /**
     * This list hook only turns off pull-to-refresh and item animation. The list is filled only by
     * searches.
     */
    override fun getData() {
        binding?.swipeLayout?.setRefreshing(false)
        binding?.swipeLayout?.setEnabled(false)
        binding?.rvList?.setItemAnimator(null);

    }

    fun searchMembers(key: String) {
        showRunningDialog()
        // The button stays hidden while the request runs, so the previous result cannot be muted
        // during a new search.
        binding.addMember.visibility = View.GONE
        mPageIndex = 1
        startTask(CommonBiz.getInstance().SearchUnionMember(unionId, key)) { response ->
            dismissRunningDialog()
            // With no hits the card and button are hidden and memberInfo is cleared, so the add
            // button check fails.
            if (response?.data.isNullOrEmpty()) {
                ToastUtils.showShort("未搜索到目标用户")
                memberInfo = null
                binding.addMember.visibility = View.GONE
                binding.infoLayout.visibility = View.GONE
                return@startTask
            }

            binding.infoLayout.visibility = View.VISIBLE
            binding.addMember.visibility = View.VISIBLE
            // Only the first hit is used; if two members match, the second is ignored.
            memberInfo = response?.data?.get(0)
            if (memberInfo == null) return@startTask
            ImageHelper.loadAvatar(binding.ivAvatar, memberInfo!!.avatar)
            binding.tvName.text = memberInfo!!.nickName
            binding.tvHeiSuNum.text = "黑速ID：${memberInfo!!.hsNo}"
            // The button is reused across searches. Matching the logged-in IM user greys it out
            // and disables it, and any other member gets the saved text, background and colours
            // back.
            if (TextUtils.equals(memberInfo!!.userId, TUILogin.getUserId())) {
                binding.addMember.text = "不能禁言自己"
                binding.addMember.isEnabled = false
                binding.addMember.setBackgroundResource(R.drawable.bg_dfdfdf_r5)
                binding.addMember.setTextColor(Color.parseColor("#666666"))
            } else {
                binding.addMember.text = addMemberText
                binding.addMember.isEnabled = true
                binding.addMember.background = addMemberBg
                binding.addMember.setTextColor(addMemberColors)
            }
            val groupIds = memberInfo!!.groupIdsInAlliance
            // With no alliance groups the group section is hidden and the method returns here.
            if (groupIds.isNullOrEmpty()) {
                // INVISIBLE keeps the section's space in the layout, unlike the GONE used for the
                // card and button.
                binding.groupLayout.visibility = View.INVISIBLE
                return@startTask
            } else {
                binding.groupLayout.visibility = View.VISIBLE
                getGroupInfo(groupIds)
            }
        }
    }

    /**
     * Looks up details for the member's group ids through the IM group manager. Results go to the
     * list through doSuc. On error the list is emptied.
     */
    fun getGroupInfo(groupIDList: List<String>) {
        V2TIMManager.getGroupManager().getGroupsInfo(
            groupIDList,
            object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onSuccess(v2TIMGroupInfoResult: List<V2TIMGroupInfoResult>) {
                    doSuc(v2TIMGroupInfoResult, false)
                }

                override fun onError(code: Int, desc: String) {
                    doSuc(ArrayList(), false)
                }
            })

    }

    /**
     * Item clicks do nothing; the target member comes only from the search.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * 禁言群Dialog
     */
    private fun showPop() {
        // Confirm starts the mute request; cancel only closes the popup.
        val commonPop = CommonPop(this).setCallBack(object : CommonPop.CallBack {
            override fun doConfirm() {
                memberMuted()
            }

            override fun doCancel() {
            }
        })
        commonPop.setTitle("提醒").setContent("当前选中的用户将会在加入此联盟的全部群中禁言，所在群中是群主或管理员身份则不受影响，是否继续？")

        // Back presses, outside touches and dragging are all disabled, so only the popup's own
        // buttons close it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(commonPop).show();
    }

    /**
     * 联盟群禁言
     */
    fun memberMuted() {
        showRunningDialog()
        // The result block does not read the response. Reaching it shows the success toast,
        // notifies subscribers and closes the screen.
        startTask(CommonBiz.getInstance().UnionMemberMuted(unionId, memberInfo!!.userId)) {

            dismissRunningDialog()
            ToastUtils.showShort("操作成功")
            // Lets EventBus subscribers of UpdateUnionMuteEvent know the mute state changed.
            EventBus.getDefault().post(UpdateUnionMuteEvent())
            // The 1500 ms delay keeps the screen open while the toast shows. Because it runs in
            // lifecycleScope, it is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                delay(1500)
                finish()
            }
        }
    }



}

/*
 * Lets the user set, change or release a union's speaker group and edit its list of speakers, all
 * held in one broadcast config object. getData loads that config, the union name and the speaker
 * group info, then shows either the group card with its speakers or only the set-group button. The
 * two result launchers, the delete icon on each speaker row and the release dialog all change the
 * cached mBroadcastConfigRes and save it with putBroadcastConfig. After a save they post
 * UpdateGroupEvent and call getData to reload. initView registers the launchers through
 * setListener, and the button handlers depend on that.
 */
package com.talratra.heisu.ui.activity.union

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.event.UpdateGroupEvent
import com.common.data.response.BroadcastConfigRes
import com.common.data.response.GroupUnionDetailRes
import com.common.data.response.MyGroupInUnionRes
import com.common.data.response.SpeakerGroupInfoReq
import com.common.net.CommonBiz
import com.common.pop.CommonPop
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import com.talratra.heisu.adapter.SpeakerListAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivitySpeakerGroupMagBinding
import com.talratra.heisu.widget.TitleView
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils
import org.greenrobot.eventbus.EventBus

/**
 * The getter overrides below give the base list class its title, title view, refresh layout,
 * recycler view and adapter, whose rows are SpeakersBean entries.
 */
class SpeakerGroupMagActivity :
    BaseListActivityV1<ActivitySpeakerGroupMagBinding, SpeakerGroupInfoReq.SpeakersBean>(),
    View.OnClickListener {

    /**
     * Last broadcast config loaded by getData. Every write path edits this object in place and
     * sends it whole, so while it is still null those paths show a failure toast instead of
     * saving.
     */
    private var mBroadcastConfigRes: BroadcastConfigRes? = null
    /**
     * Created in setListener and still null before initView runs; the !! at each launch site
     * depends on that order.
     */
    private var launcherAddGroup: ActivityResultLauncher<Intent>? = null
    private var launcherAddSpeaker: ActivityResultLauncher<Intent>? = null
    /**
     * Set only when the loaded info carries an imGroupId, and passed to the speaker picker as
     * groupId.
     */
    var groupId: String = ""
    var unionId: String = ""
    var mRobotUserId: String = ""
    /**
     * Filled by the allianceInfo callback in getData and forwarded to the group picker; it stays
     * empty if that call has not returned yet.
     */
    var unionName: String = ""

    override fun createViewBind(): ActivitySpeakerGroupMagBinding {
        return ActivitySpeakerGroupMagBinding.inflate(layoutInflater)
    }

    override fun getNewTitle(): String {
        return "设置主讲群/讲师"
    }

    override fun getTitleView(): TitleView {
        return binding.viewTitle
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.speakerList
    }

    override fun initView(savedInstanceState: Bundle?) {

        // getStringExtra returns a nullable String and toString makes it non-null, so a missing
        // extra becomes the text "null" rather than an empty string.
        mRobotUserId = intent.getStringExtra("mRobotUserId").toString()
        unionId = intent.getStringExtra("unionId").toString()
        binding.changeGroupBtn.setOnClickListener(this)
        binding.setGroupBtn.setOnClickListener(this)
        binding.setSpeakerBtn.setOnClickListener(this)
        binding.rescissionBtn.setOnClickListener(this)

        // Pull to refresh reloads everything through getData, which stops the spinner at once and
        // shows the running dialog instead.
        binding.swipeLayout.setOnRefreshListener {
            getData()
        }
        super.initView(savedInstanceState)
        // Launchers are registered here rather than on click, because the Activity Result API
        // rejects registration once the activity has reached STARTED.
        setListener()
    }

    override fun getAdapter(): BaseQuickAdapter<SpeakerGroupInfoReq.SpeakersBean, *> {
        return SpeakerListAdapter()
    }

    /**
     * Tapping a row does nothing; the only row action is the delete icon wired up in getData.
     */
    override fun itemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }

    fun setListener() {
        // Handles the single-group picker. The first returned group becomes the only speaker
        // group, stored as a JSON array string, and speakerUserIds is cleared, which matches the
        // warning shown before a change.
        launcherAddGroup =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val list =
                        result.data!!.getSerializableExtra("list") as MutableList<MyGroupInUnionRes>
                    // An empty selection is ignored without touching the config or showing the
                    // dialog.
                    if (list.isEmpty()) {
                        return@registerForActivityResult
                    }
                    val groupId = list[0].imGroupId
                    showRunningDialog()
                    if (mBroadcastConfigRes != null) {
                        // Compares JSON text: picking group X again gives ["X"], the same as the
                        // stored value, so nothing is sent. The match only holds when the stored
                        // string was written in this same form.
                        if (TextUtils.equals(mBroadcastConfigRes!!.speakerGroupIds, GsonUtils.toJson(listOf(groupId)))) {
                            dismissRunningDialog()
                            ToastUtils.showShort("未更换主讲群")
                            return@registerForActivityResult
                        }
                        mBroadcastConfigRes!!.speakerGroupIds = GsonUtils.toJson(listOf(groupId!!))
                        mBroadcastConfigRes!!.speakerUserIds = ""
                        // On success the screen reloads through getData, and UpdateGroupEvent
                        // tells EventBus subscribers that the group setup changed.
                        startTask(
                            CommonBiz.getInstance()
                                .putBroadcastConfig(
                                    mBroadcastConfigRes!!.id,
                                    mBroadcastConfigRes
                                )
                        ) {
                            dismissRunningDialog()
                            ToastUtils.showShort("设置成功")
                            EventBus.getDefault().post(UpdateGroupEvent())
                            getData()
                        }
                    } else {
                        dismissRunningDialog()
                        ToastUtils.showShort("设置失败")
                    }
                }
            }


        // Handles the speaker picker, whose result must carry a userIds list. The chosen ids
        // replace speakerUserIds as one comma-joined string, so [a, b] becomes "a,b", and the
        // speaker group is left unchanged.
        launcherAddSpeaker =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val list = result.data?.getStringArrayListExtra("userIds")!!
                    showRunningDialog()
                    if (mBroadcastConfigRes != null) {
                        mBroadcastConfigRes!!.speakerUserIds = list.joinToString(",")
                        startTask(
                            CommonBiz.getInstance()
                                .putBroadcastConfig(
                                    mBroadcastConfigRes!!.id,
                                    mBroadcastConfigRes
                                )
                        ) {
                            dismissRunningDialog()
                            ToastUtils.showShort("设置成功")
                            EventBus.getDefault().post(UpdateGroupEvent())
                            getData()
                        }
                    } else {
                        dismissRunningDialog()
                        ToastUtils.showShort("设置失败")
                    }
                }
            }
    }


    /**
     * Starts three requests for unionId. The config and union-name callbacks only fill fields,
     * while the speaker-group callback updates the whole visible screen.
     */
    override fun getData() {
        showRunningDialog()
        // The refresh spinner stops at once; the running dialog shows progress instead, and only
        // the speaker-group callback dismisses it.
        binding.swipeLayout.setRefreshing(false)
        startTask(
            CommonBiz.getInstance()
                .getBroadcastConfig(unionId)
        ) {
            mBroadcastConfigRes = it.data
        }
        startTask(
            CommonBiz.getInstance()
                .allianceInfo(unionId)
        ) {
            unionName = (it.data as GroupUnionDetailRes).allianceName
        }
        startTask(
            CommonBiz.getInstance()
                .getSpeakerGroupInfo(unionId)
        ) {
            dismissRunningDialog()
            val data = it.data
            binding.contentLayout.visibility = View.VISIBLE

            // Both a null result and a result without imGroupId show only the set-group button.
            // The null case returns early and leaves the speaker list as it was, while the second
            // case still goes on to load data.speakers.
            if (data == null) {
                binding.groupInfo.visibility = View.GONE
                binding.setSpeakerBtn.visibility = View.GONE
                binding.setGroupBtn.visibility = View.VISIBLE
                //说明没有数据
                return@startTask
            } else if (data.imGroupId.isNullOrEmpty()) {
                binding.groupInfo.visibility = View.GONE
                binding.setSpeakerBtn.visibility = View.GONE
                binding.setGroupBtn.visibility = View.VISIBLE
            } else {
                groupId = data.imGroupId
                binding.groupInfo.visibility = View.VISIBLE //显示Group信息
                binding.setGroupBtn.visibility = View.GONE
                binding.setSpeakerBtn.visibility = View.VISIBLE

                // faceUrl must be non-null here. When it is empty, the IM kit's generated avatar
                // for the group conversation id is used instead.
                if (data.faceUrl!!.isEmpty()) {
                    val avatar = ImageUtil.getGroupConversationAvatar(
                        TUIGroupUtils.getConversationIdByUserId(
                            groupId,
                            true
                        )
                    )
                    ImageHelper.loadGroupAvatar(binding.ivAvatar, avatar)
                } else {
                    ImageHelper.loadGroupAvatar(binding.ivAvatar, data.faceUrl)
                }
                binding.tvName.text = data.groupName
                binding.tvHeiSuNum.text = "群ID：${data.groupNo}"
                binding.tvPeopleCount.text = "${data.memberCount}/${data.maxMemberCount} "

                // An empty introduction hides the description row rather than showing blank text.
                if (data.introduction.isEmpty()) {
                    binding.tvDesc.visibility = View.GONE
                } else {
                    binding.tvDesc.visibility = View.VISIBLE
                    binding.tvDesc.text = data.introduction
                }
            }
            // getSpeakerGroupInfo returns the speakers together with the group, so the page index
            // goes back to 1 before the whole list is handed to doSuc.
            mPageIndex = 1
            doSuc(data.speakers, false)
            // Delete removes the row locally first and then saves the remaining rows' userIds as
            // the new comma list; removing b from rows a, b, c saves "a,c".
            mAdapter.addOnItemChildClickListener(R.id.iv_del,
                object : BaseQuickAdapter.OnItemChildClickListener<SpeakerGroupInfoReq.SpeakersBean> {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<SpeakerGroupInfoReq.SpeakersBean, *>,
                        view: View,
                        position: Int
                    ) {
                        val speakerListAdapter = adapter as SpeakerListAdapter
                        speakerListAdapter.removeAt(position)
                        val list = arrayListOf<String>()
                        speakerListAdapter.items.forEach { speakersBean ->
                            list.add(speakersBean.userId.toString())
                        }
                        showRunningDialog()

                        if (mBroadcastConfigRes != null) {
                            mBroadcastConfigRes!!.speakerUserIds = list.joinToString(",")
                            startTask(
                                CommonBiz.getInstance()
                                    .putBroadcastConfig(
                                        mBroadcastConfigRes!!.id,
                                        mBroadcastConfigRes
                                    )
                            ) {
                                dismissRunningDialog()
                                ToastUtils.showShort("操作成功")
                                EventBus.getDefault().post(UpdateGroupEvent())
                                getData()
                            }
                        } else {
                            dismissRunningDialog()
                            ToastUtils.showShort("操作失败")
                            // The row was already removed locally; reload to show it again.
                            getData()
                        }
                    }
                })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Changing the group asks for confirmation first. Confirming opens the same picker as
            // set_group_btn, and that picker's result clears speakerUserIds.
            R.id.change_group_btn -> {
                val pop = CommonPop(this)
                    .setCallBack(object : CommonPop.CallBack {
                        override fun doConfirm() {
                            setSpeakerGroup()
                        }

                        override fun doCancel() {

                        }

                    })
                pop.setTitle("提示")
                    .setContent("更换主讲群后，设置的主讲师将会被清空，是否继续？")
                // This popup can only be closed with its buttons, because back press, outside taps
                // and dragging are all turned off.
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show()

            }

            R.id.set_speaker_btn -> {
                val intent = Intent(this@SpeakerGroupMagActivity, SpeakerMemberActivity::class.java)
                intent.putExtra("unionId", unionId)
                intent.putExtra("groupId", groupId)
                intent.putExtra("title", "选择讲师")
                // The current speaker ids are sent as selectedList so the picker can preselect
                // them; no list is added while the adapter is empty.
                if (mAdapter.items != null && mAdapter.items.isNotEmpty()) {
                    val arrayList = arrayListOf<String>()
                    (mAdapter as SpeakerListAdapter).items.forEach { bean ->
                        arrayList.add(bean.userId)
                    }
                    intent.putStringArrayListExtra("selectedList", arrayList)
                }
                launcherAddSpeaker!!.launch(intent)
            }

            R.id.set_group_btn -> {
                setSpeakerGroup()
            }

            // Releasing clears both the group and the speaker fields and then saves. With no
            // loaded config it stops at the failure toast and sends nothing.
            R.id.rescission_btn -> {
                val pop = CommonPop(this)
                    .setCallBack(object : CommonPop.CallBack {
                        override fun doConfirm() {
                            if (mBroadcastConfigRes == null) {
                                ToastUtils.showShort("操作失败")
                                return
                            }
                            mBroadcastConfigRes!!.speakerGroupIds = ""
                            mBroadcastConfigRes!!.speakerUserIds = ""
                            startTask(
                                CommonBiz.getInstance()
                                    .putBroadcastConfig(
                                        mBroadcastConfigRes!!.id,
                                        mBroadcastConfigRes
                                    )
                            ) {
                                dismissRunningDialog()
                                // The speaker list is emptied right away, before getData reloads
                                // the info with no group set.
                                mAdapter.submitList(null)
                                ToastUtils.showShort("操作成功")
                                EventBus.getDefault().post(UpdateGroupEvent())
                                getData()
                            }
                        }

                        override fun doCancel() {

                        }

                    })
                pop.setTitle("提示")
                    .setContent("您正在操作解除主讲群，是否继续？")
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show()
            }
        }
    }

    /**
     * Opens the union's group picker in single mode; launcherAddGroup, registered in setListener,
     * handles the result.
     */
    fun setSpeakerGroup() {
        val newIntent = Intent(this@SpeakerGroupMagActivity, SelectUnionGroupActivity::class.java)
        newIntent.putExtra("unionId", unionId)
        newIntent.putExtra("unionName", unionName)
        newIntent.putExtra("title", "选择主讲群")
        newIntent.putExtra("single", true)
        launcherAddGroup!!.launch(newIntent)
    }
}

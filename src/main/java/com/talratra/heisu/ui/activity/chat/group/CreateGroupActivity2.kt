/*
 * Lets the user set up and create a group chat from contacts passed in through newIntent. On start
 * it loads the signed-in user's profile, and flushView then builds a default name from the member
 * names, draws the grid avatar and fills the member tiles through flushList. The add and minus
 * tiles reopen the friend picker, and its result replaces mContactItemBeans. The avatar, name and
 * introduction are edited through an image picker and edit popups that write into the views, and
 * createGroupChat reads those views back. Each onResume refreshes checkReal, which decides whether
 * creation first sends the user to real-name verification or goes straight to ContactPresenter.
 */
package com.talratra.heisu.ui.activity.chat.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.base.BaseActivity
import com.common.biz.UserManager
import com.common.data.event.FinishSelectFriendPageEvent
import com.common.data.response.CreateGroupCheckRealRes
import com.common.net.CommonBiz
import com.common.pop.CommonEditPop
import com.common.pop.TipsPop
import com.common.util.AntiShake
import com.talratra.heisu.R
import com.talratra.heisu.adapter.MyGroupMemberAdapter
import com.talratra.heisu.databinding.ActivityCreateGroup2Binding
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity
import com.talratra.heisu.ui.activity.me.setting.account.CheckRealNameActivity
import com.talratra.heisu.ui.activity.me.setting.account.RealNameActivity
import com.talratra.heisu.util.AppUtil
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.component.activities.ImageSelectActivity
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter
import com.xuexiang.xui.utils.WidgetUtils
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CreateGroupActivity2 : BaseActivity<ActivityCreateGroup2Binding>() {

    /**
     * The signed-in user's own profile, set by flushView. It stays null until getUsersInfo
     * succeeds, so the self tile and grid avatar have nothing to show before then.
     */
    private var v2TIMUserFullInfo: V2TIMUserFullInfo? = null
    private lateinit var presenter: ContactPresenter
    /**
     * The chosen members, not counting the current user. It is set from the launching intent and
     * replaced by each non-empty friend-picker result.
     */
    private lateinit var mContactItemBeans: MutableList<ContactItemBean>

    private lateinit var mMyGroupMemberAdapter: MyGroupMemberAdapter

    /**
     * A custom avatar picked from the preset thumbnails. It is null while the grid avatar is in
     * use, and that null becomes the group's faceUrl.
     */
    private var groupAvatarUrl: String? = null
    private var groupAvatarImageId = ""
    private lateinit var groupAvatarUrlList: List<Any>

    // 增加人
    var selectFriendLaunch: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The list is replaced only when the result is OK, carries data and holds a non-empty
        // list. A cancelled or empty pick keeps the previous members.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                val serializableExtra = data.getSerializableExtra("list")
                if (serializableExtra is MutableList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    serializableExtra as MutableList<ContactItemBean>
                    if (serializableExtra.isNotEmpty()) {
                        mContactItemBeans = serializableExtra
                        // This rebuilds only the tiles and the count; the name in tvNickname and
                        // the grid avatar are not recomputed here.
                        flushList()
                    }
                }
            }
        }
    }

    override fun createViewBind() = ActivityCreateGroup2Binding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // The cast assumes the caller used newIntent, which stores the list under the same "list"
        // key.
        mContactItemBeans =
            intent.getSerializableExtra("list") as MutableList<ContactItemBean>
        binding.viewTitle.setTitle(R.string.ybc_group_edit)
        presenter = ContactPresenter()
        // The adapter must exist before initData, because its profile callback ends in flushList,
        // which submits to mMyGroupMemberAdapter.
        initMemberRv()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the real-name screens fetches a fresh
        // checkReal before the next confirm.
        getCreateGroupConfig()
    }

    private fun initData() {
        val identifiers = ArrayList<String>()
        // Only the current user's id is requested, so the first entry of the result is that user's
        // own profile.
        identifiers.add(TUILogin.getUserId())
        V2TIMManager.getInstance().getUsersInfo(
            identifiers,
            object : V2TIMValueCallback<List<V2TIMUserFullInfo?>> {
                override fun onSuccess(v2TIMUserFullInfoList: List<V2TIMUserFullInfo?>?) {
                    if (!CollectionUtils.isEmpty(v2TIMUserFullInfoList)) {
                        flushView(v2TIMUserFullInfoList?.get(0))
                    }
                }

                override fun onError(code: Int, desc: String) {
                    ToastUtils.showShort(desc)
                }
            })
    }

    /**
     * Builds the grid as the self tile, then the members, then an ADD tile while fewer than five
     * people are listed, then a MINUS tile. With 3 members: self plus 3 makes 4, which is under 5,
     * so ADD is added and then MINUS, giving 6 tiles. With 4 members there is no ADD tile, which
     * also gives 6.
     */
    fun flushList() {
        // The count shown adds one for the current user, who is not in mContactItemBeans.
        binding.tvMemberCount.text = "${mContactItemBeans.size + 1}名"
        val contactItemBeanList: MutableList<ContactItemBean> = ArrayList<ContactItemBean>()
        val bean = ContactItemBean()
        bean.setAvatarUrl(v2TIMUserFullInfo?.faceUrl ?: "")
        bean.setId(v2TIMUserFullInfo?.userID ?: "")
        bean.setNickName(v2TIMUserFullInfo?.nickName ?: "")
        contactItemBeanList.add(bean)
        contactItemBeanList.addAll(mContactItemBeans)
        // The size checked here includes the self tile, so the ADD tile disappears once self plus
        // four members are listed.
        if (contactItemBeanList.size < 5) {
            val bean1 = ContactItemBean()
            bean1.setAvatarUrl(MyGroupMemberAdapter.ADD)
            contactItemBeanList.add(bean1)
        }
        val bean1 = ContactItemBean()
        bean1.setAvatarUrl(MyGroupMemberAdapter.MINUS)
        contactItemBeanList.add(bean1)
        // The sentinel tiles are told apart later by their avatarUrl, which is ADD or MINUS and
        // not a real image.
        mMyGroupMemberAdapter.submitList(contactItemBeanList)
    }

    companion object {
        fun newIntent(
            context: Context, contactItemBeans: List<ContactItemBean>
        ): Intent {
            val intent = Intent(context, CreateGroupActivity2::class.java)
            intent.putExtra("list", contactItemBeans as Serializable)
            return intent
        }
    }

    /**
     * The default group name joins the user's nickname with each member's displayName using "、".
     * Example: "Ann", "Bo", "Cy", "Dee" gives 13 characters, so the first 10 ("Ann、Bo、Cy、") are
     * kept and ".." is added. A name of exactly 10 characters also gets "..".
     */
    fun flushView(v2TIMUserFullInfoList: V2TIMUserFullInfo?) {
        v2TIMUserFullInfo = v2TIMUserFullInfoList
        var nickname = v2TIMUserFullInfoList?.nickName ?: ""
        var i = 0
        while (i < mContactItemBeans.size) {
            nickname = nickname + "、" + mContactItemBeans.get(i).displayName
            i++
        }

        if (nickname.length >= 10) {
            nickname = nickname.substring(0, 10) + ".."
        }

        binding.tvNickname.text = nickname
        // The grid avatar is drawn only when the UI kit's group grid avatar setting is on;
        // otherwise the image view is left as it was.
        if (TUIConfig.isEnableGroupGridAvatar()) {
            groupAvatarUrlList = fillGroupGridAvatar()
            binding.ivGroupAvatar.setImageId(groupAvatarImageId)
            binding.ivGroupAvatar.displayImage(groupAvatarUrlList).load(groupAvatarImageId)
            groupAvatarUrl = null // clear groupAvatarUrl when the grid avatar is used
        }
        flushList()
    }

    /**
     * 将成员列表中的头像填充进列表和groupAvatarImageId一起，在ImageSelectActivity中使用
     *
     * @return ImageSelectActivity中groupGridAvatar的data数据
     */
    private fun fillGroupGridAvatar(): List<Any> {
        // Returns an empty list if the profile has not arrived yet. Otherwise it returns either
        // one cached group-conversation avatar or a composite list.
        val resultList: MutableList<Any> = ArrayList()
        if (v2TIMUserFullInfo == null) {
            return resultList
        }

        val groupConversationAvatar = ImageUtil.getGroupConversationAvatar(groupAvatarImageId)
        if (TextUtils.isEmpty(groupConversationAvatar)) {
            // The composite list is the user's avatar followed by at most 9 member avatars, with a
            // default image for any blank one. Example: 12 members gives 1 + 9 = 10 entries.
            val max = mContactItemBeans.size.coerceAtMost(9)
            val selfAvatar = v2TIMUserFullInfo?.faceUrl.orEmpty()
            if (TextUtils.isEmpty(selfAvatar)) {
                resultList.add(TUIConfig.getDefaultAvatarImage())
            } else {
                resultList.add(selfAvatar)
            }
            for (i in 0..<max) {
                resultList.add(
                    mContactItemBeans[i].avatarUrl.orEmpty().let { it.ifEmpty { TUIConfig.getDefaultAvatarImage() } }
                )
            }
        } else {
            resultList.add(groupConversationAvatar!!)
        }
        return resultList
    }

    private fun initListener() {
        binding.layoutAvatar.setOnClickListener {

            // The picker data starts with the grid option, when that setting is on, and then lists
            // 24 numbered preset thumbnails.
            val data = ArrayList<ImageSelectActivity.ImageBean>()

            if (TUIConfig.isEnableGroupGridAvatar()) {
                val imageBean = ImageSelectActivity.ImageBean()
                imageBean.groupGridAvatar = fillGroupGridAvatar()
                imageBean.imageId = groupAvatarImageId
                data.add(imageBean)
            }

            var index = 1
            while (index <= 24) {
                val bean = ImageSelectActivity.ImageBean()
                val str = String.format(
                    "https://im.sdk.qcloud.com/download/tuikit-resource/group-avatar/group_avatar_%s.png",
                    index
                )
                bean.thumbnailUri = str
                data.add(bean)
                ++index
            }

            val intent = Intent(this@CreateGroupActivity2, ImageSelectActivity::class.java)
            intent.putExtra("title", getString(com.tencent.qcloud.tuikit.tuicontact.R.string.group_choose_avatar))
            intent.putExtra("spanCount", 4)
            intent.putExtra("placeholder", com.tencent.qcloud.tuikit.timcommon.R.drawable.core_default_user_icon_light)
            // Tiles are a fifth of the screen width: on a 1080 px screen, 1080 × 0.2 gives 216 px.
            // With four columns, that leaves room for spacing.
            val itemSize = (ScreenUtil.getScreenWidth(this@CreateGroupActivity2) * 0.2f).toInt()
            intent.putExtra("itemWidth", itemSize)
            intent.putExtra("itemHeight", itemSize)
            intent.putExtra("data", data as Serializable)
            // The first entry starts out selected. That is the grid option when it is enabled,
            // otherwise preset number 1.
            intent.putExtra("selected", data[0] as Serializable)
            // Request code 1 is what onActivityResult matches to apply the chosen avatar.
            startActivityForResult(intent, 1)
        }

        binding.layoutName.setOnClickListener {
            // The edited text goes into tvNickname, which createGroupChat later reads as the group
            // name. This replaces the generated default.
            val pop = CommonEditPop(this)
                .setTitle(getString(R.string.ybc_group_name))
                .setCallBack(object : CommonEditPop.CallBack {
                    override fun doConfirm(content: String) {
                        binding.tvNickname.text = content.trim()
                    }

                    override fun doCancel() {}
                })
            // The popup closes only through its own buttons; back, tapping outside and dragging
            // are all turned off.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(pop).show()
        }
        binding.layoutDesc.setOnClickListener {
            val pop = CommonEditPop(this)
                .setTitle(getString(R.string.ybc_group_intro))
                .setCallBack(object : CommonEditPop.CallBack {
                    override fun doConfirm(content: String) {
                        binding.tvIntro.text = content.trim()
                    }

                    override fun doCancel() {}
                })
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(pop).show()
        }

        binding.tvPre.setOnClickListener { finish() }

        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            // 防抖
            override fun onClick(v: View) {
                // AntiShake.check returning true means the click is dropped, so quick repeated
                // taps do not start more than one creation.
                if (AntiShake.check(v.id)) return
                createGroupChat()
            }
        })
    }

    private fun createGroupChat() {
        // The group name and introduction come from the on-screen text views, so any popup edits
        // are picked up here.
        var text = binding.tvNickname.text.toString()
        val groupInfo = GroupInfo()
        groupInfo.chatName = (text)
        groupInfo.groupName = (text)
        groupInfo.setMemberDetails(
            AppUtil.contactItemBeansToGroupMemberInfos(mContactItemBeans)
        )
        groupInfo.groupType = "Public"
        groupInfo.joinType = 2
        groupInfo.setCommunitySupportTopic(false)
        groupInfo.faceUrl = groupAvatarUrl
        groupInfo.introduction = binding.tvIntro.text.toString().trim()


        // When checkReal has not loaded yet, because it is still null, creation goes ahead without
        // a verification prompt.
        if (checkReal != null && checkReal!!.isNeed) {
            // At stage "first" a fixed prompt is shown; at any other stage the server-supplied
            // reason is shown instead.
            text = if (TextUtils.equals(checkReal!!.stage, "first")) {
                "创建群聊时需要先进行实名认证"
            } else {
                checkReal!!.reason
            }
            val pop = TipsPop(this, text)
            pop.setCancelTxt("取消创建")
            pop.showCancelBtn(true)
            pop.setOkTxt("前往实名")
            pop.setTitle("提示")
            pop.setCallBack(object : TipsPop.CallBack {
                override fun clickConfirm(view: View?) {
                    // The stage decides the target: "first" opens RealNameActivity with the user's
                    // hsNo, and any other stage opens CheckRealNameActivity with the stored real
                    // name.
                    if (TextUtils.equals(checkReal!!.stage, "first")) {

                        startActivity(
                            Intent(this@CreateGroupActivity2, RealNameActivity::class.java)
                                .putExtra("hsNo", UserManager.getInstance().userResponse.hsNo)
                                .putExtra("type", 1)
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@CreateGroupActivity2, CheckRealNameActivity::class.java
                            ).putExtra(
                                "RealName", checkReal!!.realName
                            )
                        )
                    }
                }

                override fun cancel() {}
            })
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .asCustom(pop)
                .show()

            // Creation stops here. After verification, the user comes back through onResume, which
            // refreshes checkReal, and must tap confirm again.
            return
        }

        presenter.createGroupChat(groupInfo, object : IUIKitCallback<String?>() {
            override fun onSuccess(data: String?) {
                ToastUtils.showShort("创建成功")
                // The one-second wait lets the success toast show before the chat opens. Because
                // lifecycleScope cancels when the activity is destroyed, leaving during the wait
                // skips the rest.
                lifecycleScope.launch {
                    delay(1000)
                    ContactStartChatUtils.startChatActivity(
                        data, 2,
                        groupInfo.groupName, groupInfo.groupType
                    )
                    // The event lets the friend-selection page that led here close itself, and
                    // then this screen finishes too.
                    EventBus.getDefault().post(FinishSelectFriendPageEvent())
                    finish()
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                ToastUtil.toastLongMessage("createGroupChat fail:$errCode=$errMsg")
            }
        })
    }

    private fun initMemberRv() {
        // The grid has five columns, matching the five-person point at which flushList stops
        // adding the ADD tile.
        WidgetUtils.initGridRecyclerView(binding.rvData, 5)
        mMyGroupMemberAdapter = MyGroupMemberAdapter()
        binding.rvData.setAdapter(mMyGroupMemberAdapter)
        // Only the sentinel tiles react to a tap; tapping a member tile does nothing.
        mMyGroupMemberAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<ContactItemBean, *>, view: View, position: Int ->
            val item = adapter.getItem(position)
            if (TextUtils.equals(MyGroupMemberAdapter.ADD, item?.avatarUrl ?: "")) {
                val target = Intent(
                    this@CreateGroupActivity2, SelectFriendActivity::class.java
                )
                val bundle = Bundle()
                bundle.putInt("count", 4)
                bundle.putInt("type", 6)
                // The current members go to the picker so it can start with them selected; the
                // result comes back through selectFriendLaunch.
                bundle.putSerializable("list", mContactItemBeans as Serializable)
                selectFriendLaunch.launch(target.putExtras(bundle))

            } else if (TextUtils.equals(MyGroupMemberAdapter.MINUS, item?.avatarUrl ?: "")) {
                val target = Intent(
                    this@CreateGroupActivity2, SelectFriendActivity::class.java
                )
                val bundle = Bundle()
                bundle.putInt("count", 4)
                bundle.putInt("type", 6)
                bundle.putSerializable("list", mContactItemBeans as Serializable)
                selectFriendLaunch.launch(target.putExtras(bundle))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the avatar picker started from layoutAvatar.
        if (requestCode == 1) {
            if (resultCode == ImageSelectActivity.RESULT_CODE_SUCCESS) {
                if (data != null) {
                    val bean = data.getSerializableExtra("data") as ImageSelectActivity.ImageBean?
                    if (bean == null) {
                        return
                    }
                    val groupGridAvatar = bean.groupGridAvatar
                    // Choosing the grid option shows the composite avatar and clears
                    // groupAvatarUrl, so the group is created without a faceUrl. Choosing a preset
                    // stores its thumbnail as the faceUrl.
                    if (groupGridAvatar != null && groupGridAvatar.isNotEmpty()) {
                        binding.ivGroupAvatar.setImageId(groupAvatarImageId)
                        binding.ivGroupAvatar.displayImage(groupGridAvatar)
                            .load(groupAvatarImageId)
                        groupAvatarUrlList = groupGridAvatar
                        groupAvatarUrl = null
                    } else {
                        groupAvatarUrl = bean.thumbnailUri
                        GlideEngine.loadImage(binding.ivGroupAvatar, groupAvatarUrl)
                    }
                }
            }
        }
    }

    /**
     * The server's answer on whether real-name verification is needed before creating a group,
     * read in createGroupChat.
     */
    var checkReal: CreateGroupCheckRealRes? = null
    fun getCreateGroupConfig() {
        startTask(CommonBiz.getInstance().checkNeedRealName()) { commonDataResponse ->
            if (commonDataResponse.data != null) {
                // Only a non-null response overwrites checkReal; otherwise the value from the last
                // fetch is kept.
                checkReal = commonDataResponse.data as CreateGroupCheckRealRes
            }
        }
    }
}

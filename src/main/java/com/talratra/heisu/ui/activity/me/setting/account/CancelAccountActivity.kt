/*
 * Lets the user request account cancellation only after three checks pass: they own no chat
 * groups, they own no unions, and their pending wallet balance is zero. Each onResume runs three
 * independent queries. Their callbacks set isGroupPass, isUnionPass and isAccountPass, fill the
 * two lists and update the status labels. The cancel button checks the flags, then the terms
 * checkbox, then runs a captcha and sends its result to the server. CancelAccountCheckActivity
 * opens only when the server answers "success"; the captcha client lives from initView until
 * onDestroy.
 */
package com.talratra.heisu.ui.activity.me.setting.account

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.alicom.gtcaptcha4.AlicomCaptcha4Client
import com.alicom.gtcaptcha4.AlicomCaptcha4Config
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.data.local.Constant
import com.common.data.response.MyGroupUnionRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.MyGroupAdapter
import com.talratra.heisu.adapter.MyGroupUnionAdapter2
import com.talratra.heisu.databinding.ActivityCancelAccountBinding
import com.talratra.heisu.ui.activity.WebPageActivity
import com.talratra.heisu.ui.activity.me.WithdrawApplyActivity
import com.talratra.heisu.ui.activity.union.UnionMainActivity
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupInfoActivity
import com.xuexiang.xui.utils.WidgetUtils

import java.util.ArrayList
import java.util.HashMap

// 账号注销
class CancelAccountActivity : BaseActivity<ActivityCancelAccountBinding>() {

    override fun createViewBind() = ActivityCancelAccountBinding.inflate(layoutInflater)

    /**
     * Built by initAliConfig as the first step of initView and released in onDestroy; the button
     * handler dereferences it with !!, so it must exist before any click.
     */
    var captcha4Client: AlicomCaptcha4Client? = null
    /**
     * All three flags start false, so the button stays blocked until each query callback has
     * reported a pass; a query that never succeeds leaves its flag at its last value.
     */
    var isGroupPass = false
    var isUnionPass = false
    var isAccountPass = false

    var groupAdapter: MyGroupAdapter? = null
    var unionAdapter: MyGroupUnionAdapter2? = null

    /**
     * Passed to owerlist as the page number; nothing in this class changes it from 1.
     */
    var mPageIndex: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        initAliConfig()
        binding.viewTitle.setTitle("申请账号注销")

        // 我管理的群
        WidgetUtils.initRecyclerView(binding.groupListview, 0)
        groupAdapter = MyGroupAdapter(false)
        binding.groupListview.adapter = groupAdapter
        // Tapping an owned group opens its info page with its id and an empty background URI, so
        // the user can dissolve or transfer it there.
        groupAdapter!!.setOnItemClickListener { adapter, view, position ->
            val contactItemBean = adapter.getItem(position) as ContactItemBean
            val intent = Intent(this@CancelAccountActivity, GroupInfoActivity::class.java)
            intent.putExtra("group_id", contactItemBean.id)
            intent.putExtra("chatBackgroundUri", "")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        // 我管理的联盟
        WidgetUtils.initRecyclerView(binding.unionListview, 0)
        unionAdapter = MyGroupUnionAdapter2(0)
        binding.unionListview.adapter = unionAdapter
        unionAdapter!!.setOnItemClickListener(object : MyGroupUnionAdapter2.OnItemClickListener {
            override fun onClickItem(myGroupUnionRes: MyGroupUnionRes, type: Int) {
                ActivityUtils.startActivity(UnionMainActivity.newIntent(this@CancelAccountActivity, myGroupUnionRes.id))
            }
        })

        binding.cancelTv.setOnClickListener {
            this.startActivity(Intent(this, WebPageActivity::class.java).putExtra("url", Constant.cancel_account).putExtra("title", "黑速注销须知"))
        }

        // 申请账号注销
        binding.cancelAccountBtn.setOnClickListener {
            // The checks run in a fixed order (groups, unions, assets), so only the first failing
            // one is toasted.
            if(!isGroupPass){
                ToastUtils.showShort("您还有群聊未解散或转让，不能注销账号。")
                return@setOnClickListener
            }
            if(!isUnionPass){
                ToastUtils.showShort("您还有群联盟未解散或转让，不能注销账号。")
                return@setOnClickListener
            }
            if(!isAccountPass){
                ToastUtils.showShort("您的账户还有资产未使用，不能注销账号。")
                return@setOnClickListener
            }
            if(binding.readCheckbox.isChecked){
                captcha4Client!!.addOnSuccessListener { status: Boolean, s: String ->
                    if (status) {
                        // On a successful captcha, four fields of the result JSON are copied under
                        // camelCase keys and posted to graphicValidation; a false status does
                        // nothing.
                        val `object` = JSONObject.parseObject(s)
                        val lotNumber = `object`.getString("lot_number")
                        val captchaOutput = `object`.getString("captcha_output")
                        val passToken = `object`.getString("pass_token")
                        val genTime = `object`.getString("gen_time")
                        val params: MutableMap<String, Any> = HashMap()
                        params["lotNumber"] = lotNumber
                        params["captchaOutput"] = captchaOutput
                        params["passToken"] = passToken
                        params["genTime"] = genTime
                        val data = CommonBiz.getInstance().graphicValidation(params)
                        // Only response data equal to "success" moves on to the check screen; any
                        // other answer leaves the user here with no message.
                        startTask(data) { dataResponse ->
                            if (dataResponse.data == "success") {
                                startActivity(Intent(this@CancelAccountActivity, CancelAccountCheckActivity::class.java))
                            }
                        }
                    }
                }.addOnFailureListener { s: String? -> }.verifyWithCaptcha()
            }
            else{
                ToastUtils.showShort("请先勾选并阅读《黑速注销须知》")
            }
        }
    }

    /**
     * Configures a non-debug, Chinese-language captcha with a 10000 ms timeout that closes on an
     * outside tap, and binds the client to this activity.
     */
    fun initAliConfig() {
        val config = AlicomCaptcha4Config.Builder().setDebug(false)
            .setLanguage("zh").setTimeOut(10000)
            .setCanceledOnTouchOutside(true)
            .build()
        captcha4Client = AlicomCaptcha4Client.getClient(this)
            .init("YOUR_CAPTCHA_ID", config)
    }

    /**
     * Querying on every resume refreshes all checks when the user returns from the group, union,
     * terms or withdraw screens opened here.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onDestroy() {
        // The captcha client is released before the activity's own teardown runs.
        captcha4Client?.destroy()
        super.onDestroy()
    }

    fun getData(){
        queryMyCreateGroup() // 我管理的群
        queryMyCreateUnion() // 我管理的联盟
        queryAccountInfo() // 钱包余额
    }


    /** 查询我管理的群*/
    fun queryMyCreateGroup() {
        // Fetches every group the user has joined; the owner comparison below keeps only groups
        // the logged-in user owns.
        V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
            override fun onSuccess(v2TIMGroupInfos: List<V2TIMGroupInfo>) {
                // An empty joined list passes the check. The adapter is cleared so rows left over
                // from an earlier resume disappear.
                if(v2TIMGroupInfos.isEmpty()){
                    binding.groupLayout.visibility = View.GONE
                    isGroupPass = true
                    groupAdapter?.submitList(ArrayList())
                    setStatus()
                    return
                }
                val mymangerList = ArrayList<ContactItemBean>()
                v2TIMGroupInfos.forEach {
                    // Kotlin's equals extension accepts a null owner, which simply does not match
                    // the user id.
                    if(it.owner.equals(TUILogin.getUserId())){
                        val contactItemBean = ContactItemBean()
                        contactItemBean.covertTIMGroupBaseInfo(it)
                        mymangerList.add(contactItemBean)
                    }
                }
                // Joining groups without owning any also passes, and is handled the same way as
                // having no groups.
                if(mymangerList.isEmpty()){
                    binding.groupLayout.visibility = View.GONE
                    isGroupPass = true
                    groupAdapter?.submitList(ArrayList())
                    setStatus()
                    return
                }
                isGroupPass = false
                // The expanded flag is local to this callback and captured by the click lambda.
                // Each refresh makes a new flag and a new listener, so the list comes back
                // collapsed. Example: with 5 owned groups, 3 rows show with "更多"; one tap shows
                // all 5 with "收起", and a second tap returns to 3.
                var isGroupExpanded = false
                if(mymangerList.size>3){
                    groupAdapter?.submitList(mymangerList.subList(0, 3))
                    binding.groupMoreTv.visibility = View.VISIBLE
                    binding.groupMoreTv.text = "更多"
                    binding.groupMoreTv.setOnClickListener {
                        if (isGroupExpanded) {
                            groupAdapter?.submitList(mymangerList.subList(0, 3))
                            binding.groupMoreTv.text = "更多"
                        } else {
                            groupAdapter?.submitList(mymangerList)
                            binding.groupMoreTv.text = "收起"
                        }
                        isGroupExpanded = !isGroupExpanded
                    }
                }
                else{
                    groupAdapter?.submitList(mymangerList)
                    // With 3 or fewer groups all are shown and the toggle is hidden.
                    binding.groupMoreTv.visibility = View.GONE
                }

                binding.groupLayout.visibility = View.VISIBLE
                setStatus()
            }
            // On error the flag, list and labels keep their previous state.
            override fun onError(code: Int, desc: String?) { }

        })
    }

    /** 查询我管理的联盟*/
    fun queryMyCreateUnion() {
        startTask(CommonBiz.getInstance().owerlist(mPageIndex)) { dataResponse ->
            val myUnionList = dataResponse.data.content
            // A null or empty content list from the server counts as owning no unions and passes.
            if(myUnionList.isNullOrEmpty()){
                binding.unionLayout.visibility = View.GONE
                isUnionPass = true
                unionAdapter?.submitList(ArrayList())
                setStatus()
                return@startTask
            }
            isUnionPass = false
            binding.unionLayout.visibility = View.VISIBLE
            // Uses the same local collapse toggle as the group list, with the first 3 rows shown
            // by default.
            var isGroupExpanded = false
            if(myUnionList.size>3){
                unionAdapter?.submitList(myUnionList.subList(0, 3))
                binding.unionMoreTv.visibility = View.VISIBLE
                binding.unionMoreTv.text = "更多"
                binding.unionMoreTv.setOnClickListener {
                    if (isGroupExpanded) {
                        unionAdapter?.submitList(myUnionList.subList(0, 3))
                        binding.unionMoreTv.text = "更多"
                    } else {
                        unionAdapter?.submitList(myUnionList)
                        binding.unionMoreTv.text = "收起"
                    }
                    isGroupExpanded = !isGroupExpanded
                }
            }
            else{
                unionAdapter?.submitList(myUnionList)
                binding.unionMoreTv.visibility = View.GONE
            }

            setStatus()
        }
    }

    /** 查询钱包余额*/
    fun queryAccountInfo() {
        startTask(CommonBiz.getInstance().accountInfo()) { dataResponse ->
            dismissRunningDialog()
            // With no data the method returns without touching isAccountPass, so the flag keeps
            // its earlier value (false on the first load).
            if (dataResponse.data == null) {
                return@startTask
            }
            val accountInfoRes = dataResponse.data!!

            // The pass is decided only by totalAmount being exactly 0.0; availableWithdrawAmount
            // is only displayed. Example: a totalAmount of 12.5 fails, shows both amounts and
            // wires the withdraw button.
            if(accountInfoRes.totalAmount == 0.0){
                binding.accountStatusTv.text = "已通过"
                binding.accountStatusTv.setTextColor(Color.parseColor("#666666"))
                binding.accountStatusTv.visibility = View.VISIBLE
                binding.accountLayout.visibility = View.GONE
                isAccountPass = true
            }
            else{
                isAccountPass = false
                binding.accountStatusTv.text = "未通过"
                binding.accountStatusTv.setTextColor(Color.parseColor("#FD0909"))
                binding.accountStatusTv.visibility = View.VISIBLE

                binding.accountTipsTv.text = "当前待结算余额："+accountInfoRes.totalAmount+"元  可提现余额："+accountInfoRes.availableWithdrawAmount+"元"
                binding.accountLayout.visibility = View.VISIBLE
                binding.withdrawBtn.setOnClickListener {
                    ActivityUtils.startActivity(WithdrawApplyActivity::class.java)
                }
            }
        }
    }

    /**
     * One label covers both groups and unions and shows a pass only when both flags are true. Both
     * the group and union callbacks call this, so whichever answers last sets the final text. The
     * account label is set separately in queryAccountInfo.
     */
    fun setStatus(){
        if(isGroupPass && isUnionPass){
            binding.groupStatusTv.text = "已通过"
            binding.groupStatusTv.setTextColor(Color.parseColor("#666666"))
            binding.groupTitleTv.visibility = View.GONE
        }
        else{
            binding.groupStatusTv.text = "未通过"
            binding.groupStatusTv.setTextColor(Color.parseColor("#FD0909"))
            binding.groupTitleTv.visibility = View.VISIBLE
        }
        binding.groupStatusTv.visibility = View.VISIBLE
    }
}

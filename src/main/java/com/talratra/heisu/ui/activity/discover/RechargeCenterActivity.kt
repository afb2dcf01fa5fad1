/*
 * Lets the user buy coins. It loads the account balance, the recharge packages and the pay types,
 * keeps the chosen package and pay type, and on submit starts either an Alipay or a WeChat
 * payment. An Alipay payment goes through a server-created order whose QR code URL is opened in
 * the Alipay app. The order number is kept so that onResume can ask the server for the order state
 * when the user comes back. WeChat results arrive instead as a WeiXinPayResultEvent, and a
 * confirmed payment on either path refreshes the shown balance.
 */
package com.talratra.heisu.ui.activity.discover

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.base.BaseActivity
import com.common.data.event.WeiXinPayResultEvent
import com.common.data.local.Constant
import com.common.data.response.PayTypeRes
import com.common.data.response.RechargePackRes
import com.common.net.CommonBiz
import com.talratra.heisu.MApplication
import com.talratra.heisu.adapter.PayTypeListAdapter
import com.talratra.heisu.adapter.RechargePackagesAdapter
import com.talratra.heisu.databinding.ActivityRechargeCenterBinding
import com.talratra.heisu.ui.activity.WebPageActivity
import com.talratra.heisu.util.AppUtil
import com.tencent.qcloud.tuikit.timcommon.util.WXUtil
import com.xuexiang.xui.utils.WidgetUtils
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargeCenterActivity : BaseActivity<ActivityRechargeCenterBinding>() {

    /**
     * These hold the current choices. Item clicks set them, and each list load defaults them to
     * its first item; submit refuses to go on while either is null.
     */
    var currRechargePack: RechargePackRes? = null
    var currPayTypeRes: PayTypeRes? = null

    var packagesAdapter: RechargePackagesAdapter? = null
    var payAdapter: PayTypeListAdapter? = null
    /**
     * Number of the last Alipay order. A non-empty value means onResume will poll that order, and
     * it is emptied once the order reports state 3.
     */
    var aliOrderNo: String = ""

    override fun createViewBind(): ActivityRechargeCenterBinding {
        return ActivityRechargeCenterBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleTv.setTitle("充值中心")
        binding.rechargeRecordTv.setOnClickListener {
            ActivityUtils.startActivity(Intent(this, RechargeRecordActivity::class.java))
        }
        // The agreement box starts checked, so the third submit check only fails if the user
        // unchecks it.
        binding.checkbox.setChecked(true)

        WidgetUtils.initGridRecyclerView(binding.packagesListview, 3, 20, -1)
        WidgetUtils.initRecyclerView(binding.payListview, 2, Color.parseColor("#f4f4f4"))

        packagesAdapter = RechargePackagesAdapter()
        binding.packagesListview.setAdapter(packagesAdapter)
        packagesAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<RechargePackRes> {
            override fun onClick(
                adapter: BaseQuickAdapter<RechargePackRes, *>,
                view: View,
                position: Int
            ) {
                // Highlights the tapped package in the adapter and records it as the one to pay
                // for.
                packagesAdapter?.setSelectedItem(position)
                currRechargePack = packagesAdapter?.getItem(position)
            }

        })

        payAdapter = PayTypeListAdapter()
        binding.payListview.setAdapter(payAdapter)
        payAdapter!!.setOnItemClickListener(object
            : BaseQuickAdapter.OnItemClickListener<PayTypeRes> {
            override fun onClick(adapter: BaseQuickAdapter<PayTypeRes, *>, view: View, position: Int) {
                payAdapter?.setSelectedItem(position)
                currPayTypeRes = payAdapter!!.getItem(position)
            }

        })

        binding.userAgreementTv.setOnClickListener {
            startActivity(Intent(this, WebPageActivity::class.java)
                .putExtra("url", Constant.recharge)
                .putExtra("title", "用户充值协议"))
        }

        binding.submitTv.setOnClickListener {
            if (currRechargePack == null) {
                ToastUtils.showShort("请选择充值套餐")
                return@setOnClickListener
            }

            if (currPayTypeRes == null) {
                ToastUtils.showShort("请选择支付类型")
                return@setOnClickListener
            }

            if (!binding.checkbox.isChecked) {
                ToastUtils.showShort("请先勾选《用户充值协议》")
                return@setOnClickListener
            }

            // Method 1 creates an Alipay order. Method 2 opens the WeChat mini program with the
            // package amount and the pay type id, and any other value does nothing.
            if (currPayTypeRes!!.payMethod == 1) {//aliPay
                aliPay()
            } else if (currPayTypeRes!!.payMethod == 2) {
                if (WXUtil.isWeChatInstalled(this)) {
                    WXUtil.openWxMiniPay(MApplication.api,
                        currRechargePack!!.amountYuan.toString(),
                        currPayTypeRes!!.id)
                } else
                    ToastUtils.showShort("您还没安装微信")
            }
        }

        getData()
    }

    /**
     * Starts three independent requests. Each shows and dismisses the running dialog itself, so
     * they may finish in any order.
     */
    fun getData() {
        queryAccountInfo()
        getRechargePackages()
        getPayTypeList()
    }

    fun queryAccountInfo() {
        showRunningDialog()
        startTask(CommonBiz.getInstance().accountInfo()) {
            dismissRunningDialog()
            // With no data the balance text stays as it was.
            if (it.data == null)
                return@startTask
            val res = it.data!!
            binding.hsGoldTv.setText(res.heisuCoin.toString())
        }
    }

    fun getRechargePackages() {
        showRunningDialog()
        startTask(CommonBiz.getInstance().rechargePackages()) {
            dismissRunningDialog()
            packagesAdapter?.submitList(it.data)
            // Preselects the first package so that submit passes its check without a tap. An empty
            // list leaves the previous value in place.
            if (it.data.isNotEmpty()) {
                currRechargePack = packagesAdapter?.getItem(0)
            }
        }
    }

    fun getPayTypeList() {
        showRunningDialog()
        startTask(CommonBiz.getInstance().getPayTypeList()) {
            dismissRunningDialog()
            payAdapter?.submitList(it.data)
            if (it.data.isNotEmpty()) {
                // Same default as for packages, so a lone pay type needs no tap.
                currPayTypeRes = payAdapter!!.getItem(0)
            }
        }
    }


    fun aliPay() {
        if (!AppUtil.isAlipayInstalled(this)) {
            ToastUtils.showShort("您尚未安装支付宝~")
            return
        }
        showRunningDialog()
        // setScale without a rounding mode only pads, so 6 becomes "6.00". A value that would need
        // rounding, such as 6.125, makes it throw ArithmeticException.
        val parm = mutableMapOf<String, String>(
            "amount" to BigDecimal(currRechargePack!!.amountYuan.toString()).setScale(2).toString(),
            "accountId" to currPayTypeRes!!.id
        )
        startTask(CommonBiz.getInstance().createPayOrder(parm)) {
            dismissRunningDialog()
            // Saved before leaving for Alipay, so that the order can be polled when this screen
            // resumes.
            aliOrderNo = it.data!!.outTradeNo
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            // Puts the order's QR code URL into an alipays scheme link and opens it with
            // ACTION_VIEW, which hands control to the Alipay app.
            val alipayUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=${it.data?.qrCodeUrl}"
            intent.setData(Uri.parse(alipayUrl))
            startActivity(intent)
        }
    }

    /**
     * Runs on the main thread for each posted WeiXinPayResultEvent. The event data is parsed as
     * JSON, and its isPaid flag picks the toast; only a paid result refreshes the balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(event: WeiXinPayResultEvent) {
        val isPaid = JSONObject.parseObject(event.data).getBoolean("isPaid")
        if (isPaid) {
            queryAccountInfo()
            ToastUtils.showShort("充值成功")
        } else {
            ToastUtils.showShort("充值失败")
        }
    }

    /**
     * Returning from the Alipay app lands here. The order is polled only when the chosen pay type
     * is Alipay and an order number is pending.
     */
    override fun onResume() {
        super.onResume()
        if(currPayTypeRes == null) {
            return
        }
        if (currPayTypeRes!!.payMethod == 1 && !TextUtils.isEmpty(aliOrderNo)) {
            queryOrderInfo()
        }
    }

    fun queryOrderInfo() {
        showRunningDialog()
        startTask(CommonBiz.getInstance().queryOrderInfo(aliOrderNo)) {
            // State 3 counts as paid and clears the order number, which stops later polls. Any
            // other state keeps the number, so the next resume asks again. The balance is
            // refreshed in every case.
            if (it.data!!.orderState == 3) {
                ToastUtils.showShort("充值成功")
                aliOrderNo = ""
            }
            queryAccountInfo()
        }
    }
}

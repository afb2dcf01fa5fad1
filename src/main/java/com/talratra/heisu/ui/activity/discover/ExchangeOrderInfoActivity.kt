/*
 * Shows the detail of one exchange order whose id comes in the launching intent under "orderId".
 * initView reads that id, sets the header text, loads the order through getOderInfo and wires the
 * route button. When the order result arrives, the product, payment and address fields are filled.
 * The delivery state then picks either the tips text or the logistics block. In the logistics case
 * the route URL is stored for the route button, completeList keeps every track entry, and showList
 * holds the part handed to the adapter, switched between the first entry and all entries by the
 * more_layout item.
 */
package com.talratra.heisu.ui.activity.discover

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.data.response.MallOrderInfoRes
import com.common.net.CommonBiz
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import com.talratra.heisu.adapter.discover.LogisticsListAdapter
import com.talratra.heisu.databinding.ActivityExchangeOrderInfoBinding
import com.talratra.heisu.enums.DeliveryCompanyEnum
import com.talratra.heisu.enums.DeliveryStateEnum
import com.talratra.heisu.ui.pop.LogisticsRoutePop
import com.lxj.xpopup.XPopup
import com.xuexiang.xui.utils.WidgetUtils

class ExchangeOrderInfoActivity : BaseActivity<ActivityExchangeOrderInfoBinding>() {

    /**
     * Set from the intent in initView before getOderInfo sends it as the request argument.
     */
    var orderId : String = ""
    /**
     * Every track entry of the delivery, replaced each time order data arrives in the logistics
     * branch.
     */
    var completeList : MutableList<MallOrderInfoRes.OrderDeliveryBean.TrackDataBean> = arrayListOf()
    /**
     * Entries currently submitted to the adapter: either only the first entry of completeList or
     * all of it.
     */
    var showList : MutableList<MallOrderInfoRes.OrderDeliveryBean.TrackDataBean> = arrayListOf()
    /**
     * Stays empty until an order outside the WAITING state is loaded, so until then the route
     * button shows a toast instead of the popup.
     */
    var routeUrl = ""

    override fun createViewBind(): ActivityExchangeOrderInfoBinding {
        return ActivityExchangeOrderInfoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra gives null when the extra is absent, and toString on that null yields the
        // text "null", not an empty string.
        orderId = intent.getStringExtra("orderId").toString()
        binding.tipsTv.run {
            text = "订单详情"
        }
        getOderInfo()
        binding.routeTv.setOnClickListener {
            if (TextUtils.isEmpty(routeUrl)){
                ToastUtils.showShort("暂无路线信息")
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(routeUrl.let { url -> LogisticsRoutePop(this, url) })
                .show()
        }
    }

    fun getOderInfo(){
        startTask(CommonBiz.getInstance().mallOrderInfo(orderId)) {
            val data = it.data
            data?.let {
                ImageHelper.load(binding.goodsImgIv, it.productImage)
                binding.goodsNameTv.text = it.productName.toString()
                binding.goldPriceTv.text = "${it.totalCoin}金币"
                binding.exchangeTimeTv.text = it.payTime.toString()
                binding.orderNoTv.text = it.orderNo.toString()
                binding.addressTv.text = "${it.province}-${it.city}-${it.district} ${it.detailAddress}"
                binding.userTv.text = "${it.receiver}  ${it.phone}"
                binding.addressInfoLayout.visibility = View.VISIBLE
                // In the WAITING state the logistics views are hidden and routeUrl is left as it
                // was.
                if (DeliveryStateEnum.fromCode(it.orderDelivery.deliveryStatus) == DeliveryStateEnum.WAITING){
                    binding.tipsTv.visibility = View.VISIBLE
                    binding.logisticsInfoLayout.visibility = View.GONE
                }else{
                    binding.tipsTv.visibility = View.GONE
                    binding.logisticsInfoLayout.visibility = View.VISIBLE
                    routeUrl = it.orderDelivery.trailUrl
                    binding.logisticsNameTv.text = DeliveryCompanyEnum.fromCode(it.orderDelivery.deliveryCompany).desc
                    val delevireTrackingNo = it.orderDelivery.deliveryTrackingNo
                    binding.logisticsNoTv.text = delevireTrackingNo.toString()
                    // The listener captures this order's tracking number, so each reload sets a
                    // fresh listener holding the new number.
                    binding.copyTv.setOnClickListener {
                        ClipboardUtils.copyText(delevireTrackingNo)
                        ToastUtils.showShort("已复制")
                    }
                    WidgetUtils.initRecyclerView(binding.logisticsListview, 0)
                    val adapter = LogisticsListAdapter()
                    binding.logisticsListview.adapter = adapter
                    // The track list may still be empty here, so the first entry is only added
                    // when one exists.
                    completeList = it.orderDelivery.trackData as MutableList<MallOrderInfoRes.OrderDeliveryBean.TrackDataBean>
                    showList.clear()
                    completeList.firstOrNull()?.let { first -> showList.add(first) }
                    adapter.submitList(showList)
                    // Toggle between showing only the latest track entry and the full list
                    adapter.addOnItemChildClickListener(R.id.more_layout) { baseAdapter, view, position ->
                        val expStatus = adapter.getExpStatus()
                        // expStatus is read before switchExp flips it: true means the list was
                        // expanded, so it collapses to the first entry, and false expands it to
                        // every entry.
                        adapter.switchExp()
                        showList.clear()
                        if (expStatus){
                            showList.add(completeList[0])
                        }else{
                            showList.addAll(completeList)
                        }
                        adapter.submitList(showList)
                    }
                }
            }
        }
    }
}

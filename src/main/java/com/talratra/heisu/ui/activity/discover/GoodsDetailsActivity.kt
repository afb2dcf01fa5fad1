/*
 * Shows one goods item that is bought with gold coins, and lets the user redeem it once a shipping
 * address exists. Each resume reloads the address and the account balance. The goods info is
 * fetched only after the balance arrives, so the price can be compared with the current gold
 * count. That comparison sets goldIsSufficient, which decides whether the exchange button opens a
 * confirm popup or sends the user off to earn coins. A confirmed exchange places the order and
 * opens its order info screen.
 */
package com.talratra.heisu.ui.activity.discover

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.common.base.BaseActivity
import com.common.data.response.UserAddressRes
import com.common.net.CommonBiz
import com.talratra.heisu.data.local.DiscoverSwitchPageEvent
import com.talratra.heisu.databinding.ActivityGoodsDetailsBinding
import com.talratra.heisu.ui.pop.task.GoodsExchangeTipsPop
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 商品详情
 */
class GoodsDetailsActivity : BaseActivity<ActivityGoodsDetailsBinding>() {

    /**
     * Read from the "goodsId" intent extra in initView and sent with both the goods info request
     * and the exchange request.
     */
    var goodsId: String = ""
    /**
     * Stays null until queryAddress gets non-null data, and the exchange callback refuses to
     * proceed while it is null.
     */
    var addressInfo: UserAddressRes? = null
    /**
     * Holds the gold balance from the last account query. It is zero until then, so any positive
     * price counts as insufficient.
     */
    var goldCoin: Long = 0L

    /**
     * Set from priceCoin in getGoodsInfo and stays 0 until the goods info has loaded.
     */
    var goodsGoldPrice = 0 //商品的价格
    /**
     * Stays false until getGoodsInfo compares the price with goldCoin, and picks between the
     * exchange popup and the earn-gold path.
     */
    var goldIsSufficient = false // 金币余额是否充足

    override fun createViewBind(): ActivityGoodsDetailsBinding {
        return ActivityGoodsDetailsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        goodsId = intent.getStringExtra("goodsId").toString()

        binding.backIv.setOnClickListener {
            this@GoodsDetailsActivity.finish()
        }

        binding.exchangeBtn.setOnClickListener {
            // Enough gold opens a confirm popup that back, outside taps and drags cannot dismiss.
            // Its callback checks the address and the balance again before placing the order.
            if (goldIsSufficient) {
                val pop = GoodsExchangeTipsPop(this, goodsGoldPrice.toString())
                pop.setCallBack(object : GoodsExchangeTipsPop.CallBack {
                    override fun exchange() {
                        if (addressInfo == null) {
                            ToastUtils.showShort("请先添加收货地址")
                            return
                        }
                        if ( goldCoin < goodsGoldPrice ) {
                            ToastUtils.showShort("金币余额不足，可以做任务获取金币~")
                            return
                        }

                        exchangeGoods()
                    }
                })
                XPopup.Builder(this)
                    .hasShadowBg(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show()
            } else {
                // With too little gold, this posts a DiscoverSwitchPageEvent for page 0 through
                // EventBus and then closes this screen.
                EventBus.getDefault().post(DiscoverSwitchPageEvent(0))
                finish()
            }
        }

        binding.addAddressLayout.setOnClickListener {
            startActivity(Intent(this, AddressManageActivity::class.java))
        }
    }

    /**
     * Runs on every return to this screen, for example after AddressManageActivity, so a newly
     * added address and a changed balance are picked up.
     */
    override fun onResume() {
        super.onResume()
        queryAddress()

        queryAccountInfo()

    }

    private fun getGoodsInfo() {
        startTask(CommonBiz.getInstance().GoodsInfo(goodsId)) {
            val list = it.data.specs
            if (!list.isNullOrEmpty()) {
                // Joins the specs as "name：value" lines and drops the trailing newline. Specs
                // color/red and size/M give "color：red\nsize：M".
                val buffer = StringBuffer()
                list.forEach {
                    buffer.append(it.specName + "：" + it.specValue)
                    buffer.append("\n")
                }

                if (buffer.isNotEmpty()) {
                    buffer.deleteCharAt(buffer.length - 1)
                }

                binding.specTv.text = buffer.toString()
            }

            goodsGoldPrice = it.data.priceCoin
            // Falls back to the item name when the description is empty.
            if (TextUtils.isEmpty(it.data.description)) {
                binding.descriptionTv.text = it.data.name.toString()
            } else {
                binding.descriptionTv.text = it.data.description.toString()
            }

            binding.goldPriceTv.text = goodsGoldPrice.toString() + "金币"
            // Shows the price in yuan at 10000 gold per yuan, rounded up to cents. For example,
            // 12345 gold gives 1.2345, shown as "=￥1.24". Dividing an integer by 10000 always
            // gives a terminating decimal, so this exact divide does not throw.
            val bigDecimal = BigDecimal(goodsGoldPrice).divide(BigDecimal(10000)).setScale(2, RoundingMode.UP)
            binding.rmbTv.text = "=￥$bigDecimal"
            binding.stockTv.text = "库存" + it.data.stock

            binding.exchangeBtn.text = "兑换消耗${goodsGoldPrice}金币"
            //重新判断下金币余额是否充足
            if ( goodsGoldPrice > goldCoin ) {
                binding.tipsTv.visibility = View.VISIBLE
                binding.exchangeBtn.text = "去赚金币"
                goldIsSufficient = false
            } else {
                binding.tipsTv.visibility = View.GONE
                binding.exchangeBtn.text = "兑换消耗${goodsGoldPrice}金币"
                goldIsSufficient = true
            }

            try {
                val images = arrayListOf<String?>()
                // With no cover image, the banner is left unset.
                if (TextUtils.isEmpty(it.data.coverImage)) return@startTask

                images.add(it.data.coverImage)
                // The single cover image is added a second time, so the banner adapter gets two
                // items.
                if (images.size == 1) {
                    images.add(it.data.coverImage)
                }

                binding.bannerView.setAdapter(object : BannerImageAdapter<String?>(images) {
                    override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
                        val img = holder.imageView
                        img.scaleType = ImageView.ScaleType.CENTER_CROP
                        Glide.with(this@GoodsDetailsActivity).load(data).into(img)
                    }
                })

                binding.bannerView.setIndicator(CircleIndicator(this))
                binding.bannerView.start()
            } catch (ex: Exception) {

            }

        }
    }

    fun queryAccountInfo() {
        startTask(CommonBiz.getInstance().accountInfo()) {
            // Null data keeps the old balance and skips reloading the goods info.
            if (it.data == null) return@startTask

            goldCoin = it.data.goldCoin!!
            binding.myGoldTv.text = "我的金币：$goldCoin"

            // Chained here so that the price check in getGoodsInfo uses this balance.
            getGoodsInfo()
        }
    }

    fun exchangeGoods() {
        // The running dialog is dismissed in the success callback. The order info screen then
        // opens with the returned data as "orderId".
        showRunningDialog()

        startTask(CommonBiz.getInstance().exchangeGoods(goodsId)) {
            dismissRunningDialog()

            startActivity(Intent(this, ExchangeOrderInfoActivity::class.java).putExtra("orderId", it.data))
        }
    }

    fun queryAddress() {
        startTask(CommonBiz.getInstance().userReceiveAddress()) {
            // Null data keeps any earlier address and leaves the address section unchanged.
            if (it.data == null) return@startTask

            addressInfo = it.data

            if (addressInfo!= null) {
                binding.addressTv.text = "${addressInfo!!.province}-${addressInfo!!.city}-${addressInfo!!.district}  ${addressInfo!!.detailAddress}"
                binding.contactTv.text = "${addressInfo!!.receiver}   ${addressInfo!!.phone}"
                // Once an address exists, the add label reads "修改" and the address details become
                // visible.
                binding.addTv.text = "修改"
                binding.addressInfoLayout.visibility = View.VISIBLE
            }
        }
    }

}

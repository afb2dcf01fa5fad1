/*
 * Binds MallOrderRecordItemRes entries into item_goods_exchange_record rows, showing the product
 * image, name, pay time, coin price and a status tag. The tag is found by matching orderStatus to
 * an OrderStatusEnum constant by name and showing that constant's desc; an unmatched status leaves
 * the tag empty.
 */
package com.talratra.heisu.adapter.discover

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.MallOrderRecordItemRes
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import com.talratra.heisu.util.OrderStatusEnum

class GoodsExchangeRecordAdapter : BaseQuickAdapter<MallOrderRecordItemRes, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_goods_exchange_record, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MallOrderRecordItemRes?,
    ) {
        val goodsImgIv = holder.getView<ImageView>(R.id.goods_img_iv)
        ImageHelper.load(goodsImgIv,item!!.productImage.toString())

        holder.setText(R.id.goods_name_tv,item.productName.toString())
        // payTime is shown in its toString() form with no date formatting, and a null value prints
        // as "null".
        holder.setText(R.id.time_tv,item.payTime.toString())
        // The price is the number followed by the coin suffix, so priceCoin 50 shows as "50金币".
        holder.setText(R.id.price_tv,"${item.priceCoin}金币")

        // valueOf throws IllegalArgumentException when orderStatus matches no OrderStatusEnum
        // constant name. That exception is caught here and tag_tv is cleared.
        try {
            val tag=OrderStatusEnum.valueOf(item.orderStatus).desc
            holder.setText(R.id.tag_tv,tag.toString())
        } catch (e: IllegalArgumentException) {
            holder.setText(R.id.tag_tv,"")
        }
    }

}

/*
 * Binds GoodsListItemRes entries into item_mall_goods rows, writing each product's name and coin
 * price and loading its cover image through ImageHelper. Every bind writes all three views, so a
 * recycled row carries nothing over from its previous item.
 */
package com.talratra.heisu.adapter.discover

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.GoodsListItemRes
import com.common.widget.ImageHelper
import com.talratra.heisu.R

class GoldMallListAdapter : BaseQuickAdapter<GoodsListItemRes, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mall_goods,parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GoodsListItemRes?,
    ) {
        holder.setText(R.id.goods_name_tv,item?.name)
        // priceCoin is passed to setText as it stands, with no unit suffix added.
        holder.setText(R.id.price_tv,item?.priceCoin)

        val goodsIv = holder.getView<ImageView>(R.id.goods_img_iv)
        ImageHelper.load(goodsIv,item!!.coverImage)
    }
}

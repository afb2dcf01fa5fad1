/*
 * Shows a paged list of the account's login devices on top of BaseListActivityV1. The overrides
 * give the base class the title, refresh layout, recycler view and adapter, and getData loads the
 * page at mPageIndex. The header shows this phone's manufacturer and name. Each row's delete
 * control calls delDevice, and tapping a row opens DeviceInfoActivity.
 */
package com.talratra.heisu.ui.activity.me.setting.secure

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.DataPageBean
import com.common.data.response.DeviceInfoRes
import com.common.net.CommonBiz
import com.talratra.heisu.R
import com.talratra.heisu.adapter.DeviceListAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityDeviceManageBinding
import com.talratra.heisu.util.DeviceNameUtil
import com.talratra.heisu.widget.TitleView

class DeviceManageActivity : BaseListActivityV1<ActivityDeviceManageBinding, DeviceInfoRes>() {
    override fun getNewTitle(): String {
        return "设备管理"
    }

    override fun getTitleView(): TitleView {
        return binding?.viewTitle!!
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding?.fragmentList!!.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding?.fragmentList!!.rvList
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // Returns a new adapter instance on every call.
        return DeviceListAdapter()
    }

    /**
     * Row taps are handled by the item_layout child listener set in initView instead.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The base list setup runs before the header and the child listeners are set.
        super.initView(savedInstanceState)
        val deviceName: String = DeviceNameUtil.getDeviceName(this)
        val manufacturer: String = DeviceUtils.getManufacturer()
        binding!!.deviceName.text = "$manufacturer  $deviceName"
        mAdapter.addOnItemChildClickListener(R.id.tv_delete,
            BaseQuickAdapter.OnItemChildClickListener<DeviceInfoRes> { adapter, _, position ->
                val item = adapter.getItem(position) as DeviceInfoRes
                val single =
                    CommonBiz.getInstance().delDevice(item.id)
                // The row is removed from the adapter only in the callback passed to startTask,
                // and the page is not reloaded.
                startTask(single) {
                    adapter.remove(item)
                }
            })
        mAdapter.addOnItemChildClickListener(R.id.item_layout,
            BaseQuickAdapter.OnItemChildClickListener<DeviceInfoRes> { adapter, _, position ->
                val item = adapter.getItem(position) as DeviceInfoRes
                val intent = Intent(this, DeviceInfoActivity::class.java)
                // The key "data" must match the one DeviceInfoActivity reads with
                // getSerializableExtra.
                intent.putExtra("data", item)
                startActivity(intent)
            })
    }

    /**
     * Requests the page at mPageIndex and passes its records and isNextPage flag to doSuc.
     */
    override fun getData() {
        val single =
            CommonBiz.getInstance().getDeviceList(mPageIndex)
        startTask(single) {
            val page: DataPageBean<DeviceInfoRes> = it.data
            doSuc(page.records, page.isNextPage)
        }
    }

    override fun createViewBind(): ActivityDeviceManageBinding {
        return ActivityDeviceManageBinding.inflate(layoutInflater)
    }
}

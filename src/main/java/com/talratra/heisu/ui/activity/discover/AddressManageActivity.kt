/*
 * Edits and saves the user's shipping address. initView puts field checks on the save button, ties
 * a clear icon to the detail text and opens the region picker, then calls queryAddress to fill the
 * form from the server. Province, city and district are kept in the three fields below rather than
 * read back from the label, because the label also shows picker changes that were never confirmed.
 * queryAddress and a confirmed pick both write those fields, and saveAddress sends them along with
 * the form text. After a successful save the screen closes one second later.
 */
package com.talratra.heisu.ui.activity.discover

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.data.response.UserAddressRes
import com.common.net.CommonBiz
import com.talratra.heisu.databinding.ActivityAddressManageBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CityPickerListener
import com.lxj.xpopupext.popup.CityPickerPopup

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddressManageActivity : BaseActivity<ActivityAddressManageBinding>() {

    /**
     * These start empty and change only on a confirmed pick or a loaded address, so the region
     * check in the save handler fails until one of those happens.
     */
    var provinceName = ""
    var cityName = ""
    var areaName = ""

    override fun createViewBind(): ActivityAddressManageBinding = ActivityAddressManageBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding!!.titleTv.setTitle("收货地址")
        binding!!.saveBtn.setOnClickListener {
            // The checks run in form order and stop at the first empty field, so only one message
            // shows per tap.
            if (TextUtils.isEmpty(binding!!.nameEt.text.toString())) {
                ToastUtils.showShort("请填写收件人姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding!!.phoneEt.text.toString())) {
                ToastUtils.showShort("请填写手机号码")
                return@setOnClickListener
            }
            // The three parts are joined, so the check passes as soon as any one of them is
            // non-empty.
            if (TextUtils.isEmpty(provinceName + cityName + areaName)) {
                ToastUtils.showShort("请选择所在区域")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding!!.detailsCityEt.text.toString())) {
                ToastUtils.showShort("请填写详细地址")
                return@setOnClickListener
            }
            saveAddress()
        }
        binding!!.detailsCityEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // setText in queryAddress also fires this watcher, so a loaded address shows the
                // clear icon as well.
                if (binding!!.detailsCityEt.text.isNotEmpty()) {
                    binding!!.clearCityIv.visibility = View.VISIBLE
                } else {
                    binding!!.clearCityIv.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding!!.clearCityIv.setOnClickListener { binding!!.detailsCityEt.text.clear() }
        binding!!.selectAddressTv.setOnClickListener { showAddress() }
        queryAddress()
    }

    private fun showAddress() {
        // The label is captured before the picker opens so onDismiss can restore it; confirmed is
        // shared with the listener below through the closure.
        val shownText = binding!!.selectAddressTv.text
        var confirmed = false
        val cityPicker = object : CityPickerPopup(this) {
            override fun onDismiss() {
                super.onDismiss()
                // Closing without confirming puts back the label shown before the picker opened.
                if (!confirmed) this@AddressManageActivity.binding!!.selectAddressTv.text = shownText
            }
        }
        cityPicker.setCityPickerListener(object : CityPickerListener {
            override fun onCityConfirm(
                province: String,
                city: String,
                area: String,
                v: View?,
            ) {
                confirmed = true
                provinceName = province
                cityName = city
                areaName = area
                binding!!.selectAddressTv.text = "$province-$city-$area"
            }

            // Scrolling updates only the label; the stored region parts stay unchanged, and
            // onDismiss puts the old label back if no confirm came.
            override fun onCityChange(province: String?, city: String?, area: String?) {
                binding!!.selectAddressTv.text = "$province-$city-$area"
            }
        })
        XPopup.Builder(this).asCustom(cityPicker).show()
    }

    fun queryAddress() {
        startTask(CommonBiz.getInstance().userReceiveAddress()) {
            // With no saved address, the form stays empty and the region fields keep their blank
            // values.
            if (it.data == null) return@startTask
            val address: UserAddressRes = it.data!!
            binding!!.nameEt.setText("${address.receiver}")
            binding!!.phoneEt.setText("${address.phone}")
            binding!!.detailsCityEt.setText("${address.detailAddress}")
            // The same dash-joined format as the picker is used, so parts A, B and C show as
            // A-B-C.
            binding!!.selectAddressTv.text = address.province + "-" + address.city + "-" + address.district

            provinceName = address.province
            cityName = address.city
            areaName = address.district
        }
    }

    fun saveAddress() {
        val name = binding!!.nameEt.text.toString()
        val phone = binding!!.phoneEt.text.toString()
        val provinceCityArea = provinceName + cityName + areaName
        val details = binding!!.detailsCityEt.text.toString()
        // The keys are the request field names passed to setReceiveAddress, and LinkedHashMap
        // keeps them in insertion order.
        val map = LinkedHashMap<String, Any>()
        map["receiver"] = name
        map["phone"] = phone
        map["province"] = provinceName
        map["city"] = cityName
        map["district"] = areaName
        map["detailAddress"] = details
        startTask(CommonBiz.getInstance().setReceiveAddress(map)) {
            ToastUtils.showShort("保存成功")
            // The one-second wait leaves the toast visible before finish, and lifecycleScope
            // cancels it if the activity is destroyed first.
            lifecycleScope.launch {
                delay(1000)
                finish()
            }
        }
    }
}

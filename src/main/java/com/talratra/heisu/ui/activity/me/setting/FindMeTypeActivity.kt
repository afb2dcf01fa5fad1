/*
 * Lets the user choose whether others can find them by phone and by hsNo, stored on the server as
 * one JSON string under the discovery_settings config key. loadData fetches the whole user reply
 * config into configMap. flushView then sets both switches from that JSON and only afterwards
 * attaches listeners. Each toggle sends the full pair of flags back through setUserReplyConfig,
 * which copies the saved value into configMap once the request returns.
 */
package com.talratra.heisu.ui.activity.me.setting

import android.os.Bundle
import android.text.TextUtils
import android.widget.CompoundButton
import com.alibaba.fastjson.JSONObject
import com.common.base.BaseActivity
import com.common.net.CommonBiz
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityFindMeTypeBinding

/**
 * 发现我的方式
 */
class FindMeTypeActivity : BaseActivity<ActivityFindMeTypeBinding>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Local copy of the server config, keyed by config key; loadData fills it and each returned
     * save updates it.
     */
    var configMap: MutableMap<String, String> = mutableMapOf<String, String>()

    override fun createViewBind(): ActivityFindMeTypeBinding {
        return ActivityFindMeTypeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("发现我的方式")
        loadData()
    }

    private fun loadData() {
        val activity = this

        startTask(CommonBiz.getInstance().userReplyConfig(), label@ { res ->
            val list = res.data
            activity.dismissRunningDialog()

            for (i in list.indices) {
                val key = list[i].configKey
                val value = list[i].configValue
                // The !! operators throw a NullPointerException if any entry has a null key or
                // value, and a repeated key keeps the last value.
                configMap[key!!] = value!!
            }

            flushView()
        })
    }

    private fun flushView() {
        // With no stored discovery_settings, the switches keep their layout state and only get
        // listeners.
        if (TextUtils.isEmpty(configMap.getOrDefault("discovery_settings", ""))) {
            binding.switchPhone.setOnCheckedChangeListener(this)
            binding.switchHs.setOnCheckedChangeListener(this)
            return
        }
        val discoverySettingString =
            configMap.getOrDefault("discovery_settings", "")
        val discoverySettingJson =
            JSONObject.parseObject(discoverySettingString)
        // A flag absent from the JSON counts as "1", so a stored {"phone":"0"} shows phone off and
        // hsNo on.
        var phone = discoverySettingJson.getString("phone")
        if (phone == null) {
            phone = "1"
        }
        var hsNo = discoverySettingJson.getString("hsNo")
        if (hsNo == null) {
            hsNo = "1"
        }

        binding.switchPhone.setChecked(TextUtils.equals(phone, "1"))
        binding.switchHs.setChecked(TextUtils.equals(hsNo, "1"))
        // Listeners are attached after setChecked so that filling the switches does not trigger a
        // save.
        binding.switchPhone.setOnCheckedChangeListener(this)
        binding.switchHs.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val currentConfig = mutableMapOf<String, String>()
        if (buttonView.getId() == R.id.switch_hs) {
            // Both flags are always sent, the other one read from its switch's current state;
            // turning hsNo off while phone is on saves hsNo "0" and phone "1".
            currentConfig["hsNo"] = if (isChecked) "1" else "0"
            currentConfig["phone"] = if (binding.switchPhone.isChecked) "1" else "0"
            var str = JSONObject.toJSONString(currentConfig)
            setUserReplyConfig("discovery_settings", str)
        } else if (buttonView.getId() == R.id.switch_phone) {
            currentConfig["phone"] = if (isChecked) "1" else "0"
            currentConfig["hsNo"] = if (binding.switchHs.isChecked) "1" else "0"
            var str = JSONObject.toJSONString(currentConfig)
            setUserReplyConfig("discovery_settings", str)
        }
    }


    private fun setUserReplyConfig(key: String, value: String) {
        var parameters: MutableMap<String, Any> = HashMap<String, Any>()
        parameters["key"] = key
        parameters["value"] = value
        val activity = this
        showRunningDialog()

        startTask(
            CommonBiz.getInstance().setUserReplyConfig(parameters),
            label@ { objectDataResponse ->
                activity.dismissRunningDialog()
                // configMap changes only inside this callback, after the request returns.
                activity.configMap[key] = value
            })
    }

}

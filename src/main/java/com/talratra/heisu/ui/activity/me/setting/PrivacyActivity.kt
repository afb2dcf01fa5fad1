/*
 * Shows three message switches for vibration, typing status and sound, each stored on the server
 * as its own user reply config key with "1" for on and "0" for off. loadData pulls the whole
 * config into configMap. flushView then sets the switches and attaches listeners, and each toggle
 * saves one key through setUserReplyConfig. The find type row opens FindMeTypeActivity.
 */
package com.talratra.heisu.ui.activity.me.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.CompoundButton
import com.common.base.BaseActivity
import com.common.net.CommonBiz
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityPrivacyBinding

/**
 * 隐私
 */
class PrivacyActivity : BaseActivity<ActivityPrivacyBinding>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Server config by key, filled by loadData and updated after each save returns.
     */
    var configMap: MutableMap<String, String> = mutableMapOf<String, String>()
    lateinit var customInfo: Map<String, ByteArray>

    override fun createViewBind(): ActivityPrivacyBinding {
        return ActivityPrivacyBinding.inflate(
            layoutInflater
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("隐私")
        val activity = this
        binding.findType.setOnClickListener {
            activity.startActivity(Intent(activity, FindMeTypeActivity::class.java))
        }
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
                // A null key or value makes !! throw, and for a repeated key the last entry wins.
                configMap[key!!] = value!!
            }
            flushView()
        })
    }

    private fun flushView() {
        // Keys missing from the config default to "1", so a config with none of these keys shows
        // all three switches on.
        val typing = configMap.getOrDefault("show_typing_status", "1")
        val vibrate = configMap.getOrDefault("message_vibration", "1")
        val sound = configMap.getOrDefault("message_sound", "1")

        binding.switchVibrate.isChecked = TextUtils.equals(vibrate, "1")
        binding.switchTyping.isChecked = TextUtils.equals(typing, "1")
        binding.switchSound.isChecked = TextUtils.equals(sound, "1")
        // Listeners are set after the checked states so the initial fill does not send saves.
        binding.switchVibrate.setOnCheckedChangeListener(this)
        binding.switchTyping.setOnCheckedChangeListener(this)
        binding.switchSound.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.switch_vibrate) {
            // Each switch saves only its own key as a plain "1" or "0", unlike the discovery
            // screen, which writes both flags in one JSON value.
            setUserReplyConfig("message_vibration", if (isChecked) "1" else "0")
        } else if (buttonView.id == R.id.switch_typing) {
            setUserReplyConfig("show_typing_status", if (isChecked) "1" else "0")
        } else if (buttonView.id == R.id.switch_sound) {
            setUserReplyConfig("message_sound", if (isChecked) "1" else "0")
        }
    }

    private fun setUserReplyConfig(key: String, value: String) {
        var parameters: MutableMap<String, Any> = HashMap<String, Any>()
        parameters["key"] = key
        parameters["value"] = value
        showRunningDialog()
        val activity = this
        startTask(
            CommonBiz.getInstance().setUserReplyConfig(parameters),
            label@ { objectDataResponse ->
                activity.dismissRunningDialog()
                // configMap is written only inside the callback, after the request returns.
                activity.configMap.put(key, value)
            })
    }
}

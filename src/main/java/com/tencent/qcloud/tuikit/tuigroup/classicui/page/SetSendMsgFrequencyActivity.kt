/*
 * Lets a user pick one of three message-frequency limits for a group and saves the choice as group
 * config. onCreate reads groupId, sets up the title bar and the radio buttons, then loads the
 * current config. The loaded result checks the matching button, and only then attaches this
 * activity as the check listener. A later check calls setGroupConfig with the key
 * message_frequency_limit; on completion that call posts an UpdateLimiterEvent and shows a toast.
 */
package com.tencent.qcloud.tuikit.tuigroup.classicui.page

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import com.blankj.utilcode.util.ToastUtils
import com.common.data.event.UpdateLimiterEvent
import com.common.net.CommonBiz
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuikit.tuigroup.R
import org.greenrobot.eventbus.EventBus

class SetSendMsgFrequencyActivity : BaseLightActivity(), CompoundButton.OnCheckedChangeListener {
    var groupId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_send_msg_frequency)

        // An absent groupId extra turns into the text "null" rather than an empty string.
        groupId = intent.getStringExtra("groupId").toString()
        var titleBar = findViewById<TitleBarLayout>(R.id.title_bar).apply {
            setTitle("发言频率限制", ITitleBarLayout.Position.MIDDLE)
            setOnLeftClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        }

        noLimitBtn = findViewById(R.id.no_limit_btn)
        temBtn = findViewById(R.id.tem_btn)
        fivBtn = findViewById(R.id.five_btn)

        // This runs after the buttons are found because its result sets their checked state.
        getGroupConfig()
    }

    fun setGroupConfig(key: String, value: String) {
        val params = HashMap<String, String>()
        params["configKey"] = key
        params["configValue"] = value
        params["groupId"] = groupId

        startTask(CommonBiz.getInstance().setGroupConfig(params)) {
            EventBus.getDefault().post(UpdateLimiterEvent())
            ToastUtils.showShort("设置成功")
        }
    }

    fun getGroupConfig() {
        startTask(CommonBiz.getInstance().getGroupConfig(groupId)) { res ->
            dismissRunningDialog()
            // Both the response and its data are force-unwrapped, so a null in either throws. If
            // keys repeat, the later entry wins.
            val list = res!!.data!!
            val pairs = HashMap<String?, String?>()
            for (i in list.indices) {
                pairs[list[i]!!.configKey] = list[i]!!.configValue
            }
            // An empty config list has no stored limit, so it shows as no limit like a missing key.
            run {
                // A stored "10" checks temBtn and "5" checks fivBtn. Any other value, including an
                // empty or missing one, checks noLimitBtn.
                val str: String = pairs["message_frequency_limit"] ?: ""
                if (str == "10") {
                    noLimitBtn?.isChecked = false
                    temBtn?.isChecked = true
                    fivBtn?.isChecked = false
                } else if (str == "5") {
                    noLimitBtn?.isChecked = false
                    temBtn?.isChecked = false
                    fivBtn?.isChecked = true
                } else {
                    noLimitBtn?.isChecked = true
                    temBtn?.isChecked = false
                    fivBtn?.isChecked = false
                }
                // The listeners are attached only after the initial state is set, so showing the
                // stored value does not save it again.
                noLimitBtn?.setOnCheckedChangeListener(this)
                temBtn?.setOnCheckedChangeListener(this)
                fivBtn?.setOnCheckedChangeListener(this)
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Events for a button becoming unchecked are ignored, so only the newly checked button's
        // value is sent. No limit is saved as an empty value.
        if (isChecked) {
            when (buttonView.id) {
                R.id.no_limit_btn -> {
                    setGroupConfig("message_frequency_limit", "")
                }

                R.id.tem_btn -> {
                    setGroupConfig("message_frequency_limit", "10")
                }

                R.id.five_btn -> {
                    setGroupConfig("message_frequency_limit", "5")
                }
            }
        }
    }

    var noLimitBtn: RadioButton? = null
    var temBtn: RadioButton? = null
    var fivBtn: RadioButton? = null
    var limit = "0"
}

/*
 * Shows a shared location and lets the user plan a route to it in an external map app. onCreate
 * reads lat, lng and name from the intent extras, shows the part of name before the first "-/-" as
 * the address, and wires up the navigation button. A click opens a NavigationPop inside an XPopup.
 * Each of its three callbacks passes the stored coordinates and address to
 * MapNavigationUtils.planRoute, each with a different fixed map-app package name.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import com.common.util.MapNavigationUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.pop.NavigationPop

class PositionDetailsActivity : BaseLightActivity() {

    var address = ""
    var lat = 0.0
    var lng = 0.0
    var addressTv: TextView? = null
    var navigationBtn: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContentView(R.layout.activity_position_details)

        // Bundle.getDouble already returns 0.0 for a missing key, so this fallback only matters
        // when the intent has no extras at all.
        lat = intent.extras?.getDouble("lat")?:0.0
        lng = intent.extras?.getDouble("lng")?:0.0
        val name = intent.extras?.getString("name")?:""
        // For the name "Cafe-/-Main Street" the address is "Cafe". Without the separator the whole
        // name is kept, and an empty name leaves the label empty.
        address = name.split("-/-")[0]
        findViewById<TextView>(R.id.position_nam_tv).text =
        address

        navigationBtn = findViewById<TextView>(R.id.navigation_btn)
        navigationBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The callbacks read lat, lng and address when they are tapped, so they use the
                // values set earlier in onCreate.
                val pop: NavigationPop = NavigationPop(this@PositionDetailsActivity).setCallBack(
                    object : NavigationPop.CallBack {
                        override fun gaoDe() {
                            MapNavigationUtils.planRoute(
                                this@PositionDetailsActivity,
                                "com.autonavi.minimap", lat, lng, address
                            )
                        }

                        override fun baiDu() {
                            MapNavigationUtils.planRoute(
                                this@PositionDetailsActivity,
                                "com.baidu.BaiduMap", lat, lng, address
                            )
                        }

                        override fun tengXun() {
                            MapNavigationUtils.planRoute(
                                this@PositionDetailsActivity,
                                "com.tencent.map", lat, lng, address
                            )
                        }
                    })
                XPopup.Builder(this@PositionDetailsActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false) // 关闭拖拽退出功能
                    .asCustom(pop) // 绑定已创建的弹窗
                    .show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Nothing extra is saved here, so after recreation onCreate reads the same intent extras
     * again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

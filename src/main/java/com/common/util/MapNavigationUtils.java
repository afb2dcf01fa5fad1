/*
 * Builds a route-planning URI in the scheme of the map app named by mapPackage and starts it with
 * an ACTION_VIEW intent limited to that package. If the package is not installed, a short toast is
 * shown and no intent is sent.
 */
package com.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Opens route planning to a place in an installed map app (Amap, Baidu or Tencent Maps).
 */
public class MapNavigationUtils {

    public static void planRoute(Context context, String mapPackage, double lat, double lng, String address) {
        if (!AppUtils.isAppInstalled(mapPackage)) {
            ToastUtils.showShort("未安装该地图应用");
            return;
        }
        // The destination name is URI-encoded, and a null address becomes an empty name.
        String name = Uri.encode(address == null ? "" : address);
        String uri;
        switch (mapPackage) {
            case "com.autonavi.minimap":
                uri = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0";
                break;
            case "com.baidu.BaiduMap":
                // Only this URI states a coordinate system, declaring lat and lng as gcj02; e.g.
                // lat 31.2 and lng 121.5 give latlng:31.2,121.5.
                uri = "baidumap://map/direction?destination=name:" + name + "|latlng:" + lat + "," + lng
                        + "&coord_type=gcj02&mode=driving";
                break;
            // Any package other than the two above gets this URI scheme.
            default:
                uri = "qqmap://map/routeplan?type=drive&to=" + name + "&tocoord=" + lat + "," + lng;
                break;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(mapPackage);
        // NEW_TASK allows a non-activity context, such as the application, to start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

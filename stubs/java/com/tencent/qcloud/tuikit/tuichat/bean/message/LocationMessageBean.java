// Stand-in of the chat UI kit (TUIChat): a location message; the app writes "name-/-address" as its description.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class LocationMessageBean extends TUIMessageBean {
    private String desc = "";
    private double latitude;
    private double longitude;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMLocationElem elem = v2TIMMessage.getLocationElem();
        if (elem != null) {
            desc = elem.getDesc() == null ? "" : elem.getDesc();
            latitude = elem.getLatitude();
            longitude = elem.getLongitude();
        }
        setExtra("[位置]");
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    public String getDesc() {
        return desc;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

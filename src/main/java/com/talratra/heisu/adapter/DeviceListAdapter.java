/*
 * Lists devices, one row each, with a platform icon and the device's maker and name.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.DeviceInfoRes;
import com.talratra.heisu.R;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceInfoRes, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, DeviceInfoRes item) {
        // Device type 1 gets the Android icon; every other value, including unknown ones, gets the
        // iOS icon.
        if (item.getDeviceType() == 1) {
            holder.setImageResource(R.id.device_iv, com.common.R.mipmap.android_icon);
        } else {
            holder.setImageResource(R.id.device_iv, com.common.R.mipmap.ios_icon);
        }
        // Maker and name are joined with two spaces; a null part prints as "null" through string
        // concatenation.
        holder.setText(R.id.device_name, item.getDeviceProducer() + "  " + item.getDeviceName());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_device_info, parent);
    }
}

/*
 * Binds one file message row: send time, file name, formatted size, an icon chosen from the file's
 * extension, and the sender's nickname and avatar. Its items are expected to be file messages.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;

import java.util.Date;

public class ChatSearchFileInAdapter extends BaseQuickAdapter<TUIMessageBean, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, TUIMessageBean bean) {
        // Every item must be a FileMessageBean; any other message type throws ClassCastException
        // here.
        FileMessageBean fileMessageBean = (FileMessageBean) bean;


        // The message time is in seconds and Date wants milliseconds, so it is multiplied by
        // 1000L; for example 90 seconds becomes 90000 ms. The long literal keeps the product in
        // long arithmetic.
        holder.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(new Date(fileMessageBean.getMessageTime() * 1000L)));

        TextView fileNameTv = holder.getView(R.id.file_name_tv);
        TextView fileSizeTv = holder.getView(R.id.file_size_tv);
        ImageView fileTypeIcon = holder.getView(R.id.file_icon);
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView imageView = holder.getView(R.id.iv_avatar);


        String fileName = fileMessageBean.getFileName();
        fileNameTv.setText(fileName);
        // The raw byte count is turned into a readable size string rather than shown as a number.
        fileSizeTv.setText(FileUtil.formatFileSize(fileMessageBean.getFileSize()));
        // The icon is picked from the extension of the file name, not from a download URL.
        FileUtil.setFileIcon(fileTypeIcon, FileUtil.getFileExtensionFromUrl(fileName));


        // The nickname and face come from the generic TUIMessageBean, so they describe the sender
        // and not the file.
        tv_name.setText(bean.getNickName());

        ImageHelper.loadAvatar(imageView, bean.getFaceUrl());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_chat_search_file_in, parent);
    }
}

/*
 * Shows searched chat media messages as thumbnails. Each type 3 item shows its downloaded image
 * with the duration overlay hidden, and each type 5 item shows its video snapshot with the
 * duration overlay visible. Items are cast by message type, and any other type leaves the holder's
 * views as they were last bound.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatFileDownloadPresenter;

public class ChatSearchImgVideoInAdapter extends BaseQuickAdapter<TUIMessageBean, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, TUIMessageBean item) {
        ImageView iv_icon = holder.getView(R.id.iv_icon);

        // message type 3: image, 5: video
        if (3 == item.getMsgType()) {
            // The cast needs every type 3 item to be an ImageMessageBean. The shown path is
            // resolved through ChatFileDownloadPresenter, not read from the bean itself.
            String imagePath  = ChatFileDownloadPresenter.getImagePath((ImageMessageBean) item);
            LogUtils.e("imagePath:"+imagePath);
            ImageHelper.load(iv_icon,imagePath );
            // Holders are recycled, so the duration layout must be hidden here; a holder that last
            // showed a video would otherwise keep its duration.
            holder.setGone(R.id.time_layout, true);
        } else if (5 == item.getMsgType()) {
            VideoMessageBean videoMessageBean = (VideoMessageBean) item;
            ImageHelper.loadAvatar(iv_icon, ChatFileDownloadPresenter.getVideoSnapshotPath(videoMessageBean));
            // This undoes the hide left by an earlier image binding in a reused holder.
            holder.setGone(R.id.time_layout, false);
            // The duration is formatted by DateTimeUtil.formatSecondsTo00 and shown on the
            // snapshot.
            String timeStr = DateTimeUtil.formatSecondsTo00(videoMessageBean.getDuration());
            holder.setText(R.id.time_tv, timeStr);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_chat_search_img_video_in, parent);
    }
}

/*
 * Binds one row per keyword auto-reply rule. Each row shows the keywords, the creation time, the
 * send mode with a matching icon, an on/off switch, and the number of replies stored in the rule's
 * JSON content. Toggling the switch is reported through the CallBack given to setCallBack, which
 * receives the row's item and the new checked state.
 */
package com.talratra.heisu.adapter.reply;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.PersonAutoKeywordReplyRes;
import com.talratra.heisu.R;

import java.util.List;

public class AutoReplyKeywordAdapter extends BaseQuickAdapter<PersonAutoKeywordReplyRes, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, PersonAutoKeywordReplyRes groupApplyInfo) {
        // Only the first row shows empty_view and every other row hides it. Both branches are
        // needed because holders are reused across positions.
        if (position == 0) {
            holder.setGone(R.id.empty_view, false);
        } else {
            holder.setGone(R.id.empty_view, true);
        }
        holder.setText(R.id.keyword_tv, groupApplyInfo.getKeywords());
        holder.setText(R.id.date_tv, groupApplyInfo.getCreateTime());
        // Send mode 1 is labelled as sending all replies. Any other value, including 0, gets the
        // random-one label and the matching icon below.
        holder.setText(R.id.type_tv, groupApplyInfo.getSendWay() == 1 ? "全部" : "随机一条");

        // 设置 type_icon 图标
        ImageView typeIcon = holder.getView(R.id.type_icon);
        if (groupApplyInfo.getSendWay() == 1) {
            typeIcon.setImageResource(com.common.R.mipmap.auto_reply_icon2); // 全部的图标
        } else {
            typeIcon.setImageResource(com.common.R.mipmap.auto_reply_icon1); // 随机一条的图标
        }

        // 设置 Switch 是否按钮
        Switch switch_open = holder.getView(R.id.switch_open);
        // 复用的视图上旧的监听不能被 setChecked 触发
        switch_open.setOnCheckedChangeListener(null);
        switch_open.setChecked(groupApplyInfo.getStatus() == 1);

        // 解析 content 并展示数据
        String content = groupApplyInfo.getContent();
        // content is parsed as a JSON array and only its length is used, so content holding three
        // objects shows "3条回复".
        List replyDataList = JSONObject.parseArray(content);
        int size = replyDataList.size();
        holder.setText(R.id.count_tv, size + "条回复");

        // 设置 Switch 切换事件
        switch_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 处理 Switch 切换事件
                mCallBack.switchChange(groupApplyInfo, isChecked);
            }
        });
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_auto_reply_keyword, parent);
    }


    /**
     * The switch listener set during binding calls this field directly, so setCallBack must be
     * given a callback before any row's switch can be toggled.
     */
    private AutoReplyKeywordAdapter.CallBack mCallBack;


    public void setCallBack(AutoReplyKeywordAdapter.CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void switchChange(PersonAutoKeywordReplyRes groupApplyInfo,Boolean isChecked);
    }
}

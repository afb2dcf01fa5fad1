/*
 * Renders keyword auto-reply rules, one per row. A row shows the reply mode with an optional
 * interval, the keyword tags parsed from a JSON string into a flexbox, the reply-content and
 * trigger counts, an enable switch, a type icon and an edit-mode selection mark. Switch changes go
 * to the CallBack given to the constructor, together with the row and its bind-time position.
 * Alliance rows have their switch hidden when mOwnerType is 1. Each time the last position binds,
 * every item is scanned and an UpdateKeywordPageEvent is posted on EventBus saying whether any
 * such row exists.
 */
package com.talratra.heisu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.event.UpdateKeywordPageEvent;
import com.common.data.response.ItemKeywordRes;
import com.common.data.response.KeyWordRes;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talratra.heisu.R;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KeywordManagerAdapter extends BaseQuickAdapter<KeyWordRes, QuickViewHolder> {

    /**
     * One instance is reused on every bind to decode the keywords JSON.
     */
    private final Gson gson = new Gson();
    private boolean isEdit;
    private CallBack mCallBack;
    boolean isUnion = false;
    /**
     * Owner type, set through setType. A value of 1 picks the group icon and lets alliance rows
     * hide their switch. Any other value picks the union icon.
     */
    int mOwnerType = 1;
    public KeywordManagerAdapter(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, @SuppressLint("RecyclerView") int position, KeyWordRes data) {
        if (data == null) return;

        // 回复模式
        String replyModeText = TextUtils.equals("1", data.getReplyMode()) ? "全部回复" : "随机回复";
        // The interval is appended only when enableInterval is "1". For example, an interval of 30
        // adds " 间隔30秒" after the mode text.
        String intervalText = "";
        if (TextUtils.equals("1", data.getEnableInterval())) {
            intervalText = " 间隔" + data.getIntervalSeconds() + "秒";
        }

        holder.setText(R.id.tv_reply_mode, replyModeText + intervalText);
        ImageView typeIv = holder.getView(R.id.type_iv);
        // 关键词列表
        FlexboxLayout flexbox = holder.getView(R.id.flexbox_keywords);
        // Rows are recycled, so tags from the previously bound rule must be removed here or they
        // would pile up.
        flexbox.removeAllViews();
        // If the JSON is null or fails to parse, no tags are added and the count text shows 0.
        holder.setText(R.id.tv_keyword_count, "（0个）");
        try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ItemKeywordRes objects rather than maps.
            Type type = new TypeToken<List<ItemKeywordRes>>(){}.getType();
            List<ItemKeywordRes> list = gson.fromJson(data.getKeywords(), type);
            if (list != null) {
                holder.setText(R.id.tv_keyword_count, "（" + list.size() + "个）");
                for (ItemKeywordRes keyword : list) {
                    TextView tag = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_keyword_tag, flexbox, false);
                    tag.setText(keyword.getContent());
                    flexbox.addView(tag);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 回复内容数量
        int replyCount = 0;
        try {
            // A null or non-numeric contentNum throws here. The exception is caught and the shown
            // count stays 0.
            replyCount = Integer.parseInt(data.getContentNum());
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.setText(R.id.tv_reply_count, "回复内容 " + replyCount + "条");

        // 已触发次数
        holder.setText(R.id.tv_trigger_count, "已触发 " + data.getReplyCount() + "次");

        // 开关
        Switch switchOpen = holder.getView(R.id.switch_open);

        //如果是行业联盟下的关键字则不能设置开关
        if (mOwnerType == 1 && data.getAlliance() == 1){
            // isUnion is recomputed from all rows before the page event is posted.
            switchOpen.setVisibility(View.GONE);
            isUnion = true;
        }else {
            switchOpen.setVisibility(View.VISIBLE);
            // The listener is cleared before setChecked. Otherwise restoring the saved status on a
            // recycled switch would fire the callback left over from the previously bound row.
            switchOpen.setOnCheckedChangeListener(null);
            switchOpen.setChecked(TextUtils.equals("1", data.getStatus()));
            switchOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (mCallBack != null) {
                            mCallBack.setCheck(data, isChecked, position);
                        }
                    }
            );
        }
        if (mOwnerType == 1){
            typeIv.setImageResource(com.common.R.mipmap.group_icon);
        }else {
            typeIv.setImageResource(com.common.R.mipmap.union_icon);
        }
        View ivRadio = holder.getView(R.id.iv_radio);
        // Edit mode comes from setEdit and only takes effect on rows bound after it changes.
        ivRadio.setVisibility(isEdit ? View.VISIBLE: View.GONE);
        ivRadio.setSelected(data.isSel());

        // True only when the last position binds; with 5 items that is position 4. Rebinding that
        // row scans all items again and posts another event.
        if (getItemCount() -1 == position) {
            isUnion = false;
            for (KeyWordRes item : getItems()) {
                if (item != null && mOwnerType == 1 && item.getAlliance() == 1) {
                    isUnion = true;
                }
            }
            EventBus.getDefault().post(new UpdateKeywordPageEvent(isUnion));
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_keyword_manager, parent);
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Does not notify the adapter. The caller must refresh the list for the radio marks to appear
     * or disappear.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setType(int type) {
        this.mOwnerType = type;
    }

    public interface CallBack{
        void setCheck(KeyWordRes data, boolean isChecked, int position);
    }
}

/*
 * Bottom sheet listing the friends a post is visible to, under a caller-supplied title, with an
 * entry for changing that visibility. The list passed to the constructor feeds both the
 * RecyclerView adapter and the update handler. The handler converts each V2TIMFriendInfoResult
 * into a ContactItemBean through covertTIMFriend, keeping list order, dismisses the sheet and
 * passes the result to CallBack.setVisible. The nested adapter binds the avatar and nickname from
 * each friend's profile and hides the divider on the last row.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleVisibleUserPop extends BottomPopupView {
    private CallBack mCallBack;
    /**
     * The empty initial list is replaced by the constructor argument, which is stored by
     * reference, so changes the caller makes later show up in the conversion at tap time.
     */
    List<V2TIMFriendInfoResult> userList=new ArrayList<>();
    String titleStr;

    public CircleVisibleUserPop(@NonNull Context context, String titleStr,List<V2TIMFriendInfoResult> userList) {
        super(context);
        this.userList = userList;
        this.titleStr = titleStr;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_circle_visible_user_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleTv = findViewById(R.id.title_tv);
        RecyclerView userRecyclerView = findViewById(R.id.user_listview);
        TextView updateVisibleTv = findViewById(R.id.update_visible_tv);
        titleTv.setText(titleStr);

        updateVisibleTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the tap neither dismisses the sheet nor converts anything.
                if (mCallBack != null) {
                    dismiss();
                    List<ContactItemBean> contactList=new ArrayList<>();
                    // An empty userList yields an empty contact list, which is still passed to the
                    // callback.
                    for (V2TIMFriendInfoResult friendInfo:userList){
                        ContactItemBean info=new ContactItemBean();
                        info.covertTIMFriend(friendInfo.getFriendInfo());
                        contactList.add(info);
                    }
                    mCallBack.setVisible(contactList);
                }
            }
        });

        WidgetUtils.initRecyclerView(userRecyclerView,0);
        VisibleUserAdapter adapter = new VisibleUserAdapter();
        userRecyclerView.setAdapter(adapter);
        adapter.submitList(userList);
    }

    public CircleVisibleUserPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    class VisibleUserAdapter extends BaseQuickAdapter<V2TIMFriendInfoResult, QuickViewHolder> {

        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, V2TIMFriendInfoResult item) {
            // Reads getFriendInfo().getUserProfile() with no null checks, so every entry must
            // carry a friend info with a profile.
            ImageHelper.loadAvatar((ImageView) holder.getView(R.id.avatar_iv), item.getFriendInfo().getUserProfile().getFaceUrl());
            holder.setText(R.id.nickname_tv, item.getFriendInfo().getUserProfile().getNickName());
            // Both branches set visibility because holders are recycled; a holder once bound as
            // the last row would otherwise keep its divider hidden. Example: with 3 friends,
            // positions 0 and 1 show the divider and position 2 hides it.
            if (position==getItemCount()-1){
                holder.setGone(R.id.line_view,true);
            }else {
                holder.setGone(R.id.line_view,false);
            }
        }

        @NonNull
        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_circle_visible_user, parent);
        }
    }

    public interface CallBack {
        void setVisible(List<ContactItemBean> userList);
    }
}

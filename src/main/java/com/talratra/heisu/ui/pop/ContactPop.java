/*
 * Attached contacts menu with four entries, each reporting a fixed number to the listener and then
 * dismissing. The numbers follow the interface's comment: 1 add friend or group, 2 create union, 3
 * friend activity level, 4 clean up friends or groups. The listener is optional and may be set
 * before or after creation, since the handlers read the field at click time.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.heisu.R;
import com.lxj.xpopup.core.AttachPopupView;

public class ContactPop extends AttachPopupView {

    public ContactPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_contact;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //加好友\加群
        findViewById(R.id.layout_add_friend_or_group).setOnClickListener((v)->{
            if(this.listener!=null)
                this.listener.onItemClick(1);
            // Dismissal runs whether or not a listener is set, so a tap always closes the menu;
            // the other three entries do the same.
            dismiss();
        });

        //创建工会
        findViewById(R.id.layout_create_union).setOnClickListener((v)->{
            if(this.listener!=null)
                this.listener.onItemClick(2);
            dismiss();
        });

        //好友动态等级
        findViewById(R.id.layout_friend_activity_level).setOnClickListener((v)->{
            if(this.listener!=null)
                this.listener.onItemClick(3);
            dismiss();
        });

        //清理好友或群聊
        findViewById(R.id.layout_clean_friends_or_groups).setOnClickListener((v)->{
            if(this.listener!=null)
                this.listener.onItemClick(4);
            dismiss();
        });
    }


    /**
     * Public and read at click time, so replacing it changes which listener later taps reach.
     */
    public OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }


    public interface OnItemClickListener{
        /**
         * @desc: 1,加好友/加群; 2,创建工会; 3,好友动态等级; 4,清理好友或群聊
         */
        void onItemClick(int type);
    }

}

/*
 * Centered daily sign-in popup. signList holds one map per day with "normal", "video" and "sign"
 * entries, and signInfo supplies the current day number and the streak. onCreate binds views,
 * wires the buttons and builds a single-row grid with one column per day. loadData then fills the
 * texts for the current day, picks the sign or completed layout and submits the list. Sign actions
 * go out through CallBack.sign and do not dismiss the popup; only the close icon does.
 */
package com.talratra.heisu.ui.pop.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.response.SignTaskInfoRes;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.discover.TaskSignListAdapter;
import com.talratra.heisu.util.LoopScaleAnimation;
import com.lxj.xpopup.core.CenterPopupView;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.List;
import java.util.Map;

public class SignTaskPop extends CenterPopupView {
    TextView titleTv;
    TextView continuousDayTv;
    TextView videoRewardTv;
    TextView rewardGoldTv;
    LinearLayout signLayout;
    LinearLayout signCompleteLayout;
    RecyclerView signListView;
    TaskSignListAdapter adapter;

    List<Map<String, String>> signList;
    SignTaskInfoRes signInfo;

    /**
     * action is 1 for the plain sign button and 2 for the video sign button or a grid status tap;
     * current is a one-based day number.
     */
    public interface CallBack {
        void sign(int action,int current);
    }

    private CallBack mCallBack;

    public SignTaskPop(@NonNull Context context, SignTaskInfoRes signInfo, List<Map<String, String>> signList) {
        super(context);
        this.signList=signList;
        this.signInfo=signInfo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_task_sign;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        titleTv = findViewById(R.id.title_tv);
        continuousDayTv = findViewById(R.id.continuous_day_tv);
        rewardGoldTv = findViewById(R.id.reward_gold_tv);
        videoRewardTv = findViewById(R.id.video_reward_tv);

        signLayout = findViewById(R.id.sign_btn_layout);
        signCompleteLayout = findViewById(R.id.sign_complete_layout);
        signListView = findViewById(R.id.sign_listview);

        RelativeLayout signBtn = findViewById(R.id.sign_btn);
        RelativeLayout videoSignBtn = findViewById(R.id.video_sign_btn);

        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        signBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.sign(1,signInfo.getCurrent());
                }
            }
        });

        videoSignBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.sign(2,signInfo.getCurrent());
                }
            }
        });

        LoopScaleAnimation.startAnimation(videoSignBtn,500);

        // The column count equals the number of days, so every day sits in a single row.
        WidgetUtils.initGridRecyclerView(signListView,signList.size());
        // The adapter is built once and reused if onCreate runs again. It takes the current day at
        // construction, and loadData later passes the whole signInfo as well.
        if(adapter==null) {
            adapter=new TaskSignListAdapter(signInfo.getCurrent());
            signListView.setAdapter(adapter);
        }

        adapter.addOnItemChildClickListener(R.id.status_tv, new BaseQuickAdapter.OnItemChildClickListener<Map<String, String>>() {
            @Override
            public void onItemClick(BaseQuickAdapter<Map<String, String>, ?> adapter, View view, int position) {
                if (mCallBack != null) {
                    // position is zero-based, so the first grid cell reports day 1, matching the
                    // one-based current used by the buttons.
                    mCallBack.sign(2,position+1);
                }
            }
        });

        loadData(signInfo,signList);
    }

    /**
     * getCurrent is one-based: with current 3, the map at index 2 supplies the amounts, so current
     * must lie between 1 and signList.size(). This must run after onCreate, because it writes to
     * the views found there.
     */
    public void loadData(SignTaskInfoRes signInfo,List<Map<String, String>> signList) {
        Map<String,String> reward= signList.get(signInfo.getCurrent()-1);
        String normalAmount= reward.get("normal");
        String videoAmount= reward.get("video");//视频奖励

        titleTv.setText("今日签到领"+normalAmount+"金币");
        rewardGoldTv.setText(normalAmount+"金币");

        continuousDayTv.setText("已连续签到"+signInfo.getContinuousDays()+"天");
        videoRewardTv.setText("可得"+videoAmount);

        String signResult= reward.get("sign");
        // An absent, empty or "0" sign value means today is not signed yet, so the sign buttons
        // show; any other value shows the completed layout.
        if(TextUtils.isEmpty(signResult) || TextUtils.equals(signResult,"0")) {
            signLayout.setVisibility(View.VISIBLE);
            signCompleteLayout.setVisibility(View.GONE);
        } else {
            signLayout.setVisibility(View.GONE);
            signCompleteLayout.setVisibility(View.VISIBLE);
        }

        adapter.setSingInfo(signInfo);
        adapter.submitList(signList);
    }

    public SignTaskPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }
}

/*
 * Binds the rows of a group activity ranking. Each row shows the member's profile through
 * UserCustomItemView, with online status and divider hidden. It then shows one line joining the
 * member's hs number, masked when the profile asks for it, with their activity points. A medal
 * icon or a rank number is chosen from the row position.
 */
package com.talratra.heisu.adapter.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.GroupActiveUserRes;
import com.common.util.CommonUtils;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.UserCustomItemView;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.HashMap;

/**
 * 群活跃排行
 */
public class GroupActiveRankingAdapter extends BaseQuickAdapter<GroupActiveUserRes, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, GroupActiveUserRes item) {
        V2TIMUserFullInfo userFullInfo = item.getUserFullInfo();
        HashMap<String, byte[]> customInfo = userFullInfo.getCustomInfo();
        String nickname = userFullInfo.getNickName();
        String faceURL = userFullInfo.getFaceUrl();
        UserCustomItemView itemView = holder.getView(R.id.user_item_view);
        itemView.setData(true, nickname, faceURL, userFullInfo.getUserID(), customInfo);
        itemView.isShowOnlineStatus(false);
        itemView.hideLineView();
        //hsNo
        String text;
        String hsNo = CommonUtils.getHsNo(customInfo);
        boolean isCancelUser = CommonUtils.userIsCancel(customInfo);
        boolean isHiddenHsNo = CommonUtils.isHideHs(customInfo);
        // The points suffix stays empty when no total is given, so the line then holds only the
        // number.
        String totalPoints = "";
        if (!TextUtils.isEmpty(item.getTotalPoints())) {
            totalPoints = "    " + "活跃值:" + item.getTotalPoints();
        }
        // A cancelled account keeps only the first character: number "12345" with points "80"
        // becomes "1******    活跃值:80". Cancellation is checked before the hide flag, so it wins
        // when both are set.
        if (isCancelUser) {
            text = hsNo.charAt(0) + "******" + totalPoints;
        } else if (isHiddenHsNo) {
            text = itemView.maskString(hsNo) + totalPoints;
        } else {
            text = hsNo + totalPoints;
        }
        itemView.setHsNo2(text);

        TextView rankingTv = holder.getView(R.id.ranking_tv);
        ImageView rankingIv = holder.getView(R.id.ranking_iv);
        // Both rank views are hidden first because a recycled row may still show the icon or
        // number from its previous position.
        rankingTv.setVisibility(View.GONE);
        rankingIv.setVisibility(View.GONE);

        // Positions are zero-based: rows 0 to 2 get icons 1 to 3, and from position 3 on the text
        // shows position + 1, so the fourth row reads "4".
        if (position <= 2) {
            rankingIv.setVisibility(View.VISIBLE);

            if (position == 0) {
                rankingIv.setImageResource(R.drawable.ranking_icon1);
            }
            if (position == 1) {
                rankingIv.setImageResource(R.drawable.ranking_icon2);
            }
            if (position == 2) {
                rankingIv.setImageResource(R.drawable.ranking_icon3);
            }

        } else {
            rankingTv.setVisibility(View.VISIBLE);
            rankingTv.setText((position + 1) + "");
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_group_active_ranking, parent);
    }
}

/*
 * Renders union join-application notices. Each row shows the applicant's name and avatar, the
 * group and union names, whether the applicant came by invitation or by search, a compact
 * timestamp, and header, subtitle and button text chosen by status. For pending items, whether the
 * logged-in IM user is the applicant decides between a waiting label and the refuse/agree button
 * row. A message longer than one line collapses to one line with a toggle; it is measured after
 * layout through a posted Runnable and tracked in the message view's tag (0 collapsed, 1
 * expanded). A refuse/agree callback can be stored through setMyOnItemClickListener.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.ApplyAddUnionNoticeListRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuicore.TUILogin;

import java.text.SimpleDateFormat;
import java.time.LocalDate;

/**
 * 联盟通知列表适配器
 */
public class UnionNoticeListAdapter extends BaseQuickAdapter<ApplyAddUnionNoticeListRes, QuickViewHolder> {

    /**
     * Holds the callback given to setMyOnItemClickListener and stays null until one is set.
     */
    private OnItemClickListener listener;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ApplyAddUnionNoticeListRes item) {
        // 获取视图组件
        final TextView userNameTv = holder.getView(R.id.user_name_tv); // 用户昵称
        final ImageView avatarIv = holder.getView(R.id.iv_avatar); // 头像
        final TextView statusTv = holder.getView(R.id.status_tv); // 顶部状态（如“等待验证”）
        final TextView groupNameTv = holder.getView(R.id.group_name_tv); // 群名称
        final TextView unionNameTv = holder.getView(R.id.union_name_tv); // 联盟名称
        final TextView subTitleTv = holder.getView(R.id.sub_title_tv); // 子标题（“我的留言：” / “对方留言：” / “拒绝原因：”）
        final TextView msgTv = holder.getView(R.id.msg_tv); // 留言内容
        final TextView lockTv = holder.getView(R.id.lock_tv); // 展开/收起按钮
        final TextView refuseBtn = holder.getView(R.id.refuse_btn); // 拒绝按钮
        final TextView agreeBtn = holder.getView(R.id.agree_btn); // 同意按钮
        final TextView timeTv = holder.getView(R.id.time_tv); // 时间显示
        final LinearLayout btnLayout = holder.getView(R.id.btn_layout); // 按钮容器
        final TextView inviteTv = holder.getView(R.id.invite_tv); // 邀请人信息
        final TextView sourceTips = holder.getView(R.id.source_tips); // 入盟来源提示

        // 判断当前用户是否是申请人
        boolean isApply = TextUtils.equals(TUILogin.getUserId(), item.getApplicantId());

        // 设置基础信息
        statusTv.setVisibility(View.VISIBLE); // 默认显示顶部状态
        // Defaults are reset before the switch because holders are recycled; only a pending item
        // seen by a non-applicant turns the button row back on.
        btnLayout.setVisibility(View.GONE); // 默认隐藏按钮

        groupNameTv.setText(item.getGroupName()); // 设置群名
        unionNameTv.setText(item.getAllianceName()); // 设置联盟名称

        // ===== 格式化时间 =====
        String originalTime = item.getUpdateTime(); // 原始时间，格式：yyyy-MM-dd HH:mm:ss
        // The input is expected as yyyy-MM-dd HH:mm:ss; a null or malformed value makes parse
        // throw, and the catch below then shows the raw string.
        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat toFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            // Reformatting drops the seconds without rounding, so a time of 14:05:33 becomes
            // "14:05", and the split on the single space yields the date part and "14:05".
            String formatted = toFormat.format(fromFormat.parse(originalTime)); // 格式化为 yyyy-MM-dd HH:mm
            String[] split = formatted.split(" ");
            String datePart = split[0]; // 日期部分
            String hourPart = split[1]; // 时间部分

            // 获取今天的日期（年、月、日）
            LocalDate today = LocalDate.now();
            int year = today.getYear();
            int month = today.getMonthValue();
            int day = today.getDayOfMonth();

            // 补零处理（如 2025-01-05）
            String monthStr = month < 10 ? "0" + month : "" + month;
            String dayStr = day < 10 ? "0" + day : "" + day;

            // Month and day are zero-padded so this string matches the yyyy-MM-dd date part
            // exactly; month 3 becomes "03", and without padding a single-digit month or day would
            // never compare equal.
            String todayStr = year + "-" + monthStr + "-" + dayStr;

            // 如果是今天，只显示时间；否则显示完整日期
            if (TextUtils.equals(datePart, todayStr)) {
                // A same-day notice shows only HH:mm; any other day shows only the date, without
                // the time.
                timeTv.setText(hourPart);
            } else {
                timeTv.setText(datePart);
            }
        } catch (Exception e) {
            // 解析失败时默认显示原始字符串
            timeTv.setText(originalTime);
        }

        // 设置留言内容
        msgTv.setText(item.getApplicationReason());

        // 设置用户昵称和头像
        userNameTv.setText(item.getApplicantName());
        // The avatar always comes from the applicant, whichever side the current user is on.
        ImageHelper.loadAvatar(avatarIv, item.getApplicantAvatar());

        // ===== 设置“入盟来源”提示信息 =====
        if (!TextUtils.isEmpty(item.getInviteUserId())) {
            // 被邀请入盟的情况
            inviteTv.setVisibility(View.VISIBLE);
            // A non-empty inviter id marks the invitation path, and the inviter's name is shown
            // next to the source tip.
            inviteTv.setText(item.getInviteUserName());
            sourceTips.setText("邀请加入联盟");
        } else {
            // 通过搜索入盟
            inviteTv.setVisibility(View.GONE);
            sourceTips.setText("通过搜索入盟");
        }

        // ===== 根据申请状态设置状态文字和按钮显示 =====
        switch (item.getApplicationStatus()) {
            // Status codes are 0 pending, 1 agreed, 2 refused, 3 cancelled; any other value skips
            // the switch and leaves the status and subtitle text that the view already held.
            case 0: // 待验证
                // The applicant sees a waiting label above their own message; the reviewer sees
                // the action buttons instead of the status label.
                if (isApply) {
                    // 当前用户是申请人，显示“等待验证”
                    statusTv.setText("等待验证");
                    btnLayout.setVisibility(View.GONE);
                    subTitleTv.setText("我的留言：");
                } else {
                    // 当前用户是审批人，显示操作按钮
                    statusTv.setVisibility(View.GONE);
                    btnLayout.setVisibility(View.VISIBLE);
                    subTitleTv.setText("对方留言：");
                }
                break;
            case 1: // 同意
                statusTv.setText("已同意");
                subTitleTv.setText("对方留言：");
                break;
            case 2: // 拒绝
                statusTv.setText("已拒绝");
                subTitleTv.setText("拒绝原因：");
                // Only the refused case replaces the application reason set earlier with the
                // rejection reason.
                msgTv.setText(item.getRejectionReason()); // 拒绝原因
                break;
            case 3: // 已取消
                statusTv.setText("已取消");
                subTitleTv.setText("对方留言：");
                break;
        }

        // ===== 留言展开/收起功能 =====
        msgTv.setMaxLines(Integer.MAX_VALUE); // 初始最大行数，用于计算实际行数
        // Line count is known only after layout, so the check is posted to run once the view has
        // measured the full text with unlimited lines.
        msgTv.post(new Runnable() {
            @Override
            public void run() {
                // Setting the click listener here replaces any listener left on a recycled row, so
                // the toggle always acts on this row's message view.
                if (msgTv.getLineCount() > 1) {
                    lockTv.setVisibility(View.VISIBLE);
                    lockTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = msgTv.getTag();
                            // A null tag counts as collapsed; the tag is stored as an Integer, so
                            // the cast unboxes it.
                            if (tag == null || (int)tag == 0) { // 当前是收起状态
                                msgTv.setMaxLines(Integer.MAX_VALUE); // 展开
                                msgTv.setTag(1);
                                lockTv.setText("收起");
                            } else { // 当前是展开状态
                                msgTv.setMaxLines(1); // 收起
                                msgTv.setTag(0);
                                lockTv.setText("展开");
                            }
                        }
                    });
                    // Every bind of a multi-line message starts collapsed, so a row the user
                    // expanded collapses again when it is rebound.
                    msgTv.setMaxLines(1); // 默认收起状态
                    msgTv.setTag(0);
                    lockTv.setText("展开");
                } else {
                    // For a single-line message the max lines stay unlimited and the tag is not
                    // touched.
                    lockTv.setVisibility(View.GONE); // 不超过一行，隐藏展开按钮
                }
            }
        });
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_union_notice, parent);
    }

    /**
     * Stores the callback, replacing any earlier one.
     */
    public void setMyOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    //点击事件接口
    public interface OnItemClickListener{
        /**
         * Both callbacks receive the adapter position and the notice item the action belongs to.
         */
        void onClickRefuseBtn(int pos,ApplyAddUnionNoticeListRes item);
        void onClickAgreeBtn(int pos,ApplyAddUnionNoticeListRes item);
    }
}

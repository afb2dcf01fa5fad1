/*
 * A title bar that inflates a layout with a back icon, a title, a right image and two right-hand
 * texts. Clicking back finishes the top activity unless a CallBack has been set, in which case the
 * CallBack handles it. Most setters return this so they can be chained, and the right-hand setters
 * that take content also make their view visible.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.base.BaseApplication;
import com.talratra.heisu.R;

/**
 * description ：为了避免多次处理页面的标题，故写此控件
 */
public class TitleView extends LinearLayout {

    private CallBack mCallBack;
    private ImageView ivBack, iv_right;
    private TextView tvTitle, tv_right, tv_right2;

    public TitleView(Context context) {
        super(context);
        init(context);

    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout to the view, and the returned view
        // is this, so the lookups below search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_title, this);
        ivBack = view.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> {
            // The callback is read at click time, so setCallBack can be called before or after the
            // bar is shown.
            if (mCallBack == null) {
                //默认设置“返回”的方法
                ActivityUtils.finishActivity(ActivityUtils.getTopActivity(), true);
            } else {
                mCallBack.doBack();
            }
        });
        tvTitle = view.findViewById(R.id.tv_title);
        iv_right = view.findViewById(R.id.iv_right);
        tv_right = view.findViewById(R.id.tv_right);
        tv_right2 = view.findViewById(R.id.tv_right2);

    }

    public TitleView setGoneBack(){
        ivBack.setVisibility(GONE);
        return this;
    }

    public TitleView setIvBack(int resID){
        ivBack.setImageResource(resID);
        return this;
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * 根据需求，更新标题栏
     *
     * @param title 标题栏title
     */
    public TitleView setTitle(String title) {
        // null2Length0 turns a null title into an empty string, so a null title clears the text.
        tvTitle.setText(StringUtils.null2Length0(title));
        return this;
    }

    /**
     * 根据需求，更新标题栏
     *
     * @param title 标题栏title
     */
    public TitleView setTitle(int title) {
        // The string is resolved through the application context rather than this view's context.
        tvTitle.setText(StringUtils.null2Length0(BaseApplication.getAppContext().getString(title)));
        return this;
    }

    public TitleView setTitleColor(int color) {
        tvTitle.setTextColor(color);
        return this;
    }

    public TitleView setRightImageVisible(boolean visible) {
        if (visible) {
            iv_right.setVisibility(VISIBLE);
        } else {
            iv_right.setVisibility(GONE);
        }
        return this;
    }

    public TitleView setRightTvVisible(boolean visible) {
        if (visible) {
            tv_right.setVisibility(VISIBLE);
        } else {
            tv_right.setVisibility(GONE);
        }
        return this;
    }

    public TitleView setRightImage(int drawableId, OnClickListener listener) {
        // Setting the image also makes it visible and replaces any earlier click listener.
        iv_right.setImageResource(drawableId);
        iv_right.setVisibility(VISIBLE);
        iv_right.setOnClickListener(listener);
        return this;
    }

    public TitleView setRightTv(int text, OnClickListener listener) {
        // Here text is a string resource id, not a number to display.
        tv_right.setText(text);
        tv_right.setVisibility(VISIBLE);
        tv_right.setOnClickListener(listener);
        return this;
    }

    public TitleView setRightTv(int text) {
        tv_right.setText(text);
        tv_right.setVisibility(VISIBLE);
        return this;
    }

    public TitleView setRightTv(String text, OnClickListener listener) {
        tv_right.setText(text);
        tv_right.setVisibility(VISIBLE);
        tv_right.setOnClickListener(listener);
        return this;
    }

    public TitleView setRightTv(String text) {
        tv_right.setText(text);
        tv_right.setVisibility(VISIBLE);
        return this;
    }

    public TitleView setRightTvColor(int color) {
        tv_right.setTextColor(color);
        return this;
    }

    /**
     * The second right-hand text has no visibility setter; once filled through this method, it
     * stays visible.
     */
    public TitleView setRightTv2(String text, OnClickListener listener) {
        tv_right2.setText(text);
        tv_right2.setVisibility(VISIBLE);
        tv_right2.setOnClickListener(listener);
        return this;
    }

    public ImageView getIv_right() {
        return iv_right;
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public TextView getTv_right2() {
        return tv_right2;
    }

    /**
     * Setting an implementation replaces the default finishing of the top activity on back click.
     */
    public interface CallBack {
        void doBack();
    }
}

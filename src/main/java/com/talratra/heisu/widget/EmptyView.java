/*
 * Placeholder view made of an image and a tip text, inflated into the view itself. The layout is
 * chosen once, at construction: the String constructor given TYPE_100 uses the view_empty_100
 * layout, and every other case uses view_empty. setData fills the image and the tip, and its
 * three-argument form also colours the lv_empty container.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talratra.heisu.R;

public class EmptyView extends LinearLayout {

    public static final String TYPE_100 = "type_100";

    private String mType;

    private LinearLayout lv_empty;

    private ImageView ivEmpty;
    private TextView tvTip;




    public EmptyView(Context context) {
        super(context);
        init(context);
    }

    public EmptyView(Context context, String type) {
        super(context);
        mType = type;
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View rootView ;
        // mType is set only by the String constructor, before init runs; TextUtils.equals treats a
        // null type as unequal.
        if (TextUtils.equals(TYPE_100,mType)){
            rootView = LayoutInflater.from(context).inflate(R.layout.view_empty_100, this);
        }else{
            rootView = LayoutInflater.from(context).inflate(R.layout.view_empty, this);
        }
        ivEmpty = rootView.findViewById(R.id.iv_empty);
        tvTip = rootView.findViewById(R.id.tv_tip);
        lv_empty = rootView.findViewById(R.id.lv_empty);
    }

    public void setData(int imgResID, String tip) {
        ivEmpty.setImageResource(imgResID);
        tvTip.setText(tip);
    }

    public void setData(int imgResID, String tip,int Rgb) {
        ivEmpty.setImageResource(imgResID);
        tvTip.setText(tip);
        // Rgb is a packed colour int used as is, so its alpha byte must be set for the colour to
        // show, e.g. 0xFFFFFFFF for opaque white.
        lv_empty.setBackgroundColor(Rgb);
    }
}

/*
 * A bottom popup holding two search-preference switches whose states are stored through SPUtils
 * under "ContentSwitch" and "RecordSwitch". onCreate loads the saved values into the switches and
 * then attaches listeners. Each toggle saves the new state first and then reports it to the
 * CallBack with a type code. setCallBack returns the popup so it can be chained with construction.
 */
package com.tencent.qcloud.tuikit.tuisearch.popup;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuisearch.R;

public class SearchPageSetPop extends BottomPopupView {

    Context mContext;
    private CallBack mCallBack;

    public SearchPageSetPop(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.set_search_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.cancel_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Switch contentSwitch = findViewById(R.id.content_switch);
        Switch recordSwitch = findViewById(R.id.record_switch);

        // Both reads default to true, so on a first run with nothing saved both switches show as
        // on.
        boolean isOpenContentSwitch = SPUtils.getInstance().getBoolean("ContentSwitch", true);
        boolean isOpenRecordSwitch = SPUtils.getInstance().getBoolean("RecordSwitch", true);

        contentSwitch.setChecked(isOpenContentSwitch);
        recordSwitch.setChecked(isOpenRecordSwitch);

        // Listeners are attached only after setChecked, so restoring the saved states neither
        // writes them back nor calls the callback.
        contentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The state is saved before the callback runs, so code reacting to the callback
                // reads the new value from SPUtils.
                SPUtils.getInstance().put("ContentSwitch", isChecked);
                // 1: content switch
                mCallBack.switchStatus(1, isChecked);
            }
        });

        recordSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance().put("RecordSwitch", isChecked);
                // 2: record switch
                mCallBack.switchStatus(2, isChecked);
            }
        });
    }

    public interface CallBack {
        void switchStatus(int type, boolean isOpen);
    }

    /**
     * Returns this so creating the popup, setting the callback and showing it can be written as
     * one chain.
     */
    public SearchPageSetPop setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }
}

/*
 * Shows and edits the join-group welcome configuration for one owner. loadData fetches the config;
 * when the returned id is empty it creates a default one (interval off, "0") with
 * postWelcomeConfig and loads again, otherwise it stores the config, refreshes the interval views
 * and builds the two tabs once. The interval picker and the interval switch both change
 * mWelcomeConfigRes, PUT the whole object, then call loadData so the views reflect the stored
 * values. Views are changed programmatically only with the switch listener detached, so those
 * changes do not send another PUT.
 */
package com.talratra.heisu.ui.activity.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.base.BaseActivity;
import com.common.data.response.WelcomeConfigRes;
import com.common.net.CommonBiz;
import com.common.pop.TipsPop;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talratra.heisu.adapter.MyPagerAdapter;
import com.talratra.heisu.databinding.ActivityHiBinding;
import com.talratra.heisu.ui.activity.me.vip.VipCenterActivityV2;
import com.talratra.heisu.ui.fragment.HiFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.popup.CommonPickerPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 入群欢迎语
 */
public class HiActivity extends BaseActivity<ActivityHiBinding> implements CompoundButton.OnCheckedChangeListener {
    private String mOwnerId;
    private String mRobotUserId;
    private int mOwnerType;
    private WelcomeConfigRes mWelcomeConfigRes;

    public static Intent newIntent(Context context, int type, String id, String id2) {
        Intent intent = new Intent(context, HiActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("id2", id2);
        return intent;
    }

    @Override
    protected ActivityHiBinding createViewBind() {
        return ActivityHiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing type reads as 0; only type 1 is checked for VIP when the interval switch
        // changes.
        mOwnerType = getIntent().getIntExtra("type", 0);
        mOwnerId = getIntent().getStringExtra("id");
        mRobotUserId = getIntent().getStringExtra("id2");

        binding.viewTitle.setTitle("入群欢迎语");
        initListener();

        // The switch listener is not attached yet, so this default sends nothing; flushView
        // overwrites it once the config arrives.
        binding.switchTime.setChecked(true);
        showRunningDialog();
        loadData();
        queryIsVip();
    }

    private void loadData() {
        startTask(CommonBiz.getInstance().welcomeConfig(mOwnerType, mOwnerId), (response -> {
            WelcomeConfigRes res = response.data;
            // An empty id means no config exists yet; the running dialog stays up through the
            // create and the reload, and is dismissed only once a config with an id is loaded.
            if (TextUtils.isEmpty(res.getId())) {
                createWelcomeConfigRes();
            } else {
                dismissRunningDialog();
                mWelcomeConfigRes = res;
                flushView();
                if (isInitTab) {
                    return;
                }
                initTab();
            }
        }));
    }

    private void flushView() {
        binding.switchTime.setOnCheckedChangeListener(null);
        // Detaching first keeps this programmatic set from calling onCheckedChanged, which would
        // PUT and reload again.
        binding.switchTime.setChecked(TextUtils.equals("1", mWelcomeConfigRes.getEnableSendInterval()));
        if (binding.switchTime.isChecked()) {
            binding.lineView.setVisibility(View.VISIBLE);
            binding.layoutTime.setVisibility(View.VISIBLE);
        } else {
            binding.lineView.setVisibility(View.GONE);
            binding.layoutTime.setVisibility(View.GONE);
        }
        binding.switchTime.setOnCheckedChangeListener(this);

        // An interval of "0" is shown as "1", the picker's lowest entry.
        if (TextUtils.equals(mWelcomeConfigRes.getSendInterval(), "0")) {
            binding.tvTime.setText("1");
        } else {
            binding.tvTime.setText(mWelcomeConfigRes.getSendInterval());
        }
    }

    private void createWelcomeConfigRes() {
        WelcomeConfigRes res = new WelcomeConfigRes();
        res.setOwnerId(mOwnerId);
        res.setOwnerType(mOwnerType);
        res.setEnableSendInterval("0");
        res.setSendInterval("0");
        res.setRobotUserId(mRobotUserId);
        startTask(CommonBiz.getInstance().postWelcomeConfig(res), (response -> {
            loadData();
        }));
    }

    /**
     * Set on the first successful load, so reloads after a PUT refresh the views without
     * rebuilding the tabs.
     */
    boolean isInitTab = false;

    private void initTab() {
        isInitTab = true;
        String[] mTitles = {"开启中", "已关闭"};
        binding.tab.setTabData(mTitles);
        List<Fragment> mFragments = new ArrayList<>();
        // The first argument follows the tab titles: 1 for the first tab, 0 for the second; both
        // fragments share the config id.
        mFragments.add(HiFragment.newInstance(1, mOwnerType, mOwnerId, mRobotUserId, mWelcomeConfigRes.getId()));
        mFragments.add(HiFragment.newInstance(0, mOwnerType, mOwnerId, mRobotUserId, mWelcomeConfigRes.getId()));
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, new ArrayList<>());
        binding.vp.setAdapter(adapter);
        binding.vp.setScanScroll(true);

        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initListener() {
        binding.tvCreate.setOnClickListener(view -> {
            // Taps before the config loads are ignored, since the new entry needs the config id.
            if (null == mWelcomeConfigRes) {
                return;
            }
            ActivityUtils.startActivity(AddHiActivity.newIntent(this, mOwnerType, mOwnerId, mRobotUserId, null, mWelcomeConfigRes.getId()));
        });

        binding.layoutTime.setOnClickListener(view -> {
            // The stored minutes map to a picker index: "5" gives index 4 ("5 分钟"); "0", empty or
            // unparsable values give index 0.
            String value = mWelcomeConfigRes.getSendInterval();
            int i = 0;
            try {
                if (!TextUtils.isEmpty(value)) {
                    i = Math.max(0, Integer.parseInt(value) - 1);
                }
            } catch (Exception e) {
            }
            CommonPickerPopup pickerPopup = new CommonPickerPopup(this);
            List<String> timeList = new ArrayList<>();
            for (int j = 1; j <= 60; j++) {
                timeList.add(j + " 分钟");
            }
            pickerPopup.setPickerData(timeList);
            pickerPopup.setCurrentItem(i);
            pickerPopup.setCommonPickerListener((position, text) -> {
                if (null == mWelcomeConfigRes) {
                    return;
                }
                // Drops the three-character " 分钟" suffix, so "15 分钟" becomes "15".
                String time = text.substring(0, text.length() - 3);
                mWelcomeConfigRes.setSendInterval(time);
                showRunningDialog();
                startTask(CommonBiz.getInstance().putWelcomeConfig(mWelcomeConfigRes.getId(), mWelcomeConfigRes), (response -> {
                    loadData();
                }));
            });
            new XPopup.Builder(this).asCustom(pickerPopup).show();
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no config to save, the toggle is undone with the listener detached so the revert
        // does not re-enter here.
        if (null == mWelcomeConfigRes) {
            binding.switchTime.setOnCheckedChangeListener(null);
            binding.switchTime.setChecked(!isChecked);
            binding.switchTime.setOnCheckedChangeListener(this);
            return;
        }

        // Type 1 needs VIP; the popup cannot be dismissed by back, outside touch or drag, so one
        // of its buttons always runs, and both undo the toggle; confirm also opens the VIP center.
        if (mOwnerType == 1 && !isVIP) {
            TipsPop mTipsPop = new TipsPop(this, "此功能需要先开通VIP才能使用");
            mTipsPop.setCancelTxt("取消");
            mTipsPop.showCancelBtn(true);
            mTipsPop.setOkTxt("去开通");
            mTipsPop.setCallBack(new TipsPop.CallBack() {
                @Override
                public void clickConfirm(View v) {
                    ActivityUtils.startActivity(VipCenterActivityV2.newIntent(HiActivity.this));
                    binding.switchTime.setOnCheckedChangeListener(null);
                    binding.switchTime.setChecked(!isChecked);
                    binding.switchTime.setOnCheckedChangeListener(HiActivity.this);
                }

                @Override
                public void cancel() {
                    binding.switchTime.setOnCheckedChangeListener(null);
                    binding.switchTime.setChecked(!isChecked);
                    binding.switchTime.setOnCheckedChangeListener(HiActivity.this);
                }
            });
            new XPopup.Builder(ActivityUtils.getTopActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(mTipsPop)
                    .show();
            return;
        }

        // "1" enables the interval and "0" disables it; the reload after the PUT redraws the
        // switch and interval row from the server's values.
        mWelcomeConfigRes.setEnableSendInterval(isChecked ? "1" : "0");
        startTask(CommonBiz.getInstance().putWelcomeConfig(mWelcomeConfigRes.getId(), mWelcomeConfigRes), (response -> {
            loadData();
        }));


    }
}

/*
 * Shows and edits the keyword auto-reply configuration for one owner, whose id and type come from
 * the launching intent, and hosts two keyword-list pages. On start it fetches the config. If the
 * returned config has an empty id, it creates one and fetches again, so the tabs are built only
 * once an id exists. Each switch or interval change writes into the shared mKeywordsConfigRes,
 * sends it with a PUT, then reloads. The title's right button toggles batch mode through a
 * KeywordManagerEditEvent, and the bottom bar acts on the fragment of the current page. For owner
 * type 1 without VIP, batch selection, delete and both switches are blocked with a tip.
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
import com.common.data.event.KeywordManagerEditEvent;
import com.common.data.event.UpdateKeywordPageEvent;
import com.common.data.response.DataResponse;
import com.common.data.response.KeywordsConfigRes;
import com.common.net.CommonBiz;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.MyPagerAdapter;
import com.talratra.heisu.data.local.TabEntity;
import com.talratra.heisu.databinding.ActivityKeywordRepayBinding;
import com.talratra.heisu.ui.fragment.KeywordManagerFragment;
import com.talratra.heisu.util.VIPTipsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.popup.CommonPickerPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//关键词回复
public class KeywordRepayActivity extends BaseActivity<ActivityKeywordRepayBinding> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Latest config from the server. loadData replaces it, and the picker and switch handlers
     * change it before it is sent back with a PUT. It starts as an empty object, so reads of its
     * id before the first load see no id.
     */
    private KeywordsConfigRes mKeywordsConfigRes = new KeywordsConfigRes();
    private String mOwnerId;
    /**
     * Only value 1 is checked by the VIP gates in this class.
     */
    private int mOwnerType;
    private String mRobotUserId;

    /**
     * Extras go under "type", "id" and "id2", the same keys initView reads, so a key must be
     * renamed on both sides.
     */
    public static Intent newIntent(Context context, int ownerType, String ownerId,String robotUserId) {
        Intent intent = new Intent(context, KeywordRepayActivity.class);
        intent.putExtra("type", ownerType);
        intent.putExtra("id", ownerId);
        intent.putExtra("id2", robotUserId);
        return intent;
    }

    @Override
    protected ActivityKeywordRepayBinding createViewBind() {
        return ActivityKeywordRepayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The owner type defaults to 0 when the extra is absent, which bypasses every VIP gate
        // here.
        mOwnerType = getIntent().getIntExtra("type",0);
        mOwnerId = getIntent().getStringExtra("id");
        mRobotUserId = getIntent().getStringExtra("id2");
        binding.viewTitle.setTitle("关键词回复").setRightTv("批量选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOwnerType == 1 && !isVIP) {
                    showVipTips();
                    return;
                }

                // The bottom bar's visibility doubles as the batch-mode flag. Visible means batch
                // mode is on, so a click leaves it: fragments get false, the label is restored and
                // the create button returns. Otherwise it enters batch mode.
                if (binding.layoutBottomOperator.getVisibility() == View.VISIBLE) {
                    EventBus.getDefault().post(new KeywordManagerEditEvent(false));
                    binding.viewTitle.setRightTv("批量选择");
                    binding.layoutBottomOperator.setVisibility(View.GONE);
                    binding.tvCreate.setVisibility(View.VISIBLE);
                } else {
                    EventBus.getDefault().post(new KeywordManagerEditEvent(true));
                    binding.viewTitle.setRightTv("取消");
                    binding.layoutBottomOperator.setVisibility(View.VISIBLE);
                    binding.tvCreate.setVisibility(View.GONE);
                }
            }
        });
        initView();
        // The running dialog shown here is dismissed only in loadData's existing-config branch.
        showRunningDialog();
        loadData();
        queryIsVip();
    }

    /**
     * Runs on the main thread. A union page hides the batch button, the create button and the
     * config section; any other page shows all three again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTitleUI(UpdateKeywordPageEvent event) {
        if (event.isUnion) {
            binding.viewTitle.setRightTvVisible(false);
            binding.tvCreate.setVisibility(View.GONE);
            binding.configLayout.setVisibility(View.GONE);
        } else {
            binding.viewTitle.setRightTvVisible(true);
            binding.tvCreate.setVisibility(View.VISIBLE);
            binding.configLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        binding.layoutSendIntervalTime.setOnClickListener(view -> {
            CommonPickerPopup commonPickerPopup = new CommonPickerPopup(KeywordRepayActivity.this);
            List<String> data = new ArrayList<>();
            // Index i becomes the label (i + 1) + " S", giving 1 to 60 seconds.
            for (int i = 0; i < 60; i++) {
                data.add((i + 1) + " S");
            }
            commonPickerPopup.setPickerData(data);
            commonPickerPopup.setCurrentItem(1);
            // The picked label is stripped of spaces and "S", so "15 S" is stored as the string
            // "15" and then saved.
            commonPickerPopup.setCommonPickerListener((position, s) -> {
                if (TextUtils.isEmpty(s) || mKeywordsConfigRes == null) {
                    return;
                }
                s = s.replaceAll(" ", "");
                s = s.replaceAll("S", "");
                mKeywordsConfigRes.setIntervalSeconds(s);
                putKeywordsConfig();
            });
            new XPopup.Builder(this).asCustom(commonPickerPopup).show();
        });

        // Passes the current config id, which is null or empty until the first successful load.
        binding.tvCreate.setOnClickListener(view -> ActivityUtils.startActivity(AddKeywordActivity.newIntent(this, mOwnerType,mOwnerId, mKeywordsConfigRes.getId(),null)));

        //全选
        binding.layoutAllSel.setOnClickListener(view -> {
            // Needs initTab to have filled mFragments. Because the adapter is built from this same
            // list, the pager position indexes the matching fragment.
            KeywordManagerFragment fragment = (KeywordManagerFragment) mFragments.get(binding.vp.getCurrentItem());
            if (binding.layoutAllSel.isSelected()) {
                binding.layoutAllSel.setSelected(false);
                fragment.setAllSel(false);
            } else {
                binding.layoutAllSel.setSelected(true);
                fragment.setAllSel(true);
            }
        });
        //开启
        binding.tvOpen.setOnClickListener(view -> {
            KeywordManagerFragment fragment = (KeywordManagerFragment) mFragments.get(binding.vp.getCurrentItem());
            // These buttons use setPatch code 1 for open, 2 for close and 3 for delete. After each
            // action the select-all toggle is cleared so the next batch starts unselected.
            fragment.setPatch(1);
            if (binding.layoutAllSel.isSelected()) {
                binding.layoutAllSel.setSelected(false);
            }
        });
        //关闭
        binding.tvClose.setOnClickListener(view -> {
            KeywordManagerFragment fragment = (KeywordManagerFragment) mFragments.get(binding.vp.getCurrentItem());
            fragment.setPatch(2);
            if (binding.layoutAllSel.isSelected()) {
                binding.layoutAllSel.setSelected(false);
            }
        });
        //删除
        binding.tvDel.setOnClickListener(view -> {
            // Delete is the only bottom-bar action behind the VIP gate.
            if (mOwnerType == 1 && !isVIP) {
                showVipTips();
                return;
            }

            KeywordManagerFragment fragment = (KeywordManagerFragment) mFragments.get(binding.vp.getCurrentItem());
            fragment.setPatch(3);
            if (binding.layoutAllSel.isSelected()) {
                binding.layoutAllSel.setSelected(false);
            }
        });
    }
    /**
     * Read only for its size when setting the offscreen limit.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private  List<Fragment> mFragments = new ArrayList<>();
    KeywordManagerFragment fragment1;
    KeywordManagerFragment fragment2;
    /**
     * Set after the first initTab, so reloads triggered by later PUTs don't add duplicate
     * fragments to the pager.
     */
    boolean isInitTab = false;
    private void initTab() {
        String[] mTitles = {"开启中", "已关闭"};
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        binding.tabLayout.setTabData(mTitles);
        // With two tabs the limit is 2 * 2 - 1 = 3, which keeps both pages alive while switching.
        binding.vp.setOffscreenPageLimit(mTabEntities.size() * 2 - 1);
        // The first tab gets status "1" and the second "0". Both receive the config id, so this
        // must run only after the id is known.
        fragment1 = KeywordManagerFragment.newInstance(mOwnerType,mOwnerId, mKeywordsConfigRes.getId(),"1");
        fragment2 = KeywordManagerFragment.newInstance(mOwnerType,mOwnerId, mKeywordsConfigRes.getId(),"0");
        mFragments.add(fragment1);
        mFragments.add(fragment2);

        binding.vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, null));
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without animation. The pager listener below then
                // moves the tab indicator back in step.
                binding.vp.setCurrentItem(position, false);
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
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void loadData() {
        // An empty id sends a create request whose callback calls loadData again. A non-empty id
        // dismisses the dialog and binds the switches to the config.
        startTask(CommonBiz.getInstance().keywordsConfig(mOwnerId, mOwnerType), new DataResponse.DataListener<KeywordsConfigRes>() {
            @Override
            public void onResultData(DataResponse<KeywordsConfigRes> response) {
                mKeywordsConfigRes = response.data;
                if (TextUtils.isEmpty(mKeywordsConfigRes.getId())) {
                    KeywordsConfigRes req = new KeywordsConfigRes();
                    req.setOwnerId(mOwnerId);
                    req.setOwnerType(mOwnerType);
                    req.robotUserId = mRobotUserId;
                    createKeywordsConfig(req);
                } else {
                    dismissRunningDialog();
                    // Detaching the listener before setChecked stops this programmatic change from
                    // reaching onCheckedChanged. Otherwise it would send another PUT, which would
                    // reload and rebind again.
                    binding.switchTime.setOnCheckedChangeListener(null);
                    binding.switchTime.setChecked(TextUtils.equals("1", mKeywordsConfigRes.getEnableInterval()));

                    if (binding.switchTime.isChecked()) {
                        binding.layoutSendIntervalTime.setVisibility(View.VISIBLE);
                        binding.lineView.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutSendIntervalTime.setVisibility(View.GONE);
                        binding.lineView.setVisibility(View.GONE);
                    }
                    binding.switchTime.setOnCheckedChangeListener(KeywordRepayActivity.this);
                    // Shows "0" when the server sends no interval.
                    binding.tvSendIntervalTime.setText(TextUtils.isEmpty(mKeywordsConfigRes.getIntervalSeconds()) ? "0" : mKeywordsConfigRes.getIntervalSeconds());
                    binding.switchOpenKeyword.setChecked(TextUtils.equals("1", mKeywordsConfigRes.getTriggerAt()));
                    binding.switchOpenKeyword.setOnCheckedChangeListener(KeywordRepayActivity.this);
                }
                // The tabs are built at most once, and only with a real id. After a create, the
                // second load is the one that reaches initTab.
                if (isInitTab) return;

                if (TextUtils.isEmpty(mKeywordsConfigRes.getId())) return;
                initTab();
                isInitTab = true;
            }
        });
    }

    private void putKeywordsConfig() {
        showRunningDialog();
        // The callback reloads, and that reload dismisses the dialog shown above.
        startTask(CommonBiz.getInstance().putKeywordsConfig(mKeywordsConfigRes.getId(), mKeywordsConfigRes), new DataResponse.DataListener<KeywordsConfigRes>() {
            @Override
            public void onResultData(DataResponse<KeywordsConfigRes> response) {
                loadData();
            }
        });
    }

    private void createKeywordsConfig(KeywordsConfigRes req) {
        // The reload after creation should now see an id, which lets it bind the switches and
        // build the tabs.
        startTask(CommonBiz.getInstance().createKeywordsConfig(req), new DataResponse.DataListener<KeywordsConfigRes>() {
            @Override
            public void onResultData(DataResponse<KeywordsConfigRes> response) {
                loadData();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.switch_time) {
            if (mOwnerType == 1 && !isVIP) {
                showVipTips();
                binding.switchTime.setChecked(!isChecked);
                return;
            }

            // Stores "1" or "0" and saves. The interval row's visibility is updated right away
            // rather than after the reload.
            mKeywordsConfigRes.setEnableInterval(isChecked ? "1" : "0");
            putKeywordsConfig();


            if (isChecked) {
                binding.layoutSendIntervalTime.setVisibility(View.VISIBLE);
                binding.lineView.setVisibility(View.VISIBLE);
            } else {
                binding.layoutSendIntervalTime.setVisibility(View.GONE);
                binding.lineView.setVisibility(View.GONE);
            }
        } else if (buttonView.getId() == R.id.switch_open_keyword) {//关键词打开
            if (mOwnerType == 1 && !isVIP) {
                showVipTips();
                binding.switchOpenKeyword.setChecked(!isChecked);
                return;
            }

            // Stores "1" for on and "0" for off, and saves it the same way as the interval switch.
            mKeywordsConfigRes.setTriggerAt(isChecked ? "1" : "0");
            putKeywordsConfig();
        }
    }

    public void showVipTips() {

        VIPTipsUtils.showTips(this,null);
    }
}

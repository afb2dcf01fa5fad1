/*
 * Lets the user pick contacts across three tabbed pages and returns the picked items to the caller
 * as the "list" extra with RESULT_OK. The picked items live in selMap, keyed by contact id and
 * optionally seeded from an incoming "list" extra. flushView redraws the count and the horizontal
 * strip of chips from selMap, then asks every page fragment to refresh. The tab bar and the
 * ViewPager update each other through a pair of listeners. The Next button sends back whatever the
 * chip adapter currently holds.
 */
package com.talratra.heisu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.common.base.BaseActivity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.CreateGroupAdapter;
import com.talratra.heisu.adapter.MyPagerAdapter;
import com.talratra.heisu.data.local.TabEntity;
import com.talratra.heisu.databinding.ActivityAddConversationSelBinding;
import com.talratra.heisu.ui.fragment.AddConversationSelFragment;
import com.talratra.heisu.ui.fragment.FriendGroupFragment;
import com.talratra.heisu.ui.fragment.MyGroupFragment;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AddConversationSelActivity extends BaseActivity<ActivityAddConversationSelBinding> {

    /**
     * One tab entry per page, added in the same order as mFragments, so a tab index is also a page
     * index.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private AddConversationSelFragment mAddConversationSelFragment;
    private FriendGroupFragment mFriendGroupFragmentV2;
    private MyGroupFragment mMyGroupFragment;

    /**
     * Selected contacts keyed by getId(), so selecting the same id twice keeps a single entry. It
     * is public and flushView reads it to redraw the screen.
     */
    public Map<String, ContactItemBean> selMap = new HashMap<>();
    public List<String> hasSelId = new ArrayList<>();

    private CreateGroupAdapter mCreateGroupAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, AddConversationSelActivity.class);
    }

    @Override
    protected ActivityAddConversationSelBinding createViewBind() {
        return ActivityAddConversationSelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setTitle("选择联系人");
        initTab();
        initRv();
        initListener();
    }

    private void initTab() {
        // Three titles give three tabs, matching the three fragments added below.
        String[] mTitles = {"最近聊天", getString(R.string.friend_group), getString(R.string.my_group)};

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }

        // Seeds the selection from the caller's "list" extra. A missing extra gives null and is
        // skipped. Any exception is swallowed, and the screen continues with whatever entries were
        // added before it.
        try {
            List<ContactItemBean> hasListSelData = (List<ContactItemBean>) getIntent().getSerializableExtra("list");
            if (hasListSelData != null) {
                for (int i = 0; i < hasListSelData.size(); i++) {
                    ContactItemBean item = hasListSelData.get(i);
                    // A later item with an id already in the map replaces the earlier one.
                    selMap.put(hasListSelData.get(i).getId(), item);
                }
            }
        } catch (Exception e) {
        }

        binding.tabLayout.setTabData(mTabEntities);

        mAddConversationSelFragment = AddConversationSelFragment.newInstance();
        mFriendGroupFragmentV2 = FriendGroupFragment.Companion.newInstance(true, 1);

        mMyGroupFragment = MyGroupFragment.newInstance(true);

        mFragments.add(mAddConversationSelFragment);
        mFragments.add(mFriendGroupFragmentV2);
        mFragments.add(mMyGroupFragment);

        binding.vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, null));
        // With 3 pages the limit is 3*2-1 = 5. That exceeds the number of neighbours any page can
        // have, so all three fragments stay alive, and the refresh calls in flushView reach live
        // pages.
        binding.vp.setOffscreenPageLimit(mFragments.size() * 2 - 1);
        // Tab taps jump straight to the page with no animation. The page listener below moves the
        // tab when the user swipes, keeping the two in step.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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

    private void initRv() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Horizontal layout so the selected contacts show as a single scrolling row.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvData.setLayoutManager(mLayoutManager);
        mCreateGroupAdapter = new CreateGroupAdapter();
        binding.rvData.setAdapter(mCreateGroupAdapter);
    }

    /**
     * Rebuilds the selection UI from selMap. Example: two entries set the count text to the
     * formatted string for 2, submit both beans to the adapter, and show the bottom bar. An empty
     * map only hides the bar and leaves the adapter's last list unchanged.
     */
    public void flushView() {
        if (!selMap.isEmpty()) {
            binding.tvCount.setText(getString(R.string.has_select_count_, selMap.size()));
            // Map values come out in HashMap iteration order, not in the order they were selected.
            List<ContactItemBean> listData = selMap.values().stream().collect(Collectors.toList());
            mCreateGroupAdapter.submitList(listData);
            binding.layoutBottom.setVisibility(View.VISIBLE);
        } else {
            binding.layoutBottom.setVisibility(View.GONE);

        }

        // All three pages are refreshed each time, whichever tab is showing.
        mAddConversationSelFragment.refresh();
        mFriendGroupFragmentV2.refresh();
        mMyGroupFragment.refresh();
    }

    private void initListener() {
        binding.tvNext.setOnClickListener(v -> {
            // The result is read from the adapter rather than from selMap, so it reflects the list
            // last submitted in flushView.
            List<ContactItemBean> listData = mCreateGroupAdapter.getItems();
            Intent intent=new Intent();
            Serializable object = (Serializable) listData;
            intent.putExtra("list",object);
            setResult(RESULT_OK,intent);
            finish();
        });
    }
}

/*
 * Hosts a BeautifulNumberFragment, built with the flag true, inside the layout's fragment
 * container, and has no other logic.
 */
package com.talratra.heisu.ui.activity.me.beautiful;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.common.base.BaseActivity;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivityHsNumBinding;
import com.talratra.heisu.ui.fragment.BeautifulNumberFragment;

public class HsNumActivity extends BaseActivity<ActivityHsNumBinding> {


    public static Intent newIntent(Context context) {
        return new Intent(context, HsNumActivity.class);
    }

    @Override
    protected ActivityHsNumBinding createViewBind() {
        return ActivityHsNumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // 创建碎片
        BeautifulNumberFragment myFragment = new BeautifulNumberFragment(true);

        // 获取碎片管理器并替换碎片
        FragmentManager fragmentManager = getSupportFragmentManager();
        // commitAllowingStateLoss lets the replace run even after the activity's state has been
        // saved, with the risk that this transaction is not restored later; each call to initView
        // adds a new fragment instance.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_layout, myFragment)
                .commitAllowingStateLoss();
    }
}

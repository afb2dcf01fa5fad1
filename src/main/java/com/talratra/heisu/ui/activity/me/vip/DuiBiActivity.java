/*
 * Shows a layout-only screen; its only setup replaces the title bar's back icon with the white one
 * from the common module's resources, and no data is loaded.
 */
package com.talratra.heisu.ui.activity.me.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.R;
import com.common.base.BaseActivity;
import com.talratra.heisu.databinding.ActivityDuibiBinding;

public class DuiBiActivity extends BaseActivity<ActivityDuibiBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, DuiBiActivity.class);
    }

    @Override
    protected ActivityDuibiBinding createViewBind() {
        return ActivityDuibiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setIvBack(R.mipmap.ic_back_white);
    }
}

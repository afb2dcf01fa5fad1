/*
 * Static invite-rules screen whose only setup is the title bar: the rules title, white title color
 * and white back icon.
 */
package com.talratra.heisu.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.R;
import com.common.base.BaseActivity;
import com.talratra.heisu.databinding.ActivityInviteRuleBinding;

public class InviteRuleActivity extends BaseActivity<ActivityInviteRuleBinding> {
    /**
     * Explicit intent with no extras; the screen needs no input.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, InviteRuleActivity.class);
    }

    @Override
    protected ActivityInviteRuleBinding createViewBind() {
        return ActivityInviteRuleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setTitle(R.string.ybc_invite_rule)
                .setTitleColor(getResources().getColor(R.color.white))
                .setIvBack(R.mipmap.ic_back_white);

    }
}

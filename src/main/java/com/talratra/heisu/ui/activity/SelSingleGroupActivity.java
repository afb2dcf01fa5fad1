/*
 * Lets the user pick one group from a MyGroupFragment and returns it under "object".
 * mSelContactItemBean is public so it can be set from outside this class, and it may start from a
 * group passed in the intent. The confirm button will not close the screen until a group is set.
 */
package com.talratra.heisu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivitySelSingleGroupBinding;
import com.talratra.heisu.ui.fragment.MyGroupFragment;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

public class SelSingleGroupActivity extends BaseActivity<ActivitySelSingleGroupBinding> {
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SelSingleGroupActivity.class);
        return intent;
    }


    /**
     * Passing a group preselects it, so confirming right away returns that same group.
     */
    public static Intent newIntent(Context context, ContactItemBean selContactItemBean) {
        Intent intent = new Intent(context, SelSingleGroupActivity.class);
        intent.putExtra("object", selContactItemBean);
        return intent;
    }

    public ContactItemBean mSelContactItemBean;

    @Override
    protected ActivitySelSingleGroupBinding createViewBind() {
        return ActivitySelSingleGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setTitle("选择群聊");

        ContactItemBean contactItemBean = (ContactItemBean) getIntent().getSerializableExtra("object");
        // Without the extra the field stays null, and confirm asks the user to choose a group.
        if (contactItemBean != null) {
            mSelContactItemBean = contactItemBean;
        }

        MyGroupFragment fragment = MyGroupFragment.newInstance(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();

        initListener();

    }

    private void initListener() {
        binding.tvConfirm.setOnClickListener(v -> {
            // With nothing chosen, the screen shows a toast and stays open.
            if (mSelContactItemBean == null) {
                ToastUtils.showShort("请选择群");
                return;
            }
            Intent intent = new Intent();
            // The result uses the same "object" key as the input extra.
            intent.putExtra("object", mSelContactItemBean);
            setResult(RESULT_OK, intent);
            finish();
        });
    }


}

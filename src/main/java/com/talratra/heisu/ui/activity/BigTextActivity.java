/*
 * Shows the string passed in the "content" extra in a single text view, displaying empty text when
 * the extra is missing.
 */
package com.talratra.heisu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.common.base.BaseActivity;
import com.talratra.heisu.databinding.ActivityBigTextBinding;

public class BigTextActivity extends BaseActivity<ActivityBigTextBinding> {

    private String mContent;

    public static Intent newIntent(Context context, String content) {
        Intent intent = new Intent(context, BigTextActivity.class);
        intent.putExtra("content", content);
        return intent;
    }

    @Override
    protected ActivityBigTextBinding createViewBind() {
        return ActivityBigTextBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContent = getIntent().getStringExtra("content");
        // null2Length0 turns a null extra into an empty string, so setText never receives null.
        binding.tvContent.setText(StringUtils.null2Length0(mContent));
    }
}

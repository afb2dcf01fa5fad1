package com.talratra.heisu.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.common.data.local.Constant;
import com.talratra.heisu.databinding.ViewPrivacyBinding;
import com.talratra.heisu.ui.activity.WebPageActivity;

/**
 * "I have read and agree to the user agreement and privacy policy" row of the sign-in screens.
 * isSelected() tells whether the box is ticked; setClickable(true) ticks it once the user has
 * agreed in the policy pop.
 */
public class PrivacyView extends LinearLayout {

    private final ViewPrivacyBinding binding;

    public PrivacyView(Context context) {
        this(context, null);
    }

    public PrivacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewPrivacyBinding.inflate(LayoutInflater.from(context), this, true);
        binding.agreementTv.setOnClickListener(v -> open(Constant.agreement, "用户协议"));
        binding.policyTv.setOnClickListener(v -> open(Constant.policy, "隐私政策"));
    }

    private void open(String url, String title) {
        getContext().startActivity(new Intent(getContext(), WebPageActivity.class)
                .putExtra("url", url).putExtra("title", title));
    }

    @Override
    public boolean isSelected() {
        return binding != null && binding.checkbox.isChecked();
    }

    @Override
    public void setClickable(boolean agreed) {
        super.setClickable(agreed);
        if (binding != null) {
            binding.checkbox.setChecked(agreed);
        }
    }
}

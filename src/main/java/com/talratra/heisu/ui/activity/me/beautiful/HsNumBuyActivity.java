/*
 * Shows a purchase screen for a special number. It reads the id, type, number and price from the
 * launching Intent's extras, labels the number as personal or group by its type, shows the price
 * and attaches a click listener to the buy button.
 */
package com.talratra.heisu.ui.activity.me.beautiful;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.base.BaseActivity;
import com.talratra.heisu.databinding.ActivityHsNumBuyBinding;

public class HsNumBuyActivity extends BaseActivity<ActivityHsNumBuyBinding> {
    int id;
    int numType;
    String price;

    public static Intent newIntent(Context context) {
        return new Intent(context, HsNumBuyActivity.class);
    }

    @Override
    protected ActivityHsNumBuyBinding createViewBind() {
        return ActivityHsNumBuyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // newIntent adds no extras, so callers must put them on the Intent; if they are missing,
        // id falls back to 0 and numType to 1, which picks the personal label.
        id=getIntent().getIntExtra("id",0);
        numType=getIntent().getIntExtra("numType",1);
        String num=getIntent().getStringExtra("num");
        price=getIntent().getStringExtra("price");

        binding.viewTitle.setTitle("靓号购买");
        if(numType==1){
            binding.tvId.setText("个人靓号ID："+num);
        }else{
            binding.tvId.setText("群靓号ID："+num);
        }
        binding.tvPrice.setText(price);
        initListener();

    }

    private void initListener(){
        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}

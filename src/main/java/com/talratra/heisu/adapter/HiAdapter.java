/*
 * Binds welcome-message cards by parsing each item's content as JSON into a HiCardMessageBean
 * whose ext field holds a further JSON list. The first entry of that list supplies the title text,
 * and every later entry becomes a button in a nested two-column grid driven by its own
 * HiButtonAdapter. The owner type given to the constructor then decides the type icon and whether
 * the toggle, edit icon, swipe menu and delete action show. Under owner type 1, alliance items are
 * locked down. Binding such an item also sets the shared static flag HiFragment.existUnionHi.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.WelcomeMessagesRes;
import com.google.common.reflect.TypeToken;
import com.talratra.heisu.R;
import com.talratra.heisu.data.local.HiButtonItem;
import com.talratra.heisu.databinding.ItemHiBinding;
import com.talratra.heisu.ui.fragment.HiFragment;
import com.talratra.heisu.widget.GridSpacingItemDecoration;
import com.tencent.qcloud.tuikit.tuichat.bean.message.HiCardMessageBean;

import java.util.ArrayList;
import java.util.List;

public class HiAdapter extends BaseQuickAdapter<WelcomeMessagesRes, QuickViewHolder> {

    /**
     * Compared only with 1; every other value takes the same branch.
     */
    int mOwnerType;

    public HiAdapter(int ownerType) {
        mOwnerType = ownerType;
    }


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, WelcomeMessagesRes item) {
        if (item == null) return;


        ItemHiBinding binding = ItemHiBinding.bind(holder.itemView);
        //设置切割线
        if (position == 0) {
            binding.lineView.setVisibility(View.GONE);
        } else {
            binding.lineView.setVisibility(View.VISIBLE);
        }
        // Title, button list and link area are reset first, so a recycled row keeps nothing from a
        // previous card when parsing yields no content.
        binding.tvTitle.setText("");
        binding.rvButtons.setAdapter(null);
        binding.linkLayout.setVisibility(View.GONE);
        // If the content parses to null, the card body stays empty, but the switch and owner-type
        // styling below still apply.
        HiCardMessageBean hiCardMessageBean = GsonUtils.fromJson(item.getContent(), HiCardMessageBean.class);
        if (hiCardMessageBean != null) {
            // ext is itself a JSON array string that is parsed again below; an empty ext skips the
            // whole card body.
            String json = hiCardMessageBean.getMsgContent().getExt();
            if (!TextUtils.isEmpty(json)) {
                //列表
                List<HiCardMessageBean> list = GsonUtils.fromJson(json, new TypeToken<List<HiCardMessageBean>>() {
                }.getType());
                //文本
                if (!list.isEmpty()) {
                    binding.tvTitle.setText(list.get(0).getMsgContent().getText());
                }
                List<HiButtonItem> buttons = new ArrayList<>();
                // Starts at 1 because entry 0 is the title, so a list of three entries gives two
                // buttons.
                for (int i = 1; i < list.size(); i++) {
                    HiCardMessageBean buttonBean = list.get(i);
                    String name = buttonBean.getMsgContent().getTitle();
                    // Every button gets the same fixed type and target strings; only the title
                    // differs between buttons.
                    HiButtonItem hiButtonItem = new HiButtonItem(name, "chat", "userId");
                    buttons.add(hiButtonItem);
                }
                HiButtonAdapter hiButtonAdapter = new HiButtonAdapter();
                binding.rvButtons.setAdapter(hiButtonAdapter);
                GridLayoutManager layoutManager = new GridLayoutManager(
                        getContext(), 2
                );
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // With an odd button count, the last button spans both columns: three
                        // buttons lay out as two side by side and one at full width, while four
                        // all take one column each.
                        return (position == buttons.size() - 1
                                && buttons.size() % 2 == 1)
                                ? 2 : 1;
                    }
                });
                binding.rvButtons.setLayoutManager(layoutManager);

                // 8 dp converted to pixels, for example 24 px at density 3.0.
                int spacing = (int) (8 * getContext().getResources()
                        .getDisplayMetrics().density);
                // The decoration is added only once per RecyclerView, since adding it again on
                // each rebind would stack the spacing.
                if (binding.rvButtons.getItemDecorationCount() <= 0) {
                    binding.rvButtons.addItemDecoration(
                            new GridSpacingItemDecoration(2,
                                    spacing,
                                    true));
                }
                hiButtonAdapter.submitList(buttons);
                // The link area appears only when at least one button exists, so a card with just
                // a title keeps it hidden.
                if (!buttons.isEmpty()) {
                    binding.linkLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.linkLayout.setVisibility(View.GONE);
                }
                // The nested adapter's own listener interface is used here, so a button click
                // shows its text as a short toast.
                hiButtonAdapter.setOnItemClickListener(item1 -> ToastUtils.showShort(item1.getText()));
            }
        }
        // Status 1 shows the switch on; any other value shows it off.
        binding.switchOpen.setChecked(item.getStatus() == 1);
        if (mOwnerType == 1) {
            // Alliance items under owner type 1 cannot be toggled, edited, swiped or deleted, and
            // they get the union icon.
            if (item.getAlliance() == 1) {
                binding.switchOpen.setVisibility(View.GONE);
                binding.typeIv.setImageResource(com.common.R.mipmap.union_icon);
                binding.editIv.setVisibility(View.GONE);
                // This is a static flag, so the value persists beyond this adapter; this adapter
                // only ever sets it to true.
                HiFragment.existUnionHi = true;
                binding.layoutSwipeMenu.setSwipeEnable(false);
                binding.tvDel.setVisibility(View.GONE);
            } else {
                binding.layoutSwipeMenu.setSwipeEnable(true);
                binding.editIv.setVisibility(View.VISIBLE);
                binding.switchOpen.setVisibility(View.VISIBLE);
                binding.typeIv.setImageResource(com.common.R.mipmap.group_icon);
                binding.tvDel.setVisibility(View.VISIBLE);
            }
        } else {
            // For any owner type other than 1, every item uses the union icon and keeps the
            // switch, edit and swipe, but hides delete.
            binding.switchOpen.setVisibility(View.VISIBLE);
            binding.editIv.setVisibility(View.VISIBLE);
            binding.layoutSwipeMenu.setSwipeEnable(true);
            binding.typeIv.setImageResource(com.common.R.mipmap.union_icon);
            binding.tvDel.setVisibility(View.GONE);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_hi, parent);
    }
}

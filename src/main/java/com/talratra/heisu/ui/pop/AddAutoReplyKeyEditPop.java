/*
 * Centered popup that edits a list of up to five keywords. The constructor receives the starting
 * list, and onCreate shows it through KeyListAdapter. The add button validates the typed text and
 * appends it, and each row's delete icon removes its keyword. Both paths refresh the counter
 * through showAddCount. Confirm hands the adapter's current items to the callback.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

public class AddAutoReplyKeyEditPop extends CenterPopupView {
    /**
     * The list is only stored here and is shown in onCreate; a null list leaves the adapter empty
     * and the counter at its layout text.
     */
    public AddAutoReplyKeyEditPop(Context context, List<String> ll) {
        super(context);
        dataList = ll;
    }

    private EditText etContent;
    private TextView tvConfirm;
    TextView countTv;
    private String mContent;
    private CallBack mCallBack;
    private TextView tvCancel;
    private TextView saveBtn;
    private RecyclerView keyList;
    List<String> dataList = new ArrayList<>();
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_add_keyword_reply;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etContent = findViewById(R.id.et_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        saveBtn = findViewById(R.id.save_btn);
        keyList = findViewById(R.id.keyword_list);
        countTv = findViewById(R.id.count_tv);

        // Item animations are turned off, so adds and removes redraw at once.
        keyList.setItemAnimator(null);
        keyList.setAnimation(null);
        WidgetUtils.initRecyclerView(keyList, 0);
        adapter = new KeyListAdapter();
        keyList.setAdapter(adapter);
        if (dataList != null) {
            adapter.submitList(dataList);
            countTv.setText("已添加（" + adapter.getItemCount() + "/5个）");
        }

        saveBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: the five-item limit, empty text after trimming, and
                // then an exact-match duplicate check through List.contains. With five keywords
                // already present the limit message wins, even when the field is empty.
                if (adapter.getItemCount() >= 5) {
                    ToastUtils.showShort("最多添加5个关键词");
                    return;
                }
                String keyword = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showShort("请输入关键词");
                    return;
                }
                if (adapter.getItems().contains(keyword)) {
                    ToastUtils.showShort("已添加相同关键词");
                    return;
                }
                // After a successful add the field is cleared and the counter updated; a third
                // keyword shows "已添加（3/5个）".
                adapter.add(keyword);
                etContent.getText().clear();
                showAddCount();
            }
        });
        tvCancel.setOnClickListener(view -> {
            dismiss();
            KeyboardUtils.hideSoftInput(AddAutoReplyKeyEditPop.this);
        });

        // The popup closes first, and the callback then receives adapter.getItems(), the adapter's
        // own list, including keywords added or removed in this session.
        tvConfirm.setOnClickListener(view -> {
            dismiss();
            KeyboardUtils.hideSoftInput(AddAutoReplyKeyEditPop.this);
            if (mCallBack != null) {
                mCallBack.doConfirm(adapter.getItems());
            }
        });
    }

    /**
     * Returns early while the adapter is null, which is the case before onCreate has run.
     */
    public void showAddCount() {
        if (adapter == null) {
            return;
        }
        countTv.setText("已添加（" + adapter.getItemCount() + "/5个）");

    }

    KeyListAdapter adapter;

    public AddAutoReplyKeyEditPop setContent(String title) {
        mContent = title;
        return this;
    }

    public AddAutoReplyKeyEditPop setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void doConfirm(List<String> list);
    }

    /**
     * An inner, non-static class, so row clicks can call the popup's showAddCount. Delete removes
     * by value rather than by bound position, so it still hits the right keyword after earlier
     * rows are removed.
     */
    class KeyListAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, String item) {
            holder.setText(R.id.keyword_tv, item);
            ImageView delIv = holder.getView(R.id.del_key_iv);
            delIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove(item);
                    showAddCount();
                }
            });
        }

        @NonNull
        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_keyword_list, parent);
        }
    }

}

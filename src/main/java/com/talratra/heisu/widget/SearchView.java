/*
 * Inflates a search field into this layout and offers two modes. In the default input mode the
 * field takes focus, and the keyboard's search action hides the keyboard and passes the trimmed
 * text to doSearch. After setEnable(false) the field cannot take focus and is clickable, so taps
 * on it or on the container call doClick. Setters return this so calls can be chained.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.common.base.BaseApplication;
import com.talratra.heisu.R;

/**
 * 搜索框：EditText + 搜索/点击回调
 */
public class SearchView extends LinearLayout {
    private CallBack mCallBack;

    private View root;
    private EditText et_search;

    /**
     * The callback is read when each event happens, so it can be set at any time; with null,
     * events are ignored.
     */
    public SearchView setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public SearchView setBg(int bgResId) {
        // root comes from the inflated layout in init, so this works right after construction.
        this.root.setBackgroundResource(bgResId);
        return this;
    }

    public SearchView(Context context) {
        super(context);
        init(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_search, this);
        root = view.findViewById(R.id.root);
        et_search = view.findViewById(R.id.et_search);
        // 软件盘搜索按钮执行搜索
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Other actions return false, so the editor's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(et_search);
                // Trimmed and possibly empty; doSearch receives "" rather than null.
                String text = et_search.getText().toString().trim();
                if (mCallBack != null) {
                    mCallBack.doSearch(text);
                }
                return true;
            }
            return false;
        });
        // 输入框点击回调（仅在可点击时）
        et_search.setOnClickListener(v -> {
            // True only after setEnable(false), so in input mode taps just focus the field.
            if (et_search.isClickable()) {
                if (mCallBack != null) {
                    mCallBack.doClick();
                }
            }
        });
        // Registering the listener makes the field clickable; keep it an input until setEnable(false).
        et_search.setClickable(false);
        // 搜索区域可点击
        setOnClickListener(v -> {
            if (et_search.isClickable()) {
                if (mCallBack != null) {
                    mCallBack.doClick();
                }
            }
        });
        et_search.clearFocus();
    }

    public SearchView setHint(String text) {
        et_search.setHint(text);
        return this;
    }

    public SearchView setHint(int resId) {
        // The string is resolved through the application context, not this view's context.
        setHint(BaseApplication.getAppContext().getResources().getString(resId));
        return this;
    }

    public SearchView setEnable(boolean enable) {
        et_search.setFocusable(enable);
        et_search.setFocusableInTouchMode(enable);
        // The flags are reversed: true makes the field focusable and not clickable, and false
        // makes it clickable so taps call doClick.
        et_search.setClickable(!enable);
        return this;
    }

    public SearchView setContent(String content) {
        et_search.setText(content);
        return this;
    }

    public SearchView setInputType(int type) {
        et_search.setInputType(type);
        return this;
    }

    public String getContent() {
        // Returns the raw text, without the trimming applied before doSearch.
        return et_search.getText().toString();
    }

    public EditText getEtSearch() {
        return et_search;
    }


    public interface CallBack {
        /**
         * 外层点击回调
         */
        void doClick();

        /**
         * 搜索回调
         *
         * @param text 输入文字
         */
        void doSearch(String text);
    }
}

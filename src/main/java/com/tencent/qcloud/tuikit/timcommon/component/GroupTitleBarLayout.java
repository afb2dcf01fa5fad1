/*
 * A reusable title bar view that inflates its own layout into itself, finds its title row, left
 * and right click groups, three text slots, two icons and an unread-count view, and hands them out
 * through the ITitleBarLayout getters and setters. Every constructor runs init. init reads an
 * optional middle title and a can-return flag from XML attributes, fixes the row and right-icon
 * sizes, and, when the flag is set, makes the left group close the hosting Activity. Callers then
 * fill text and icons by position or work on the child views directly.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

public class GroupTitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private RelativeLayout mTitleLayout;
    private LinearLayout mLeftGroup;
    private LinearLayout mRightGroup;
    private TextView mLeftTitle;
    private TextView mCenterTitle;
    private TextView mRightTitle;
    private UnreadCountTextView unreadCountTextView;
    private ImageView mLeftIcon;
    private ImageView mRightIcon;

    public GroupTitleBarLayout(Context context) {
        super(context);
        init(context, null);
    }

    public GroupTitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GroupTitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * All three constructors end here. With attrs null, as in code-only construction, the middle
     * title stays unset and no return handler is attached.
     */
    private void init(final Context context, AttributeSet attrs) {
        String middleTitle = null;
        boolean canReturn = false;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
            middleTitle = typedArray.getString(R.styleable.TitleBarLayout_title_bar_middle_title);
            canReturn = typedArray.getBoolean(R.styleable.TitleBarLayout_title_bar_can_return, false);
            // recycle releases the TypedArray, so it must come after the last get call.
            typedArray.recycle();
        }
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below search this view's own subtree.
        inflate(context, R.layout.timcommon_group_title_bar_layout, this);
        mTitleLayout = findViewById(R.id.page_title_layout);
        mLeftGroup = findViewById(R.id.page_title_left_group);
        mRightGroup = findViewById(R.id.page_title_right_group);
        mLeftTitle = findViewById(R.id.page_title_left_text);
        mRightTitle = findViewById(R.id.page_title_right_text);
        mCenterTitle = findViewById(R.id.page_title);
        mLeftIcon = findViewById(R.id.page_title_left_icon);
        Drawable drawable = mLeftIcon.getBackground();
        if (drawable != null) {
            // Auto-mirroring flips the left icon's background drawable in right-to-left layouts,
            // so a back arrow points the right way.
            drawable.setAutoMirrored(true);
        }
        mRightIcon = findViewById(R.id.page_title_right_icon);
        unreadCountTextView = findViewById(R.id.new_message_total_unread);

        // The cast to LinearLayout.LayoutParams holds only while the title layout's parent is a
        // LinearLayout. Its height is set from 50 passed through ScreenUtil.getPxByDp.
        LayoutParams layoutParams = (LayoutParams) mTitleLayout.getLayoutParams();
        layoutParams.height = ScreenUtil.getPxByDp(50);
        mTitleLayout.setLayoutParams(layoutParams);
        // The right icon is forced to a square of ScreenUtil.dip2px(20) on each side, which
        // overrides the size given in the inflated layout.
        int size = ScreenUtil.dip2px(20);
        ViewGroup.LayoutParams params = mRightIcon.getLayoutParams();
        params.width = size;
        params.height = size;
        mRightIcon.setLayoutParams(params);
        if (canReturn) {
            setLeftReturnListener(context);
        }
        if (!TextUtils.isEmpty(middleTitle)) {
            mCenterTitle.setText(middleTitle);
        }
    }

    /**
     * A click hides the soft keyboard for this view's window and then finishes the Activity. When
     * the given context is not an Activity, the click does nothing. The left group holds only one
     * listener, so a later setOnLeftClickListener replaces this behavior, and calling this method
     * replaces that listener.
     */
    public void setLeftReturnListener(Context context) {
        mLeftGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
                    ((Activity) context).finish();
                }
            }
        });
    }

    @Override
    public void setOnLeftClickListener(OnClickListener l) {
        mLeftGroup.setOnClickListener(l);
    }

    @Override
    public void setOnRightClickListener(OnClickListener l) {
        mRightGroup.setOnClickListener(l);
    }

    @Override
    public void setTitle(String title, Position position) {
        // Switching on a null position throws NullPointerException. A null title clears the chosen
        // text slot.
        switch (position) {
            case LEFT:
                mLeftTitle.setText(title);
                break;
            case MIDDLE:
                mCenterTitle.setText(title);
                break;
            case RIGHT:
                mRightTitle.setText(title);
                break;
            default:
                break;
        }
    }

    @Override
    public LinearLayout getLeftGroup() {
        return mLeftGroup;
    }

    @Override
    public LinearLayout getRightGroup() {
        return mRightGroup;
    }

    @Override
    public ImageView getLeftIcon() {
        return mLeftIcon;
    }

    @Override
    public void setLeftIcon(int resId) {
        // Both icons are set as the view background, not as its image, so a source set through
        // getLeftIcon or getRightIcon draws on top of it.
        mLeftIcon.setBackgroundResource(resId);
    }

    @Override
    public ImageView getRightIcon() {
        return mRightIcon;
    }

    @Override
    public void setRightIcon(int resId) {
        mRightIcon.setBackgroundResource(resId);
    }

    @Override
    public TextView getLeftTitle() {
        return mLeftTitle;
    }

    @Override
    public TextView getMiddleTitle() {
        return mCenterTitle;
    }

    @Override
    public TextView getRightTitle() {
        return mRightTitle;
    }

    public UnreadCountTextView getUnreadCountTextView() {
        return unreadCountTextView;
    }
}

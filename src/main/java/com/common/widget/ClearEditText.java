/*
 * EditText that puts a clear icon in its end compound-drawable slot only while it is focused and
 * non-empty, and clears the text when a touch ends on that icon. A text watcher and onFocusChanged
 * both call updateIcon, which resets the end slot and keeps the other three drawables as they are.
 * The icon is the end drawable set in layout, or else a platform close icon sized 18 dp.
 */
package com.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at the end, shown while it has focus and text.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearIcon;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of the relative compound drawables is the end slot, so an icon given there in
        // XML becomes the clear icon.
        clearIcon = getCompoundDrawablesRelative()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            // A drawable from getDrawable has no bounds, and compound drawables need them set;
            // e.g. 18 dp at density 3 gives 54 px.
            clearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs once at construction, so an icon from XML stays hidden until the field has both
        // focus and text.
        updateIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    private void updateIcon() {
        if (clearIcon == null) {
            return;
        }
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the icon as currently shown counts, so taps at the end edge do nothing while it is
        // hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // In LTR, a 300 px wide view with 12 px end padding and a 54 px icon has the icon area
            // starting at x = 234; in RTL the area ends at paddingStart + icon width.
            int iconStart = rtl ? getPaddingStart() + clearIcon.getBounds().width()
                    : getWidth() - getPaddingEnd() - clearIcon.getBounds().width();
            if (rtl ? event.getX() < iconStart : event.getX() > iconStart) {
                // Returning true keeps this up event from reaching super.onTouchEvent.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

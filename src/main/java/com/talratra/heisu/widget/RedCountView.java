/*
 * Inflates a badge layout that shows an unread number, hides the whole view when the count is not
 * positive, and caps the text it shows.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.talratra.heisu.databinding.ViewRedCountBinding;

/**
 * Red unread badge: hidden at 0, "99+" above 99.
 */
public class RedCountView extends FrameLayout {

    private final ViewRedCountBinding binding;

    public RedCountView(Context context) {
        this(context, null);
    }

    public RedCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewRedCountBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts hidden until a real count arrives.
        setCount(0);
    }

    public void setCount(int count) {
        // Both zero and negative counts hide the badge.
        setVisibility(count > 0 ? VISIBLE : GONE);
        // E.g. 150 shows "99+" and 99 shows "99".
        binding.tvCount.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}

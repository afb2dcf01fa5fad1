/*
 * An EditText that draws its own row of square boxes and puts one typed digit into each, without
 * the usual text, caret or underline. The constructor reads the box count from the layout
 * attributes and caps the text length to it. onSelectionChanged keeps the caret at the end, so
 * digits can only be added or removed at the tail. onDraw works out the box size and position from
 * the current width and height on every redraw, fills the boxes from getInputNumber, and outlines
 * the next empty box in a highlight colour while the view has focus.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.talratra.heisu.R;

/**
 * PIN / SMS-code input: a row of inputCount boxes (attribute, default 6) that take one digit each.
 */
public class NumberInputView extends AppCompatEditText {

    /**
     * Number of boxes, fixed at construction.
     */
    private final int count;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public NumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberInputView);
        // Clamped to at least 1, so an inputCount of 0 or -3 becomes 1 and the divisions by count
        // in onDraw never divide by zero.
        count = Math.max(1, ta.getInt(R.styleable.NumberInputView_inputCount, 6));
        ta.recycle();
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Typed text can never be longer than the number of boxes, so every digit has a box to
        // show in.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        // Removes the default background, which View.draw would paint behind the boxes.
        setBackground(null);
        setCursorVisible(false);
        // Long-click is off, so no text selection or paste menu opens on this field.
        setLongClickable(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        // The 2dp stroke is converted to pixels, e.g. 6 px at density 3.
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Returns "" instead of null when there is no text, so onDraw can always call length() on the
     * result.
     */
    public String getInputNumber() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays at the end: digits are typed and deleted in order.
        int end = getText() == null ? 0 : getText().length();
        // Any other caret or selection, e.g. a tap at position 1 in "123", is moved back to 3, and
        // super is skipped for the rejected position.
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String digits = getInputNumber();
        float gap = 8 * getResources().getDisplayMetrics().density;
        // The box side is the smaller of the per-box width share and the height minus the stroke.
        // E.g. width 600, 6 boxes, gap 24: (600-120)/6 = 80; height 100, stroke 6 gives 94, so the
        // side is 80.
        float size = Math.min((getWidth() - gap * (count - 1)) / count, getHeight() - boxPaint.getStrokeWidth());
        // This centres the row: (600 - 480 - 120)/2 = 0 and top = (100-80)/2 = 10.
        float left = (getWidth() - size * count - gap * (count - 1)) / 2;
        float top = (getHeight() - size) / 2;
        // Reuses the EditText's own paint so digits keep the view's text size and typeface.
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < count; i++) {
            box.set(left, top, left + size, top + size);
            // Index digits.length() is the next box to fill. Once all count digits are typed, no
            // box is highlighted.
            boxPaint.setColor(i == digits.length() && isFocused() ? Color.parseColor("#2F6DF4") : Color.parseColor("#DDDDDD"));
            canvas.drawRoundRect(box, size / 8, size / 8, boxPaint);
            if (i < digits.length()) {
                // Shifting the baseline by half of ascent plus descent centres the glyph
                // vertically in the box.
                canvas.drawText(String.valueOf(digits.charAt(i)), box.centerX(),
                        box.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
            left += size + gap;
        }
    }
}

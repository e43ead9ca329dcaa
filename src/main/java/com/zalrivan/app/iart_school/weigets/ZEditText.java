/*
 * Turns a number-only EditText into a row of square code boxes. init takes the box count from an
 * existing LengthFilter, or adds a filter of 6 when there is none. It also hides the cursor and
 * background and installs a watcher that redraws on every edit and reports the text once it
 * reaches that count. onSelectionChanged pins the caret to the end, so digits are only appended or
 * removed from the end. onDraw sizes the boxes from the padded width and height, draws each typed
 * character centred in its box, and highlights the box of the next digit while the field has
 * focus.
 */
package com.zalrivan.app.iart_school.weigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Verification code input: one box per digit, the typed digits drawn in the boxes and the box
 * of the next digit outlined in red. The number of boxes is the field's maxLength
 * (android:maxLength), 6 when none is set. When the last digit is typed the code is handed to
 * the OnEditCompleteListener.
 */
public class ZEditText extends AppCompatEditText {

    private static final int DEFAULT_CODE_LENGTH = 6;
    private static final int BOX_COLOR = 0xFFDDDDDD;
    private static final int FOCUS_COLOR = 0xFFFF3333;

    private int codeLength;
    private Paint boxPaint;
    private Paint textPaint;
    private final RectF box = new RectF();
    private OnEditCompleteListener onEditCompleteListener;

    public ZEditText(Context context) {
        super(context);
        init();
    }

    public ZEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        codeLength = DEFAULT_CODE_LENGTH;
        boolean hasLengthFilter = false;
        // If several LengthFilters are present, the last one decides; Math.max keeps at least one
        // box, because onDraw divides by codeLength.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                hasLengthFilter = true;
                codeLength = Math.max(1, ((InputFilter.LengthFilter) filter).getMax());
            }
        }
        // The added filter keeps the text no longer than the number of boxes, so every typed digit
        // has a box to be drawn in.
        if (!hasLengthFilter) {
            List<InputFilter> filters = new ArrayList<>(Arrays.asList(getFilters()));
            filters.add(new InputFilter.LengthFilter(codeLength));
            setFilters(filters.toArray(new InputFilter[0]));
        }
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);

        float density = getResources().getDisplayMetrics().density;
        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Fires whenever an edit leaves exactly codeLength characters, including a setText
                // of a full code, and not only on the last keystroke.
                if (s.length() == codeLength && onEditCompleteListener != null) {
                    onEditCompleteListener.onEditComplete(s.toString());
                }
            }
        });
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Digits are typed and deleted only at the end.
        CharSequence text = getText();
        int end = text == null ? 0 : text.length();
        // setSelection calls back into this method, but then both ends equal the text length, so
        // it stops after one extra call.
        if (selStart != end || selEnd != end) {
            setSelection(end);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // wrap_content height: boxes as tall as 48dp.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = Math.round(48 * getResources().getDisplayMetrics().density)
                    + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The EditText's own text, cursor and background are replaced by the boxes.
        float density = getResources().getDisplayMetrics().density;
        float spacing = 8 * density;
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Boxes are square, limited by whichever side is smaller: with 300px usable width, density
        // 2 and 6 boxes, (300 - 5 * 16) / 6 gives about 36.7px, unless the height is smaller.
        float size = Math.min((availableWidth - spacing * (codeLength - 1)) / codeLength, availableHeight);
        if (size <= 0) {
            return;
        }
        // The row of boxes is centred and spread over the whole width.
        float gap = codeLength > 1 ? (availableWidth - size * codeLength) / (codeLength - 1) : 0;
        float top = getPaddingTop() + (availableHeight - size) / 2f;
        float radius = 4 * density;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();

        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so shifting the baseline by half their sum
        // places the glyphs' middle on the box centre.
        float baselineOffset = -(fm.ascent + fm.descent) / 2f;

        for (int i = 0; i < codeLength; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            // Insetting by half the stroke width keeps the whole outline inside the square, so
            // adjacent or edge strokes are not clipped.
            float inset = boxPaint.getStrokeWidth() / 2f;
            box.set(left + inset, top + inset, left + size - inset, top + size - inset);
            // With all boxes filled there is no next box, so the last box stays highlighted: for 6
            // boxes and 6 digits, i = 5.
            boolean current = i == length || (i == codeLength - 1 && length == codeLength);
            boxPaint.setColor(current && isFocused() ? FOCUS_COLOR : BOX_COLOR);
            canvas.drawRoundRect(box, radius, radius, boxPaint);
            if (i < length) {
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), box.centerY() + baselineOffset, textPaint);
            }
        }
    }

    public void setOnEditCompleteListener(OnEditCompleteListener onEditCompleteListener) {
        this.onEditCompleteListener = onEditCompleteListener;
    }

    public interface OnEditCompleteListener {
        /** The full code, once all boxes are filled. */
        void onEditComplete(String code);
    }
}

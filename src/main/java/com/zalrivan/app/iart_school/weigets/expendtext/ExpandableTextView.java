package com.zalrivan.app.iart_school.weigets.expendtext;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that is shown folded to its max lines, ending in "...展开"; tapping "展开" shows the whole
 * text followed by "收起", which folds it again. Text that fits in the max lines is shown as it
 * is. Lines are broken for the width given to initWidth (the view's own width once laid out
 * when that is 0).
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String OPEN_SUFFIX = "展开";
    private static final String CLOSE_SUFFIX = " 收起";

    /** Set by TextView's constructor through setMaxLines too, so no field initializers here. */
    private int foldedMaxLines;
    private int initWidth;
    private int openSuffixColor;
    private int closeSuffixColor;
    private CharSequence originalText;
    private boolean expanded;
    private boolean pendingLayout;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        openSuffixColor = getCurrentTextColor();
        closeSuffixColor = getCurrentTextColor();
        // Needed for the ClickableSpans to get taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Total width of the view in pixels, used for line breaking.
     */
    public void initWidth(int width) {
        this.initWidth = width;
    }

    /**
     * Number of lines shown while folded.
     */
    @Override
    public void setMaxLines(int maxLines) {
        this.foldedMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setOpenSuffixColor(int openSuffixColor) {
        this.openSuffixColor = openSuffixColor;
    }

    public void setCloseSuffixColor(int closeSuffixColor) {
        this.closeSuffixColor = closeSuffixColor;
    }

    /**
     * Sets the text, shown folded.
     */
    public void setOriginalText(CharSequence originalText) {
        this.originalText = originalText == null ? "" : originalText;
        this.expanded = false;
        showText();
    }

    private int textWidth() {
        int width = initWidth > 0 ? initWidth : getWidth();
        return width - getPaddingLeft() - getPaddingRight();
    }

    private void showText() {
        int width = textWidth();
        if (width <= 0) {
            // Not measured yet: show it plain now and fold it once the view has a width.
            super.setMaxLines(foldedMaxLines > 0 ? foldedMaxLines : Integer.MAX_VALUE);
            setText(originalText);
            if (!pendingLayout) {
                pendingLayout = true;
                post(new Runnable() {
                    @Override
                    public void run() {
                        pendingLayout = false;
                        if (textWidth() > 0) {
                            showText();
                        }
                    }
                });
            }
            return;
        }
        int maxLines = foldedMaxLines > 0 ? foldedMaxLines : Integer.MAX_VALUE;
        Layout full = makeLayout(originalText, width);
        if (full.getLineCount() <= maxLines) {
            super.setMaxLines(maxLines);
            setText(originalText);
            return;
        }
        // The text is longer than the folded lines: show all of it when expanded...
        if (expanded) {
            super.setMaxLines(Integer.MAX_VALUE);
            SpannableStringBuilder builder = new SpannableStringBuilder(originalText);
            appendSuffix(builder, CLOSE_SUFFIX, closeSuffixColor);
            setText(builder);
            return;
        }
        // ...else cut it so that text + "..." + suffix fits in the folded lines.
        int end = full.getLineEnd(maxLines - 1);
        SpannableStringBuilder folded;
        while (true) {
            int cut = end;
            // No line break right before the ellipsis, it would push it to a new line.
            while (cut > 0 && (originalText.charAt(cut - 1) == '\n' || originalText.charAt(cut - 1) == '\r')) {
                cut--;
            }
            folded = new SpannableStringBuilder(originalText, 0, cut);
            folded.append(ELLIPSIS);
            appendSuffix(folded, OPEN_SUFFIX, openSuffixColor);
            if (cut == 0 || makeLayout(folded, width).getLineCount() <= maxLines) {
                break;
            }
            end = cut - 1;
            // Never split a surrogate pair (e.g. an emoji).
            if (end > 0 && Character.isHighSurrogate(originalText.charAt(end - 1))) {
                end--;
            }
        }
        super.setMaxLines(maxLines);
        setText(folded);
    }

    private void appendSuffix(SpannableStringBuilder builder, String suffix, final int color) {
        int start = builder.length();
        builder.append(suffix);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                showText();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @SuppressWarnings("deprecation")
    private Layout makeLayout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}

package com.zalrivan.app.iart_school.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.R;

/**
 * Highlights a search keyword inside a text.
 */
public class SpannableStringUtils {

    private static SpannableStringUtils spannableStringUtils;

    private SpannableStringUtils() {
    }

    public static SpannableStringUtils getInstance() {
        if (spannableStringUtils == null) {
            spannableStringUtils = new SpannableStringUtils();
        }
        return spannableStringUtils;
    }

    /**
     * Sets text on textView with every occurrence of key (ignoring case) coloured R.color.red.
     * A null text shows as empty; a null or empty key leaves the text plain.
     */
    public void spanaleText(Context context, TextView textView, String key, String text) {
        if (text == null) {
            text = "";
        }
        if (key == null || key.isEmpty()) {
            textView.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int color = ContextCompat.getColor(context, R.color.red);
        int length = key.length();
        int start = 0;
        while (start + length <= text.length()) {
            if (text.regionMatches(true, start, key, 0, length)) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start += length;
            } else {
                start++;
            }
        }
        textView.setText(spannable);
    }
}

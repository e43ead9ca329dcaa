package com.zalrivan.app.iart_school.utils.newblankj;

/**
 * Text checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @return true for null or a zero-length text (blank text such as " " is not empty)
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}

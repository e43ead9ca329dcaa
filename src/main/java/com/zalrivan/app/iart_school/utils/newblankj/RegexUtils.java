package com.zalrivan.app.iart_school.utils.newblankj;

import java.util.regex.Pattern;

/**
 * Checks of text against common patterns.
 */
public final class RegexUtils {

    /**
     * A scheme of letters, "://", then no whitespace, e.g. "https://a.example/x?y=1".
     */
    private static final Pattern URL = Pattern.compile("[a-zA-Z][a-zA-Z0-9+.-]*://[^\\s]*");

    private RegexUtils() {
    }

    /**
     * @return true when the whole input looks like a URL (see {@link #URL}); false for null
     */
    public static boolean isURL(CharSequence input) {
        return input != null && URL.matcher(input).matches();
    }
}

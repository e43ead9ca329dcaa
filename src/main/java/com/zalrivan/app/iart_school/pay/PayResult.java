package com.zalrivan.app.iart_school.pay;

/**
 * The result text returned by Alipay's PayTask.pay, e.g.
 * {@code resultStatus={9000};memo={};result={{"alipay_trade_app_pay_response":{...},"sign":"..."}}}.
 * Each part is "name={value}" and parts are separated by ";"; a value may itself contain braces
 * and semicolons.
 */
public class PayResult {

    private String resultStatus = "";

    private String result = "";

    /**
     * @param rawResult the text from PayTask.pay; null or unparsable text leaves both fields ""
     */
    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        int index = 0;
        int length = rawResult.length();
        while (index < length) {
            int open = rawResult.indexOf("={", index);
            if (open < 0) {
                break;
            }
            String name = rawResult.substring(index, open).trim();
            int valueStart = open + 2;
            int valueEnd = findValueEnd(rawResult, valueStart);
            String value = rawResult.substring(valueStart, valueEnd);
            if ("resultStatus".equals(name)) {
                resultStatus = value;
            } else if ("result".equals(name)) {
                result = value;
            }
            // Skip the closing brace and the ';' that separates parts.
            index = Math.min(length, valueEnd + 1);
            if (index < length && rawResult.charAt(index) == ';') {
                index++;
            }
        }
    }

    /**
     * Position of the '}' that closes a value starting at start: the first '}' that is followed by
     * ";name={" or ends the text, so braces inside the value (JSON) are kept.
     */
    private static int findValueEnd(String raw, int start) {
        for (int i = start; i < raw.length(); i++) {
            if (raw.charAt(i) == '}' && (i == raw.length() - 1 || startsNextPart(raw, i + 1))) {
                return i;
            }
        }
        int last = raw.lastIndexOf('}');
        return last >= start ? last : raw.length();
    }

    /**
     * True when the text at from is ";name={" with a plain name (letters, digits, '_').
     */
    private static boolean startsNextPart(String raw, int from) {
        if (from >= raw.length() || raw.charAt(from) != ';') {
            return false;
        }
        int i = from + 1;
        int nameStart = i;
        while (i < raw.length() && (Character.isLetterOrDigit(raw.charAt(i)) || raw.charAt(i) == '_')) {
            i++;
        }
        return i > nameStart && raw.startsWith("={", i);
    }

    /**
     * @return the status code such as "9000" (success) or "6001" (cancelled); "" when absent
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the result payload (JSON text on success); "" when absent
     */
    public String getResult() {
        return result;
    }
}

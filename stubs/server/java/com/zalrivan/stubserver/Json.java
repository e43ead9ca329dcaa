/*
 * Stand-in for the app's backend (stub server, see StubServer): small helpers for reading request
 * fields and building reply beans from the JSON records of the Store.
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

public final class Json {

    /** rtnmsg of a bean whose rtncode is 1. */
    public static final String OK_MSG = "成功";

    private Json() {
    }

    /** Text of a field, or null when it is missing, JSON null or not a primitive. */
    public static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** Number of a field (also a number written as text), or def when missing or not a number. */
    public static long number(JsonObject o, String key, long def) {
        String s = string(o, key);
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        try {
            return new java.math.BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static int integer(JsonObject o, String key, int def) {
        return (int) number(o, key, def);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Copy of a record as a reply bean: all its fields plus rtncode 1 and rtnmsg. */
    public static JsonObject bean(JsonObject record) {
        JsonObject copy = record == null ? new JsonObject() : record.deepCopy();
        return ok(copy);
    }

    /** Sets rtncode 1 and rtnmsg on the object, which is returned. */
    public static JsonObject ok(JsonObject bean) {
        bean.addProperty("rtncode", 1);
        bean.addProperty("rtnmsg", OK_MSG);
        return bean;
    }

    /** A bean carrying only a business result code (rtncode other than 1 reports a failure). */
    public static JsonObject result(int rtncode, String rtnmsg) {
        JsonObject bean = new JsonObject();
        bean.addProperty("rtncode", rtncode);
        bean.addProperty("rtnmsg", rtnmsg);
        return bean;
    }

    /**
     * The page the request asks for with pageNum (from 1) and pageSize: 1 and 10 when absent or
     * not positive. A page past the end is empty.
     */
    public static JsonArray page(List<JsonObject> rows, JsonObject request) {
        int pageNum = Math.max(1, integer(request, "pageNum", 1));
        int pageSize = integer(request, "pageSize", 10);
        if (pageSize <= 0) {
            pageSize = 10;
        }
        JsonArray out = new JsonArray();
        long from = (long) (pageNum - 1) * pageSize;
        for (long i = from; i < rows.size() && i < from + pageSize; i++) {
            out.add(rows.get((int) i));
        }
        return out;
    }

    /** {total, pages, rows: the page the request asks for (see page)}, rtncode 1. */
    public static JsonObject pageBean(List<JsonObject> rows, JsonObject request) {
        int pageSize = Math.max(1, integer(request, "pageSize", 10));
        JsonObject bean = new JsonObject();
        bean.addProperty("total", rows.size());
        bean.addProperty("pages", (rows.size() + pageSize - 1) / pageSize);
        bean.add("rows", page(rows, request));
        return ok(bean);
    }

    /** Orders records by a numeric field, ascending (missing counts as 0). */
    public static Comparator<JsonObject> byNumber(String key) {
        return (a, b) -> Long.compare(number(a, key, 0), number(b, key, 0));
    }

    /**
     * True when the request leaves the int field unset (0) or the record has the same value:
     * the filter rule for the optional int criteria (place, types...).
     */
    public static boolean matchesInt(JsonObject request, JsonObject record, String key) {
        long wanted = number(request, key, 0);
        return wanted == 0 || number(record, key, Long.MIN_VALUE) == wanted;
    }

    /** As matchesInt for a text criterion: blank in the request means no filter. */
    public static boolean matchesText(JsonObject request, JsonObject record, String key) {
        String wanted = string(request, key);
        return isBlank(wanted) || wanted.equals(string(record, key));
    }
}

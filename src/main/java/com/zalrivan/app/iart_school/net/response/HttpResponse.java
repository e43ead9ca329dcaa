package com.zalrivan.app.iart_school.net.response;

/**
 * Envelope of every backend reply, filled by Gson. A code of 1 means the request was accepted;
 * the payload is in data, and systemtime is the server clock in milliseconds at reply time.
 */
public class HttpResponse<T> {

    private int code;

    private String message;

    private T data;

    private long systemtime;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public long getSystemtime() {
        return systemtime;
    }
}

/*
 * Every call passes through intercept. With the debug flag fixed at construction, it logs the
 * request line, the headers with the token masked, and any text body. It then times the call and
 * logs the status, the elapsed time and the start of a text response body. The log copies bodies
 * through a Buffer or peekBody, so both the request and the returned response can still be sent
 * and read. Instances come only from Builder, whose flag defaults to false.
 */
package com.zalrivan.app.iart_school.net.intercept;

import android.util.Log;

import com.zalrivan.app.iart_school.net.HttpConfig;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each call to logcat (tag "OkHttp") when built with isDebug(true): method, URL, request
 * headers and body, then status, time taken and response body. With isDebug(false) calls pass
 * through unlogged. The login token is never written out.
 */
public class OkHttpInterceptNews implements Interceptor {

    private static final String TAG = "OkHttp";

    /**
     * Longest response body that is read for the log.
     */
    private static final long MAX_BODY = 64 * 1024;

    /**
     * logcat cuts longer lines, so messages are written in pieces of this size.
     */
    private static final int MAX_LINE = 3000;

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final boolean debug;

    private OkHttpInterceptNews(Builder builder) {
        this.debug = builder.debug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With debug off nothing is copied or timed, so the chain costs only this check.
        if (!debug) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url()).append('\n');
        appendHeaders(sb, request.headers());
        RequestBody body = request.body();
        // A one-shot body can be written only once; copying it here would use it up before the
        // network could send it, so such bodies and non-text ones are logged by size only, which
        // may print -1 when the length is unknown.
        if (body != null && !body.isOneShot() && isText(body.contentType())) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            sb.append(buffer.readString(charsetOf(body.contentType()))).append('\n');
        } else if (body != null) {
            sb.append("(").append(body.contentLength()).append("-byte body)\n");
        }
        log(sb.toString());

        long start = System.nanoTime();
        Response response;
        try {
            // A failure is logged and rethrown unchanged, so observers still get the same
            // IOException.
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED " + request.url() + ": " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        // The request text has already been logged, so the builder is reused for the response
        // line.
        sb.setLength(0);
        sb.append("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(request.url()).append(" (").append(tookMs).append("ms)\n");
        ResponseBody responseBody = response.body();
        if (responseBody != null && isText(responseBody.contentType())) {
            // peekBody copies at most MAX_BODY bytes without consuming the real body, so the
            // caller can still read the response; a longer body appears cut at 64 KiB.
            sb.append(response.peekBody(MAX_BODY).string());
        }
        log(sb.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            // Header names are compared ignoring case, so the token is masked whatever case the
            // header uses.
            String value = HttpConfig.AUTHORZATION.equalsIgnoreCase(name) ? "***" : headers.value(i);
            sb.append(name).append(": ").append(value).append('\n');
        }
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        // For example, "application/json; charset=utf-8" has subtype "json" and counts as text,
        // while "image/png" does not.
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charsetOf(MediaType type) {
        return type == null ? UTF_8 : type.charset(UTF_8);
    }

    private static void log(String message) {
        // A 7000-character message is written as three lines: characters 0-3000, 3000-6000 and
        // 6000-7000.
        for (int i = 0; i < message.length(); i += MAX_LINE) {
            Log.d(TAG, message.substring(i, Math.min(message.length(), i + MAX_LINE)));
        }
    }

    public static class Builder {

        private boolean debug;

        public Builder isDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public OkHttpInterceptNews build() {
            return new OkHttpInterceptNews(this);
        }
    }
}

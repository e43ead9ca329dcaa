package com.zalrivan.app.iart_school.utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain asynchronous GET requests to URLs outside the app's backend (WeChat OAuth, upload token
 * service), on one shared OkHttpClient.
 */
public class OkHttpUtils {

    private static volatile OkHttpUtils okHttpUtils;

    private final OkHttpClient okHttpClient;

    private OkHttpUtils() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpUtils getInstance() {
        if (okHttpUtils == null) {
            synchronized (OkHttpUtils.class) {
                if (okHttpUtils == null) {
                    okHttpUtils = new OkHttpUtils();
                }
            }
        }
        return okHttpUtils;
    }

    /**
     * Sends a GET to url. Both callbacks run on OkHttp's worker thread, not the main thread. Any
     * HTTP reply, whatever its status code, goes to success; the callee owns the response and
     * must read or close its body. An IOException thrown by success is passed to failed.
     */
    public void getDataAsynFromNet(String url, final MyNetCall myNetCall) {
        Request request = new Request.Builder().url(url).get().build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myNetCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    myNetCall.success(call, response);
                } catch (IOException e) {
                    myNetCall.failed(call, e);
                }
            }
        });
    }

    /**
     * Result of {@link #getDataAsynFromNet}.
     */
    public interface MyNetCall {
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }
}

/*
 * Builds one shared Retrofit client on first use and hands out API implementations plus a callback
 * bridge. getServer triggers the build. The build reads a certificate from the app's assets and
 * passes it to HttpsUtils for the TLS socket factory and trust manager. It also adds two
 * interceptors and 10-second timeouts, uses Gson for bodies and returns RxJava2 Observables.
 * requestData serves Call-based APIs: it enqueues the call and forwards success to a DropInterface
 * on the main thread.
 */
package com.zalrivan.app.iart_school.net;

import android.os.Handler;
import android.os.Looper;

import com.zalrivan.app.iart_school.ZalriVanApp;
import com.zalrivan.app.iart_school.net.intercept.OkHttpIntercept;
import com.zalrivan.app.iart_school.net.intercept.OkHttpInterceptNews;
import com.zalrivan.app.iart_school.net.sslfactory.HttpsUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private static final int OUTTIME=10;
    /**
     * Cached after the first successful build; it stays null if that build throws, so the next
     * call tries again.
     */
    private static Retrofit retrofit;
    /**
     * Bound to the main looper, so Runnables posted from requestData run on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Retrofit getInstance(){
        if (retrofit==null){
            InputStream ins = null;
            try {
                ins = ZalriVanApp.getInstance().getAssets().open("zalrivan.crt");
                HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(ins);
                OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder().addInterceptor(new OkHttpIntercept());
                // OkHttp runs application interceptors in the order added, so OkHttpIntercept sees
                // each request before OkHttpInterceptNews.
                okHttpClient.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager).addInterceptor(new OkHttpInterceptNews.Builder().isDebug(true).build());
                //超時
                okHttpClient.connectTimeout(OUTTIME, TimeUnit.SECONDS).readTimeout(OUTTIME, TimeUnit.SECONDS).writeTimeout(OUTTIME, TimeUnit.SECONDS);
                OkHttpClient build = okHttpClient.build();
                retrofit = new Retrofit.Builder()
                        .baseUrl("https://api.example:9443/")
                        .client(build)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                return retrofit;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            return retrofit;
        }
        // Reached only after an IOException was caught, so the caller receives null in that case.
        return null;
    }

    public static <T> T getServer(Class<T> tClass){
        // The client is built before the null check, so it gets built even when tClass is null.
        Retrofit instance = getInstance();
        if (tClass==null){
            throw new IllegalStateException();
        }
        // Retrofit.create returns a dynamic proxy, so tClass must be an interface such as
        // ActivApi.
        return instance.create(tClass);
    }


    public static <T> void requestData(Call<T> call,DropInterface<T> dropInterface){
        // enqueue runs the call in the background, and exactly one of the two callbacks fires for
        // each call.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // onResponse fires for any HTTP status, so a 404 also lands here, with a
                        // null body and code 404.
                        dropInterface.onSucess(response.body(),response.message(),response.code());
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Not wrapped in handler.post, so failures arrive on whatever thread Retrofit uses
                // for callbacks.
                dropInterface.onFailure(call,t);
            }
        });
    }

}

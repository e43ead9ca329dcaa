package com.zalrivan.app.iart_school.net.observer;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.zalrivan.app.iart_school.event.LoginExpiredEvent;
import com.zalrivan.app.iart_school.net.exception.ResponeThrowable;
import com.zalrivan.app.iart_school.utils.ExpiredUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Base observer of the app's streams. Every failure reaches onError(ResponeThrowable); by default
 * its message is toasted on the observer's Activity when it was built with one, and through the
 * app's ToastUtils on the main thread otherwise. A refusal with code LOGIN_EXPIRED (the token is
 * unknown or expired) also opens the "登录过期" dialog (ExpiredUtils) and posts LoginExpiredEvent,
 * when the observer has an Activity.
 */
public abstract class NetObserver<T> implements Observer<T> {

    /**
     * Error kinds for failures that happen before a reply is read (999, a rejected reply, is set
     * by ResponseHande and the presenters).
     */
    private static final int UNKNOWN_ERROR = 1000;
    private static final int NETWORK_ERROR = 1001;
    private static final int TIMEOUT_ERROR = 1002;
    private static final int HTTP_ERROR = 1003;
    private static final int PARSE_ERROR = 1004;
    private static final int SSL_ERROR = 1005;

    /** rtncode of a call refused because the login token is unknown or has expired. */
    private static final int LOGIN_EXPIRED = 401;

    private final Activity mActivity;

    public NetObserver() {
        this(null);
    }

    public NetObserver(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Nothing to keep here; subclasses that need the Disposable override this.
    }

    @Override
    public void onComplete() {
    }

    /**
     * Maps any failure to a ResponeThrowable and passes it on; an expired login is reported first.
     */
    @Override
    public void onError(Throwable e) {
        ResponeThrowable error = toResponeThrowable(e);
        if (error.getRtncode() == LOGIN_EXPIRED) {
            loginExpired();
        }
        onError(error);
    }

    private void loginExpired() {
        final Activity activity = mActivity;
        if (activity == null || isGone(activity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isGone(activity)) {
                    ExpiredUtils.showDialog(activity);
                    EventBus.getDefault().post(new LoginExpiredEvent());
                }
            }
        });
    }

    /**
     * Shows the message as a toast on the observer's Activity, if it has one that is still alive,
     * or through ToastUtils when the observer has no Activity.
     */
    public void onError(ResponeThrowable e) {
        final Activity activity = mActivity;
        final String message = e.getMessage();
        if (activity == null && !TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
        if (activity == null || TextUtils.isEmpty(message) || isGone(activity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isGone(activity)) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private static boolean isGone(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    private static ResponeThrowable toResponeThrowable(Throwable e) {
        if (e instanceof ResponeThrowable) {
            return (ResponeThrowable) e;
        }
        if (e instanceof HttpException) {
            int status = ((HttpException) e).code();
            return new ResponeThrowable(HTTP_ERROR, status, "网络错误(" + status + ")");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(TIMEOUT_ERROR, -1, "网络连接超时，请稍后重试");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponeThrowable(NETWORK_ERROR, -1, "网络连接失败，请检查网络");
        }
        if (e instanceof SSLException) {
            return new ResponeThrowable(SSL_ERROR, -1, "证书验证失败");
        }
        if (e instanceof JsonParseException || e instanceof MalformedJsonException
                || e instanceof JSONException) {
            return new ResponeThrowable(PARSE_ERROR, -1, "数据解析错误");
        }
        return new ResponeThrowable(UNKNOWN_ERROR, -1, "未知错误");
    }
}

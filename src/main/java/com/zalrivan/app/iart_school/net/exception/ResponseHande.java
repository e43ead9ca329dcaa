package com.zalrivan.app.iart_school.net.exception;

import com.zalrivan.app.iart_school.base.bean.BaseBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps the HttpResponse envelope so observers receive only the payload.
 */
public class ResponseHande {

    /**
     * Error kind used for every rejection found in a reply.
     */
    private static final int SERVER_ERROR = 999;

    /**
     * Envelope code other than 1 -> ResponeThrowable(999, code, message); null data ->
     * ResponeThrowable(999, code, "没有更多数据了"); List or Map data is emitted as is; a BaseBean
     * payload whose rtncode is neither 0 nor 1 -> ResponeThrowable(999, rtncode, rtnmsg); any
     * other payload is emitted.
     */
    public static <T> ObservableTransformer<HttpResponse<T>, T> rxResponseHelper() {
        return new ObservableTransformer<HttpResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<HttpResponse<T>> upstream) {
                return upstream.flatMap(new Function<HttpResponse<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(HttpResponse<T> response) {
                        return unwrap(response);
                    }
                });
            }
        };
    }

    private static <T> Observable<T> unwrap(HttpResponse<T> response) {
        int code = response.getCode();
        if (code != 1) {
            return Observable.error(new ResponeThrowable(SERVER_ERROR, code, response.getMessage()));
        }
        T data = response.getData();
        if (data == null) {
            return Observable.error(new ResponeThrowable(SERVER_ERROR, code, "没有更多数据了"));
        }
        if (data instanceof List || data instanceof Map) {
            return Observable.just(data);
        }
        if (data instanceof BaseBean) {
            BaseBean bean = (BaseBean) data;
            if (bean.getRtncode() != 0 && bean.getRtncode() != 1) {
                return Observable.error(new ResponeThrowable(SERVER_ERROR, bean.getRtncode(), bean.getRtnmsg()));
            }
        }
        return Observable.just(data);
    }
}

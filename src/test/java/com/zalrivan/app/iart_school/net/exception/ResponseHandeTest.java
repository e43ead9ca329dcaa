/*
 * Tests how ResponseHande.rxResponseHelper() unwraps a Gson-parsed HttpResponse envelope. A reply
 * with code 1 and non-null data emits that data and completes. Other codes, missing data, or a
 * BaseBean whose rtncode is rejected fail the stream with a ResponeThrowable whose code is 999.
 * run() parses, composes and subscribes in one step, and error() checks the failure shape and
 * hands back the throwable so each test can inspect its fields.
 */
package com.zalrivan.app.iart_school.net.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrivan.app.iart_school.base.bean.BaseBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;

/**
 * Envelope rules of ResponseHande.rxResponseHelper(), fed with replies parsed by Gson as
 * Retrofit's converter would.
 */
public class ResponseHandeTest {

    /**
     * TypeToken keeps the generic argument at runtime, so Gson builds a BaseBean or a
     * List<BaseBean> inside data instead of untyped maps.
     */
    private static final Type BEAN_REPLY = new TypeToken<HttpResponse<BaseBean>>() {}.getType();
    private static final Type LIST_REPLY = new TypeToken<HttpResponse<List<BaseBean>>>() {}.getType();

    private final Gson gson = new Gson();

    /**
     * Observable.just emits on the subscribing thread, so the returned TestObserver already holds
     * the outcome when the method returns.
     */
    private <T> TestObserver<T> run(String json, Type type) {
        HttpResponse<T> response = gson.fromJson(json, type);
        return Observable.just(response).compose(ResponseHande.<T>rxResponseHelper()).test();
    }

    /**
     * Asserts that nothing was emitted and that the error is a ResponeThrowable, then returns that
     * first error for field checks.
     */
    private static ResponeThrowable error(TestObserver<?> observer) {
        observer.assertNoValues();
        observer.assertError(ResponeThrowable.class);
        return (ResponeThrowable) observer.errors().get(0);
    }

    @Test
    public void successfulBeanIsEmitted() {
        HttpResponse<BaseBean> response = gson.fromJson(
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"rtncode\":0,\"rtnmsg\":\"\"},\"systemtime\":5}", BEAN_REPLY);
        TestObserver<BaseBean> observer =
                Observable.just(response).compose(ResponseHande.<BaseBean>rxResponseHelper()).test();
        observer.assertComplete();
        // The emitted value is the very object Gson put in data, so the transformer passes it
        // through rather than rebuilding it.
        assertSame(response.getData(), observer.values().get(0));

        // An rtncode of 1, with no message or systemtime, passes too, so both 0 and 1 are accepted
        // for a bean.
        run("{\"code\":1,\"data\":{\"rtncode\":1}}", BEAN_REPLY).assertValueCount(1).assertComplete();
    }

    @Test
    public void otherCodeFailsWithCodeAndMessage() {
        ResponeThrowable e = error(run("{\"code\":1003,\"message\":\"参数错误\",\"data\":null}", BEAN_REPLY));
        // The throwable's code is a fixed 999, while the envelope's own code (1003 here) lands in
        // rtncode and its message becomes the exception message.
        assertEquals(999, e.getCode());
        assertEquals(1003, e.getRtncode());
        assertEquals("参数错误", e.getMessage());
    }

    @Test
    public void nullDataFailsAsNoMoreData() {
        // With code 1 but no data field, rtncode carries the envelope code 1 and the message is
        // the fixed "no more data" text.
        ResponeThrowable e = error(run("{\"code\":1,\"message\":\"ok\"}", BEAN_REPLY));
        assertEquals(999, e.getCode());
        assertEquals(1, e.getRtncode());
        assertEquals("没有更多数据了", e.getMessage());
    }

    @Test
    public void beanWithFailingRtncodeFailsWithRtncodeAndRtnmsg() {
        // The envelope code is 1, but the bean's rtncode 60001 and rtnmsg become the error's
        // rtncode and message.
        ResponeThrowable e = error(run("{\"code\":1,\"data\":{\"rtncode\":60001,\"rtnmsg\":\"该手机号已绑定\"}}", BEAN_REPLY));
        assertEquals(999, e.getCode());
        assertEquals(60001, e.getRtncode());
        assertEquals("该手机号已绑定", e.getMessage());
    }

    @Test
    public void listDataPassesWithoutRtncodeCheck() {
        // The first element has rtncode 60001, yet the list of two is emitted, so the rtncode
        // check applies only when data is a single bean.
        TestObserver<List<BaseBean>> observer =
                run("{\"code\":1,\"data\":[{\"rtncode\":60001},{\"rtncode\":0}]}", LIST_REPLY);
        observer.assertComplete();
        assertEquals(2, observer.values().get(0).size());
    }
}

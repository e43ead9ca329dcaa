/*
 * Success or failure callbacks for the Huawei Petal Pay flow in PayUtils.
 */
package com.zalrivan.app.iart_school.pay;

public interface IHuaweiPayCallback {
    void onPaySuccess();

    void onPayFail();
}

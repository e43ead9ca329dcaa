/*
 * Stand-in for com.alipay.sdk.app.EnvUtils of the Alipay SDK (see PayTask here): only the member
 * the app calls (pay.FastPay: setEnv(EnvEnum.ONLINE)). The stand-in PayTask answers the same in
 * every environment, so the choice is not kept.
 */
package com.alipay.sdk.app;

public final class EnvUtils {

    public enum EnvEnum {
        ONLINE, SANDBOX
    }

    private EnvUtils() {
    }

    public static void setEnv(EnvEnum environment) {
    }
}

/*
 * Handles an expired login with a single dialog that cannot be dismissed; its confirm button wipes
 * stored credentials, opens a login screen and logs out of IM. A static isFirst flag keeps
 * repeated expiry calls from stacking dialogs: showDialog clears it when a dialog appears, and the
 * confirm handler sets it again.
 */
package com.zalrivan.app.iart_school.utils;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebStorage;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalrivan.app.iart_school.event.UserLoginOutEvent;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.imsdk.v2.V2TIMCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 过期重新登录
 */
public class ExpiredUtils {


    /**
     * True while no expiry dialog is on screen; it is static, so one flag covers every caller.
     */
    private static boolean isFirst = true;

    private static void loginInvalid(Activity activity) {
        WebStorage.getInstance().deleteAllData();
        SPUtils.getInstance().remove("Authorization");
        SPUtils.getInstance().remove("userinfo");
        // Web storage and the stored Authorization and userinfo entries are removed before any
        // login screen opens, so the next screen starts logged out.
        PhoneNumberAuthHelper helper = PhoneNumberAuthUtils.getInstance().initPhoneNumberAuth(activity);
        /*判断是否支持号一键登录*/
        if (helper.checkEnvAvailable()) {
            helper.getLoginToken(activity, 5000);
        } else {
            /*无法使用则跳转另一种方式*/
            ActivityUtils.startActivity(activity, LoginByVcodeV2Activity.class);
        }
        EventBus.getDefault().post(new UserLoginOutEvent());
        imLoginOut();
    }

    private static void imLoginOut() {
        TencentImUtils.getInstance().loginOut(new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {
                // On error the IM logout is logged and not issued again; local login data has
                // already been cleared.
                Log.w("ExpiredUtils", "IM logout failed: " + code + " " + desc);
            }
        });
    }

    public static void showDialog(Activity activity) {
        if (isFirst) {
            // When the activity is finishing, no dialog is shown and isFirst stays true, so the
            // next call can still show one.
            if (!activity.isFinishing()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.title("登录过期")
                        .content("用户登录已过期,请重新登录")
                        .onPositive((dialog, which) -> {
                            loginInvalid(activity);
                            // The dialog cannot be cancelled or closed by an outside touch, so
                            // this handler is the only path that resets the flag.
                            isFirst = true;
                        })
                        .canceledOnTouchOutside(false)
                        .cancelable(false)
                        .positiveText("确定");
                builder.show();
                isFirst = false;
            }
        }
    }
}

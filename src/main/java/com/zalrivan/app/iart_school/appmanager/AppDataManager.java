/*
 * Stores the session token, a base-data object and the user profile in shared preferences, keeping
 * the two objects as Gson JSON strings. The token read falls back to an empty string, and the
 * profile read falls back to a fresh UserInfoBean. All four logout methods tear down in the same
 * order: wipe WebView storage, start an IM logout, remove the "Authorization" and "userinfo" keys,
 * then post UserLoginOutEvent on the default EventBus. The invalid-login variants also open quick
 * login before the event is posted. The "basedata" entry is kept through logout.
 */
package com.zalrivan.app.iart_school.appmanager;

import android.webkit.WebStorage;

import com.google.gson.Gson;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.BaseDataBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.event.UserLoginOutEvent;
import com.zalrivan.app.iart_school.utils.TencentImUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;
import com.tencent.imsdk.v2.V2TIMCallback;

import org.greenrobot.eventbus.EventBus;

public class AppDataManager {

    /**
     * Returns "" when no token was saved, and AppManager.isLogin treats that as logged out.
     */
    public static String getToken() {
        return SPUtils.getInstance().getString("Authorization", "");
    }

    public static void userLogin(String token) {
        SPUtils.getInstance().put("Authorization", token);
    }

    public static void setBaseData(BaseDataBean baseData) {
        Gson gson = new Gson();
        SPUtils.getInstance().put("basedata", gson.toJson(baseData));
    }

    public static BaseDataBean getBaseData() {
        Gson gson = new Gson();
        // No default is given here, so when nothing was stored Gson receives null and returns
        // null, and callers must handle a null BaseDataBean.
        String string = SPUtils.getInstance().getString("basedata");
        return gson.fromJson(string, BaseDataBean.class);
    }

    public static void setUserInfo(UserInfoBean userInfo) {
        Gson gson = new Gson();
        SPUtils.getInstance().put("userinfo", gson.toJson(userInfo));
    }

    public static UserInfoBean getUserInfo() {
        Gson gson = new Gson();
        String string = SPUtils.getInstance().getString("userinfo");
        UserInfoBean userInfo = gson.fromJson(string, UserInfoBean.class);
        // Unlike getBaseData, this never returns null: a missing profile yields an empty
        // UserInfoBean.
        return userInfo == null ? new UserInfoBean() : userInfo;
    }


    public static void loginOut(BaseActivity baseActivity) {
        WebStorage.getInstance().deleteAllData();
        // The IM result does not gate the steps below, so the token and profile are removed
        // whatever the IM logout reports.
        imLoginOut();
        SPUtils.getInstance().remove("Authorization");
        SPUtils.getInstance().remove("userinfo");
        EventBus.getDefault().post(new UserLoginOutEvent());
    }

    public static void loginOut(BaseFragment baseFragment) {
        WebStorage.getInstance().deleteAllData();
        imLoginOut();
        SPUtils.getInstance().remove("Authorization");
        SPUtils.getInstance().remove("userinfo");
        EventBus.getDefault().post(new UserLoginOutEvent());
    }

    public static void loginInvalid(BaseActivity baseActivity) {
        WebStorage.getInstance().deleteAllData();
        imLoginOut();
        SPUtils.getInstance().remove("Authorization");
        SPUtils.getInstance().remove("userinfo");
        // The quick-login screen is requested before UserLoginOutEvent is posted, so subscribers
        // get the event after navigation has begun.
        baseActivity.toQuickLogin();
        EventBus.getDefault().post(new UserLoginOutEvent());
    }

    public static void loginInvalid(BaseFragment baseFragment) {
        WebStorage.getInstance().deleteAllData();
        imLoginOut();
        SPUtils.getInstance().remove("Authorization");
        SPUtils.getInstance().remove("userinfo");
        baseFragment.toQuickLogin();
        EventBus.getDefault().post(new UserLoginOutEvent());
    }


    /**
     * On failure the IM logout is tried once more through imLoginOutNews, and success needs no
     * action.
     */
    private static void imLoginOut() {
        TencentImUtils.getInstance().loginOut(new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                imLoginOutNews();
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * This is the second and final IM logout attempt, and both callbacks are empty, so a second
     * failure is dropped without another retry.
     */
    private static void imLoginOutNews() {
        TencentImUtils.getInstance().loginOut(new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {

            }
        });
    }

}

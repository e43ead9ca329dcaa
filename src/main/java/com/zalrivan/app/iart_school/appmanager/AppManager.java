/*
 * Thin static facade over AppDataManager for login state, the app version name and the logout
 * paths. A user counts as logged in whenever a non-empty token is stored.
 */
package com.zalrivan.app.iart_school.appmanager;

import android.app.Activity;

import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.utils.newblankj.AppUtils;

public class AppManager {


    public static boolean isLogin(){
        // Only an empty token counts as logged out, and getToken's "" default covers a key that
        // was never written.
        if ("".equals(AppDataManager.getToken())){
            return false;
        }else {
            return true;
        }
    }

    public static String getAppVersionName(){
        return AppUtils.getAppVersionName();
    }

    public static void userLogin(String token){
         AppDataManager.userLogin(token);
    }

    public static void loginOut(Activity activity){
        // Callers must pass a BaseActivity, because this cast throws ClassCastException for any
        // other Activity.
        AppDataManager.loginOut((BaseActivity) activity);
    }

    public static void loginOut(BaseFragment fragment){
        AppDataManager.loginOut(fragment);
    }

    public static void loginInvalid(Activity activity){
        // Any other Activity is ignored here: no storage is cleared and no login screen opens.
        if (activity instanceof BaseActivity){
            BaseActivity baseActivity= (BaseActivity) activity;
            AppDataManager.loginInvalid(baseActivity);
        }
    }

    public static void loginInvalid(BaseFragment baseFragment){
        AppDataManager.loginInvalid(baseFragment);
    }
}

/*
 * Adds helpers on top of AbstractSimpleFragment: readers for the host activity's intent extras
 * that fall back to defaults, resource lookups, toasts, navigation to the main, web and login
 * screens, and window dimming. The two login helpers share one branch. If PhoneNumberAuthHelper
 * reports its environment available they call getLoginToken with 5000; otherwise they open
 * LoginByVcodeV2Activity. mPresenter is typed by the subclass and is not assigned in this class.
 */
package com.zalrivan.app.iart_school.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.ZalriVanApp;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.web.WebActivity;
import com.zalrivan.app.iart_school.utils.PhoneNumberAuthUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class BaseFragment<T> extends AbstractSimpleFragment {
    /**
     * Declared here only; subclasses assign it.
     */
    protected T mPresenter;

    @Override
    protected void onViewCreated() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Reads the host activity's intent, not this fragment's arguments. With no extras it returns
     * "", but when extras exist without the key, Bundle.getString returns null, so callers can get
     * either value.
     */
    public String getIntentString(String key) {
        Bundle bundle = _mActivity.getIntent().getExtras();
        if(bundle == null){
            return "";
        }
        return bundle.getString(key);
    }

    public int getIntentInt(String key){
        return getIntentInt(key, false);
    }
    /**
     * getInt2Str selects the fallback both when extras are absent and when the key is missing:
     * true gives -1, false gives 0. For example, getIntentInt("id", true) with no "id" extra
     * returns -1.
     */
    public int getIntentInt(String key, boolean getInt2Str) {
        Bundle bundle = _mActivity.getIntent().getExtras();
        if(bundle == null)
            return getInt2Str ? -1 : 0;

        return bundle.getInt(key, getInt2Str ? -1 : 0);
    }

    /**
     * Like getIntentBoolean and getIntentLong, this returns the type's zero value whether the
     * whole bundle or just the key is missing, so an absent key can't be told apart from a stored
     * zero.
     */
    public float getIntentFloat(String key){
        Bundle bundle = _mActivity.getIntent().getExtras();
        if(bundle == null)
            return 0;
        return bundle.getFloat(key);
    }

    public boolean getIntentBoolean(String key) {
        Bundle bundle = _mActivity.getIntent().getExtras();
        if(bundle == null)
            return false;
        return bundle.getBoolean(key);
    }

    public long getIntentLong(String key){
        Bundle bundle = _mActivity.getIntent().getExtras();
        if(bundle == null)
            return 0;
        return bundle.getLong(key);
    }

    protected int getResourceColor(int color){
        return ContextCompat.getColor(_mActivity,color);
    }

    protected Drawable getResouceDrawable(@DrawableRes int id){
        return ContextCompat.getDrawable(_mActivity, id);
    }

    /**
     * 获取图片资源
     * @param id
     * @return
     */
    public Drawable getResourceImage(int id) {
        // Uses the fragment's own Resources.getDrawable without a theme, unlike
        // getResouceDrawable, which goes through ContextCompat with the host activity.
        return getResources().getDrawable(id);
    }

    protected String getResouceString(@StringRes int id){
        return _mActivity.getResources().getString(id);
    }

    public void toast(Object content){
        // toString is called directly, so a null content throws NullPointerException before any
        // toast is shown.
        ZalriVanApp.getInstance().toastUtils.show(content.toString());
    }

    /**
     * 去首页
     */
    public void toMain(){
        Intent i = new Intent(_mActivity, MainActivity.class);
        i.putExtra("type", 0);
        i.putExtra("position", 0);
        ActivityUtils.startActivity(i);
    }

    /**
     * 打开h5网页
     * <p>开头不带http的网页部分,需要网页跳转时请在开头补上 /
     * <p>已经完整的网页，使用{@link #openWebView(String)}
     * <p>如需设置标题, 请使用{@link #openTitleWebView(String, String)}
     * @param h5WebUrl 网页地址
     */
    protected void openH5WebView(String h5WebUrl) {
        Intent i = new Intent(_mActivity, WebActivity.class);
        // The path is appended directly after the fixed prefix ending in "#". For example,
        // "/detail" gives that prefix followed by "/detail", while a path without a leading slash
        // is joined straight onto the "#".
        i.putExtra("url", String.format("%s%s", "http://app.h5host.example:9090/#", h5WebUrl));
        ActivityUtils.startActivity(i);
    }

    /**
     * 打开网页
     * @param webUrl 网页完整路径
     */
    protected void openWebView(String webUrl) {
        Intent i = new Intent(_mActivity, WebActivity.class);
        i.putExtra("url", webUrl);
        ActivityUtils.startActivity(i);
    }

    /**
     * 打开网页
     * @param webUrl 网页完整路径
     * @param title 标题
     */
    protected void openTitleWebView(String title, String webUrl) {
        Intent i = new Intent(_mActivity, WebActivity.class);
        i.putExtra("title", title);
        i.putExtra("url", webUrl);
        ActivityUtils.startActivity(i);
    }

    /**
     * Takes the same login branch as checkState2Login but does not first check whether a user is
     * already logged in.
     */
    public void toQuickLogin(){
        PhoneNumberAuthHelper mPhoneNumberAuthHelper = PhoneNumberAuthUtils.getInstance().initPhoneNumberAuth(_mActivity);
        if(mPhoneNumberAuthHelper.checkEnvAvailable()){
            mPhoneNumberAuthHelper.getLoginToken(_mActivity, 5000);
        }else {
            ActivityUtils.startActivity(_mActivity, LoginByVcodeV2Activity.class);
        }
    }

    /**
     * 检查是否登录, 并跳转登录页
     * @return true 已经登录, false 没有登录
     */
    protected boolean checkState2Login(){
        // Returns false right after starting a login flow, without waiting for its outcome;
        // returns true only when AppManager already reports a login.
        if(!AppManager.isLogin()){
            PhoneNumberAuthHelper mPhoneNumberAuthHelper = PhoneNumberAuthUtils.getInstance().initPhoneNumberAuth(_mActivity);
            if(mPhoneNumberAuthHelper.checkEnvAvailable()){
                mPhoneNumberAuthHelper.getLoginToken(_mActivity, 5000);
            }else {
                ActivityUtils.startActivity(_mActivity, LoginByVcodeV2Activity.class);
            }
            return false;
        }
       return true;
    }

    /**
     * 背景昏暗
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Only exactly 1 clears the dim flag. Any other value, e.g. 0.5f, sets FLAG_DIM_BEHIND
        // together with window alpha 0.5. The setAttributes call at the end applies the alpha.
        if (bgAlpha == 1) {
            _mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        _mActivity.getWindow().setAttributes(lp);
    }

    public void guideSave() {

    }

}
